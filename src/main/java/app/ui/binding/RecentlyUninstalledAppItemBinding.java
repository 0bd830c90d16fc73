/*
 * Binds one row whose root is a CardView containing a ConstraintLayout, a circular image, two
 * buttons and six text views. inflate creates the row detached and optionally attaches it. bind
 * then resolves ten child ids in order, treats the root itself as the card, and either builds the
 * holder or throws naming the first missing id. The card field and getRoot return the same
 * CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecentlyUninstalledAppItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final CircleImageView imgviewAppLogo;

  /**
   * Same object as rootView, taken from the root without a lookup, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout singleRowUserApp;

  @NonNull
  public final TextView textView8;

  /**
   * Bound from the id textview, not an id matching the field name, so the layout must keep that id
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

  private RecentlyUninstalledAppItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnOpen,
      @NonNull CircleImageView imgviewAppLogo, @NonNull CardView card,
      @NonNull ConstraintLayout singleRowUserApp, @NonNull TextView textView8,
      @NonNull TextView textviewAppSize, @NonNull TextView tvAppTitle,
      @NonNull TextView tvAppVersion, @NonNull TextView tvInstallDate,
      @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnOpen = btnOpen;
    this.imgviewAppLogo = imgviewAppLogo;
    this.card = card;
    this.singleRowUserApp = singleRowUserApp;
    this.textView8 = textView8;
    this.textviewAppSize = textviewAppSize;
    this.tvAppTitle = tvAppTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvInstallDate = tvInstallDate;
    this.tvPackageName = tvPackageName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyUninstalledAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root instead of the parent, which bind
    // casts.
    View root = inflater.inflate(R.layout.recently_uninstall_apps_layout_adapter, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyUninstalledAppItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.imgview_app_logo;
      // The assignment casts to CircleImageView, so the view with this id must be of that type or
      // ClassCastException is thrown.
      CircleImageView imgviewAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAppLogo == null) {
        break missingId;
      }

      // This cast runs between lookups: a root that is not a CardView fails here with
      // ClassCastException after the first three views were already found.
      CardView card = (CardView) rootView;

      id = R.id.single_row_user_app;
      ConstraintLayout singleRowUserApp = ViewBindings.findChildViewById(rootView, id);
      if (singleRowUserApp == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // e.g. if only this view is missing, the first five lookups succeed and the error names the
      // textview id, not textviewAppSize.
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

      // By this point all ten lookups have succeeded; the root cast repeats the one that already
      // passed for card.
      return new RecentlyUninstalledAppItemBinding((CardView) rootView, btnDelete, btnOpen,
          imgviewAppLogo, card, singleRowUserApp, textView8, textviewAppSize, tvAppTitle,
          tvAppVersion, tvInstallDate, tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
