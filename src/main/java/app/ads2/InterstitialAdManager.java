package app.ads2;

import android.app.Activity;
import android.util.Log;

import l3.AdError;
import l3.AdRequest;
import l3.FullScreenContentCallback;
import l3.LoadAdError;

import la.Unit;

import v3.InterstitialAd;
import v3.InterstitialAdLoadCallback;

import xa.Function0;

public final class InterstitialAdManager {
    public static final InterstitialAdManager INSTANCE=new InterstitialAdManager();
    private static String TAG="InterstitialAdsAdmob";
    private static InterstitialAd interstitialAd;
    private InterstitialAdManager() {
    }

    public final String getTAG() {
        return TAG;
    }

    public final void loadAd(Activity context){
       // Skips loading while an ad is held. A load still in flight is not tracked, so two calls
       // before it finishes each start a request.
       if(interstitialAd==null){
        AdRequest adRequest=new AdRequest.Builder().build();
        InterstitialAd.load(context,"YOUR_INTERSTITIAL_AD_UNIT_ID",adRequest,new InterstitialAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e(INSTANCE.getTAG(),String.valueOf(loadAdError.a()));
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // The loaded ad goes into the single static field shared by every caller,
                // replacing any earlier one.
                INSTANCE.setInterstitialAd(interstitialAd);
                Log.e(INSTANCE.getTAG(),"onADLoaded");
            }
        });
    }
    }

    public final void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    public final void showAd(final Activity context,final Function0<Unit> goForward){
        // Local copy, so the null check and show() use the same reference even if the field is
        // cleared meanwhile.
        InterstitialAd tempAd=interstitialAd;
        if(tempAd!=null) {
            tempAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void b() {
                    Log.e(INSTANCE.getTAG(), "onADDismiss");
                    // Runs before goForward so a new request starts early; loadAd does nothing
                    // unless the field was cleared first.
                    loadAd(context);
                    goForward.invoke();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.e(INSTANCE.getTAG(), "onADLoadedFailed");
                }

                @Override
                public void e() {
                    Log.e(INSTANCE.getTAG(), "onADShow");
                    // Clearing the field is what lets the next loadAd request a new ad.
                    interstitialAd = null;
                }
            });
            tempAd.show(context);
        }else{
            // With no ad ready the caller continues at once.
            goForward.invoke();
        }
    }

}
