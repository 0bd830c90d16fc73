/*
 * Lists the devices a Wi-Fi scan finds and shows the current network's name. onCreateView inflates
 * the binding that every other method reads, so it must run first. onViewCreated then hides the
 * action bar and bottom navigation, observes the network name, wires the scan and back buttons and
 * calls startScan to observe the device list. Scans run through the view model: each onResume and
 * each scan-button tap calls resetScan, then scanNetworks, in the view lifecycle's coroutine
 * scope. The LiveData observers redraw the progress bar, status text, list and empty message as
 * results arrive.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifihotspot

import appkit.MainActivityNavigator
import adapters.DeviceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import databinding.WhoIsOnMyWifiBinding
import app.model.ArpEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodels.WhoIsOnMyWifiViewModel

class WhoIsOnMyWifiFragment : Fragment() {
    /**
     * Built on first use from the host activity; if no activity is attached at that moment it
     * stays null, and the later submitList calls do nothing.
     */
    private val adapter by lazy {
        activity?.let { DeviceAdapter(it) }
    }

    private lateinit var whoIsOnMyWifiBinding: WhoIsOnMyWifiBinding
    private var devices = ArrayList<ArpEntry>()
    private val viewModel: WhoIsOnMyWifiViewModel by viewModels()

    /**
     * Shows the progress state before any result arrives, then switches between the list and the
     * empty message on each emission.
     */
    private fun startScan() {
        whoIsOnMyWifiBinding.progressBar.visibility = View.VISIBLE
        whoIsOnMyWifiBinding.statusText.text = getString(R.string.scan_started)

        // The observer is bound to the view's lifecycle, so a recreated view doesn't add another.
        viewModel.devices.observe(viewLifecycleOwner) { devices ->
            if(devices != null){
                whoIsOnMyWifiBinding.statusText.text = "${devices.size} Devices Found"
                whoIsOnMyWifiBinding.deviceList.visibility = View.VISIBLE
                whoIsOnMyWifiBinding.progressBar.visibility = View.INVISIBLE
                whoIsOnMyWifiBinding.emptyText.visibility = View.GONE
                adapter?.submitList(devices)
                whoIsOnMyWifiBinding.deviceList.adapter = adapter
            }else{
                whoIsOnMyWifiBinding.progressBar.visibility = View.INVISIBLE
                whoIsOnMyWifiBinding.emptyText.visibility = View.VISIBLE
                whoIsOnMyWifiBinding.deviceList.visibility = View.INVISIBLE
                // In this branch devices is null, so the text always reads "0 Devices Found".
                whoIsOnMyWifiBinding.statusText.text = "${devices?.size ?: 0} Devices Found"
            }

        }
    }

    private fun observeWifiName() {
        viewModel.wifiName.observe(viewLifecycleOwner) { wifiDetails ->
            if(wifiDetails.isEmpty()){
                whoIsOnMyWifiBinding.wifiNameText.text = getString(R.string.unknown_ssid)

            }else{
                // strip the surrounding quotes from the SSID
                whoIsOnMyWifiBinding.wifiNameText.text = wifiDetails.first().ssid.substring(1,wifiDetails.first().ssid.length-1)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen calls resetScan and starts a new scan.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
            viewModel.resetScan()
            activity?.let { viewModel.scanNetworks(it) }
        }


    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivityNavigator?)?.setBottomNavigationVisible(false)
        observeWifiName()
        whoIsOnMyWifiBinding.scanButton.setOnClickListener {
            whoIsOnMyWifiBinding.statusText.text = getString(R.string.scan_started)
            devices.clear()


            // The progress bar is made visible only after resetScan and scanNetworks have
            // returned.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
                viewModel.resetScan()
                activity?.let {  viewModel.scanNetworks(it) }
                whoIsOnMyWifiBinding.progressBar.visibility = View.VISIBLE

            }

        }
        startScan()
        whoIsOnMyWifiBinding.backButton.setOnClickListener { findNavController().navigateUp() }



    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        whoIsOnMyWifiBinding = WhoIsOnMyWifiBinding.inflate(layoutInflater, container, false)
        return whoIsOnMyWifiBinding.root
    }


}
