// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): every load answers "no fill".
package com.google.android.gms.ads;

public interface MediaContent {
    float getDuration();

    boolean hasVideoContent();
}
