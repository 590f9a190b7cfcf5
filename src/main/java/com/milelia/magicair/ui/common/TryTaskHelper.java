/*
 * Builds TryTask jobs for base-station setup: finding the station on the local network,
 * registering the location, sending the station MAC address, and polling the server until the
 * station is ready or not updating. Each public factory wraps a private check that returns a
 * Boolean in a lambda and passes it to TryTask with two time-unit and amount pairs. The polling
 * factories create new counter arrays on every call, so their failure counts belong to one task
 * only.
 */
package com.milelia.magicair.ui.common;

import com.milelia.magicair.anlibLibrary.AnLibApplication;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.ConnectionState;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.UpdateStatus;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;
import com.milelia.magicair.utils.common.TryTask;
import com.milelia.magicair.utils.preferences.LocationUtils;
import com.milelia.magicair.utils.preferences.UdpHashUtils;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TryTaskHelper {


    public static TryTask findBaseStation(NetworkFacade networkFacade, Object ... obj) {
      return
              new TryTask(() -> TryTaskHelper.pingBaseStation(networkFacade),
                      TimeUnit.SECONDS, 1, TimeUnit.SECONDS, 10);
    }
    /**
     * Success means only that the MAC address call returns without throwing; its value is
     * discarded and true is always returned.
     */
    private static Boolean pingBaseStation(NetworkFacade networkFacade) throws Exception {

        Timber.d("ping2");
        networkFacade.getLocalApi().getBaseStationMacAddress();
        return true;
    }


    public static TryTask registerLocationOnServer(NetworkFacade networkFacade, boolean isRepeat) {
        return new TryTask(() -> TryTaskHelper.registerLocation(networkFacade) ,
                TimeUnit.SECONDS, 5, TimeUnit.SECONDS, 40);
    }
    private static Boolean registerLocation(NetworkFacade networkFacade) throws Exception {
        // The location is looked up by the GUID from the stored UDP hash.
        Location currentLocation = networkFacade.getMagicAirBaseApi().getLocationApi().
                getLocation(UdpHashUtils.getUdpHash(AnLibApplication.get()).getLocationGuid());

        boolean isSuccess = currentLocation != null;
        // Only a location that is found becomes the current location and is saved to the database;
        // a null result returns false and stores nothing.
        if (isSuccess) {
            LocationUtils.setCurrentLocation(MagicAirApp.getInstance(), currentLocation);
            MagicAirApp.getInstance().getDatabaseHelper().saveLocations(currentLocation);
        }
        return isSuccess;
    }


    public static TryTask setBsMacAddress(NetworkFacade networkFacade, Object ... obj) {
        // Throws IllegalArgumentException before any task is created when no config argument is
        // given.
        if (obj == null || obj.length < 1) {
            throw new IllegalArgumentException("For send mac you must send LocationConfig");
        }
        return new TryTask(() -> TryTaskHelper.sendMacAddress(obj, networkFacade),
                TimeUnit.SECONDS, 1, TimeUnit.MINUTES, 1);
    }
    private static Boolean sendMacAddress(Object[] obj, NetworkFacade api) throws Exception {
        // The first argument must be a CreateLocationConfig, or this cast throws
        // ClassCastException.
        CreateLocationConfig locationConfig = (CreateLocationConfig) obj[0];
        // The flag limits the send to once per config: after a call succeeds it is set, and later
        // runs return true without calling the server. If setBsMacAddress throws, the flag stays
        // false and the next run sends again.
        if (!locationConfig.isRepeatInitialization()) {
            api.getMagicAirBaseApi().getLocationApi().setBsMacAddress(
                    UdpHashUtils.getUdpHash(AnLibApplication.get()).getLocationGuid(),
                    locationConfig.getStationMacAddress(), new Object());
            locationConfig.setRepeatInitialization(true);
        }
        return true;
    }



    public static TryTask checkWhatCurrentBsIsReadyForWork(NetworkFacade facade) {
        // One-element arrays let the lambda change the counts between runs even though it can
        // capture only effectively final variables.
        final Integer[] connectionErrorCounter = {0};
        final Integer[] bsErrorCounter = {0};
        return new TryTask(() -> TryTaskHelper.checkBsReadyForWork(facade, connectionErrorCounter, bsErrorCounter),
                TimeUnit.SECONDS, 5, TimeUnit.MINUTES, Integer.MAX_VALUE);
    }
    private static Boolean checkBsReadyForWork(NetworkFacade facade, Integer[] connectionErrorCounter, Integer[] bsErrorCounter) throws Exception {
        Location location = null;
        try {
            location = facade.getMagicAirBaseApi().getLocationApi().
                    getLocation(LocationUtils.getCurrentLocation(MagicAirApp.getInstance()).getGuid());
            // A successful fetch resets the count, so only consecutive failures add up: 19
            // failures and then a success start again at 0, while 20 in a row throw
            // InterruptedException.
            connectionErrorCounter[0] = 0;
        } catch (ApiException e) {
            Timber.d("No internet connection %s", ++connectionErrorCounter[0]);
            if (connectionErrorCounter[0] >= 20) {
                throw new InterruptedException();
            }
        }
        // A null location, whether from a caught ApiException or from the server, returns false
        // and leaves the station error count unchanged.
        if (location == null) {
            return false;
        }
        // Each NO_CONNECTION adds to the station count and 15 in a row throw; any other state
        // resets it to 0.
        boolean hasBsError = location.getConnectionStatus().getState() == ConnectionState.NO_CONNECTION;
        if (hasBsError) {
            Timber.d("Bs error %s", ++bsErrorCounter[0]);
            if (bsErrorCounter[0] >= 15) {
                throw new InterruptedException();
            }
        } else {
            bsErrorCounter[0] = 0;
        }
        // True only for CONNECTED with isStructReceived(); for example, CONNECTED without it
        // resets the error count but still returns false.
        return location.getConnectionStatus().getState() == ConnectionState.CONNECTED &&
                location.isStructReceived();
    }

    public static TryTask checkWhatCurrentBsNotUpdating(NetworkFacade facade) {
        final Integer[] connectionErrorCounter = {0};
        final Integer[] bsErrorCounter = {0};
        return new TryTask(() -> TryTaskHelper.checkBsNotUpdating(facade, connectionErrorCounter, bsErrorCounter),
                TimeUnit.SECONDS, 5, TimeUnit.MINUTES, Integer.MAX_VALUE);
    }
    private static Boolean checkBsNotUpdating(NetworkFacade facade, Integer[] connectionErrorCounter, Integer[] bsErrorCounter) throws Exception {
        Location location = null;
        try {
            location = facade.getMagicAirBaseApi().getLocationApi().
                    getLocation(LocationUtils.getCurrentLocation(MagicAirApp.getInstance()).getGuid());
            connectionErrorCounter[0] = 0;
        } catch (ApiException e) {
            Timber.d("No internet connection %s", ++connectionErrorCounter[0]);
            if (connectionErrorCounter[0] >= 20) {
                throw new InterruptedException();
            }
        }
        if (location == null) {
            return false;
        }
        UpdateStatus.State updateState = location.getUpdateStatus().getState();
        ConnectionState connectionState = location.getConnectionStatus().getState();
        // A station error needs both an update state of NO or UNKNOWN and NO_CONNECTION; any other
        // update state combined with NO_CONNECTION resets the count.
        boolean hasBsError = (updateState == UpdateStatus.State.NO || updateState == UpdateStatus.State.UNKNOWN) &&
                connectionState == ConnectionState.NO_CONNECTION;
        if (hasBsError) {
            Timber.d("Bs error %s", ++bsErrorCounter[0]);
            if (bsErrorCounter[0] >= 15) {
                throw new InterruptedException();
            }
        } else {
            bsErrorCounter[0] = 0;
        }
        // Finishes only when the update state is NO, the station is CONNECTED and
        // isStructReceived() is true.
        return updateState == UpdateStatus.State.NO &&
                connectionState == ConnectionState.CONNECTED &&
                location.isStructReceived();
    }
}
