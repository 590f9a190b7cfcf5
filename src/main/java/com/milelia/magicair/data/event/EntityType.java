/*
 * Three kinds of entity an event refers to; Gson matches them by constant name.
 */
package com.milelia.magicair.data.event;

public enum EntityType {
    LOCATION,
    ZONE,
    DEVICE
}
