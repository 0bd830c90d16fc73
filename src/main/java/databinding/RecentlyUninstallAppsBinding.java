/*
 * inflate always inflates without attaching and adds the root to the parent itself only when
 * asked, then hands the root to bind. bind looks up the back button, empty view, progress bar and
 * list in that order. It breaks out on the first null and throws with the missing id's name. One
 * field is the root itself, so it needs no lookup.
 */
package databinding;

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
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

/**
 * Holds the views of fragment_recently_uninstall_apps. mainFragmentRecentlyUninstallApps is the
 * root itself.
 */
public final class RecentlyUninstallAppsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout mainFragmentRecentlyUninstallApps;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private RecentlyUninstallAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView emptyView,
      @NonNull ConstraintLayout mainFragmentRecentlyUninstallApps,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.mainFragmentRecentlyUninstallApps = mainFragmentRecentlyUninstallApps;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyUninstallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still gives the root its layout params from the
    // parent, which a null parent would not.
    View root = inflater.inflate(R.layout.fragment_recently_uninstall_apps, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent throws NullPointerException here; null is allowed
      // only when the root is not being attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyUninstallAppsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the code after this block knows which view was absent.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This field has no lookup and no null check because it is the root itself; the cast throws
      // if the root is not a ConstraintLayout.
      ConstraintLayout mainFragmentRecentlyUninstallApps = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, so no binding is ever built with a
      // missing view.
      return new RecentlyUninstallAppsBinding((ConstraintLayout) rootView, backButton, emptyView,
          mainFragmentRecentlyUninstallApps, progressBar, recyclerView);
    }
    // This is reached only through a break. For example, if the back button and empty view exist
    // but the progress bar does not, id is R.id.progress_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
