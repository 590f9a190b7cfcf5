/*
 * Info screen for a Breezer3s device: editable name, MAC address and firmware version, with
 * renaming handled by the base class. It implements DeviceInfoView, so DeviceInfoPresenter can
 * reload the data, show errors and progress, or close the screen. Each onStart asks the host
 * activity to reload device info, which later arrives through onUpdateDeviceInfo. Firmware-update
 * info is received but not shown.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.DeviceInfoPresenter;
import com.milelia.magicair.migratemvp.presentation.view.DeviceInfoView;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.AndroidUtils;

import moxy.presenter.InjectPresenter;

public class Breezer3sDeviceInfoFragment extends AbsRenamingDeviceInformationFragment implements DeviceInfoView {

    @InjectView(R.id.frag_breezer3s_information_device_name)
    EditText deviceNameEdit;

    @InjectView(R.id.frag_breezer3s_information_mac)
    TitleValueTextView macText;

    @InjectView(R.id.frag_breezer3s_information_software_id)
    TitleValueTextView softwareIdText;

    @InjectView(R.id.frag_breezer3s_information_device_input_layout)
    TextInputLayout deviceInputLayout;

    /**
     * Assigned by Moxy through Breezer3sDeviceInfoFragment$$PresentersBinder; bindDeviceInfo
     * passes every bound device to it.
     */
    @InjectPresenter
    DeviceInfoPresenter mPresenter;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_breezer3s_information;
    }

    private void setupEditorAction() {
        deviceNameEdit.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * On Done, clears focus and hides the keyboard. It returns false so the event is not marked as
     * consumed.
     */
    private boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent) {
        if(i == EditorInfo.IME_ACTION_DONE) {
            deviceNameEdit.clearFocus();
            AndroidUtils.hideKeyboard(deviceNameEdit);
        }

        return false;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated, so the base text watcher is already attached.
        setupEditorAction();
    }

    @Override
    protected TextInputLayout provideDeviceNameInputLayout() {
        return deviceInputLayout;
    }

    @Override
    protected EditText provideDeviceNameEditText() {
        return deviceNameEdit;
    }

    @Override
    protected void bindDeviceInfo(final DeviceShortInfo deviceShortInfo, final boolean local) {
        // Later calls fire the base class watcher, which compares this text with the name and
        // hides save when they match.
        deviceNameEdit.setText(deviceShortInfo.getName());

        macText.setValueText(deviceShortInfo.getFormattedMacAddress());
        softwareIdText.setValueText(deviceShortInfo.getFirmwareVersion());

        mPresenter.setDevice(deviceShortInfo);
    }

    @Override
    protected void bindDeviceActualFirmwareVersionInfo(final DeviceUpdateInfo deviceUpdateInfo) {

    }

    /**
     * The DeviceInfoView callbacks map onto the base class helpers for reload, error, progress and
     * finishing the activity.
     */
    @Override
    public void reload() {
        reloadDeviceInfo();
    }

    @Override
    public void showError(final MagicAirApiException e) {
        showErrorMessage(e);
    }

    @Override
    public void showProgress() {
        setContentProgress(true);
    }

    @Override
    public void hideProgress() {
        setContentProgress(false);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen refreshes the data through the activity.
        reloadDeviceInfo();
    }
}
