/*
 * Lists per-app usage items from WeeklyUsageViewModel and opens a detail screen for a tapped item.
 * The recycler view gets a lazily created FolderAdapter in onCreateView. onViewCreated observes
 * the view model's usageItems, and each emitted list is sorted and submitted to that adapter.
 * onResume triggers loadUsageStats every time the fragment resumes. A tap is routed through
 * InterstitialAdManager.showAd, whose callback stores the item's fields in AppStats and navigates
 * to appDetail with the item in a Bundle.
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
import app.ui.binding.WeeklyBinding
import app.usage2.AppUsageItem
import app.usage2.WeeklyUsageViewModel
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stats.AppStats

class WeeklyFragment : Fragment() {
    private lateinit var weeklyBinding: WeeklyBinding
    private val viewModel: WeeklyUsageViewModel by viewModels()
    /**
     * The lazy value is computed once, on its first use in onCreateView, and is kept across view
     * recreations. It is null only if no activity was attached at that moment, and it then stays
     * null, so the safe calls below do nothing.
     */
    private val folderAdapter by lazy {
        val listener = object : FolderAdapter.OnFolderClickListener {
            override fun onFolderClick(item: AppUsageItem, position: Int) {
                activity?.let {
                    // The detail screen opens only if showAd calls back this lambda.
                    InterstitialAdManager.showAd(it) {
                        navigateToAppDetail(position, item)
                    }
                }
            }
        }
        activity?.let { FolderAdapter(it, listener) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        weeklyBinding = WeeklyBinding.inflate(inflater, container, false)
        // Without an item animator, list replacements appear at once with no change animations.
        weeklyBinding.weeklyRecyclerView.itemAnimator = null
        weeklyBinding.weeklyRecyclerView.adapter = folderAdapter

        return weeklyBinding.root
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
        // In-place sort using AppUsageItem's Comparable ordering, so the adapter always receives
        // an ordered list.
        items.sort()
        folderAdapter?.submitList(items)
    }

    /**
     * Because this runs on each resume rather than once, coming back to the screen requests fresh
     * usage stats.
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

        // Every AppStats setter runs before navigate. Numeric and date values are stored via
        // toString, while foreground time and the installed flag go in as they are.
        AppStats.setPackageName(item.packageName)
        AppStats.setAppName(item.appName)
        AppStats.setLastUsed(item.lastUsed.toString())
        AppStats.setForegroundTime(item.foregroundTime)
        AppStats.setFirstSeen(item.firstSeen.toString())
        AppStats.setLastSeen(item.lastSeen.toString())
        AppStats.setDays(item.days.toString())
        AppStats.setLaunches(item.launchCount.toString())
        AppStats.setInstalled(item.isInstalled)

        // The item is also put into the arguments under "app_details"; putSerializable requires
        // AppUsageItem to implement Serializable.
        val bundle = Bundle().apply {
            putSerializable("app_details", item) // Pass the selected app's details
        }
        findNavController().navigate(R.id.appDetail, bundle)
    }

}
