/*
 * Shows the first entry of the view model's Wi-Fi details list (addresses, DNS servers, link and
 * Wi-Fi speed) in a full-screen view. onCreateView inflates the binding. onViewCreated hides the
 * action bar and navigation, subscribes to the details list and wires the back arrow. onResume
 * asks the view model to refresh, and the subscription then repaints the labels.
 */
package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifisignal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import model.WifiOtherDetails
import app.ui.binding.FragmentWifiSignalBinding
import viewmodel.WifiSignalViewModel
import appkit.MainActivityNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController

class WifiSignalFragment : Fragment() {

    private val viewModel: WifiSignalViewModel by viewModels()

    private lateinit var wifiSignalBinding: FragmentWifiSignalBinding


    private fun observeWifiDetails() {
        // The fragment view is the lifecycle owner, so updates end with the view.
        viewModel.wifiOtherDetails.observe(viewLifecycleOwner) { wifiOtherDetails ->
            updateWifiDetails(wifiOtherDetails)
        }

    }

    private fun updateWifiDetails(wifiOtherDetails: List<WifiOtherDetails>) {
        // An empty list leaves the labels unchanged. With two entries, only index 0 is shown.
        if (wifiOtherDetails.isNotEmpty()) {
            val wifiDetails = wifiOtherDetails[0]
            wifiSignalBinding.ip.text = wifiDetails.ip
            wifiSignalBinding.gateway.text = wifiDetails.gateway
            wifiSignalBinding.macAddress.text = wifiDetails.mac
            wifiSignalBinding.dns1.text = wifiDetails.dns1
            wifiSignalBinding.dns2.text = wifiDetails.dns2
            // Numeric speeds are shown with toString, without units.
            wifiSignalBinding.linkSpeedMbs.text = wifiDetails.linkSpeed.toString()
            wifiSignalBinding.wifiSpeed.text = wifiDetails.wifiSpeed.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view's lifecycle scope, so the refresh is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.refreshWifiDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivityNavigator?)?.setNavigationVisible(false)
        observeWifiDetails()

        wifiSignalBinding.arrowLeft.setOnClickListener { findNavController().navigateUp() }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Assigned here because onViewCreated reads this lateinit binding, and reading it earlier
        // throws.
        wifiSignalBinding = FragmentWifiSignalBinding.inflate(layoutInflater, container, false)
        return wifiSignalBinding.root
    }
}
