package com.torledor.softwareupdates;

import builders.ComponentBuilders;
import com.torledor.softwareupdates.fragments.home.HomeFragmentInjector;
import com.torledor.softwareupdates.fragments.recentlyuninstall.RecentlyUninstallAppsFragmentComponent;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr.WifiQRGenerateFragmentComponent;
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList.WifiQrListFragmentComponent;
import components.FragmentComponent;
import generated.GeneratedComponent;

/**
 * One type that covers every fragment injector and component listed here, so each of those
 * fragments can be injected through it.
 */
public abstract class HiltFragmentBase implements
        HomeFragmentInjector,
        RecentlyUninstallAppsFragmentComponent,
        WifiQRGenerateFragmentComponent,
        WifiQrListFragmentComponent,
        FragmentComponent,
        ComponentBuilders.FragmentComponentBuilder,
        GeneratedComponent {
}
