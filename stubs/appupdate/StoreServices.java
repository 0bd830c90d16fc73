// Stand-in for the Play Store update client's helpers (the store's own code, not available here).
package appupdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

final class StoreServices {
    private static final String STORE_PACKAGE = "com.android.vending";

    private StoreServices() {
    }

    /** The application context, or the given one when it has none. */
    static Context applicationContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /** Whether the store app, which hosts the update service, is installed. */
    static boolean canBindUpdateService(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The update service's interface behind the binder, if it lives in this process. */
    static IInterface asUpdateService(IBinder binder) {
        return binder.queryLocalInterface(binder.getClass().getName());
    }
}
