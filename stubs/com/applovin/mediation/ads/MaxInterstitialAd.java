// Stand-in for AppLovin MAX (applovin-sdk; the real one contacts AppLovin hosts): every load fails with "no fill".
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener adListener = listener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoadFailed(adUnitId, new MaxError() {
                @Override
                public String toString() {
                    return "MaxError{code=204, message=No Fill}";
                }
            }));
        }
    }

    /** Never true: no ad is ever loaded. */
    public boolean isReady() {
        return false;
    }

    /** Nothing to show: no ad is ever loaded. */
    public void showAd() {
    }
}
