/*
 * Request settings for an adapter: RequestConfig receives every constructor argument except
 * customParams, which is kept here in a final field.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class AdapterRequestConfig extends RequestConfig {
    /**
     * Set once in the constructor; this class has no accessor for it.
     */
    private final l3.g_2 customParams;

    public AdapterRequestConfig(Context context, String adString, Bundle adTypeExtras, Bundle mediationExtras, boolean isTestRequest, Location location, int maxAdContentRating, int tagForChildDirectedTreatment, String keywordUrl, l3.g_2 customParams, String publisherProvidedId) {
        super(context, adString, adTypeExtras, mediationExtras, isTestRequest, location, maxAdContentRating, tagForChildDirectedTreatment, keywordUrl, publisherProvidedId);
        this.customParams = customParams;
    }
}
