/*
 * Shows a device's name, MAC, firmware version with an update prompt, and a mount switch. The last
 * bound DeviceShortInfo is kept in a field because the firmware comparison and the update dialog
 * both read it later, so bindDeviceInfo must run before either. Flipping the mount switch sends a
 * DANFOSS_ENABLED change and locks the switch behind a progress bar. A main-thread timer unlocks
 * it 15 seconds later, whatever the outcome. Tapping the firmware block swaps in the update dialog
 * fragment.
 */
package com.milelia.magicair.ui.fragments.deviceinfo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.network.services.DeviceProcessingSettings;
import com.milelia.magicair.ui.fragments.DanfossUpdateDialogFragment;
import com.milelia.magicair.ui.views.TitleValueTextView;
import com.milelia.magicair.utils.AndroidUtils;

public class DanfossDeviceInfoFragment extends AbsRenamingDeviceInformationFragment {

    @InjectView(R.id.frag_danfoss_eco_2_information_device_name)
    EditText deviceNameEditText;
    @InjectView(R.id.frag_danfoss_eco_2_information_device_input_layout)
    TextInputLayout deviceNameInputLayout;
    @InjectView(R.id.text_firmware_version_value)
    TextView firmwareVersionValueView;
    @InjectView(R.id.text_firmware_version_lbl)
    TextView firmwareVersionLabelView;
    @InjectView(R.id.firmware_update_group)
    Group firmwareUpdateGroup;
    @InjectView(R.id.lay_firmware_info)
    ViewGroup firmwareInfoLayout;
    @InjectView(R.id.text_mac_address)
    TitleValueTextView macView;
    @InjectView(R.id.text_mount_title)
    TextView mountTitleView;
    @InjectView(R.id.text_mount_description)
    TextView mountDescriptionView;
    @InjectView(R.id.switch_mount)
    SwitchCompat mountSwitch;
    @InjectView(R.id.progress_bar_mount)
    ProgressBar mountProgressBar;

    /**
     * Set by bindDeviceInfo and null until the first bind; read by the firmware comparison and by
     * the dialog launch.
     */
    private DeviceShortInfo deviceInfo;

    private void initEditorActionListener() {
        deviceNameEditText.setOnEditorActionListener(this::handleEditorAction);
    }

    /**
     * Sets the screen title only when the host is an AppCompatActivity with a support action bar;
     * otherwise nothing changes.
     */
    private void initActionBarTitle() {
        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity())
                        .getSupportActionBar()
                        .setTitle(R.string.screen_title_device_info);
            }
        }
    }

    /**
     * Writes the requested mount state into the DeviceData that changeParameter passes in.
     */
    private static void setMounted(boolean isMounted, DeviceData dataToUpdate) {
        dataToUpdate.setMounted(isMounted);
    }

    /**
     * Delayed callback that unlocks the mount controls after the timeout.
     */
    private void resetMountControls() {
        setMountControlsBusy(false);
    }

    /**
     * The request is sent before the controls lock. The unlock is timed rather than tied to a
     * reply: after 15000 ms the switch is usable again even if no new bind has arrived. Posting on
     * the main looper keeps the view updates on the UI thread.
     */
    private void onMountSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        changeParameter(DeviceProcessingSettings.ChangedParameter.DANFOSS_ENABLED, deviceData -> setMounted(isChecked, deviceData));
        setMountControlsBusy(true);

        new Handler(Looper.getMainLooper()).postDelayed(this::resetMountControls, 15000L);
    }

    /**
     * On Done, clears focus and hides the keyboard; returning false leaves default handling in
     * place.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            deviceNameEditText.clearFocus();
            AndroidUtils.hideKeyboard(deviceNameEditText);
        }

        return false;
    }

    private void onFirmwareInfoClicked(View view) {
        showFirmwareUpdateDialog();
    }

    /**
     * Does nothing while getFragmentManager returns null.
     */
    private void showFirmwareUpdateDialog() {
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // The dialog gets the parsed version, the same text shown in the version field.
            String version = deviceInfo.getParsedFirmwareVersion();

            // Replaces the device-information container and adds the change to the back stack, so
            // Back returns to this screen. executePendingTransactions then applies it immediately
            // instead of later.
            transaction.replace(R.id.act_device_information__content_fragment, DanfossUpdateDialogFragment.newInstance(version), "DanfossUpdateDialogFragment")
                    .addToBackStack(DanfossUpdateDialogFragment.class.getSimpleName())
                    .commit();
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Busy disables the switch and shows the progress bar. Not busy re-enables the switch and
     * hides the bar with INVISIBLE, which keeps its layout space.
     */
    private void setMountControlsBusy(boolean isBusy) {
        try {
            mountSwitch.setEnabled(!isBusy);
            mountProgressBar.setVisibility(isBusy ? View.VISIBLE : View.INVISIBLE);
        }
        catch (NullPointerException ignored) {
            // Views may be gone when the delayed reset runs.
        }
    }

    /**
     * The update group is visible only when an update is needed, and the label switches between
     * the update-available and current wording. The tap handler on the info block is set in both
     * cases, so the dialog opens either way.
     */
    private void bindFirmwareUpdateState(boolean isNeedsUpdate) {
        firmwareUpdateGroup.setVisibility(isNeedsUpdate ? View.VISIBLE : View.GONE);
        String labelText =
                isNeedsUpdate ? getString(R.string.danfoss_device_info_firmware_update_available_lbl)
                        : getString(R.string.danfoss_device_info_firmware_current_lbl);
        firmwareVersionLabelView.setText(labelText);

        firmwareInfoLayout.setOnClickListener(this::onFirmwareInfoClicked);
    }

    @Override
    protected void bindDeviceActualFirmwareVersionInfo(DeviceUpdateInfo updateInfo) {
        // An update is needed only when the device reports a version that differs from the latest.
        // For example, "1.2" against "1.3" gives true, while equal strings or a null device
        // version give false. The comparison uses exact string equality on the raw version, not
        // the parsed one shown on screen.
        boolean isNeedsUpdate = deviceInfo.getFirmwareVersion() != null
                && !deviceInfo.getFirmwareVersion().equals(updateInfo.getFirmware());
        bindFirmwareUpdateState(isNeedsUpdate);
    }

    @Override
    protected void bindDeviceInfo(DeviceShortInfo deviceInfo, boolean isLocalControlMode) {
        this.deviceInfo = deviceInfo;

        deviceNameEditText.setText(deviceInfo.getName());

        macView.setValueText(deviceInfo.getFormattedMacAddress());

        firmwareVersionValueView.setText(deviceInfo.getParsedFirmwareVersion());

        // With no live data, the mount texts and switch are left as they were.
        if (deviceInfo.getDeviceData() != null) {
            boolean isMounted = deviceInfo.getDeviceData().isMounted();
            mountTitleView.setText(
                    isMounted ? R.string.danfoss_mount_title_on : R.string.danfoss_mount_title_off
            );
            mountDescriptionView.setText(
                    isMounted
                            ? R.string.danfoss_mount_description_on
                            : R.string.danfoss_mount_description_off
            );
            // Detach the listener before setChecked so that showing the device state is not
            // treated as a user toggle and sent as a change.
            mountSwitch.setOnCheckedChangeListener(null);
            mountSwitch.setChecked(isMounted);
            mountSwitch.setOnCheckedChangeListener(this::onMountSwitchChanged);
        }
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_danfoss_information;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarTitle();
        initEditorActionListener();
    }

    @Override
    protected EditText provideDeviceNameEditText() {
        return deviceNameEditText;
    }

    @Override
    protected TextInputLayout provideDeviceNameInputLayout() {
        return deviceNameInputLayout;
    }

}
