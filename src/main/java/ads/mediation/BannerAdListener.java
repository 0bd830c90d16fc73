/*
 * Deprecated listener for banner adapter events; each callback receives the MediationBannerAdapter
 * that raised it, so the listener can tell adapters apart.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdListener {
    void onAdClicked(MediationBannerAdapter mediationBannerAdapter);

    void onAdClosed(MediationBannerAdapter mediationBannerAdapter);

    void onAdLoaded(MediationBannerAdapter mediationBannerAdapter);

    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, l3.a_2 adError);

    void onAdOpened(MediationBannerAdapter mediationBannerAdapter);

    void onAdEvent(MediationBannerAdapter mediationBannerAdapter, String name, String data);
}
