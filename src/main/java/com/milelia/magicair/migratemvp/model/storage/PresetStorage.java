/*
 * Keeps ModelPreset items in memory, keyed by String id; all behaviour comes from
 * SimpleLocalStorage.
 */
package com.milelia.magicair.migratemvp.model.storage;

import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;

public class PresetStorage extends SimpleLocalStorage<ModelPreset, String> {

}
