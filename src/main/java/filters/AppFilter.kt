/*
 * Builds a new list of the eight home cards on each call, each card pairing a title with its icon
 * drawable. A caller may change the returned ArrayList without affecting later calls.
 * HomeFragment.openCard matches these titles exactly.
 */
package filters

import appkit.AppItem
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R

/** The eight home-screen cards, in the order shown. */
object AppFilter {
    fun defaultItems(): ArrayList<AppItem> = arrayListOf(
        AppItem("System Apps", R.drawable.ic_system_apps),
        AppItem("User Apps", R.drawable.ic_user_apps),
        AppItem("Uninstall Apps", R.drawable.ic_uninstall_apps),
        AppItem("App Usage", R.drawable.ic_app_usage),
        AppItem("Large File", R.drawable.ic_large_file),
        AppItem("Mobile Update", R.drawable.ic_mobile_update),
        AppItem("Duplicate Photo", R.drawable.ic_duplicate_photo),
        AppItem("Wifi Status", R.drawable.ic_wifi_status)
    )
}
