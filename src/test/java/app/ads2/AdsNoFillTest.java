/*
 * Robolectric tests that run the app with every ad load failing and check that screens carry on.
 * The banner loader and the exit dialog's ad area are hidden while its buttons show, and a
 * foreground start logs a failed app-open ad and stays on home.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.startup.InitializationProvider;
import appkit.SnackbarHelper;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.App;
import com.torledor.softwareupdates.MainActivity;
import com.torledor.softwareupdates.Screens;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** With no ad server (the stand-in answers "no fill"), each caller's own code goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {
    @Test
    public void failedBannerAndExitDialogAdHideTheirLoaders() {
        MainActivity main = Screens.startMain();
        // The banner's loading text is gone after the failed load.
        assertEquals(View.GONE, main.findViewById(R.id.txt_ad_loader).getVisibility());

        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, exit.findViewById(R.id.progressBar).getVisibility());
        // INVISIBLE rather than GONE, so the ad container keeps its space in the dialog.
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.native_ad_view_container).getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.btn_yes).getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.btn_no).getVisibility());
    }

    @Test
    public void comingToTheForegroundAsksForAnAppOpenAdThatFails() {
        App app = (App) RuntimeEnvironment.getApplication();
        // As at process start: the manifest's provider runs first, then App.onCreate with consent stored.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        SnackbarHelper.acceptPrivacy(app);
        app.onCreate();
        // Idles the main looper so work posted by onCreate runs before appOpenManager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.appOpenManager);

        MainActivity main = Screens.startMain();

        List<String> log = new ArrayList<>();
        // Collects only this tag's messages, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) log.add(item.msg);
        // The order is exact: a show attempt with no ad, then the onStart callback, then the load
        // failure.
        assertEquals(List.of("Can not show ad.", "onStart", "failed to load"), log);
        // Nothing is shown over the app, which goes on at home.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals(R.id.nav_home, Screens.navHost(main).getNavController().getCurrentDestination().getId());
    }
}
