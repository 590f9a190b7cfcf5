/*
 * Enumerates eight dialog event actions that can be used to build an Event.
 */
package com.milelia.magicair.anlibLibrary.event;

public enum DialogEvents implements EventAction {

    POSITIVE,
    NEGATIVE,
    NEUTRAL,
    SHOW,
    CANCEL,
    DISMISS,
    ITEM,
    MULTI_ITEM,
}
