package com.torledor.softwareupdates.wifiqr;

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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Who is on my Wi-Fi: the screen lists what the machine's own neighbour table (`ip n`) holds for
 * this device's /24 network, plus this device. Where it may (root), the test first puts two
 * permanent entries in the loopback range on a bridge of its own; no traffic is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class WhoIsOnMyWifiTest {
    private static final String BRIDGE = "wqnb0";

    @Before
    public void addNeighbours() {
        run("ip link del " + BRIDGE);
        run("ip link add " + BRIDGE + " type bridge");
        run("ip addr add 127.77.0.1/24 dev " + BRIDGE);
        run("ip neigh add 127.77.0.2 lladdr 00:1a:11:00:00:02 dev " + BRIDGE + " nud permanent");
        run("ip neigh add 127.77.0.3 lladdr 02:00:00:00:00:03 dev " + BRIDGE + " nud permanent");
    }

    @After
    public void removeNeighbours() {
        run("ip link del " + BRIDGE);
    }

    @Test
    public void listsTheNeighbourTableWithVendors() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setInetAddress(InetAddress.getByName("127.77.0.1"));
        shadowOf(wifi).setConnectionInfo(info);

        MainActivity activity = Screens.startMain();
        Screens.navigate(activity, R.id.whoIsOnMyWifiFragment, null);
        TextView status = activity.findViewById(R.id.status_text);
        Wait.until(() -> status.getText().toString().endsWith("Devices Found"));

        // What the same command prints for 127.77.0.x: ip -> MAC.
        Map<String, String> neighbours = new LinkedHashMap<>();
        for (String line : run("ip n").split("\n")) {
            String[] fields = line.split(" ");
            if (fields.length == 6 && fields[0].startsWith("127.77.0.")) neighbours.put(fields[0], fields[4]);
        }
        assertEquals((neighbours.size() + 1) + " Devices Found", status.getText().toString());
        assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.wifi_name_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.device_list);
        Map<String, String> shown = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.put(((TextView) list.getChildAt(i).findViewById(R.id.txt_ip)).getText().toString(),
                    ((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("127.77.0.1", "Unknown vendor");
        neighbours.forEach((ip, mac) -> expected.put(ip, mac.startsWith("00:1a:11") ? "Google" : "Unknown vendor"));
        assertEquals(new java.util.TreeMap<>(expected), new java.util.TreeMap<>(shown));

        // The scan button scans again.
        status.setText("");
        activity.findViewById(R.id.scan_button).performClick();
        Wait.until(() -> status.getText().toString().endsWith("Devices Found"));
        assertEquals((neighbours.size() + 1) + " Devices Found", status.getText().toString());
    }

    private static String run(String command) {
        try {
            Process process = Runtime.getRuntime().exec(command);
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) out.append(line).append('\n');
            }
            process.waitFor();
            return out.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
