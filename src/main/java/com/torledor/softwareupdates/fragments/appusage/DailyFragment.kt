/*
 * Lists per-app usage items in a RecyclerView, sorted before display. Each time the fragment
 * resumes, the view model loads usage statistics, and its LiveData feeds the sorted list to the
 * adapter. Tapping an item first shows an interstitial ad. Only in the ad callback does it copy
 * the item into the shared AppStats object and navigate to the detail screen with the item in a
 * bundle. The adapter is set in onCreateView, observation starts in onViewCreated and loading
 * starts in onResume.
 */
package com.torledor.softwareupdates.fragments.appusage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.DailyBinding
import app.ads2.InterstitialAdManager
import app.usage.UsageStatsViewModel
import app.usage2.AppUsageItem
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stats.AppStats
import app.adapter.FolderAdapter

class DailyFragment : Fragment() {

    companion object{
        /**
         * Sorts the received list in place by AppUsageItem's own ordering; if the adapter is null,
         * the list is dropped.
         */
        private fun submitUsageData(fragment: DailyFragment,list:ArrayList<AppUsageItem>) {
            list.sort()
            fragment.adapter?.submitList(list)
        }

        private fun openFolderDetail(fragment :DailyFragment, position :Int, item :AppUsageItem) {
            fragment.showAppDetail(position,item)
        }


        private fun viewModelOf(fragment: DailyFragment): UsageStatsViewModel {
            return fragment.viewModel
        }

    }
    private lateinit var dailyBinding:DailyBinding

    private val viewModel: UsageStatsViewModel by viewModels()

    /**
     * Created lazily on first use in onCreateView; if there is no activity then, the null result
     * is cached and never retried.
     */
    private val adapter by lazy {
        activity?.let {
            FolderAdapter(it, object : FolderAdapter.OnFolderClickListener {
                override fun onFolderClick(item :AppUsageItem,position:Int) {
                    // Navigation happens only when the ad manager invokes this callback.
                    activity?.let { activity -> InterstitialAdManager.showAd(activity){

                        openFolderDetail(this@DailyFragment,position ,item)
                    } }
                }
            })
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dailyBinding = DailyBinding.inflate(inflater, container,false)

        // With no item animator, each newly submitted list updates its rows without change
        // animations.
        dailyBinding.dailyRecyclerView.itemAnimator = null
        dailyBinding.dailyRecyclerView.adapter = adapter
        return dailyBinding.root
    }

    private fun observeUsageData() {
        // Uses the view as lifecycle owner, so updates arrive only while this view exists.
        viewModel.statsData.observe(viewLifecycleOwner) {
            submitUsageData(this,it)
        }
    }

    private fun showAppDetail(position :Int,item :AppUsageItem) {

        // Before navigating, the item's values are written as strings into the shared AppStats
        // object.
        AppStats.name = item.name
        AppStats.usage = item.totalTime
        AppStats.lastTimeUsed = item.lastUsed.toString()
        AppStats.count = item.launchCount.toString()
        AppStats.size = item.dataUsage.toString()
        AppStats.backgroundTime = item.backgroundTime.toString()
        AppStats.installDate = item.installDate
        AppStats.updateDate = item.updateDate
        AppStats.permissions = item.permissions

        // The whole item is also passed under "app_details"; putSerializable requires AppUsageItem
        // to be Serializable.
        val bundle = Bundle()
        bundle.putSerializable("app_details", item)



        findNavController().navigate(
            R.id.appDetail,
            bundle
        )


    }

    /**
     * Observation starts here, after onCreateView has attached the adapter.
     */
    override fun onViewCreated(view :View, savedInstanceState :Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        observeUsageData()

    }

    override fun onResume() {
        super.onResume()

        // Loading repeats on every resume, on the main thread, and the coroutine is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            activity?.let { activity -> viewModelOf(this@DailyFragment).loadUsageStats(activity) }
        }
    }



}
