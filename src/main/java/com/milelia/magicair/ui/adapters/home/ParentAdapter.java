/*
 * Callbacks that zone-list holders call on the adapter's owner. They cover zone and location
 * actions, device and error dialogs, messages, the schedule and zone updates, and they supply the
 * inflater that nested views use.
 */
package com.milelia.magicair.ui.adapters.home;

import android.view.LayoutInflater;

import androidx.annotation.StringRes;

import com.milelia.magicair.data.device.DeviceErrors;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.zone.Zone;

public interface ParentAdapter {
    void createNewZone();

    void deleteCurrentLocation();

    void configureBaseStation();

    void openFiltersView(DeviceShortInfo filterData);

    void showIqDeviceUnavailableDialog(DeviceShortInfo filterData);

    void skipTurboModeWarning(DeviceShortInfo filterData);

    void showDeviceUnavailableDialog(@StringRes int message, @StringRes int action);

    void showErrorsList(DeviceErrors errors, DeviceType currentDeviceType);

    void showMessage(@StringRes int resId);

    LayoutInflater provideInflater();

    void showBaseStationUnavailableDialog();

    void updateZone(Zone zone);

    void openSchedule(String activeZoneGuid);

    void showOfflineBleDeviceDialog(DeviceShortInfo filterData);

    /**
     * collapseItem, expandItem and isItemExpanded keep the expanded state keyed by zone GUID.
     * SensorsHolder collapses its zone whenever it disables the readings block.
     */
    void collapseItem(String zoneGuid);

    void expandItem(String zoneGuid);

    boolean isItemExpanded(String zoneGuid);
}
