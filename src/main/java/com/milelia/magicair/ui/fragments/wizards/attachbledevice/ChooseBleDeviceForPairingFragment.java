/*
 * First step of the BLE attach wizard. The presenter supplies DevicePromotion entries through
 * setAvailableDevices, and each becomes an expandable row whose Next and Buy buttons report their
 * own promotion to ChooseBleDeviceForPairingPresenter. When the presenter answers with
 * goNext(promotion), a config bundle for that device type is stored on the host activity before
 * the wizard advances. The fragment also requests coarse location permission through RxPermissions
 * and shows error and rationale dialogs whose OK buttons report back to the presenter.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ChooseBleDeviceForPairingView;
import com.milelia.magicair.ui.activities.WebviewActivity;
import com.milelia.magicair.ui.fragments.wizards.DevicePromotion;
import com.milelia.magicair.utils.AndroidUtils;
import com.milelia.magicair.utils.AnimationUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;

public class ChooseBleDeviceForPairingFragment extends AbsAttachBleDeviceFragment implements ChooseBleDeviceForPairingView {

    @InjectView(R.id.frag_choose_ble_device_for_pairing_container_device)
    LinearLayout devicesContainer;
    @InjectView(R.id.frag_choose_ble_device_for_pairing_button_shop)
    View shopButton;

    @InjectPresenter
    ChooseBleDeviceForPairingPresenter presenter;

    /**
     * The currently shown dialogs are kept here so hideError and hidePermissionRationale can
     * dismiss them.
     */
    private Dialog errorDialog;
    private Dialog permissionRationaleDialog;

    private void onShopClicked(View v) {
        presenter.userClickMagicAirShop();
    }

    /**
     * Receives the RxPermissions result. It is declared to throw Exception to match the RxJava
     * Consumer it is passed as in requestPermission.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            presenter.onPermissionGranted();
        } else {
            presenter.onPermissionDenied();
        }
    }

    private void onPromotionNextClicked(DevicePromotion promotion, View v) {
        presenter.userClickNext(promotion);
    }

    private void onPromotionBuyClicked(DevicePromotion promotion, View v) {
        presenter.userClickBuy(promotion);
    }

    private void onErrorDismissed(DialogInterface dialog, int which) {
        presenter.userHideError();
    }

    private void onRationaleDismissed(DialogInterface dialog, int which) {
        presenter.userHidePermissionRationale();
    }

    @Override
    public void exit() {
        goBack();
    }

    @Override
    public void goNext(DevicePromotion promotion) {
        // The bundle is stored before goNext because the welcome step reads it in its
        // onViewCreated.
        setConfigBundle(new AttachBleDeviceConfigBundle(getContext(), promotion.getDeviceType()));
        goNext();
    }

    @Override
    public void hideError() {
        // The field is null before any error has been shown, and calling dismiss on a dialog that
        // is already closed has no effect.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void hidePermissionRationale() {
        if (permissionRationaleDialog != null) {
            permissionRationaleDialog.dismiss();
        }
    }

    @Override
    public boolean onBackButtonPressed() {
        // Back leaves this step through goBack and returns true to report the press as handled.
        goBack();
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shopButton.setOnClickListener(this::onShopClicked);
    }

    @Override
    public void openWebPage(@StringRes int localeLinkRes) {
        // The page title comes from R.string.tion and the address from the given string resource.
        startActivity(WebviewActivity.getStartIntent(getContext(), getString(R.string.tion), getString(localeLinkRes), "-1", "-1"));
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is neither kept nor
     * disposed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestPermission() {
        // RxPermissions emits true when ACCESS_COARSE_LOCATION is granted and false otherwise.
        // onPermissionResult maps that value to the presenter's granted or denied callback.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(this::onPermissionResult);
    }

    @Override
    public void setAvailableDevices(List<DevicePromotion> promotions) {
        // Clears earlier rows so that each call replaces the list; an empty list leaves the
        // container empty.
        devicesContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (DevicePromotion promotion : promotions) {
            // Each lambda captures its own promotion, so a row's buttons always report the
            // promotion that row was built from.
            devicesContainer.addView(new DeviceForPairingSectionBuilder(inflater, devicesContainer)
                    .icon(promotion.getIconRes())
                    .name(promotion.getNameRes())
                    .subName(promotion.getSubNameRes())
                    .nextListener(v -> onPromotionNextClicked(promotion, v))
                    .description(promotion.getDescriptionRes())
                    .buyListener(v -> onPromotionBuyClicked(promotion, v))
                    .build());
        }
    }

    @Override
    public void showError(String errorText) {
        // Any previous error dialog is closed first, so errorDialog refers only to the newest one.
        hideError();
        errorDialog = new AlertDialog.Builder(getContext())
                .setMessage(errorText)
                .setPositiveButton(android.R.string.ok, this::onErrorDismissed)
                .show();
    }

    @Override
    public void showPermissionRationale() {
        RxPermissions permissions = new RxPermissions(getActivity());
        // No rationale is shown once the permission is already granted.
        if (permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) return;

        hidePermissionRationale();
        // Because the dialog is not cancelable, the user can close it only with OK, which reports
        // userHidePermissionRationale to the presenter; hidePermissionRationale can still dismiss
        // it from code.
        permissionRationaleDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.ble_permission_rationale)
                .setPositiveButton(android.R.string.ok, this::onRationaleDismissed)
                .setCancelable(false)
                .show();
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_choose_ble_device_for_pairing;
    }

    /**
     * Builds one device row for setAvailableDevices. The fluent setters record resources and
     * listeners, and build inflates and fills the row. Setters left uncalled leave 0 or null, and
     * build passes those values unchanged to AndroidUtils.setOrHide and setListenerOrNot.
     */
    public static class DeviceForPairingSectionBuilder {

        private LayoutInflater inflater;
        private ViewGroup parent;
        private int nameRes;
        private int subNameRes;
        private int iconRes;
        private int descriptionRes;
        private View.OnClickListener nextListener;
        private View.OnClickListener buyListener;

        public DeviceForPairingSectionBuilder(LayoutInflater inflater, ViewGroup parent) {
            this.inflater = inflater;
            this.parent = parent;
        }

        public View build() {
            // attachToRoot is false, so the row takes the parent's layout params but is added by
            // the caller with addView.
            View root = inflater.inflate(R.layout.item_promotion_ble_device_view, parent, false);
            View staticPanel = root.findViewById(R.id.item_promotion_ble_device_linear_layout_static_panel);

            ImageView icon = root.findViewById(R.id.item_promotion_ble_device_image_view_icon);
            TextView name = root.findViewById(R.id.item_promotion_ble_device_text_view_name);
            TextView subName = root.findViewById(R.id.item_promotion_ble_device_text_view_sub_name);
            View nextButton = root.findViewById(R.id.item_promotion_ble_device_image_view_button_next);
            View breezerInfo = root.findViewById(R.id.item_promotion_ble_device_linear_layout_breezier_info);
            TextView description = root.findViewById(R.id.item_promotion_ble_device_text_view_description);
            Button buyButton = root.findViewById(R.id.item_promotion_ble_device_button_buy);

            AndroidUtils.setOrHide(icon, iconRes);
            AndroidUtils.setOrHide(name, nameRes);
            AndroidUtils.setOrHide(subName, subNameRes);
            AndroidUtils.setOrHide(description, descriptionRes);
            AndroidUtils.setListenerOrNot(nextButton, nextListener);
            AndroidUtils.setListenerOrNot(buyButton, buyListener);

            // The info section starts hidden, and tapping the static panel toggles it open or
            // closed.
            breezerInfo.setVisibility(View.GONE);
            staticPanel.setOnClickListener(v -> toggleExpansion(breezerInfo, v));
            AndroidUtils.makeSemiTransparentOnPress(nextButton);

            return root;
        }

        public DeviceForPairingSectionBuilder buyListener(View.OnClickListener buyListener) {
            this.buyListener = buyListener;
            return this;
        }

        public DeviceForPairingSectionBuilder description(@StringRes int descriptionRes) {
            this.descriptionRes = descriptionRes;
            return this;
        }

        public DeviceForPairingSectionBuilder icon(@DrawableRes int icon) {
            this.iconRes = icon;
            return this;
        }

        public DeviceForPairingSectionBuilder name(@StringRes int name) {
            this.nameRes = name;
            return this;
        }

        public DeviceForPairingSectionBuilder nextListener(View.OnClickListener nextListener) {
            this.nextListener = nextListener;
            return this;
        }

        public DeviceForPairingSectionBuilder subName(@StringRes int subName) {
            this.subNameRes = subName;
            return this;
        }

        private static void toggleExpansion(View view, View toggleBtn) {
            // Any state other than VISIBLE, including the GONE set by build, leads to expand.
            if (view.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(view, null);
            } else {
                AnimationUtils.expand(view, null);
            }
        }
    }
}
