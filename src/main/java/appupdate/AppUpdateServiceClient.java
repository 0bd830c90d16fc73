/*
 * Built by ServiceClientFactory with the application's package name, its context and the
 * component's shared AppUpdateHelper. When StoreServices allows binding, it also creates a
 * StoreServiceConnection around the shared bind intent.
 */
package appupdate;

import android.content.Context;
import android.content.Intent;

final class AppUpdateServiceClient {
    private static final StoreServiceLogger logger = new StoreServiceLogger("AppUpdateService");
    /**
     * One static intent, fixed to a single action and a single package, is shared by every
     * instance, so the bind targets that one package rather than any app that answers the action.
     */
    private static final Intent bindIntent = (new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE")).setPackage("com.android.vending");

    private final String packageName;
    private final Context context;
    private final AppUpdateHelper helper;
    StoreServiceConnection installClient;

    AppUpdateServiceClient(Context context, AppUpdateHelper helper) {
        this.packageName = context.getPackageName();
        this.context = context;
        this.helper = helper;
        // installClient is created only when StoreServices.canBindUpdateService(context) returns true. Otherwise it stays
        // null, and users must check for that.
        if (StoreServices.canBindUpdateService(context)) {

            this.installClient = new StoreServiceConnection(StoreServices.applicationContext(context), logger, "AppUpdateService", bindIntent, StoreServices::asUpdateService, null);

        }
    }


}
