/*
 * Asks the user to accept the privacy policy before the main screen opens. The checkbox, the
 * Accept dialog and the Exit button all write the same accepted flag through SnackbarHelper, and
 * Continue reads that flag to decide whether to move on. Accepting in the web dialog ticks the box
 * and sets the flag, so Continue then succeeds.
 */
package com.torledor.softwareupdates;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import appkit.SnackbarHelper;
import appkit.WebDialog;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import viewbinding.ActivityConsentBinding;

public final class ConsentActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it stays null until then.
     */
    public ActivityConsentBinding binding;

    public final ActivityConsentBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivityConsentBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConsentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Captured once so that the listeners work on the same binding.
        final ActivityConsentBinding ui = binding;
        ui.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ui.checkBox.setChecked(isChecked);

            // Unticking clears the flag as well, so Continue then shows the toast.
            SnackbarHelper.setPrivacyAccepted(this, isChecked);

        });

        ui.btnContinue.setOnClickListener(view -> {
            // The flag is read back here rather than the checkbox state, so a flag set elsewhere
            // also counts.
            if (!SnackbarHelper.isPrivacyAccepted(this)) {
                Toast.makeText(this, getResources().getString(R.string.check_the_privacy_policy), Toast.LENGTH_SHORT).show();
            } else {
                SnackbarHelper.acceptPrivacy(this);

                // The consent screen stays on the back stack, because it is not finished here.
                startActivity(new Intent(this, MainActivity.class));
            }
        });

        ui.btnExit.setOnClickListener(view -> {

            // Clears the flag first so that the next launch asks again, then closes every activity
            // in this task.
            SnackbarHelper.setPrivacyAccepted(this, false);

            finishAffinity();
        });

        ui.btnAccept.setOnClickListener(view -> {
            try {
                WebDialog.INSTANCE.show(this, new Function0() {
                    @Override
                    public Object invoke() {
                        // Runs when the dialog reports acceptance.
                        acceptConsent();
                        return Unit.INSTANCE;
                    }

                    public final void acceptConsent() {
                        // Ticking the box also fires the change listener if the state changes,
                        // which writes the same true flag.
                        ui.checkBox.setChecked(true);
                        SnackbarHelper.setPrivacyAccepted(ConsentActivity.this, true);
                    }
                });
            } catch (NullPointerException e) {
                // A NullPointerException while showing the dialog is only logged, so the button
                // then does nothing.
                e.printStackTrace();
            }
        });
    }
}
