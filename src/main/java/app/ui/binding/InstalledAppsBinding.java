/*
 * Binds the fragment_installed_apps layout. bind looks up the header, the user-app list and the
 * header title by id, takes the root itself as rootLayout, and passes them to the private
 * constructor; inflate inflates the layout and delegates to bind. The first child that is not
 * found ends bind with a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

public final class InstalledAppsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast to it and accepts any widget class under
   * header_installed_apps.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewUserApps;

  @NonNull
  public final TextView headerTitle;

  private InstalledAppsBinding(@NonNull ConstraintLayout rootView, @NonNull View header,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerViewUserApps,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.header = header;
    this.rootLayout = rootLayout;
    this.recyclerViewUserApps = recyclerViewUserApps;
    this.headerTitle = headerTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstalledAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_installed_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstalledAppsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header_installed_apps;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Same object as rootView; taken from the cast root, not a lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view_user_app;
      RecyclerView recyclerViewUserApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserApps == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      // tv_header_title is searched from the root, so it is found wherever it sits below the root,
      // inside the header view or elsewhere.
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new InstalledAppsBinding((ConstraintLayout) rootView, header, rootLayout,
          recyclerViewUserApps, headerTitle);
    }
    // Runs only through a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
