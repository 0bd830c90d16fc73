package viewmodels

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ArpEntry
import app.network.ArpTable
import app.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.WifiDetail

/**
 * The devices on this device's Wi-Fi network, as the neighbour (ARP) table lists them, and the
 * network's name. Only reads the table: no traffic is sent.
 */
class WhoIsOnMyWifiViewModel(application: Application) : AndroidViewModel(application) {
    private val found = LinkedHashMap<String, ArpEntry>()
    private val foundDevices = MutableLiveData<List<ArpEntry>?>()
    val devices: LiveData<List<ArpEntry>?> = foundDevices
    private val wifiDetails = MutableLiveData<List<WifiDetail>>()
    val wifiName: LiveData<List<WifiDetail>> = wifiDetails

    /** Forgets the devices of earlier scans. */
    fun resetScan() {
        synchronized(found) { found.clear() }
    }

    /**
     * Shows the network's name, then, off the main thread, takes every address of this device's
     * /24 network, lets [ArpTable] fill in those the neighbour table knows (and this device), and
     * posts them added to the devices found before; null when the device has no Wi-Fi address.
     */
    fun scanNetworks(activity: FragmentActivity) {
        val context = activity.applicationContext
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiDetails.value = wifiManager.connectionInfo?.ssid?.let { listOf(WifiDetail(it)) } ?: emptyList()
        viewModelScope.launch(Dispatchers.IO) {
            val ownIp = NetworkUtils.getIpAddress(context)
            if (ownIp == null) {
                foundDevices.postValue(null)
                return@launch
            }
            val network = ownIp.substringBeforeLast('.')
            val entries = (1..254).map { ArpEntry("$network.$it") }
            ArpTable.updateMacAddresses(context, entries)
            synchronized(found) {
                entries.filter { it.macAddress != null }.forEach { found[it.ip] = it }
                foundDevices.postValue(ArrayList(found.values))
            }
        }
    }
}
