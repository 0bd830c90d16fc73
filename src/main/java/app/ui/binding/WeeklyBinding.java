/*
 * Binds the fragment_weekly layout to a typed holder of its root ConstraintLayout and its
 * RecyclerView. inflate never lets the inflater attach the view; it adds the root to the parent
 * itself when asked and then hands it to bind. bind looks the list up by id and throws with the
 * missing id's resource name rather than return a holder with a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed reference for fragment_weekly. The only child bound is its RecyclerView.
 */
public final class WeeklyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView weeklyRecyclerView;

  private WeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView weeklyRecyclerView) {
    this.rootView = rootView;
    this.weeklyRecyclerView = weeklyRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's own root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_weekly, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.weekly_recyclerView;
      RecyclerView weeklyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyRecyclerView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the layout's ConstraintLayout root.
      return new WeeklyBinding((ConstraintLayout) rootView, weeklyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
