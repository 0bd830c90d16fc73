/*
 * Callback interface with one method that receives the App instance.
 */
package com.torledor.softwareupdates;

public interface AppCallback {
    void onAppReady(App app);
}
