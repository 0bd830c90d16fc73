/*
 * Static entry point: every call returns the same manager from the single UpdateComponent.
 */
package appupdate;

import android.content.Context;

public final class AppUpdateManagers {

    public static AppUpdateManager getUpdateManager(Context context) {
        return UpdateComponentHolder.getComponent(context).getUpdateManager();
    }


}
