package viewmodels

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.AppInfo

/** The Wi-Fi networks in range, from the Wi-Fi manager's scan results. */
class WifiListViewModel(application: Application) : AndroidViewModel(application) {
    private val wifiManager =
        application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val networks = MutableLiveData<ArrayList<AppInfo>>()
    val wifiList: LiveData<ArrayList<AppInfo>> = networks

    /** Asks for a new scan and posts a fresh list of the results known now, named by their SSID. */
    fun startScan() {
        wifiManager.startScan()
        networks.postValue(wifiManager.scanResults.mapTo(ArrayList()) {
            AppInfo(it.SSID ?: "", it.BSSID ?: "", it.SSID ?: "")
        })
    }
}
