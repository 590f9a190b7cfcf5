/*
 * Debug logging of a UdpHash's location guid; a null hash logs null.
 */
package com.milelia.magicair.utils;

import com.milelia.magicair.network.udp.UdpHash;

import timber.log.Timber;

public class DebugUtils {

    public static void logHashGuid(UdpHash udpHash) {
        Timber.d("udp hash guid = %s", udpHash == null ? null : udpHash.getLocationGuid());
    }
}
