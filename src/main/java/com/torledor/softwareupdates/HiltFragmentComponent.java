/*
 * One object acts as builder, component and injector for four fragment types.
 * HiltActivityComponent creates one on each fragmentComponentBuilder call. fragment() ignores its
 * argument and build() returns the same instance, so no per-fragment state is kept. Each inject
 * overload writes the application component's single database into its fragment, so the four
 * fragments share one AppDatabase.
 */
package com.torledor.softwareupdates;

import androidx.fragment.app.Fragment;

import com.torledor.softwareupdates.fragments.home.HomeFragment;
import com.torledor.softwareupdates.fragments.home.HomeFragmentFieldInjector;
import com.torledor.softwareupdates.fragments.home.HomeFragmentInjector;
import com.torledor.softwareupdates.fragments.recentlyuninstall.RecentlyUninstallAppsFragment;
import com.torledor.softwareupdates.fragments.recentlyuninstall.RecentlyUninstallAppsFragmentComponent;
import com.torledor.softwareupdates.fragments.recentlyuninstall.RecentlyUninstallAppsFragmentMembersInjector;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr.WifiQRGenerateFragment;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr.WifiQRGenerateFragmentComponent;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr.WifiQRGenerateFragmentMembersInjector;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList.WifiQrListFragment;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList.WifiQrListFragmentComponent;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList.WifiQrListFragmentMembersInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One type that covers every fragment injector and component listed here, so each of those
 * fragments can be injected through it. It is also its own builder.
 */
public class HiltFragmentComponent implements
        HomeFragmentInjector,
        RecentlyUninstallAppsFragmentComponent,
        WifiQRGenerateFragmentComponent,
        WifiQrListFragmentComponent,
        FragmentComponent,
        FragmentComponentBuilder,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

    private final HiltApplicationComponent applicationComponent;

    HiltFragmentComponent(HiltApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * The fragment is not recorded; nothing here depends on which fragment asked.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    /**
     * This is the same source the activity component uses, so fragment and activity view models
     * come from one view model component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return applicationComponent.internalFactoryFactory();
    }

    @Override
    public void inject(HomeFragment fragment) {
        // HomeFragment is filled through a field setter, and the other three through members
        // injectors; all of them get the same instance.
        HomeFragmentFieldInjector.setDatabase(fragment, applicationComponent.database);
    }

    @Override
    public void inject(RecentlyUninstallAppsFragment fragment) {
        // It receives the same AppDatabase object that HomeFragment gets, not a new one.
        RecentlyUninstallAppsFragmentMembersInjector.injectDatabase(fragment, applicationComponent.database);
    }

    @Override
    public void inject(WifiQRGenerateFragment fragment) {
        WifiQRGenerateFragmentMembersInjector.injectDatabase(fragment, applicationComponent.database);
    }

    @Override
    public void inject(WifiQrListFragment fragment) {
        // Adding a fragment type takes its injector interface in the implements list and an inject
        // overload shaped like these.
        WifiQrListFragmentMembersInjector.injectDatabase(fragment, applicationComponent.database);
    }
}
