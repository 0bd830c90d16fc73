package appupdate;

import android.content.Context;
import android.content.Intent;

import e6.h0_2;

final class AppUpdateServiceClient {
    private static final e6.a_2 logger = new e6.a_2("AppUpdateService");
    /**
     * One bind intent with a fixed action and package, shared by all instances.
     */
    private static final Intent bindIntent = (new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE")).setPackage("com.android.vending");

    private final String packageName;
    private final Context context;
    private final AppUpdateHelper helper;
    e6.m_2 installClient;

    AppUpdateServiceClient(Context context, AppUpdateHelper helper) {
        this.packageName = context.getPackageName();
        this.context = context;
        this.helper = helper;
        // installClient is created only when e6.r_2.b(context) returns true. Otherwise it stays
        // null, and users must check for that.
        if (e6.r_2.b(context)) {

            this.installClient = new e6.m_2(e6.p_2.a(context), logger, "AppUpdateService", bindIntent, h0_2::E, null);

        }
    }


}
