/*
 * Receives broadcasts and compares the action with boot-completed, but takes no action for that or
 * any other action.
 */
package com.torledor.softwareupdates.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            // Nothing is done on boot.
        }
    }
}
