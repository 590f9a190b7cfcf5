/*
 * Final wizard screen after a device is linked. onCreate reads the config, device info and
 * new-device flag that createFragment stored, turns off app back and hides the exit button. The
 * view then shows either a connected message with the device name or an already-added message,
 * plus the picture from the config bundle. Complete ends the wizard through the activity's
 * onExitConfirmed. Add more calls goBack with ChooseDeviceForPairingFragment's simple name so the
 * user can pair another device.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

public class DeviceConnectedFragment extends MagicAirFragment {

    @InjectView(R.id.frag_attach_device_connected_text_view_title1) TextView title1View;
    @InjectView(R.id.frag_attach_device_connected_text_view_title2) TextView title2View;
    @InjectView(R.id.frag_attach_device_connected_image_view_picture) ImageView pictureView;
    @InjectView(R.id.frag_attach_device_connected_button_complete) TextView completeButton;
    @InjectView(R.id.frag_attach_device_connected_button_add_more) TextView addMoreButton;

    private AttachDeviceConfigBundle configBundle;
    private DeviceShortInfo deviceInfo;
    private boolean isNewDevice;

    /**
     * The argument keys here must match the ones onCreate reads.
     */
    public static DeviceConnectedFragment createFragment(
            AttachDeviceConfigBundle configBundle,
            DeviceShortInfo deviceInfo,
            boolean isNewDevice) {
        final Bundle args = new Bundle();
        args.putSerializable("config", configBundle);
        args.putSerializable("device", deviceInfo);
        args.putBoolean("isNewDevice", isNewDevice);

        final DeviceConnectedFragment fragment = new DeviceConnectedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_attach_device_connected;
    }

    private void onCompleteClicked(View v) {
        ((AttachDeviceActivity) getActivity()).onExitConfirmed();
    }

    private void onAddMoreClicked(View v) {
        ((AttachDeviceActivity) getActivity())
                .goBack(ChooseDeviceForPairingFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This assumes the fragment was built with createFragment; otherwise getArguments()
        // returns null and these reads throw.
        configBundle = (AttachDeviceConfigBundle) getArguments().getSerializable("config");
        deviceInfo = (DeviceShortInfo) getArguments().getSerializable("device");
        // getBoolean returns false when the key is absent, which selects the already-added text.
        isNewDevice = getArguments().getBoolean("isNewDevice");
        setEnableAppBack(false);
        if (getActivity() != null) {
            try {
                ((AttachDeviceActivity) getActivity()).setVisibilityExitBtn(false);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // wizard_title is formatted with 4 and 4, the same values IrModuleConnectedFragment uses.
        getActivity().setTitle(getString(R.string.wizard_title, 4, 4));
        ((AttachDeviceActivity) getActivity()).setTitleGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For a device that was already added, the first title is hidden and the second one shows
        // the fixed already-added text.
        if (!isNewDevice) {
            title1View.setVisibility(View.GONE);
            title2View.setText(R.string.device_already_added);
        } else {
            // Only this branch reads deviceInfo, so it must be non-null when isNewDevice is true.
            title2View.setText(getString(R.string.template_device_connected, deviceInfo.getName()));
        }

        pictureView.setImageResource(configBundle.getConnectedDeviceImageRes());
        completeButton.setOnClickListener(v -> onCompleteClicked(v));
        addMoreButton.setOnClickListener(v -> onAddMoreClicked(v));
    }
}
