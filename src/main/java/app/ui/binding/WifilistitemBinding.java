/*
 * Binds the wifilistitem layout's icon, name text and card to typed fields for one list row.
 * inflate inflates the row and binds it. bind finds the three children by id in order and throws
 * on the first missing one. With attachToParent false, the row gets layout params from parent but
 * is not added, leaving attachment to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

public final class WifilistitemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mobileIcon;

  @NonNull
  public final TextView txtWifiName;

  @NonNull
  public final CardView wifiCv;

  private WifilistitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mobileIcon, @NonNull TextView txtWifiName,
      @NonNull CardView wifiCv) {
    this.rootView = rootView;
    this.mobileIcon = mobileIcon;
    this.txtWifiName = txtWifiName;
    this.wifiCv = wifiCv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifilistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wifilistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifilistitemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so a row missing several views reports mobile_icon first, then
      // txt_wifi_name, then wifi_cv.
      id = R.id.mobile_icon;
      AppCompatImageView mobileIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.txt_wifi_name;
      TextView txtWifiName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWifiName == null) {
        break missingId;
      }

      id = R.id.wifi_cv;
      CardView wifiCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (wifiCv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row's top element is not a
      // ConstraintLayout.
      return new WifilistitemBinding((ConstraintLayout) rootView, mobileIcon, txtWifiName, wifiCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
