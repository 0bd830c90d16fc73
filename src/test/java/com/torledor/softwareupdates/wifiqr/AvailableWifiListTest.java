/*
 * Checks the available-networks screen against a shadowed WifiManager: three scan results are set,
 * MainActivity is started and the list screen opened, and only the two named networks must appear
 * as rows. Wi-Fi is then turned off, the screen is opened again, and it must show the enable_wifi
 * text in a snackbar instead.
 */
package com.torledor.softwareupdates.wifiqr;

import static com.torledor.softwareupdates.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

/** Available Wi-Fi networks: the scan's networks with a name are listed; with Wi-Fi off, a message. */
@RunWith(RobolectricTestRunner.class)
public class AvailableWifiListTest {
    /**
     * Robolectric hands the app this same shadowed service, so the scan results and the enabled
     * state set on it here are what the screen reads.
     */
    private final WifiManager wifi =
            (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);

    @Test
    public void listsNamedNetworksOrAsksForWifi() {
        wifi.setWifiEnabled(true);
        // Three results, but the third has no SSID, so the assertions below expect 2 rows, not 3.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "aa:bb:cc:00:00:01", "[WPA2-PSK]", -40, 2412),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:00:00:02", "[WPA2-PSK]", -60, 2437),
                ShadowScanResult.newInstance("", "aa:bb:cc:00:00:03", "[ESS]", -70, 2462)));
        MainActivity activity = Screens.startMain();
        Screens.navigate(activity, R.id.availableWifiListFragment, null);
        RecyclerView list = activity.findViewById(R.id.rv_available_wifi_list);
        // The list fills asynchronously, so wait for the first row before counting.
        await(() -> list.getChildCount() > 0);
        assertEquals(2, list.getChildCount());
        // HomeNet is first both in scan order and by signal (-40 beats -60), so this test can't
        // tell which order the screen uses.
        assertEquals("HomeNet", ((TextView) list.getChildAt(0).findViewById(R.id.txt_wifi_name)).getText().toString());
        assertEquals("Cafe", ((TextView) list.getChildAt(1).findViewById(R.id.txt_wifi_name)).getText().toString());

        wifi.setWifiEnabled(false);
        // Opening the screen again makes it check Wi-Fi state anew; with Wi-Fi off it shows a
        // snackbar rather than rows.
        Screens.navigate(activity, R.id.availableWifiListFragment, null);
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.enable_wifi), message.getText().toString());
    }
}
