package com.torledor.softwareupdates.wifiqr;

import static com.torledor.softwareupdates.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Who is on my Wi-Fi: the screen lists what the neighbour table (`ip n`) holds for this device's
 * /24 network, plus this device. The table is the fixed one that the stand-in src/test/bin/ip prints.
 */
@RunWith(RobolectricTestRunner.class)
public class WhoIsOnMyWifiTest {
    @Test
    public void listsTheNeighbourTableWithVendorsAndScansAgain() throws Exception {
        connect("127.0.0.1");
        MainActivity activity = Screens.startMain();
        Screens.navigate(activity, R.id.whoIsOnMyWifiFragment, null);
        TextView status = activity.findViewById(R.id.status_text);
        await(() -> status.getText().toString().endsWith("Devices Found"));

        // The FAILED and INCOMPLETE rows have no MAC address and are left out.
        assertEquals("4 Devices Found", status.getText().toString());
        assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.wifi_name_text)).getText().toString());
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("127.0.0.1", "Unknown vendor");
        expected.put("127.0.0.2", "Google");
        expected.put("127.0.0.3", "Raspberry Pi Foundation");
        expected.put("127.0.0.5", "Unknown vendor");
        assertEquals(expected, shown(activity));

        // On another network, Scan lists only that network's devices: none of the table's, and this device.
        connect("127.0.1.1");
        status.setText("");
        activity.findViewById(R.id.scan_button).performClick();
        await(() -> status.getText().toString().endsWith("Devices Found"));
        assertEquals("1 Devices Found", status.getText().toString());
        assertEquals(Map.of("127.0.1.1", "Unknown vendor"), shown(activity));
    }

    private static void connect(String address) throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** The rows on screen: IP address to vendor name. */
    private static Map<String, String> shown(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.device_list);
        Map<String, String> shown = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.put(((TextView) list.getChildAt(i).findViewById(R.id.txt_ip)).getText().toString(),
                    ((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return shown;
    }
}
