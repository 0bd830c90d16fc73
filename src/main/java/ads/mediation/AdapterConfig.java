/*
 * Keeps an l3.b_2 value and an extras Bundle in final fields that the constructor sets once.
 */
package ads.mediation;

import android.os.Bundle;

public class AdapterConfig {
    private final l3.b_2 adConfiguration;
    private final Bundle extras;

    public AdapterConfig(l3.b_2 adConfiguration, Bundle extras) {
        this.adConfiguration = adConfiguration;
        this.extras = extras;
    }
}
