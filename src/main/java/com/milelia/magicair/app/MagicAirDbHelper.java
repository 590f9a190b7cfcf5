/*
 * Persists locations, account, auth data and local-management GUIDs in one Paper book. Locations
 * are stored as a single Gson JSON string under "locations"; the other values are written to Paper
 * as objects. init must run first, since it initialises Paper and builds the Gson used for
 * locations. Every public method is synchronized on the helper, so read-modify-write sequences
 * such as updateLocations and removeLocation do not interleave on one instance.
 */
package com.milelia.magicair.app;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.auth.AuthInfo;
import com.milelia.magicair.data.location.Location;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MagicAirDbHelper {

    /**
     * Opened lazily by getBook on first use.
     */
    private Book book;
    /**
     * Null until init runs; a non-empty list or JSON string reaching serializeLocations or
     * parseLocations before then throws NullPointerException.
     */
    private Gson gson;

    private Book getBook() {
        if (book == null) {
            book = Paper.book("magicair_1.db");
        }
        return book;
    }

    public void init(Context context) {
        Paper.init(context);
        // Lets NaN or infinite values in Location fields be written, where Gson would otherwise
        // throw.
        gson = new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .create();
    }

    private String serializeLocations(List<Location> locations) {
        String locationsJson = "";
        // A null or empty list is stored as "" rather than "[]", and parseLocations turns "" back
        // into an empty list.
        if (locations != null && !locations.isEmpty()) {
            Type listType = new TypeToken<List<Location>>() {
            }.getType();
            locationsJson = gson.toJson(locations, listType);
        }
        return locationsJson;
    }

    private List<Location> parseLocations(String locationsJson) {
        List<Location> locations;
        // TextUtils.isEmpty also treats null as empty, so a missing "locations" key yields a new
        // empty ArrayList.
        if (TextUtils.isEmpty(locationsJson)) {
            locations = new ArrayList<>();
        } else {
            Type listType = new TypeToken<ArrayList<Location>>() {
            }.getType();
            // Parsing to the ArrayList type gives a mutable list, which removeLocation relies on
            // for iterator removal.
            locations = gson.fromJson(locationsJson, listType);
        }
        return locations;
    }

    public synchronized void saveLocations(Location... locations) {
        // Wraps the varargs and merges them with the stored list rather than replacing it.
        updateLocations(Arrays.asList(locations));
    }

    public synchronized void setLocations(List<Location> locations) {
        // Overwrites the whole stored list.
        String locationsJson = serializeLocations(locations);
        getBook().write("locations", locationsJson);
    }

    /**
     * Merges by GUID in a LinkedHashMap. Stored entries keep their order, an incoming location
     * replaces a stored one with the same GUID in place, and new GUIDs are appended. For example,
     * stored [A1, B1] plus [B2, C] gives [A1, B2, C]. Among duplicate incoming GUIDs, the last one
     * wins.
     */
    public synchronized void updateLocations(Collection<Location> locations) {
        Map<String, Location> locationsMap = new LinkedHashMap<>();
        List<Location> locationsOld = getLocations();
        for (Location location : locationsOld) {
            locationsMap.put(location.getGuid(), location);
        }
        for (Location location : locations) {
            locationsMap.put(location.getGuid(), location);
        }
        List<Location> mergedLocations = new ArrayList<>(locationsMap.values());
        String locationsJson = serializeLocations(mergedLocations);
        getBook().write("locations", locationsJson);
    }

    public synchronized void removeLocation(String guid) {
        // Only the first match is removed; if no GUID matches, the unchanged list is written back.
        String locationsJson = getBook().read("locations", "");
        List<Location> locations = parseLocations(locationsJson);
        for (Iterator<Location> it = locations.iterator(); it.hasNext(); ) {
            if (TextUtils.equals(it.next().getGuid(), guid)) {
                it.remove();
                break;
            }
        }
        setLocations(locations);
    }

    public synchronized List<Location> getLocations() {
        String locationsJson = getBook().read("locations");
        return parseLocations(locationsJson);
    }

    /**
     * Returns null when no stored location has this GUID.
     */
    public synchronized Location getLocation(String guid) {
        List<Location> locations = getLocations();
        Location location = findLocationByGuid(locations, guid);
        return location;
    }

    private static Location findLocationByGuid(List<Location> locations, String guid) {
        for (Location location : locations) {
            if (TextUtils.equals(location.getGuid(), guid)) {
                return location;
            }
        }
        return null;
    }

    public synchronized AccountInfo getAccount() {
        return getBook().read("account");
    }

    public synchronized void setAccount(AccountInfo account) {
        getBook().write("account", account);
    }

    public synchronized void clearAccount() {
        getBook().delete("account");
    }

    public synchronized void setAuthData(AuthInfo authData) {
        getBook().write("auth", authData);
    }

    public synchronized void clearAuthData() {
        getBook().delete("auth");
    }

    public synchronized AuthInfo getAuthData() {
        return getBook().read("auth");
    }

    public synchronized void clearLocaleManagementGuids() {
        getBook().delete("local_management_locations_guids");
    }

    public synchronized void setLocalManagementLocationGuids(List<String> guids) {
        // A null list deletes the key instead of storing null.
        if (guids == null) {
            clearLocaleManagementGuids();
        } else {
            getBook().write("local_management_locations_guids", guids);
        }
    }

    public synchronized List<String> getLocalManagementLocationGuids() {
        // Defaults to an empty list; copying into an ArrayList hands callers a mutable list.
        List<String> guids = getBook().read("local_management_locations_guids", Collections.emptyList());
        return new ArrayList<>(guids);
    }

    /**
     * Looks the location up by its fixed GUID and falls back to a newly created one, which is not
     * saved here.
     */
    public synchronized Location getBleLocation() {
        Location bleLocation = getLocation("6c6dcc30-edcb-11e6-bc64-92361f002671");
        if (bleLocation == null) {
            bleLocation = Location.createBleLocation();
        }
        return bleLocation;
    }

    /**
     * Keeps only the BLE location if it has devices; otherwise the key is deleted, so getLocations
     * then returns an empty list.
     */
    public synchronized void clearNonBleLocations() {
        Location bleLocation = getBleLocation();
        if (bleLocation.hasDevices()) {
            setLocations(Collections.singletonList(bleLocation));
        } else {
            getBook().delete("locations");
        }
    }
}
