package app.model

/** One Wi-Fi network of a scan, as the available-networks list shows it. */
data class AppInfo(val ssid: String, val bssid: String, val name: String)
