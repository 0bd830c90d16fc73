package app.vendor;

import android.content.Context;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import java.util.Locale;

/** Names the maker of a network card from the first three bytes (OUI) of its MAC address. */
public final class VendorLookup {
    private VendorLookup() {}

    /**
     * Looks the MAC's OUI up in the app's small vendor table (entries "AA:BB:CC|Name"); answers the
     * unknown-vendor text when it is not there.
     */
    public static String getVendor(Context context, String mac) {
        if (mac != null && mac.length() >= 8) {
            String oui = mac.substring(0, 8).toUpperCase(Locale.ROOT);
            for (String entry : context.getResources().getStringArray(R.array.oui_vendors)) {
                if (entry.startsWith(oui + "|")) {
                    return entry.substring(9);
                }
            }
        }
        return context.getString(R.string.unknown_vendor);
    }
}
