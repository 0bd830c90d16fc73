/*
 * Shows the details of one installed app, passed in as a serialized AppUsageItem, and offers
 * launch, uninstall, a permission list and an online update check. onCreateView inflates the
 * binding. onViewCreated then reads the argument, fills the labels and wires the click handlers.
 * The update check scrapes the store details page on an IO coroutine into latestVersion. A
 * completion handler on the main thread then compares that value with the installed version,
 * passing it through isValidVersion and StorePage.isNewer before it announces an update.
 */
package com.torledor.softwareupdates.fragments.appusage.appdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.ads2.InterstitialAdManager
import appupdate.AppUpdateManager
import appupdate.AppUpdateManagers
import app.nav.NavControllerHelper
import stats.AppStats
import app.util.NetworkUtils
import app.ui.binding.FragmentAppDetailBinding
import appkit.SnackbarHelper
import appkit.StorePage
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import app.usage2.AppUsageItem
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

class AppDetailFragment : Fragment() {
    private lateinit var appUsageModel: AppUsageItem
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated, so every
     * handler below can use it.
     */
    private lateinit var appDetailBinding: FragmentAppDetailBinding
    /**
     * Copied from the model in onViewCreated; launch, uninstall and the store query all read this
     * copy.
     */
    private var packageName: String = ""
    private var permissions = arrayOf<String>()
    /**
     * Written by the IO coroutine in checkUpdate and read by its main-thread completion handler.
     * It stays empty until a scrape finds a version span, and it keeps the previous result if a
     * later scrape finds none.
     */
    private var latestVersion: String = ""
    private lateinit var bundle: Bundle
    private lateinit var updateHelper: AppUpdateManager

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires.
     */
    private val launchAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    /**
     * Receives the system uninstaller's result. RESULT_OK means the package was removed, so this
     * screen no longer applies and navigation returns home.
     */
    private val uninstallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // view is null if the result arrives after the view was destroyed, and then navigation
            // is skipped.
            view?.let { rootView ->
                Navigation.findNavController(rootView).navigate(R.id.action_appDetail_to_nav_home)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be opened with an AppUsageItem under "app_details", because the block
        // below reads appUsageModel unconditionally.
        if (getArguments() != null) {
            bundle = requireArguments()
            appUsageModel = bundle.getSerializable("app_details") as AppUsageItem
        }

        // Labels are filled only while attached to an activity, which also supplies the context
        // for the update manager.
        activity?.let {
            updateHelper = AppUpdateManagers.getUpdateManager(it)
            appDetailBinding.imgviewAppLogo.setImageDrawable(appUsageModel.icon)
            appDetailBinding.tvAppDateCheck.text = "Last check: " + appUsageModel.lastCheckDate
            appDetailBinding.tvAppTitle.text = appUsageModel.title
            appDetailBinding.txtSize.text = appUsageModel.size + " MB"
            appDetailBinding.txtVersion.text=appUsageModel.version
            appDetailBinding.txtInstallOn.text = appUsageModel.installDate
            // The available-version label starts as the installed version and is replaced only
            // when checkUpdate finds a newer valid one.
            appDetailBinding.txtAvailableVersion.text = appUsageModel.version
            packageName = appUsageModel.packageName
            permissions = appUsageModel.permissions
        }

        appDetailBinding.arrowLeft.setOnClickListener {
            NavControllerHelper.getNavController(this@AppDetailFragment).navigateUp()
        }

        appDetailBinding.layoutLaunch.setOnClickListener {
            activity?.let { activity ->
                try {
                    // getLaunchIntentForPackage returns null for packages without a launcher
                    // activity, so the flags are added only when an intent exists.
                    val intent: Intent? =
                        activity.packageManager.getLaunchIntentForPackage(packageName)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    launchAppLauncher.launch(intent)
                }catch (ignored: ActivityNotFoundException){
                }catch (ignored: NullPointerException){
                }
            }
        }

        appDetailBinding.layoutUninstall.setOnClickListener {
            // The uninstall confirmation is started before the ad; uninstallLauncher handles its
            // result.
            startUninstall(packageName)
            activity?.let { activity ->
                InterstitialAdManager.showAd(activity) { }
            }
        }

        appDetailBinding.layoutPermissions.setOnClickListener {
            var permissionTxt: String = ""
            // Joins the permissions one per line with a trailing newline; an app with none opens
            // the dialog with empty text.
            for (permission in permissions) {
                permissionTxt += permission + "\n"
            }
            showPermissionsDialog(permissionTxt)
            activity?.let {
                InterstitialAdManager.showAd(it) { }
            }
        }

        appDetailBinding.checkUpdateBtn.setOnClickListener {
            activity?.let {
                // When offline, no request is made and the spinner is hidden; the ad below is
                // shown in either case.
                if(NetworkUtils.isOnline(it)) {
                    checkUpdate()
                }else{
                    val message = resources.getString(R.string.no_internet)
                    SnackbarHelper.showSnackbar(it, message)
                    appDetailBinding.progressUpdateCheck.visibility = View.INVISIBLE
                }
            }
            activity?.let {
                InterstitialAdManager.showAd(it) { }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun checkUpdate() {
        // The button stays hidden until a completion branch restores it.
        appDetailBinding.checkUpdateBtn.visibility = View.INVISIBLE
        appDetailBinding.progressUpdateCheck.visibility = View.VISIBLE

        // Scrape the store page for the latest published version, then update the UI on the main thread
        val job = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val query = "details-sdk"
                // The headers present the request as a browser, and the 30000 ms timeout bounds it
                // at 30 seconds.
                val doc = Jsoup.connect(StorePage.detailsUrl(packageName))
                    .userAgent("Mozilla")
                    .header("Accept", "text/html")
                    .header("Accept-Encoding", "gzip,deflate")
                    .header(
                        "Accept-Language",
                        "it-IT,en;q=0.8,en-US;q=0.6,de;q=0.4,it;q=0.2,es;q=0.2"
                    )
                    .header("Connection", "keep-alive")
                    .followRedirects(true)
                    .timeout(30000)
                    .get()
                // The tag is tried first as "details-sdk" and then as "details_sdk"; either way,
                // the version is the text of the first span inside it.
                val elements = if (doc.select(query).size == 0) {
                    doc.select("details_sdk")
                } else {
                    doc.select(query)
                }
                // If neither tag matches, elements is empty, first() returns null and
                // latestVersion keeps its old value.
                val element = elements.select("span").first()
                if (element != null) {
                    latestVersion = element.text()
                }
            }catch (e: IOException){
                e.printStackTrace()
            }catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
            onDestroyView()
        }
        // invokeOnCompletion fires when the IO job ends, whether it completed or was cancelled,
        // and hops back to the main thread to touch views.
        job.invokeOnCompletion {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // Branch order matters: an exact match with the installed version wins first,
                    // then a well-formed newer version, then an empty result; anything else (older
                    // or malformed text) keeps showing the installed version.
                    if (appUsageModel.version.toString() == latestVersion) {
                        activity?.let {
                            SnackbarHelper.showSnackbar(it,resources.getString(R.string.no_update))
                            appDetailBinding.txtAvailableVersion.text = appUsageModel.version.toString()
                            appDetailBinding.checkUpdateBtn.text = getString(R.string.no_update_available)
                            appDetailBinding.checkUpdateBtn.isEnabled = false
                            appDetailBinding.checkUpdateBtn.visibility = View.VISIBLE
                            appDetailBinding.progressUpdateCheck.visibility = View.INVISIBLE
                        }
                    } else if (isValidVersion() && StorePage.isNewer(this@AppDetailFragment.latestVersion, appUsageModel.version.toString())) {
                        activity?.let {
                            appDetailBinding.txtAvailableVersion.text = latestVersion
                            appDetailBinding.checkUpdateBtn.text = getString(R.string.update_avaiable)
                            appDetailBinding.checkUpdateBtn.isEnabled = true
                            appDetailBinding.checkUpdateBtn.visibility = View.VISIBLE
                            appDetailBinding.progressUpdateCheck.visibility = View.INVISIBLE
                            showUpdateDialog(it)
                        }
                    }else if(latestVersion.isEmpty()){
                        appDetailBinding.progressUpdateCheck.visibility = View.INVISIBLE
                        appDetailBinding.checkUpdateBtn.visibility = View.VISIBLE
                        Toast.makeText(requireContext(),
                            "Not able to find update", Toast.LENGTH_SHORT).show()
                    }else{
                        activity?.let {
                            appDetailBinding.txtAvailableVersion.text = appUsageModel.version.toString()
                            appDetailBinding.checkUpdateBtn.visibility = View.VISIBLE
                            appDetailBinding.progressUpdateCheck.visibility = View.INVISIBLE
                        }
                    }
                }catch (e: IllegalStateException){
                    e.printStackTrace()
                }
            }
        }
    }

    // The fetched version must have at least as many dot-separated parts as the stored version
    private fun isDotCountValid(): Boolean {
        var storeDots = 0
        var latestDots = 0
        // AppStats.storeVersion sets the dot count to meet: if it is "1.0", then "2.10.3" with two
        // dots passes and "2" with none fails.
        val storeVersion = AppStats.storeVersion
        for (index in 0 until storeVersion.length) {
            // ".".contains(char) is true only for the '.' character.
            if (".".contains(storeVersion.get(index))) {
                ++storeDots
            }
        }
        for (index in 0 until latestVersion.length) {
            if (".".contains(latestVersion.get(index))) {
                ++latestDots
            }
        }
        return latestDots >= storeDots
    }

    /**
     * Returns true only for a non-empty string other than "null" that has a non-alphanumeric
     * character, contains a dot, has no character from the punctuation set, and has at least as
     * many dots as AppStats.storeVersion.
     */
    private fun isValidVersion(): Boolean {
        var onlyLettersOrDigits = true
        var validVer = true
        if (latestVersion.length == 0) {
            validVer = false
        } else if (this.latestVersion == "null") {
            validVer = false
        } else {
            // A version made only of letters and digits (no separators) is rejected
            for (k in 0 until latestVersion.length) {
                val ch = latestVersion.get(k)
                // Stops at the first character that is neither a letter nor a digit; for "1.2.3"
                // that is the first '.'.
                if (!(ch.isLetterOrDigit() || Character.isLetter(ch))) {
                    onlyLettersOrDigits = false
                    break
                }
            }
            if (onlyLettersOrDigits) {
                validVer = false
            } else if (!latestVersion.contains(".")) {
                validVer = false
            } else if (latestVersion.any { it in "!@#$%^&*_-+=)(][}{:'~?" }) {
                validVer = false
            } else if (!isDotCountValid()) {
                validVer = false
            }
        }
        return validVer
    }

    private fun startUninstall(packName: String) {
        try {
            // ACTION_DELETE with a package: URI opens the system uninstall confirmation, and
            // EXTRA_RETURN_RESULT asks it to send a result code back to uninstallLauncher.
            val intent = Intent(Intent.ACTION_DELETE)
            intent.data = Uri.parse("package:$packName")
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
            uninstallLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog is non-cancelable, so only its two buttons close it. The open button targets the
     * Play Store app through setPackage; if that app is missing, the exception is swallowed and
     * the dialog still closes.
     */
    private fun showUpdateDialog(context: Context) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.alert_status_dialog)
        val okBtn = dialog.findViewById<Button>(R.id.text_open_btn)
        val cancelBtn = dialog.findViewById<Button>(R.id.text_cancel_btn)
        okBtn.setOnClickListener(View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + appUsageModel.packageName)
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {

            }
            dialog.dismiss()
        })
        cancelBtn.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    /**
     * Shows the newline-joined permission list built by the click handler and closes only through
     * its OK image.
     */
    private fun showPermissionsDialog(permissionsText: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.display_apps_permissions_dialog)
        val permissionsView = dialog.findViewById<TextView>(R.id.txt_apps_permissions)
        permissionsView.text = permissionsText
        val okBtn = dialog.findViewById<ImageView>(R.id.btn_ok_permission)
        okBtn.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        appDetailBinding = FragmentAppDetailBinding.inflate(inflater, container, false)
        return appDetailBinding.root
    }
}
