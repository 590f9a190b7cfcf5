/*
 * Maps device error codes, per device type, to the entities that display them, and answers which
 * entities apply to a device's current errors. A static table keyed by code and type is filled
 * from localized string resources when the class loads and refilled on every non-empty query.
 * getErrorEntities is the one lookup, and the critical check, the non-critical check and the
 * logger each call it and filter the result by isCritical. Most entries are plain text; a few for
 * one type offer a call or buy action, and the soft warnings of another type are built as
 * non-critical.
 */
package com.milelia.magicair.ui.errors;

import android.content.Context;
import android.util.Pair;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceErrors;
import com.milelia.magicair.data.device.DeviceType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import static android.util.Pair.create;
import static com.milelia.magicair.data.device.DeviceType.TION_3S;
import static com.milelia.magicair.data.device.DeviceType.TION_4S;
import static com.milelia.magicair.data.device.DeviceType.TION_CLEVER;
import static com.milelia.magicair.data.device.DeviceType.TION_O2_RF;

public class DeviceErrorManager {

    /**
     * LinkedHashMap keeps insertion order, so lookups return entities in the order they are put
     * below, not in the order of the device's codes.
     */
    private static Map<Pair<String,DeviceType>, ErrorEntity> entities = new LinkedHashMap<>();

    static {
        // Runs once when the class loads and reads the application's localized context, so the app
        // instance must be available before this class is first used.
        initEntities();
    }

    private static void initEntities() {
        Context context = MagicAirApp.getInstance().getLocalizedContext();


        // A fresh map replaces the old one instead of clearing it, so a list returned earlier
        // keeps its entity objects while later calls get new ones.
        entities = new LinkedHashMap<>();

        // Codes are unique only per device type: the same EC01 appears under several types, so the
        // key needs both parts to tell them apart.
        entities.put(create("EC01",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec01_tionO2_Rf)));
        entities.put(create("EC02",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec02_tionO2_Rf)));
        entities.put(create("EC03",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec03_tionO2_Rf)));
        entities.put(create("EC04",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec04_tionO2_Rf)));
        entities.put(create("EC05",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec05_tionO2_Rf)));
        entities.put(create("EC06",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec06_tionO2_Rf)));
        entities.put(create("EC07",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec07_tionO2_Rf)));
        entities.put(create("EC08",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec08_tionO2_Rf)));
        entities.put(create("EC09",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec09_tionO2_Rf)));
        entities.put(create("EC10",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec10_tionO2_Rf)));
        entities.put(create("EC11",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec11_tionO2_Rf)));
        entities.put(create("EC16",TION_O2_RF), new TextErrorEntity(context.getString(R.string.ec16_tionO2_Rf)));

        //Clever
        entities.put(create("EC01",TION_CLEVER), new CallPhoneErrorEntity(context.getString(R.string.ec01_clever),context.getString(R.string.service_center_phone)));
        // The only entry that opens the shop; the other codes of this type offer a call to the
        // service center number.
        entities.put(create("EC02",TION_CLEVER), new BuyButtonErrorEntity(context.getString(R.string.ec02_clever),context.getString(R.string.url_clever_filter_shop)));
        entities.put(create("EC03",TION_CLEVER), new CallPhoneErrorEntity(context.getString(R.string.ec03_clever),context.getString(R.string.service_center_phone)));
        entities.put(create("EC04",TION_CLEVER), new CallPhoneErrorEntity(context.getString(R.string.ec04_clever),context.getString(R.string.service_center_phone)));
        entities.put(create("EC05",TION_CLEVER), new CallPhoneErrorEntity(context.getString(R.string.ec05_clever),context.getString(R.string.service_center_phone)));
        entities.put(create("EC06",TION_CLEVER), new CallPhoneErrorEntity(context.getString(R.string.ec06_clever),context.getString(R.string.service_center_phone)));


        //3S
        entities.put(create("EC01",TION_3S), new TextErrorEntity(context.getString(R.string.ec01_tion3S)));
        entities.put(create("EC02",TION_3S), new TextErrorEntity(context.getString(R.string.ec02_tion3S)));
        entities.put(create("EC03",TION_3S), new TextErrorEntity(context.getString(R.string.ec03_tion3S)));
        entities.put(create("EC04",TION_3S), new TextErrorEntity(context.getString(R.string.ec04_tion3S)));
        entities.put(create("EC05",TION_3S), new TextErrorEntity(context.getString(R.string.ec05_tion3S)));
        entities.put(create("EC06",TION_3S), new TextErrorEntity(context.getString(R.string.ec06_tion3S)));
        entities.put(create("EC07",TION_3S), new TextErrorEntity(context.getString(R.string.ec07_tion3S)));
        entities.put(create("EC08",TION_3S), new TextErrorEntity(context.getString(R.string.ec08_tion3S)));
        entities.put(create("EC09",TION_3S), new TextErrorEntity(context.getString(R.string.ec09_tion3S)));
        entities.put(create("EC10",TION_3S), new TextErrorEntity(context.getString(R.string.ec10_tion3S)));
        entities.put(create("EC11",TION_3S), new TextErrorEntity(context.getString(R.string.ec11_tion3S)));
        entities.put(create("EC12",TION_3S), new TextErrorEntity(context.getString(R.string.ec12_tion3S)));
        entities.put(create("EC13",TION_3S), new TextErrorEntity(context.getString(R.string.ec13_tion3S)));
        entities.put(create("EC14",TION_3S), new TextErrorEntity(context.getString(R.string.ec14_tion3S)));
        entities.put(create("EC15",TION_3S), new TextErrorEntity(context.getString(R.string.ec15_tion3S)));

        //4S
        entities.put(create("EC01",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC01")));
        entities.put(create("EC02",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC02")));
        entities.put(create("EC03",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC03")));
        entities.put(create("EC04",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC04")));
        entities.put(create("EC05",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC05")));
        entities.put(create("EC06",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC06")));
        entities.put(create("EC07",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC07")));
        entities.put(create("EC08",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC08")));
        entities.put(create("EC09",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC09")));
        entities.put(create("EC10",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC10")));
        entities.put(create("EC11",TION_4S), new TextErrorEntity(context.getString(R.string.ec_breezer4S,"EC11")));

        //Soft Errors
        entities.put(create("WS01",TION_4S), new TextErrorEntity(context.getString(R.string.ws01_tion4S),false));
        entities.put(create("WS02",TION_4S), new TextErrorEntity(context.getString(R.string.ws02_tion4S),false));
        entities.put(create("WS03",TION_4S), new TextErrorEntity(context.getString(R.string.ws03_tion4S),false));
        entities.put(create("WS04",TION_4S), new TextErrorEntity(context.getString(R.string.ws04_tion4S),false));
        entities.put(create("WS05",TION_4S), new TextErrorEntity(context.getString(R.string.ws05_tion4S),false));
        entities.put(create("WS06",TION_4S), new TextErrorEntity(context.getString(R.string.ws06_tion4S),false));

        entities.put(create("WTM",TION_4S), new TextErrorEntity(context.getString(R.string.wtm_tion4S),false));
    }

    public static List<ErrorEntity> getErrorEntities(DeviceErrors deviceErrors, DeviceType type) {
        List<ErrorEntity> erroritems = new ArrayList<>();
        // Null or empty input returns the empty list before the table is rebuilt.
        if(deviceErrors == null) return erroritems;
        List<String> errors = deviceErrors.getErrors();
        if(errors == null || errors.isEmpty())  return erroritems;

        // Rebuilds every entity from the localized context on each call, so the text follows the
        // context current at call time.
        initEntities();

        // Scans all keys rather than looking one up, so a code repeated in the device list still
        // yields one entity, and codes with no entry for this type are dropped. For example, codes
        // [EC03, EC01] on the call-capable type give the EC01 entity, then the EC03 one.
        for (Pair<String, DeviceType> tion4PairDeviceErrorsPair : entities.keySet()) {
            // A null type never matches, because equals is called on the key's type, so the result
            // is then empty.
            if(errors.contains(tion4PairDeviceErrorsPair.first) && tion4PairDeviceErrorsPair.second.equals(type)) {
                ErrorEntity entity = entities.get(tion4PairDeviceErrorsPair);
                erroritems.add(entity);
            }
        }


        return erroritems;
    }

    /**
     * Returns true as soon as any matching entity is critical; no codes, or no known codes, give
     * false.
     */
    public static boolean hasCriticalErrors(DeviceErrors deviceErrors, DeviceType type) {
        List<ErrorEntity> erroritems = getErrorEntities(deviceErrors,type);

        for (ErrorEntity erroritem : erroritems) {
            if(erroritem.isCritical()) return true;
        }

        return false;
    }

    /**
     * Uses the same scan as hasCriticalErrors with the test inverted; each call rebuilds the table
     * again through getErrorEntities.
     */
    public static boolean hasUncriticalErrors(DeviceErrors deviceErrors, DeviceType type) {
        List<ErrorEntity> erroritems = getErrorEntities(deviceErrors,type);

        for (ErrorEntity erroritem : erroritems) {
            if(!erroritem.isCritical()) return true;
        }

        return false;
    }

    public static void logUncriticalErrors(DeviceErrors deviceErrors, DeviceType type) {
        List<ErrorEntity> errorItems = getErrorEntities(deviceErrors,type);

        for (ErrorEntity errorItem : errorItems) {
            if(!errorItem.isCritical()) {
                // Logs only the message text of each non-critical entity, at debug level through
                // Timber; critical entities are not logged here.
                Timber.d("DEVICE_ERROR: %s",errorItem.getErrorString());
            }
        }
    }
}
