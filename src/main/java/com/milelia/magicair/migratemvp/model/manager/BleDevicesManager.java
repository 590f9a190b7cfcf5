/*
 * Keeps a list of Bluetooth LE devices in step with their live state. setDevices rebuilds the
 * per-device subscriptions and the cached DeviceShortInfo objects. A 3000 ms timer then connects
 * or polls each device, and incoming DEVICE_STATE frames are converted to DeviceData and stored
 * with a timestamp. The write methods check the connection, send a setup request followed by a
 * state request, then block in waitForResponse until a fresh update arrives or about 2000 ms pass.
 * The device list and maps are guarded by this object's monitor, and wait/notifyAll on that same
 * monitor link the blocking writers to the background update callbacks.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.polidea.rxandroidble2.RxBleConnection;
import com.milelia.magicair.R;
import com.milelia.magicair.data.device.BluetoothDeviceFlags;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.model.manager.data.BleDevice;
import com.milelia.magicair.migratemvp.model.manager.data.BleDeviceInfo;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.migratemvp.model.manager.data.ble.request.DeviceStateRequest;
import com.milelia.magicair.migratemvp.model.manager.data.ble.request.SetupParameterRequest;
import com.milelia.magicair.migratemvp.model.manager.data.ble.request.SetupTimeZoneRequest;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.network.ApiException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class BleDevicesManager {

    private BleConnectionManagers connectionManagers;
    private BleReaderManagers readerManagers;
    private BleWriterManagers writerManagers;
    private ResourceProvider resourceProvider;

    /**
     * Devices currently managed, in the order given to setDevices; the list is rebuilt only when
     * the set of MAC addresses changes.
     */
    private List<BleDevice> devices = new ArrayList<>();
    /**
     * Cached info keyed by formatted MAC; getDeviceInfo hands out these same instances, and state
     * frames change them in place.
     */
    private Map<String,DeviceShortInfo> deviceInfos = new HashMap<>();
    /**
     * Time in ms of the last state update or registration for each MAC; isOnline and
     * waitForResponse compare against it.
     */
    private Map<String, Long> lastUpdateTimes = new HashMap<>();
    /**
     * Holds the connection and notification subscriptions of the current devices, so setDevices
     * can dispose of them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BleDevicesManager(
            BleConnectionManagers connectionManagers, BleReaderManagers readerManagers,
            BleWriterManagers writerManagers, ResourceProvider resourceProvider) {
        this.connectionManagers = connectionManagers;
        this.readerManagers = readerManagers;
        this.writerManagers = writerManagers;
        this.resourceProvider = resourceProvider;

        // Ticks every 3000 ms on RxJava's computation scheduler, so onTick runs off the caller's
        // thread; the synchronized methods it reaches keep it from racing setDevices.
        Observable.interval(3000, TimeUnit.MILLISECONDS)
                .subscribe(this::onTick);
    }

    /**
     * Reports a change when the sizes differ or some current MAC is missing from the new list;
     * order is ignored, so [A,B] against [B,A] gives false.
     */
    private static synchronized boolean devicesChanged(List<BleDevice> current, List<DeviceShortInfo> newDevices) {
        if (newDevices.size() != current.size()) {
            return true;
        }

        for (BleDevice device : current) {
            boolean existsInNew = false;
            for (DeviceShortInfo newDevice : newDevices) {
                if (device.getMacAddress().equals(newDevice.getFormattedMacAddress())) {
                    existsInNew = true;
                    break;
                }
            }

            if (!existsInNew) {
                return true;
            }
        }

        return false;
    }

    public synchronized void setDevices(List<DeviceShortInfo> newDevices) {
        // When the set is unchanged, the live connections and cached infos are kept instead of
        // reconnecting every device.
        if (!devicesChanged(devices, newDevices)) {
            return;
        }

        // Old devices are disconnected before the list is cleared, because afterwards their MACs
        // are no longer known here.
        for (BleDevice oldDevice : devices) {
            connectionManagers.getManager(oldDevice.getMacAddress()).disconnect();
        }
        devices.clear();
        // Disposes of the old devices' subscriptions, so frames from them stop reaching
        // handleDeviceData.
        disposables.clear();
        deviceInfos.clear();
        for (DeviceShortInfo newDevice : newDevices) {
            // Each device starts offline; getDeviceInfo recomputes the flag from the connection
            // state and timestamp on every read.
            newDevice.setOnline(false);
            BleDevice device = toBleDevice(newDevice);
            subscribeDevice(device);
            devices.add(device);
            putDeviceInfo(device.getMacAddress(), newDevice);
        }

        // Starts connecting or polling at once rather than waiting for the next timer tick.
        requestAllDeviceStates();
    }

    /**
     * Returns the cached instance itself with its online flag refreshed, or null for an unknown
     * MAC.
     */
    public synchronized DeviceShortInfo getDeviceInfo(String macAddress) {
        DeviceShortInfo deviceInfo = deviceInfos.get(macAddress);
        if (deviceInfo == null) {
            return null;
        }

        deviceInfo.setOnline(isOnline(macAddress));
        return deviceInfo;
    }

    /**
     * Changes only the locally cached name; nothing is written to the device, and an unknown MAC
     * is ignored.
     */
    public synchronized void renameDevice(String macAddress, String name) {
        DeviceShortInfo deviceInfo = deviceInfos.get(macAddress);
        if (deviceInfo != null) {
            deviceInfo.setName(name);
        }
    }

    public synchronized void setDeviceData(String macAddress, DeviceData deviceData) {
        sendSetupParameters(macAddress, deviceData, false, false);
    }

    /**
     * Throws ApiException when not connected; otherwise sends the time zone, asks for a state
     * frame and blocks until that frame is recorded or the wait times out.
     */
    public synchronized void setDeviceTimeZone(String macAddress, TimeZone timeZone) {
        BleConnectionManager connectionManager = connectionManagers.getManager(macAddress);
        BleWriterManager writerManager = writerManagers.getManager(macAddress);

        if (connectionManager.getConnectionState() != BleConnectionManager.ConnectionState.CONNECTED) {
            throw new ApiException(resourceProvider.getString(R.string.check_ble_trouble));
        }

        writerManager.sendRequest(connectionManager.getConnection(),
                new SetupTimeZoneRequest(timeZone));
        writerManager.sendRequest(connectionManager.getConnection(),
                new DeviceStateRequest());
        waitForResponse(macAddress);
    }

    /**
     * Resends the cached DeviceData with the reset flag set, and returns silently when there is no
     * cached info or data yet. The follow-up poll covers every device, not just this one.
     */
    public synchronized void resetDeviceSettings(String macAddress) {
        DeviceShortInfo deviceInfo = getDeviceInfo(macAddress);
        if (deviceInfo == null) {
            return;
        }

        DeviceData deviceData = deviceInfo.getDeviceData();
        if (deviceData == null) {
            return;
        }

        sendSetupParameters(macAddress, deviceData, true, false);
        requestAllDeviceStates();
    }

    /**
     * Works like resetDeviceSettings, but sets the filter flag instead of the reset flag.
     */
    public synchronized void resetDeviceFilter(String macAddress) {
        DeviceShortInfo deviceInfo= getDeviceInfo(macAddress);
        if (deviceInfo == null) {
            return;
        }

        DeviceData deviceData = deviceInfo.getDeviceData();
        if (deviceData == null) {
            return;
        }

        sendSetupParameters(macAddress, deviceData, false, true);
        requestAllDeviceStates();
    }

    /**
     * Only removes the bond; the device stays in the managed list until setDevices drops it.
     */
    public synchronized void forgetDevice(String macAddress) {
        connectionManagers.removeBond(macAddress);
    }

    /**
     * The bonded flag is read once here and is not refreshed later.
     */
    private BleDevice toBleDevice(DeviceShortInfo info) {
        return BleDevice.builder()
                .name(info.getName())
                .macAddress(info.getFormattedMacAddress())
                .guid(info.getGuid())
                .deviceType(info.getType())
                .bonded(connectionManagers.isBonded(info.getFormattedMacAddress()))
                .build();
    }

    private BleDeviceInfo toBleDeviceInfo(DeviceData data) {
        BleDeviceInfo info = new BleDeviceInfo();

        info.setGate(data.getGate());
        // Speed and target temperature are narrowed to int for the request model.
        info.setSpeed((int) data.getSpeedValue());
        info.setTemperatureTarget((int) data.getTemperatureTarget());
        info.setHeaterEnable(data.isHeaterEnable());
        info.setEnable(data.isEnable());
        info.setSoundEnable(data.isSoundEnable());
        info.setTimeHours(data.getTimeHours());
        info.setTimeMinutes(data.getTimeMinutes());

        // Without flags, the timer and mode bits keep BleDeviceInfo's defaults.
        BluetoothDeviceFlags flags = data.getBluetoothDeviceFlags();
        if (flags != null) {
            info.setTimerEnable(flags.isTimerEnable());
            info.setMagicAirAutoMode(flags.isMagicAirAutoMode());
            info.setMagicAirConnected(flags.isMagicAirConnected());
            info.setSaveBit(flags.isSaveBit());
            info.setMagicAirPairing(flags.isMagicAirPairing());
            info.setPresetsEnable(flags.isPresetsEnable());
        }

        return info;
    }

    /**
     * Builds DeviceData from a received state frame; heater presence and a max speed of 6.0 are
     * fixed here, not read from the frame.
     */
    private DeviceData toDeviceData(BleDeviceInfo model) {
        DeviceData data = new DeviceData();

        data.setGate(model.getGate());
        data.setHeaterEnable(model.isHeaterEnable());
        data.setHeaterInstalled(true);
        data.setEnable(model.isEnable());
        data.setSoundEnable(model.isSoundEnable());
        data.setSpeedValue(model.getSpeed());
        data.setCurrentAvailableMaxSpeed(6.0F);
        data.setTemperatureTarget(model.getTemperatureTarget());
        data.setTemperatureIn(model.getTemperatureIn());
        data.setTemperatureOut(model.getTemperatureOut());
        data.setSpeedCubeMeterPerHour(model.getSpeedCubeMeterPerHour());
        // Day counts become seconds, e.g. 30 days gives 2,592,000; the int cast holds for counts
        // up to about 24,855 days.
        data.setFilterSeconds((int) TimeUnit.DAYS.toSeconds(model.getRemainFilterDays()));
        data.setRunSeconds((int) TimeUnit.DAYS.toSeconds(model.getRunDays()));
        data.setTimeHours(model.getTimeHours());
        data.setTimeMinutes(model.getTimeMinutes());

        BluetoothDeviceFlags flags = new BluetoothDeviceFlags();
        flags.setTimerEnable(model.isTimerEnable());
        flags.setMagicAirAutoMode(model.isMagicAirAutoMode());
        flags.setMagicAirConnected(model.isMagicAirConnected());
        flags.setSaveBit(model.isSaveBit());
        flags.setMagicAirPairing(model.isMagicAirPairing());
        flags.setPresetsEnable(model.isPresetsEnable());
        data.setBluetoothDeviceFlags(flags);

        return data;
    }

    /**
     * Builds a DeviceShortInfo for a device seen over BLE. It is always online, with fixed limits
     * (speed 6, temperature 0 to 30), and the firmware version is shown as four upper-case hex
     * digits, e.g. 18 becomes "0012".
     */
    public DeviceShortInfo convertToLocationDeviceInfo(BleDeviceInfo model, BleDevice device) {
        DeviceShortInfo info = new DeviceShortInfo();
        info.setType(device.getDeviceType());
        info.setName(resourceProvider.getString(R.string.device_type_breezer_3s));
        info.setOnline(true);
        info.setMaxSpeed(6);
        info.setMinTemp(0);
        info.setMaxTemp(30);
        info.setGuid(device.getGuid());
        info.setMacAddress(device.getMacAddress());
        info.setFirmwareVersion(String.format("%04X", model.getFirmwareVersion()));
        info.setModel("Breezer 3S");
        info.setDeviceData(toDeviceData(model));
        return info;
    }

    private static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Online means connected and updated within the last 6000 ms, two timer periods; e.g. with a
     * last update at 10000, the device is online at 15000 and offline at 16500.
     */
    private boolean isOnline(String macAddress) {
        BleConnectionManager connectionManager = connectionManagers.getManager(macAddress);
        if (connectionManager.getConnectionState() != BleConnectionManager.ConnectionState.CONNECTED) {
            return false;
        }

        Long lastUpdateTime = lastUpdateTimes.get(macAddress);
        return lastUpdateTime != null && lastUpdateTime >= currentTimeMillis() - 6000;
    }

    private static void startStateListening(BleReaderManager readerManager, RxBleConnection connection) throws Exception {
        readerManager.startListenNotification(connection, BleFrameCode.DEVICE_STATE);
    }

    /**
     * Lets the Rx consumer, whose signature allows a checked exception, call the synchronized
     * update.
     */
    private void handleDeviceData(String macAddress, DeviceData data) throws Exception {
        updateDeviceData(macAddress, data);
    }

    /**
     * Runs on the notification thread. The timestamp is stored even for a MAC with no cached info,
     * and notifyAll wakes any writer blocked in waitForResponse.
     */
    private synchronized void updateDeviceData(String macAddress, DeviceData deviceData) {
        DeviceShortInfo deviceInfo = deviceInfos.get(macAddress);
        if (deviceInfo != null) {
            deviceInfo.setDeviceData(deviceData);
        }

        lastUpdateTimes.put(macAddress, currentTimeMillis());

        notifyAll();
    }

    /**
     * Registration counts as an update, so a connected device reads as online for up to 6000 ms
     * before its first state frame.
     */
    private synchronized void putDeviceInfo(String macAddress, DeviceShortInfo deviceInfo) {
        deviceInfos.put(macAddress, deviceInfo);
        lastUpdateTimes.put(macAddress, currentTimeMillis());
        notifyAll();
    }

    private void onTick(Long x) {
        requestAllDeviceStates();
    }

    /**
     * Each emitted connection starts DEVICE_STATE notifications, and each decoded frame is
     * converted and stored. Both subscriptions go into disposables and live until the next change
     * of device set.
     */
    private synchronized void subscribeDevice(BleDevice device) {
        String macAddress = device.getMacAddress();
        BleConnectionManager connectionManager = connectionManagers.getManager(macAddress);
        BleReaderManager readerManager = readerManagers.getManager(macAddress);

        Disposable connectionStartDisposable = connectionManager.getConnectionSubject().subscribe(conn ->
                startStateListening(readerManager, conn));
        Disposable receiverDisposable = readerManager
                .<BleDeviceInfo>getModelUpdateEmitter(BleFrameCode.DEVICE_STATE)
                .map(this::toDeviceData)
                .subscribe(deviceData -> handleDeviceData(macAddress, deviceData));

        disposables.addAll(receiverDisposable, connectionStartDisposable);
    }

    private synchronized void requestDeviceState(BleDevice device) {
        String macAddress = device.getMacAddress();
        BleConnectionManager connectionManager = connectionManagers.getManager(macAddress);
        BleWriterManager writerManager = writerManagers.getManager(macAddress);

        // Only a fully disconnected device triggers connect; any other non-connected state is left
        // alone, so a pending attempt is not restarted.
        switch (connectionManager.getConnectionState()) {
            case NOT_CONNECTED:
                connectionManager.connect(macAddress);
                break;

            case CONNECTED:
                writerManager.sendRequest(connectionManager.getConnection(), new DeviceStateRequest());
                break;

            default:
                break;
        }
    }

    private synchronized void requestAllDeviceStates() {
        for (BleDevice bleDevice : devices) {
            requestDeviceState(bleDevice);
        }
    }

    /**
     * Must run while holding this monitor, because wait releases it so updateDeviceData can run
     * and call notifyAll. Success means any update for this MAC stamped at or after startTime.
     */
    private synchronized void waitForResponse(String macAddress) {
        long startTime = currentTimeMillis();

        do {
            try {
                // A wake-up for another device just re-checks. The loop continues while at most
                // 2000 ms have passed, so a wake at 1500 ms allows one more wait, up to about 3500
                // ms in all.
                wait(2000);
            } catch (InterruptedException e) {
                // An interrupt only ends the current wait; the loop then re-checks as it does for
                // any wake-up.
                e.printStackTrace();
            }

            Long lastUpdateTime = lastUpdateTimes.get(macAddress);
            if (lastUpdateTime != null && lastUpdateTime >= startTime) {
                return;
            }
        } while (currentTimeMillis() - startTime <= 2000);

        // A timeout is reported with the same message as a missing connection.
        throw new ApiException(resourceProvider.getString(R.string.check_ble_trouble));
    }

    /**
     * The device is rewritten from the full DeviceData, and reset and shudStartFilter select the
     * extra action carried by the setup request. A state request follows, so waitForResponse has a
     * frame to wait for.
     */
    private synchronized void sendSetupParameters(String macAddress, DeviceData deviceData, boolean reset, boolean shudStartFilter) {
        BleConnectionManager connectionManager = connectionManagers.getManager(macAddress);
        BleWriterManager writerManager = writerManagers.getManager(macAddress);

        if (connectionManager.getConnectionState() != BleConnectionManager.ConnectionState.CONNECTED) {
            throw new ApiException(resourceProvider.getString(R.string.check_ble_trouble));
        }

        BleDeviceInfo model = toBleDeviceInfo(deviceData);
        writerManager.sendRequest(connectionManager.getConnection(), new SetupParameterRequest(model, reset, shudStartFilter));
        writerManager.sendRequest(connectionManager.getConnection(), new DeviceStateRequest());
        waitForResponse(macAddress);
    }
}
