package com.torledor.softwareupdates.wifiqr;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import appkit.MainActivityNavigator;

import com.torledor.softwareupdates.HiltBaseActivity;
import com.torledor.softwareupdates.HiltBaseApplication;

/**
 * Hosts the app's navigation graph, started at one Wi-Fi screen, on the app's injecting activity
 * base, until the main activity builds.
 */
public class WifiHost extends HiltBaseActivity implements MainActivityNavigator {
    /** The application on the app's injecting base (App itself does not build yet). */
    public static class TestApp extends HiltBaseApplication {
    }

    NavController nav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        NavHostFragment host = new NavHostFragment();
        getSupportFragmentManager().beginTransaction().add(frame.getId(), host)
                .setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
    }

    static WifiHost open(int destinationId) {
        WifiHost activity = Robolectric.buildActivity(WifiHost.class).setup().get();
        NavGraph graph = activity.nav.getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(destinationId);
        activity.nav.setGraph(graph, null);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    Fragment current() {
        return getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Idles the main looper until the condition holds (background work posts to it), at most 10 s. */
    static void settleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }
}
