// Stand-in for RxAndroidBle's client (BLE devices are hardware that cannot run here): each address
// is a simulated breezer, already paired, that advertises the UART service, accepts a connection
// and answers the UART frames (state request, parameter setup, time setup) from its own state.
// Used in runs and tests when the system property ble.standin is true (see BleModule).
package stubs.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class StandInBleClient extends RxBleClient {
	/** The breezer that scans find. */
	public static final String ADVERTISED_MAC = "C0:4B:5A:00:00:01";
	public static final UUID UART_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");

	private final Map<String, RxBleDevice> devices = new HashMap<>();
	private final Map<String, Breezer> breezers = new HashMap<>();

	public Breezer breezer(String mac) {
		getBleDevice(mac);
		return breezers.get(mac.toUpperCase());
	}

	@Override
	public synchronized RxBleDevice getBleDevice(String macAddress) {
		String mac = macAddress.toUpperCase();
		RxBleDevice device = devices.get(mac);
		if (device == null) {
			Breezer breezer = new Breezer(mac);
			breezers.put(mac, breezer);
			device = (RxBleDevice) proxy(RxBleDevice.class, breezer::device);
			devices.put(mac, device);
		}
		return device;
	}

	@Override
	public synchronized Set<RxBleDevice> getBondedDevices() {
		// Gives every device made through getBleDevice so far, paired or not; the library lists
		// only the adapter's bonded devices.
		return new HashSet<>(devices.values());
	}

	@Override
	public Observable<RxBleScanResult> scanBleDevices(UUID... filterServiceUUIDs) {
		// Legacy scan here emits one fixed result, the breezer at ADVERTISED_MAC, then never
		// completes, and a filter without the UART service finds nothing; the library reports
		// whatever real devices it hears.
		if (filterServiceUUIDs.length > 0 && !Arrays.asList(filterServiceUUIDs).contains(UART_SERVICE)) {
			return Observable.never();
		}
		return Observable.fromCallable(() -> new RxBleScanResult(getBleDevice(ADVERTISED_MAC), -60, new byte[0]))
				.concatWith(Observable.never());
	}

	@Override
	public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
		throw new UnsupportedOperationException("scanBleDevices(ScanSettings, ScanFilter...)");
	}

	@Override
	public BackgroundScanner getBackgroundScanner() {
		throw new UnsupportedOperationException("getBackgroundScanner");
	}

	@Override
	public Observable<State> observeStateChanges() {
		// Emits READY once; the library's stream emits only later changes, not the current state.
		return Observable.just(State.READY);
	}

	@Override
	public State getState() {
		return State.READY;
	}

	@Override
	public boolean isScanRuntimePermissionGranted() {
		return true;
	}

	@Override
	public String[] getRecommendedScanRuntimePermissions() {
		// An empty array here; the library names the permissions a scan needs on the running
		// Android version.
		return new String[0];
	}

	private interface Calls {
		Object call(String method, Object[] args);
	}

	/** Implements the interface's called members; any other member throws. */
	private static Object proxy(Class<?> type, Calls calls) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
			switch (method.getName()) {
				case "equals": return proxy == args[0];
				case "hashCode": return System.identityHashCode(proxy);
				case "toString": return type.getSimpleName() + " stand-in";
				default: return calls.call(method.getName(), args);
			}
		});
	}

	/**
	 * One simulated breezer. Frames are 3d, request id, body, 5a; answers are 3d, response id (the
	 * request id times 16), the 17-byte state, 5a; multi-byte values are little-endian.
	 */
	public static class Breezer {
		public final String mac;
		public int speed = 2;
		public int gate = 2;
		public int temperatureTarget = 20;
		/** Bits: 0 heater, 1 on, 2 timer, 3 sound, 4 auto mode, 5 connected, 6 save, 7 pairing, 8 presets. */
		public int flags = 0b1011;
		public int temperatureOut = -5;
		public int filterDays = 180;
		public int runDays = 10;
		public int firmware = 0x0040;
		private long clockOffsetMillis;

		private final PublishSubject<byte[]> notifications = PublishSubject.create();
		private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
				BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);
		private BluetoothDevice bluetoothDevice;

		Breezer(String mac) {
			this.mac = mac;
		}

		private Object device(String method, Object[] args) {
			switch (method) {
				case "getName": return "Breezer 3S";
				case "getMacAddress": return mac;
				case "getBluetoothDevice": return bluetoothDevice();
				case "getConnectionState": return state.getValue();
				case "observeConnectionStateChanges": return state;
				case "establishConnection":
					RxBleConnection connection = (RxBleConnection) proxy(RxBleConnection.class, this::connection);
					// Arguments such as autoConnect are ignored, the state jumps from DISCONNECTED
					// straight to CONNECTED with no CONNECTING, and each further subscription gets
					// its own connection, where the library fails with
					// BleAlreadyConnectedException.
					return Observable.just(connection).concatWith(Observable.<RxBleConnection>never())
							.doOnSubscribe(d -> state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED))
							.doFinally(() -> state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED));
				default: throw new UnsupportedOperationException("RxBleDevice." + method);
			}
		}

		private Object connection(String method, Object[] args) {
			switch (method) {
				// Every characteristic, whatever UUID is passed, shares the one stream of answers.
				case "setupNotification": return Observable.just((Observable<byte[]>) notifications).concatWith(Observable.never());
				case "writeCharacteristic":
					byte[] frame = (byte[]) args[1];
					return Single.fromCallable(() -> {
						byte[] answer = answer(frame);
						// The answer comes over the air after the write, on its own thread.
						if (answer != null) Schedulers.single().scheduleDirect(() -> notifications.onNext(answer));
						return frame;
					});
				default: throw new UnsupportedOperationException("RxBleConnection." + method);
			}
		}

		/** Already paired with the phone: under Robolectric the pairing is the shadow's bond state. */
		private synchronized BluetoothDevice bluetoothDevice() {
			if (bluetoothDevice == null) {
				bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
				try {
					Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, bluetoothDevice);
					shadow.getClass().getMethod("setBondState", int.class).invoke(shadow, BluetoothDevice.BOND_BONDED);
				} catch (ReflectiveOperationException ignored) {
				}
			}
			return bluetoothDevice;
		}

		synchronized byte[] answer(byte[] frame) {
			if (frame.length < 3 || frame[0] != 0x3d || frame[frame.length - 1] != 0x5a) return null;
			ByteBuffer body = ByteBuffer.wrap(frame, 2, frame.length - 3).order(ByteOrder.LITTLE_ENDIAN);
			int request = frame[1];
			switch (request) {
				case 0x01:
					break;
				case 0x02:
					speed = body.get() & 0x0F;
					temperatureTarget = body.get();
					gate = body.get() & 0x0F;
					flags = (flags & 0x100) | (body.getShort() & 0xFF);
					int mode = body.get();
					body.getShort();
					if (body.get() == 1) {
						speed = 2;
						gate = 2;
						temperatureTarget = 20;
						flags = 0b1011;
					}
					if (mode == 2) filterDays = 180;
					break;
				case 0x03:
					body.get();
					Calendar set = Calendar.getInstance();
					set.set(Calendar.MONTH, ((body.get() & 0xFF) >> 4) - 1);
					set.set(Calendar.DAY_OF_MONTH, body.get());
					set.set(Calendar.HOUR_OF_DAY, body.get());
					set.set(Calendar.MINUTE, body.get());
					set.set(Calendar.SECOND, body.get());
					clockOffsetMillis = set.getTimeInMillis() - System.currentTimeMillis();
					break;
				default:
					return null;
			}
			return state(request * 0x10);
		}

		private byte[] state(int response) {
			boolean on = (flags & 2) != 0;
			boolean heating = on && (flags & 1) != 0;
			Calendar clock = Calendar.getInstance();
			clock.setTimeInMillis(System.currentTimeMillis() + clockOffsetMillis);
			ByteBuffer out = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
			out.put((byte) 0x3d).put((byte) response);
			out.put((byte) ((gate << 4) | speed)).put((byte) temperatureTarget).putShort((short) flags);
			out.put((byte) temperatureOut).put((byte) temperatureOut);
			out.put((byte) (heating ? Math.max(temperatureOut, temperatureTarget) : temperatureOut));
			out.putShort((short) filterDays);
			out.put((byte) clock.get(Calendar.HOUR_OF_DAY)).put((byte) clock.get(Calendar.MINUTE));
			out.put((byte) 0).put((byte) (on ? speed * 20 : 0));
			out.putShort((short) runDays).putShort((short) firmware);
			out.put((byte) 0x5a);
			return out.array();
		}
	}
}
