package com.torledor.softwareupdates.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.fragments.appusage.appdetail.AppDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import appkit.MainActivityNavigator;
import appkit.ResourceHelper;

/** The usage tabs and the app detail, fed by usage stats and installed packages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUsageTest {
    private static final long MIN = 60_000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Stands in for the main activity until the start chain is on main. */
    public static class Host extends AppCompatActivity implements MainActivityNavigator {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.view_pager + 1);
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), new NavHostFragment(), "nav").commitNow();
        }

        @Override
        public void setDrawerEnabled(boolean enabled) {
        }
    }

    private Host host;

    @Before
    public void setUp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ResourceHelper.init(context);
        install("com.example.alpha", "Alpha", "1.0.1", 1, "android.permission.INTERNET", "android.permission.CAMERA");
        install("com.example.beta", "Beta", "2.3", 2, "android.permission.INTERNET");
        install("com.example.gamma", "Gamma", "3.1.4", 3);
        install("com.example.idle", "Idle", "9.9", 1);
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.alpha", 10 * MIN);
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.gamma", 60 * MIN);
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.beta", 30 * MIN);
        usage(UsageStatsManager.INTERVAL_DAILY, "com.example.idle", 0);
        usage(UsageStatsManager.INTERVAL_WEEKLY, "com.example.beta", 3 * 60 * MIN);
        usage(UsageStatsManager.INTERVAL_WEEKLY, "com.example.alpha", 60 * MIN);
        usage(UsageStatsManager.INTERVAL_MONTHLY, "com.example.gamma", 5 * MIN);
        usage(UsageStatsManager.INTERVAL_MONTHLY, "com.example.alpha", 15 * MIN);
        usage(UsageStatsManager.INTERVAL_YEARLY, "com.example.idle", 2 * MIN);
        host = Robolectric.buildActivity(Host.class).setup().get();
        NavHostFragment nav = (NavHostFragment) host.getSupportFragmentManager().findFragmentByTag("nav");
        NavGraph graph = nav.getNavController().getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(R.id.appUsageFragment);
        nav.getNavController().setGraph(graph);
        idle();
    }

    private void install(String pkg, String label, String version, int megabytes, String... permissions) throws Exception {
        File apk = tmp.newFile(pkg + ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            file.setLength(megabytes * 1024L * 1024L);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.requestedPermissions = permissions.length == 0 ? null : permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private void usage(int interval, String pkg, long foreground) {
        UsageStatsManager usm = (UsageStatsManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addUsageStats(interval, UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2).setTotalTimeInForeground(foreground).build());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Title, duration and percentage of each row shown on the tab at that position. */
    private List<String> rows(int tab, int recyclerId) {
        ((ViewPager2) host.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        idle();
        Fragment page = host.getSupportFragmentManager().findFragmentByTag("f" + tab);
        RecyclerView list = page.requireView().findViewById(recyclerId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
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
        assertEquals(List.of("Alpha | 0 h 10 m 0 s | 10%", "Beta | 0 h 30 m 0 s | 30%", "Gamma | 1 h 0 m 0 s | 60%"),
                rows(0, R.id.daily_recyclerView));
    }

    @Test
    public void weeklyMonthlyAndYearlyTabsListTheirOwnPeriods() {
        assertEquals(List.of("Alpha | 1 h 0 m 0 s | 25%", "Beta | 3 h 0 m 0 s | 75%"), rows(1, R.id.weekly_recyclerView));
        assertEquals(List.of("Gamma | 0 h 5 m 0 s | 25%", "Alpha | 0 h 15 m 0 s | 75%"), rows(2, R.id.monthly_recyclerView));
        assertEquals(List.of("Idle | 0 h 2 m 0 s | 100%"), rows(3, R.id.yearly_recyclerView));
    }

    @Test
    public void tappingARowOpensItsDetailWhoseActionsLaunchUninstallAndListPermissions() throws Exception {
        ComponentName main = new ComponentName("com.example.alpha", "com.example.alpha.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(main, launcher);
        RecyclerView list = host.getSupportFragmentManager().findFragmentByTag("f0").requireView()
                .findViewById(R.id.daily_recyclerView);
        rows(0, R.id.daily_recyclerView);
        list.getChildAt(0).performClick();
        idle();
        Fragment shown = host.getSupportFragmentManager().findFragmentByTag("nav").getChildFragmentManager()
                .getPrimaryNavigationFragment();
        assertTrue(shown instanceof AppDetailFragment);
        assertEquals("Alpha", text(shown.requireView(), R.id.tv_app_title));
        assertEquals("1.0.1", text(shown.requireView(), R.id.txt_version));
        assertEquals("1.00 MB", text(shown.requireView(), R.id.txt_size));

        shown.requireView().findViewById(R.id.layout_launch).performClick();
        assertEquals(main, shadowOf(host).getNextStartedActivityForResult().intent.getComponent());
        shown.requireView().findViewById(R.id.layout_uninstall).performClick();
        Intent delete = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.alpha", delete.getDataString());

        shown.requireView().findViewById(R.id.layout_permissions).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("android.permission.INTERNET\nandroid.permission.CAMERA\n",
                ((TextView) dialog.findViewById(R.id.txt_apps_permissions)).getText().toString());
    }
}
