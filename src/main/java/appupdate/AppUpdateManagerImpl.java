/*
 * Keeps the service client, install callbacks and context handed in by AppUpdateManagerFactory,
 * plus a Handler on the main looper, so anything posted through mainHandler runs on the main
 * thread.
 */
package appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class AppUpdateManagerImpl implements AppUpdateManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AppUpdateServiceClient serviceClient;
    private final InstallCallbacks callbacks;

    private final Context context;


    AppUpdateManagerImpl(AppUpdateServiceClient serviceClient, InstallCallbacks callbacks, Context context) {
        this.serviceClient = serviceClient;
        this.callbacks = callbacks;
        this.context = context;
    }


}
