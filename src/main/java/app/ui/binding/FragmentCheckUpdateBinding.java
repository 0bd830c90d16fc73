/*
 * Gives typed access to the views of the check-update fragment layout. inflate builds the view
 * tree from R.layout.fragment_check_update and passes it to bind. bind looks up each required
 * child by id and then either builds an instance holding all of them or throws, naming the first
 * id it did not find. Every reference is final, so an instance stays tied to the one tree it was
 * bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCheckUpdateBinding {

    /**
     * Top of the bound tree; bind passes the same root object here and to frameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Each view field below comes from the layout id of matching name and is non-null once bind
     * returns, because bind refuses to construct with any lookup missing.
     */
    public final AppCompatButton btnUpdateAvailableOrNot;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout4;
    public final ProgressBar progressBar;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView tvUpdateAvailableOrNot;
    public final TextView updateAppTitle;
    public final ImageView updateImgInstalledApp;
    public final TextView updateTvVersion;
    public final View view;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null.
     */
    private FragmentCheckUpdateBinding(
            FrameLayout rootView,
            AppCompatButton btnUpdateAvailableOrNot,
            FrameLayout frameLayout,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout4,
            ProgressBar progressBar,
            TextView textView2,
            TextView textView3,
            TextView tvUpdateAvailableOrNot,
            TextView updateAppTitle,
            ImageView updateImgInstalledApp,
            TextView updateTvVersion,
            View view) {

        this.rootView = rootView;
        this.btnUpdateAvailableOrNot = btnUpdateAvailableOrNot;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout4 = constraintLayout4;
        this.progressBar = progressBar;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvUpdateAvailableOrNot = tvUpdateAvailableOrNot;
        this.updateAppTitle = updateAppTitle;
        this.updateImgInstalledApp = updateImgInstalledApp;
        this.updateTvVersion = updateTvVersion;
        this.view = view;
    }

    public static FragmentCheckUpdateBinding bind(View root) {

        // Always holds the id being looked up, so after a break it still identifies the view that
        // failed.
        int id;

        // Any missing child view leaves this block with its id set
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are absent only the earliest one in this sequence is reported.
            id = R.id.btn_update_available_or_not;
            AppCompatButton btnUpdateAvailableOrNot =
                    ViewBindings.findChildViewById(root, id);
            if (btnUpdateAvailableOrNot == null) break missingId;

            // The root is cast rather than searched for, so bind needs a FrameLayout root; any
            // other view type throws ClassCastException here instead of the missing-view error.
            FrameLayout frameLayout = (FrameLayout) root;

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout =
                    ViewBindings.findChildViewById(root, id);
            if (constraintLayout == null) break missingId;

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 =
                    ViewBindings.findChildViewById(root, id);
            if (constraintLayout2 == null) break missingId;

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 =
                    ViewBindings.findChildViewById(root, id);
            if (constraintLayout4 == null) break missingId;

            id = R.id.progress_bar;
            ProgressBar progressBar =
                    ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;

            id = R.id.textView2;
            TextView textView2 =
                    ViewBindings.findChildViewById(root, id);
            if (textView2 == null) break missingId;

            id = R.id.textView3;
            TextView textView3 =
                    ViewBindings.findChildViewById(root, id);
            if (textView3 == null) break missingId;

            id = R.id.tv_update_available_or_not;
            TextView tvUpdateAvailableOrNot =
                    ViewBindings.findChildViewById(root, id);
            if (tvUpdateAvailableOrNot == null) break missingId;

            id = R.id.update_app_title;
            TextView updateAppTitle =
                    ViewBindings.findChildViewById(root, id);
            if (updateAppTitle == null) break missingId;

            id = R.id.update_img_installedApp;
            ImageView updateImgInstalledApp =
                    ViewBindings.findChildViewById(root, id);
            if (updateImgInstalledApp == null) break missingId;

            id = R.id.update_tv_version;
            TextView updateTvVersion =
                    ViewBindings.findChildViewById(root, id);
            if (updateTvVersion == null) break missingId;

            id = R.id.view;
            View view =
                    ViewBindings.findChildViewById(root, id);
            if (view == null) break missingId;

            // frameLayout appears twice because it fills both rootView and the public frameLayout
            // field.
            return new FragmentCheckUpdateBinding(
                    frameLayout,
                    btnUpdateAvailableOrNot,
                    frameLayout,
                    constraintLayout,
                    constraintLayout2,
                    constraintLayout4,
                    progressBar,
                    textView2,
                    textView3,
                    tvUpdateAvailableOrNot,
                    updateAppTitle,
                    updateImgInstalledApp,
                    updateTvVersion,
                    view
            );
        }

        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message names the layout entry rather than a raw number.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        root.getResources().getResourceName(id))
        );
    }

    public static FragmentCheckUpdateBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attach) {

        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view; when attach is true the view is added by hand, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.fragment_check_update, parent, false);
        if (attach) parent.addView(root);
        // The bind step throws NullPointerException if the inflated layout lacks any required id.
        return bind(root);
    }

    /**
     * Returns the same object as the frameLayout field.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
