/*
 * Wraps one inflated app-usage row so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the layout, optionally adds it to a parent, and hands the root
 * to bind. bind resolves each required child by id and either returns a fully populated instance
 * or throws, naming the first id it could not find. All fields are set once in the constructor,
 * and the root card also serves as cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppUsageStatsBinding {
  /**
   * Same object as cardView; it stays private and is reached through getRoot.
   */
  private final CardView rootView;

  public final CardView cardView;

  public final CircleImageView imgviewAppLogo;

  public final ConstraintLayout singleRowUserApp;

  public final TextView tvAppTitle;

  public final TextView tvDuration;

  public final AppCompatTextView txtPercentage;

  private AppUsageStatsBinding(CardView rootView, CardView cardView, CircleImageView imgviewAppLogo,
      ConstraintLayout singleRowUserApp, TextView tvAppTitle, TextView tvDuration,
      AppCompatTextView txtPercentage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgviewAppLogo = imgviewAppLogo;
    this.singleRowUserApp = singleRowUserApp;
    this.tvAppTitle = tvAppTitle;
    this.tvDuration = tvDuration;
    this.txtPercentage = txtPercentage;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static AppUsageStatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs. Attaching is done by hand afterwards, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_usage_stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppUsageStatsBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself is the card, so this cast throws ClassCastException if bind is given a
      // view of another type.
      CardView cardView = (CardView) rootView;

      id = R.id.imgview_app_logo;
      CircleImageView imgviewAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAppLogo == null) {
        break missingId;
      }

      id = R.id.single_row_user_app;
      ConstraintLayout singleRowUserApp = ViewBindings.findChildViewById(rootView, id);
      if (singleRowUserApp == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      AppCompatTextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      return new AppUsageStatsBinding((CardView) rootView, cardView, imgviewAppLogo,
          singleRowUserApp, tvAppTitle, tvDuration, txtPercentage);
    }
    // id still holds the lookup that failed, so the message names the first missing view in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
