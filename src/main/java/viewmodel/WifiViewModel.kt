/*
 * Reads the current connection's SSID from WifiManager on each loadWifiDetails call and sets it on
 * LiveData as a list of zero or one WifiDetail.
 */
package viewmodel

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.WifiDetail

/** The network the device is connected to; an empty list when there is none. */
class WifiViewModel(application: Application) : AndroidViewModel(application) {
    private val details = MutableLiveData<ArrayList<WifiDetail>>()

    fun getWifiDetails(): LiveData<ArrayList<WifiDetail>> = details

    fun loadWifiDetails() {
        val wifiManager = getApplication<Application>().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifiManager.connectionInfo?.ssid
        // Both null and UNKNOWN_SSID become an empty list. setValue requires calling from the main
        // thread.
        details.value = if (ssid == null || ssid == WifiManager.UNKNOWN_SSID) arrayListOf() else arrayListOf(WifiDetail(ssid))
    }
}
