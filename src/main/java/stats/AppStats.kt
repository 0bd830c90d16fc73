package stats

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
}
