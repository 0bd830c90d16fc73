/*
 * Receiver that reads the Wi-Fi state extra from each broadcast and runs one of two callbacks set
 * through setCallbacks: the on callback for the enabled state and the off callback for the
 * disabled state. Every other state does nothing, and so does any broadcast that arrives before
 * setCallbacks.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifihotspot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class WifiBroadCastReceiver extends BroadcastReceiver {

    private Function0<Unit> wifiOnCallback;
    private Function0<Unit> wifiOffCallback;


    public final void setCallbacks(
            Function0<Unit> wifiOn,
            Function0<Unit> wifiOFF
    ){
        // Null callbacks are rejected here, so once this call succeeds neither field is null.
        Intrinsics.checkNotNullParameter(wifiOn,"wifiOn");
        Intrinsics.checkNotNullParameter(wifiOFF,"wifiOFF");
        this.wifiOnCallback = wifiOn;
        this.wifiOffCallback = wifiOFF;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(intent,"intent");
        // A missing extra reads as WIFI_STATE_UNKNOWN, which matches neither case; the enabling
        // and disabling transition states also fall through.
        switch (intent.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN
        )){
            case WifiManager.WIFI_STATE_ENABLED:{
                if (wifiOnCallback == null) return;
                wifiOnCallback.invoke();
                break;
            }

            case WifiManager.WIFI_STATE_DISABLED:{
                if (wifiOffCallback == null) return;
                wifiOffCallback.invoke();
                break;
            }


        }

    }



}
