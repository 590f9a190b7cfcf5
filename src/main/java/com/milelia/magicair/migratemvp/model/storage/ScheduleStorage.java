/*
 * Keeps ModelSchedule items in memory, keyed by String id; all behaviour comes from
 * SimpleLocalStorage.
 */
package com.milelia.magicair.migratemvp.model.storage;

import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;

public class ScheduleStorage extends SimpleLocalStorage<ModelSchedule, String> {
}
