/*
 * Ties the card item layout to typed references for its seven named child views. inflate builds
 * the layout, adds it to a parent if asked, and hands the root to bind. bind looks up every child
 * by id in a fixed order and either returns a binding holding all of them or throws naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class CardViewItemsLayoutBinding {
  /**
   * Layout root. bind casts the view it receives to ConstraintLayout, so only such a root can be
   * bound.
   */
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final ImageView ivAppOne;

  public final ImageView ivAppTwo;

  public final ImageView ivTypeImage;

  public final ConstraintLayout layoutColor;

  public final TextView tvTotalApps;

  public final TextView tvType;

  /**
   * Only bind calls this, and only after every view was found, so no field is ever null. Arguments
   * are positional and several share a type, so swapping two of them in the call still compiles
   * but wires the wrong views.
   */
  private CardViewItemsLayoutBinding(ConstraintLayout rootView,
      CardView cardView, ImageView ivAppOne, ImageView ivAppTwo,
      ImageView ivTypeImage, ConstraintLayout layoutColor,
      TextView tvTotalApps, TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAppOne = ivAppOne;
    this.ivAppTwo = ivAppTwo;
    this.ivTypeImage = ivTypeImage;
    this.layoutColor = layoutColor;
    this.tvTotalApps = tvTotalApps;
    this.tvType = tvType;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardViewItemsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs. Passing parent still lets the root's layout params be
    // built for it.
    View root = inflater.inflate(R.layout.card_view_items_layout, parent, false);
    if (attachToParent) {
      // The root is added here by hand only when attachToParent is true, and parent must then be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardViewItemsLayoutBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it still names the missing view. For example,
    // if iv_app_two is absent, the lookups for card_view and iv_app_one pass, id is left at
    // R.id.iv_app_two, and the later ids are never tried.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_app_one;
      ImageView ivAppOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAppOne == null) {
        break missingId;
      }

      id = R.id.iv_app_two;
      ImageView ivAppTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppTwo == null) {
        break missingId;
      }

      id = R.id.iv_type_image;
      ImageView ivTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImage == null) {
        break missingId;
      }

      id = R.id.layout_color;
      ConstraintLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.tv_total_apps;
      TextView tvTotalApps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalApps == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new CardViewItemsLayoutBinding((ConstraintLayout) rootView, cardView, ivAppOne,
          ivAppTwo, ivTypeImage, layoutColor, tvTotalApps, tvType);
    }
    // getResourceName turns the id into its package:type/entry name, so the message ends in
    // something like id/iv_app_two rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
