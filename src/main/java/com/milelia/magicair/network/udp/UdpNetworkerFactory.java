/*
 * Hands callers an IUdpNetworker, always from ClearAndSimpleUdpNetworker.getInstance(context).
 */
package com.milelia.magicair.network.udp;

import android.content.Context;

public class UdpNetworkerFactory {

    public static IUdpNetworker getNetworker(Context context) {
        return ClearAndSimpleUdpNetworker.getInstance(context);
    }
}
