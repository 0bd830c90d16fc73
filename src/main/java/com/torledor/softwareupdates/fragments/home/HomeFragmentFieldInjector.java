/*
 * Writes an AppDatabase straight into a HomeFragment's appDatabase field, so an injector can fill
 * it without a setter on the fragment.
 */
package com.torledor.softwareupdates.fragments.home;

import com.torledor.softwareupdates.db.AppDatabase;

public final class HomeFragmentFieldInjector {
    public static void setDatabase(HomeFragment instance, AppDatabase database) {
        instance.appDatabase = database;
    }
}
