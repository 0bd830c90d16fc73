package com.torledor.softwareupdates.files;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import appkit.MainActivityNavigator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Host for one screen of the app's navigation graph, started at the destination in "start". */
public class FilesHost extends AppCompatActivity implements MainActivityNavigator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.view.View.generateViewId());
        setContentView(root);
        NavHostFragment host = new NavHostFragment();
        getSupportFragmentManager().beginTransaction().add(root.getId(), host).setPrimaryNavigationFragment(host).commitNow();
        NavGraph graph = host.getNavController().getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(getIntent().getIntExtra("start", 0));
        host.getNavController().setGraph(graph);
    }

    /** Starts the host at that destination of nav_graph and returns the fragment shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T start(int destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilesHost.class).putExtra("start", destination);
        FilesHost host = Robolectric.buildActivity(FilesHost.class, intent).setup().get();
        settle();
        return (T) host.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
    }

    /** Runs what is due on the main looper, frames included. */
    public static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits (up to 10 s) for work on background threads, settling the main looper meanwhile. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            settle();
        }
    }

    @Override
    public void setDrawerEnabled(boolean enabled) {
    }
}
