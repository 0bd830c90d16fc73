package appkit

/** What the screens ask of the main activity: its drawer (and action bar) shown or hidden. */
interface MainActivityNavigator {
    fun setDrawerEnabled(enabled: Boolean)

    fun setDrawerLocked(isLocked: Boolean) = setDrawerEnabled(!isLocked)

    fun setNavigationVisible(visible: Boolean) = setDrawerEnabled(visible)

    fun setBottomNavigationVisible(visible: Boolean) = setDrawerEnabled(visible)

    fun setBottomBarVisible(visible: Boolean) = setDrawerEnabled(visible)
}
