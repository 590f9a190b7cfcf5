package com.milelia.magicair.bus.event;

/**
 * Parent interface for bus event.
 */
public interface BusEvent {
}
