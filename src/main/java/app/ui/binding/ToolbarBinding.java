/*
 * Binds an already inflated toolbar header, resolving its app bar, banner frame, toolbar, two text
 * views and a header view by id. It offers no inflate or getRoot, so callers must inflate the
 * layout themselves and pass its root to bind. bind returns a binding with every field non-null or
 * throws naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout inBanner;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView txtAdLoader;

  public final View headerView;

  private ToolbarBinding(ConstraintLayout rootView, AppBarLayout appBar, FrameLayout inBanner,
      Toolbar toolbar, TextView toolbarTitle, TextView txtAdLoader, View headerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inBanner = inBanner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAdLoader = txtAdLoader;
    this.headerView = headerView;
  }

  public static ToolbarBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.in_banner;
      FrameLayout inBanner = ViewBindings.findChildViewById(rootView, id);
      if (inBanner == null) {
        break missingId;
      }

      // This id is read from another package's R class, so the lookup depends on that constant
      // matching the id the layout gives the toolbar.
      id = com.applovin.mediation.adapters.facebook.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_ad_loader;
      TextView txtAdLoader = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLoader == null) {
        break missingId;
      }

      id = R.id.view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; it is kept in a private field with no accessor.
      return new ToolbarBinding((ConstraintLayout) rootView, appBar, inBanner, toolbar, toolbarTitle,
          txtAdLoader, headerView);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
