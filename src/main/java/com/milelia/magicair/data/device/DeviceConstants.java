/*
 * An empty final class; it declares no fields or methods.
 */
package com.milelia.magicair.data.device;

public final class DeviceConstants {}
