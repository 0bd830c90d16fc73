/*
 * Binds the fragment_home layout. inflate creates the root and bind resolves four children by id,
 * plus the root itself as rootLayout, into a HomeBinding. The banner child is not stored as a raw
 * view; it is wrapped in a nested FrameBinding built from it. Any child that cannot be found stops
 * bind with a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

public final class HomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for the included banner, not the view itself.
   */
  @NonNull
  public final FrameBinding banner;

  @NonNull
  public final RecyclerView mainPageList;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull FrameBinding banner, @NonNull RecyclerView mainPageList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.banner = banner;
    this.mainPageList = mainPageList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false; the parent only supplies layout params, and addView below
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for, so rootLayout and getRoot() are the same view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // This id constant comes from a library's R class, not the app's; it must equal the id the
      // layout gives the image view, or the lookup returns null and bind fails on it.
      id = com.applovin.mediation.adapters.facebook.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.in_banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Built only after the null check, so FrameBinding.bind always receives the view found under
      // in_banner.
      FrameBinding bannerBinding = FrameBinding.bind(banner);

      id = R.id.rv_main_page;
      RecyclerView mainPageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageList == null) {
        break missingId;
      }

      return new HomeBinding((ConstraintLayout) rootView, contentLayout, rootLayout, imageView,
          bannerBinding, mainPageList);
    }
    // Reached only through a break. id is the first missing child in lookup order: if both the
    // image view and rv_main_page are absent, only the image view's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
