/*
 * Edits one zone, read from the launching intent: renaming it, removing its devices and deleting
 * it. onCreate gives the zone to the presenter, fills the device list and name field, and forwards
 * every name change to userEditZoneName. The presenter responds through the view methods: toggling
 * the save item, a name error, progress and dialogs, and pushing a changed zone back through
 * updateZone. Device clicks and zone deletion go through confirmation dialogs whose buttons report
 * back to the presenter.
 */
package com.milelia.magicair.ui.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.ZoneSettingsPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ZoneSettingsMvpView;
import com.milelia.magicair.ui.activities.MagicAirActivity;
import com.milelia.magicair.ui.adapters.SimpleDeviceAdapter;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.utils.AndroidUtils;

import moxy.presenter.InjectPresenter;

public class ZoneSettingsActivity extends MagicAirActivity implements ZoneSettingsMvpView {

    private static final String EXTRA_ZONE = "ZoneSettingsActivity.extra_zone";
    @InjectExtra(EXTRA_ZONE)
    private Zone zone;
    @InjectView(R.id.act_zone_settings__listview_devices)
    RecyclerView devicesList;
    @InjectView(R.id.act_zone_settings__edit_zone_name)
    EditText nameEdit;
    @InjectView(R.id.act_zone_settings__edit_zone_input_layout)
    TextInputLayout nameLayout;
    @InjectView(R.id.act_zone_settings_button_delete_zone)
    View deleteButton;

    @InjectPresenter
    ZoneSettingsPresenter mPresenter;
    private SimpleDeviceAdapter devicesAdapter;
    /**
     * Starts true, so the save item is visible until hideSaveButton runs; onPrepareOptionsMenu
     * reads it after each invalidateOptionsMenu.
     */
    private boolean saveVisible = true;


    /**
     * Both confirmation dialogs are created lazily on first use and reused afterwards.
     */
    private InfoDialogFragment confirmDeviceDialog;
    private InfoDialogFragment confirmZoneDialog;

    private InfoDialogFragment errorDialog;

    public static Intent getStartIntent(Context context, @NonNull Zone zone){
        Intent activity = new Intent(context, ZoneSettingsActivity.class);
        activity.putExtra(EXTRA_ZONE, zone);
        return activity;
    }

    private void onRemoveDevice(DeviceShortInfo item){
        mPresenter.userClickRemoveDevice(item);
    }

    private boolean onNameEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Returns true for every editor action, including done, so the action is consumed; only
        // the keyboard closes, and saving happens only through the menu.
        AndroidUtils.hideKeyboard(nameEdit);
        return true;
    }

    private void onDeleteZoneClick(View view){
        mPresenter.userClickDeleteZone();
    }

    public static void start(Context context, Zone zone){
        context.startActivity(getStartIntent(context, zone));
    }

    @Override
    public void close() {
        // Hides the keyboard from the focused view before finishing so it does not linger over the
        // previous screen.
        AndroidUtils.hideKeyboard(getCurrentFocus());
        finish();
    }

    @Override
    public void hideConfirmDeleteDeviceDialog() {
        if(confirmDeviceDialog != null){
            confirmDeviceDialog.dismiss();
        }
    }

    @Override
    public void hideConfirmDeleteZoneDialog() {
        if(confirmZoneDialog != null){
            confirmZoneDialog.dismiss();
        }
    }

    @Override
    public void hideError() {
        if(errorDialog != null){
            errorDialog.dismiss();
        }
    }
    @Override
    public void hideIncorrectNameError() {
        nameLayout.setError(null);
    }

    @Override
    public void hideProgress() {
        setContentProgress(false);
    }

    @Override
    public void hideSaveButton() {
        saveVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        AndroidUtils.hideKeyboard(getCurrentFocus());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zone_settings);
        setTitle(R.string.screen_title_zone_settings);
        // The presenter gets the zone before any listener is attached, so it already holds it when
        // the first callback arrives.
        mPresenter.setCurrentZone(zone);
        devicesAdapter = new SimpleDeviceAdapter(this, zone.getDevices());
        devicesAdapter.setOnClickListener(ZoneSettingsActivity.this::onRemoveDevice);


        devicesList.setLayoutManager(new LinearLayoutManager(this));
        devicesList.setAdapter(devicesAdapter);

        // setText runs before the TextWatcher is added, so the initial name does not trigger
        // userEditZoneName.
        nameEdit.setText(zone.getName());
        // Places the cursor after the last character of the existing name.
        nameEdit.setSelection(nameEdit.getText().length());
        nameEdit.setOnEditorActionListener(ZoneSettingsActivity.this::onNameEditorAction);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions, and sends the full current text
                // rather than the changed part.
                mPresenter.userEditZoneName(s.toString());
            }
        });

        deleteButton.setOnClickListener(ZoneSettingsActivity.this::onDeleteZoneClick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_delete) {
            mPresenter.userClickDeleteZone();
            return true;
        } else if (itemId == R.id.menu_item_save) {
            // Sends the text currently in the field, not the last value reported to
            // userEditZoneName.
            mPresenter.userSaveZoneName(nameEdit.getText().toString());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Applied after every invalidateOptionsMenu, so showSaveButton and hideSaveButton take
        // effect at once.
        menu.findItem(R.id.menu_item_save).setVisible(saveVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void setActionIcon(ActionIcon icon) {
        invalidateOptionsMenu();
    }

    @Override
    public void showConfirmDeleteDeviceDialog(DeviceShortInfo item) {
        if (confirmDeviceDialog == null) {
            // The dialog is built only once; the device name in this initial message is replaced
            // before each new show.
            confirmDeviceDialog = InfoDialogFragment.newInstance(getString(R.string.approve_action), getString(R.string.msg_dialog_remove_device, item.getName()), getString(android.R.string.ok), getString(android.R.string.cancel));
            confirmDeviceDialog.setCancelable(true);
        }

        // The listener is replaced on every call, so positive deletes the device from the latest
        // request, not from the one that created the dialog.
        confirmDeviceDialog.setDirectListener(new SimpleDialogListener() {
            @Override
            public void cancel() {
                mPresenter.userCancelDeleteDevice();
            }

            @Override
            public void negative() {
                mPresenter.userCancelDeleteDevice();
            }

            @Override
            public void positive() {
                mPresenter.deleteDevice(item);
            }
        });

        // If the dialog is already showing, only the listener changes. For example, after a
        // request for device A and then device B while closed, the message is rewritten to B
        // before show.
        if (!confirmDeviceDialog.isAdded()) {
            confirmDeviceDialog.setMessage(getString(R.string.msg_dialog_remove_device, item.getName()));
            confirmDeviceDialog.show(getSupportFragmentManager(), "ZoneSettingsActivity.dialog_delete_device");
        }
    }

    @Override
    public void showConfirmDeleteZoneDialog() {
        // The message captures zone.getName() only at creation, so a zone later replaced by
        // updateZone keeps the first name in a reused dialog.
        if(confirmZoneDialog == null){
            confirmZoneDialog = InfoDialogFragment.newInstance(getString(R.string.msg_dialog_remove_zone_title), getString(R.string.msg_dialog_remove_zone, zone.getName()), getString(R.string.action_delete), getString(android.R.string.cancel));
            confirmZoneDialog.setCancelable(true);
            confirmZoneDialog.setDirectListener(new SimpleDialogListener() {
                @Override
                public void cancel() {
                    mPresenter.userCancelDeleteZone();
                }

                @Override
                public void negative() {
                    mPresenter.userCancelDeleteZone();
                }

                @Override
                public void positive() {
                    mPresenter.deleteZone();
                }
            });
        }

        // Showing a fragment that is already added would fail in FragmentManager, so repeated
        // requests while the dialog is open are ignored.
        if(!confirmZoneDialog.isAdded()){
            confirmZoneDialog.show(getSupportFragmentManager(), "ZoneSettingsActivity.dialog_delete_zone");
        }
    }

    @Override
    public void showError(MagicAirApiException e) {
        if(errorDialog != null){
            errorDialog.dismiss();
        }

        // Empty title with the exception message. It cannot be cancelled, so only OK closes it,
        // which calls userHideError.
        errorDialog = InfoDialogFragment.newInstance("", e.getMessage(), getString(android.R.string.ok));
        errorDialog.setCancelable(false);
        errorDialog.setDirectListener(new SimpleDialogListener() {
            @Override
            public void positive() {
                mPresenter.userHideError();
            }
        });
        errorDialog.showAllowingStateLoss(getSupportFragmentManager(), "ZoneSettingsActivity.dialog_error");
    }

    @Override
    public void showIncorrectNameError() {
        // Shows the error under the field through TextInputLayout; hideIncorrectNameError clears
        // it by passing null.
        nameLayout.setError(getString(R.string.zone_name_validate_error));
    }

    @Override
    public void showLightErrorNotification(MagicAirApiException ex) {
        showErrorMessage(ex);
    }

    @Override
    public void showProgress() {
        setContentProgress(true);
    }

    @Override
    public void showSaveButton() {
        saveVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void updateZone(Zone zone) {
        // Later zone-dialog creation and messages use this zone; the device list is refilled from
        // its devices.
        this.zone = zone;
        devicesAdapter.setCollection(zone.getDevices());
    }
}
