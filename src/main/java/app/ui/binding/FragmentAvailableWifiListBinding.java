/*
 * Binds the fragment_available_wifi_list layout. bind looks up an ImageView, a ProgressBar, a
 * RecyclerView, a title and a header view by id, and reuses the root itself for the layout field.
 * inflate builds the tree and calls bind. bind returns a complete binding or throws on the first
 * missing id, so every field is non-null on any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAvailableWifiListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ProgressBar loadingWifiProgressBar;

  /**
   * Holds the same object as rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Only the RecyclerView reference is exposed; nothing here sets its adapter or layout manager,
   * so the caller must.
   */
  @NonNull
  public final RecyclerView rvAvailableWifiList;

  @NonNull
  public final TextView title;

  @NonNull
  public final View uninstallAppsHeader;

  private FragmentAvailableWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowLeft, @NonNull ProgressBar loadingWifiProgressBar,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rvAvailableWifiList,
      @NonNull TextView title, @NonNull View uninstallAppsHeader) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.loadingWifiProgressBar = loadingWifiProgressBar;
    this.layout = layout;
    this.rvAvailableWifiList = rvAvailableWifiList;
    this.title = title;
    this.uninstallAppsHeader = uninstallAppsHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, yet parent still supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws, and a failing bind then leaves the root
    // already added.
    View root = inflater.inflate(R.layout.fragment_available_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableWifiListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.loading_wifi_progress_bar;
      ProgressBar loadingWifiProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingWifiProgressBar == null) {
        break missingId;
      }

      // The root itself serves as this layout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups from here on search only below the root. The cast to ConstraintLayout just above
      // has already thrown ClassCastException for any other root type, before any of these checks
      // run.
      id = R.id.rv_available_wifi_list;
      RecyclerView rvAvailableWifiList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableWifiList == null) {
        break missingId;
      }

      id = com.applovin.sdk.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      // The same root object is passed twice, filling both rootView and layout.
      return new FragmentAvailableWifiListBinding((ConstraintLayout) rootView, arrowLeft,
          loadingWifiProgressBar, layout, rvAvailableWifiList, title, uninstallAppsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
