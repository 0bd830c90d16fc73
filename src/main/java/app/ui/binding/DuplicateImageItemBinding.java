/*
 * Binds the checkbox and image view of the layout inflated from duplicate_nested_recyclerview,
 * under a ConstraintLayout root. inflate builds the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind looks up both children in order and throws, naming the
 * first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class DuplicateImageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxDuplicateImages;

  @NonNull
  public final ImageView duplicateImageView;

  private DuplicateImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxDuplicateImages, @NonNull ImageView duplicateImageView) {
    this.rootView = rootView;
    this.checkBoxDuplicateImages = checkBoxDuplicateImages;
    this.duplicateImageView = duplicateImageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicateImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind casts to ConstraintLayout;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.duplicate_nested_recyclerview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateImageItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    // The checkbox is looked up first, so if both views are missing, the error names
    // checkBox_duplicateImages.
    missingId: {
      id = R.id.checkBox_duplicateImages;
      CheckBox checkBoxDuplicateImages = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDuplicateImages == null) {
        break missingId;
      }

      id = R.id.duplicate_imageview;
      ImageView duplicateImageView = ViewBindings.findChildViewById(rootView, id);
      if (duplicateImageView == null) {
        break missingId;
      }

      return new DuplicateImageItemBinding((ConstraintLayout) rootView, checkBoxDuplicateImages,
          duplicateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
