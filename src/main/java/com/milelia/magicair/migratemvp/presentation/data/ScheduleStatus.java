/*
 * The states a schedule can be in: enable, disable or progress.
 */
package com.milelia.magicair.migratemvp.presentation.data;

public enum ScheduleStatus {
    ENABLE,
    DISABLE,
    PROGRESS
}
