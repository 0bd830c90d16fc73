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

    fun getInstalledVersion(): String = version

    fun setIcon(value: Drawable?) {
        icon = value
    }

    fun getIcon(): Drawable? = icon

    /** What the usage pages copy from the picked row before opening its detail. */
    var name = ""
    var usage = ""
    var lastTimeUsed = ""
    var count = ""
    var size = ""
    var backgroundTime = ""
    var installDate = ""
    var updateDate = ""
    var permissions = arrayOf<String>()
    var storeVersion = ""

    private var appName = ""
    private var lastUsed = ""
    private var foregroundTime = ""
    private var firstSeen = ""
    private var lastSeen = ""
    private var days = ""
    private var launches = ""
    private var installed = false

    fun setPackageName(value: String) {
        packageName = value
    }

    fun getPackageName(): String = packageName

    fun setAppName(value: String) {
        appName = value
    }

    fun setLastUsed(value: String) {
        lastUsed = value
    }

    fun setForegroundTime(value: String) {
        foregroundTime = value
    }

    fun setFirstSeen(value: String) {
        firstSeen = value
    }

    fun setLastSeen(value: String) {
        lastSeen = value
    }

    fun setDays(value: String) {
        days = value
    }

    fun setLaunches(value: String) {
        launches = value
    }

    fun setInstalled(value: Boolean) {
        installed = value
    }
}
