// Temporary stand-in for appupdate.AppUpdateManagers until the apps branch brings src/main/java/appupdate into the build: delete this file then.
package appupdate;

import android.content.Context;

public final class AppUpdateManagers {
    public static AppUpdateManager getUpdateManager(Context context) {
        return new AppUpdateManager() { };
    }
}
