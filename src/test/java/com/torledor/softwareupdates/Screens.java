package com.torledor.softwareupdates;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import appkit.SnackbarHelper;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Test helper: the main screen as a returning user sees it, and navigation through its NavController. */
public final class Screens {
    private Screens() {
    }

    /** Consent stored, MainActivity started and settled on the home screen. */
    public static MainActivity startMain() {
        // AndroidViewModelFactory keeps the first test's Application in a static field; a real process has one.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        SnackbarHelper.acceptPrivacy(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until work posted from background threads has arrived (about half a second). */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds (background work runs on real threads), for up to 15 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    public static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    public static void navigate(MainActivity activity, int destinationId, Bundle args) {
        navHost(activity).getNavController().navigate(destinationId, args);
        settle();
    }

    /** Observers on the activity's lifecycle: a screen that observes with it leaves them behind when it goes. */
    public static int activityObservers(MainActivity activity) {
        return ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
    }

    /** The fragment the NavHostFragment shows. */
    public static Fragment current(MainActivity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
