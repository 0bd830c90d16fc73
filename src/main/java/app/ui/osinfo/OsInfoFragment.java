/*
 * Shows operating-system details in a card. The ViewModel comes from a lazy built from the
 * supplier classes, with the fragment as its own store owner, and exposes an observable list of
 * OsInfo. Observation starts in onViewCreated; a non-empty list fills the text fields from its
 * first element, while an empty one shows a snackbar. While resumed, a Timer keeps asking the
 * ViewModel to refresh; onResume creates it and onPause cancels it, so the two calls must stay
 * paired.
 */
package app.ui.osinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.osdata.OsInfo;
import app.ui.binding.OsInformationBinding;
import app.viewmodel.OsInfoViewModel;

import appkit.SnackbarHelper;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class OsInfoFragment extends Fragment {
    /**
     * Set in onCreateView; any read before that throws through
     * throwUninitializedPropertyAccessException.
     */
    private OsInformationBinding binding;
    /**
     * Created lazily; the ViewModel is resolved on the first getViewModel call.
     */
    private final Lazy viewModel;
    /**
     * A new Timer is made on every onResume, since a cancelled Timer cannot schedule again.
     */
    private Timer timer;

    public OsInfoFragment() {
        final FragmentOwnerSupplier ownerProducer = new FragmentOwnerSupplier(this);
        // LazyThreadSafetyMode.NONE resolves the owner on first access without locking.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(ownerProducer));

        // The store, extras and factory suppliers share one owner lazy, so all three read the same
        // owner; the null extras producer makes extras come from that owner.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OsInfoViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(null, owner), new ViewModelFactorySupplier(this, owner));

    }

    private OsInfoViewModel getViewModel() {
        return (OsInfoViewModel)this.viewModel.getValue();
    }

    /**
     * Uses the fragment's view as the lifecycle owner. When the fragment is not attached, nothing
     * is observed.
     */
    private void observeOsInfo() {

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The view's lifecycle owner ties the observer to the view, which exists by the time
            // onViewCreated calls this.
            this.getViewModel().getOsInfo().observe(getViewLifecycleOwner(), osInfoDetail -> showOsInfo(this, activity, osInfoDetail));
        }
    }

    private static void showOsInfo(OsInfoFragment fragment, FragmentActivity activity, ArrayList<OsInfo> osInfoDetail) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullExpressionValue(osInfoDetail, "osInfoDetail");
        // Only the first element is shown; any further entries are ignored.
        if (!osInfoDetail.isEmpty()) {
            OsInformationBinding binding = fragment.binding;
            // The observer is registered only after onCreateView has set binding, so this branch
            // throws only if that order changes.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.versionName.setText(CollectionsKt.first(osInfoDetail).getVersionName());
            binding.apiLevel.setText(CollectionsKt.first(osInfoDetail).getApiLevel());
            binding.buildNumber.setText(CollectionsKt.first(osInfoDetail).getBuildNumber());
            binding.buildId.setText(CollectionsKt.first(osInfoDetail).getBuildId());
            binding.securityPathLevel.setText(CollectionsKt.first(osInfoDetail).getSecurityPatchLevel());
            binding.bootLoader.setText(CollectionsKt.first(osInfoDetail).getBootLoader());
            binding.baseBand.setText(CollectionsKt.first(osInfoDetail).getBaseBand());
            binding.language.setText(CollectionsKt.first(osInfoDetail).getLanguage());
            binding.timezone.setText(CollectionsKt.first(osInfoDetail).getTimezone());
            binding.systemUptimeNetwork.setText(CollectionsKt.first(osInfoDetail).getSystemUptime());
            binding.osVersion.setText(CollectionsKt.first(osInfoDetail).getOsVersion());
            binding.kernelName.setText(CollectionsKt.first(osInfoDetail).getKernelName());
            binding.kernelArchitecture.setText(CollectionsKt.first(osInfoDetail).getKernelArchitecture());
            binding.openGles.setText(CollectionsKt.first(osInfoDetail).getOpenGles());
            // The progress bar is hidden and the card revealed only once data arrives.
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            binding.osInfoCard.setVisibility(View.VISIBLE);
        } else {
            OsInformationBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // On an empty list the progress bar and card keep their current visibility.
            ScrollView scrollView = binding.scrollView;
            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.osInfoMainLayout");
            String message = fragment.getString(R.string.no_data_found);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_data_found)");
            SnackbarHelper.show(activity, scrollView, message, 2000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first refresh runs 1000 ms after onResume, then every 2 ms on the Timer's own thread,
        // not the main thread, until onPause cancels it.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so the refresh request reaches the ViewModel off the
                // main thread.
                viewModelOf(OsInfoFragment.this).refresh();
            }
        }, 1000, 2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops further refreshes; the timer field is set by the matching onResume.
        timer.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Must run after the view exists, because observeOsInfo uses the view lifecycle owner.
        this.observeOsInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own layout inflater is used, not the parameter, and attachToRoot is false
        // because the fragment manager attaches the returned view.
        OsInformationBinding binding = OsInformationBinding.inflate(this.getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
        this.binding = binding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        return binding.getRootView();
    }

    /**
     * Static accessor for the refresh TimerTask.
     */
    public static final OsInfoViewModel viewModelOf(OsInfoFragment fragment) {
        return fragment.getViewModel();
    }
}
