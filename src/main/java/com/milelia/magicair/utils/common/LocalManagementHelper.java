/*
 * Keeps the set of location GUIDs under local management as an in-memory list, loaded from the
 * database on first use and written back by tasks on one background thread. Adding a GUID switches
 * the network facade to UDP mode, and removing one switches it to REST. The memory list changes at
 * once, while the database write is queued. SERIAL runs one task at a time in the order they were
 * submitted, so database updates land in the same order as the calls.
 */
package com.milelia.magicair.utils.common;

import com.milelia.magicair.anlibLibrary.async.Async;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.network.NetworkFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class LocalManagementHelper {
    /**
     * A single named worker thread, wrapped so that callers cannot change its configuration.
     */
    public static final ExecutorService SERIAL = Executors.unconfigurableExecutorService(Executors.newSingleThreadExecutor(LocalManagementHelper::createThread));
    private List<String> locationGuids;

    private static LocalManagementHelper instance;

    private static class RemoveLocationTask extends Async<Void> {
        private String guid;

        public RemoveLocationTask(String guid) {
            this.guid = guid;
        }

        @Override
        protected Void doWork() {
            // Reads the stored list fresh instead of using the memory copy. If the database
            // returns null, nothing is written.
            List<String> list = MagicAirApp.getInstance().getDatabaseHelper().getLocalManagementLocationGuids();

            if (list != null) {
                list.remove(guid);
                MagicAirApp.getInstance().getDatabaseHelper().setLocalManagementLocationGuids(list);
            }

            return null;
        }
    }

    private static class AddLocationTask extends Async<Void> {
        private String guid;

        public AddLocationTask(String guid) {
            this.guid = guid;
        }

        @Override
        protected Void doWork() {
            List<String> list = MagicAirApp.getInstance().getDatabaseHelper().getLocalManagementLocationGuids();

            // Skips the write when the GUID is already stored, so repeated adds keep a single
            // entry.
            if ((list != null) && (!list.contains(guid))) {
                list.add(guid);
                MagicAirApp.getInstance().getDatabaseHelper().setLocalManagementLocationGuids(list);
            }

            return null;
        }
    }

    private static class ClearLocationsTask extends Async<Void> {
        @Override
        protected Void doWork() {
            MagicAirApp.getInstance().getDatabaseHelper().clearLocaleManagementGuids();

            return null;
        }
    }

    private static Thread createThread(Runnable runnable) {
        return new Thread(runnable, "LocalManagementHelperThread");
    }

    private LocalManagementHelper() {
        loadLocations();
    }

    private void loadLocations() {
        // A null result from the database is replaced by an empty list, so the other methods can
        // use the list without a null check.
        locationGuids = MagicAirApp.getInstance().getDatabaseHelper().getLocalManagementLocationGuids();

        if (locationGuids == null) {
            locationGuids = new ArrayList<>();
        }
    }

    /**
     * Created on the first call, which loads the list from the database on the calling thread.
     */
    public static LocalManagementHelper getInstance() {
        if (instance == null) {
            instance = new LocalManagementHelper();
        }

        return instance;
    }

    public void addLocalManagement(String guid) {
        MagicAirApp.getInstance().getNetworkFacade().setMode(NetworkFacade.Mode.Udp);
        // The database task is queued before the memory update. The contains check keeps the
        // memory list free of duplicates, the same way the task's own check does.
        new AddLocationTask(guid).execute(SERIAL);

        if (!locationGuids.contains(guid)) {
            locationGuids.add(guid);
        }
    }

    public void clear() {
        // The instance stays, with its list emptied at once, as add and remove do. The clear task
        // is queued behind any pending add or remove.
        locationGuids.clear();
        new ClearLocationsTask().execute(SERIAL);
    }

    public List<String> getLocationsList() {
        if (locationGuids == null) {
            Timber.e("restoreList in wrong place");
            loadLocations();
        }

        return locationGuids;
    }

    public boolean isLocalManagement(String guid) {
        return locationGuids.contains(guid);
    }

    public void removeLocalManagement(String guid) {
        MagicAirApp.getInstance().getNetworkFacade().setMode(NetworkFacade.Mode.Rest);
        locationGuids.remove(guid);
        new RemoveLocationTask(guid).execute(SERIAL);
    }
}
