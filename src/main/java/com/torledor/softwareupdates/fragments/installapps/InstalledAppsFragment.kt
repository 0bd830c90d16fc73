/*
 * Shows either system apps or user apps in a RecyclerView, chosen by the appType navigation
 * argument, and opens another screen for a tapped app after an interstitial ad. Each resume asks
 * the activity-scoped view model to load installed apps, sorts the chosen list by name and builds
 * a new adapter over it. A tap saves the app's version, icon and package name in AppStats. It then
 * shows the ad in a main-thread coroutine and navigates from the ad's callback.
 */
package com.torledor.softwareupdates.fragments.installapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapters.UserAppAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding.InstalledAppsBinding
import stats.AppStats
import com.torledor.softwareupdates.model.AppInfo
import appkit.MainActivityNavigator
import app.ads2.InterstitialAdManager
import navigation.InstalledAppsFragmentArgs
import navigation.InstalledAppsFragmentDirections
import java.util.Comparator
import java.util.concurrent.CancellationException

class InstalledAppsFragment : Fragment() {
    lateinit var binding: InstalledAppsBinding
    private val args by navArgs<InstalledAppsFragmentArgs>()
    /**
     * Scoped to the activity, so its lists outlive this fragment, and each resume calls addAll
     * again on the same collections.
     */
    private val installAppsViewModel: InstallAppsViewModel by activityViewModels()

    private lateinit var userAppAdapter: UserAppAdapter
    /**
     * Loading runs before populateAppList so that the adapter is built over the freshly loaded
     * lists.
     */
    override fun onResume() {
        installAppsViewModel.loadInstalledApps()
        populateAppList()
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivityNavigator?)?.setDrawerLocked(isLocked = true)
    }

    private fun populateAppList(){
        val userAppsRecyclerView = binding.recyclerViewUserApps
        // Only these two exact strings are handled. Any other value returns with no adapter set
        // and no notify call.
        when(args.appType){
            "System Apps" -> {
                binding.headerTitle.setText("System Apps")
                if (installAppsViewModel.systemApps.size > 1) {
                    // This compare is case-sensitive, so "Zoom" sorts before "alarm", because
                    // uppercase code units are lower.
                    installAppsViewModel.systemApps.sortWith(NameComparator())
                }
                installAppsViewModel.cachedApps.addAll(installAppsViewModel.systemApps)
                // A detached fragment returns here before the adapter is assigned, which also
                // skips the notify call at the end.
                val activity = this.activity ?: return
                userAppAdapter = UserAppAdapter(installAppsViewModel.systemApps, activity) { appInfo ->
                    AppStats.setVersion(appInfo.versionName)
                    AppStats.setIcon(appInfo.icon)
                    AppStats.setPackageName(appInfo.packageName)
                    try {
                        // The coroutine is tied to the fragment's lifecycle. Navigation happens
                        // only inside the ad callback, not at tap time.
                        lifecycleScope.launch(Dispatchers.Main) {
                            InterstitialAdManager.showAd(activity) {
                                // A second quick tap runs after the first has left this screen.
                                try {
                                    // AppStats.getInstalledVersion() is read when the ad callback
                                    // runs, after the setters above have stored this app's values.
                                    findNavController().navigate(
                                        InstalledAppsFragmentDirections.actionInstalledAppsToChe(
                                            AppStats.getInstalledVersion(), appInfo.name, appInfo.packageName
                                        )
                                    )
                                } catch (ignore: IllegalArgumentException) {
                                }
                            }
                        }
                    } catch (ignore: CancellationException) {
                    } catch (ignore: IllegalArgumentException) {
                    }
                }
                userAppsRecyclerView.adapter = userAppAdapter
                // This tells RecyclerView that changes to the adapter's contents won't resize the
                // view itself.
                userAppsRecyclerView.setHasFixedSize(true)
            }

            "User Apps" -> {
                binding.headerTitle.setText("User Apps")
                if (installAppsViewModel.installedApps.size > 1) {
                    // With lowercase comparison, "alarm" sorts before "Zoom". Names equal apart
                    // from case compare as 0 and keep their current order.
                    installAppsViewModel.installedApps.sortWith(CaseInsensitiveNameComparator())
                }
                // loadInstalledApps is called a second time here and its result is appended to
                // pendingApps. The adapter below shows installedApps, not pendingApps.
                installAppsViewModel.pendingApps.addAll(installAppsViewModel.loadInstalledApps())
                val activity = this.activity ?: return
                userAppAdapter = UserAppAdapter(installAppsViewModel.installedApps, activity ) { appInfo ->
                    AppStats.setVersion(appInfo.versionName)
                    AppStats.setIcon(appInfo.icon)
                    AppStats.setPackageName(appInfo.packageName)
                    try {
                        lifecycleScope.launch(Dispatchers.Main) {
                            InterstitialAdManager.showAd(activity) {
                                // A second quick tap runs after the first has left this screen.
                                try {
                                    findNavController().navigate(
                                        InstalledAppsFragmentDirections.actionInstalledAppsToChe(
                                            AppStats.getInstalledVersion(), appInfo.name, appInfo.packageName
                                        )
                                    )
                                } catch (ignore: IllegalArgumentException) {
                                }
                            }
                        }
                    } catch (ignore: CancellationException){
                    } catch (ignore: IllegalArgumentException){
                    }
                }
                userAppsRecyclerView.adapter = userAppAdapter
                userAppsRecyclerView.setHasFixedSize(true)
            }

            else -> return
        }
        // Only the two handled branches reach this line, after a new adapter has been attached.
        userAppAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using ViewBinding
        binding = InstalledAppsBinding.inflate(layoutInflater, container,false)
        return binding.root
    }
    class NameComparator : Comparator<AppInfo> {
        override fun compare(o1: AppInfo, o2: AppInfo): Int {
            // String.compareTo orders by UTF-16 code unit, for example "B" before "a".
            return o1.name.compareTo(o2.name) // Ascending order
        }
    }

    class CaseInsensitiveNameComparator : Comparator<AppInfo> {
        override fun compare(o1: AppInfo, o2: AppInfo): Int {
            // Both names are lowercased on every comparison, so a sort of n apps creates new
            // strings on each of its comparisons.
            return o1.name.lowercase().compareTo(o2.name.lowercase()) // Case-insensitive
        }
    }
}
