/*
 * Deprecated listener for interstitial adapter events; each callback receives the
 * MediationInterstitialAdapter that raised it.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialAdListener {
    void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Load failures arrive here as a bare int code, while show failures arrive as the error object
     * of onAdFailedToShow.
     */
    @Deprecated
    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode);

    void onAdFailedToShow(MediationInterstitialAdapter mediationInterstitialAdapter, l3.a_2 adError);

    void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter);
}
