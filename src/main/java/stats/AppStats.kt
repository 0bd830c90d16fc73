package stats

import android.graphics.drawable.Drawable

/** What one screen hands to the next: the app being looked at, and a few counts and flags. */
object AppStats {
    private var drawerEnabled = true

    var recentCount = 0
    var allCount = 0

    fun saveDrawerState(enabled: Boolean) {
        drawerEnabled = enabled
    }

    /** The exit flow (with its interstitial) runs only where the drawer is enabled, on the home screen. */
    fun isBackAdEnabled(): Boolean = drawerEnabled

    /** The Wi-Fi network picked for a QR code. */
    var wifiSsid = ""
    var wifiBssid = ""

    private var version = ""
    private var icon: Drawable? = null
    private var packageName = ""

    /** The installed version of the app picked for the update check. */
    fun setVersion(value: String?) {
        version = value ?: ""
    }

    fun source(): String = version

    fun getInstalledVersion(): String = version

    fun setIcon(value: Drawable?) {
        icon = value
    }

    fun getIcon(): Drawable? = icon

    fun setPackageName(value: String) {
        packageName = value
    }

    fun getPackageName(): String = packageName
}
