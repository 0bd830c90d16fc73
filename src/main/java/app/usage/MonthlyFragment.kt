/*
 * Shows a list of per-app usage items from MonthlyUsageViewModel and opens a detail screen when
 * one is tapped. onCreateView attaches a lazily built FolderAdapter to the recycler view.
 * onViewCreated subscribes to the view model's usageItems, and each onResume asks the view model
 * to load usage stats. Whatever usageItems emits is sorted and handed to the adapter. A tap first
 * goes through InterstitialAdManager.showAd, and navigation runs from its callback: the item's
 * fields are copied into AppStats and the item itself is sent in a Bundle to the appDetail
 * destination.
 */
package app.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapter.FolderAdapter
import app.ads2.InterstitialAdManager
import app.ui.binding.MonthlyBinding
import app.usage2.AppUsageItem
import app.usage2.MonthlyUsageViewModel
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stats.AppStats

class MonthlyFragment : Fragment() {
    private lateinit var monthlyBinding: MonthlyBinding
    private val viewModel: MonthlyUsageViewModel by viewModels()
    /**
     * Built on first access, which happens in onCreateView, and then cached for the fragment's
     * lifetime, so a recreated view reuses the same adapter. If activity is null at that first
     * access, the cached value stays null and later safe calls skip submitting lists.
     */
    private val folderAdapter by lazy {
        val listener = object : FolderAdapter.OnFolderClickListener {
            override fun onFolderClick(item: AppUsageItem, position: Int) {
                activity?.let {
                    // Navigation is passed as the ad manager's callback, so the detail screen
                    // opens only when showAd invokes it.
                    InterstitialAdManager.showAd(it) {
                        navigateToAppDetail(position, item)
                    }
                }
            }
        }
        activity?.let { FolderAdapter(it,listener) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        monthlyBinding = MonthlyBinding.inflate(inflater, container, false)
        // Turns off item animations, so each newly submitted list redraws without change effects.
        monthlyBinding.monthlyRecyclerView.itemAnimator = null
        monthlyBinding.monthlyRecyclerView.adapter = folderAdapter

        return monthlyBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUsageData()
    }

    private fun observeUsageData() {

        // The observer is bound to this fragment's view, so a recreated view doesn't add another.
        viewModel.usageItems.observe(viewLifecycleOwner) { appUsageData ->
            onUsageDataChanged(appUsageData)
        }
    }

    private fun onUsageDataChanged(items: ArrayList<AppUsageItem>) {
        // Sorts in place by AppUsageItem's natural ordering before the adapter sees the list;
        // sort() needs the items to be Comparable.
        items.sort()
        folderAdapter?.submitList(items)
    }

    /**
     * Runs on every resume, so usage stats are requested again each time the screen returns to
     * view, not only once.
     */
    override fun onResume() {
        super.onResume()
        // Cancel the coroutine if the fragment's view is destroyed
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Initialize ViewModel and fetch usage stats
            activity?.let { viewModel.loadUsageStats(it) }
        }
    }


    private fun navigateToAppDetail(position: Int, item: AppUsageItem) {

        // AppStats is filled before navigating. Timestamps and counts are stored as strings, while
        // foreground time and installed state are passed unchanged.
        AppStats.setPackageName(item.packageName)
        AppStats.setAppName(item.appName)
        AppStats.setLastUsed(item.lastUsed.toString())
        AppStats.setForegroundTime(item.foregroundTime)
        AppStats.setFirstSeen(item.firstSeen.toString())
        AppStats.setLastSeen(item.lastSeen.toString())
        AppStats.setDays(item.days.toString())
        AppStats.setLaunches(item.launchCount.toString())
        AppStats.setInstalled(item.isInstalled)

        // The same item also travels in the navigation arguments under "app_details", which
        // requires AppUsageItem to be Serializable.
        val bundle = Bundle().apply {
            putSerializable("app_details", item) // Pass the selected app's details
        }
        findNavController().navigate(R.id.appDetail, bundle)
    }

}
