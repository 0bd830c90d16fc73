/*
 * Holds the consent layout's root LinearLayout, its accept, continue and exit buttons, and its
 * checkbox in final fields. inflate creates the layout with no parent. bind looks up each view by
 * id and fails on the first one that is missing.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class ActivityConsentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final CheckBox checkBox;

  private ActivityConsentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnContinue, @NonNull Button btnExit, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.checkBox = checkBox;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself, for example with
    // setContentView.
    return bind(inflater.inflate(R.layout.activity_consent, null, false));
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block. The return inside is reached only when
    // all four views exist.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // The cast requires the root passed in to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ActivityConsentBinding((LinearLayout) rootView, btnAccept, btnContinue, btnExit,
          checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
