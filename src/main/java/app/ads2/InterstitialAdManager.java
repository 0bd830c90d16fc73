/*
 * Keeps at most one preloaded interstitial ad in a static field that every caller shares. loadAd
 * fills the field only when it is empty. showAd displays the held ad and clears the field once the
 * ad is shown. Dismissing the ad starts a new load and then runs the caller's goForward callback.
 * If no ad is held, or the ad fails to show, goForward runs without a reload, so callers should
 * call loadAd before their first showAd.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdManager {
    /**
     * Gives the anonymous callbacks access to getTAG and setInterstitialAd.
     */
    public static final InterstitialAdManager INSTANCE=new InterstitialAdManager();
    private static String TAG="InterstitialAdsAdmob";
    private static InterstitialAd interstitialAd;
    private InterstitialAdManager() {
    }

    public final String getTAG() {
        return TAG;
    }

    public static void loadAd(Activity context){
       // A load is skipped while an ad is still held, so repeated calls keep the existing ad.
       if(interstitialAd==null){
        AdRequest adRequest=new AdRequest.Builder().build();
        InterstitialAd.load(context,"YOUR_INTERSTITIAL_AD_UNIT_ID",adRequest,new InterstitialAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Only the error code is logged. The field stays null, so a later loadAd tries
                // again.
                Log.e(INSTANCE.getTAG(),String.valueOf(loadAdError.getCode()));
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                INSTANCE.setInterstitialAd(interstitialAd);
                Log.e(INSTANCE.getTAG(),"onADLoaded");
            }
        });
    }
    }

    public final void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    public static void showAd(final Activity context,final Function0<Unit> goForward){
        // A local copy keeps this call on the same ad even after a callback sets the field to
        // null.
        InterstitialAd tempAd=interstitialAd;
        if(tempAd!=null) {
            tempAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.e(INSTANCE.getTAG(), "onADDismiss");
                    // The field was already cleared when the ad was shown, so this load is not
                    // skipped.
                    loadAd(context);
                    goForward.invoke();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.e(INSTANCE.getTAG(), "onADLoadedFailed");
                    // The ad can't be used again: drop it and let the caller go on.
                    interstitialAd = null;
                    goForward.invoke();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.e(INSTANCE.getTAG(), "onADShow");
                    // Clearing here means an ad is shown at most once and lets the next loadAd
                    // store a fresh one.
                    interstitialAd = null;
                }
            });
            tempAd.show(context);
        }else{
            // With no ad ready, the caller continues at once.
            goForward.invoke();
        }
    }

}
