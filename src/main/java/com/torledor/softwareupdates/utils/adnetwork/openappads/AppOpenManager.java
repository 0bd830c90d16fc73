/*
 * Loads and shows a full-screen app-open ad when the app process comes to the foreground. The
 * constructor registers for per-activity callbacks, which keep currentActivity pointing at the
 * latest created, started or resumed screen. It also registers for process lifecycle events, whose
 * ON_START triggers showAdIfAvailable. That method shows a held fresh ad when none is on screen;
 * otherwise it calls loadAd, whose callback stores the ad with its load time and shows it at once.
 * The static isShowingAd flag and the shared content callback link the load, show and dismiss
 * steps.
 */
package com.torledor.softwareupdates.utils.adnetwork.openappads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torledor.softwareupdates.App;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
    private final App application;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    private FullScreenContentCallback fullScreenContentCallback;
    /**
     * Static, so it is shared by every instance. It is set when an ad appears and cleared on
     * dismissal, which blocks a second show while one is on screen.
     */
    private static boolean isShowingAd;
    private String adUnitId;
    /**
     * Wall-clock milliseconds of the last successful load, which isAdAvailable compares against
     * the four-hour limit.
     */
    private long loadTime;
    public static final Companion Companion = new Companion();


    public AppOpenManager(App application) {
        super();
        this.application = application;
        // The activity callbacks supply the screen to show on, and the process observer supplies
        // the foreground signal.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    private final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
    /** An ad is usable for four hours after it loads. */
    private final boolean isAdAvailable() {
        // The difference must be strictly less than the limit. For example, an ad loaded
        // 14,399,999 ms ago is still usable, but one loaded 14,400,000 ms ago is not.
        return appOpenAd != null && new Date().getTime() - loadTime < 4 * DateUtils.HOUR_IN_MILLIS;
    }



    private final void showAdIfAvailable() {
        // loadAd reads adUnitId, so it only gets a value after this method has run once.
        if (adUnitId == null) {
            adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        }


        // Built before the check, so an ad that the load callback shows has it too.
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                AppOpenManager.this.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A used or expired ad is dropped, so the next foreground event loads another.
                AppOpenManager.this.appOpenAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.isShowingAd = true;
            }
        };
        // When this check fails, the method loads instead. loadAd itself returns early while a
        // fresh ad is held, for example one that is currently showing.
        if (!isShowingAd && this.isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            if (appOpenAd !=null)
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            // Without a current activity the ad stays held, so the next foreground event can show
            // it.
            if (currentActivity !=null && appOpenAd != null)
                appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();

        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not current. The next
        // created, started or resumed activity sets it again.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * ON_START comes from the process lifecycle, so it fires when the app as a whole becomes
     * visible, not on every screen change.
     */
    @OnLifecycleEvent(
            value = Lifecycle.Event.ON_START
    )
    public final void onStart() {

        if (this.currentActivity != null) {
            // Screens whose names contain these words get no ad. When no activity is known,
            // nothing happens at all.
            if (String.valueOf(currentActivity.getLocalClassName()).contains("SplashScreen")
                    || String.valueOf(this.currentActivity.getLocalClassName()).contains("ConsentActivity"))
                    return;

            this.showAdIfAvailable();
            Log.d("AppOpenManager", "onStart");

        }
        return;
    }
    public final void loadAd() {
        // No new load runs while a usable ad is held. The held ad is dropped when it is dismissed,
        // fails to show or a load fails.
        if (this.isAdAvailable()) {
            return;
        }


        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded( AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                // The load time is recorded right after the ad is stored, so the freshness check
                // below passes.
                AppOpenManager.this.loadTime = (new Date()).getTime();

                // Show right away when no other ad is on screen.
                if (!AppOpenManager.isShowingAd && AppOpenManager.this.isAdAvailable()) {
                    Log.d("AppOpenManager", "Will show ad.");
                    if (appOpenAd !=null){
                        // This is the callback built by the latest showAdIfAvailable call, so
                        // dismissal clears the flag and the ad.
                        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }

                    if (currentActivity !=null && appOpenAd != null)
                        appOpenAd.show(currentActivity);

                }

            }

            @Override
            public void onAdFailedToLoad( LoadAdError loadAdError) {
                // A failed load leaves no ad, so isAdAvailable stays false and the next show
                // attempt starts another load.
                AppOpenManager.this.appOpenAd = null;
                Log.d("AppOpenManager", "failed to load");

            }

        };
        AdRequest request = this.buildAdRequest();
        // Loading runs against the application rather than an activity, and the outcome arrives
        // later through loadCallback.
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }
    /**
     * Has no members, and its private constructor means that only the static instance exists.
     */
    public static final class Companion {
        private Companion() {
        }
    }

}
