/*
 * Gives ViewPager2 the four usage pages, building a new fragment whenever the pager asks for a
 * page.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.usage.MonthlyFragment
import app.usage.WeeklyFragment
import app.usage.YearlyFragment
import com.torledor.softwareupdates.fragments.appusage.DailyFragment

/** The usage pages in tab order: Daily, Weekly, Monthly, Yearly. */
class AppUsagePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 4

    /**
     * Positions 3 and above all give YearlyFragment. getItemCount keeps requests within 0 to 3.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> DailyFragment()
        1 -> WeeklyFragment()
        2 -> MonthlyFragment()
        else -> YearlyFragment()
    }
}
