/*
 * Sets up the application at startup: resource helper, ads and the night-mode setting. Ads are
 * initialized only when SnackbarHelper.shouldShowAds allows it, and the app-open manager is
 * created only after the ads SDK reports it is ready.
 */
package com.torledor.softwareupdates;

import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import appkit.PreferenceStore;
import appkit.ResourceHelper;
import appkit.SnackbarHelper;

import com.google.android.gms.ads.MobileAds;
import com.torledor.softwareupdates.utils.adnetwork.openappads.AppOpenManager;

public final class App extends HiltBaseApplication {

    /**
     * Stays null until the ads SDK finishes initializing, and stays null for good if ads are not
     * shown.
     */
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceHelper.init(this);

        // Set default day mode as light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Initialize ads if they should be shown
        initializeAds();

        // A builder with no detections enabled replaces any earlier VM policy with one that checks
        // nothing.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        // Runs last, so the stored preference overrides the light-mode default set above; for
        // example, "is_theme" true gives MODE_NIGHT_YES.
        applyStoredThemeMode();
    }

    private void applyStoredThemeMode() {
        boolean isDarkTheme = PreferenceStore.Companion
                .getBoolean(this, "is_theme", Boolean.FALSE);
        AppCompatDelegate.setDefaultNightMode(isDarkTheme
                ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void initializeAds() {
        if (SnackbarHelper.shouldShowAds(this, this)) {
            // The callback runs later, so code that reads appOpenManager right after onCreate may
            // still find it null.
            MobileAds.initialize(this, initializationStatus -> {
                // The ads SDK has finished initializing.
                setAppOpenManager(new AppOpenManager(this));
            });
        }
    }

    public final void setAppOpenManager(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
