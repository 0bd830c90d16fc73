/*
 * Robolectric tests of the app's start paths. They cover theme and ad setup in App.onCreate, the
 * splash leading to consent or straight to MainActivity, and the consent screen's checks. They
 * also cover the dark-mode switch, the permission gate for device information, the exit dialog on
 * back, and the reminder alarm and its notification. Stored state such as consent or the theme
 * flag is set inside each test that needs it, and results are read through Robolectric shadows.
 */
package com.torledor.softwareupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import appkit.PreferenceStore;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.material.navigation.NavigationView;
import com.torledor.softwareupdates.utils.AlarmReceiver;
import java.time.Duration;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Application Robolectric creates for the test; the helper and the tests use the same
     * object.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the splash, taps its button, advances the main looper's clock by three seconds so
     * delayed work runs, then returns the activity the now finishing splash started.
     */
    private Intent tapSplashButton() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        splash.findViewById(R.id.btn_splash).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startUpAppliesTheStoredThemeAndStartsAdsOnlyWhenAllowed() {
        App app = (App) this.app;
        // Idles first so startup work has run. With nothing stored, the theme is light and
        // appOpenManager stays null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertNull(app.appOpenManager); // no consent stored: the ads SDK is not started

        // The next start, with dark mode and consent stored. AppCompatDelegate's static set still holds
        // earlier tests' activities, which a real new process doesn't have.
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        // Stores the dark-mode flag under is_theme, which the next onCreate turns into
        // MODE_NIGHT_YES.
        PreferenceStore.saveBoolean(app, "is_theme", true);
        appkit.SnackbarHelper.acceptPrivacy(app);
        // Calls onCreate again on the same App object, as a second launch.
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(app.appOpenManager);
    }

    @Test
    public void newUserGoesThroughConsentToTheMainScreen() {
        Intent next = tapSplashButton();
        assertEquals(ConsentActivity.class.getName(), next.getComponent().getClassName());

        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, next).setup().get();
        // Tapping Continue before the checkbox is ticked only shows a toast and starts nothing.
        consent.binding.btnContinue.performClick();
        assertEquals(app.getString(R.string.check_the_privacy_policy), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(consent).getNextStartedActivity());

        consent.binding.btnAccept.performClick();
        // Accept opens the policy dialog. Its positive button ticks the checkbox once the looper
        // idles.
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consent.binding.checkBox.isChecked());

        consent.binding.btnContinue.performClick();
        // With the box ticked, Continue starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesStraightToTheMainScreen() {
        // Storing consent before the splash starts changes its target from ConsentActivity to
        // MainActivity.
        appkit.SnackbarHelper.acceptPrivacy(app);
        // Ads are on once consent is stored: the interstitial answers no fill and the splash still leads on.
        Intent next = tapSplashButton();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void darkModeSwitchPersistsAndRestarts() {
        MainActivity main = Screens.startMain();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The switch lives in the dark-mode item's action view, not in the menu item itself.
        SwitchCompat darkMode = nav.getMenu().findItem(R.id.nav_darkMode).getActionView().findViewById(R.id.btn_switch);
        assertFalse(darkMode.isChecked());
        // setChecked fires the listener as a tap would: it stores the flag, sets night mode, and
        // finishes and restarts MainActivity.
        darkMode.setChecked(true);
        assertTrue(PreferenceStore.getBoolean(main, "is_theme", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceInformationAsksForPermissionsThenOpens() {
        MainActivity main = Screens.startMain();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        menu.performIdentifierAction(R.id.nav_device_os_information, 0);
        // The first tap, with neither permission granted, only requests both in this order and
        // stays on home.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[1]);
        assertEquals(R.id.nav_home, Screens.navHost(main).getNavController().getCurrentDestination().getId());

        // Granted through the shadow application, so the second tap passes the check and
        // navigates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        menu.performIdentifierAction(R.id.nav_device_os_information, 0);
        Screens.settle();
        assertEquals(R.id.mainInformationFragment, Screens.navHost(main).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void backOnHomeOpensTheExitDialog() {
        MainActivity main = Screens.startMain();
        // Back on the home destination opens the exit dialog instead of finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No closes the dialog and leaves the activity running.
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void reminderPostsTheNotificationThatOpensTheMainScreen() throws Exception {
        Screens.startMain();
        // Starting MainActivity schedules at least one alarm.
        assertFalse(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());

        // Calls the receiver directly with an empty intent instead of firing the alarm.
        new AlarmReceiver().onReceive(app, new Intent());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(notification);
        // Sending the content PendingIntent starts an activity, which the shadow application
        // records.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
