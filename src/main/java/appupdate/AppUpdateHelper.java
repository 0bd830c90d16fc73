/*
 * Stores the Context that HelperProvider passes in on creation.
 */
package appupdate;

import android.content.Context;

final class AppUpdateHelper {

    private final Context context;

    AppUpdateHelper(Context context) {
        this.context = context;
    }



}
