/*
 * Screen with a two-page ViewPager2 and tabs for device and OS information, which hides the action
 * bar and the host's navigation while it is shown. onCreateView inflates and stores the binding.
 * onViewCreated then builds the pager, the tabs and the back handling, each of which reads that
 * binding and reports it uninitialized if it is missing. A back press steps the pager back one
 * page and leaves the screen only from the first page, while the on-screen arrow navigates up from
 * any page.
 */
package com.torledor.softwareupdates.fragments.mainInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import adapters.MainInformationPagerAdapter;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.binding.MainInformationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import appkit.MainActivityNavigator;

import androidx.navigation.fragment.NavHostFragment;

public final class MainInformationFragment extends Fragment {
    /**
     * Set in onCreateView, then read by setupViewPager, the back handler and the arrow listener,
     * all of which run later.
     */
    private MainInformationBinding binding;
    private MainInformationPagerAdapter adapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public MainInformationFragment() {
    }

    /**
     * Navigates up straight away, without stepping back through the pages first as the back press
     * does.
     */
    private static final void onBackButtonClick(MainInformationFragment fragment, View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private final void setupBackPress() {
        ComponentActivity activity = this.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Steps the pager back one page, or leaves the screen from the first page.
                final class BackPressHandler extends Lambda implements Function1 {

                    BackPressHandler() {
                        super(1);
                    }

                    public final void handleBackPress(OnBackPressedCallback callback) {
                        MainInformationBinding current = MainInformationFragment.bindingOf(MainInformationFragment.this);
                        MainInformationBinding target = null;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            current = null;
                        }
                        // For example, a back press on page 1 selects page 0, and a back press on
                        // page 0 navigates up.
                        if (current.selectDataPager.getCurrentItem() > 0) {
                            MainInformationBinding pagerBinding = MainInformationFragment.bindingOf(MainInformationFragment.this);
                            if (pagerBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                pagerBinding = null;
                            }
                            ViewPager2 pager = pagerBinding.selectDataPager;
                            MainInformationBinding latest = MainInformationFragment.bindingOf(MainInformationFragment.this);
                            if (latest == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                target = latest;
                            }
                            pager.setCurrentItem(target.selectDataPager.getCurrentItem() - 1);
                        } else {
                            NavHostFragment.findNavController(MainInformationFragment.this).navigateUp();
                        }

                    }

                    @Override
                    public Object invoke(Object value) {

                        // Adapts handleBackPress to the Function1 form that addCallback expects.
                        // The Unit return carries no value.
                        handleBackPress((OnBackPressedCallback) value);
                        return Unit.INSTANCE;
                    }
                }

                // Bound to the view lifecycle owner, so the callback is removed when the view is
                // destroyed and a recreated view registers a fresh one. Passing true registers it
                // enabled.
                OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressHandler());
            }
        }

    }

    private final void setupViewPager() {
        // A new adapter is built each time the view is set up.
        this.adapter = new MainInformationPagerAdapter(this);
        MainInformationBinding current = this.binding;
        MainInformationBinding binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        } else {
            binding = current;
        }

        // The adapter must be set before TabLayoutMediator.attach, which throws
        // IllegalStateException if the pager has none.
        binding.selectDataPager.setAdapter(this.adapter);
        this.pageChangeCallback = new PageChangeCallback();
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // The registered callback only defers to the base onPageSelected, so selecting a page
        // triggers nothing extra.
        binding.selectDataPager.registerOnPageChangeCallback(this.pageChangeCallback);
        MainInformationBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagerBinding = null;
        }

        MainInformationBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        TabLayout tabs = currentBinding.selectDataTabs;
        ViewPager2 pager = pagerBinding.selectDataPager;
        // When it attaches, the mediator calls this once per page position to set that tab's
        // title.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> {
            setTabText(this, tab, position);
        };

        (new TabLayoutMediator(tabs, pager, strategy)).attach();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Opens on the device-information tab.
        currentBinding.selectDataPager.setCurrentItem(0);
    }

    private static final void setTabText(MainInformationFragment fragment, TabLayout.Tab tab, int position) {
        // Only position 0 gets the device title. Position 1, and any higher position, gets the OS
        // title.
        if (position != 0) {
            tab.setText(fragment.getString(R.string.os_info));
        } else {
            tab.setText(fragment.getString(R.string.device_info));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be an AppCompatActivity that also implements MainActivityNavigator, or
        // these casts throw ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        MainActivityNavigator navigator = (MainActivityNavigator) this.getActivity();
        if (navigator != null) {
            navigator.setNavigationVisible(false);
        }

        // The pager is built only while an activity is attached, but the arrow listener below is
        // wired either way.
        if (this.getActivity() != null) {
            this.setupViewPager();
        }

        this.setupBackPress();
        MainInformationBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        current.arrowLeft.setOnClickListener((v) -> onBackButtonClick(this, v));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater, not the one passed in. false leaves adding
        // the root to the fragment manager.
        MainInformationBinding inflated = MainInformationBinding.inflate(this.getLayoutInflater(), container, false);
        this.binding = inflated;
        inflated = this.binding;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }

        return inflated.getRoot();
    }

    /**
     * Static accessor that the local back-press class uses to read the binding field.
     */
    public static final MainInformationBinding bindingOf(MainInformationFragment fragment) {
        return fragment.binding;
    }

    public static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        PageChangeCallback() {
            super();
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }
    }
}
