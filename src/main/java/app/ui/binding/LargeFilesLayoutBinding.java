/*
 * Binds three image views and a plain click-target view of large_files_layout. inflate creates the
 * layout detached, optionally attaches it, and calls bind, which checks four child ids in order
 * and throws naming the first missing one. The layout field is the root itself, so layout and
 * getRoot return the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class LargeFilesLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView largeFilesPreview;

  @NonNull
  public final ImageView largeFilesView;

  /**
   * Same object as rootView; it needs no lookup, so it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView selectLargeFile;

  @NonNull
  public final View viewClickListener;

  private LargeFilesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView largeFilesPreview, @NonNull ImageView largeFilesView,
      @NonNull ConstraintLayout layout, @NonNull ImageView selectLargeFile,
      @NonNull View viewClickListener) {
    this.rootView = rootView;
    this.largeFilesPreview = largeFilesPreview;
    this.largeFilesView = largeFilesView;
    this.layout = layout;
    this.selectLargeFile = selectLargeFile;
    this.viewClickListener = viewClickListener;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeFilesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.large_files_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeFilesLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.large_files_preview;
      ImageView largeFilesPreview = ViewBindings.findChildViewById(rootView, id);
      if (largeFilesPreview == null) {
        break missingId;
      }

      id = R.id.large_files_view;
      ImageView largeFilesView = ViewBindings.findChildViewById(rootView, id);
      if (largeFilesView == null) {
        break missingId;
      }

      // The root stands in for layout; this cast runs between lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only after both preview and view images were
      // found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.select_large_file;
      ImageView selectLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (selectLargeFile == null) {
        break missingId;
      }

      // view_click_listener is bound as a plain View, so a view of any type with this id is
      // accepted.
      id = R.id.view_click_listener;
      View viewClickListener = ViewBindings.findChildViewById(rootView, id);
      if (viewClickListener == null) {
        break missingId;
      }

      return new LargeFilesLayoutBinding((ConstraintLayout) rootView, largeFilesPreview,
          largeFilesView, layout, selectLargeFile, viewClickListener);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
