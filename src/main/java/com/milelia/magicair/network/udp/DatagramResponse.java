/*
 * Holds a received byte array, not a copy, together with its elapsedRealtime arrival time;
 * compareTo orders earlier arrivals first by subtracting the timestamps.
 */
package com.milelia.magicair.network.udp;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public class DatagramResponse implements Comparable<DatagramResponse>  {

    private byte[] data;
    private long receivedAt;

    public DatagramResponse(byte[] data) {
        this.receivedAt = SystemClock.elapsedRealtime();
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public int compareTo(@NonNull DatagramResponse other) {
        return (int) (this.receivedAt - other.receivedAt);
    }

}
