package com.milelia.magicair.bus.event;

/**
 * UpdateLocationsEvent is sent to update information
 * about locations.
 */
public class UpdateLocationsEvent implements BusEvent {
}
