/*
 * Opens the device and OS information screen from the navigation drawer and checks what it shows.
 * ShadowBuild fixes model, manufacturer, brand and release before MainActivity starts, and the
 * values are read back from the pager's page fragments, found by the tags f0 and f1 in the
 * screen's child fragment manager. Selecting the second tab moves the ViewPager2. The first back
 * press returns to the first tab while staying on the screen, and after the second one the
 * activity's observer count must equal the count taken at start.
 */
package com.torledor.softwareupdates.devinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceOsInfoTest {
    /**
     * Package-visible so that WifiStatusTest can import it. The id must name a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerOpensDeviceTabThenOsTabAndBackReturnsToDeviceTab() {
        // Build values are set before the activity launches, so the screen reads them when it
        // first binds.
        ShadowBuild.setModel("Pixel Test");
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setBrand("AcmeBrand");
        ShadowBuild.setVersionRelease("15-test");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Screens.startMain();
        // A baseline taken before any navigation and compared after returning home.
        int observers = Screens.activityObservers(activity);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_device_os_information, 0);
        Screens.settle();
        Fragment main = Screens.current(activity);
        assertEquals(R.id.mainInformationFragment, Screens.navHost(activity).getNavController().getCurrentDestination().getId());
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so f0 is the first
        // page and f1 the second.
        View device = main.getChildFragmentManager().findFragmentByTag("f0").requireView();
        assertEquals("Pixel Test", text(device, R.id.device_model));
        assertEquals("Acme", text(device, R.id.device_manufacture));
        assertEquals("AcmeBrand", text(device, R.id.device_brand));

        TabLayout tabs = main.requireView().findViewById(R.id.selectDataTabLayout);
        assertEquals("OS Info", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        Screens.settle();
        ViewPager2 pager = main.requireView().findViewById(R.id.selectDataViewPager);
        assertEquals(1, pager.getCurrentItem());
        View os = main.getChildFragmentManager().findFragmentByTag("f1").requireView();
        // The API level is read from the runtime's real SDK_INT rather than hard-coded. Only the
        // release string was set above.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(os, R.id.apiLevel));
        assertEquals("15-test", text(os, R.id.versionName));

        // This first back press moves to tab 0 instead of leaving the screen, and the destination
        // check confirms the screen stays.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.mainInformationFragment, Screens.navHost(activity).getNavController().getCurrentDestination().getId());
        // Back home, the two tabs leave no observers on the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        assertEquals(observers, Screens.activityObservers(activity));
    }
}
