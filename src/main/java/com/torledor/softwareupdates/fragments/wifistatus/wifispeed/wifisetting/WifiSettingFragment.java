/*
 * Settings screen whose three tappable views open the system Wi-Fi IP settings, go back through
 * the navigation controller, or launch the tethering page of the system settings app. onCreateView
 * inflates and stores the binding, and onViewCreated then attaches the listeners, so
 * setClickListeners depends on the binding already being set.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifisetting;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.WifiSettingBinding;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WifiSettingFragment extends Fragment {

    /**
     * Set in onCreateView and read by the click listeners, so it is not available before the view
     * is inflated.
     */
    private WifiSettingBinding binding;


    private final void setClickListeners(){


        binding.layoutIpSetting.setOnClickListener((view)->{
            openWifiIpSettings(WifiSettingFragment.this,view);
        });

        binding.arrowLeft.setOnClickListener((view)->{
            navigateUp(WifiSettingFragment.this,view);
        });

        binding.layoutTetheringAndHotspot.setOnClickListener((view)->{
            openTetherSettings(WifiSettingFragment.this,view);
        });


    }

    private static final void openWifiIpSettings(WifiSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment,"this$0");
        Intent intent = new Intent(Settings.ACTION_WIFI_IP_SETTINGS);
        fragment.startActivity(intent);
    }

    private static final void navigateUp(WifiSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment,"this$0");
        // Goes back to the previous destination in the navigation graph that hosts this fragment.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private static final void openTetherSettings(WifiSettingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment,"this$0");
        // A main, launcher-category intent that is then aimed explicitly at a single component.
        Intent intent = new Intent(Intent.ACTION_MAIN,null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The target is fixed by package and class name; where the device's settings app lacks or
        // hides that activity, the tap does nothing.
        final  ComponentName cn = new ComponentName(
                "com.android.settings",
                "com.android.settings.TetherSettings"
        );
        intent.setComponent(cn);
        // Opens the settings page in a new task instead of this app's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SecurityException is caught along with ActivityNotFoundException because the target
        // activity may not be exported for other apps to launch.
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // ignored
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here, after onCreateView has set binding.
        setClickListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        // Uses the fragment's own getLayoutInflater instead of the passed inflater, and does not
        // attach the view to container; the returned root is added by the fragment framework.
        binding = WifiSettingBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }



}
