/*
 * The home screen shows cards from the activity-scoped InstallAppsViewModel and routes each tap by
 * its card title. On view creation it shows the action bar and enables the drawer. It then
 * rebuilds the list adapter each time homeItems emits. openCard maps a title to a destination:
 * System Apps and User Apps share one destination and pass the title as an argument, while Mobile
 * Update calls into MainActivity instead of navigating.
 */
package com.torledor.softwareupdates.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.adapter.AppListAdapter
import app.ui.binding.HomeBinding
import appkit.MainActivityNavigator
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import com.torledor.softwareupdates.MainActivity
import com.torledor.softwareupdates.db.AppDatabase
import com.torledor.softwareupdates.fragments.installapps.InstallAppsViewModel
import navigation.InstalledAppsFragmentArgs

/** The start screen: the eight cards, each opening its screen. */
class HomeFragment : BaseHomeFragment() {
    /**
     * HiltFragmentComponent.inject sets this field; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appDatabase: AppDatabase
    private lateinit var binding: HomeBinding

    /** Activity-wide, so the installed-apps and uninstall screens share it. */
    private val installAppsViewModel: InstallAppsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        (activity as MainActivityNavigator?)?.setDrawerEnabled(true)
        // With viewLifecycleOwner, observation stops when the view is destroyed, so the observer
        // never touches the binding of a destroyed view.
        installAppsViewModel.homeItems.observe(viewLifecycleOwner) { items ->
            binding.mainPageList.adapter = AppListAdapter(items, requireContext()) { type -> openCard(type) }
        }
    }

    private fun openCard(type: String) {
        val navController = findNavController()
        // These are the exact card titles from AppFilter.defaultItems, case included; any other
        // string matches no branch, and nothing happens.
        when (type) {
            "System Apps", "User Apps" ->
                navController.navigate(R.id.installedAppsFragment, InstalledAppsFragmentArgs(type).toBundle())
            "Uninstall Apps" -> navController.navigate(R.id.unInstalledAppsFragment)
            "App Usage" -> navController.navigate(R.id.appUsageFragment)
            "Large File" -> navController.navigate(R.id.largeFilesFragment)
            "Duplicate Photo" -> navController.navigate(R.id.duplicatePhotosFragment)
            "Wifi Status" -> navController.navigate(R.id.wifiStatusFragment)
            "Mobile Update" -> (activity as MainActivity).openDeviceInformation()
        }
    }
}
