/*
 * Robolectric tests of the app usage tabs and the app detail screen. setUp installs four packages,
 * each with a real APK file of a chosen size and optional requested permissions. It adds usage
 * stats per interval to the shadow UsageStatsManager, then starts the main activity and opens the
 * usage screen. Tabs are read by switching the ViewPager2, finding the page fragment by its tag,
 * laying out its list and collecting each child row's text. The detail tests open a Daily row and
 * check its labels and its launch, permissions and uninstall actions. With a local store page
 * server and an online network, they also check the update check.
 */
package com.torledor.softwareupdates.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.sun.net.httpserver.HttpServer;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;
import com.torledor.softwareupdates.fragments.appusage.appdetail.AppDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import storepage.StorePageServer;

/** The usage tabs and the app detail, fed by usage stats and installed packages. */
@RunWith(RobolectricTestRunner.class)
public class AppUsageTest {
    /**
     * One minute in milliseconds, the unit of total foreground time below.
     */
    private static final long MIN = 60_000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Started and navigated in setUp, then shared by the helpers and tests.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // APK sizes are 1 MiB for Alpha, 2 for Beta, 3 for Weather and 1 for Idle. Only Alpha and
        // Beta request permissions.
        install("com.example.alpha", "Alpha", "1.0.1", 1, "android.permission.INTERNET", "android.permission.CAMERA");
        install("com.example.beta", "Beta", "2.3", 2, "android.permission.INTERNET");
        install("com.example.weather", "Weather", "3.1", 3); // the store page stand-in has 3.4
        install("com.example.idle", "Idle", "9.9", 1);
        // Alpha's last 24 hours fall in two daily buckets, yesterday's and today's.
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.alpha", 4 * MIN);
        // Alpha's two daily buckets of 4 and 6 minutes appear as one 10-minute row.
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.alpha", 6 * MIN);
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.weather", 60 * MIN);
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.beta", 30 * MIN);
        // Idle's zero time keeps it off the Daily tab.
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.idle", 0);
        // Weekly has Beta at 180 minutes and Alpha at 60, a total of 240, which gives 75% and 25%.
        usage(UsageStatsManager.INTERVAL_WEEKLY, "com.example.beta", 3 * 60 * MIN);
        usage(UsageStatsManager.INTERVAL_WEEKLY, "com.example.alpha", 60 * MIN);
        // Monthly has 5 + 15 = 20 minutes, which gives Weather 25% and Alpha 75%.
        usage(UsageStatsManager.INTERVAL_MONTHLY, "com.example.weather", 5 * MIN);
        usage(UsageStatsManager.INTERVAL_MONTHLY, "com.example.alpha", 15 * MIN);
        // Idle is the only entry for the year, so it shows 100% there.
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.idle", 2 * MIN);
        // Every stat is in place before the activity starts and the usage screen opens.
        activity = Screens.startMain();
        Screens.navigate(activity, R.id.appUsageFragment, null);
    }

    private void install(String pkg, String label, String version, int megabytes, String... permissions) throws Exception {
        File apk = tmp.newFile(pkg + ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            // Uses long arithmetic. 1 × 1024 × 1024 = 1,048,576 bytes, which Alpha's detail shows
            // as "1.00 MB".
            file.setLength(megabytes * 1024L * 1024L);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        // An empty varargs array becomes null, as for a package that requests no permissions.
        info.requestedPermissions = permissions.length == 0 ? null : permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // Both source paths point at the sized file created above.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private void usage(int interval, String pkg, long foreground) {
        UsageStatsManager usm = (UsageStatsManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.USAGE_STATS_SERVICE);
        // Each bucket spans from 0 to Long.MAX_VALUE / 2, so it overlaps any time window the
        // screen queries.
        shadowOf(usm).addUsageStats(interval, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2).setTotalTimeInForeground(foreground).build());
    }

    /** The list on the tab at that position, shown and laid out. */
    private RecyclerView list(int tab, int recyclerId) {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        // The page switch used no smooth scroll, so one settle is enough for it to be current.
        Screens.settle();
        // FragmentStateAdapter tags each page "f" plus its item id, which equals the position
        // unless that is overridden.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        RecyclerView list = page.requireView().findViewById(recyclerId);
        // A fixed 1000 × 2000 px layout creates the row children read by rows(). An unlaid list
        // has none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Title, duration and percentage of each row shown on the tab at that position. */
    private List<String> rows(int tab, int recyclerId) {
        RecyclerView list = list(tab, recyclerId);
        List<String> rows = new ArrayList<>();
        // Children are read in display order, so the result follows the on-screen ordering.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.tv_app_title) + " | " + text(list.getChildAt(i), R.id.tv_duration)
                    + " | " + text(list.getChildAt(i), R.id.txt_percentage));
        }
        return rows;
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyTabListsUsedAppsLeastUsedFirstWithoutIdleOnes() {
        // The daily total is 10 + 30 + 60 = 100 minutes, so Alpha is 10 / 100 = 10% and comes
        // first as least used. Idle's zero is left out.
        assertEquals(List.of("Alpha | 0 h 10 m 0 s | 10%", "Beta | 0 h 30 m 0 s | 30%", "Weather | 1 h 0 m 0 s | 60%"),
                rows(0, R.id.daily_recyclerView));
    }

    @Test
    public void weeklyMonthlyAndYearlyTabsListTheirOwnPeriods() {
        // Each tab uses only its own interval's stats. For example, Alpha shows 60 minutes here,
        // not its daily 10.
        assertEquals(List.of("Alpha | 1 h 0 m 0 s | 25%", "Beta | 3 h 0 m 0 s | 75%"), rows(1, R.id.weekly_recyclerView));
        assertEquals(List.of("Weather | 0 h 5 m 0 s | 25%", "Alpha | 0 h 15 m 0 s | 75%"), rows(2, R.id.monthly_recyclerView));
        assertEquals(List.of("Idle | 0 h 2 m 0 s | 100%"), rows(3, R.id.yearly_recyclerView));
    }

    /** Taps that row of the Daily tab; the app detail opens. */
    private AppDetailFragment detail(int row) {
        // Daily rows run Alpha, Beta, Weather, so row 0 is Alpha and row 2 is Weather.
        list(0, R.id.daily_recyclerView).getChildAt(row).performClick();
        Screens.settle();
        Fragment shown = Screens.current(activity);
        assertTrue(shown instanceof AppDetailFragment);
        return (AppDetailFragment) shown;
    }

    @Test
    public void tappingARowOpensItsDetailWhoseActionsLaunchListPermissionsAndUninstall() {
        // Registers a launcher activity for Alpha so the launch action has something to resolve.
        ComponentName main = new ComponentName("com.example.alpha", "com.example.alpha.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        AppDetailFragment shown = detail(0);
        assertEquals("Alpha", text(shown.requireView(), R.id.tv_app_title));
        assertEquals("1.0.1", text(shown.requireView(), R.id.txt_version));
        // The 1 MiB APK is shown with two decimals.
        assertEquals("1.00 MB", text(shown.requireView(), R.id.txt_size));

        shown.requireView().findViewById(R.id.layout_launch).performClick();
        // Launch starts for result and targets the registered component.
        assertEquals(main, shadowOf(activity).getNextStartedActivityForResult().intent.getComponent());

        shown.requireView().findViewById(R.id.layout_permissions).performClick();
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each permission is followed by a newline, in the order requested.
        assertEquals("android.permission.INTERNET\nandroid.permission.CAMERA\n",
                ((TextView) dialog.findViewById(R.id.txt_apps_permissions)).getText().toString());

        // The uninstaller removes the app and answers RESULT_OK: the detail gives way to home.
        shown.requireView().findViewById(R.id.layout_uninstall).performClick();
        Intent delete = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.alpha", delete.getDataString());
        shadowOf(activity).receiveResult(delete, Activity.RESULT_OK, null);
        Screens.settle();
        // After RESULT_OK, the nav controller is back at nav_home.
        assertEquals(R.id.nav_home, Screens.navHost(activity).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void checkUpdateOnTheDetailShowsTheNewerStoreVersion() throws Exception {
        System.setProperty("jsoup.useHttpClient", "false"); // as in AppsTest
        // Serves pages from the catalogue file at this path.
        HttpServer store = StorePageServer.start(0, Paths.get("stubs/storepage/catalogue.properties"));
        // The server's details URL goes into a system property, which the finally block clears.
        System.setProperty("store.details.url", StorePageServer.detailsUrl(store));
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Marks the active network as having internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        try {
            // Row 2 is Weather, installed as version 3.1.
            android.view.View root = detail(2).requireView();
            // Before the check, the available version shows the installed version.
            assertEquals("3.1", text(root, R.id.txt_available_version));
            root.findViewById(R.id.check_update_btn).performClick();
            // Polls until the server's 3.4 replaces 3.1.
            Screens.await(() -> text(root, R.id.txt_available_version).equals("3.4"));
            assertEquals(activity.getString(R.string.update_avaiable), text(root, R.id.check_update_btn));
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.text_open_btn));
        } finally {
            // Stops the server with no delay. With the property cleared below, later tests see
            // neither.
            store.stop(0);
            System.clearProperty("store.details.url");
        }
    }
}
