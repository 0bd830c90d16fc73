package model

/** The connection's addresses (dotted IPv4), the Wi-Fi MAC, and its speeds in Mbps. */
data class WifiOtherDetails(
    val ip: String,
    val gateway: String,
    val mac: String,
    val dns1: String,
    val dns2: String,
    val linkSpeed: Int,
    val wifiSpeed: Int
)
