/*
 * Binds five child views of the fragment_app_usage layout to typed fields. inflate inflates the
 * layout, optionally adds it to parent, then hands the root to bind. bind finds each child by id
 * in a fixed order and either returns a full binding or throws, naming the first missing id. The
 * private constructor only stores what bind found, so all fields are non-null on any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppUsageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  /**
   * The Material TabLayout and the ViewPager2 below are exposed side by side. Nothing here links
   * them, so any syncing between tabs and pages is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View uninstallAppsHeader;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAppUsageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull View uninstallAppsHeader,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.tabLayout = tabLayout;
    this.title = title;
    this.uninstallAppsHeader = uninstallAppsHeader;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false but with parent given, so the root's layout params fit
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUsageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id comes from an external SDK's resource class instead of the app's R, and is matched
      // by its integer value.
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

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentAppUsageBinding((ConstraintLayout) rootView, arrowLeft, tabLayout, title,
          uninstallAppsHeader, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
