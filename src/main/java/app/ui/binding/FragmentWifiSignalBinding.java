/*
 * Binds the Wi-Fi signal screen layout to typed fields for its twenty-three child views, among
 * them the dns1, dns2, gateway, ip and mac_address text views, their cards and the speed labels.
 * inflate builds the layout detached, attaches it to the parent on request, and passes the root to
 * bind. bind resolves each id in turn and returns a fully populated binding. If an id resolves to
 * nothing, it stops there and throws a NullPointerException carrying that id's resource name. The
 * instance holds only final references, so it describes one inflated tree and never changes after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class FragmentWifiSignalBinding {
  /**
   * Cast from the view passed to bind. A root of any other class makes bind throw
   * ClassCastException, even after all lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final ImageView arrowLeft;

  public final TextView dns1;

  public final CardView dns1Cv;

  public final TextView dns2;

  public final CardView dns2Cv;

  public final TextView gateway;

  public final CardView gatewayCv;

  /**
   * A Guideline is a View, so bind finds it by id like the visible children and requires it just
   * the same.
   */
  public final Guideline guideline2;

  public final TextView ip;

  public final CardView ipCv;

  public final AppCompatTextView linkSpeed;

  public final AppCompatTextView linkSpeedMbs;

  public final TextView macAddress;

  public final CardView macCv;

  public final CardView signalSpeedCv;

  public final TextView title;

  public final AppCompatTextView txtConnectionDetails;

  public final AppCompatTextView txtWifiLinkSpeed;

  public final TextView txtWifiSignal;

  public final AppCompatTextView txtWifiSpeed;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries that id.
   */
  public final View uninstallAppsHeader;

  public final AppCompatTextView wifiSpeed;

  public final AppCompatTextView wifiSpeedMbs;

  /**
   * Parameters come in the same order as the fields. The call in bind is positional, and many
   * parameters share the TextView, CardView or AppCompatTextView type, so a reordering there
   * compiles yet binds the wrong views.
   */
  private FragmentWifiSignalBinding(ConstraintLayout rootView,
      ImageView arrowLeft, TextView dns1, CardView dns1Cv,
      TextView dns2, CardView dns2Cv, TextView gateway,
      CardView gatewayCv, Guideline guideline2, TextView ip,
      CardView ipCv, AppCompatTextView linkSpeed,
      AppCompatTextView linkSpeedMbs, TextView macAddress, CardView macCv,
      CardView signalSpeedCv, TextView title,
      AppCompatTextView txtConnectionDetails, AppCompatTextView txtWifiLinkSpeed,
      TextView txtWifiSignal, AppCompatTextView txtWifiSpeed,
      View uninstallAppsHeader, AppCompatTextView wifiSpeed,
      AppCompatTextView wifiSpeedMbs) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.dns1 = dns1;
    this.dns1Cv = dns1Cv;
    this.dns2 = dns2;
    this.dns2Cv = dns2Cv;
    this.gateway = gateway;
    this.gatewayCv = gatewayCv;
    this.guideline2 = guideline2;
    this.ip = ip;
    this.ipCv = ipCv;
    this.linkSpeed = linkSpeed;
    this.linkSpeedMbs = linkSpeedMbs;
    this.macAddress = macAddress;
    this.macCv = macCv;
    this.signalSpeedCv = signalSpeedCv;
    this.title = title;
    this.txtConnectionDetails = txtConnectionDetails;
    this.txtWifiLinkSpeed = txtWifiLinkSpeed;
    this.txtWifiSignal = txtWifiSignal;
    this.txtWifiSpeed = txtWifiSpeed;
    this.uninstallAppsHeader = uninstallAppsHeader;
    this.wifiSpeed = wifiSpeed;
    this.wifiSpeedMbs = wifiSpeedMbs;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWifiSignalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself and not the parent. The
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_wifi_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first and breaks out of the labelled block when the view is absent. As
   * a result, only the first missing id is reported, and the ones after it are never looked up.
   */
  public static FragmentWifiSignalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_left;
      // findChildViewById searches the root's children and returns the match as the declared type.
      // A view of a different class under this id throws ClassCastException at this assignment
      // rather than the missing-view error.
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.dns1;
      TextView dns1 = ViewBindings.findChildViewById(rootView, id);
      if (dns1 == null) {
        break missingId;
      }

      id = R.id.dns1_cv;
      CardView dns1Cv = ViewBindings.findChildViewById(rootView, id);
      if (dns1Cv == null) {
        break missingId;
      }

      id = R.id.dns2;
      TextView dns2 = ViewBindings.findChildViewById(rootView, id);
      if (dns2 == null) {
        break missingId;
      }

      id = R.id.dns2_cv;
      CardView dns2Cv = ViewBindings.findChildViewById(rootView, id);
      if (dns2Cv == null) {
        break missingId;
      }

      id = R.id.gateway;
      TextView gateway = ViewBindings.findChildViewById(rootView, id);
      if (gateway == null) {
        break missingId;
      }

      id = R.id.gateway_cv;
      CardView gatewayCv = ViewBindings.findChildViewById(rootView, id);
      if (gatewayCv == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.ip_cv;
      CardView ipCv = ViewBindings.findChildViewById(rootView, id);
      if (ipCv == null) {
        break missingId;
      }

      id = R.id.link_speed;
      // Declared AppCompatTextView, so a view under link_speed must be that class or a subclass to
      // pass the assignment, even though it is present.
      AppCompatTextView linkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeed == null) {
        break missingId;
      }

      id = R.id.link_speed_mbs;
      AppCompatTextView linkSpeedMbs = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedMbs == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = ViewBindings.findChildViewById(rootView, id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.mac_cv;
      CardView macCv = ViewBindings.findChildViewById(rootView, id);
      if (macCv == null) {
        break missingId;
      }

      id = R.id.signal_speed_cv;
      CardView signalSpeedCv = ViewBindings.findChildViewById(rootView, id);
      if (signalSpeedCv == null) {
        break missingId;
      }

      // The title id comes from a library's R class rather than the app's own, so the layout must
      // use that shared id for this view to be found.
      id = com.applovin.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_connection_details;
      AppCompatTextView txtConnectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionDetails == null) {
        break missingId;
      }

      id = R.id.txt_wifi_link_speed;
      AppCompatTextView txtWifiLinkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiLinkSpeed == null) {
        break missingId;
      }

      id = R.id.txt_wifi_signal;
      TextView txtWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSignal == null) {
        break missingId;
      }

      id = R.id.txt_wifi_speed;
      AppCompatTextView txtWifiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiSpeed == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      id = R.id.wifi_speed;
      AppCompatTextView wifiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeed == null) {
        break missingId;
      }

      id = R.id.wifi_speed_mbs;
      AppCompatTextView wifiSpeedMbs = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeedMbs == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, and the cast of rootView to
      // ConstraintLayout happens here.
      return new FragmentWifiSignalBinding((ConstraintLayout) rootView, arrowLeft, dns1, dns1Cv,
          dns2, dns2Cv, gateway, gatewayCv, guideline2, ip, ipCv, linkSpeed, linkSpeedMbs,
          macAddress, macCv, signalSpeedCv, title, txtConnectionDetails, txtWifiLinkSpeed,
          txtWifiSignal, txtWifiSpeed, uninstallAppsHeader, wifiSpeed, wifiSpeedMbs);
    }
    // Runs only after a break, with id still holding the failing lookup's id. For example, if dns1
    // through gateway were found but gateway_cv was not, the message ends in id/gateway_cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
