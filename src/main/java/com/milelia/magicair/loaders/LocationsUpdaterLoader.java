/*
 * Keeps the user's location list fresh by polling the server in a loop until the loader is reset
 * or abandoned. Each fetched list is written to the database and published as progress. Each round
 * also refreshes the Firebase user properties that flag which device types the user owns. It also
 * creates filter reminders for supported devices in locations that have a connection.
 * loadFromDataBase returns the stored list, or fails with EMPTY when there is none.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.location.ConnectionState;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.DataBaseException;
import com.milelia.magicair.migratemvp.model.interactor.FilterEmptyRemindInteractor;
import com.milelia.magicair.network.NetworkFacade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationsUpdaterLoader extends FastCacheAndUpdateLoader {

    /**
     * User name passed to getLocations on every poll.
     */
    private String userName;

    /**
     * Filled by the Dagger injection at the end of the constructor. createFilterReminders relies
     * on it during polling.
     */
    @Inject FilterEmptyRemindInteractor filterEmptyRemindInteractor;
    /**
     * Maps a device type to the Firebase user-property name set to "1" when the user owns that
     * type. Types not listed here get no property.
     */
    private static HashMap<DeviceType, String> userPropertyNames = new HashMap<>();

    static {

        userPropertyNames.put(DeviceType.DANFOSS_ECO_2, "user_has_danfoss");
        userPropertyNames.put(DeviceType.CO2_PLUS, "user_has_CO2");
        userPropertyNames.put(DeviceType.TION_CLEVER, "user_has_clever");
        userPropertyNames.put(DeviceType.IR_MODULE, "user_has_IR");
        userPropertyNames.put(DeviceType.TION_3S, "user_has_3S");
        userPropertyNames.put(DeviceType.TION_4S, "user_has_4S");
        userPropertyNames.put(DeviceType.TION_O2_RF, "user_has_O2");
    }

    public LocationsUpdaterLoader(Context context, String userName, boolean ignoreDataBase) {
        super(context);
        this.userName = userName;
        setIgnoreDataBase(ignoreDataBase);
        DependencyManager.getAppComponent().inject(this);
    }

    private int getRefreshIntervalSeconds() {
        // Seconds to sleep between polls: 1 in Ble mode and 10 in any other mode. The mode is read
        // again before each sleep, so a mode change takes effect on the next round.
        return MagicAirApp.getInstance().getNetworkFacade().getMode() == NetworkFacade.Mode.Ble ? 1 : 10;
    }

    private void updateUserProperties(List<Location> locations) {
        try {
            // Every mapped property is first reset to "0" and then set to "1" for the types found,
            // so a type the user no longer has is cleared. For example, a user with one TION_4S
            // ends with user_has_4S = 1 and the other six at 0.
            for (Map.Entry <DeviceType, String> entry : userPropertyNames.entrySet()) {
                FirebaseAnalytics.getInstance(getContext()).setUserProperty(entry.getValue(), "0");
                Timber.tag("PUSHES").d("%s = 0", entry.getValue());
            }
        for (Location location : locations) {
            for (Zone zone : location.getZones()) {
                for (DeviceShortInfo device : zone.getDevices()) {
                    // Reminders are only considered for locations whose state is not
                    // NO_CONNECTION. The property flag below is set whatever the connection state.
                    if (location.getConnectionStatus().getState() != ConnectionState.NO_CONNECTION) {
                        createFilterReminders(device);
                    }

                    if (userPropertyNames.get(device.getType()) != null) {
                        FirebaseAnalytics.getInstance(getContext()).setUserProperty(userPropertyNames.get(device.getType()), "1");
                        Timber.tag("PUSHES").d("%s = 1", userPropertyNames.get(device.getType()));
                    }
                }
            }
        }
        } catch (Exception e) {
            // Any exception ends the rest of this round's property and reminder updates and is
            // only printed. The caller still saves and publishes the list.
            e.printStackTrace();
        }
    }

    @Override
    protected LoaderResult loadFromDataBase() throws DataBaseException {
        List<Location> locations = MagicAirApp.getInstance().getDatabaseHelper().getLocations();
        // For an empty list, the empty list is written back through setLocations and EMPTY is
        // thrown.
        if (locations.isEmpty()) {

            MagicAirApp.getInstance().getDatabaseHelper().setLocations(locations);
            throw new DataBaseException(DataBaseException.DataState.EMPTY);
        } else {
            return new LoaderResult(locations);
        }
    }

    /**
     * Empty, because the polling loop stores each list itself through setLocations.
     */
    @Override
    protected void saveInDataBase(LoaderResult result) {
    }

    @Override
    public LoaderResult loadFromNetwork() {
        // The returned value is always OK; fetched lists leave this method only through
        // publishProgress.
        LoaderResult result = LoaderResult.OK;
        // The stop condition is checked once per round, before the fetch. A reset that arrives
        // during the sleep therefore ends the loop when the sleep finishes.
        while (!isReset() && !isAbandoned()) {
            List<Location> locations;
            // Any failure in the fetch, the property update, the save or the publish is dropped,
            // and the loop goes on to sleep and retry.
            try {
                locations = getNetworkFacade().getNetworkApi().getLocations(userName);
                updateUserProperties(locations);
                MagicAirApp.getInstance().getDatabaseHelper().setLocations(locations);
                publishProgress(new LoaderResult(locations));
            } catch (Exception e) {

            }
            try {
                // An interrupt ends the sleep early and is printed, and the loop then checks the
                // stop condition again.
                TimeUnit.SECONDS.sleep(getRefreshIntervalSeconds());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void createFilterReminders(DeviceShortInfo device) {
        // Only TION_CLEVER, TION_3S and TION_4S can get reminders. Their cases fall through to
        // default, which just returns, as it does at once for every other type.
        switch (device.getType()) {
            case TION_CLEVER:
            case TION_3S:
            case TION_4S:
                // The device must be online, the interactor must report that a reminder is needed
                // for its formatted MAC, and the device data must be non-null. The null check runs
                // last, after the interactor call.
                if (device.isOnline() &&
                        filterEmptyRemindInteractor.createNotificationIsRequired(device.getFormattedMacAddress()) &&
                        device.getDeviceData() != null) {
                    float f = device.getDeviceData().getFilterSeconds();
                    // Converts filter seconds to days at 86400 seconds per day, then rounds to the
                    // nearest whole day. For example, 1000000 seconds gives 11.57 days, which
                    // becomes 12.
                    float filterDays = f / (float) 86400;
                    int filterDaysRound = Math.round(filterDays);
                    filterEmptyRemindInteractor.createUpdateReminders(device, filterDaysRound);
                }
            default:
                return;
        }
    }
}
