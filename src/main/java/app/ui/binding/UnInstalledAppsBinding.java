/*
 * Gives typed access to the uninstall screen's ConstraintLayout root and its four required child
 * views. inflate builds the layout detached, adds it to the parent if asked, then passes the root
 * to bind. bind looks each child up by id in a fixed order and builds the binding only when all
 * four are found. The first id not found is named in a NullPointerException, so a layout edit that
 * drops or renames one of these views fails at bind time rather than later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

/**
 * Holds the views of fragment_uninstall_apps: the search box, "select all", the app list and the
 * uninstall button.
 */
public final class UnInstalledAppsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final AppCompatButton uninstallButton;

  private UnInstalledAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull CheckBox selectAll, @NonNull AppCompatButton uninstallButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.selectAll = selectAll;
    this.uninstallButton = uninstallButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnInstalledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root rather than the parent.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_uninstall_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnInstalledAppsBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    // Each failed lookup breaks out of this block straight to the throw. The order sets which view
    // is reported when several are missing: the recycler view first, then the search box, select
    // all, and finally the button.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.uninstall_button;
      AppCompatButton uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // here.
      return new UnInstalledAppsBinding((ConstraintLayout) rootView, recyclerView, searchView,
          selectAll, uninstallButton);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
