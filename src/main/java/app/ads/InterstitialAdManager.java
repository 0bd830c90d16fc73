package app.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * All state is static, so only one ad is held at a time. pendingAction stores the goForward
 * callback to run once after the ad shows.
 */
final public class InterstitialAdManager {
    public static final InterstitialAdManager instance = new InterstitialAdManager();

    private static final String TAG = "javaClass";

    private static MaxInterstitialAd interstitialAd;
    private static Function0<Unit> pendingAction;

    private static final MaxAdListener adListener = new MaxAdListener() {
        @Override
        public void onAdLoaded(MaxAd maxAd) {
            Log.e(getTag(), "onAdLoaded: loaded");
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            Log.e(getTag(), "onAdDisplayed: Displayed");
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            Log.e(getTag(), "onAdClicked: Clicked");
        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            Log.e(getTag(), "onAdHidden: Hidden");
            // Runs the stored action once after the ad closes, then drops the ad so the next loadAd
            // creates and loads a fresh one.
            Function0<Unit> action = instance.getPendingAction();
            pendingAction = null;
            if (action != null) action.invoke();
            setAd(null);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError maxError) {
            Log.e(getTag(), "onAdLoadFailed: LoadFailed");
            // A failed load also runs any stored action and drops the ad, so loadAd can try again.
            Function0<Unit> action = instance.getPendingAction();
            if (action != null) action.invoke();
            setAd(null);
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            Log.e(getTag(), "onAdDisplayFailed: DisplayFailed");
            // Runs the action once but keeps the ad reference, so loadAd does nothing while this ad
            // is still held.
            Function0<Unit> action = instance.getPendingAction();
            pendingAction = null;
            if (action != null) action.invoke();
        }
    };

    private InterstitialAdManager() {}

    public static final String getTag() {
        return TAG;
    }

    public static final void setAd(MaxInterstitialAd ad) {
        interstitialAd = ad;
    }

    public final void loadAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only creates and loads an ad when none is held. Repeated calls while one is loading or
        // loaded do nothing.
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
            interstitialAd.setListener(adListener);
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    }

    // Shows the ad if it is ready and runs goForward once it closes; otherwise runs goForward right away.
    public static final void showAd(Activity activity, Function0<Unit> goForward) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(goForward, "goForward");
        if (interstitialAd != null) {
            boolean ready;
            if ((interstitialAd == null || !interstitialAd.isReady()) ? false : true) {
                ready = true;
            } else {
                ready = false;
            }
            if (ready) {
                if (interstitialAd != null) {
                    interstitialAd.showAd();
                }
                // Stored so the hidden and display-failed callbacks can run it later.
                pendingAction = goForward;
            } else {
                // The ad isn't ready, so the caller continues at once and the ad is dropped so
                // that a later loadAd starts over.
                goForward.invoke();
                interstitialAd = null;
            }
        } else {
            goForward.invoke();
        }
    }

    public final Function0<Unit> getPendingAction() {
        return pendingAction;
    }

}
