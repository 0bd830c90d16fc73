package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.osinfo.OsInfoFragment
import deviceinfo.DeviceInfoFragment

/** The two tabs of the device and OS information screen: page 0 the device, page 1 the OS. */
class MainInformationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) DeviceInfoFragment() else OsInfoFragment()
}
