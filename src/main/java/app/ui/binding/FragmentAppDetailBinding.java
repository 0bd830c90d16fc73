/*
 * Holds typed references to the child views of the fragment_app_detail layout, so callers can
 * reach them without repeated findViewById calls. Instances come only from bind, which inflate
 * calls after inflating the layout. The private constructor just stores what bind found. bind
 * looks up each child by id in a fixed order and either returns a complete binding or throws, so
 * every public field is non-null once an instance exists. The fields are final and the class holds
 * no other state, so one binding stays tied to the single view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppDetailBinding {
  /**
   * The root view passed to bind, kept private and exposed only through getRoot. bind casts the
   * root to ConstraintLayout, so a layout whose top element is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once from bind's lookup of the matching id and never
   * reassigned, so callers may use it without null checks.
   */
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final AppCompatButton checkUpdateBtn;

  @NonNull
  public final CardView cvMainAppDetail;

  /**
   * The guideline fields run 1 to 3 and then 5 to 7, matching the ids bind looks up. Adding a
   * field means adding a lookup in bind and a constructor argument in the same position.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  /**
   * Declared as the CircleImageView type from the hdodenhof library, so bind's cast fails if the
   * layout uses a plain ImageView for this id.
   */
  @NonNull
  public final CircleImageView imgviewAppLogo;

  /**
   * All the layout containers are ConstraintLayout and bind casts each one, so changing one of
   * them to another ViewGroup type in the layout also needs the field type changed.
   */
  @NonNull
  public final ConstraintLayout layoutAppDetail;

  @NonNull
  public final ConstraintLayout layoutAvailableVersion;

  @NonNull
  public final ConstraintLayout layoutInstallOn;

  @NonNull
  public final ConstraintLayout layoutLaunch;

  @NonNull
  public final ConstraintLayout layoutPermissions;

  @NonNull
  public final ConstraintLayout layoutSize;

  @NonNull
  public final ConstraintLayout layoutUninstall;

  @NonNull
  public final ConstraintLayout layoutVersion;

  @NonNull
  public final ProgressBar progressUpdateCheck;

  @NonNull
  public final ConstraintLayout singleRowUserApp;

  /**
   * Looked up with an id from an external SDK's resource class rather than the app's own, unlike
   * the other fields here.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView titleAvailableVersion;

  @NonNull
  public final AppCompatTextView titleInstallOn;

  /**
   * titleLaunch, titlePermission and titleUninstall are ImageView, while the other title fields
   * are AppCompatTextView, so text calls are not available on these three.
   */
  @NonNull
  public final ImageView titleLaunch;

  @NonNull
  public final ImageView titlePermission;

  @NonNull
  public final AppCompatTextView titleSize;

  @NonNull
  public final ImageView titleUninstall;

  @NonNull
  public final AppCompatTextView titleVersion;

  @NonNull
  public final TextView tvAppDateCheck;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final AppCompatTextView txtAvailableVersion;

  @NonNull
  public final AppCompatTextView txtInstallOn;

  @NonNull
  public final AppCompatTextView txtLaunch;

  @NonNull
  public final AppCompatTextView txtPermission;

  @NonNull
  public final AppCompatTextView txtSize;

  @NonNull
  public final AppCompatTextView txtUninstall;

  @NonNull
  public final AppCompatTextView txtVersion;

  /**
   * Typed as plain View, so bind stores whatever view has this id without any cast.
   */
  @NonNull
  public final View uninstallAppsHeader;

  /**
   * Private so that only bind can create instances, which guarantees each argument was checked for
   * null first. The argument order must match the call at the end of bind.
   */
  private FragmentAppDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull AppCompatButton checkUpdateBtn, @NonNull CardView cvMainAppDetail,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull CircleImageView imgviewAppLogo, @NonNull ConstraintLayout layoutAppDetail,
      @NonNull ConstraintLayout layoutAvailableVersion,
      @NonNull ConstraintLayout layoutInstallOn, @NonNull ConstraintLayout layoutLaunch,
      @NonNull ConstraintLayout layoutPermissions, @NonNull ConstraintLayout layoutSize,
      @NonNull ConstraintLayout layoutUninstall, @NonNull ConstraintLayout layoutVersion,
      @NonNull ProgressBar progressUpdateCheck, @NonNull ConstraintLayout singleRowUserApp,
      @NonNull TextView title, @NonNull AppCompatTextView titleAvailableVersion,
      @NonNull AppCompatTextView titleInstallOn, @NonNull ImageView titleLaunch,
      @NonNull ImageView titlePermission, @NonNull AppCompatTextView titleSize,
      @NonNull ImageView titleUninstall, @NonNull AppCompatTextView titleVersion,
      @NonNull TextView tvAppDateCheck, @NonNull TextView tvAppTitle,
      @NonNull AppCompatTextView txtAvailableVersion, @NonNull AppCompatTextView txtInstallOn,
      @NonNull AppCompatTextView txtLaunch, @NonNull AppCompatTextView txtPermission,
      @NonNull AppCompatTextView txtSize, @NonNull AppCompatTextView txtUninstall,
      @NonNull AppCompatTextView txtVersion, @NonNull View uninstallAppsHeader) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.checkUpdateBtn = checkUpdateBtn;
    this.cvMainAppDetail = cvMainAppDetail;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imgviewAppLogo = imgviewAppLogo;
    this.layoutAppDetail = layoutAppDetail;
    this.layoutAvailableVersion = layoutAvailableVersion;
    this.layoutInstallOn = layoutInstallOn;
    this.layoutLaunch = layoutLaunch;
    this.layoutPermissions = layoutPermissions;
    this.layoutSize = layoutSize;
    this.layoutUninstall = layoutUninstall;
    this.layoutVersion = layoutVersion;
    this.progressUpdateCheck = progressUpdateCheck;
    this.singleRowUserApp = singleRowUserApp;
    this.title = title;
    this.titleAvailableVersion = titleAvailableVersion;
    this.titleInstallOn = titleInstallOn;
    this.titleLaunch = titleLaunch;
    this.titlePermission = titlePermission;
    this.titleSize = titleSize;
    this.titleUninstall = titleUninstall;
    this.titleVersion = titleVersion;
    this.tvAppDateCheck = tvAppDateCheck;
    this.tvAppTitle = tvAppTitle;
    this.txtAvailableVersion = txtAvailableVersion;
    this.txtInstallOn = txtInstallOn;
    this.txtLaunch = txtLaunch;
    this.txtPermission = txtPermission;
    this.txtSize = txtSize;
    this.txtUninstall = txtUninstall;
    this.txtVersion = txtVersion;
    this.uninstallAppsHeader = uninstallAppsHeader;
  }

  /**
   * Returns the root view bind received, already cast to ConstraintLayout; it is the top of the
   * tree that all the public fields belong to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_app_detail and binds it. The layout is always inflated with attach set to
   * false, yet parent is still passed so the root gets layout params suited to that parent. When
   * attachToParent is true the root is then added with addView, so parent must be non-null in that
   * case or addView throws NullPointerException. Either way the returned binding wraps the new
   * root, not the parent.
   */
  @NonNull
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, either from inflate or from a view the caller
   * inflated itself. rootView must be a ConstraintLayout and contain every required id, each with
   * the expected view type. A wrong type throws ClassCastException and a missing id throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAppDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block exits early on the first null lookup. id still holds the id that failed,
    // because each assignment happens just before its lookup.
    missingId: {
      id = R.id.arrow_left;
      // findChildViewById searches below the root and returns null when nothing matches. The cast
      // throws ClassCastException if the matched view is not an ImageView.
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.check_update_btn;
      AppCompatButton checkUpdateBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateBtn == null) {
        break missingId;
      }

      id = R.id.cv_main_app_detail;
      CardView cvMainAppDetail = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMainAppDetail == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Lookup order follows the field order, so when several views are missing only the first in
      // this sequence is reported.
      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imgview_app_logo;
      CircleImageView imgviewAppLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgviewAppLogo == null) {
        break missingId;
      }

      id = R.id.layout_app_detail;
      ConstraintLayout layoutAppDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAppDetail == null) {
        break missingId;
      }

      id = R.id.layout_available_version;
      ConstraintLayout layoutAvailableVersion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableVersion == null) {
        break missingId;
      }

      id = R.id.layout_install_on;
      ConstraintLayout layoutInstallOn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallOn == null) {
        break missingId;
      }

      id = R.id.layout_launch;
      ConstraintLayout layoutLaunch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLaunch == null) {
        break missingId;
      }

      id = R.id.layout_permissions;
      ConstraintLayout layoutPermissions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissions == null) {
        break missingId;
      }

      id = R.id.layout_size;
      ConstraintLayout layoutSize = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.layout_uninstall;
      ConstraintLayout layoutUninstall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUninstall == null) {
        break missingId;
      }

      id = R.id.layout_version;
      ConstraintLayout layoutVersion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.progress_update_check;
      ProgressBar progressUpdateCheck = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressUpdateCheck == null) {
        break missingId;
      }

      id = R.id.single_row_user_app;
      ConstraintLayout singleRowUserApp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleRowUserApp == null) {
        break missingId;
      }

      // This id is read from an external SDK's resource class rather than the app's own R. Lookup
      // matches by integer value, so the layout's title view must carry that same id.
      id = com.applovin.sdk.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_available_version;
      AppCompatTextView titleAvailableVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleAvailableVersion == null) {
        break missingId;
      }

      id = R.id.title_install_on;
      AppCompatTextView titleInstallOn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleInstallOn == null) {
        break missingId;
      }

      // This is an ImageView, unlike the neighbouring text title lookups, so swapping it for a
      // text view in the layout would make this cast fail.
      id = R.id.title_launch;
      ImageView titleLaunch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleLaunch == null) {
        break missingId;
      }

      id = R.id.title_permission;
      ImageView titlePermission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titlePermission == null) {
        break missingId;
      }

      id = R.id.title_size;
      AppCompatTextView titleSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSize == null) {
        break missingId;
      }

      id = R.id.title_uninstall;
      ImageView titleUninstall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleUninstall == null) {
        break missingId;
      }

      id = R.id.title_version;
      AppCompatTextView titleVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_date_check;
      TextView tvAppDateCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppDateCheck == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.txt_available_version;
      AppCompatTextView txtAvailableVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableVersion == null) {
        break missingId;
      }

      id = R.id.txt_install_on;
      AppCompatTextView txtInstallOn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstallOn == null) {
        break missingId;
      }

      id = R.id.txt_launch;
      AppCompatTextView txtLaunch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLaunch == null) {
        break missingId;
      }

      id = R.id.txt_permission;
      AppCompatTextView txtPermission = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      id = R.id.txt_size;
      AppCompatTextView txtSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_uninstall;
      AppCompatTextView txtUninstall = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUninstall == null) {
        break missingId;
      }

      id = R.id.txt_version;
      AppCompatTextView txtVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      // No cast is applied, so any view type with this id satisfies the lookup.
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, after
      // all children were found, so a wrong root type surfaces only at this point. Arguments are
      // passed in constructor order.
      return new FragmentAppDetailBinding((ConstraintLayout) rootView, arrowLeft, checkUpdateBtn,
          cvMainAppDetail, guideline1, guideline2, guideline3, guideline5, guideline6, guideline7,
          imgviewAppLogo, layoutAppDetail, layoutAvailableVersion, layoutInstallOn, layoutLaunch,
          layoutPermissions, layoutSize, layoutUninstall, layoutVersion, progressUpdateCheck,
          singleRowUserApp, title, titleAvailableVersion, titleInstallOn, titleLaunch,
          titlePermission, titleSize, titleUninstall, titleVersion, tvAppDateCheck, tvAppTitle,
          txtAvailableVersion, txtInstallOn, txtLaunch, txtPermission, txtSize, txtUninstall,
          txtVersion, uninstallAppsHeader);
    }
    // getResourceName returns a full name of the form package:id/entry, for example ending in
    // id/arrow_left, and throws Resources.NotFoundException if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never see a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
