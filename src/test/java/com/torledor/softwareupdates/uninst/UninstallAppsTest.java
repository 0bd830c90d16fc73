/*
 * Robolectric tests of the Uninstall Apps and Recently Uninstalled Apps screens, run against three
 * packages put into the shadow package manager before each test. The screens are read through
 * their adapters' current lists (items, titles) and bound rows (row), polled with await. A second
 * Room connection to the app's "app_database" file lets the tests see the uninstall records stored
 * once the main screen starts. An uninstall is simulated by removing the package from the shadow
 * package manager, then feeding RESULT_OK back through the activity's shadow for the ACTION_DELETE
 * intent the app sent.
 */
package com.torledor.softwareupdates.uninst;

import static com.torledor.softwareupdates.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;
import com.torledor.softwareupdates.db.AppDatabase;
import com.torledor.softwareupdates.model.AppInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Uninstall Apps (filter, select all, delete intents, refresh) and Recently Uninstalled Apps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class UninstallAppsTest {
    /**
     * These are the package names of the three test apps, installed with the labels Alpha, Beta
     * and Cedar.
     */
    private static final String A = "com.example.alpha", B = "com.example.beta", C = "com.example.cedar";
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Opened in setUp and closed in tearDown, so each test has its own connection.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        install(A, "Alpha");
        install(B, "Beta");
        install(C, "Cedar");
        // A second connection to the app's database file, to see when the home screen's snapshot is stored.
        db = Room.databaseBuilder(app, AppDatabase.class, "app_database").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        // Closes this test's connection so connections do not pile up across tests.
        db.close();
    }

    @Test
    public void uninstallAppsFiltersSelectsAllAndSendsOneDeletePerApp() {
        MainActivity activity = Screens.startMain();
        Screens.navigate(activity, R.id.unInstalledAppsFragment, null);
        View root = Screens.current(activity).requireView();
        RecyclerView rows = root.findViewById(R.id.recycler_view);
        // Waits for all three labels because the list fills asynchronously. The full count is read
        // from the list rather than fixed at three.
        await(() -> titles(rows).contains("Alpha") && titles(rows).contains("Beta") && titles(rows).contains("Cedar"));
        int all = items(rows).size();

        ((SearchView) root.findViewById(R.id.search_view)).setQuery("b", false);
        // The query "b" leaves only Beta in the list.
        await(() -> titles(rows).equals(List.of("Beta")));
        ((SearchView) root.findViewById(R.id.search_view)).setQuery("", false);
        // Clearing the query brings the list back to its full count.
        await(() -> items(rows).size() == all);

        View uninstall = root.findViewById(R.id.uninstall_button);
        // The button stays hidden while nothing is selected.
        assertEquals(View.INVISIBLE, uninstall.getVisibility());
        root.findViewById(R.id.select_all).performClick();
        await(() -> uninstall.getVisibility() == View.VISIBLE);
        // Select all marks every item, and the bound Beta row shows its box as checked.
        for (AppInfo item : items(rows)) assertTrue(item.isSelected());
        assertTrue(((CheckBox) row(rows, "Beta").findViewById(R.id.app_checkBox_sriaa)).isChecked());

        uninstall.performClick();
        ShadowActivity shadow = shadowOf(activity);
        List<String> deleted = new ArrayList<>();
        Intent last = null;
        // Drains every intent the app started for result. It should send one per selected app.
        for (ShadowActivity.IntentForResult sent; (sent = shadow.getNextStartedActivityForResult()) != null; ) {
            assertEquals(Intent.ACTION_DELETE, sent.intent.getAction());
            assertTrue(sent.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
            // For a "package:" URI, the scheme-specific part is the package name.
            deleted.add(sent.intent.getData().getSchemeSpecificPart());
            last = sent.intent;
        }
        // There is one delete per listed app, and A, B and C are among them.
        assertEquals(all, deleted.size());
        assertTrue(deleted.containsAll(List.of(A, B, C)));

        // The system removed Beta and answered RESULT_OK: the list is reloaded without it.
        shadowOf(app.getPackageManager()).deletePackage(B);
        // Answering just the last intent is enough for the list to reload without Beta.
        shadow.receiveResult(last, Activity.RESULT_OK, null);
        await(() -> !titles(rows).contains("Beta") && titles(rows).contains("Alpha"));
        // After the reload nothing is selected, so the button is hidden again.
        assertEquals(View.INVISIBLE, uninstall.getVisibility());
    }

    @Test
    public void recentlyUninstalledListsRemovedAppsOpensTheStoreAndDeletesRecords() {
        MainActivity activity = Screens.startMain();
        // The main screen stores a record per installed app. Waiting for all three ensures the
        // records exist before any package is removed.
        await(() -> db.uninstallAppDao().exists(A) && db.uninstallAppDao().exists(B) && db.uninstallAppDao().exists(C));
        shadowOf(app.getPackageManager()).deletePackage(B);
        // Removing B and C after their records exist makes them the uninstalled apps. A stays
        // installed.
        shadowOf(app.getPackageManager()).deletePackage(C);

        Screens.navigate(activity, R.id.recentlyUninstallAppsFragment, null);
        View root = Screens.current(activity).requireView();
        RecyclerView rows = root.findViewById(R.id.recycler_view);
        // Alpha has a record but is still installed, so only Beta and Cedar are listed.
        await(() -> titles(rows).size() == 2);
        assertTrue(titles(rows).containsAll(List.of("Beta", "Cedar")));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.progress_bar).getVisibility());

        row(rows, "Cedar").findViewById(R.id.btn_open).performClick();
        // The open button launches the Play Store details page for the app's package, pinned to
        // the Play Store app by package name.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + C, store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        // Delete removes the stored record as well as the row, as the DAO checks below show.
        row(rows, "Beta").findViewById(R.id.btn_delete).performClick();
        await(() -> titles(rows).equals(List.of("Cedar")));
        assertFalse(db.uninstallAppDao().exists(B));
        assertTrue(db.uninstallAppDao().exists(C));
    }

    @Test
    public void recentlyUninstalledIsEmptyThenListsAnAppUninstalledThroughTheApp() {
        MainActivity activity = Screens.startMain();
        // Waiting for C's record means the snapshot was taken while every app was installed, so
        // nothing counts as uninstalled yet.
        await(() -> db.uninstallAppDao().exists(C));
        Screens.navigate(activity, R.id.recentlyUninstallAppsFragment, null);
        View root = Screens.current(activity).requireView();
        TextView empty = root.findViewById(R.id.empty_view);
        // With no removed apps, the empty view shows the no-apps string, the progress bar is
        // hidden and the list is empty.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.uninst_no_apps_found), empty.getText().toString());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(items(root.findViewById(R.id.recycler_view)).isEmpty());

        // Later in the same run, Cedar is ticked and uninstalled on the Uninstall Apps screen.
        Screens.navigate(activity, R.id.unInstalledAppsFragment, null);
        View uninstallScreen = Screens.current(activity).requireView();
        RecyclerView apps = uninstallScreen.findViewById(R.id.recycler_view);
        await(() -> titles(apps).contains("Cedar"));
        // Ticking a single box is enough to show the uninstall button.
        row(apps, "Cedar").findViewById(R.id.app_checkBox_sriaa).performClick();
        await(() -> uninstallScreen.findViewById(R.id.uninstall_button).getVisibility() == View.VISIBLE);
        uninstallScreen.findViewById(R.id.uninstall_button).performClick();
        // Only one delete intent is sent, and it is for Cedar.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(C, sent.intent.getData().getSchemeSpecificPart());
        shadowOf(app.getPackageManager()).deletePackage(C);
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
        // Lets the reload after RESULT_OK finish before the screen is left.
        Screens.settle();

        Screens.navigate(activity, R.id.recentlyUninstallAppsFragment, null);
        RecyclerView rows = Screens.current(activity).requireView().findViewById(R.id.recycler_view);
        // Cedar was uninstalled after the snapshot, so it now appears when this screen loads
        // again.
        await(() -> titles(rows).equals(List.of("Cedar")));
    }

    private void install(String pkg, String label) {
        // Builds a minimal package with version "1.0" and a fixed label. No APK file is attached.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static List<AppInfo> items(RecyclerView rows) {
        ListAdapter<?, ?> adapter = (ListAdapter<?, ?>) rows.getAdapter();
        List<AppInfo> items = new ArrayList<>();
        // A null adapter, before the fragment sets one, gives an empty list so that await can
        // start polling early.
        if (adapter != null) for (Object item : adapter.getCurrentList()) items.add((AppInfo) item);
        return items;
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (AppInfo item : items(rows)) titles.add(item.getName());
        return titles;
    }

    private static View row(RecyclerView rows, String title) {
        // The title must be in the list and its row laid out. Otherwise indexOf gives -1, or no
        // holder exists for that position.
        View row = rows.findViewHolderForAdapterPosition(titles(rows).indexOf(title)).itemView;
        // Checks that the bound row shows the same title, so a position that no longer matches the
        // list fails here.
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_app_title)).getText().toString());
        return row;
    }
}
