/*
 * Deprecated listener for native adapter events; each callback receives the MediationNativeAdapter
 * that raised it, and a successful load also hands over a NativeAdData with the ad's assets.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

@Deprecated
public interface NativeAdListener {
    void onAdClicked(MediationNativeAdapter mediationNativeAdapter);

    void onAdClosed(MediationNativeAdapter mediationNativeAdapter);

    /**
     * Takes an o3.f_2 value and a string; onAdImpression passes the same kind of o3.f_2 value.
     */
    void onAdCustomEvent(MediationNativeAdapter mediationNativeAdapter, o3.f_2 templateAd, String testData);

    void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, l3.a_2 adError);

    void onAdImpression(MediationNativeAdapter mediationNativeAdapter, o3.f_2 templateAd);

    void onAdLeftApplication(MediationNativeAdapter mediationNativeAdapter);

    void onAdLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdData nativeAdData);

    void onAdOpened(MediationNativeAdapter mediationNativeAdapter);
}
