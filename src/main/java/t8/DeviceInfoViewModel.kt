/*
 * Builds one DeviceInfoItem from Build constants, the device-name setting, TelephonyManager, the
 * wlan0 interface and Bluetooth, and exposes it as a LiveData list with one element. The read runs
 * in init, so the list is set before any observer attaches. The local guarded helper turns a null,
 * empty or permission-denied value into the localized unknown string.
 */
package t8

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import s8.DeviceInfoItem
import java.net.NetworkInterface

/** Reads the device's details once, when the tab first asks for them. */
class DeviceInfoViewModel(application: Application) : AndroidViewModel(application) {
    private val deviceInfoDetails = MutableLiveData<ArrayList<DeviceInfoItem>>()

    init {
        // setValue must run on the main thread, so this ViewModel has to be created there.
        deviceInfoDetails.value = arrayListOf(readDeviceInfo(application))
    }

    fun getDeviceInfoDetails(): LiveData<ArrayList<DeviceInfoItem>> = deviceInfoDetails

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun readDeviceInfo(app: Application): DeviceInfoItem {
        val unknown = app.getString(R.string.devinfo_unknown)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // IMEI, network type and the Bluetooth address are guarded by permissions the app may lack.
        fun guarded(read: () -> String?): String =
            try { read()?.takeIf { it.isNotEmpty() } ?: unknown } catch (e: SecurityException) { unknown }
        // name falls back to Build.MODEL when the device-name setting is null. Fields read
        // straight from Build never become unknown.
        return DeviceInfoItem(
            name = Settings.Global.getString(app.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL,
            model = Build.MODEL,
            manufacture = Build.MANUFACTURER,
            brand = Build.BRAND,
            type = Build.TYPE,
            board = Build.BOARD,
            imei = guarded { telephony.imei },
            fingerPrint = Build.FINGERPRINT,
            hardware = Build.HARDWARE,
            id = Build.ID,
            network = guarded { telephony.networkOperatorName },
            networkType = guarded { networkGeneration(telephony.dataNetworkType) },
            wifiMacAddress = guarded { wifiMac(app) },
            bluetoothMacAddress = guarded {
                (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.address
            }
        )
    }

    @SuppressLint("HardwareIds")
    private fun wifiMac(app: Application): String? {
        // Reads the wlan0 hardware address first. Formatter prints a Byte for %X as unsigned, so
        // the bytes 0x0A and -1 give "0A:FF".
        val hardware = NetworkInterface.getByName("wlan0")?.hardwareAddress
        if (hardware != null) return hardware.joinToString(":") { "%02X".format(it) }
        // Falls back to WifiInfo's address when the interface or its address is absent. A null
        // from either path becomes unknown through guarded.
        return (app.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.macAddress
    }

    companion object {
        /**
         * Maps a TelephonyManager network type to a generation label, for example
         * NETWORK_TYPE_HSPAP to "3G". Unlisted types, including unknown, give null, which guarded
         * shows as unknown.
         */
        fun networkGeneration(type: Int): String? = when (type) {
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            else -> null
        }
    }
}
