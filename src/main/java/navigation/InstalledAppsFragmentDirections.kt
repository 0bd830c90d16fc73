/*
 * Builds the navigation action from the installed-apps screen to the update check, putting
 * version, title and package name into its arguments.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R

/** Actions from the installed-apps screen, as the Safe Args plugin would generate them. */
class InstalledAppsFragmentDirections private constructor() {
    /**
     * Private, so callers reach it only through actionInstalledAppsToChe, typed as NavDirections.
     */
    private data class ActionInstalledAppsToChe(
        val version: String,
        val title: String,
        val packageName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_installedApps_to_che

        /**
         * Builds a new Bundle on each read, with the same keys CheckUpdateFragmentArgs.fromBundle
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("version", version)
                putString("title", title)
                putString("packageName", packageName)
            }
    }

    companion object {
        fun actionInstalledAppsToChe(version: String, title: String, packageName: String): NavDirections =
            ActionInstalledAppsToChe(version, title, packageName)
    }
}
