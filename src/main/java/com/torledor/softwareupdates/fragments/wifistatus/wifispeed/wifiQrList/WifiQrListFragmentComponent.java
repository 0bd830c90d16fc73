/*
 * Injection entry point that fills the dependencies of a WifiQrListFragment.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQrList;

public interface WifiQrListFragmentComponent {

  void inject(WifiQrListFragment wifiQrListFragment);

}
