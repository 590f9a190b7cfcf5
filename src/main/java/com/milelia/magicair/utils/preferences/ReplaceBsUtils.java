/*
 * Persists the state of a base-station replacement flow in default shared preferences as Gson JSON
 * under five keys: the replace data, the old zone, the devices to reconnect with a
 * MAC-to-zone-GUID map, and the devices already reconnected. setDeviceForReconnect derives the
 * reconnect list and the map from a collection of zones, and the getters read them back. The list
 * and map getters return empty collections when nothing was stored. The setters use commit(), so
 * each write is on disk before the call returns.
 */
package com.milelia.magicair.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.ReplaceDataResponse;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectDeviceItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplaceBsUtils {

    public static final String PREF_REPLACE_DATA = "MagicAir.ReplaceData";
    public static final String PREF_RECONNECT_DEVICES = "MagicAir.ReconnectDevices";
    public static final String PREF_RECONNECTED_DEVICES = "MagicAir.ReconnectedDevices";
    public static final String PREF_RECONNECT_MAP_DEVICEMAC_ZONEGUID = "MagicAir.ReconnectMapDevicemacZoneguid";
    public static final String PREF_BS_OLD_ZONE = "MagicAir.BsOldZone";

    private static Gson gson = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .create();

    @NonNull
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    @NonNull
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Nullable
    public static Zone getBsOldZone(Context context) {
        String str = getPreferences(context).getString(PREF_BS_OLD_ZONE, "");
        // When nothing is stored, the "" default reaches Gson, which returns null for empty input;
        // this matches the Nullable return.
        return gson.fromJson(str, Zone.class);
    }

    @NonNull
    public static List<DeviceShortInfo> getReconnectDevices(Context context) {
        String serializedDevices = getPreferences(context).getString(PREF_RECONNECT_DEVICES, "");
        if (serializedDevices.isEmpty()) {
            return Collections.emptyList();
        }
        else {
            // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
            // builds DeviceShortInfo objects rather than generic maps.
            Type collectionType = new TypeToken<ArrayList<DeviceShortInfo>>() {
            }.getType();
            return new Gson().fromJson(serializedDevices, collectionType);
        }
    }

    @NonNull
    public static Map<String, String> getReconnectMapDeviceMacZoneGuid(Context context) {
        String serializedMap = getPreferences(context).getString(PREF_RECONNECT_MAP_DEVICEMAC_ZONEGUID, "");
        if (serializedMap.isEmpty()) {
            return Collections.emptyMap();
        } else {
            Type stringStringMap = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> map = new Gson().fromJson(serializedMap, stringStringMap);
            // Covers JSON that parses to null, such as the literal null, so callers still get a
            // map.
            return map == null ? Collections.emptyMap() : map;
        }
    }

    @NonNull
    public static List<ReconnectDeviceItem> getReconnectedDeviced(Context context) {
        String serializedDevices = getPreferences(context).getString(PREF_RECONNECTED_DEVICES, "");
        if (serializedDevices.isEmpty()) {
            return Collections.emptyList();
        }
        else {
            Type collectionType = new TypeToken<ArrayList<ReconnectDeviceItem>>() {
            }.getType();
            return new Gson().fromJson(serializedDevices, collectionType);
        }
    }

    @Nullable
    public static ReplaceDataResponse getReplaceData(Context context) {
        String str = getPreferences(context).getString(PREF_REPLACE_DATA, "");
        return gson.fromJson(str, ReplaceDataResponse.class);
    }

    public static void setBsOldZone(Context context, Zone oldZone) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(PREF_BS_OLD_ZONE, gson.toJson(oldZone))
                .commit();
    }

    /**
     * Rebuilds both reconnect entries from scratch. It removes the previous values, then lists
     * every device in each zone except base stations and BLE devices, and maps each listed
     * device's formatted MAC to its zone.
     */
    public static void setDeviceForReconnect(Context context, Collection<Zone> replaceZones) {
        SharedPreferences.Editor editor = getEditor(context);

        editor.remove(PREF_RECONNECT_DEVICES);
        editor.remove(PREF_RECONNECT_MAP_DEVICEMAC_ZONEGUID);

        List<DeviceShortInfo> devicesForReconnect = new ArrayList<>();
        Map<String, String> map = new HashMap<>();

        for (Zone zone : replaceZones) {

            if (zone.getDevices() != null) {
                for (DeviceShortInfo device : zone.getDevices()) {
                    if (device.isBaseStation() || device.isBleDevice()) continue;
                    devicesForReconnect.add(device);
                    // A device in a virtual zone maps to an empty string instead of a GUID. If the
                    // same MAC appears in two zones, the list holds both devices but the map keeps
                    // only the zone visited last.
                    map.put(device.getFormattedMacAddress(), zone.isVirtual() ? "" : zone.getGuid());
                }
            }

        }

        // The first commit applies both removals together with this put; the second commit writes
        // the map, so the two keys reach disk in separate writes.
        editor.putString(PREF_RECONNECT_DEVICES, gson.toJson(devicesForReconnect))
                .commit();
        editor.putString(PREF_RECONNECT_MAP_DEVICEMAC_ZONEGUID, gson.toJson(map))
                .commit();
    }

    public static void setReconnectedDevices(Context context, List<ReconnectDeviceItem> reconnectDeviceItemList) {

        SharedPreferences.Editor editor = getEditor(context);
        // SharedPreferences performs removals before puts within one edit, so the put below still
        // stores the new list under this key.
        editor.remove(PREF_RECONNECTED_DEVICES);

        editor.putString(PREF_RECONNECTED_DEVICES, gson.toJson(reconnectDeviceItemList))
                .commit();
    }

    public static void setReplaceData(Context context, ReplaceDataResponse replaceData) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putString(PREF_REPLACE_DATA, gson.toJson(replaceData))
                .commit();
    }

}
