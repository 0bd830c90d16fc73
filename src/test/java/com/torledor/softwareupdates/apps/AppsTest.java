/*
 * Drives the home screen, the installed-apps list and the update check through Robolectric, with a
 * local HTTP server built from a catalogue file answering the update check. setUp starts that
 * server and points the store.details.url property at it, installs three user and two system
 * packages into the shadow package manager, grants location and phone-state permissions and
 * reports an internet-capable network. tearDown stops the server and clears the property. Each
 * test starts MainActivity through Screens and waits with await or settle before reading views.
 * openCheckUpdate is the shared path to the update screen, and setOnline lets a test drop
 * connectivity once that screen is open.
 */
package com.torledor.softwareupdates.apps;

import static com.torledor.softwareupdates.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.sun.net.httpserver.HttpServer;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;
import com.torledor.softwareupdates.fragments.checkupdates.CheckUpdateFragment;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import storepage.StorePageServer;

/** Home cards, the installed-apps list and the update check against the local store page stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class AppsTest {
    private HttpServer store;
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Android has no java.net.http; without this jsoup takes it on the JVM, which refuses the check's "Connection" header.
        System.setProperty("jsoup.useHttpClient", "false");
        // Port 0 goes to StorePageServer, and the URL the app reads comes from detailsUrl(store)
        // afterwards, so no port is hard-coded anywhere in the test.
        store = StorePageServer.start(0, Paths.get("stubs/storepage/catalogue.properties"));
        System.setProperty("store.details.url", StorePageServer.detailsUrl(store));
        // The update tests depend on these versions: Notes at 1.9.2 must be offered 1.10.0, and
        // Calculator at 2.0.1 must get no update. Weather only adds to the user count.
        install("com.example.notes", "Notes", "1.9.2", false);
        install("com.example.calculator", "Calculator", "2.0.1", false);
        install("com.example.weather", "Weather", "3.1", false);
        // With FLAG_SYSTEM set, these two count towards the System Apps card, alongside any
        // packages already present.
        install("com.example.system.one", "System One", "1.0", true);
        install("com.example.system.two", "System Two", "1.0", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // Every test begins online. withoutNetworkSaysNoInternet drops the capability only after
        // its check screen is open.
        setOnline(true);
    }

    @After
    public void tearDown() {
        store.stop(0);
        // Cleared so that the next test's setUp sets a URL for its own server.
        System.clearProperty("store.details.url");
    }

    /**
     * labels and destinations are parallel arrays indexed by card position. The first two cards
     * share the installed-apps destination and are told apart by an appType argument equal to the
     * card label.
     */
    @Test
    public void homeShowsEightCardsWithCountsAndEachCardOpensItsScreen() {
        MainActivity activity = Screens.startMain();
        String[] labels = {"System Apps", "User Apps", "Uninstall Apps", "App Usage", "Large File",
                "Mobile Update", "Duplicate Photo", "Wifi Status"};
        int[] destinations = {R.id.installedAppsFragment, R.id.installedAppsFragment, R.id.unInstalledAppsFragment,
                R.id.appUsageFragment, R.id.largeFilesFragment, R.id.mainInformationFragment,
                R.id.duplicatePhotosFragment, R.id.wifiStatusFragment};
        RecyclerView cards = activity.findViewById(R.id.rv_main_page);
        assertEquals(8, cards.getAdapter().getItemCount());
        View system = card(activity, 0);
        View user = card(activity, 1);
        // The counts and the second app icon fill in asynchronously, so both cards are polled
        // until their count text and second icon are set.
        await(() -> text(user, R.id.tv_total_apps).length() > 0 && text(system, R.id.tv_total_apps).length() > 0
                && ((ImageView) user.findViewById(R.id.iv_app_two)).getDrawable() != null
                && ((ImageView) system.findViewById(R.id.iv_app_two)).getDrawable() != null);
        // A card shows its package count minus two, followed by a plus sign. With 4 user packages
        // the card reads "2+". The system count is clamped, so with a single system package max(1
        // - 2, 0) gives "0+".
        assertEquals(Math.max(apps(true) - 2, 0) + "+", text(system, R.id.tv_total_apps));
        assertEquals((apps(false) - 2) + "+", text(user, R.id.tv_total_apps));
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainerView);
        for (int i = 0; i < labels.length; i++) {
            View cardView = card(activity, i);
            assertEquals(labels[i], text(cardView, R.id.tv_type));
            cardView.performClick();
            Screens.settle();
            assertEquals(labels[i], destinations[i], nav.getCurrentDestination().getId());
            // Only the two app-list cards carry appType, and it must equal the card label.
            if (i < 2) assertEquals(labels[i], nav.getCurrentBackStackEntry().getArguments().getString("appType"));
            // Pops back to home without removing it, so that the next iteration can find the card
            // views again.
            nav.popBackStack(R.id.nav_home, false);
            Screens.settle();
        }
    }

    @Test
    public void olderInstalledVersionShowsTheUpdateDialog() {
        CheckUpdateFragment check = openCheckUpdate("Notes");
        check.requireView().findViewById(R.id.btn_update_available_or_not).performClick();
        // The check completes asynchronously, so the test polls for the dialog fragment by its tag
        // before casting it.
        await(() -> check.getParentFragmentManager().findFragmentByTag("MySupportFragment") != null);
        DialogFragment dialog = (DialogFragment) check.getParentFragmentManager().findFragmentByTag("MySupportFragment");
        // Settled once the fragment exists, so that its view has been created before requireView.
        Screens.settle();
        View root = dialog.requireView();
        assertEquals("1.9.2", text(root, R.id.current_version_value));
        assertEquals("1.10.0", text(root, R.id.available_version_value));
    }

    @Test
    public void latestInstalledVersionSaysNoUpdate() {
        CheckUpdateFragment check = openCheckUpdate("Calculator");
        check.requireView().findViewById(R.id.btn_update_available_or_not).performClick();
        View decor = check.requireActivity().getWindow().getDecorView();
        // The text is searched across the whole window's view tree, not just the fragment's, and
        // the test waits until it appears.
        await(() -> findText(decor, app.getString(R.string.no_update)));
        assertEquals("2.0.1", text(check.requireView(), R.id.tv_update_available_or_not));
    }

    @Test
    public void withoutNetworkSaysNoInternet() {
        CheckUpdateFragment check = openCheckUpdate("Calculator");
        // Connectivity is dropped after the screen is open, so it is the check button, not the
        // navigation, that meets the offline state.
        setOnline(false);
        check.requireView().findViewById(R.id.btn_update_available_or_not).performClick();
        Screens.settle();
        assertTrue(findText(check.requireActivity().getWindow().getDecorView(), app.getString(R.string.no_internet)));
    }

    /** Home → User Apps card → the row with that label → the update check screen. */
    private CheckUpdateFragment openCheckUpdate(String label) {
        MainActivity activity = Screens.startMain();
        card(activity, 1).performClick();
        Screens.settle();
        RecyclerView rows = activity.findViewById(R.id.recycler_view_user_app);
        // At least two rows are required before the lookup, since a single row could neither show
        // ordering nor be sure to include the label.
        assertTrue(rows.getAdapter().getItemCount() >= 2);
        View row = null;
        List<String> titles = new ArrayList<>();
        // Only laid-out children are visited, so a row off the screen would not be found. The
        // class's tall screen qualifier leaves room for the rows.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(text(rows.getChildAt(i), R.id.tv_app_title));
            if (label.equals(titles.get(i))) row = rows.getChildAt(i);
        }
        assertNotNull(label, row);
        // A case-insensitive sort of a copy. If the copy equals the shown titles, the list was
        // already in that order, e.g. Calculator, Notes, Weather.
        List<String> sorted = new ArrayList<>(titles);
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, titles); // in name order
        // A quick second tap finds the update check already open; what would end the app on a
        // device reaches this thread's uncaught-exception handler.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        row.performClick();
        row.performClick();
        Screens.settle();
        // The original handler is restored before asserting, so a failing assertion cannot leave
        // the collecting handler on the thread.
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertEquals(List.of(), crashes);
        Fragment current = Screens.current(activity);
        assertTrue(current instanceof CheckUpdateFragment);
        // The check screen's title must match the label of the tapped row.
        assertEquals(label, text(current.requireView(), R.id.update_app_title));
        return (CheckUpdateFragment) current;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound holder. The
     * itemView access then throws, so every card asked for must be laid out.
     */
    private View card(MainActivity activity, int position) {
        RecyclerView cards = activity.findViewById(R.id.rv_main_page);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts installed packages whose FLAG_SYSTEM bit matches the argument, skipping any package
     * without applicationInfo. This is the same source the home-card counts are compared with.
     */
    private int apps(boolean system) {
        int n = 0;
        for (PackageInfo p : app.getPackageManager().getInstalledPackages(0)) {
            if (p.applicationInfo != null && ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) == system) n++;
        }
        return n;
    }

    /**
     * The label goes into nonLocalizedLabel so that the lists show it without resources, and
     * versionName is what the update screens compare. The system flag alone decides which card
     * counts the package.
     */
    private void install(String pkg, String label, String version, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Replaces the active network's capabilities instead of removing the network. Online adds
     * NET_CAPABILITY_INTERNET, and offline leaves a capability set with no capabilities.
     */
    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Casts the view to TextView, so the id must name one.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search for a TextView whose text equals s by content. It returns at the first
     * match and is false for a tree that has none.
     */
    private static boolean findText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (findText(((ViewGroup) v).getChildAt(i), s)) return true;
        }
        return false;
    }
}
