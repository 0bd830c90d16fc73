/*
 * Binds the fragment_main_information layout. bind finds an ImageView, a card view, a tab layout,
 * a ViewPager2, a title text and a header view by id, in that order, and only then constructs the
 * binding with the cast root. inflate inflates the layout and delegates to bind. A missing child
 * makes bind throw a NullPointerException that names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class MainInformationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final MaterialCardView materialView;

  /**
   * The tabs and the pager are separate fields; nothing in this class connects them.
   */
  @NonNull
  public final TabLayout selectDataTabs;

  @NonNull
  public final ViewPager2 selectDataPager;

  @NonNull
  public final TextView title;

  /**
   * Plain View, so bind accepts any widget class under uninstall_apps_header.
   */
  @NonNull
  public final View uninstallAppsHeader;

  private MainInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull MaterialCardView materialView, @NonNull TabLayout selectDataTabs,
      @NonNull ViewPager2 selectDataPager, @NonNull TextView title,
      @NonNull View uninstallAppsHeader) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.materialView = materialView;
    this.selectDataTabs = selectDataTabs;
    this.selectDataPager = selectDataPager;
    this.title = title;
    this.uninstallAppsHeader = uninstallAppsHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the root when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Unlike the other bindings here, no field besides the private rootView refers to the root;
    // only getRoot() exposes it.
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.material_view;
      MaterialCardView materialView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialView == null) {
        break missingId;
      }

      id = R.id.selectDataTabLayout;
      TabLayout selectDataTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectDataTabs == null) {
        break missingId;
      }

      id = R.id.selectDataViewPager;
      ViewPager2 selectDataPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (selectDataPager == null) {
        break missingId;
      }

      // The title id is read from a library's R class rather than the app's; the lookup succeeds
      // only if that constant equals the id set in fragment_main_information, otherwise bind
      // throws naming that id.
      id = com.applovin.sdk.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uninstall_apps_header;
      View uninstallAppsHeader = ViewBindings.findChildViewById(rootView, id);
      if (uninstallAppsHeader == null) {
        break missingId;
      }

      return new MainInformationBinding((ConstraintLayout) rootView, arrowLeft, materialView,
          selectDataTabs, selectDataPager, title, uninstallAppsHeader);
    }
    // If the id has no name in these resources, getResourceName throws Resources.NotFoundException
    // in place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
