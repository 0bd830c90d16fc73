/*
 * Fragment that shows one device's details. onCreateView inflates and stores the binding, then
 * onViewCreated subscribes to the view model's device info list with the fragment's view as
 * lifecycle owner. Each update either fills the card from the first list item or shows a
 * "No Data Found" snackbar. The view model is created lazily through the provider classes in
 * this package, with this fragment as its store owner. The binding must be set before any update
 * arrives, and the order of the two lifecycle callbacks ensures it is.
 */
package deviceinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.binding.DeviceInformationBinding;

import appkit.SnackbarHelper;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import s8.DeviceInfoItem;

import t8.DeviceInfoViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeviceInfoFragment extends Fragment {
    /**
     * Set in onCreateView and never cleared in this class; every access in showDeviceInfo throws
     * if it is still null.
     */
    private DeviceInformationBinding binding;
    /**
     * Holds the view model lazily; the first getValue creates it or fetches it from the fragment's
     * store.
     */
    private final Lazy viewModel;

    public DeviceInfoFragment() {
        // The owner producer returns this fragment, so the view model lives in the fragment's own
        // store. LazyThreadSafetyMode.NONE means the owner lazy does no synchronization.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Nothing is resolved yet: the store, extras and factory providers run only on the first
        // getViewModel call. The extras producer is null, so CreationExtrasProvider falls back to
        // the owner's default extras.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceInfoViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new FactoryProvider(this, owner));
    }

    private final DeviceInfoViewModel getViewModel() {
        return (DeviceInfoViewModel) viewModel.getValue();
    }

    /**
     * Passes the fragment's view lifecycle as the owner, and registers a new lambda on every
     * call.
     */
    private final void observeDeviceInfo() {
        // Any RuntimeException from creating the view model or registering the observer is
        // swallowed, and the view stays as inflated.
        try {
            FragmentActivity activity = getActivity();
            // A null activity means the fragment is not attached, so nothing is observed.
            if (activity != null) {
                getViewModel().getDeviceInfoDetails().observe(getViewLifecycleOwner(), list -> showDeviceInfo(this, activity, list));
            }
        } catch (RuntimeException e) {
            // ignored
        }
    }

    /**
     * Static target of the observer lambda; the Intrinsics checks throw if any argument is null.
     * Only the first list item is shown and later items are ignored.
     */
    private static final void showDeviceInfo(DeviceInfoFragment fragment, FragmentActivity activity, ArrayList<DeviceInfoItem> deviceInfoDetail) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullExpressionValue(deviceInfoDetail, "deviceInfoDetail");
        // Non-empty: each text view gets the matching getter of item 0, then the progress bar is
        // hidden and the card is shown. Empty: only the snackbar appears, and the card keeps its
        // current visibility.
        if (!deviceInfoDetail.isEmpty()) {
            DeviceInformationBinding binding = fragment.binding;
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; the same check repeats before every field.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceName.setText(CollectionsKt.first(deviceInfoDetail).getName());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceModel.setText(CollectionsKt.first(deviceInfoDetail).getModel());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceManufacture.setText(CollectionsKt.first(deviceInfoDetail).getManufacture());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceBrand.setText(CollectionsKt.first(deviceInfoDetail).getBrand());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceType.setText(CollectionsKt.first(deviceInfoDetail).getType());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceBoard.setText(CollectionsKt.first(deviceInfoDetail).getBoard());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // The view field iemi receives the value of getImei.
            binding.deviceIemi.setText(CollectionsKt.first(deviceInfoDetail).getImei());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceFingerPrint.setText(CollectionsKt.first(deviceInfoDetail).getFingerPrint());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceHardware.setText(CollectionsKt.first(deviceInfoDetail).getHardware());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceId.setText(CollectionsKt.first(deviceInfoDetail).getId());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceNetwork.setText(CollectionsKt.first(deviceInfoDetail).getNetwork());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceNetworkType.setText(CollectionsKt.first(deviceInfoDetail).getNetworkType());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceWifiMacAddress.setText(CollectionsKt.first(deviceInfoDetail).getWifiMacAddress());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceBluetoothMacAddress.setText(CollectionsKt.first(deviceInfoDetail).getBluetoothMacAddress());
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // INVISIBLE, so the bar keeps its space in the layout.
            binding.loadingProgressBar.setVisibility(View.INVISIBLE);
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.deviceInfoCv.setVisibility(View.VISIBLE);
            return;
        }
        DeviceInformationBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ScrollView scrollView = binding.deviceInfoScrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.deviceInfoMainLayout");
        // The scroll view is the view the snackbar is shown against.
        SnackbarHelper.show(activity, scrollView, "No Data Found", 2000);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Subscribing here, after onCreateView has set binding, keeps updates from reaching a null
        // binding.
        observeDeviceInfo();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own getLayoutInflater rather than the inflater passed in;
        // attachToParent is false because the fragment framework adds the returned root itself.
        DeviceInformationBinding binding = DeviceInformationBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
        this.binding = binding;
        // binding was just checked non-null, so this branch never runs.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return binding.getRoot();
    }
}
