package com.torledor.softwareupdates.fragments.wifistatus.wifispeed.wifiQr

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentAvailableWifiListBinding
import appkit.PermissionHelper
import appkit.SnackbarHelper.showSnackbar
import app.model.AppInfo
import viewmodels.WifiListViewModel
import stats.AppStats
import app.adapter.AppListAdapter
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R

/**
 * Displays the list of available Wi-Fi networks and handles permissions for generating Wi-Fi QR codes.
 *
 * This fragment checks the system Wi-Fi service, observes available networks through the
 * [WifiListViewModel], renders them using an [AppListAdapter], and prompts the user to grant the
 * necessary storage permissions before navigating to the QR generation screen.
 *
 * @see WifiListViewModel for the data source that powers this fragment.
 */
class AvailableWifiListFragment: Fragment(){
    private val viewModel by viewModels<WifiListViewModel>()
    private var wifiNetworks = ArrayList<AppInfo>()
    private lateinit var binding: FragmentAvailableWifiListBinding
    private var preferences: SharedPreferences? = null
    private var storagePermissionAsked = false

    /**
     * Lazily creates the [AppListAdapter] for the available Wi-Fi list, or null while the fragment
     * has no host activity. A click on an entry makes sure the user has storage access before the
     * QR generator is opened.
     */
    private val adapter by lazy {
        val clickCallback = object : AppListAdapter.AppClickCallback {
            private fun onOpenSettingsClicked(dialog: DialogInterface, which: Int) {
                requestStoragePermissions()
            }

            private fun onCancelClicked(dialog: DialogInterface, which: Int) {

            }

            override fun onAppClick(network: AppInfo, position: Int) {
                activity?.let { hostActivity ->
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) { //Android 12 and above
                        if (!PermissionHelper.hasStoragePermission(requireActivity())) {
                            val builder =
                                AlertDialog.Builder(requireActivity())
                            builder.setTitle("Permission needed")
                            builder.setMessage("Storage permission needed for accessing photos")
                            builder.setPositiveButton("Open Setting", this::onOpenSettingsClicked)
                            builder.setNegativeButton("Cancel", this::onCancelClicked)
                            val alertDialog = builder.create()
                            alertDialog.show()
                            // Returning skips navigation, so the user must tap the network again
                            // once access is granted.
                            return
                        }
                    } else {
                        if(!PermissionHelper.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,hostActivity)){
                            //Android 11 and below
                            showWifiQrPermissionDialog()
                            // The dialog only asks for access. Navigation waits for the next tap
                            // after the permission is granted.
                            return
                        }
                    }
                    navigateToWifiQr(network.ssid, network.bssid)
                }
            }
        }
        // The lazy value is cached, null included. onCreateView reads it first, and the activity
        // is attached by then, so the adapter is built once there.
        activity?.let { AppListAdapter(it, clickCallback) }
    }

    companion object {
        /**
         * This is separate from the literal 101 used by requestStoragePermissions and
         * onRequestPermissionsResult.
         */
        private const val permissionRequestCode = 1

    }



    /**
     * Navigates to the Wi-Fi QR generator while populating [AppStats] with the
     * selected network.
     *
     * @param wifiSsid SSID that the user chose.
     * @param wifiBssid BSSID to share with the QR generator.
     */
    private fun navigateToWifiQr(wifiSsid:String,wifiBssid:String){
        // AppStats keeps the same selection as the bundle, for readers that don't use the
        // navigation arguments.
        AppStats.wifiSsid = wifiSsid
        AppStats.wifiBssid = wifiBssid
        // Pass the selected network to the Wi-Fi QR generator.
        val args = Bundle().apply {
            putString("wifi_ssid", wifiSsid)
            putString("wifi_bssid", wifiBssid)
        }

        findNavController()
            .navigate(R.id.wifiQRGenerateFragment,args)
    }

    /**
     * Observes the available networks of the [WifiListViewModel] and hands them to the [AppListAdapter].
     * Entries with an empty SSID are dropped before they are added to [wifiNetworks].
     */
    private fun observeWifiList() {
        // Clear any previous list and then start listening for fresh scans
        wifiNetworks.clear()
        // The fragment view is the lifecycle owner, so this observation ends with the view.
        viewModel.wifiList.observe(viewLifecycleOwner) { list -> onWifiListChanged(list) }
    }

    private fun onWifiListChanged(list: ArrayList<AppInfo>) {
        // Empty updates are ignored, so the progress bar stays visible until a non-empty list
        // arrives.
        if (list.toList().isNotEmpty()) {
            try {
                // This removes entries in place from the list object the view model delivered, not
                // from a copy.
                list.removeIf { it.ssid == "" }
                // Each update replaces what is shown, so a repeated update adds no duplicate rows.
                wifiNetworks.clear()
                wifiNetworks.addAll(list.toList())
                adapter?.submitList(wifiNetworks.toList())
                binding.loadingWifiProgressBar.visibility = View.INVISIBLE
                binding.rvAvailableWifiList.visibility = View.VISIBLE
            } catch (_: IndexOutOfBoundsException) {
            }
        }
    }


    /**
     * Displays the dialog asking for storage permission to generate Wi-Fi QR codes.
     * The Continue button requests the permission, and the cancel icon dismisses the prompt.
     */
    private fun showWifiQrPermissionDialog() {
        // create a custom dialog for WiFi QR code permissions
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps won't close it. Only the continue and cancel buttons dismiss
        // it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.wifi_qr_code_permission)
        val continueButton = dialog.findViewById<View>(R.id.btn_continue) as Button
        val cancelButton = dialog.findViewById<View>(R.id.cancel_button) as ImageView
        continueButton.setOnClickListener {
            // if the user clicks on the continue button, you will be prompted for access
            requestStoragePermission {
                // grantAction only runs when WRITE_EXTERNAL_STORAGE is already granted. In that
                // case no request is made and the flag is set at once.
                storagePermissionAsked = true
            }
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            // if the user clicks on the cancel button, you will close the dialog
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.fromParts(
                    "package",
                    requireActivity().packageName,
                    null
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                startActivity(intent)
            }
        } else {
            // Below Android 11
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ),
                101
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty results, and this guard keeps grantResults[0] from
        // being read then.
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                // ask again while the permission is still denied
                101 -> if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermissions()
                }
            }
        }
    }


    /**
     * Runs [grantAction] when storage permission is already granted; otherwise requests it,
     * or points the user to the app settings once the permission has been asked for before.
     */
    private fun requestStoragePermission(grantAction: () -> Unit) {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // check whether the system wants a rationale shown, i.e. the user denied before
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                //the user denied the permission once, so ask again
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            } else {
                /* check if user already asked permission before
        if yes, show dialog and with two options: 1. Open Setting and 2.Cancel
         */
                val asked = preferences?.getBoolean(
                    "USER_ASKED_STORAGE_PERMISSION_BEFORE",
                    false
                )
                // A null preferences gives null here, so it counts as never asked and the system
                // request below is used.
                if (asked == true) {
                    val builder =
                        AlertDialog.Builder(requireActivity())
                    builder.setTitle("Permission needed")
                    builder.setMessage("Storage permission needed for accessing photos")
                    builder.setPositiveButton(
                        "Open Setting"
                    ) { _: DialogInterface, _: Int ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts(
                            "package",
                            requireActivity().packageName,
                            null
                        )
                        intent.data = uri
                        requireActivity().startActivity(intent)
                    }
                    builder.setNegativeButton(
                        "Cancel"
                    ) { _: DialogInterface, _: Int -> }
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    //first time, so ask for the permission
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        permissionRequestCode
                    )
                    //remember that the user has been asked
                    if (preferences != null) {
                        // The flag is written only on the first-request path. After that, a denial
                        // with no rationale shown leads to the settings dialog instead of another
                        // request.
                        val editor =
                            preferences!!.edit()
                        editor.putBoolean(
                            "USER_ASKED_STORAGE_PERMISSION_BEFORE",
                            true
                        )
                        editor.apply()
                    }
                }
            }
        } else {
            //you have already permission
            grantAction()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // preferences stays null until this runs. Until then requestStoragePermission treats every
        // call as a first request and stores nothing.
        preferences =
            requireActivity().getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        val wifiManager =
            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        //If wifi is on, scan and show the networks
        if (wifiManager.isWifiEnabled) {
            viewModel.startScan()
            observeWifiList()

        } else {
            //wifi is off so finishing this operation
            binding.loadingWifiProgressBar.visibility = View.INVISIBLE
            activity?.let {
                // The snackbar is attached before the back-stack pop, using the activity, so it
                // outlives this fragment's view for its 2000 ms.
                showSnackbar(
                    it,
                    binding.layout,
                    getString(R.string.enable_wifi),
                    2000,
                )
            }
            findNavController().popBackStack()
        }



        binding.arrowLeft.setOnClickListener {
            findNavController().popBackStack()

        }





    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAvailableWifiListBinding.inflate(layoutInflater, container, false)
        // With no item animator, submitted list changes are applied without change animations.
        binding.rvAvailableWifiList.itemAnimator = null
        binding.rvAvailableWifiList.adapter = adapter

        return binding.root
    }


}
