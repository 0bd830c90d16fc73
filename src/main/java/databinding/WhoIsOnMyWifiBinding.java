/*
 * inflate always inflates against the parent without attaching, then adds the root itself only
 * when attachToParent is set. bind checks seven children in the order written. Any missing child
 * stops bind before the constructor runs, so a binding is never built with a view missing. The
 * root is not looked up but cast to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

/**
 * Binds the who_is_on_my_wifi layout: back arrow, network name, scan status, progress, device list,
 * empty text and scan button. Every field is non-null once bind returns.
 */
public final class WhoIsOnMyWifiBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView wifiNameText;

  private WhoIsOnMyWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView deviceList, @NonNull TextView emptyText,
      @NonNull ProgressBar progressBar, @NonNull Button scanButton, @NonNull TextView statusText,
      @NonNull TextView wifiNameText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deviceList = deviceList;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.scanButton = scanButton;
    this.statusText = statusText;
    this.wifiNameText = wifiNameText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhoIsOnMyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the parent type build the root's layout params,
    // while the add below stays under the caller's control.
    View root = inflater.inflate(R.layout.who_is_on_my_wifi, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; with attachToParent false it may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhoIsOnMyWifiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before its lookup, so on a break id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the views beneath rootView, excluding rootView itself.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scan_button;
      // The generic return assigns straight to the typed local; a view of another class under this
      // id throws ClassCastException here instead of breaking out.
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.wifi_name_text;
      TextView wifiNameText = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameText == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found their view.
      return new WhoIsOnMyWifiBinding((ConstraintLayout) rootView, backButton, deviceList,
          emptyText, progressBar, scanButton, statusText, wifiNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when the scan button is absent the message reads "Missing required view with
    // ID: " followed by the full name ending in id/scan_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
