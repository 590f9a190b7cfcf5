/*
 * Renders the header row of one zone in the home list and shows that zone's calendar status
 * through a ZoneCalendarStatusPresenter. create finds the child views and wires the fixed click
 * handlers. bind recreates the MVP delegate whenever the zone guid changes, so the presenter is
 * built for the new guid. It then sets which indicator views are visible from the zone and status
 * data and asks the presenter to refresh. The presenter calls back through the
 * ZoneCalendarStatusView methods to swap the status icon, to show or dismiss the one calendar
 * dialog held in calendarStatusDialog, or to show a snackbar.
 */
package com.milelia.magicair.ui.adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.location.UpdateStatus;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatus;
import com.milelia.magicair.migratemvp.presentation.presenter.ZoneCalendarStatusPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ZoneCalendarStatusView;
import com.milelia.magicair.ui.activities.DeviceInformationActivity;
import com.milelia.magicair.ui.activities.DeviceListActivity;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.plugin.MvpPlugin;
import com.milelia.magicair.ui.plugin.delegate.MvpPluginDelegate;

import java.util.List;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ZoneTitleHolder extends ZoneAdapter.ZoneViewHolder<Zone> implements ZoneCalendarStatusView, MvpPluginDelegate {
    /**
     * Guid of the bound zone, null until the first bind. It serves as the MVP child id and as the
     * presenter's constructor argument, so it decides which presenter this holder gets.
     */
    private String zoneGuid;
    private MvpPlugin mvpPlugin;

    private TextView zoneTitle;
    private ImageView calendarStatusImage;
    private ProgressBar calendarStatusProgressBar;
    private ImageView inactiveButton;
    private ImageView deviceInactiveButton;
    private ImageView fullInfoButton;
    private LinearLayout updatingLayout;
    private ImageView autoModeImage;
    /**
     * The calendar dialog currently shown, or null. It is kept so hideCalendarStatusDialog can
     * dismiss it.
     */
    private AlertDialog calendarStatusDialog;

    private ParentAdapter parentAdapter;

    /**
     * Returned unchanged from getParentDelegate.
     */
    MvpDelegate<?> mvpDelegate;

    /**
     * Filled through ZoneTitleHolder$$PresentersBinder.bind with the presenter that
     * createZoneCalendarStatusPresenter builds.
     */
    @InjectPresenter
    ZoneCalendarStatusPresenter zoneCalendarStatusPresenter;

    public ZoneTitleHolder(LayoutInflater inflater, ViewGroup viewGroup, MvpDelegate<?> mvpDelegate, ParentAdapter parentAdapter) {
        super(inflater.inflate(R.layout.item_zone_list__title_zone, viewGroup, false));

        this.mvpDelegate = mvpDelegate;
        this.parentAdapter = parentAdapter;

        // MvpPlugin is given this holder as its MvpPluginDelegate, so the child id and parent
        // delegate it uses come from the two overrides below.
        mvpPlugin = new MvpPlugin(this);
    }

    private void onCalendarStatusButtonClick(View v) {
        zoneCalendarStatusPresenter.userClickOnStatusButton();
    }

    private void onBaseStationUnavailableClick(View v) {
        parentAdapter.showBaseStationUnavailableDialog();
    }

    private void onDeviceUnavailableClick(View v) {
        parentAdapter.showDeviceUnavailableDialog(R.string.device_unavailable_explanation_title, R.string.device_unavailable_explanation);
    }

    private void onFullInfoClick(Zone zoneData, View v) {
        openSensorInfo(v, zoneData);
    }

    private void onSetUpScheduleClick(DialogInterface dialogInterface, int i) {
        parentAdapter.openSchedule(zoneGuid);
    }

    private void onHideCalendarDialogClick(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
    }

    /**
     * Hides the dialog state before submitting, which is the same first step the cancel and OK
     * buttons take.
     */
    private void onApplySyncClick(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
        zoneCalendarStatusPresenter.userSubmitDialog();
    }

    private void onCancelSyncClick(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
    }

    private void onOkSyncClick(DialogInterface dialogInterface, int i) {
        zoneCalendarStatusPresenter.userClickHideCalendarStatusDialog();
    }

    private void openSensorInfo(View v, Zone zoneData) {
        List<DeviceShortInfo> sensorDevices = zoneData.getSensorDevices();
        Context context = v.getContext();
        // Exactly one sensor opens its information screen directly. Zero or several sensors go to
        // the device list; for example, two sensors start DeviceListActivity with both.
        if (sensorDevices.size() == 1) {
            DeviceInformationActivity.startFor(context, sensorDevices.get(0));
        } else {
            DeviceListActivity.start(context, sensorDevices);
        }
    }

    private boolean hasNoSensorDevices(Zone item) {
        return item.getSensorDevices().isEmpty();
    }

    private void updateAutoModeVisibility(ZoneModeSettings.ZoneState state) {
        autoModeImage.setVisibility(state == ZoneModeSettings.ZoneState.AUTO ? View.VISIBLE : View.GONE);
    }

    @ProvidePresenter
    ZoneCalendarStatusPresenter createZoneCalendarStatusPresenter(){
        return new ZoneCalendarStatusPresenter(zoneGuid);
    }

    @Override
    protected void create(View item) {
        zoneTitle = item.findViewById(R.id.item_zone_list_title__zone_title);
        calendarStatusImage = item.findViewById(R.id.item_zone_list__title_zone_calendarStatusImageButton);
        calendarStatusProgressBar = item.findViewById(R.id.item_zone_list__title_zone_calendarStatusProgressBar);
        fullInfoButton = item.findViewById(R.id.item_zone_list__full_info_btn);
        autoModeImage = item.findViewById(R.id.img_auto_mode);
        inactiveButton = item.findViewById(R.id.item_zone_list__inactive_btn);
        deviceInactiveButton = item.findViewById(R.id.item_zone_list__device_inactive_btn);
        updatingLayout = item.findViewById(R.id.lay_bs_updating);

        // These listeners do not depend on the bound zone, so they are set once here. The
        // full-info listener is set in bind instead because it captures that bind's data.
        calendarStatusImage.setOnClickListener(view -> onCalendarStatusButtonClick(view));
        inactiveButton.setOnClickListener(view -> onBaseStationUnavailableClick(view));
        deviceInactiveButton.setOnClickListener(view -> onDeviceUnavailableClick(view));
    }

    @Override
    public String getMvpChildId() {
        return this.zoneGuid;
    }

    @Override
    public MvpDelegate<?> getParentDelegate() {
        return this.mvpDelegate;
    }

    @Override
    public void hideCalendarStatusDialog() {
        // The null check makes repeated hide calls do nothing. Clearing the reference marks that
        // no dialog is open.
        if (calendarStatusDialog != null) {
            calendarStatusDialog.dismiss();
            calendarStatusDialog = null;
        }
    }

    @Override
    public void showCalendarStatusNewDeviceDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.schedule_status_dialog_new_devices_title)
                .setMessage(message);

        builder.setPositiveButton(R.string.action_set_up, (dialogInterface, i)
                -> this.onSetUpScheduleClick(dialogInterface, i));
        builder.setNegativeButton(R.string.ok, (dialogInterface, i)
                -> this.onHideCalendarDialogClick(dialogInterface, i));

        // The shown dialog is kept so a later hideCalendarStatusDialog call can dismiss it.
        calendarStatusDialog = builder.show();
    }

    @Override
    public void showCalendarStatusSyncDialog(String message, boolean isError) {
        // setCancelable(false) means back press and outside taps cannot close this dialog, so it
        // closes only through one of its buttons, and each button calls the presenter.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog)
                .setTitle(R.string.calendar_status_syncMessage_title)
                .setMessage(message)
                .setCancelable(false);

        // An error offers Apply, which hides and then submits, or Cancel, which only hides. A
        // non-error message offers only an OK that hides.
        if (isError) {
            builder.setPositiveButton(R.string.action_apply, (dialogInterface, i)
                            -> this.onApplySyncClick(dialogInterface, i))
                    .setNegativeButton(R.string.action_cancel, (dialogInterface, i)
                            -> this.onCancelSyncClick(dialogInterface, i));
        } else {
            builder.setPositiveButton(R.string.calendar_schedule_ok, (dialogInterface, i)
                    -> this.onOkSyncClick(dialogInterface, i));
        }

        calendarStatusDialog = builder.show();
    }

    @Override
    public void showSyncError(Throwable error) {
        // The item view anchors the snackbar, and the error's localized message is its text.
        ShowMessageManager.showSnackBar(itemView, error.getLocalizedMessage(), 0);
    }

    @Override
    public void updateZoneImageStatus(Pair<ZoneCalendarStatus, String> data) {
        // Updates whose guid differs from the bound zone are dropped, so a holder rebound to
        // another zone does not show a status meant for a different one.
        if (data.second.equals(zoneGuid)) {
            int mIconDrawableId = data.first.getIconDrawable();
            boolean mIsProgressVisible = data.first == ZoneCalendarStatus.PROGRESS;
            // A value of -1 from getIconDrawable means no icon. PROGRESS shows the bar and hides
            // the icon. Any other status with an id shows only its icon. A status with -1 that is
            // not PROGRESS hides both.
            boolean mIsIconVisible = mIconDrawableId != -1 && !mIsProgressVisible;

            if (mIconDrawableId == -1) {
                calendarStatusImage.setImageDrawable(null);
            } else {
                calendarStatusImage.setImageResource(mIconDrawableId);
            }

            calendarStatusImage.setVisibility(mIsIconVisible ? View.VISIBLE : View.INVISIBLE);
            calendarStatusProgressBar.setVisibility(mIsProgressVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(Zone zone, Zone status) {
        // The first bind, or a different guid, destroys the old delegate before zoneGuid changes
        // and creates the new one afterwards, so the presenter is looked up and built for the new
        // guid. Rebinding the same zone keeps the existing presenter.
        if (zoneGuid == null || !zoneGuid.equals(zone.getGuid())) {
            mvpPlugin.destroyMvpDelegate();

            zoneGuid = zone.getGuid();

            mvpPlugin.createMvpDelegate();
        }

        // Updating is true only when the location's update state is not NO, the updating device is
        // a MAGIC_BOX, and the status zone contains a base station.
        final boolean updating = zone.getUpdatingStatusOfLocation().getState() != UpdateStatus.State.NO
                && zone.getUpdatingStatusOfLocation().getDeviceType() == DeviceType.MAGIC_BOX
                && status.isContainBaseStation();

        // Zones with sensor devices pick among the layouts below. Zones without sensors hide every
        // indicator and show only the name.
        if (!hasNoSensorDevices(zone)) {
            if (zone.isActive()) {
                inactiveButton.setVisibility(View.GONE);
                deviceInactiveButton.setVisibility(View.GONE);
                updatingLayout.setVisibility(View.GONE);

                // A CO2 module without a base station shows the module's own state: an inactive
                // module shows the device-inactive button, and an active one shows full info.
                // Otherwise the updating row replaces full info while updating.
                if (zone.isContainCO2module() && !zone.isContainBaseStation()) {
                    deviceInactiveButton.setVisibility(zone.co2moduleIsActive() ? View.GONE : View.VISIBLE);
                    fullInfoButton.setVisibility(zone.co2moduleIsActive() ? View.VISIBLE : View.GONE);
                } else {
                    updatingLayout.setVisibility(updating ? View.VISIBLE : View.GONE);
                    // zone.isActive() is already true in this branch, so full info shows exactly
                    // when updating is false.
                    fullInfoButton.setVisibility(zone.isActive() && !updating ? View.VISIBLE : View.GONE);
                }
            } else {
                // For an inactive zone, an offline location shows the base-station-unavailable
                // button. An online location with a CO2 module and no base station shows the
                // module state. Every other case also shows the unavailable button.
                if (!status.getConnectionStatusOfLocation().isOnline()) {
                    inactiveButton.setVisibility(View.VISIBLE);
                    deviceInactiveButton.setVisibility(View.GONE);
                    fullInfoButton.setVisibility(View.GONE);
                    updatingLayout.setVisibility(View.GONE);

                } else if (zone.isContainCO2module() && !zone.isContainBaseStation()) {
                    inactiveButton.setVisibility(View.GONE);
                    deviceInactiveButton.setVisibility(zone.co2moduleIsActive() ? View.GONE : View.VISIBLE);
                    fullInfoButton.setVisibility(zone.co2moduleIsActive() ? View.VISIBLE : View.GONE);
                    updatingLayout.setVisibility(View.GONE);

                } else {
                    inactiveButton.setVisibility(View.VISIBLE);
                    deviceInactiveButton.setVisibility(View.GONE);
                    fullInfoButton.setVisibility(View.GONE);
                    updatingLayout.setVisibility(View.GONE);
                }
            }

            // The auto-mode icon can appear only when the zone is active and auto mode is
            // supported, and then only if the current state is AUTO.
            if (zone.isActive() && status.isAutoModeSupported()) {
                zoneTitle.setText(zone.getName());
                updateAutoModeVisibility(status.getZoneModeSettings().getCurrentState());
            } else {
                zoneTitle.setText(zone.getName());
                autoModeImage.setVisibility(View.GONE);

            }
        } else {
            inactiveButton.setVisibility(View.GONE);
            autoModeImage.setVisibility(View.GONE);
            zoneTitle.setText(zone.getName());
            fullInfoButton.setVisibility(View.GONE);
            deviceInactiveButton.setVisibility(View.GONE);
            updatingLayout.setVisibility(View.GONE);
        }

        // Runs on every bind, so the status icon is refreshed even when the presenter was kept
        // from an earlier bind.
        zoneCalendarStatusPresenter.updateZoneCalendarStatus();

        // Reset on every bind because the lambda captures status. openSensorInfo therefore reads
        // the sensor list from the status argument, not from zone.
        fullInfoButton.setOnClickListener(view -> onFullInfoClick(status, view));
    }
}
