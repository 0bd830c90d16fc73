/*
 * Binds the Wi-Fi status screen layout to typed fields for thirty-three child views: six
 * ConstraintLayout sections, a SwitchCompat, a card, and the text and image views around them.
 * Callers either use inflate, which builds the tree detached, attaches it if asked and then binds
 * it, or call bind directly on a tree that already exists. bind walks the ids in a fixed order
 * matching the fields and builds the binding only once every one has been found. The first gap
 * ends the walk with a NullPointerException naming that id. The resulting object never changes and
 * refers to exactly one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class FragmentWifiStatusBinding {
  /**
   * getRoot returns this field, which is the same object bind received, cast but not copied.
   */
  private final ConstraintLayout rootView;

  public final ImageView arrowLeft;

  public final TextView downloadTxt;

  public final AppCompatTextView hotspot;

  public final AppCompatImageView hotspotIcon;

  /**
   * The six ConstraintLayout section fields are required themselves. Views nested inside them are
   * still found from the root, because each child's findViewById searches below it.
   */
  public final ConstraintLayout layoutNearbyWifi;

  public final ConstraintLayout layoutWifiHotspot;

  public final ConstraintLayout layoutWifiPassword;

  public final ConstraintLayout layoutWifiQr;

  public final ConstraintLayout layoutWifiQrList;

  public final ConstraintLayout layoutWifiSignals;

  public final AppCompatImageView nearbyWifiIcon;

  /**
   * SwitchCompat is the declared type, so the view under switch_btn must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  public final SwitchCompat switchBtn;

  /**
   * Its id comes from a library's R class, not from the app's own R.
   */
  public final TextView title;

  public final AppCompatTextView txtHotspotKey;

  public final AppCompatTextView txtNearbyWifi;

  public final AppCompatTextView txtWifi;

  public final AppCompatTextView txtWifiPasswordKey;

  public final AppCompatTextView txtWifiQr;

  public final AppCompatTextView txtWifiSavedQr;

  public final AppCompatTextView txtWifiSignal;

  /**
   * Plain View, so any view class under uninstall_apps_header satisfies the lookup.
   */
  public final View uninstallAppsHeader;

  public final TextView uploadTxt;

  public final AppCompatImageView wifiIcon;

  public final AppCompatTextView wifiName;

  public final AppCompatTextView wifiPassword;

  public final AppCompatImageView wifiPasswordIcon;

  public final AppCompatTextView wifiQr;

  public final AppCompatImageView wifiQrIcon;

  public final AppCompatImageView wifiQrSaveIcon;

  public final AppCompatTextView wifiQrTxt;

  public final AppCompatTextView wifiSignal;

  public final AppCompatImageView wifiSignalIcon;

  public final CardView wifiSpeedCv;

  /**
   * Called only from bind with thirty-three non-null views. The argument order must match this
   * parameter list exactly, since many adjacent parameters share AppCompatTextView or
   * AppCompatImageView and a swap would not be caught.
   */
  private FragmentWifiStatusBinding(ConstraintLayout rootView,
      ImageView arrowLeft, TextView downloadTxt,
      AppCompatTextView hotspot, AppCompatImageView hotspotIcon,
      ConstraintLayout layoutNearbyWifi, ConstraintLayout layoutWifiHotspot,
      ConstraintLayout layoutWifiPassword, ConstraintLayout layoutWifiQr,
      ConstraintLayout layoutWifiQrList, ConstraintLayout layoutWifiSignals,
      AppCompatImageView nearbyWifiIcon, SwitchCompat switchBtn,
      TextView title, AppCompatTextView txtHotspotKey,
      AppCompatTextView txtNearbyWifi, AppCompatTextView txtWifi,
      AppCompatTextView txtWifiPasswordKey, AppCompatTextView txtWifiQr,
      AppCompatTextView txtWifiSavedQr, AppCompatTextView txtWifiSignal,
      View uninstallAppsHeader, TextView uploadTxt,
      AppCompatImageView wifiIcon, AppCompatTextView wifiName,
      AppCompatTextView wifiPassword, AppCompatImageView wifiPasswordIcon,
      AppCompatTextView wifiQr, AppCompatImageView wifiQrIcon,
      AppCompatImageView wifiQrSaveIcon, AppCompatTextView wifiQrTxt,
      AppCompatTextView wifiSignal, AppCompatImageView wifiSignalIcon,
      CardView wifiSpeedCv) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.downloadTxt = downloadTxt;
    this.hotspot = hotspot;
    this.hotspotIcon = hotspotIcon;
    this.layoutNearbyWifi = layoutNearbyWifi;
    this.layoutWifiHotspot = layoutWifiHotspot;
    this.layoutWifiPassword = layoutWifiPassword;
    this.layoutWifiQr = layoutWifiQr;
    this.layoutWifiQrList = layoutWifiQrList;
    this.layoutWifiSignals = layoutWifiSignals;
    this.nearbyWifiIcon = nearbyWifiIcon;
    this.switchBtn = switchBtn;
    this.title = title;
    this.txtHotspotKey = txtHotspotKey;
    this.txtNearbyWifi = txtNearbyWifi;
    this.txtWifi = txtWifi;
    this.txtWifiPasswordKey = txtWifiPasswordKey;
    this.txtWifiQr = txtWifiQr;
    this.txtWifiSavedQr = txtWifiSavedQr;
    this.txtWifiSignal = txtWifiSignal;
    this.uninstallAppsHeader = uninstallAppsHeader;
    this.uploadTxt = uploadTxt;
    this.wifiIcon = wifiIcon;
    this.wifiName = wifiName;
    this.wifiPassword = wifiPassword;
    this.wifiPasswordIcon = wifiPasswordIcon;
    this.wifiQr = wifiQr;
    this.wifiQrIcon = wifiQrIcon;
    this.wifiQrSaveIcon = wifiQrSaveIcon;
    this.wifiQrTxt = wifiQrTxt;
    this.wifiSignal = wifiSignal;
    this.wifiSignalIcon = wifiSignalIcon;
    this.wifiSpeedCv = wifiSpeedCv;
  }

  /**
   * Returns the layout root. When inflate was called with attachToParent false, this is the view
   * the caller still has to place into a hierarchy.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWifiStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate hands back this layout's root rather than the parent, while
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wifi_status, parent, false);
    if (attachToParent) {
      // Added only on request, after inflation, so the parent gains exactly this one child. parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, so it can bind any tree it is given, provided all thirty-three ids
   * exist beneath that root and the root is a ConstraintLayout.
   */
  public static FragmentWifiStatusBinding bind(View rootView) {
    // Set before every lookup, so it is definitely assigned at the throw, since each break follows
    // an assignment to it.
    int id;
    // Breaking out of this label skips the return and reaches the throw. The block itself can only
    // end by returning.
    missingId: {
      id = R.id.arrow_left;
      // A present view of the wrong class fails here with ClassCastException, which the null check
      // below never sees.
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.download_txt;
      TextView downloadTxt = ViewBindings.findChildViewById(rootView, id);
      if (downloadTxt == null) {
        break missingId;
      }

      id = R.id.hotspot;
      AppCompatTextView hotspot = ViewBindings.findChildViewById(rootView, id);
      if (hotspot == null) {
        break missingId;
      }

      id = R.id.hotspot_icon;
      AppCompatImageView hotspotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotspotIcon == null) {
        break missingId;
      }

      id = R.id.layout_nearby_wifi;
      // Checked separately from the views inside it, so a container that is present but missing a
      // child is reported by that child's own id.
      ConstraintLayout layoutNearbyWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutNearbyWifi == null) {
        break missingId;
      }

      id = R.id.layout_wifi_hotspot;
      ConstraintLayout layoutWifiHotspot = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiHotspot == null) {
        break missingId;
      }

      id = R.id.layout_wifi_password;
      ConstraintLayout layoutWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiPassword == null) {
        break missingId;
      }

      id = R.id.layout_wifi_qr;
      ConstraintLayout layoutWifiQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiQr == null) {
        break missingId;
      }

      id = R.id.layout_wifi_qr_list;
      ConstraintLayout layoutWifiQrList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiQrList == null) {
        break missingId;
      }

      id = R.id.layout_wifi_signals;
      ConstraintLayout layoutWifiSignals = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiSignals == null) {
        break missingId;
      }

      id = R.id.nearby_wifi_icon;
      AppCompatImageView nearbyWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyWifiIcon == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // A view under switch_btn that is not a SwitchCompat fails at this assignment, before the
      // null check.
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Uses the library's title id, so the layout's view must carry that same id.
      id = com.applovin.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_hotspot_key;
      AppCompatTextView txtHotspotKey = ViewBindings.findChildViewById(rootView, id);
      if (txtHotspotKey == null) {
        break missingId;
      }

      id = R.id.txt_nearby_wifi;
      AppCompatTextView txtNearbyWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtNearbyWifi == null) {
        break missingId;
      }

      id = R.id.txt_wifi;
      AppCompatTextView txtWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtWifi == null) {
        break missingId;
      }

      id = R.id.txt_wifi_password_key;
      AppCompatTextView txtWifiPasswordKey = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiPasswordKey == null) {
        break missingId;
      }

      id = R.id.txt_wifi_qr;
      AppCompatTextView txtWifiQr = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiQr == null) {
        break missingId;
      }

      id = R.id.txt_wifi_saved_qr;
      AppCompatTextView txtWifiSavedQr = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSavedQr == null) {
        break missingId;
      }

      id = R.id.txt_wifi_signal;
      AppCompatTextView txtWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSignal == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      // Accepts any View subclass, so only absence of this id can fail here.
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      id = R.id.upload_txt;
      TextView uploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxt == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      AppCompatImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      AppCompatTextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_password;
      AppCompatTextView wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      id = R.id.wifi_password_icon;
      AppCompatImageView wifiPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordIcon == null) {
        break missingId;
      }

      id = R.id.wifi_qr;
      AppCompatTextView wifiQr = ViewBindings.findChildViewById(rootView, id);
      if (wifiQr == null) {
        break missingId;
      }

      id = R.id.wifi_qr_icon;
      AppCompatImageView wifiQrIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiQrIcon == null) {
        break missingId;
      }

      id = R.id.wifi_qr_save_icon;
      AppCompatImageView wifiQrSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiQrSaveIcon == null) {
        break missingId;
      }

      id = R.id.wifi_qr_txt;
      AppCompatTextView wifiQrTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiQrTxt == null) {
        break missingId;
      }

      id = R.id.wifi_signal;
      AppCompatTextView wifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignal == null) {
        break missingId;
      }

      id = R.id.wifi_signal_icon;
      AppCompatImageView wifiSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalIcon == null) {
        break missingId;
      }

      id = R.id.wifi_speed_cv;
      CardView wifiSpeedCv = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeedCv == null) {
        break missingId;
      }

      // Reached after all thirty-three lookups pass. The cast to ConstraintLayout is the last
      // check and throws ClassCastException for any other root class.
      return new FragmentWifiStatusBinding((ConstraintLayout) rootView, arrowLeft, downloadTxt,
          hotspot, hotspotIcon, layoutNearbyWifi, layoutWifiHotspot, layoutWifiPassword,
          layoutWifiQr, layoutWifiQrList, layoutWifiSignals, nearbyWifiIcon, switchBtn, title,
          txtHotspotKey, txtNearbyWifi, txtWifi, txtWifiPasswordKey, txtWifiQr, txtWifiSavedQr,
          txtWifiSignal, uninstallAppsHeader, uploadTxt, wifiIcon, wifiName, wifiPassword,
          wifiPasswordIcon, wifiQr, wifiQrIcon, wifiQrSaveIcon, wifiQrTxt, wifiSignal,
          wifiSignalIcon, wifiSpeedCv);
    }
    // Suppose every lookup through wifi_qr_icon succeeds but wifi_qr_save_icon is absent. Then id
    // still equals R.id.wifi_qr_save_icon, the message ends with id/wifi_qr_save_icon, and
    // wifi_qr_txt onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
