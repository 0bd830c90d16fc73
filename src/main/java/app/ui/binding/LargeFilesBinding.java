/*
 * Binds the fragment_large_files layout to 29 public view fields plus the root. inflate, with or
 * without a parent, inflates the layout and hands the root to bind. bind looks up 28 children by
 * id in a fixed order, casts each to its widget class, and stops at the first one missing by
 * throwing a NullPointerException with that id's resource name. Only when all lookups succeed does
 * it call the private constructor, so a LargeFilesBinding never holds a null view. The root itself
 * is not looked up; it is cast and stored twice, as rootView and rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.fragments.largefiles.CustomProgressBar;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LargeFilesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintApps;

  @NonNull
  public final ConstraintLayout constraintMusic;

  @NonNull
  public final ConstraintLayout constraintPhotos;

  @NonNull
  public final ConstraintLayout constraintVideos;

  @NonNull
  public final AppCompatButton deleteLargeFiles;

  /**
   * Same object as rootView: bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as the app's CustomProgressBar, so the view under the indicator id must be that class or
   * a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomProgressBar indicator;

  @NonNull
  public final ConstraintLayout internalStorageLayout;

  @NonNull
  public final ConstraintLayout selectAllFilesLayout;

  @NonNull
  public final RecyclerView recyclerViewLargeFiles;

  @NonNull
  public final RippleBackground rippleAffect;

  @NonNull
  public final CircleImageView scanImages;

  /**
   * Typed as CardView; the cast in bind requires the seekBarLayout id to sit on a CardView or a
   * subclass.
   */
  @NonNull
  public final CardView seekBarLayout;

  @NonNull
  public final TextView selectAllFiles;

  /**
   * The CheckBox, the selectAllFiles TextView and the selectAllFilesLayout container are three
   * separate views, each found under its own id.
   */
  @NonNull
  public final CheckBox selectFiles;

  @NonNull
  public final AppCompatButton showResultLargeFiles;

  @NonNull
  public final TextView txtApps;

  @NonNull
  public final TextView txtAppsSize;

  @NonNull
  public final TextView txtInternalStorage;

  @NonNull
  public final TextView txtLargeFilesFound;

  @NonNull
  public final TextView txtLargeFilesPath;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtMusicSize;

  @NonNull
  public final TextView txtPhotos;

  @NonNull
  public final TextView txtPhotosSize;

  @NonNull
  public final TextView txtScanningLargeFiles;

  @NonNull
  public final TextView txtTotalStorage;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final TextView txtVideosSize;

  /**
   * Parameters are positional, and 14 of them are TextView and 8 ConstraintLayout, so swapping two
   * arguments of the same type still compiles and binds a field to the wrong view; the order must
   * match the call at the end of bind.
   */
  private LargeFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintApps, @NonNull ConstraintLayout constraintMusic,
      @NonNull ConstraintLayout constraintPhotos, @NonNull ConstraintLayout constraintVideos,
      @NonNull AppCompatButton deleteLargeFiles, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomProgressBar indicator, @NonNull ConstraintLayout internalStorageLayout,
      @NonNull ConstraintLayout selectAllFilesLayout, @NonNull RecyclerView recyclerViewLargeFiles,
      @NonNull RippleBackground rippleAffect, @NonNull CircleImageView scanImages,
      @NonNull CardView seekBarLayout, @NonNull TextView selectAllFiles,
      @NonNull CheckBox selectFiles, @NonNull AppCompatButton showResultLargeFiles,
      @NonNull TextView txtApps, @NonNull TextView txtAppsSize,
      @NonNull TextView txtInternalStorage, @NonNull TextView txtLargeFilesFound,
      @NonNull TextView txtLargeFilesPath, @NonNull TextView txtMusic,
      @NonNull TextView txtMusicSize, @NonNull TextView txtPhotos,
      @NonNull TextView txtPhotosSize, @NonNull TextView txtScanningLargeFiles,
      @NonNull TextView txtTotalStorage, @NonNull TextView txtVideo,
      @NonNull TextView txtVideosSize) {
    this.rootView = rootView;
    this.constraintApps = constraintApps;
    this.constraintMusic = constraintMusic;
    this.constraintPhotos = constraintPhotos;
    this.constraintVideos = constraintVideos;
    this.deleteLargeFiles = deleteLargeFiles;
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.internalStorageLayout = internalStorageLayout;
    this.selectAllFilesLayout = selectAllFilesLayout;
    this.recyclerViewLargeFiles = recyclerViewLargeFiles;
    this.rippleAffect = rippleAffect;
    this.scanImages = scanImages;
    this.seekBarLayout = seekBarLayout;
    this.selectAllFiles = selectAllFiles;
    this.selectFiles = selectFiles;
    this.showResultLargeFiles = showResultLargeFiles;
    this.txtApps = txtApps;
    this.txtAppsSize = txtAppsSize;
    this.txtInternalStorage = txtInternalStorage;
    this.txtLargeFilesFound = txtLargeFilesFound;
    this.txtLargeFilesPath = txtLargeFilesPath;
    this.txtMusic = txtMusic;
    this.txtMusicSize = txtMusicSize;
    this.txtPhotos = txtPhotos;
    this.txtPhotosSize = txtPhotosSize;
    this.txtScanningLargeFiles = txtScanningLargeFiles;
    this.txtTotalStorage = txtTotalStorage;
    this.txtVideo = txtVideo;
    this.txtVideosSize = txtVideosSize;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the inflater gets no parent to build layout params from, and the root
    // is not attached, so the caller adds it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call; addView below attaches the root only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_large_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeFilesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so whichever check breaks leaves the matching id for the
    // error message; the 28 lookups run in the order written and stop at the first one missing.
    missingId: {
      id = R.id.constraintApps;
      // findChildViewById returns null when no view below the root has the id; a view of another
      // class under the id fails the cast with ClassCastException instead.
      ConstraintLayout constraintApps = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintApps == null) {
        break missingId;
      }

      id = R.id.constraintMusic;
      ConstraintLayout constraintMusic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintMusic == null) {
        break missingId;
      }

      id = R.id.constraintPhotos;
      ConstraintLayout constraintPhotos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintPhotos == null) {
        break missingId;
      }

      id = R.id.constraintVideos;
      ConstraintLayout constraintVideos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintVideos == null) {
        break missingId;
      }

      id = R.id.delete_largeFiles;
      AppCompatButton deleteLargeFiles = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteLargeFiles == null) {
        break missingId;
      }

      // Needs no lookup. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the first five lookups have already passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.indicator;
      CustomProgressBar indicator = (CustomProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.internal_storage_layout;
      ConstraintLayout internalStorageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (internalStorageLayout == null) {
        break missingId;
      }

      id = R.id.layout_select_all_files;
      ConstraintLayout selectAllFilesLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectAllFilesLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_largeFiles;
      RecyclerView recyclerViewLargeFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLargeFiles == null) {
        break missingId;
      }

      // These ids carry a _largeFiles suffix, so this screen's ripple and scan image are found
      // under ids separate from ripple_affect and scan_images in fragment_duplicate_photos; the
      // field names drop the suffix.
      id = R.id.ripple_affect_largeFiles;
      RippleBackground rippleAffect = (RippleBackground) ViewBindings.findChildViewById(rootView, id);
      if (rippleAffect == null) {
        break missingId;
      }

      id = R.id.scan_images_largeFiles;
      CircleImageView scanImages = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanImages == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      CardView seekBarLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.select_all_files;
      TextView selectAllFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAllFiles == null) {
        break missingId;
      }

      id = R.id.select_files;
      // select_files and select_all_files are distinct ids; the checkbox and its text label are
      // looked up and checked independently.
      CheckBox selectFiles = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectFiles == null) {
        break missingId;
      }

      id = R.id.show_result_largeFiles;
      AppCompatButton showResultLargeFiles = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (showResultLargeFiles == null) {
        break missingId;
      }

      // The remaining lookups are all TextView casts, which any TextView subclass also passes,
      // such as a Button.
      id = R.id.txt_apps;
      TextView txtApps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtApps == null) {
        break missingId;
      }

      id = R.id.txt_apps_size;
      TextView txtAppsSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppsSize == null) {
        break missingId;
      }

      id = R.id.txt_internal_storage;
      TextView txtInternalStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage == null) {
        break missingId;
      }

      id = R.id.txt_largeFiles_found;
      TextView txtLargeFilesFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLargeFilesFound == null) {
        break missingId;
      }

      id = R.id.txt_largeFiles_path;
      TextView txtLargeFilesPath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLargeFilesPath == null) {
        break missingId;
      }

      id = R.id.txt_music;
      TextView txtMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMusic == null) {
        break missingId;
      }

      id = R.id.txt_music_size;
      TextView txtMusicSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMusicSize == null) {
        break missingId;
      }

      id = R.id.txt_photos;
      TextView txtPhotos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = R.id.txt_photos_size;
      TextView txtPhotosSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhotosSize == null) {
        break missingId;
      }

      id = R.id.txt_scanning_largeFiles;
      TextView txtScanningLargeFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScanningLargeFiles == null) {
        break missingId;
      }

      id = R.id.txt_total_storage;
      TextView txtTotalStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStorage == null) {
        break missingId;
      }

      // The id txt_video is singular while the size id is txt_videos_size; each constant must
      // match the layout's id exactly.
      id = R.id.txt_video;
      TextView txtVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.txt_videos_size;
      TextView txtVideosSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideosSize == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the extra root cast for the private field
      // cannot fail here because the same cast already succeeded for rootLayout.
      return new LargeFilesBinding((ConstraintLayout) rootView, constraintApps, constraintMusic,
          constraintPhotos, constraintVideos, deleteLargeFiles, rootLayout, indicator,
          internalStorageLayout, selectAllFilesLayout, recyclerViewLargeFiles, rippleAffect,
          scanImages, seekBarLayout, selectAllFiles, selectFiles, showResultLargeFiles, txtApps,
          txtAppsSize, txtInternalStorage, txtLargeFilesFound, txtLargeFilesPath, txtMusic,
          txtMusicSize, txtPhotos, txtPhotosSize, txtScanningLargeFiles, txtTotalStorage, txtVideo,
          txtVideosSize);
    }
    // Worked case: if txt_music and txt_photos are both missing, the break at txt_music comes
    // first, so only txt_music's name appears in the message; once that view exists, the next run
    // reports txt_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
