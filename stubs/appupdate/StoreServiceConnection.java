// Stand-in for the Play Store's in-app update service connection (the store's own code, not available here): binds to nothing.
package appupdate;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

final class StoreServiceConnection {

    /** Turns the service's binder into its interface. */
    interface BinderConverter {
        IInterface convert(IBinder binder);
    }

    private final Context context;
    private final String tag;
    private final Intent bindIntent;

    StoreServiceConnection(Context context, StoreServiceLogger logger, String tag, Intent bindIntent,
            BinderConverter converter, Object deathRecipient) {
        this.context = context;
        this.tag = tag;
        this.bindIntent = bindIntent;
        logger.log("%s: no store service to bind to", tag);
    }
}
