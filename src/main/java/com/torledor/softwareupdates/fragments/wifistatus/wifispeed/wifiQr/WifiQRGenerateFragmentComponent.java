/*
 * Injection entry point that fills the dependencies of a WifiQRGenerateFragment.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr;

public interface WifiQRGenerateFragmentComponent {

  void inject(WifiQRGenerateFragment wifiQRGenerateFragment);

}
