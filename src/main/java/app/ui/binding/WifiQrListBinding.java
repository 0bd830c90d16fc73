/*
 * Binds the Wi-Fi QR list screen: an arrow image, a header view, a title and a RecyclerView.
 * inflate inflates detached and optionally attaches to parent before bind resolves the children.
 * bind stops at the first id it cannot find and throws with that view's resource name.
 * contentLayout is the root itself, so it is valid whenever the root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class WifiQrListBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowLeft;

  public final ConstraintLayout contentLayout;

  public final RecyclerView rvWifiQrList;

  public final TextView title;

  public final View uninstallAppsHeader;

  private WifiQrListBinding(ConstraintLayout rootView, ImageView arrowLeft,
      ConstraintLayout contentLayout, RecyclerView rvWifiQrList, TextView title,
      View uninstallAppsHeader) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.contentLayout = contentLayout;
    this.rvWifiQrList = rvWifiQrList;
    this.title = title;
    this.uninstallAppsHeader = uninstallAppsHeader;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WifiQrListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; with attachToParent set
    // to true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_wifi_qr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiQrListBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      // Taken after arrow_left is found, so a root of another type throws ClassCastException only
      // once that first lookup has succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_wifi_qr_list;
      RecyclerView rvWifiQrList = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiQrList == null) {
        break missingId;
      }

      // This title id comes from another package's R class and must equal the id the layout gives
      // the title view.
      id = com.applovin.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      return new WifiQrListBinding((ConstraintLayout) rootView, arrowLeft, contentLayout,
          rvWifiQrList, title, uninstallAppsHeader);
    }
    // Reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
