/*
 * Shows a swipeable pager of usage screens with tabs labelled Daily, Weekly, Monthly and Yearly.
 * The view binding is inflated in onCreateView and then used in onViewCreated, which hides the
 * action bar and the app navigation, attaches the pager adapter, links the tabs to the pages,
 * spaces the tabs out and wires the back arrow.
 */
package com.torledor.softwareupdates.fragments.appusage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentAppUsageBinding
import appkit.MainActivityNavigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapters.AppUsagePagerAdapter

class AppUsageFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appUsageBinding:FragmentAppUsageBinding


    companion object {
        /**
         * The mediator calls this once per page, and position indexes the label list, so page 0 gets
         * Daily and page 3 gets Yearly; positions must stay below four.
         */
        private fun configureTab(tab :TabLayout.Tab, position:Int) {
            val list = listOf<String>("Daily", "Weekly", "Monthly", "Yearly")
            tab.text = list[position]
        }

        private fun navigateUp(fragment :AppUsageFragment, view :View) {
            fragment.findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view :View, savedInstanceState :Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as MainActivityNavigator?)?.setNavigationVisible(false)


        // If the fragment has no activity, the adapter is null and the pager shows no pages and no
        // tabs.
        val adapter = activity?.let { AppUsagePagerAdapter(it) }
        appUsageBinding.viewPager.adapter = adapter

        // Attach only after the adapter is set, because the mediator builds one tab per adapter
        // item, and the margin loop below relies on those tabs existing.
        TabLayoutMediator(
            appUsageBinding.tabLayout, appUsageBinding.viewPager
        ) { tab, position ->
            configureTab(
                tab, position
            )
        }.attach()

        // Add spacing around each tab view inside the TabLayout's tab strip
        (0 until appUsageBinding.tabLayout.tabCount).forEach {
            // Child 0 of the TabLayout is its tab strip; each child of the strip is one tab's
            // view.
            val tab = (appUsageBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(it)
            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            // These margins are raw pixels, not dp.
            params.setMargins(12, 5, 12, 5)
            tab.requestLayout()
        }

        // Goes back one step on the navigation back stack.
        appUsageBinding.arrowLeft.setOnClickListener {
            navigateUp(this,it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.appUsageBinding = FragmentAppUsageBinding.inflate(inflater, container, false)
        return appUsageBinding.root
    }

}
