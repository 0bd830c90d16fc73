/*
 * Request settings for a native adapter: RequestConfig receives every argument except
 * nativeOptions, which is kept here in a final field.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.m20;

public class NativeAdapterRequestConfig extends RequestConfig {
    private final m20 nativeOptions;

    /**
     * Unlike AdapterRequestConfig, publisherProvidedId comes before the extra argument here, so
     * check argument positions when switching between the two constructors.
     */
    public NativeAdapterRequestConfig(Context context, String adString, Bundle adTypeExtras, Bundle mediationExtras, boolean isTestRequest, Location location, int maxAdContentRating, int tagForChildDirectedTreatment, String keywordUrl, String publisherProvidedId, m20 nativeOptions) {
        super(context, adString, adTypeExtras, mediationExtras, isTestRequest, location, maxAdContentRating, tagForChildDirectedTreatment, keywordUrl, publisherProvidedId);
        this.nativeOptions = nativeOptions;
    }
}
