/*
 * Shows the user's own devices in a list, where one can be selected, deleted or added, for a
 * parent device whose guid arrives in the launching intent. The activity stays passive: list
 * clicks and the delete dialog's confirm button go to OwnDeviceSelectingPresenter. The presenter
 * calls back the view methods to fill the adapter, mark the selected device, toggle progress, open
 * the adding wizard, show errors or finish. onResume asks the presenter to refresh every time the
 * screen comes back to the foreground.
 */
package com.milelia.magicair.ui.activities.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceSelectingPresenter;
import com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView;
import com.milelia.magicair.ui.activities.AddAirConditioningActivity;
import com.milelia.magicair.ui.activities.MagicAirActivity;
import com.milelia.magicair.ui.adapters.OwnDevicesAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class OwnDeviceSelectingActivity extends MagicAirActivity implements OwnDeviceSelectingView {

    @InjectView(R.id.activity_own_device_selecting_progress_bar)
    ProgressBar progressBar;
    @InjectView(R.id.activity_own_device_selecting_recycler_view)
    RecyclerView recyclerView;

    @InjectPresenter
    OwnDeviceSelectingPresenter presenter;

    /**
     * Only the latest delete confirmation is kept here: showing a new one dismisses the previous
     * one, and onDestroy dismisses it so no dialog window outlives the activity.
     */
    private AlertDialog dialog;

    private OwnDevicesAdapter adapter;

    @ProvidePresenter
    OwnDeviceSelectingPresenter providePresenter() {
        // Yields null when the activity was launched without start, because the extra is then
        // missing; the presenter receives the value unchecked.
        String parentDeviceId = getIntent().getStringExtra(KEY_PARENT_DEVICE_GUID);
        return new OwnDeviceSelectingPresenter(parentDeviceId);
    }

    private void onDeleteConfirmed(OwnDevice device, DialogInterface dialog1, int which) {
        // A delete click in the list passes true for the same parameter; this path passes false
        // once the user has confirmed in the dialog.
        this.presenter.userClickDeleteDevice(device, false);
    }

    /**
     * The AlertDialog closes itself on a button press, so cancelling needs no further action.
     */
    private static void onDeleteCancelled(DialogInterface dialog1, int which) {

    }

    /**
     * Shared by start, which writes the guid, and providePresenter, which reads it back.
     */
    private static final String KEY_PARENT_DEVICE_GUID = "OwnDeviceSelectingActivity.key_KEY_PARENT_DEVICE_GUID";

    private void setupRecyclerView() {
        // Each adapter callback forwards straight to the presenter; a list delete passes true,
        // unlike the dialog confirmation path.
        adapter = new OwnDevicesAdapter(this, new OwnDevicesAdapter.ClickItemListener() {
            @Override
            public void onClickAddDevice() {
                presenter.userClickAddDevice();
            }

            @Override
            public void onClickDeleteDevice(OwnDevice device) {
                presenter.userClickDeleteDevice(device, true);
            }

            @Override
            public void onClickDevice(OwnDevice device, boolean needCheck) {
                presenter.userClickDevice(device, needCheck);
            }
        }, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .drawable(R.drawable.divider)
                .sizeResId(R.dimen.dividerThickness)
                .build();
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Use this to launch the screen so the parent device guid extra is always present for
     * providePresenter.
     */
    public static void start (Context context, String guid) {
        Intent starter = new Intent(context, OwnDeviceSelectingActivity.class);
        starter.putExtra(KEY_PARENT_DEVICE_GUID, guid);
        context.startActivity(starter);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideDeviceDeletingProgress() {
        setContentProgress(false);
    }

    /**
     * Loading progress swaps the progress bar and the list instead of using the overlay, so the
     * list is hidden while devices load.
     */
    @Override
    public void hideDeviceLoadingProgress() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeviceSelectingProgress() {
        setContentProgress(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_own_device_selecting);
        setupRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display after onCreate as well as on every return, for example after
        // the adding wizard finishes.
        presenter.userResumeToScreen();
    }

    @Override
    public void openOwnDeviceAddingWizard(String guid) {
        AddAirConditioningActivity.startForConditioningAdding(this, guid, false);
    }

    @Override
    public void setOwnDevices(List<OwnDevice> ownDevices) {
        adapter.setDevices(ownDevices);
    }

    @Override
    public void setSelectedOwnDevice(OwnDevice ownDevice) {
        adapter.setSelectedDevice(ownDevice);
    }

    @Override
    public void showDeviceDeletingConfirmation(OwnDevice ownDevice) {
        // Dismisses a confirmation that is still open so two dialogs never stack.
        if(dialog != null) {
            dialog.dismiss();
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MagicAir_Dialog)
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.msg_dialog_remove_device, ownDevice.getName()))
                .setPositiveButton(R.string.remove, (dialog, which) -> onDeleteConfirmed(ownDevice, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onDeleteCancelled(dialog, which));


        // show returns the displayed dialog, which is kept so it can be dismissed later.
        dialog = dialogBuilder.show();
    }

    @Override
    public void showDeviceDeletingProgress() {
        setContentProgress(true);
    }

    @Override
    public void showDeviceLoadingProgress() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showDeviceSelectingProgress() {
        setContentProgress(true);
    }

    @Override
    public void showError(MagicAirApiException e) {
        showErrorMessage(e);
    }
}
