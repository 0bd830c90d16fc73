/*
 * Binds the fragment_duplicate_photos layout to typed view fields. inflate builds the view tree
 * and hands the root to bind. bind finds each required child by id, casts it to its widget class
 * and passes them all to the private constructor. A binding exists only once every child has been
 * found; the first missing one ends bind with a NullPointerException that names its resource.
 * Callers read the public final fields and show getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DuplicatePhotosBinding {
  /**
   * The layout's top view, returned by getRoot(); the container field holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteResult;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RippleBackground rippleAffect;

  @NonNull
  public final CircleImageView scanImages;

  @NonNull
  public final AppCompatButton showResult;

  @NonNull
  public final TextView txtFilePath;

  @NonNull
  public final TextView txtFilesFound;

  @NonNull
  public final TextView txtScanning;

  /**
   * Only bind calls this, after every lookup has passed, so no argument is null.
   */
  private DuplicatePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton deleteResult, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull RippleBackground rippleAffect,
      @NonNull CircleImageView scanImages, @NonNull AppCompatButton showResult,
      @NonNull TextView txtFilePath, @NonNull TextView txtFilesFound,
      @NonNull TextView txtScanning) {
    this.rootView = rootView;
    this.deleteResult = deleteResult;
    this.container = container;
    this.recyclerView = recyclerView;
    this.rippleAffect = rippleAffect;
    this.scanImages = scanImages;
    this.showResult = showResult;
    this.txtFilePath = txtFilePath;
    this.txtFilesFound = txtFilesFound;
    this.txtScanning = txtScanning;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuplicatePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_duplicate_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true a missing child throws while the
    // root is already attached.
    return bind(root);
  }

  @NonNull
  public static DuplicatePhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so on a break id holds the resource that was not found;
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.delete_result;
      // findChildViewById returns null when no view below the root has this id; a view of another
      // class under the id fails the cast with ClassCastException instead of the missing-view
      // error.
      AppCompatButton deleteResult = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteResult == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ripple_affect;
      RippleBackground rippleAffect = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
      if (rippleAffect == null) {
        break missingId;
      }

      id = R.id.scan_images;
      CircleImageView scanImages = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanImages == null) {
        break missingId;
      }

      id = R.id.show_result;
      AppCompatButton showResult = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.txt_file_path;
      TextView txtFilePath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilePath == null) {
        break missingId;
      }

      id = R.id.txt_files_found;
      TextView txtFilesFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilesFound == null) {
        break missingId;
      }

      id = R.id.txt_scanning;
      TextView txtScanning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScanning == null) {
        break missingId;
      }

      // The root is cast again for the private field; a root that is not a ConstraintLayout has
      // already failed at the container cast.
      return new DuplicatePhotosBinding((ConstraintLayout) rootView, deleteResult, container,
          recyclerView, rippleAffect, scanImages, showResult, txtFilePath, txtFilesFound,
          txtScanning);
    }
    // getResourceName gives the package:type/entry form of the id; if the id has no name in these
    // resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
