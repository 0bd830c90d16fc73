/*
 * Fragment that shows one device's details. onCreateView inflates and stores the binding, then
 * onViewCreated subscribes to the view model's device info list with the activity as lifecycle
 * owner. Each update either fills the card from the first list item or shows a "No Data Found"
 * snackbar. The view model is created lazily through the provider classes in this package, with
 * this fragment as its store owner. The binding must be set before any update arrives, and the
 * order of the two lifecycle callbacks ensures it is.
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
    private final Lazy viewModel$delegate;

    public DeviceInfoFragment() {
        // The owner producer returns this fragment, so the view model lives in the fragment's own
        // store. LazyThreadSafetyMode.NONE means the owner lazy does no synchronization.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Nothing is resolved yet: the store, extras and factory providers run only on the first
        // getViewModel call. The extras producer is null, so CreationExtrasProvider falls back to
        // the owner's default extras.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceInfoViewModel.class), new ViewModelStoreProvider(owner$delegate), new CreationExtrasProvider(null, owner$delegate), new FactoryProvider(this, owner$delegate));
    }

    private final DeviceInfoViewModel getViewModel() {
        return (DeviceInfoViewModel) viewModel$delegate.getValue();
    }

    /**
     * Passes the activity, not the fragment's view lifecycle, as the owner, and registers a new
     * lambda on every call.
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
    private static final void showDeviceInfo(DeviceInfoFragment fragment, FragmentActivity fragmentActivity, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$it");
        Intrinsics.checkNotNullExpressionValue(arrayList, "deviceInfoDetail");
        // Non-empty: each text view gets the matching getter of item 0, then the progress bar is
        // hidden and the card is shown. Empty: only the snackbar appears, and the card keeps its
        // current visibility.
        if (!arrayList.isEmpty()) {
            DeviceInformationBinding deviceInformationBinding = fragment.binding;
            DeviceInformationBinding deviceInformationBinding2 = null;
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; the same check repeats before every field.
            if (deviceInformationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding = null;
            }
            deviceInformationBinding.deviceName.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getName());
            DeviceInformationBinding deviceInformationBinding3 = fragment.binding;
            if (deviceInformationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding3 = null;
            }
            deviceInformationBinding3.deviceModel.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getModel());
            DeviceInformationBinding deviceInformationBinding4 = fragment.binding;
            if (deviceInformationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding4 = null;
            }
            deviceInformationBinding4.deviceManufacture.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getManufacture());
            DeviceInformationBinding deviceInformationBinding5 = fragment.binding;
            if (deviceInformationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding5 = null;
            }
            deviceInformationBinding5.deviceBrand.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getBrand());
            DeviceInformationBinding deviceInformationBinding6 = fragment.binding;
            if (deviceInformationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding6 = null;
            }
            deviceInformationBinding6.deviceType.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getType());
            DeviceInformationBinding deviceInformationBinding7 = fragment.binding;
            if (deviceInformationBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding7 = null;
            }
            deviceInformationBinding7.deviceBoard.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getBoard());
            DeviceInformationBinding deviceInformationBinding8 = fragment.binding;
            if (deviceInformationBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding8 = null;
            }
            // The view field iemi receives the value of getImei.
            deviceInformationBinding8.deviceIemi.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getImei());
            DeviceInformationBinding deviceInformationBinding9 = fragment.binding;
            if (deviceInformationBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding9 = null;
            }
            deviceInformationBinding9.deviceFingerPrint.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getFingerPrint());
            DeviceInformationBinding deviceInformationBinding10 = fragment.binding;
            if (deviceInformationBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding10 = null;
            }
            deviceInformationBinding10.deviceHardware.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getHardware());
            DeviceInformationBinding deviceInformationBinding11 = fragment.binding;
            if (deviceInformationBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding11 = null;
            }
            deviceInformationBinding11.deviceId.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getId());
            DeviceInformationBinding deviceInformationBinding12 = fragment.binding;
            if (deviceInformationBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding12 = null;
            }
            deviceInformationBinding12.deviceNetwork.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getNetwork());
            DeviceInformationBinding deviceInformationBinding13 = fragment.binding;
            if (deviceInformationBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding13 = null;
            }
            deviceInformationBinding13.deviceNetworkType.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getNetworkType());
            DeviceInformationBinding deviceInformationBinding14 = fragment.binding;
            if (deviceInformationBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding14 = null;
            }
            deviceInformationBinding14.deviceWifiMacAddress.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getWifiMacAddress());
            DeviceInformationBinding deviceInformationBinding15 = fragment.binding;
            if (deviceInformationBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding15 = null;
            }
            deviceInformationBinding15.deviceBluetoothMacAddress.setText(((DeviceInfoItem) CollectionsKt.first(arrayList)).getBluetoothMacAddress());
            DeviceInformationBinding deviceInformationBinding16 = fragment.binding;
            if (deviceInformationBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                deviceInformationBinding16 = null;
            }
            // 4 is View.INVISIBLE, so the bar keeps its space in the layout; the 0 given to the
            // card below is View.VISIBLE.
            deviceInformationBinding16.loadingProgressBar.setVisibility(4);
            DeviceInformationBinding deviceInformationBinding17 = fragment.binding;
            if (deviceInformationBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                deviceInformationBinding2 = deviceInformationBinding17;
            }
            deviceInformationBinding2.deviceInfoCv.setVisibility(0);
            return;
        }
        DeviceInformationBinding deviceInformationBinding18 = fragment.binding;
        if (deviceInformationBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            deviceInformationBinding18 = null;
        }
        ScrollView scrollView = deviceInformationBinding18.deviceInfoScrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.deviceInfoMainLayout");
        // The scroll view is the view the snackbar is shown against.
        SnackbarHelper.show(fragmentActivity, scrollView, "No Data Found", 2000);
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
        DeviceInformationBinding inflate = DeviceInformationBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, container, false)");
        binding = inflate;
        // inflate was just checked non-null, so this branch never runs.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }
}
