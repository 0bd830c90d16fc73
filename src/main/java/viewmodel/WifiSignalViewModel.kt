package viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.WifiOtherDetails

/** The current Wi-Fi connection's details: addresses from DhcpInfo, MAC and link speed from WifiInfo. */
class WifiSignalViewModel(application: Application) : AndroidViewModel(application) {
    private val details = MutableLiveData<List<WifiOtherDetails>>()
    val wifiOtherDetails: LiveData<List<WifiOtherDetails>> = details

    fun refreshWifiDetails() {
        val app = getApplication<Application>()
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = wifiManager.connectionInfo
        val dhcp = wifiManager.dhcpInfo
        // The downstream bandwidth the system estimates for the active network, in Mbps.
        val bandwidthKbps = connectivity.getNetworkCapabilities(connectivity.activeNetwork)?.linkDownstreamBandwidthKbps ?: 0
        details.value = listOf(
            WifiOtherDetails(
                ip = dotted(dhcp.ipAddress),
                gateway = dotted(dhcp.gateway),
                mac = info.macAddress,
                dns1 = dotted(dhcp.dns1),
                dns2 = dotted(dhcp.dns2),
                linkSpeed = info.linkSpeed,
                wifiSpeed = bandwidthKbps / 1000
            )
        )
    }

    companion object {
        /** DhcpInfo holds IPv4 addresses with the first octet in the lowest byte. */
        fun dotted(address: Int): String =
            (0..3).joinToString(".") { ((address shr (8 * it)) and 0xff).toString() }
    }
}
