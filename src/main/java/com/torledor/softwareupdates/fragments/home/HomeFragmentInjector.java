/*
 * Contract that BaseHomeFragment casts its generated component to when it injects a HomeFragment.
 */
package com.torledor.softwareupdates.fragments.home;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
