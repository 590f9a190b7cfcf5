/*
 * Shows an IR module's name, MAC and firmware. Outside local control mode it also shows the linked
 * own device, with actions to change it, connect one, or edit its modes. It acts as the
 * OwnDeviceConnectingView of a Moxy presenter. A tap on connect hands the device info to that
 * presenter, and the view methods here open the adding wizard or selection screen, show an error,
 * or toggle content progress. Device info is reloaded on every start.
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
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter;
import com.milelia.magicair.migratemvp.presentation.view.OwnDeviceConnectingView;
import com.milelia.magicair.ui.activities.AddAirConditioningActivity;
import com.milelia.magicair.ui.activities.EditAirCondModesActivity;
import com.milelia.magicair.ui.activities.settings.OwnDeviceSelectingActivity;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.AndroidUtils;

import moxy.presenter.InjectPresenter;

public class IrModuleInfoFragment extends AbsRenamingDeviceInformationFragment implements OwnDeviceConnectingView {

    @InjectView(R.id.frag_irmodule_information_name)
    EditText nameEditText;
    @InjectView(R.id.frag_irmodule_information_input_layout)
    TextInputLayout inputLayout;
    @InjectView(R.id.frag_irmodule_information_mac)
    TitleValueTextView macView;
    /**
     * Filled by the generated presenters binder through a direct assignment, so it must stay
     * package-visible.
     */
    @InjectPresenter
    OwnDeviceConnectingPresenter ownDeviceConnectingPresenter;
    @InjectView(R.id.frag_irmodule_information_software_id)
    TitleValueTextView softwareIdView;
    @InjectView(R.id.frag_irmodule_information_connect_device)
    View connectDeviceView;
    @InjectView(R.id.frag_irmodule_information_own_device)
    View ownDeviceView;
    @InjectView(R.id.frag_irmodule_information_own_device_value)
    TitleValueTextView ownDeviceValueView;
    @InjectView(R.id.frag_irmodule_information_edit_modes)
    View editModesView;

    private void initEditorActionListener() {
        nameEditText.setOnEditorActionListener(this::handleEditorAction);
    }

    /**
     * Opens the own-device selection screen, keyed by the module's GUID.
     */
    private void openOwnDeviceSelecting(DeviceShortInfo deviceInfo, View clickedView) {
        OwnDeviceSelectingActivity.start(getContext(), deviceInfo.getGuid());
    }

    /**
     * Hands the connect action to the presenter instead of navigating directly.
     */
    private void connectOwnDevice(DeviceShortInfo deviceInfo, View clickedView) {
        ownDeviceConnectingPresenter.onUserClickConnectDevice(deviceInfo);
    }

    /**
     * Opens mode editing for this module, keyed by its GUID.
     */
    private void openEditAirCondModes(DeviceShortInfo deviceInfo, View clickedView) {
        String deviceGuid = deviceInfo.getGuid();
        EditAirCondModesActivity.startActivity(getContext(), deviceGuid);
    }

    /**
     * On Done, clears focus and hides the keyboard; returning false keeps the default handling.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            nameEditText.clearFocus();
            AndroidUtils.hideKeyboard(nameEditText);
        }

        return false;
    }

    @Override
    protected void bindDeviceInfo(DeviceShortInfo deviceInfo, boolean isLocalControlMode) {
        nameEditText.setText(deviceInfo.getName());

        macView.setValueText(deviceInfo.getFormattedMacAddress());
        softwareIdView.setValueText(deviceInfo.getFirmwareVersion());

        OwnDevice ownDevice = deviceInfo.getOwnDevice();
        // Local mode hides all three rows. Otherwise, a linked own device shows its row and mode
        // editing, and no link shows only the connect row.
        if (isLocalControlMode) {
            connectDeviceView.setVisibility(View.GONE);
            ownDeviceView.setVisibility(View.GONE);
            editModesView.setVisibility(View.GONE);
        }
        else {
            if (ownDevice != null) {
                ownDeviceView.setVisibility(View.VISIBLE);
                ownDeviceValueView
                        .setValueText(ownDevice.getName());
                connectDeviceView.setVisibility(View.GONE);
                editModesView.setVisibility(View.VISIBLE);
            }
            else {
                ownDeviceView.setVisibility(View.GONE);
                connectDeviceView.setVisibility(View.VISIBLE);
                editModesView.setVisibility(View.GONE);
            }
        }

        // Listeners are attached in every mode and on each bind, so they use the latest device
        // info. In local mode the rows are GONE, so they cannot be tapped.
        ownDeviceView
                .setOnClickListener(clicked -> openOwnDeviceSelecting(deviceInfo, clicked));
        connectDeviceView
                .setOnClickListener(clicked -> connectOwnDevice(deviceInfo, clicked));
        editModesView
                .setOnClickListener(clicked -> openEditAirCondModes(deviceInfo, clicked));
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_irmodule_information;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEditorActionListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start makes a device linked or renamed in another activity appear on
        // return.
        reloadDeviceInfo();
    }

    @Override
    public void openOwnDeviceAddingWizard(String deviceGuid) {
        // Starts the wizard for adding an own device to the module with this GUID.
        AddAirConditioningActivity.startForConditioningAdding(getContext(), deviceGuid, false);
    }

    @Override
    public void openOwnDeviceSelectingScreen(String deviceGuid) {
        // Same destination as a tap on the own-device row.
        OwnDeviceSelectingActivity.start(getContext(), deviceGuid);
    }

    @Override
    protected void bindDeviceActualFirmwareVersionInfo(DeviceUpdateInfo updateInfo) {
    }

    @Override
    protected EditText provideDeviceNameEditText() {
        return nameEditText;
    }

    @Override
    protected TextInputLayout provideDeviceNameInputLayout() {
        return inputLayout;
    }

    /**
     * Presenter callbacks: connect errors go to the base error display, and progress maps onto the
     * base content-progress toggle.
     */
    @Override
    public void showOwnDeviceConnectingError(MagicAirApiException e) {
        showErrorMessage(e);
    }

    @Override
    public void showOwnDeviceConnectingProgress() {
        setContentProgress(true);
    }

    @Override
    public void hideOwnDeviceConnectingProgress() {
        setContentProgress(false);
    }

}
