/*
 * Holds direct references to the eight child views of the check_status_dialog layout, so callers
 * can fill in the version text and wire the two buttons without repeated lookups. inflate creates
 * the layout unattached, optionally adds it to a parent, then hands the root to bind. bind
 * resolves every id in a fixed order and either builds the holder or throws, naming the first id
 * it could not find. All fields are final, so the holder keeps the views that were found at bind
 * time.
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
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class CheckStatusDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableVersionValue;

  @NonNull
  public final TextView currentVersionValue;

  @NonNull
  public final AppCompatButton textCancel;

  @NonNull
  public final TextView textCurrentVersion;

  @NonNull
  public final TextView textDoYouWantToUpdate;

  @NonNull
  public final TextView textLatestVersion;

  @NonNull
  public final AppCompatButton textUpdate;

  @NonNull
  public final View viewTopUpdateDialog;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private CheckStatusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableVersionValue, @NonNull TextView currentVersionValue,
      @NonNull AppCompatButton textCancel, @NonNull TextView textCurrentVersion,
      @NonNull TextView textDoYouWantToUpdate, @NonNull TextView textLatestVersion,
      @NonNull AppCompatButton textUpdate, @NonNull View viewTopUpdateDialog) {
    this.rootView = rootView;
    this.availableVersionValue = availableVersionValue;
    this.currentVersionValue = currentVersionValue;
    this.textCancel = textCancel;
    this.textCurrentVersion = textCurrentVersion;
    this.textDoYouWantToUpdate = textDoYouWantToUpdate;
    this.textLatestVersion = textLatestVersion;
    this.textUpdate = textUpdate;
    this.viewTopUpdateDialog = viewTopUpdateDialog;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; bind needs
    // that root for both the child lookups and the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.check_status_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckStatusDialogBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the constructor
    // runs only when all eight views were found.
    missingId: {
      id = R.id.available_version_value;
      // findChildViewById returns null when no child has this id; the assignment also casts to
      // TextView, so a view with this id of another type throws ClassCastException instead.
      TextView availableVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (availableVersionValue == null) {
        break missingId;
      }

      id = R.id.current_version_value;
      TextView currentVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionValue == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      AppCompatButton textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_current_version;
      TextView textCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentVersion == null) {
        break missingId;
      }

      id = R.id.text_do_you_want_to_update;
      TextView textDoYouWantToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textDoYouWantToUpdate == null) {
        break missingId;
      }

      id = R.id.text_latest_version;
      TextView textLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (textLatestVersion == null) {
        break missingId;
      }

      id = R.id.text_update;
      AppCompatButton textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      id = R.id.view_top_update_dialog;
      View viewTopUpdateDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewTopUpdateDialog == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CheckStatusDialogBinding((ConstraintLayout) rootView, availableVersionValue,
          currentVersionValue, textCancel, textCurrentVersion, textDoYouWantToUpdate,
          textLatestVersion, textUpdate, viewTopUpdateDialog);
    }
    // getResourceName turns the numeric id into its full resource name; e.g. if text_update is
    // missing, id still holds R.id.text_update here, and the message ends with a name of the form
    // package:id/text_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
