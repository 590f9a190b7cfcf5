/*
 * Flattens a Location into an ordered list of typed rows (update time, zone titles, sensor
 * summaries, devices, dividers, placeholders and an add-device button) and supplies the matching
 * view holder for each row. updateZones stores the location and rebuilds the list through
 * populateCollection, which calls createSensorItems and createDeviceItems for each zone.
 * onCreateViewHolder later reads the stored location's name, so a location must be set before the
 * list holds empty-location or corrupted-location rows. The holders call back into the adapter as
 * a ParentAdapter; it keeps the expanded guids across rebuilds, shows dialogs through the
 * FragmentManager and forwards user actions to the ActionListener given to setActionListener.
 */
package com.milelia.magicair.ui.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.milelia.magicair.R;
import com.milelia.magicair.data.device.DeviceErrors;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.UpdateStatus;
import com.milelia.magicair.data.zone.SensorsAverageData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.services.ChangeZoneSettingsManager;
import com.milelia.magicair.ui.activities.FilterChangeActivity;
import com.milelia.magicair.ui.activities.FiltersActivity;
import com.milelia.magicair.ui.adapters.CollectionRecycleAdapter;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.dialogs.DeviceErrorsDialogFragment;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.IndicationsDialogFragment;
import com.milelia.magicair_v2.ui.lists.view_holders.device.IqDeviceViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.MvpDelegate;

public class ZoneAdapter extends CollectionRecycleAdapter<ZoneItemWrapper> implements ParentAdapter {

    /**
     * Row kinds stored in each ZoneItemWrapper; getItemViewType returns them and
     * onCreateViewHolder switches on them, so a new kind needs a case there or holder creation
     * throws IllegalArgumentException.
     */
    protected final class ViewType {
        public static final int UPDATE_TIME = 0;
        public static final int ZONE_TITLE = 1;
        public static final int SENSORS = 2;
        public static final int DEVICE = 3;
        public static final int DIVIDER = 4;
        public static final int EMPTY_ZONE = 5;
        public static final int EMPTY_LOCATION = 6;
        public static final int EMPTY_BLE_LOCATION = 7;
        public static final int CORRUPTED_LOCATION = 8;
        public static final int ADD_DEVICE = 10;
        public static final int IQ_DEVICE = 11;
    }

    private FragmentManager fragmentManager;
    private MvpDelegate<?> mvpDelegate;
    private ActionListener actionListener;
    private Location location;
    /**
     * Guids of expanded rows, kept across rebuilds so expansion survives updateZones. Being a
     * list, a guid expanded twice is held twice and List.remove drops only one copy per collapse.
     */
    private List<String> expandedGuids = new ArrayList<>();
    private OnFaqClickListener faqClickListener;

    public ZoneAdapter(Context context, FragmentManager fragmentManager, OnFaqClickListener faqClickListener,
                       MvpDelegate<?> mvpDelegate) {
        super(context);
        this.fragmentManager = fragmentManager;
        this.mvpDelegate = mvpDelegate;
        this.faqClickListener = faqClickListener;
    }

    /**
     * Orders zones ascending by getOrder(); zones with equal order keep their relative order
     * because Collections.sort is stable.
     */
    private static int compareByOrder(Zone zone1, Zone zone2) {
        return zone1.getOrder() - zone2.getOrder();
    }

    /**
     * Rebuilds the whole row list and hands it to setCollection. Example: an online location with
     * update state NO, isEmptyZones() false and two zones, A (order 1: one summary with sensors,
     * two ordinary devices) and B (order 2: nothing), yields UPDATE_TIME, ZONE_TITLE A, SENSORS,
     * DIVIDER, DEVICE, DIVIDER, DEVICE, DIVIDER, ZONE_TITLE B, EMPTY_ZONE, DIVIDER, ADD_DEVICE.
     */
    private void populateCollection(Location location) {
        List<ZoneItemWrapper> items = new ArrayList<>();
        // Copied so the sort below reorders this list and not the location's own zone list; the
        // Zone objects themselves are shared.
        List<Zone> zones = new ArrayList<>(location.getZones());
        // adding update location time item
        if (!location.isEmptyZones())
            items.add(new ZoneItemWrapper(null, location.getConnectionStatus(), ViewType.UPDATE_TIME));
        // structure not received or location is being replaced (BLE locations are always shown)
        if ((!location.isStructReceived() || location.isReplaceInProgress()) && !location.isBle()) {
            ZoneItemWrapper corruptedWrapper = new ZoneItemWrapper(null, null, ViewType.CORRUPTED_LOCATION);
            items.add(corruptedWrapper);
            setCollection(items);
            return;
        }

        Collections.sort(zones, ZoneAdapter::compareByOrder);
        for (Zone zone : zones) {

            // Virtual zones produce no rows at all.
            if (zone.isVirtual()) continue;
            // Copies the location's connection and update status onto the shared Zone object
            // before its rows are built.
            zone.setConnectionStatusOfLocation(location.getConnectionStatus());
            zone.setUpdatingStatusOfLocation(location.getUpdateStatus());
            // BLE locations get no title row per zone, so their zones are separated only by
            // dividers.
            if (!location.isBle()) {
                ZoneItemWrapper zoneWrapper = new ZoneItemWrapper(zone, zone, ViewType.ZONE_TITLE);
                items.add(zoneWrapper);
            }
            List<ZoneItemWrapper> sensorsWrappers = createSensorItems(zone);
            items.addAll(sensorsWrappers);
            List<ZoneItemWrapper> devicesWrappers = createDeviceItems(zone);
            items.addAll(devicesWrappers);
            // A zone with neither sensor nor device rows gets a placeholder row instead.
            if (sensorsWrappers.isEmpty() && devicesWrappers.isEmpty()) {
                ZoneItemWrapper emptyZoneWrapper = new ZoneItemWrapper(zone, null, ViewType.EMPTY_ZONE);
                items.add(emptyZoneWrapper);
            }
            // Adds a divider after the zone unless it is the last in the sorted list or its rows
            // already end with a divider, so two dividers never stack here.
            if (zones.indexOf(zone) != zones.size() - 1) {
                if (items.get(items.size() - 1).getViewType() != ViewType.DIVIDER) {
                    ZoneItemWrapper divider = new ZoneItemWrapper(zone, null, ViewType.DIVIDER);
                    items.add(divider);
                }
            }
        }
        // Empty only when isEmptyZones() returned true, so no update-time row was added, and no
        // zone produced a row; the placeholder kind then depends on whether the location is BLE.
        if (items.isEmpty()) {
            ZoneItemWrapper emptyWrapper = new ZoneItemWrapper(null, null,
                    location.isBle() ? ViewType.EMPTY_BLE_LOCATION : ViewType.EMPTY_LOCATION);
            items.add(emptyWrapper);
        } else {
            // add add-button if need
            if (location.getConnectionStatus().isOnline() && location.getUpdateStatus().getState() == UpdateStatus.State.NO) {
                ZoneItemWrapper emptyWrapper = items.get(items.size() - 1);
                if (emptyWrapper.getViewType() != ViewType.DIVIDER)
                    items.add(new ZoneItemWrapper(null, null, ViewType.DIVIDER));
                items.add(new ZoneItemWrapper(null, null, ViewType.ADD_DEVICE));
            }
        }
        setCollection(items);
    }

    /**
     * Builds one SENSORS row per summary that reports sensors, each followed by a divider when the
     * zone has more than one device, or exactly one that is not a base station; the device count
     * includes sensor devices that createDeviceItems skips. A null zone or null summary list gives
     * an immutable empty list.
     */
    private List<ZoneItemWrapper> createSensorItems(Zone zone) {
        if (zone == null || zone.getSensorsAverageData() == null) {
            return Collections.emptyList();
        }
        List<ZoneItemWrapper> sensorsItems = new ArrayList<>();
        for (SensorsAverageData sensorsAverageData : zone.getSensorsAverageData()) {
            if (!sensorsAverageData.isHaveSensors()) {
                continue;
            }
            ZoneItemWrapper wrapper = new ZoneItemWrapper(zone, sensorsAverageData, ViewType.SENSORS);
            sensorsItems.add(wrapper);

            if (zone.getDevices() != null && !zone.getDevices().isEmpty()) {
                if (zone.getDevices().size() == 1) {
                    if (!zone.getDevices().get(0).isBaseStation()) {
                        ZoneItemWrapper dividerWrapper = new ZoneItemWrapper(null, null, ViewType.DIVIDER);
                        sensorsItems.add(dividerWrapper);
                    }
                } else {
                    ZoneItemWrapper dividerWrapper = new ZoneItemWrapper(null, null, ViewType.DIVIDER);
                    sensorsItems.add(dividerWrapper);
                }
            }
        }
        return sensorsItems;
    }

    /**
     * Builds one row per non-sensor device, IQ_200 and IQ_400 as IQ_DEVICE and every other type as
     * DEVICE; a null zone or device list gives an immutable empty list.
     */
    private List<ZoneItemWrapper> createDeviceItems(Zone zone) {
        if (zone == null || zone.getDevices() == null) {
            return Collections.emptyList();
        }
        List<ZoneItemWrapper> devicesItems = new ArrayList<>();
        for (DeviceShortInfo device : zone.getDevices()) {
            if (device.isSensorDevice()) {
                continue;
            }
            if (device.getType() == DeviceType.IQ_200 || device.getType() == DeviceType.IQ_400) {
                ZoneItemWrapper wrapper = new ZoneItemWrapper(zone, device, ViewType.IQ_DEVICE);
                devicesItems.add(wrapper);
            } else {
                ZoneItemWrapper wrapper = new ZoneItemWrapper(zone, device, ViewType.DEVICE);
                devicesItems.add(wrapper);
            }

            // A divider follows each device except the one whose first index in the full device
            // list is the last; sensor devices still count here, e.g. devices [X, S] with S a
            // sensor device give X plus a divider.
            if (zone.getDevices().indexOf(device) != zone.getDevices().size() - 1) {
                ZoneItemWrapper dividerWrapper = new ZoneItemWrapper(null, null, ViewType.DIVIDER);
                devicesItems.add(dividerWrapper);
            }
        }
        return devicesItems;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Maps each row kind to its holder; several holders receive this adapter as their
     * ParentAdapter, and the location placeholders take the stored location's name.
     * AddDeviceHolder gets the listener held at creation time, so setActionListener must come
     * before those rows are created.
     */
    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.UPDATE_TIME:
                return new TimeHolder(mInflater, parent);
            case ViewType.ZONE_TITLE:
                return new ZoneTitleHolder(mInflater, parent, mvpDelegate, this);
            case ViewType.SENSORS:
                return new SensorsHolder(mInflater, parent, faqClickListener, this);
            case ViewType.DEVICE:
                return new DeviceHolder(mInflater, parent, this, faqClickListener, mvpDelegate);
            case ViewType.DIVIDER:
                return new DividerHolder(mInflater, parent);
            case ViewType.EMPTY_ZONE:
                return new EmptyZoneHolder(mInflater, parent);
            case ViewType.EMPTY_LOCATION:
                return new EmptyLocationHolder(mInflater, parent, this, location.getName());
            case ViewType.EMPTY_BLE_LOCATION:
                return new EmptyBleLocationHolder(mInflater, parent);
            case ViewType.ADD_DEVICE:
                return new AddDeviceHolder(mInflater, parent, actionListener);
            case ViewType.CORRUPTED_LOCATION:
                return new CorruptedLocationHolder(mInflater, parent, this, location.getName());
            case ViewType.IQ_DEVICE:
                return new IqDeviceViewHolder(mInflater, parent, this, faqClickListener);
        }
        // Reached for any value without a case above.
        throw new IllegalArgumentException("Undefined view type index = " + viewType);
    }

    @Override
    public int getItemViewType(int index) {
        // Delegates to the wrapper, so the values are exactly the ViewType constants assigned in
        // populateCollection.
        return getItem(index).getViewType();
    }

    /**
     * Skips the rebuild when not forced and ChangeZoneSettingsManager.updateInterfaceAllow is
     * false; in that case even the stored location stays as it was.
     */
    public void updateZones(Location location, boolean force) {
        if (!force && !ChangeZoneSettingsManager.updateInterfaceAllow) {
            return;
        }
        this.location = location;
        populateCollection(location);
    }

    /**
     * Copies the zone's mode settings into the stored location's zone with the same guid
     * (TextUtils.equals treats two nulls as equal) and forces a rebuild regardless of
     * updateInterfaceAllow; an unknown guid or no stored location changes nothing.
     */
    @Override
    public void updateZone(Zone zone) {
        if (location == null || location.getZones() == null) {
            return;
        }
        for (Zone locationZone : location.getZones()) {
            if (TextUtils.equals(locationZone.getGuid(), zone.getGuid())) {
                locationZone.setZoneModeSettings(zone.getZoneModeSettings());
                updateZones(location, true);
                return;
            }
        }
    }

    /**
     * Records the guid, then reports to the listener every position whose DEVICE or SENSORS row
     * carries that guid; a sensor row's guid is its zone's, so all sensor rows of that zone are
     * reported. IQ_DEVICE rows are not reported, and without a listener only the guid is recorded.
     */
    @Override
    public void expandItem(String guid) {
        expandedGuids.add(guid);
        if (actionListener != null) {
            for (int i = 0; i < getItemCount(); i++) {
                ZoneItemWrapper item = getItem(i);
                if ((item.getViewType() != ViewType.DEVICE && item.getViewType() != ViewType.SENSORS) ||  !guid.equals(item.getGuid())) {
                    continue;
                }
                actionListener.onItemExpanded(i);
            }
        }
    }

    @Override
    public void collapseItem(String guid) {
        expandedGuids.remove(guid);
    }

    @Override
    public boolean isItemExpanded(String guid) {
        return expandedGuids.contains(guid);
    }

    /**
     * Starts FiltersActivity from the adapter's context with the device stored under the extra key
     * that FilterChangeActivity defines.
     */
    @Override
    public void openFiltersView(DeviceShortInfo device) {
        Intent filterTypeActivity = new Intent(getContext(), FiltersActivity.class);
        filterTypeActivity.putExtra(FilterChangeActivity.B_TAG_DEVICE_INFO, device);
        getContext().startActivity(filterTypeActivity);
    }

    @Override
    public void openSchedule(String deviceGuid) {
        if (actionListener != null) {
            actionListener.openSchedule(deviceGuid);
        }
    }

    @Override
    public void skipTurboModeWarning(DeviceShortInfo deviceInfo) {
        if (actionListener != null) {
            actionListener.skipTurboModeWarning(deviceInfo);
        }
    }

    @Override
    public LayoutInflater provideInflater() {
        return mInflater;
    }

    /**
     * Forwarded as removeCurrentLocation; like the other forwarding calls here, it does nothing
     * when no listener is set.
     */
    @Override
    public void deleteCurrentLocation() {
        if (actionListener != null) {
            actionListener.removeCurrentLocation();
        }
    }

    @Override
    public void showBaseStationUnavailableDialog() {
        // Shows the indications dialog by committing a new fragment transaction from the adapter's
        // FragmentManager.
        IndicationsDialogFragment.newInstance().show(fragmentManager.beginTransaction(), IndicationsDialogFragment.TAG);
    }

    /**
     * Its positive callback asks the listener to call the service center and its neutral callback
     * sends the errors passed in, captured by the anonymous listener; no negative callback is set.
     * Each dialog kind here uses its own fragment tag.
     */
    @Override
    public void showErrorsList(DeviceErrors errors, DeviceType deviceType) {
        DeviceErrorsDialogFragment dialogFragment = DeviceErrorsDialogFragment
                .newInstance(getString(R.string.magic_warning_note), deviceType, errors,
                        getString(R.string.action_call),
                        getString(R.string.accept_button), getString(R.string.action_send));
        dialogFragment.setDirectListener(new SimpleDialogListener() {
            @Override
            public void positive() {
                if (actionListener != null) {
                    actionListener.callToServiceCenter();
                }
            }

            @Override
            public void neutral() {
                if (actionListener != null) {
                    actionListener.sendErrorReport(errors);
                }
            }
        });
        dialogFragment.setCancelable(true);
        dialogFragment.showAllowingStateLoss(fragmentManager, "errors_dialog");
    }

    @Override
    public void showDeviceUnavailableDialog(int errorTitleRes, int errorMessageRes) {
        InfoDialogFragment dialogFragment = InfoDialogFragment
                .newInstance(getString(errorTitleRes), getString(errorMessageRes),
                        getString(R.string.action_call), getString(R.string.accept_button));
        dialogFragment.setDirectListener(new SimpleDialogListener() {
            @Override
            public void positive() {
                if (actionListener != null) {
                    actionListener.callToServiceCenter();
                }
            }
        });
        dialogFragment.setCancelable(true);
        dialogFragment.showAllowingStateLoss(fragmentManager, "unavailable_dialog");
    }

    @Override
    public void showMessage(@StringRes int resMessage) {
        InfoDialogFragment dialogFragment = InfoDialogFragment
                .newInstance(getString(R.string.app_name),
                        getString(resMessage), getString(android.R.string.ok));
        dialogFragment.setCancelable(true);
        dialogFragment.showAllowingStateLoss(fragmentManager, "message_dialog");
    }

    @Override
    public void showOfflineBleDeviceDialog(DeviceShortInfo device) {
        InfoDialogFragment dialogFragment = InfoDialogFragment.newInstance(
                getString(R.string.offline_ble_device_title),
                getString(R.string.offline_ble_device_message),
                getString(R.string.remove_device),
                getString(R.string.close_dialog));
        dialogFragment.setDirectListener(new SimpleDialogListener() {
            @Override
            public void positive() {
                if (actionListener != null) {
                    actionListener.removeDevice(device);
                }
            }
        });
        dialogFragment.setCancelable(true);
        dialogFragment.showAllowingStateLoss(fragmentManager, "offline_ble_device_dialog");
    }

    @Override
    public void showIqDeviceUnavailableDialog(DeviceShortInfo device) {
        actionListener.showIqDeviceUnavailableDialog(device.getType());
    }

    @Override
    public void configureBaseStation() {
        if (actionListener != null) {
            actionListener.configureBaseStation();
        }
    }

    @Override
    public void createNewZone() {
        if (actionListener != null) {
            actionListener.createNewZone();
        }
    }

    /**
     * Base for row holders: unwraps each wrapper so subclasses bind the payload together with its
     * parent zone, which is null for rows built without a zone, such as most dividers and the
     * add-device button.
     */
    public static abstract class ZoneViewHolder<T> extends RecycleViewHolder<ZoneItemWrapper<T>> {


        public ZoneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ZoneItemWrapper<T> item) {
            bind(item.getItem(), item.getParentZone());
        }

        public abstract void bind(T object, Zone parentZone);
    }

    /**
     * Callbacks implemented by the host screen; the adapter and the add-device holder route
     * navigation, removal and dialog follow-ups through it.
     */
    public interface ActionListener {
        void onItemExpanded(int itemPosition);

        void openSchedule(String deviceGuid);

        void openAddDeviceScreen();

        void configureBaseStation();

        void openWebScreen(String url);

        void skipTurboModeWarning(DeviceShortInfo deviceInfo);

        void sendErrorReport(DeviceErrors deviceErrors);

        void callToServiceCenter();

        void removeCurrentLocation();

        void removeDevice(DeviceShortInfo device);

        void showIqDeviceUnavailableDialog(DeviceType deviceType);

        void createNewZone();
    }
}
