// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): every load answers "no fill".
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
