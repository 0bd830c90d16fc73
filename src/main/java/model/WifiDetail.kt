package model

/** The Wi-Fi network the device is connected to, its SSID as WifiInfo gives it (in quotes). */
data class WifiDetail(val ssid: String)
