/*
 * Declares an empty final class that has no fields or methods.
 */
package com.milelia.magicair.anlibLibrary.event;

public final class EventMarker { }
