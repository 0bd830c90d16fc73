/*
 * Wraps the fragment_dialy layout. inflate builds the view tree and passes its root to bind. bind
 * finds the one required RecyclerView child and keeps it, together with the root, in a final
 * instance. If that child is missing, binding fails with a NullPointerException that names the
 * absent id.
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

public final class DailyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dailyRecyclerView;

  private DailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dailyRecyclerView) {
    this.rootView = rootView;
    this.dailyRecyclerView = dailyRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the inflater can still use parent for the root's layout params
    // without attaching it. The next line attaches only when asked, so a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dialy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.daily_recyclerView;
      RecyclerView dailyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRecyclerView == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, after the RecyclerView lookup has already succeeded.
      return new DailyBinding((ConstraintLayout) rootView, dailyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
