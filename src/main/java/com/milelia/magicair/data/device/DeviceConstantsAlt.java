/*
 * An empty final class with no fields or methods declared.
 */
package com.milelia.magicair.data.device;

public final class DeviceConstantsAlt {}
