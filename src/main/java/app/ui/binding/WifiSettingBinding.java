/*
 * Gives typed access to the Wi-Fi settings screen's views: two nested ConstraintLayout sections,
 * two icons, three AppCompat text views, a title, an arrow image and a header view. inflate
 * produces the detached layout root, adds it to parent when asked, and passes it to bind. bind
 * checks ten ids in a fixed order and either returns an instance with every field set or throws a
 * NullPointerException naming the first missing one. The root must be a ConstraintLayout and is
 * cast only after all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class WifiSettingBinding {
  /**
   * Exposed only through getRoot; unlike the two other Wi-Fi bindings, this one has no public
   * contentLayout alias for it.
   */
  private final ConstraintLayout rootView;

  public final ImageView arrowLeft;

  public final ConstraintLayout layoutIpSetting;

  public final ConstraintLayout layoutTetheringAndHotspot;

  public final AppCompatImageView nearbyWifiIcon;

  public final TextView title;

  public final AppCompatTextView txtConnectionDetail;

  public final AppCompatTextView txtWifi;

  public final View uninstallAppsHeader;

  public final AppCompatTextView wifiPassword;

  public final AppCompatImageView wifiPasswordIcon;

  private WifiSettingBinding(ConstraintLayout rootView, ImageView arrowLeft,
      ConstraintLayout layoutIpSetting, ConstraintLayout layoutTetheringAndHotspot,
      AppCompatImageView nearbyWifiIcon, TextView title, AppCompatTextView txtConnectionDetail,
      AppCompatTextView txtWifi, View uninstallAppsHeader, AppCompatTextView wifiPassword,
      AppCompatImageView wifiPasswordIcon) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.layoutIpSetting = layoutIpSetting;
    this.layoutTetheringAndHotspot = layoutTetheringAndHotspot;
    this.nearbyWifiIcon = nearbyWifiIcon;
    this.title = title;
    this.txtConnectionDetail = txtConnectionDetail;
    this.txtWifi = txtWifi;
    this.uninstallAppsHeader = uninstallAppsHeader;
    this.wifiPassword = wifiPassword;
    this.wifiPasswordIcon = wifiPasswordIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WifiSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so bind gets the inflated root; the addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.fragment_wifi_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiSettingBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.layout_ip_setting;
      // findChildViewById searches beneath the root, so this section must be a descendant and not
      // the root itself.
      ConstraintLayout layoutIpSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpSetting == null) {
        break missingId;
      }

      id = R.id.layout_tethering_and_hotspot;
      ConstraintLayout layoutTetheringAndHotspot = ViewBindings.findChildViewById(rootView, id);
      if (layoutTetheringAndHotspot == null) {
        break missingId;
      }

      id = R.id.nearby_wifi_icon;
      AppCompatImageView nearbyWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyWifiIcon == null) {
        break missingId;
      }

      // Read from another package's R class; the title lookup relies on that constant matching the
      // layout's id.
      id = com.applovin.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_connection_detail;
      AppCompatTextView txtConnectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionDetail == null) {
        break missingId;
      }

      id = R.id.txt_wifi;
      AppCompatTextView txtWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtWifi == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      // Each miss exits the block with id still set; for example, a layout lacking only
      // wifi_password passes the first eight checks and reports wifi_password.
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

      return new WifiSettingBinding((ConstraintLayout) rootView, arrowLeft, layoutIpSetting,
          layoutTetheringAndHotspot, nearbyWifiIcon, title, txtConnectionDetail, txtWifi,
          uninstallAppsHeader, wifiPassword, wifiPasswordIcon);
    }
    // The thrown message is the fixed prefix followed by the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
