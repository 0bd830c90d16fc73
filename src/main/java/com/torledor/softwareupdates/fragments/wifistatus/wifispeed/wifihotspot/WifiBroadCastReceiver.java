package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifihotspot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import la.w_2;

import xa.a_2;

import ya.k_2;

public final class WifiBroadCastReceiver extends BroadcastReceiver {

    /**
     * Both stay null until setCallbacks(); broadcasts received before then are ignored.
     */
    private a_2<w_2> wifiOnCallback;
    private a_2<w_2> wifiOffCallback;


    public final void setCallbacks(
            a_2<w_2> wifiOn,
            a_2<w_2> wifiOFF
    ){
        k_2.f(wifiOn,"wifiOn");
        k_2.f(wifiOFF,"wifiOFF");
        this.wifiOnCallback = wifiOn;
        this.wifiOffCallback = wifiOFF;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        k_2.f(context,"context");
        k_2.f(intent,"intent");
        // A missing extra reads as UNKNOWN, which matches no case; the enabling and disabling
        // states are also ignored.
        switch (intent.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN
        )){
            case WifiManager.WIFI_STATE_ENABLED:{
                if (wifiOnCallback == null) return;
                wifiOnCallback.a();
                break;
            }

            case WifiManager.WIFI_STATE_DISABLED:{
                if (wifiOffCallback == null) return;
                wifiOffCallback.a();
                break;
            }


        }

    }



}
