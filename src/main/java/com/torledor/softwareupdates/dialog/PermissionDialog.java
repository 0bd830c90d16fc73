/*
 * Full-screen dialog fragment that the user cannot dismiss with back or by touching outside it. It
 * keeps the Context it is attached to and opens the private "PREFERENCE_NAME" preferences once its
 * view exists. In the fragment lifecycle onAttach runs before onViewCreated and onStart, so the
 * context field is already set when they run.
 */
package com.torledor.softwareupdates.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.PermissionDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialog extends DialogFragment {
    private final String TAG = "PermissionDialog";
    private final int style = 1;
    /**
     * Assigned in onAttach and holds the host Context while the fragment is attached.
     */
    private Context context;
    private SharedPreferences preferences;

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window normally exist by onStart, but both are null-checked before
        // the layout is changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Both sizes MATCH_PARENT make the dialog window fill the screen in both directions.
            if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            // Not cancelable, so back presses and touches outside the window no longer dismiss it,
            // and it has to be closed from code.
            dialog1.setCancelable(false);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MODE_PRIVATE limits the file to this app.
        preferences = requireContext().getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE);
        getBinding();
        throw null;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final PermissionDialogBinding getBinding() {
        // The binding is never assigned, so this always reports it as uninitialized.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
