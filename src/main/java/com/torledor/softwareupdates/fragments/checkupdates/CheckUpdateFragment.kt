/*
 * Checks whether a newer store version of the app exists and shows the result on a screen filled
 * from navigation arguments. Tapping the check button disables it and shows the progress bar. When
 * online, it hands checkUpdate to the interstitial ad manager as a callback. checkUpdate fetches
 * the store details page with Jsoup on a background dispatcher and stores the first span text
 * under the sdk details element in latestVersion. It then switches to the main thread and compares
 * that value with the installed version: equal versions give a snackbar, a valid newer version
 * opens SupportFragment, and anything else shows a dialog that links to the store.
 */
package com.torledor.softwareupdates.fragments.checkupdates

import android.annotation.SuppressLint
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import appkit.SnackbarHelper
import appkit.StorePage
import app.ads2.InterstitialAdManager
import app.ui.binding.FragmentCheckUpdateBinding
import appupdate.AppUpdateManager
import appupdate.AppUpdateManagers
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.SupportFragment
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import navargs.CheckUpdateFragmentArgs
import stats.AppStats
import app.util.NetworkUtils
import java.io.IOException

class CheckUpdateFragment : Fragment() {
    /**
     * Supplies the title and installed version shown in the header; read once in onViewCreated.
     */
    private val args by navArgs<CheckUpdateFragmentArgs>()
    private var updateHelper: AppUpdateManager? = null
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated, so the
     * click listener and the completion block can use it.
     */
    private lateinit var binding: FragmentCheckUpdateBinding
    /**
     * Starts empty and keeps the last parsed value; a failed fetch or a missing span leaves the
     * previous value, so the comparison uses whatever the last successful check stored.
     */
    private var latestVersion: String = ""


    @SuppressLint("SuspiciousIndentation")
    private fun checkUpdate() {
        // The page fetch and parse run off the main thread because Jsoup's get() blocks for up to
        // the 30 second timeout.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                // ignoreHttpErrors(true) makes an error status still return a parsed document
                // instead of throwing, so mainly I/O failures and timeouts reach the IOException
                // catch.
                val document: Document =
                    Jsoup.connect(
                        StorePage.detailsUrl(AppStats.getPackageName())
                    )
                        .userAgent("Mozilla")
                        .header("Accept", "text/html")
                        .header("Accept-Encoding", "gzip,deflate")
                        .header(
                            "Accept-Language", "it-IT,en;q=0.8,en-US;q=0.6,de;q=0.4,it;q=0.2,es;q=0.2"
                        )
                        .header("Connection", "keep-alive").ignoreHttpErrors(true)
                        .timeout(30000).get()
                // Get the version
                val versionSpan: Element? = document.select(
                    if (document.select("details-sdk").size == 0) "details_sdk" else "details-sdk"
                ).select("span").first()
                // The selector uses details-sdk elements when any exist and details_sdk otherwise;
                // if neither holds a span, versionSpan is null and latestVersion is left
                // unchanged.
                if (versionSpan != null) {
                    latestVersion = versionSpan.text()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            onDestroyView()
        }.invokeOnCompletion {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // Plain string equality, so "1.0" against "1.0.0" is not a match and falls to
                    // the next checks; two empty strings are equal, so an empty installed and
                    // fetched version land here.
                    if (AppStats.getInstalledVersion() == latestVersion) {
                        activity?.let {
                            SnackbarHelper.show(it, resources.getString(R.string.no_update))
                            binding.tvUpdateAvailableOrNot.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.tvUpdateAvailableOrNot.text = latestVersion
                            binding.btnUpdateAvailableOrNot.isClickable = true
                        }
                    } else if (isVersionFormatValid() && StorePage.isNewer(latestVersion, AppStats.getInstalledVersion())) {
                        // Reached only when latestVersion passes isVersionFormatValid and
                        // StorePage.isNewer ranks it above the installed version; the button is
                        // re-enabled while SupportFragment is shown.
                        activity?.let {
                            binding.tvUpdateAvailableOrNot.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.tvUpdateAvailableOrNot.text = latestVersion
                            openSupportFragment()
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.btnUpdateAvailableOrNot.isClickable = true

                        }
                    } else {
                        // Covers a differing version that failed the format check or is not newer,
                        // for example latest "12" against installed "1.1".
                        activity?.let {
                            // With an empty installed version no dialog is shown; the progress
                            // bar stops and the check button works again.
                            if ("" != AppStats.getInstalledVersion()) {
                                showAlertDialog(it)
                                binding.progressBar.visibility = View.INVISIBLE
                            } else {
                                binding.progressBar.visibility = View.INVISIBLE
                                binding.btnUpdateAvailableOrNot.isClickable = true
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Counts '.' in both strings. For example, installed "1.2.3" has 2 dots and latest "1.3" has
     * 1, so the result is false and the shorter version is treated as invalid.
     */
    private fun hasMatchingDotCount(): Boolean {
        val installedDots = AppStats.getInstalledVersion().count { it == '.' }
        val latestDots = latestVersion.count { it == '.' }
        return latestDots >= installedDots
    }

    /**
     * The checks run in order and the first match returns. The letters-or-digits rule rejects any
     * string made only of such characters, such as "12", while "2.0.1" goes on to the dot checks.
     */
    private fun isVersionFormatValid(): Boolean {
        return when {
            latestVersion.isEmpty() -> false
            latestVersion == "null" -> false
            latestVersion.all { it.isLetterOrDigit() || it.isLetter() } -> false
            !latestVersion.contains(".") -> false
            latestVersion.contains("!@#$%^&*_-+=)(][}{:'~?") -> false
            !hasMatchingDotCount() -> false
            else -> true
        }
    }

    /**
     * Passes both versions to SupportFragment and shows it through parentFragmentManager under a
     * fixed tag; nothing is shown if the fragment has no activity.
     */
    private fun openSupportFragment() {
        activity?.let {
            val supportFragment = SupportFragment()
            supportFragment.setArgs(AppStats.getInstalledVersion(), latestVersion)
            supportFragment.show(parentFragmentManager, "MySupportFragment")
        }
    }

    private fun showAlertDialog(context: Context) {
        // Create a dialog
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Back presses and outside taps cannot close the dialog, so only its two buttons end it,
        // and both re-enable the check button.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.alert_status_dialog)
        val update: Button = dialog.findViewById(R.id.text_open_btn)
        val cancel: Button = dialog.findViewById(R.id.text_cancel_btn)
        // Opens the app's store page and restricts the intent to the Play Store package; if that
        // app is absent, ActivityNotFoundException is swallowed and the dialog is still dismissed.
        update.setOnClickListener {
            try {
                binding.btnUpdateAvailableOrNot.isClickable = true
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=" + AppStats.getPackageName())
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            binding.progressBar.visibility = View.INVISIBLE
            binding.btnUpdateAvailableOrNot.isClickable = true
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Fills the header from the navigation args and the AppStats icon, and keeps the progress bar
     * hidden until a check starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val drawable = AppStats.getIcon()
        val title = args.title
        val version = args.version

        activity?.let { act ->
            updateHelper = AppUpdateManagers.getUpdateManager(act)
            with(binding) {
                updateTvVersion.text = version
                updateAppTitle.text = title
                updateImgInstalledApp.setImageDrawable(drawable)
                progressBar.visibility = View.INVISIBLE
                btnUpdateAvailableOrNot.setOnClickListener {
                    // Disabling the button stops repeated taps from starting overlapping checks;
                    // each result path later sets it clickable again.
                    btnUpdateAvailableOrNot.isClickable = false
                    progressBar.visibility = View.VISIBLE
                    tvUpdateAvailableOrNot.visibility = View.INVISIBLE
                    // When offline, no request is made: a snackbar explains why and the button
                    // state is restored immediately.
                    if (NetworkUtils.isOnline(act)) {
                        InterstitialAdManager.showAd(act) {
                            checkUpdate()
                        }
                    } else {
                        val message = resources.getString(R.string.no_internet)
                        SnackbarHelper.show(act, message)
                        progressBar.visibility = View.INVISIBLE
                        btnUpdateAvailableOrNot.isClickable = true
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, which is only used for layout parameters;
        // the fragment manager attaches the returned root itself.
        binding = FragmentCheckUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }
}
