/*
 * Lists the apps held by the activity-wide InstallAppsViewModel, lets the user tick some of them,
 * and sends each ticked package to the system uninstall screen. onResume loads the apps and
 * observes visibleAppList, and every emitted list drives updateList. updateList refreshes
 * selectedApps, the uninstall button, the select-all box and the adapter. Ticking changes go
 * through the view model (selectApp, setAllSelected), so the list reaches the screen only through
 * the observer. A confirmed uninstall shows an interstitial ad and then asks the view model to
 * refresh its apps.
 */
package com.torledor.softwareupdates.fragments.uninstallapps

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.torledor.softwareupdates.adapter.AppFolderAdapter
import com.torledor.softwareupdates.fragments.installapps.InstallAppsViewModel
import com.torledor.softwareupdates.model.AppInfo
import app.ui.binding.UnInstalledAppsBinding
import appkit.MainActivityNavigator
import app.ads2.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnInstalledAppsFragment : Fragment() {

    lateinit var binding: UnInstalledAppsBinding
    var selectedApps: ArrayList<AppInfo> = arrayListOf()
    private var selectedPosition = 0
    /**
     * activityViewModels gives every fragment of the same activity one shared instance, so
     * selections survive this fragment being recreated.
     */
    private val viewModel: InstallAppsViewModel by activityViewModels()
    /**
     * Built lazily on first use in onCreateView; it is null when the fragment has no activity,
     * which is why every call on it uses ?.
     */
    private val adapter by lazy {
        activity?.let {
            AppFolderAdapter(
                viewModel.installedApps,
                object : AppFolderAdapter.MenuItemListener {
                    override fun onMenuItemClick(position: Int, app: AppInfo) {

                    }
                },
                it,
                object : AppFolderAdapter.FolderClickListener {
                    // Clearing the animator stops the list that the selection triggers from
                    // animating each row change.
                    override fun onFolderClick(app: AppInfo, pos: Int) {
                        viewModel.selectApp(app)
                        binding.recyclerView.itemAnimator = null
                        selectedPosition = pos
                    }
                }
            )
        }
    }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val uninstallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onUninstallResult(it)
    }

    /**
     * Reloading on every resume shows the current device state after returning from the system
     * uninstall screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInstalledApps()
        initObserver()
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.visibleAppList.observe(viewLifecycleOwner) { list ->
                updateList(list)
            }
        }
    }

    /**
     * Example: with four rows and two ticked, selectedApps has two entries, the button shows and
     * select-all is unchecked. This method only ever unchecks select-all; checking it is left to
     * the user's click.
     */
    private fun updateList(list: List<AppInfo>) {
        selectedApps = list.filterTo(ArrayList()) { it.isSelected }
        if (selectedApps.size > 0) {
            binding.uninstallButton.visibility = View.VISIBLE
        } else {
            binding.uninstallButton.visibility = View.INVISIBLE
        }
        list.indices.forEach { i ->
            if (!list[i].isSelected) {
                binding.selectAll.isChecked = false
            }
        }
        adapter?.submitList(list)
    }

    private fun onSelectAllChanged(view: View) {
        val isSelected = binding.selectAll.isChecked
        viewModel.setAllSelected(isSelected)
    }

    private fun onUninstallClick(view: View) {
        launchUninstallIntents(selectedApps)
    }

    /**
     * Each intent asks for EXTRA_RETURN_RESULT so the launcher receives a result code. The catch
     * sits outside the loop, so one failed launch skips the remaining apps.
     */
    private fun launchUninstallIntents(selectedApps: List<AppInfo>) {
        try {
            selectedApps.forEach { app ->
                val uninstallIntent = Intent(Intent.ACTION_DELETE).apply {
                    data = Uri.parse("package:${app.packageName}")
                    putExtra(Intent.EXTRA_RETURN_RESULT, true)
                }
                uninstallLauncher.launch(uninstallIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only RESULT_OK continues. After the ad, the first entry of selectedApps is treated as the
     * removed app, and an empty list is silently ignored. The view model is then refreshed on a
     * background dispatcher.
     */
    private fun onUninstallResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.let {
                InterstitialAdManager.showAd(it) {
                    try {
                        val removedApp = selectedApps[0]
                        selectedApps.removeAll(listOf(removedApp).toSet())
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                            viewModel.refreshApps()
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        //ignore
                    }

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivityNavigator?)?.setDrawerEnabled(false)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Filters the adapter on every keystroke; returning false keeps the SearchView's
            // default handling.
            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter?.filter(newText)
                return false
            }
        })

        binding.selectAll.setOnClickListener(::onSelectAllChanged)

        binding.uninstallButton.setOnClickListener(::onUninstallClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any use before this line throws.
        binding = UnInstalledAppsBinding.inflate(layoutInflater, container, false)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
