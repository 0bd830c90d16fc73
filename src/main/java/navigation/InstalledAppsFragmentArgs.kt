/*
 * Carries the installed-apps screen's appType string to and from a Bundle under the key appType.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The installed-apps screen's argument, as the Safe Args plugin would generate it. */
data class InstalledAppsFragmentArgs(val appType: String) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so the value survives the round trip.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("appType", appType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstalledAppsFragmentArgs {
            bundle.classLoader = InstalledAppsFragmentArgs::class.java.classLoader
            // A missing or null appType throws IllegalArgumentException. An empty string is
            // accepted.
            val appType = requireNotNull(bundle.getString("appType")) {
                "Argument \"appType\" is missing and does not have an android:defaultValue"
            }
            return InstalledAppsFragmentArgs(appType)
        }
    }
}
