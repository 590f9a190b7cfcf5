/*
 * Stores one AirCondModeItem in Prefs under a fixed key. Since the item is not a String or boxed
 * primitive, Prefs writes it as JSON and parses it back with Gson. A read returns
 * AirCondModeItem.createNull() when the key is absent or the stored text cannot be parsed.
 */
package com.milelia.magicair.migratemvp.model.storage;

import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AirCondModeItemStorage {

    private final static String KEY_AIR_COND_MODE_ITEM = "AirCondModeItemStorageKEY_AIR_COND_MODE_ITEM";
    private final Prefs prefs;

    @Inject
    public AirCondModeItemStorage(Prefs prefs) {
        this.prefs = prefs;
    }

    public AirCondModeItem getAirCondModeItem() {
        return prefs.getValue(KEY_AIR_COND_MODE_ITEM,
                AirCondModeItem.class,
                AirCondModeItem.createNull());
    }

    /**
     * Overwrites whatever item was stored before. The argument's static type is AirCondModeItem,
     * so the generic JSON overload of saveKeyValue is used.
     */
    public void updateAirCondModeItem(AirCondModeItem airCondModeItem) {
        prefs.saveKeyValue(KEY_AIR_COND_MODE_ITEM, airCondModeItem);
    }
}
