/*
 * Info screen for a Breezer4s device: editable name, MAC address and firmware version, plus
 * switches for light and sound indication, each with its own progress bar. Renaming comes from the
 * base class, and the DeviceInfoView callbacks let DeviceInfoPresenter reload, show errors or
 * progress, and close the screen. Every bind redraws both switches from the device data and from
 * ChangeDeviceSettingsManager's pending requests. A toggle sends an edited copy of the data
 * through changeParameter and leaves that switch disabled until a later bind finds nothing
 * pending. Each onStart asks the host activity to reload device info.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.DeviceInfoPresenter;
import com.milelia.magicair.migratemvp.presentation.view.DeviceInfoView;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.AndroidUtils;

import moxy.presenter.InjectPresenter;

public class Breezer4sDeviceInfoFragment extends AbsRenamingDeviceInformationFragment implements DeviceInfoView {

    @InjectView(R.id.frag_breezer4s_information_device_name)
    EditText deviceNameEdit;

    @InjectView(R.id.frag_breezer4s_information_mac)
    TitleValueTextView macText;

    @InjectView(R.id.frag_breezer4s_information_software_id)
    TitleValueTextView softwareIdText;

    @InjectView(R.id.frag_breezer4s_information_device_input_layout)
    TextInputLayout deviceInputLayout;

    @InjectView(R.id.frag_breezer4s_information_light_indication)
    SwitchCompat lightIndicationSwitch;

    @InjectView(R.id.frag_breezer4s_information_sound_indication)
    SwitchCompat soundIndicationSwitch;

    /**
     * Shown while a light indication request is pending; bindLightIndication and
     * onLightIndicationChanged set its visibility.
     */
    @InjectView(R.id.progress_light_indication)
    ProgressBar lightProgress;

    /**
     * Same role as lightProgress, for sound indication.
     */
    @InjectView(R.id.progress_sound_indication)
    ProgressBar soundProgress;

    /**
     * Assigned by Moxy through Breezer4sDeviceInfoFragment$$PresentersBinder.
     */
    @InjectPresenter
    DeviceInfoPresenter mPresenter;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_breezer4s_information;
    }

    private void setupEditorAction() {
        deviceNameEdit.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * On Done, clears focus and hides the keyboard; returns false so the event is not marked as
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
        // Later calls fire the base class watcher, which hides save when this text equals the
        // device name.
        deviceNameEdit.setText(deviceShortInfo.getName());

        macText.setValueText(deviceShortInfo.getFormattedMacAddress());
        softwareIdText.setValueText(deviceShortInfo.getFirmwareVersion());

        mPresenter.setDevice(deviceShortInfo);

        // Unlike the base station screen, the local mode flag is ignored, so both switches stay
        // active in Udp mode.
        bindLightIndication(deviceShortInfo);
        bindSoundIndication(deviceShortInfo);
    }

    /**
     * Rebuilds the light switch from scratch on every bind, which is how it becomes enabled again
     * after a request finishes.
     */
    private void bindLightIndication(final DeviceShortInfo deviceShortInfo) {
        final DeviceData deviceData = deviceShortInfo.getDeviceData();
        final boolean parameterChangingInProgress = isParameterChangingInProgress(DeviceProcessingSettings.ChangedParameter.LIGHT_INDICATION);

        lightIndicationSwitch.setEnabled(!parameterChangingInProgress);
        // INVISIBLE, not GONE, keeps the progress bar's space so the layout doesn't shift when it
        // appears.
        lightProgress.setVisibility(parameterChangingInProgress ? View.VISIBLE : View.INVISIBLE);
        // Detaching the listener stops the setChecked call below from sending a new change
        // request.
        lightIndicationSwitch.setOnCheckedChangeListener(null);
        // On only when brightness is exactly 1; null data shows as off.
        lightIndicationSwitch.setChecked(deviceData != null && deviceData.getBacklightBrightness() == 1);
        lightIndicationSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onLightIndicationChanged(buttonView, isChecked));
    }

    /**
     * Same steps as bindLightIndication, but reading the sound flag and checking the
     * SOUND_INDICATION request.
     */
    private void bindSoundIndication(final DeviceShortInfo deviceShortInfo) {
        final DeviceData deviceData = deviceShortInfo.getDeviceData();
        final boolean parameterChangingInProgress = isParameterChangingInProgress(DeviceProcessingSettings.ChangedParameter.SOUND_INDICATION);

        soundIndicationSwitch.setEnabled(!parameterChangingInProgress);
        soundProgress.setVisibility(parameterChangingInProgress ? View.VISIBLE : View.INVISIBLE);
        soundIndicationSwitch.setOnCheckedChangeListener(null);
        // Null device data shows the switch as off.
        soundIndicationSwitch.setChecked(deviceData != null && deviceData.isSoundEnable());
        soundIndicationSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onSoundIndicationChanged(buttonView, isChecked));
    }

    @Override
    protected void bindDeviceActualFirmwareVersionInfo(final DeviceUpdateInfo deviceUpdateInfo) {

    }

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

        reloadDeviceInfo();
    }

    /**
     * Locks the switch and shows progress before sending; both stay that way until the next bind.
     * If changeParameter finds no device data, nothing is sent, but the switch stays locked until
     * then.
     */
    private void onLightIndicationChanged(final CompoundButton buttonView, final boolean isChecked) {
        lightIndicationSwitch.setEnabled(false);
        lightProgress.setVisibility(View.VISIBLE);

        changeParameter(DeviceProcessingSettings.ChangedParameter.LIGHT_INDICATION,
                deviceData -> Breezer4sDeviceInfoFragment.applyLightIndication(isChecked, deviceData));
        // Only the light switch reports this analytics event; sound toggles report none.
        Analytics.reportEvent(R.string.analytics_indication_switch);
    }

    /**
     * Same lock-and-send steps as onLightIndicationChanged, with the SOUND_INDICATION parameter.
     */
    private void onSoundIndicationChanged(final CompoundButton buttonView, final boolean isChecked) {
        soundIndicationSwitch.setEnabled(false);
        soundProgress.setVisibility(View.VISIBLE);

        changeParameter(DeviceProcessingSettings.ChangedParameter.SOUND_INDICATION,
                deviceData -> Breezer4sDeviceInfoFragment.applySoundIndication(isChecked, deviceData));
    }

    private static void applySoundIndication(final boolean checked, final DeviceData deviceData) {
        deviceData.setSoundEnable(checked);
    }

    /**
     * Maps checked to 1 and unchecked to 0, matching the "== 1" test in bindLightIndication.
     */
    private static void applyLightIndication(final boolean checked, final DeviceData deviceData) {
        final int newValue;
        if(checked) {
            newValue = 1;
        } else {
            newValue = 0;
        }

        deviceData.setBacklightBrightness(newValue);
    }
}
