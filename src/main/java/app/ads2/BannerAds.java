/*
 * Builds a Google Mobile Ads banner, puts it into a given FrameLayout and starts loading it,
 * reporting the outcome through Kotlin function callbacks. getAdSize turns the available width
 * from pixels into density-independent units and asks the SDK for an anchored adaptive size for
 * the current orientation. loadBannerAd uses that size for a new AdView, attaches a listener that
 * logs and forwards success or failure, then sends one request.
 */
package app.ads2;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerAds {
    public static final AdSize getAdSize(Activity activity, View view){
        Display display=activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics=new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density=outMetrics.density;

        float adWidthPixels=view.getWidth();

        // A view that has not been laid out yet reports width 0. The AdView created in
        // loadBannerAd is always in that state, so there the full screen width is used.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: 1080 pixels at density 2.75 gives 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
    // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,adWidth);
    }

    /**
     * onAdload is invoked without a null check, so it must be non-null. onLoaded and onFailed may
     * be null.
     */
    public static void loadBannerAd(Activity activity, FrameLayout bannerLayout,Function0<Unit> onLoaded, Function1<? super String,Unit> onFailed,Function0<Unit> onAdload) {

    // Create an AdView and set the ad unit ID on it.

            AdView adview=new AdView(activity);
            adview.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            // Determine the screen width to use for the ad width.
            adview.setAdSize(getAdSize(activity,adview));

            // The banner is added to the layout before the request is sent, so it already sits in
            // place when content arrives.
            bannerLayout.addView(adview);

            //Listener
            adview.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // onAdload runs before onLoaded on every successful load.
                    onAdload.invoke();
                    Log.e("Admob_Banner","onAdLoaded - Banner");
                    if(onLoaded!=null){
                        onLoaded.invoke();
                    }

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The failure text passed to onFailed is the same text that is logged.
                    String msg=loadAdError.toString();
                    Log.e("Admob_Banner","onAdFailedToLoad - "+loadAdError);
                    if(onFailed!=null){
                        onFailed.invoke(msg);
                    }
                }
            });

    // Call loadAd to initiate an ad request.
            AdRequest adRequest= new AdRequest.Builder().build();
            adview.loadAd(adRequest);
    }
}
