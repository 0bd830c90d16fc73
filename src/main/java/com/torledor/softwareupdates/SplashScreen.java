/*
 * First screen: shows the splash image, applies the stored night mode and preloads an interstitial
 * ad. When the button is tapped, it either opens the next screen at once or shows the ad first.
 * The next screen is MainActivity if consent was stored or privacy was accepted, and
 * ConsentActivity otherwise. The splash screen finishes itself in both cases.
 */
package com.torledor.softwareupdates;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ads2.InterstitialAdManager;

import appkit.PreferenceStore;
import appkit.SnackbarHelper;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.bumptech.glide.Glide;

import kotlin.Unit;

import app.ui.binding.SplashScreenBinding;

public final class SplashScreen extends AppCompatActivity {

    private SplashScreenBinding binding;
    /**
     * Only onActivityResult compares against this value.
     */
    private final int requestCode = 1234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SplashScreenBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Loads the ad during onCreate so that it has time to be ready by the time the user taps.
        preloadInterstitialAd();

        applySplashThemeMode();

        Glide.with(this)
                .load(R.drawable.ic_splash_screen_image)
                .into(binding.ivSplashIcon);
        binding.btnSplash.setOnClickListener(view -> {
            // Without ads the loading animation and button lock are skipped.
            if (!SnackbarHelper.shouldShowAds(this, this)) {
                navigateNext();
                return;
            }

            binding.loadingAnim.setVisibility(View.VISIBLE);
            // Locks the button so repeated taps during the wait cannot queue more ads.
            binding.btnSplash.setClickable(false);
            // Waits 2000 ms on the main thread, then shows the ad; navigation happens in the
            // callback that showAd receives.
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> InterstitialAdManager.INSTANCE
                            .showAd(this, () -> {
                                navigateNext();

                                return Unit.INSTANCE;
                            }),
                    2000L
            );
        });
    }

    @SuppressLint("RestrictedApi")
    private void preloadInterstitialAd() {
        InterstitialAdManager.INSTANCE.loadAd(this);
    }

    private void applySplashThemeMode() {
        boolean isDarkTheme = PreferenceStore.Companion
                .getBoolean(this, "is_theme", Boolean.FALSE);
        AppCompatDelegate.setDefaultNightMode(isDarkTheme
                ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void navigateNext() {
        // Either flag is enough; only when both are false does the consent screen open.
        if (SnackbarHelper.isConsentStored(this) || SnackbarHelper.isPrivacyAccepted(this)) {
            // Re-enables the button that the ad path disabled.
            binding.btnSplash.setClickable(true);

            startActivity(new Intent(SplashScreen.this, MainActivity.class));
        } else {
            Intent intent = new Intent(this, ConsentActivity.class);
            // Starts a new task and clears the old one, so Back from the consent screen cannot
            // return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        binding.loadingAnim.setVisibility(View.INVISIBLE);
        // Finishes in both branches, so the splash screen never stays on the back stack.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Moves on only when the code matches this activity's own request code and the result is
        // RESULT_OK.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            navigateNext();
        }
    }

}
