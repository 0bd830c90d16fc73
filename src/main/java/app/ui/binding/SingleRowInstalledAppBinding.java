/*
 * Binds one row whose root is a CardView around a ConstraintLayout, with a checkbox, a button, a
 * circular image and eight text views. inflate creates the row detached and optionally attaches
 * it. bind resolves twelve child ids in order, uses the root itself as card, and either builds the
 * holder or throws naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SingleRowInstalledAppBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox appCheckBoxSriaa;

  @NonNull
  public final AppCompatButton btnUpdated;

  /**
   * Same object as rootView and getRoot; it is never looked up, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView imgviewAppLogo;

  @NonNull
  public final ConstraintLayout singleRowUserApp;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Bound from the id textview rather than one matching its name, so the layout must keep that id
   * for this field to be found.
   */
  @NonNull
  public final TextView textviewAppSize;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvInstallDate;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvUpdateDate;

  private SingleRowInstalledAppBinding(@NonNull CardView rootView,
      @NonNull CheckBox appCheckBoxSriaa, @NonNull AppCompatButton btnUpdated,
      @NonNull CardView card, @NonNull CircleImageView imgviewAppLogo,
      @NonNull ConstraintLayout singleRowUserApp, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull TextView textviewAppSize, @NonNull TextView tvAppTitle,
      @NonNull TextView tvAppVersion, @NonNull TextView tvInstallDate,
      @NonNull TextView tvPackageName, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.appCheckBoxSriaa = appCheckBoxSriaa;
    this.btnUpdated = btnUpdated;
    this.card = card;
    this.imgviewAppLogo = imgviewAppLogo;
    this.singleRowUserApp = singleRowUserApp;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textviewAppSize = textviewAppSize;
    this.tvAppTitle = tvAppTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvInstallDate = tvInstallDate;
    this.tvPackageName = tvPackageName;
    this.tvUpdateDate = tvUpdateDate;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root, not the parent, which bind
    // casts.
    View root = inflater.inflate(R.layout.single_row_installed_app_adapter, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowInstalledAppBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    // Lookups run in source order; e.g. if app_checkBox_sriaa and tv_update_date are both missing,
    // the first break fires at app_checkBox_sriaa, and the message names only that id.
    missingId: {
      id = R.id.app_checkBox_sriaa;
      // The assignment casts to CheckBox, so a view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      CheckBox appCheckBoxSriaa = ViewBindings.findChildViewById(rootView, id);
      if (appCheckBoxSriaa == null) {
        break missingId;
      }

      id = R.id.btn_updated;
      AppCompatButton btnUpdated = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdated == null) {
        break missingId;
      }

      // Runs after two lookups: a root that is not a CardView throws ClassCastException here,
      // before the remaining ten ids are checked.
      CardView card = (CardView) rootView;

      id = R.id.imgview_app_logo;
      CircleImageView imgviewAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAppLogo == null) {
        break missingId;
      }

      id = R.id.single_row_user_app;
      ConstraintLayout singleRowUserApp = ViewBindings.findChildViewById(rootView, id);
      if (singleRowUserApp == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textviewAppSize = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppSize == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root is cast to CardView again for the constructor, and
      // this cannot fail now because the same cast already passed above.
      return new SingleRowInstalledAppBinding((CardView) rootView, appCheckBoxSriaa, btnUpdated,
          card, imgviewAppLogo, singleRowUserApp, textView4, textView8, textviewAppSize, tvAppTitle,
          tvAppVersion, tvInstallDate, tvPackageName, tvUpdateDate);
    }
    // e.g. if tv_install_date is missing, nine lookups succeed first, and the message ends with a
    // name of the form package:id/tv_install_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
