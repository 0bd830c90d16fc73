/*
 * Sets up a shadow WifiManager with the radio enabled, a connection named HomeNet, DHCP addresses
 * and an empty scan list, then opens the Wi-Fi hub and checks its name and switch. From the hub it
 * taps five rows in turn and checks each destination. On the way it checks the address, speed and
 * DNS on the signal screen and the settings intents on the settings screen. After each row it pops
 * back to the hub, whose activity observer count must not change. It ends with the nearby-Wi-Fi
 * intent and a state broadcast that must untick the switch.
 */
package com.torledor.softwareupdates.devinfo;

import static com.torledor.softwareupdates.devinfo.DeviceOsInfoTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.NavController;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;

import java.net.InetAddress;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiStatusTest {
    @Test
    public void hubShowsNetworkOpensItsScreensAndFollowsWifiState() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setLinkSpeed(144);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.23"));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x1700007f; // 127.0.0.23, first octet in the lowest byte
        dhcp.gateway = 0x0100007f;
        dhcp.dns1 = 0x0100007f;
        shadowOf(wifi).setDhcpInfo(dhcp);
        // An empty list, so the screens that list networks find no entries.
        shadowOf(wifi).setScanResults(Collections.emptyList());
        MainActivity activity = Screens.startMain();
        // Navigates straight to the hub rather than through a home card.
        Screens.navigate(activity, R.id.wifiStatusFragment, null);
        NavController nav = Screens.navHost(activity).getNavController();
        View hub = Screens.current(activity).requireView();
        assertEquals("Connected to <HomeNet>", text(hub, R.id.wifi_name));
        SwitchCompat wifiSwitch = hub.findViewById(R.id.switch_btn);
        assertTrue(wifiSwitch.isChecked());

        // Each screen below observes only while its view lives: the hub's count is the same on each return.
        int observers = Screens.activityObservers(activity);
        // rows[i] on the hub must lead to screens[i]. The order matters only for this pairing.
        int[] rows = {R.id.layout_wifi_hotspot, R.id.layout_wifi_signals, R.id.layout_wifi_password,
                R.id.layout_wifi_qr, R.id.layout_wifi_qr_list};
        int[] screens = {R.id.whoIsOnMyWifiFragment, R.id.wifiSignalFragment, R.id.wifiSettingFragment,
                R.id.availableWifiListFragment, R.id.wifiQrListFragment};
        for (int i = 0; i < rows.length; i++) {
            Screens.current(activity).requireView().findViewById(rows[i]).performClick();
            Screens.settle();
            assertEquals(screens[i], nav.getCurrentDestination().getId());
            View screen = Screens.current(activity).requireView();
            if (screens[i] == R.id.wifiSignalFragment) {
                assertEquals("127.0.0.23", text(screen, R.id.ip));
                assertEquals("144", text(screen, R.id.link_speed_mbs));
                assertEquals("127.0.0.1", text(screen, R.id.dns1));
            } else if (screens[i] == R.id.wifiSettingFragment) {
                screen.findViewById(R.id.layout_ip_setting).performClick();
                assertEquals(Settings.ACTION_WIFI_IP_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
                // A settings app without the tethering screen: the tap leaves the app where it is.
                shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
                screen.findViewById(R.id.layout_tethering_and_hotspot).performClick();
                // While checkActivities is true, an intent that no activity resolves fails as it
                // would on a device. It is switched off right after the tap so that later starts
                // are recorded as usual.
                shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
                assertEquals(R.id.wifiSettingFragment, nav.getCurrentDestination().getId());
            }
            // The hub stays on the stack, so the next row is tapped from a fresh hub view.
            nav.popBackStack(R.id.wifiStatusFragment, false);
            Screens.settle();
            assertEquals(observers, Screens.activityObservers(activity));
        }
        // The row opens the settings component explicitly, so the test checks its class name
        // rather than an action.
        Screens.current(activity).requireView().findViewById(R.id.layout_nearby_wifi).performClick();
        assertEquals("com.android.settings.wifi.WifiSettings",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The hub's view is rebuilt after each return, so the switch is fetched again from the
        // current view.
        wifiSwitch = Screens.current(activity).requireView().findViewById(R.id.switch_btn);
        // The shadow radio is turned off first, then the state-change broadcast is sent carrying
        // WIFI_STATE_DISABLED, and the switch must follow it.
        wifi.setWifiEnabled(false);
        activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        Screens.settle();
        assertFalse(wifiSwitch.isChecked());
    }
}
