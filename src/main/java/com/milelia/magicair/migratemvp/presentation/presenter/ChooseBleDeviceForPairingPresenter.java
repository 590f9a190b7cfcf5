/*
 * Backs a screen for choosing a Bluetooth device to pair. On construction it injects dependencies,
 * offers only the TION_3S promotion or exits if that promotion is missing, and asks for the
 * permission rationale. Hiding the rationale requests the permission, and a denial exits. Moving
 * on is allowed only while the Bluetooth status manager reports connected.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.view.ChooseBleDeviceForPairingView;
import com.milelia.magicair.ui.fragments.wizards.DevicePromotion;

import java.util.Collections;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import timber.log.Timber;

@InjectViewState
public class ChooseBleDeviceForPairingPresenter extends MvpPresenter<ChooseBleDeviceForPairingView> {

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    BluetoothStatusManager bluetoothStatusManager;


    public ChooseBleDeviceForPairingPresenter() {
        // Injection has to come first, because resourceProvider and bluetoothStatusManager are
        // null until it runs.
        DependencyManager.getAppComponent().inject(this);
        loadAvailableDevices();
        getViewState().showPermissionRationale();
    }

    /**
     * Offers a one-item list containing only TION_3S. If the promotion collection has no entry for
     * it, the screen logs the problem and exits.
     */
    private void loadAvailableDevices() {
        DevicePromotion tion3s = DevicePromotion.Collection.get(DeviceType.TION_3S);
        if (tion3s != null) {
            getViewState().setAvailableDevices(Collections.singletonList(tion3s));
        } else {
            Timber.e("Device promotion did't contain this deviceType.");
            getViewState().exit();
        }
    }

    public void userClickBuy(DevicePromotion promotion) {
        getViewState().openWebPage(promotion.getShopUrlRes());
    }

    public void userClickMagicAirShop() {
        getViewState().openWebPage(R.string.url_magicair_shop);
    }

    public void onPermissionDenied() {
        getViewState().exit();
    }

    public void onPermissionGranted() {

    }

    /**
     * When Bluetooth is not connected, a scan-error message is shown and the promotion is not
     * passed on.
     */
    public void userClickNext(DevicePromotion promotion) {
        if (bluetoothStatusManager.isConnected()) {
            getViewState().goNext(promotion);
        } else {
            getViewState().showError(resourceProvider.getString(R.string.msg_ble_scan_error));
        }
    }

    public void userHideError() {
        getViewState().hideError();
    }

    /**
     * The rationale is hidden before the permission request is made.
     */
    public void userHidePermissionRationale() {
        getViewState().hidePermissionRationale();
        getViewState().requestPermission();
    }

}
