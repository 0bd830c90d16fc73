/*
 * Holds the update-check screen's three string arguments and rebuilds them from a navigation
 * Bundle, failing if any one is absent.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The update-check screen's arguments, as the Safe Args plugin would generate them. */
data class CheckUpdateFragmentArgs(
    val version: String,
    val title: String,
    val packageName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckUpdateFragmentArgs {
            // Sets the class loader before any read, so any unparcelling uses this class's loader.
            bundle.classLoader = CheckUpdateFragmentArgs::class.java.classLoader
            return CheckUpdateFragmentArgs(
                required(bundle, "version"),
                required(bundle, "title"),
                required(bundle, "packageName")
            )
        }

        /**
         * A null from getString throws IllegalArgumentException naming the key. An empty string
         * passes.
         */
        private fun required(bundle: Bundle, key: String): String = requireNotNull(bundle.getString(key)) {
            "Argument \"$key\" is missing and does not have an android:defaultValue"
        }
    }
}
