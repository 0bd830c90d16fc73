package app.nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller that hosts a fragment. */
object NavControllerHelper {
    fun getNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
