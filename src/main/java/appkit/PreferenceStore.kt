/*
 * Reads and writes booleans in the private app_settings file through static companion calls usable
 * from Java.
 */
package appkit

import android.content.Context

/** The app's plain settings (theme and the like), kept in one SharedPreferences file. */
class PreferenceStore {
    companion object {
        private const val PREFS_NAME = "app_settings"

        @JvmStatic
        fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue)

        /**
         * Same result as getBoolean for the same key and default.
         */
        @JvmStatic
        fun readBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
            getBoolean(context, key, defaultValue)

        @JvmStatic
        fun saveBoolean(context: Context, key: String, value: Boolean) {
            // apply writes to disk in the background, but later reads in this process see the new
            // value at once.
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
        }
    }
}
