package com.torledor.softwareupdates.wifiqr;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Idles the main looper until a condition holds (background work posts to it), at most 10 s. */
final class Wait {
    private Wait() {
    }

    static void until(BooleanSupplier condition) {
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
