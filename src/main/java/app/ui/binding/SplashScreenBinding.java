/*
 * Holds typed references to the splash screen's views: an image button, a bottom view, an icon, a
 * loading animation and two titles. Callers inflate either standalone through the one-argument
 * overload or under a parent. Both paths end in bind, which looks up each child in a fixed order
 * and throws naming the first missing id, so a returned binding never has a null field. The root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import me.ibrahimsn.lib.CirclesLoadingView;

public final class SplashScreenBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnSplash;

  public final View ivBottomView;

  public final AppCompatImageView ivSplashIcon;

  public final CirclesLoadingView loadingAnim;

  public final TextView tvTitle;

  public final TextView tvTitle2;

  private SplashScreenBinding(ConstraintLayout rootView, ImageView btnSplash, View ivBottomView,
      AppCompatImageView ivSplashIcon, CirclesLoadingView loadingAnim, TextView tvTitle,
      TextView tvTitle2) {
    this.rootView = rootView;
    this.btnSplash = btnSplash;
    this.ivBottomView = ivBottomView;
    this.ivSplashIcon = ivSplashIcon;
    this.loadingAnim = loadingAnim;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own XML layout attributes are not turned into layout params,
    // since the inflater has nothing to build them from.
    return inflate(inflater, null, false);
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached so bind receives the layout root, then adds it to parent only when
    // asked.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashScreenBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_splash;
      ImageView btnSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnSplash == null) {
        break missingId;
      }

      id = R.id.iv_bottom_view;
      View ivBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomView == null) {
        break missingId;
      }

      id = R.id.iv_splash_icon;
      AppCompatImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      CirclesLoadingView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // Checks run in this order, so if both tv_title and tv_title_2 were absent the exception
      // would name tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new SplashScreenBinding((ConstraintLayout) rootView, btnSplash, ivBottomView,
          ivSplashIcon, loadingAnim, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
