/*
 * Binds the who_is_on_my_wifi_layout tree to four typed child references: a CardView, an
 * AppCompatImageView and two TextViews. inflate creates the tree and passes its root to bind. bind
 * finds each child by id and returns a full binding only when all four exist; otherwise it throws,
 * naming the first missing id.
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

public final class WhoIsOnMyWifiLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ipCv;

  @NonNull
  public final AppCompatImageView mobileIcon;

  @NonNull
  public final TextView txtIp;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances exist only through bind and never hold a null field.
   */
  private WhoIsOnMyWifiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView ipCv,
      @NonNull AppCompatImageView mobileIcon, @NonNull TextView txtIp, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ipCv = ipCv;
    this.mobileIcon = mobileIcon;
    this.txtIp = txtIp;
    this.txtName = txtName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoIsOnMyWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params even though attach is false here. Passing
    // attachToParent as true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.who_is_on_my_wifi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoIsOnMyWifiLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ip_cv;
      CardView ipCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ipCv == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      AppCompatImageView mobileIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      // Each TextView cast also accepts subclasses such as AppCompatTextView, so the layout may
      // use either.
      id = R.id.txt_ip;
      TextView txtIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new WhoIsOnMyWifiLayoutBinding((ConstraintLayout) rootView, ipCv, mobileIcon, txtIp,
          txtName);
    }
    // Resolves the failed id to a name of the form package:id/txt_ip for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
