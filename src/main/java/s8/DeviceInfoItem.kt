package s8

/** One device's details, as the device information tab shows them. */
data class DeviceInfoItem(
    val name: String,
    val model: String,
    val manufacture: String,
    val brand: String,
    val type: String,
    val board: String,
    val imei: String,
    val fingerPrint: String,
    val hardware: String,
    val id: String,
    val network: String,
    val networkType: String,
    val wifiMacAddress: String,
    val bluetoothMacAddress: String
)
