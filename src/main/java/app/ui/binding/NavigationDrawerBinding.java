/*
 * Binds a drawer layout whose root is a DrawerLayout holding an app bar and a NavigationView. It
 * offers only bind, with no inflate or getRoot, so callers supply an already inflated root and
 * reach it through drawerLayout. The app bar child is wrapped in a nested ToolbarBinding rather
 * than exposed as a raw view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ToolbarBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private NavigationDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull ToolbarBinding appBarMain, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Runs only after app_bar_main is found; anything ToolbarBinding.bind throws is not caught
      // here and passes straight to the caller.
      ToolbarBinding binding_appBarMain = ToolbarBinding.bind(appBarMain);

      // drawerLayout is the root itself, so it needs no lookup, and a root of another type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new NavigationDrawerBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
