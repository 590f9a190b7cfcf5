/*
 * Tracks whether the Bluetooth adapter is enabled and tells registered listeners when that
 * changes. A receiver registered for adapter state broadcasts re-reads the adapter on each
 * broadcast. checkConnectionState notifies only when the value differs from the last one, except
 * on the first check, which always notifies.
 */
package com.milelia.magicair.migratemvp.model.manager;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class BluetoothStatusManager {

    public interface Listener{
        void onBluetoothStatusChanged(boolean connected);
    }

    private Context context;
    private List<Listener> listeners = new ArrayList<>();
    private boolean connected;
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleStateChange(BluetoothStatusManager.this);
        }
    };
    private boolean initialized = true;

    public BluetoothStatusManager(Context context) {
        // Uses the application context, so the receiver registration is not tied to a
        // shorter-lived component.
        this.context = context.getApplicationContext();
        this.context.registerReceiver(stateReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isConnected() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Returns false on hardware with no adapter, where getDefaultAdapter returns null.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(boolean connected) {
        for (Listener listener : listeners) {
            listener.onBluetoothStatusChanged(connected);
        }
    }

    private void checkConnectionState() {
        boolean connected = isConnected();
        // Intermediate broadcasts such as turning on read as disabled, so repeats collapse; e.g.
        // broadcasts for turning on and then on give false, then true.
        if (this.initialized || this.connected != connected) {
            notifyListeners(connected);
            this.connected = connected;
            this.initialized = false;
        }
    }

    static void handleStateChange(BluetoothStatusManager host) {
        host.checkConnectionState();
    }
}
