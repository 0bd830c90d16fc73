/*
 * Gives the yearly fragment's layout a holder that exposes its ConstraintLayout root and the
 * single RecyclerView inside it. inflate creates the layout unattached and optionally adds it to a
 * parent. bind then finds yearly_recyclerView, or throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

public final class FragmentYearlyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView yearlyRecyclerView;

  private FragmentYearlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView yearlyRecyclerView) {
    this.rootView = rootView;
    this.yearlyRecyclerView = yearlyRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_yearly, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearlyBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view can be named in the error below.
    int id;
    // With only one lookup, the throw below can only ever name yearly_recyclerView.
    missingId: {
      id = R.id.yearly_recyclerView;
      RecyclerView yearlyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRecyclerView == null) {
        break missingId;
      }

      return new FragmentYearlyBinding((ConstraintLayout) rootView, yearlyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
