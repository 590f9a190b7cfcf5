/*
 * Final wizard step after an IR module is linked. It is the passive view of
 * IrModuleConnectedPresenter, which is built from the module's guid in the arguments. Button taps
 * and adapter callbacks go straight to the presenter. The presenter calls back through
 * IrModuleConnectedView to show the loading overlay, switch between the device list and the empty
 * layout, show progress, errors and delete confirmations, and navigate to the air-conditioner
 * screens or home.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.IrModuleConnectedPresenter;
import com.milelia.magicair.migratemvp.presentation.view.IrModuleConnectedView;
import com.milelia.magicair.ui.activities.AddAirConditioningActivity;
import com.milelia.magicair.ui.activities.AttachDeviceActivity;
import com.milelia.magicair.ui.adapters.OwnDevicesAdapter;
import com.milelia.magicair.ui.fragments.MagicAirFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class IrModuleConnectedFragment extends MagicAirFragment implements IrModuleConnectedView {

    /**
     * The same key is written in createFragment and read in createPresenter and openAirCondWizard.
     */
    public static final String KEY_DEVICE_SHORT_INFO = "IrModuleConnectedFragmentKEY_DEVICE_SHORT_INFO";

    /**
     * Assigned by the presenter binder using the instance from createPresenter, so the field must
     * stay package-private.
     */
    @InjectPresenter
    IrModuleConnectedPresenter presenter;

    @InjectView(R.id.frag_ir_module_connected_compatibleDevices)
    LinearLayout compatibleDevicesLayout;

    @InjectView(R.id.frag_ir_module_connected_connectButton)
    Button connectButton;

    @InjectView(R.id.frag_ir_module_connected_button_complete)
    Button completeButton;

    @InjectView(R.id.frag_ir_module_connected_device_list)
    RecyclerView deviceList;

    @InjectView(R.id.frag_ir_module_connected_loading)
    FrameLayout loadingLayout;

    @InjectView(R.id.frag_ir_module_connected_noCompatibleDevices)
    LinearLayout noCompatibleDevicesLayout;

    @InjectView(R.id.frag_ir_module_connected_setupLaterButton)
    Button setupLaterButton;

    /**
     * Null until setupDeviceList runs in onViewCreated; setOwnDevices, showNoDevices and
     * setSelectedOwnDevice all rely on it.
     */
    OwnDevicesAdapter devicesAdapter;


    /**
     * Holds at most one delete confirmation; it is dismissed before a new one is shown and again
     * in onDestroy.
     */
    private AlertDialog deletingDialog;


    public static Fragment createFragment(DeviceShortInfo deviceInfo) {
        final IrModuleConnectedFragment fragment = new IrModuleConnectedFragment();

        final Bundle args = new Bundle();
        args.putSerializable(KEY_DEVICE_SHORT_INFO, deviceInfo);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_ir_module_connected;
    }

    private void onCompleteClicked(View v) {
        presenter.userClickComplete();
    }

    private void onSetupLaterClicked(View v) {
        presenter.userClickSetupLater();
    }

    private void onConnectClicked(View v) {
        presenter.userClickAddDevice();
    }

    private void onDeleteDeviceConfirmed(final @NonNull OwnDevice device, DialogInterface dialog, int which) {
        // A confirmed dialog passes false here, while a delete tap in the adapter passes true; the
        // presenter decides what each value means.
        presenter.userClickDeleteDevice(device, false);
    }

    private static void onDeleteDeviceCancelled(DialogInterface dialog, int which) {
    }

    private void setupDeviceList() {
        // Every adapter event is forwarded to the presenter; the fragment decides nothing itself.
        devicesAdapter = new OwnDevicesAdapter(getContext(), new OwnDevicesAdapter.ClickItemListener() {
            @Override
            public void onClickAddDevice() {
                presenter.userClickAddDevice();
            }

            @Override
            public void onClickDeleteDevice(OwnDevice device) {
                presenter.userClickDeleteDevice(device, true);
            }

            @Override
            public void onClickDevice(OwnDevice deviceShortInfo, boolean showAction) {
                presenter.userClickDevice(deviceShortInfo, showAction);
            }
        }, true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        deviceList.setLayoutManager(layoutManager);
        // Rows are separated by the divider drawable, with thickness taken from dividerThickness.
        deviceList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .drawable(R.drawable.divider).sizeResId(R.dimen.dividerThickness)
                .build());

        deviceList.setAdapter(devicesAdapter);
    }

    private void showDevices(List<OwnDevice> ownDevices) {
        noCompatibleDevicesLayout.setVisibility(View.GONE);
        compatibleDevicesLayout.setVisibility(View.VISIBLE);
        devicesAdapter.setDevices(ownDevices);
    }

    private void showNoDevices() {
        noCompatibleDevicesLayout.setVisibility(View.VISIBLE);
        compatibleDevicesLayout.setVisibility(View.GONE);
        // An empty list clears the adapter so rows from an earlier load do not linger behind the
        // empty layout.
        devicesAdapter.setDevices(Collections.emptyList());
    }

    @Override
    public void exit() {
        ((AttachDeviceActivity) getActivity()).goToHomeScreen();
    }

    /**
     * Deleting and selecting share one content progress indicator, so hiding either one hides it
     * for both.
     */
    @Override
    public void hideDeviceDeletingProgress() {
        setContentProgress(false);
    }

    @Override
    public void hideDeviceSelectingProgress() {
        setContentProgress(false);
    }

    /**
     * Left empty because showOwnDeviceLoadingError already swaps in the empty layout, and a later
     * setOwnDevices replaces it.
     */
    @Override
    public void hideOwnDeviceLoadingError() {
    }

    @Override
    public void hideOwnDeviceLoadingProgress() {
        loadingLayout.setVisibility(View.GONE);
    }

    @ProvidePresenter
    IrModuleConnectedPresenter createPresenter() {
        // When the argument is missing, the presenter gets an empty string instead of a guid.
        DeviceShortInfo deviceShortInfo = (DeviceShortInfo) getArguments().getSerializable(IrModuleConnectedFragment.KEY_DEVICE_SHORT_INFO);
        return new IrModuleConnectedPresenter(deviceShortInfo != null ? deviceShortInfo.getGuid() : "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // If the host is not an AttachDeviceActivity, the exception is logged and the exit
            // button is left as it was.
            try {
                ((AttachDeviceActivity) getActivity()).setVisibilityExitBtn(false);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a confirmation dialog from outliving the fragment.
        if (deletingDialog != null) {
            deletingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getString(R.string.wizard_title, 4, 4));
        ((AttachDeviceActivity) getActivity()).setTitleGravity(Gravity.CENTER);
        // Back in the app bar is disabled on this last step.
        setEnableAppBack(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDeviceList();
        completeButton.setOnClickListener(v -> onCompleteClicked(v));
        setupLaterButton.setOnClickListener(v -> onSetupLaterClicked(v));
        connectButton.setOnClickListener(v -> onConnectClicked(v));
    }

    @Override
    public void openAirCondConnectedScreen() {
        // Uses the same transition and back-stack pattern as the other wizard steps, with a new
        // AirCondConnectedFragment replacing this one.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .addToBackStack(AirCondConnectedFragment.class.getSimpleName())
                .replace(R.id.wizardContainer, new AirCondConnectedFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void openAirCondWizard() {
        // The guid is read again from the arguments. If it is present, the air-conditioner wizard
        // is started with it and true; otherwise only a toast is shown.
        DeviceShortInfo deviceInfo = (DeviceShortInfo) getArguments().getSerializable(KEY_DEVICE_SHORT_INFO);
        if (deviceInfo != null) {
            AddAirConditioningActivity.startForConditioningAdding(getContext(), deviceInfo.getGuid(), true);
        } else {
            Toast.makeText(getContext(), "Something go wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setOwnDevices(List<OwnDevice> devices) {
        // A null or empty list both lead to the empty layout, so the adapter is never given null.
        if (devices == null || devices.isEmpty()) {
            showNoDevices();
            return;
        }

        showDevices(devices);
    }

    @Override
    public void setSelectedOwnDevice(OwnDevice ownDevice) {
        devicesAdapter.setSelectedDevice(ownDevice);
    }

    @Override
    public void showDeviceAddingError(MagicAirApiException exception) {
        showErrorMessage(exception);
    }

    @Override
    public void showDeviceDeletingConfirmation(OwnDevice ownDevice) {
        // Closing the earlier dialog first means a second delete request never stacks two
        // confirmations.
        if (deletingDialog != null) {
            deletingDialog.dismiss();
        }

        deletingDialog = new AlertDialog
                .Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.msg_dialog_remove_device, ownDevice.getName()))
                .setPositiveButton(R.string.remove, (di, which) -> onDeleteDeviceConfirmed(ownDevice, di, which))
                .setNegativeButton(R.string.cancel, (di, which) -> onDeleteDeviceCancelled(di, which))
                .show();
    }

    @Override
    public void showDeviceDeletingError(MagicAirApiException exception) {
        showErrorMessage(exception);
    }

    @Override
    public void showDeviceDeletingProgress() {
        setContentProgress(true);
    }

    @Override
    public void showDeviceSelectingError(MagicAirApiException exception) {
        showErrorMessage(exception);
    }

    @Override
    public void showDeviceSelectingProgress() {
        setContentProgress(true);
    }

    @Override
    public void showOwnDeviceLoadingError(String deviceId) {
        // The device id is ignored; a failed load is shown the same way as having no compatible
        // devices.
        showNoDevices();
    }

    @Override
    public void showOwnDeviceLoadingProgress() {
        // Both content layouts are hidden under the overlay. hideOwnDeviceLoadingProgress removes
        // only the overlay, so setOwnDevices or showNoDevices must decide which layout comes back.
        loadingLayout.setVisibility(View.VISIBLE);
        noCompatibleDevicesLayout.setVisibility(View.GONE);
        compatibleDevicesLayout.setVisibility(View.GONE);
    }
}
