/*
 * Holds typed, final references to the views of the fragment_device_information layout: a
 * ScrollView root, a CardView, a ProgressBar, and sets of a ConstraintLayout plus
 * AppCompatTextViews that share a name prefix. inflate creates the tree and passes its root to
 * bind. bind looks up each required view in a fixed order and builds one instance through the
 * private constructor. The first view not found stops the lookups and throws a
 * NullPointerException carrying that view's resource name. A caller therefore gets either a
 * binding whose fields are all non-null, or no binding at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;

import androidx.viewbinding.ViewBindings;

public final class DeviceInformationBinding {
  /**
   * getRoot returns this view. It is the same object as deviceInfoScrollView, because bind passes
   * the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields come in groups sharing a prefix: a value text view, a ConstraintLayout with the suffix
   * Layout, and a text view with the suffix Title. deviceName is the one prefix with no Title
   * partner.
   */
  @NonNull
  public final AppCompatTextView deviceBluetoothMacAddress;

  @NonNull
  public final ConstraintLayout deviceBluetoothMacAddressLayout;

  @NonNull
  public final AppCompatTextView deviceBluetoothMacAddressTitle;

  @NonNull
  public final AppCompatTextView deviceBoard;

  @NonNull
  public final ConstraintLayout deviceBoardLayout;

  @NonNull
  public final AppCompatTextView deviceBoardTitle;

  @NonNull
  public final AppCompatTextView deviceBrand;

  @NonNull
  public final ConstraintLayout deviceBrandLayout;

  @NonNull
  public final AppCompatTextView deviceBrandTitle;

  @NonNull
  public final AppCompatTextView deviceFingerPrint;

  @NonNull
  public final ConstraintLayout deviceFingerPrintLayout;

  @NonNull
  public final AppCompatTextView deviceFingerPrintTitle;

  @NonNull
  public final AppCompatTextView deviceHardware;

  @NonNull
  public final ConstraintLayout deviceHardwareLayout;

  @NonNull
  public final AppCompatTextView deviceHardwareTitle;

  @NonNull
  public final AppCompatTextView deviceId;

  @NonNull
  public final ConstraintLayout deviceIdLayout;

  @NonNull
  public final AppCompatTextView deviceIdTitle;

  @NonNull
  public final AppCompatTextView deviceIemi;

  @NonNull
  public final ConstraintLayout deviceIemiLayout;

  @NonNull
  public final AppCompatTextView deviceIemiTitle;

  /**
   * The card is found by id like the text views, unlike the scroll view field below, which is
   * never looked up.
   */
  @NonNull
  public final CardView deviceInfoCv;

  /**
   * bind never searches for this by id; it is filled with the root itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ScrollView deviceInfoScrollView;

  @NonNull
  public final AppCompatTextView deviceInfoTitle;

  @NonNull
  public final AppCompatTextView deviceManufacture;

  @NonNull
  public final ConstraintLayout deviceManufactureLayout;

  @NonNull
  public final AppCompatTextView deviceManufactureTitle;

  @NonNull
  public final AppCompatTextView deviceModel;

  @NonNull
  public final ConstraintLayout deviceModelLayout;

  @NonNull
  public final AppCompatTextView deviceModelTitle;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final ConstraintLayout deviceNameLayout;

  @NonNull
  public final AppCompatTextView deviceNetwork;

  @NonNull
  public final ConstraintLayout deviceNetworkLayout;

  @NonNull
  public final AppCompatTextView deviceNetworkTitle;

  @NonNull
  public final AppCompatTextView deviceNetworkType;

  @NonNull
  public final ConstraintLayout deviceNetworkTypeLayout;

  @NonNull
  public final AppCompatTextView deviceNetworkTypeTitle;

  @NonNull
  public final AppCompatTextView deviceType;

  @NonNull
  public final ConstraintLayout deviceTypeLayout;

  @NonNull
  public final AppCompatTextView deviceTypeTitle;

  @NonNull
  public final AppCompatTextView deviceWifiMacAddress;

  @NonNull
  public final ConstraintLayout deviceWifiMacAddressLayout;

  @NonNull
  public final AppCompatTextView deviceWifiMacAddressTitle;

  /**
   * This is looked up last. A tree that lacks it still fails the whole bind, even when every other
   * view was found.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the field order and are stored without further checks.
   */
  private DeviceInformationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView deviceBluetoothMacAddress,
      @NonNull ConstraintLayout deviceBluetoothMacAddressLayout,
      @NonNull AppCompatTextView deviceBluetoothMacAddressTitle,
      @NonNull AppCompatTextView deviceBoard, @NonNull ConstraintLayout deviceBoardLayout,
      @NonNull AppCompatTextView deviceBoardTitle, @NonNull AppCompatTextView deviceBrand,
      @NonNull ConstraintLayout deviceBrandLayout, @NonNull AppCompatTextView deviceBrandTitle,
      @NonNull AppCompatTextView deviceFingerPrint,
      @NonNull ConstraintLayout deviceFingerPrintLayout,
      @NonNull AppCompatTextView deviceFingerPrintTitle, @NonNull AppCompatTextView deviceHardware,
      @NonNull ConstraintLayout deviceHardwareLayout,
      @NonNull AppCompatTextView deviceHardwareTitle, @NonNull AppCompatTextView deviceId,
      @NonNull ConstraintLayout deviceIdLayout, @NonNull AppCompatTextView deviceIdTitle,
      @NonNull AppCompatTextView deviceIemi, @NonNull ConstraintLayout deviceIemiLayout,
      @NonNull AppCompatTextView deviceIemiTitle, @NonNull CardView deviceInfoCv,
      @NonNull ScrollView deviceInfoScrollView, @NonNull AppCompatTextView deviceInfoTitle,
      @NonNull AppCompatTextView deviceManufacture,
      @NonNull ConstraintLayout deviceManufactureLayout,
      @NonNull AppCompatTextView deviceManufactureTitle, @NonNull AppCompatTextView deviceModel,
      @NonNull ConstraintLayout deviceModelLayout, @NonNull AppCompatTextView deviceModelTitle,
      @NonNull AppCompatTextView deviceName, @NonNull ConstraintLayout deviceNameLayout,
      @NonNull AppCompatTextView deviceNetwork, @NonNull ConstraintLayout deviceNetworkLayout,
      @NonNull AppCompatTextView deviceNetworkTitle,
      @NonNull AppCompatTextView deviceNetworkType,
      @NonNull ConstraintLayout deviceNetworkTypeLayout,
      @NonNull AppCompatTextView deviceNetworkTypeTitle, @NonNull AppCompatTextView deviceType,
      @NonNull ConstraintLayout deviceTypeLayout, @NonNull AppCompatTextView deviceTypeTitle,
      @NonNull AppCompatTextView deviceWifiMacAddress,
      @NonNull ConstraintLayout deviceWifiMacAddressLayout,
      @NonNull AppCompatTextView deviceWifiMacAddressTitle,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.deviceBluetoothMacAddress = deviceBluetoothMacAddress;
    this.deviceBluetoothMacAddressLayout = deviceBluetoothMacAddressLayout;
    this.deviceBluetoothMacAddressTitle = deviceBluetoothMacAddressTitle;
    this.deviceBoard = deviceBoard;
    this.deviceBoardLayout = deviceBoardLayout;
    this.deviceBoardTitle = deviceBoardTitle;
    this.deviceBrand = deviceBrand;
    this.deviceBrandLayout = deviceBrandLayout;
    this.deviceBrandTitle = deviceBrandTitle;
    this.deviceFingerPrint = deviceFingerPrint;
    this.deviceFingerPrintLayout = deviceFingerPrintLayout;
    this.deviceFingerPrintTitle = deviceFingerPrintTitle;
    this.deviceHardware = deviceHardware;
    this.deviceHardwareLayout = deviceHardwareLayout;
    this.deviceHardwareTitle = deviceHardwareTitle;
    this.deviceId = deviceId;
    this.deviceIdLayout = deviceIdLayout;
    this.deviceIdTitle = deviceIdTitle;
    this.deviceIemi = deviceIemi;
    this.deviceIemiLayout = deviceIemiLayout;
    this.deviceIemiTitle = deviceIemiTitle;
    this.deviceInfoCv = deviceInfoCv;
    this.deviceInfoScrollView = deviceInfoScrollView;
    this.deviceInfoTitle = deviceInfoTitle;
    this.deviceManufacture = deviceManufacture;
    this.deviceManufactureLayout = deviceManufactureLayout;
    this.deviceManufactureTitle = deviceManufactureTitle;
    this.deviceModel = deviceModel;
    this.deviceModelLayout = deviceModelLayout;
    this.deviceModelTitle = deviceModelTitle;
    this.deviceName = deviceName;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceNetwork = deviceNetwork;
    this.deviceNetworkLayout = deviceNetworkLayout;
    this.deviceNetworkTitle = deviceNetworkTitle;
    this.deviceNetworkType = deviceNetworkType;
    this.deviceNetworkTypeLayout = deviceNetworkTypeLayout;
    this.deviceNetworkTypeTitle = deviceNetworkTypeTitle;
    this.deviceType = deviceType;
    this.deviceTypeLayout = deviceTypeLayout;
    this.deviceTypeTitle = deviceTypeTitle;
    this.deviceWifiMacAddress = deviceWifiMacAddress;
    this.deviceWifiMacAddressLayout = deviceWifiMacAddressLayout;
    this.deviceWifiMacAddressTitle = deviceWifiMacAddressTitle;
    this.loadingProgressBar = loadingProgressBar;
  }

  /**
   * Returns the view that was passed to bind: the top of the tree that all public fields point
   * into. Every call returns the same instance.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. The addView below does the attaching when requested, so attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_device_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a freshly inflated tree and a tree supplied by a caller pass
    // the same checks.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, not only one produced by inflate.
   * Lookups run in field order inside the labelled block, and each failure breaks to the throw
   * after the block with id still set to the missing view.
   */
  @NonNull
  public static DeviceInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below. The block ends in a
    // return, so it never falls through on success.
    missingId: {
      id = R.id.device_bluetoothMacAddress;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has this id but another class throws ClassCastException here
      // rather than yielding null.
      AppCompatTextView deviceBluetoothMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceBluetoothMacAddress == null) {
        break missingId;
      }

      // Each id is stored before its lookup, so at any break, id names exactly the view just
      // searched for.
      id = R.id.device_bluetoothMacAddress_layout;
      ConstraintLayout deviceBluetoothMacAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceBluetoothMacAddressLayout == null) {
        break missingId;
      }

      id = R.id.device_bluetoothMacAddress_title;
      AppCompatTextView deviceBluetoothMacAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceBluetoothMacAddressTitle == null) {
        break missingId;
      }

      // Example: if the three Bluetooth views are present but device_board is absent, this returns
      // null and id still equals R.id.device_board. The break leads to a message naming that id,
      // and no later view is looked up.
      id = R.id.device_board;
      AppCompatTextView deviceBoard = ViewBindings.findChildViewById(rootView, id);
      if (deviceBoard == null) {
        break missingId;
      }

      id = R.id.device_board_layout;
      ConstraintLayout deviceBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceBoardLayout == null) {
        break missingId;
      }

      id = R.id.device_board_title;
      AppCompatTextView deviceBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceBoardTitle == null) {
        break missingId;
      }

      id = R.id.device_brand;
      AppCompatTextView deviceBrand = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrand == null) {
        break missingId;
      }

      id = R.id.device_brand_layout;
      ConstraintLayout deviceBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrandLayout == null) {
        break missingId;
      }

      id = R.id.device_brand_title;
      AppCompatTextView deviceBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrandTitle == null) {
        break missingId;
      }

      id = R.id.device_fingerPrint;
      AppCompatTextView deviceFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (deviceFingerPrint == null) {
        break missingId;
      }

      id = R.id.device_fingerPrint_layout;
      ConstraintLayout deviceFingerPrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceFingerPrintLayout == null) {
        break missingId;
      }

      id = R.id.device_fingerPrint_title;
      AppCompatTextView deviceFingerPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceFingerPrintTitle == null) {
        break missingId;
      }

      id = R.id.device_hardware;
      AppCompatTextView deviceHardware = ViewBindings.findChildViewById(rootView, id);
      if (deviceHardware == null) {
        break missingId;
      }

      id = R.id.device_hardware_layout;
      ConstraintLayout deviceHardwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceHardwareLayout == null) {
        break missingId;
      }

      id = R.id.device_hardware_title;
      AppCompatTextView deviceHardwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceHardwareTitle == null) {
        break missingId;
      }

      // Lookups search the subtree under rootView, not only its direct children. These views may
      // therefore sit at any depth, for example inside the card.
      id = R.id.device_id;
      AppCompatTextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.device_id_layout;
      ConstraintLayout deviceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdLayout == null) {
        break missingId;
      }

      id = R.id.device_id_title;
      AppCompatTextView deviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTitle == null) {
        break missingId;
      }

      // device_iemi is the id used for this field, with the same _layout and _title suffixes as
      // the other groups.
      id = R.id.device_iemi;
      AppCompatTextView deviceIemi = ViewBindings.findChildViewById(rootView, id);
      if (deviceIemi == null) {
        break missingId;
      }

      id = R.id.device_iemi_layout;
      ConstraintLayout deviceIemiLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceIemiLayout == null) {
        break missingId;
      }

      id = R.id.device_iemi_title;
      AppCompatTextView deviceIemiTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIemiTitle == null) {
        break missingId;
      }

      id = R.id.deviceInfo_cv;
      CardView deviceInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoCv == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than searched for among its
      // children. id is not updated because this step cannot produce null, and a root that is not
      // a ScrollView throws ClassCastException.
      ScrollView deviceInfoScrollView = (ScrollView) rootView;

      // Lookups resume after the cast. The cast sits between the card and this title in field
      // order, which keeps the local names matching the constructor's parameter order.
      id = R.id.deviceInfo_title;
      AppCompatTextView deviceInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTitle == null) {
        break missingId;
      }

      id = R.id.device_manufacture;
      AppCompatTextView deviceManufacture = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufacture == null) {
        break missingId;
      }

      id = R.id.device_manufacture_layout;
      ConstraintLayout deviceManufactureLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufactureLayout == null) {
        break missingId;
      }

      id = R.id.device_manufacture_title;
      AppCompatTextView deviceManufactureTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceManufactureTitle == null) {
        break missingId;
      }

      id = R.id.device_model;
      AppCompatTextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_model_layout;
      ConstraintLayout deviceModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelLayout == null) {
        break missingId;
      }

      id = R.id.device_model_title;
      AppCompatTextView deviceModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelTitle == null) {
        break missingId;
      }

      // device_name has only value and layout ids, so no title lookup follows and the next id is
      // device_network.
      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_layout;
      ConstraintLayout deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.device_network;
      AppCompatTextView deviceNetwork = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetwork == null) {
        break missingId;
      }

      id = R.id.device_network_layout;
      ConstraintLayout deviceNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkLayout == null) {
        break missingId;
      }

      id = R.id.device_network_title;
      AppCompatTextView deviceNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkTitle == null) {
        break missingId;
      }

      // device_network and device_networkType are distinct ids with separate fields. If two lines
      // here swapped ids, the wrong text view would be bound without any error, since both are
      // AppCompatTextView.
      id = R.id.device_networkType;
      AppCompatTextView deviceNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkType == null) {
        break missingId;
      }

      id = R.id.device_networkType_layout;
      ConstraintLayout deviceNetworkTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkTypeLayout == null) {
        break missingId;
      }

      id = R.id.device_networkType_title;
      AppCompatTextView deviceNetworkTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceNetworkTypeTitle == null) {
        break missingId;
      }

      id = R.id.device_type;
      AppCompatTextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.device_type_layout;
      ConstraintLayout deviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.device_type_title;
      AppCompatTextView deviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.device_wifiMacAddress;
      AppCompatTextView deviceWifiMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceWifiMacAddress == null) {
        break missingId;
      }

      id = R.id.device_wifiMacAddress_layout;
      ConstraintLayout deviceWifiMacAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceWifiMacAddressLayout == null) {
        break missingId;
      }

      id = R.id.device_wifiMacAddress_title;
      AppCompatTextView deviceWifiMacAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceWifiMacAddressTitle == null) {
        break missingId;
      }

      // Being last, this check runs only after every text view, layout and the card have been
      // found.
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast again for the root
      // field, giving the same object already passed as deviceInfoScrollView.
      return new DeviceInformationBinding((ScrollView) rootView, deviceBluetoothMacAddress,
          deviceBluetoothMacAddressLayout, deviceBluetoothMacAddressTitle, deviceBoard,
          deviceBoardLayout, deviceBoardTitle, deviceBrand, deviceBrandLayout, deviceBrandTitle,
          deviceFingerPrint, deviceFingerPrintLayout, deviceFingerPrintTitle, deviceHardware,
          deviceHardwareLayout, deviceHardwareTitle, deviceId, deviceIdLayout, deviceIdTitle,
          deviceIemi, deviceIemiLayout, deviceIemiTitle, deviceInfoCv, deviceInfoScrollView,
          deviceInfoTitle, deviceManufacture, deviceManufactureLayout, deviceManufactureTitle,
          deviceModel, deviceModelLayout, deviceModelTitle, deviceName, deviceNameLayout,
          deviceNetwork, deviceNetworkLayout, deviceNetworkTitle, deviceNetworkType,
          deviceNetworkTypeLayout, deviceNetworkTypeTitle, deviceType, deviceTypeLayout,
          deviceTypeTitle, deviceWifiMacAddress, deviceWifiMacAddressLayout,
          deviceWifiMacAddressTitle, loadingProgressBar);
    }
    // id holds the first missing view's id. getResourceName turns it into the package:type/entry
    // form, for example a name ending in id/device_board. It throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, even if several views are absent, because
    // the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
