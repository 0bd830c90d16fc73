/*
 * Gives typed access to the Wi-Fi QR generation screen: a password field, a QR image inside a
 * card, and generate, save and share buttons. inflate always inflates detached, attaches by hand
 * if asked, then calls bind. bind walks twelve child lookups in a fixed order, stops at the first
 * null and reports it through a NullPointerException carrying the resource name. On success every
 * public field is non-null, and contentLayout is the root itself, so contentLayout and getRoot
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class WifiQrGenerateBinding {
  /**
   * Same instance as contentLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView arrowLeft;

  public final AppCompatButton btnQrCodeGenerator;

  public final CardView cvQr;

  public final AppCompatEditText edTxtWifiPassword;

  public final ImageView imgQr;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView mobileIcon;

  public final AppCompatButton saveBtn;

  public final AppCompatButton shareBtn;

  public final TextView title;

  public final TextView txtWifiName;

  public final View uninstallAppsHeader;

  public final CardView wifiCv;

  private WifiQrGenerateBinding(ConstraintLayout rootView, ImageView arrowLeft,
      AppCompatButton btnQrCodeGenerator, CardView cvQr, AppCompatEditText edTxtWifiPassword,
      ImageView imgQr, ConstraintLayout contentLayout, AppCompatImageView mobileIcon,
      AppCompatButton saveBtn, AppCompatButton shareBtn, TextView title, TextView txtWifiName,
      View uninstallAppsHeader, CardView wifiCv) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.btnQrCodeGenerator = btnQrCodeGenerator;
    this.cvQr = cvQr;
    this.edTxtWifiPassword = edTxtWifiPassword;
    this.imgQr = imgQr;
    this.contentLayout = contentLayout;
    this.mobileIcon = mobileIcon;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.title = title;
    this.txtWifiName = txtWifiName;
    this.uninstallAppsHeader = uninstallAppsHeader;
    this.wifiCv = wifiCv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WifiQrGenerateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root; passing true would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_wifi_q_r_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiQrGenerateBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.btn_qr_code_generator;
      AppCompatButton btnQrCodeGenerator = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCodeGenerator == null) {
        break missingId;
      }

      id = R.id.cv_qr;
      CardView cvQr = ViewBindings.findChildViewById(rootView, id);
      if (cvQr == null) {
        break missingId;
      }

      id = R.id.ed_txt_wifi_password;
      AppCompatEditText edTxtWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (edTxtWifiPassword == null) {
        break missingId;
      }

      id = R.id.img_QR;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // The cast happens midway through the checks. A root of the wrong type throws
      // ClassCastException only if the first five lookups succeeded; otherwise the missing-view
      // exception is thrown first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.mobile_icon;
      AppCompatImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Read from another package's R class; the lookup only matches if that constant equals the
      // id the layout assigns to the title.
      id = com.applovin.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_wifi_name;
      TextView txtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      // wifi_cv is the last check, so reaching the constructor means all twelve lookups returned
      // views.
      id = R.id.wifi_cv;
      CardView wifiCv = ViewBindings.findChildViewById(rootView, id);
      if (wifiCv == null) {
        break missingId;
      }

      // Cast again for the root field; it cannot fail here because the same cast already succeeded
      // above.
      return new WifiQrGenerateBinding((ConstraintLayout) rootView, arrowLeft, btnQrCodeGenerator,
          cvQr, edTxtWifiPassword, imgQr, contentLayout, mobileIcon, saveBtn, shareBtn, title,
          txtWifiName, uninstallAppsHeader, wifiCv);
    }
    // For example, if save_btn and share_btn were both absent, id would still hold save_btn's id
    // because the block exits at the first miss, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
