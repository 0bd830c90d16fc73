/*
 * Holds update settings in a map and answers whether only assets should update, writing the
 * default entry before the read. The answer is true only when the stored entry is Boolean.TRUE.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateConfig {
    private final Map settings = new HashMap();
    private final AtomicBoolean defaultsLoaded = new AtomicBoolean(false);

    private final synchronized void loadDefaults() {
        settings.put("assetOnlyUpdates", Boolean.FALSE);
    }

    public final synchronized boolean isAssetOnlyUpdates(String key) {
        Object value;

        if (!this.defaultsLoaded.get()) {
            loadDefaults();
        }

        value = this.settings.get("assetOnlyUpdates");
        // An entry of any other type counts as missing, so the result falls back to false.
        if (!(value instanceof Boolean)) {
            value = null;
        }

        return Boolean.TRUE.equals(value);
    }
}
