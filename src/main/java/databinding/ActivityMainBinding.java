/*
 * View binding for activity_main: the root LinearLayout, a banner placeholder view and the
 * included navigation drawer, which is wrapped in its own binding. bind checks the two children in
 * order and throws on the first one that is missing, naming it by resource name. On success the
 * root is cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.NavigationDrawerBinding;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class ActivityMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bannerPlaceholder;

  @NonNull
  public final NavigationDrawerBinding navigationDrawer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull View bannerPlaceholder,
      @NonNull NavigationDrawerBinding navigationDrawer) {
    this.rootView = rootView;
    this.bannerPlaceholder = bannerPlaceholder;
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes from the XML are not
    // applied.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it wanted, so one
    // error path serves every child.
    missingId: {
      id = R.id.banner_placeholder;
      View bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceholder == null) {
        break missingId;
      }
      id = R.id.navigation_drawer;
      View navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }
      NavigationDrawerBinding binding_navigationDrawer = NavigationDrawerBinding.bind(navigationDrawer);
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bannerPlaceholder,
          binding_navigationDrawer);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
