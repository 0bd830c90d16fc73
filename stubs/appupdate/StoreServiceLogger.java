// Stand-in for the Play Store update client's logger (the store's own code, not available here).
package appupdate;

import android.util.Log;

final class StoreServiceLogger {
    private final String tag;

    StoreServiceLogger(String tag) {
        this.tag = tag;
    }

    void log(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
