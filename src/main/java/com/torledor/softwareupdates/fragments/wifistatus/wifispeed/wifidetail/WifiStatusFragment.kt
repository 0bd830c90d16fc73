/*
 * Drives a Wi-Fi hub screen: it shows the connected network name from the view model, keeps an
 * on/off switch matching the real Wi-Fi state, shows traffic counters and routes taps to other
 * screens or to the system Wi-Fi settings. The calls must come in order: onCreateView fills the
 * binding, onViewCreated fetches the WifiManager and wires listeners, then onResume uses both.
 * While the screen is resumed, a broadcast receiver and a main-thread Handler loop run. The loop
 * redraws download and upload amounts every five seconds, and onPause removes both.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifidetail

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ads2.InterstitialAdManager
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifihotspot.WifiBroadCastReceiver
import app.ui.binding.FragmentWifiStatusBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.WifiDetail
import appkit.MainActivityNavigator
import viewmodel.WifiViewModel

class WifiStatusFragment : Fragment() {
    private val viewModel: WifiViewModel by viewModels()
    var refreshIntervalMs = 1000
    /**
     * Assigned only in onViewCreated when an activity is attached. syncWifiSwitch and onResume
     * read it, so they must not run before the view exists.
     */
    private lateinit var wifiManager: WifiManager
    private lateinit var wifiStatusBinding: FragmentWifiStatusBinding
    /**
     * Registered in onResume and unregistered in onPause. Both of its callbacks just resync the
     * switch.
     */
    private val wifiReceiver = WifiBroadCastReceiver()

    private fun syncWifiSwitch() {
        wifiStatusBinding.switchBtn.setChecked(wifiManager.isWifiEnabled)
    }

    private fun bindClickListeners() {
        wifiStatusBinding.layoutWifiHotspot.setOnClickListener {
            openHotspotDetail(it)
        }
        wifiStatusBinding.layoutWifiSignals.setOnClickListener {
            openWifiSignal(it)
        }
        wifiStatusBinding.layoutWifiPassword.setOnClickListener {
            openWifiSettingFragment(it)
        }
        wifiStatusBinding.layoutNearbyWifi.setOnClickListener {
            openWifiSettings(it)
        }
        wifiStatusBinding.layoutWifiQr.setOnClickListener {
            openAvailableWifiList(it)
        }
        wifiStatusBinding.layoutWifiQrList.setOnClickListener {
            openWifiQrList(it)
        }
        wifiStatusBinding.arrowLeft.setOnClickListener {
            navigateUp(it)
        }
    }

    private fun observeWifiDetails() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and stale views
        // are never written.
        viewModel.getWifiDetails().observe(viewLifecycleOwner) { wifiDetails ->
            showConnectedSsid(wifiDetails)
        }
    }

    private fun showConnectedSsid(wifiDetails: ArrayList<WifiDetail>) {
        if (wifiDetails.isEmpty()) {
            wifiStatusBinding.wifiName.text = "Connected to <unknown ssid>"
        } else {
            // Drops the first and last character of the SSID, e.g. "\"Home\"" becomes Home. The
            // SSID must therefore hold at least two characters.
            val ssid = wifiDetails.first().ssid.substring(1, wifiDetails.first().ssid.length - 1)
            wifiStatusBinding.wifiName.text = "Connected to <$ssid>"
        }
    }

    override fun onResume() {
        super.onResume()
        // The switch follows Wi-Fi being turned on or off while the hub is shown.
        wifiReceiver.setCallbacks({ syncWifiSwitch() }, { syncWifiSwitch() })
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts the system or this app sends.
        ContextCompat.registerReceiver(requireContext(), wifiReceiver,
            IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        // Start refresh loops
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            syncWifiSwitch()

            viewModel.loadWifiDetails()
            // The traffic loop starts only if Wi-Fi is on at resume. If Wi-Fi is turned on later,
            // the receiver updates only the switch, and the loop waits for the next resume.
            if (wifiManager.isWifiEnabled) {
                // Keep a single refresh loop running across resumes
                handler.removeCallbacks(updateTask)
                updateTask.run()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume. Unregistering a receiver that is not
        // registered throws.
        requireContext().unregisterReceiver(wifiReceiver)
        // The refresh loop stops with the screen; onResume starts it again.
        handler.removeCallbacks(updateTask)
    }

    private fun navigateUp(clickedView: View) {
        findNavController().navigateUp()
    }

    /**
     * Navigation happens inside the callback given to showAd, using the root view captured before
     * the ad.
     */
    private fun openHotspotDetail(clickedView: View) {
        // Safely obtain navController from view
        view?.let { v ->
            activity?.let {act->
                InterstitialAdManager.showAd(act) {
                    val nav = Navigation.findNavController(v)
                    nav.navigate(R.id.action_wifiStatus_to_hotspotDetail)
                }


            }
        }
    }

    private fun openWifiSignal(clickedView: View) {
        // Safely obtain navController from view
        view?.let { v ->
            activity?.let {act->
                InterstitialAdManager.showAd(act) {
                    val nav = Navigation.findNavController(v)
                    nav.navigate(R.id.action_wifiStatus_to_wifiSignal)
                }
            }


        }
    }

    private fun openWifiSettingFragment(clickedView: View) {
        // Safely obtain navController from view
        view?.let { v ->
            activity?.let {act->
                InterstitialAdManager.showAd(act) {
                    val nav = Navigation.findNavController(v)
                    nav.navigate(R.id.action_wifiStatus_to_wifiSettingFragment)
                }




            }
        }
    }

    private fun openWifiSettings(clickedView: View) {
        view?.let {

            // Targets the Settings app's Wi-Fi screen by explicit component. NEW_TASK opens it
            // outside this app's task.
            try {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val cn =
                    ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings")
                intent.component = cn
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

            } catch (e: ActivityNotFoundException) {
                // in case Settings activity component not in manifest, use implicit intent
                // with action string
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                // The fallback uses the public Wi-Fi settings action. Its own failure is not
                // caught.
                startActivity(intent)

            }

        }
    }

    /**
     * Unlike the other navigation routes, this one and openWifiQrList navigate directly, with no
     * interstitial.
     */
    private fun openAvailableWifiList(clickedView: View) {
        // Safely obtain navController from view
        view?.let { v ->
            activity?.let {
                val nav = Navigation.findNavController(v)
                nav.navigate(R.id.action_wifiStatus_to_availableWifiListFragment)

            }

        }
    }
    private fun openWifiQrList(clickedView: View) {
        // Safely obtain navController from view
        view?.let { v ->
            activity?.let {
                val nav = Navigation.findNavController(v)
                nav.navigate(R.id.action_wifiStatus_to_wifiQrListFragment)

            }

        }
    }

    /**
     * Totals seen on the previous tick. They start at 0, so the first tick shows the whole count
     * since boot that TrafficStats reports.
     */
    var rxBytes : Long = 0
    var txBytes : Long = 0

    /**
     * Uses the main looper, so updateTask may touch views directly.
     */
    val handler = Handler(Looper.getMainLooper())
    val updateTask = object : Runnable {
        override fun run() {
            var rxBytesUpdate = TrafficStats.getTotalRxBytes()
            Log.d("resetDownload","resetdownload : $rxBytesUpdate")

            var rxUsage = TrafficStats.getTotalRxBytes() - rxBytes

            wifiStatusBinding.downloadTxt.setText("$rxUsage bytes")
            Log.d("resetDownload","rxBytes : $rxUsage")
            // Shows the amount in the largest unit reached, using integer division. For example,
            // 3,500,000 bytes gives 3417 KB, then 3 MB, so the text reads "3 MBs".
            if(rxUsage>=1024){
                var rxKb = rxUsage/1024
                wifiStatusBinding.downloadTxt.setText("$rxKb KBs")
                Log.d("resetDownload","rxKb : $rxKb")
                if(rxKb>=1024){
                    var rxMB = rxKb/1024
                    // Only values up to 20 MB replace the KB text. For example, 50 MB stays shown
                    // as "51200 KBs", while 1024 MB or more is overwritten by the GB text.
                    if(rxMB<=20){
                        wifiStatusBinding.downloadTxt.setText("$rxMB MBs")
                    }
                    Log.d("resetDownload","rxMB : $rxMB")
                    if(rxMB>=1024){
                        var rxGB = rxMB/1024
                        wifiStatusBinding.downloadTxt.setText(" ${rxGB} GBs")


                    }
                }

            }


            // The new baseline, so the next tick shows only bytes moved since this one.
            rxBytes = rxBytesUpdate

            var txBytesUpdate = TrafficStats.getTotalTxBytes()

            var txUsage = TrafficStats.getTotalTxBytes() - txBytes

            wifiStatusBinding.uploadTxt.setText("$txUsage bytes")
            Log.d("resetDownload","txBytes : $txUsage")

            // The same unit cascade as for download, including the 20 MB limit on the MB text.
            if(txUsage>=1024){
                var txkB = txUsage/1024
                wifiStatusBinding.uploadTxt.setText("$txkB KBs")
                Log.d("resetDownload","txkB : $txkB")
                if(txkB>=1024){
                    var txMB = txkB/1024
                    if(txMB<=20){
                        wifiStatusBinding.uploadTxt.setText("$txMB MBs")
                    }
                    Log.d("resetDownload","txMB : $txMB")
                    if(txMB>=1024){
                        var txGB = txMB/1024
                        wifiStatusBinding.uploadTxt.setText("$txGB GBs")


                    }
                }

            }
            txBytes = txBytesUpdate


            // Reposts itself every 5000 ms. Only the removeCallbacks calls in onResume and onPause
            // stop the loop.
            handler.postDelayed(this, 5000)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivityNavigator?)?.setBottomBarVisible(false)

        activity?.let {
            // Uses the application context, so the WifiManager does not hold onto the activity.
            wifiManager = it.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }


        observeWifiDetails()
        bindClickListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before onViewCreated, where listeners and observers reach it.
        wifiStatusBinding = FragmentWifiStatusBinding.inflate(layoutInflater,container,false)
        return wifiStatusBinding.root
    }

}
