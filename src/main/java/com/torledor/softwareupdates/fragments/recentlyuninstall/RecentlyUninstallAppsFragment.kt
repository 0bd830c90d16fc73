/*
 * Shows the recently uninstalled apps kept in the database and lets the user open an app's store
 * page or delete its record. The view model's `apps` LiveData is observed in `loadApps`, and each
 * emission goes through `updateAppList`, which fills the adapter and switches between the list and
 * an empty view. A delete removes the rows on the IO dispatcher, waits for that to finish, shows a
 * snackbar and then asks the view model to refresh, which sends a new list back through the same
 * observer. `onResume` also refreshes, so the list is reloaded each time the screen returns.
 */
package com.torledor.softwareupdates.fragments.recentlyuninstall

import adapters.AppListAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import com.torledor.softwareupdates.db.AppDatabase
import com.torledor.softwareupdates.fragments.recentlyuninstall.viewmodel.RecentlyUninstallAppsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.RecentlyUninstallAppsBinding
import appkit.AppItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.torledor.softwareupdates.model.AppInfo
import appkit.MainActivityNavigator
import appkit.SnackbarHelper

@AndroidEntryPoint
class   RecentlyUninstallAppsFragment : HiltRecentlyUninstallAppsFragment() {
    @Inject
    lateinit var dataBase: AppDatabase
    private lateinit var binding: RecentlyUninstallAppsBinding
    private val viewModel: RecentlyUninstallAppsViewModel by viewModels()

    private val appList = ArrayList<AppItem>()
    /**
     * Built on first access. If the fragment has no activity at that moment, the lazy value stays
     * null for good and every `adapter?.` call is skipped.
     */
    private val adapter: AppListAdapter? by lazy {
        val openListener = object : AppListAdapter.OnItemClickListener {
            override fun onItemClicked(app: AppInfo, position: Int) {
                openInPlayStore(app.packageName)
            }
        }
        val deleteListener = object : AppListAdapter.OnAppClickedListener {
            override fun onAppClicked(app: AppInfo, pos: Int) {
                // The work runs in the fragment's `lifecycleScope`, so a pending delete is
                // cancelled if the fragment is destroyed.
                lifecycleScope.launch { deleteApp(app.packageName, pos) }
            }
        }
        activity?.let {
            AppListAdapter(it, openListener, deleteListener)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RecentlyUninstallAppsBinding.inflate(inflater, container, false)
        return binding.root
    }


   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
       (activity as MainActivityNavigator?)?.setNavigationVisible(false)

       // This must run after `onCreateView`, because `loadApps` needs `viewLifecycleOwner`.
       loadApps()

       binding.backButton.setOnClickListener { navigateBack(this, it) }

    }

    private fun updateAppList(fragment: RecentlyUninstallAppsFragment, list: ArrayList<AppInfo>) {
        val adapter = fragment.adapter
        val binding = fragment.binding
        val size = list.size
        if (size > 0) {
            // `toList()` hands the adapter a separate copy, so later changes to the source list do
            // not alter what it shows.
            adapter?.submitList(list.toList())
            binding.recyclerView.adapter = fragment.adapter
            binding.progressBar.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            // When the list is empty, the empty list is still submitted so old rows are cleared,
            // and `emptyView` is shown instead of the recycler.
            fragment.activity?.let { SnackbarHelper.showSnackbar(it, binding.mainFragmentRecentlyUninstallApps, "No Apps Found", 2000) }
            adapter?.submitList(list.toList())
            binding.recyclerView.adapter = fragment.adapter
            binding.progressBar.visibility = View.INVISIBLE
            binding.emptyView.visibility = View.VISIBLE
        }
    }



    fun loadApps() {
       appList.clear()
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Each emission replaces the whole displayed list.
        viewModel.apps.observe(viewLifecycleOwner) { apps ->
            updateAppList(this, apps)
        }
    }


    private fun navigateBack(fragment: RecentlyUninstallAppsFragment, view: View) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }


    suspend fun deleteApp(packageName: String, position: Int) {
        val task = lifecycleScope.launch(Dispatchers.IO) {
            dataBase.uninstallAppDao().deleteByPackageName(packageName)
            dataBase.uninstallAppDao().deleteRecord(packageName)
        }
        // `join` suspends until both deletes have finished, so the refresh below reads the
        // database only after the rows are gone.
        task.join()
        this@RecentlyUninstallAppsFragment.activity?.let {
            SnackbarHelper.showSnackbar(
                it,binding.mainFragmentRecentlyUninstallApps,
                getString(R.string.app_deleted_successfully),
                1000
            )
        }
        // This triggers a new `apps` emission, which the observer in `loadApps` renders.
        viewModel.refreshUninstalledApps()
    }


    fun openInPlayStore(appPackageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        // `setPackage` limits the intent to the Play Store app rather than letting any browser
        // handle the link.
        intent.setPackage("com.android.vending") // Open the link in the Play Store app
        startActivity(intent)
    }


    /**
     * Refreshing on every resume picks up uninstall records that were added while this screen was
     * hidden.
     */
    override fun onResume() {
        // refresh the app list in the "Recently Uninstalled Apps" screen.
        viewModel.refreshUninstalledApps()
        super.onResume()
    }

}
