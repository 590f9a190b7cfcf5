// Stand-in for the base station: answers the app's UDP frames (length, magic, echoed id, code, body, CRC) from its own small in-memory state, on 127.0.0.1 only.
package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static stubs.server.CloudServer.o;

public class BaseStation {
	/** The app sends to "host:port" of this property instead of broadcasting; start() sets it. */
	public static final String TARGET_PROPERTY = "udp.target";
	static final int MAGIC = -349455207, OK = 0x4300, ERROR = 0x4301, CO2MB = 4096, CO2PLUS = 4097, O2 = 4100, BREEZER3 = 4103, CLEVER = 4112;
	static final Charset UTF16 = StandardCharsets.UTF_16LE, ASCII = StandardCharsets.US_ASCII;

	public final long mac;
	/** Zones by hardware id and devices, as {id, name, type, state, co2, t, noise, h, pm25, pm10, active, sync} and {type, mac, zone, name, on, ...}. */
	public final Map<Integer, JsonObject> zones = new LinkedHashMap<>();
	public final List<JsonObject> devices = new ArrayList<>();
	/** Test hooks: answer nothing, answer with a wrong CRC, wait before answering; and the frame codes received. */
	public volatile boolean silent, badCrc;
	public volatile int replyDelayMs = 50;
	public final List<Integer> log = new java.util.concurrent.CopyOnWriteArrayList<>();
	Integer hash;
	String wifi, serverHost;
	int serverPort;
	boolean clientMode;
	long pairingUntil;
	private final int port, replyPort;
	private DatagramSocket socket;

	/** Listens on 127.0.0.1:port and answers to the app's listening port replyPort (50310), as the real station broadcasts there. */
	public BaseStation(int port, int replyPort) {
		this.port = port;
		this.replyPort = replyPort;
		// The MAC is fixed at 0xA1B2C3D4E5, and every broadcast answer reports firmware 0x0213, so
		// each run of this stub looks like the same station.
		mac = 0x0000A1B2C3D4E5L;
		zones.put(1, o("id", 1, "name", "Living room", "type", 6, "state", 1, "co2", 800, "t", 22, "noise", 30, "h", 45, "pm25", 25, "pm10", 50, "active", false, "sync", true));
		device(CO2MB, mac, 1, "Base station");
		device(BREEZER3, mac + 1, 1, "Breezer 3S");
		device(CO2PLUS, mac + 2, 1, "CO2+");
	}

	public static void main(String[] args) throws IOException {
		BaseStation b = new BaseStation(args.length > 0 ? Integer.parseInt(args[0]) : 50311, 50310).start();
		System.out.println("Base station stand-in on 127.0.0.1:" + b.port() + "; run the app with -D" + TARGET_PROPERTY + "=127.0.0.1:" + b.port());
	}

	public synchronized BaseStation start() throws IOException {
		socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		System.setProperty(TARGET_PROPERTY, "127.0.0.1:" + port());
		Thread t = new Thread(this::serve, "base-station-stand-in");
		t.setDaemon(true);
		t.start();
		return this;
	}

	public synchronized void stop() {
		if (socket != null) socket.close();
	}

	public int port() { return socket.getLocalPort(); }

	private JsonObject device(int type, long mac, int zone, String name) {
		// These readings and settings are constants set when a device is made; nothing here
		// measures or drifts them, so each state answer repeats them until a frame overwrites
		// them.
		JsonObject d = o("type", type, "mac", mac, "zone", zone, "name", name, "on", true, "speed", 2, "tset", 18, "heater", true, "min", 1, "max", 4,
				"gate", 2, "filter", 180 * 86400, "t", 22.5, "h", 40, "co2", 650);
		devices.add(d);
		return d;
	}

	private void serve() {
		byte[] buf = new byte[2048];
		while (!socket.isClosed()) {
			try {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				socket.receive(p);
				int n = p.getLength();
				ByteBuffer in = ByteBuffer.wrap(Arrays.copyOf(buf, n)).order(ByteOrder.LITTLE_ENDIAN);
				if (n < 14 || (in.getShort(0) & 0xFFFF) != n || in.getInt(2) != MAGIC || crc(buf, n - 2) != ((buf[n - 2] & 0xFF) << 8 | buf[n - 1] & 0xFF))
					continue; // a real station drops damaged frames
				int id = in.getInt(6), code = in.getShort(10) & 0xFFFF;
				log.add(code);
				if (silent) continue;
				Thread.sleep(replyDelayMs);
				in.position(12).limit(n - 2);
				synchronized (this) {
					for (ByteBuffer r : answer(code, in.slice().order(ByteOrder.LITTLE_ENDIAN))) send(p.getAddress(), id, r);
				}
			} catch (Exception e) {
				if (!socket.isClosed()) e.printStackTrace();
			}
		}
	}

	/** r holds the answer's code, then its body. */
	private void send(InetAddress to, int id, ByteBuffer r) throws IOException {
		int len = r.position() + 12;
		ByteBuffer f = buf(len).putShort((short) len).putInt(MAGIC).putInt(id).put(r.array(), 0, r.position());
		f.order(ByteOrder.BIG_ENDIAN).putShort((short) (crc(f.array(), len - 2) ^ (badCrc ? 0x5A5A : 0)));
		socket.send(new DatagramPacket(f.array(), len, to, replyPort));
	}

	/** The frames answering one request. */
	private List<ByteBuffer> answer(int code, ByteBuffer b) {
		if (code != 0x4000 && code != 0x4002) { int h = b.getInt(); if (hash != null && h != hash) return one(ERROR, 2); }
		JsonObject d;
		switch (code) {
			case 0x4000: // broadcast: mac, then firmware at offset 10
				return List.of(fr(0x4001).put(macBytes(mac)).putInt(0).putShort((short) 0x0213));
			case 0x4002: { // init with location and station guids
				byte[] g = new byte[32];
				b.get(g);
				int h = (int) oneAtATime(g);
				if (hash != null && hash != h) return one(0x4004, 1);
				hash = h;
				return one(0x4003);
			}
			case 0x4005:
				serverHost = str(b, 100, ASCII);
				b.getInt();
				serverPort = b.getShort() & 0xFFFF;
				return one(0x4006);
			case 0x4007: {
				ByteBuffer r = fr(0x4008);
				// No radio is scanned: the answer always lists the same two networks, HomeNet and
				// Guest, at signal -45.
				for (String s : new String[]{"HomeNet", "Guest"}) r.put((byte) 0).put(Arrays.copyOf(s.getBytes(ASCII), 32)).put((byte) 3).put(new byte[]{0, 0x11, 0x22, 0x33, 0x44, (byte) s.length()}).put((byte) -45);
				return List.of(r);
			}
			case 0x4009:
				// The first 32 bytes are kept as the network name and taken as joined at once; no
				// network is contacted, and from then on 0x400d reports it connected.
				wifi = str(b, 32, ASCII);
				return one(0x400a);
			case 0x400b:
				clientMode = true;
				return one(0x400c);
			case 0x400d: {
				return List.of(fr(0x400e).put((byte) (hash != null ? 1 : 0)).put((byte) (clientMode ? 1 : 2)).put((byte) (wifi != null ? 1 : 0))
						.put((byte) (wifi != null && serverHost != null ? 1 : 2)).put((byte) 0).put((byte) 0).putShort((short) CO2MB).put(macBytes(mac)).put((byte) 0));
			}
			case 0x4350:
				// Pairing only opens a 60-second window that 0x4352 counts down; no device joins
				// during it, since devices are added only by 0x4056 or 0x4065.
				pairingUntil = System.currentTimeMillis() + 60_000;
				return one(0x4351);
			case 0x4352: {
				int left = (int) Math.max(0, (pairingUntil - System.currentTimeMillis()) / 1000);
				return List.of(fr(0x4353).put((byte) (left > 0 ? 1 : 0)).putInt(left).put((byte) 0).put(new byte[10]));
			}
			case 0x4011:
				hash = null;
				wifi = serverHost = null;
				clientMode = false;
				return one(0x4012, 1);
			case 0x4013:
				return state();
			case 0x4050: case 0x4053: {
				int id = b.getInt();
				if (code == 0x4053 && !zones.containsKey(id)) return one(ERROR, 3);
				JsonObject z = zones.computeIfAbsent(id, k -> o("id", k, "state", 1, "co2", 800, "t", 22, "noise", 30, "h", 45, "pm25", 25, "pm10", 50, "active", false, "sync", true));
				z.addProperty("name", str(b, 100, UTF16));
				z.addProperty("type", b.get());
				return one(OK);
			}
			case 0x4051: {
				int zone = b.getInt();
				if ((d = dev(b)) == null || !zones.containsKey(zone)) return one(ERROR, 3);
				d.addProperty("zone", zone);
				return one(OK);
			}
			case 0x4052:
				if (zones.remove(b.getInt()) == null) return one(ERROR, 3);
				return one(OK);
			case 0x4054:
				return devices.remove(dev(b)) ? one(OK) : one(ERROR, 3);
			case 0x4056: case 0x4065: {
				int type = b.getShort();
				b.getShort();
				long m = readMac(b);
				int zone = b.getInt();
				if (!zones.containsKey(zone)) return one(ERROR, 3);
				devices.removeIf(x -> x.get("mac").getAsLong() == m);
				device(type, m, zone, str(b, 40, UTF16));
				return one(OK);
			}
			case 0x4057:
				if ((d = dev(b)) == null) return one(ERROR, 3);
				d.addProperty("name", str(b, 40, UTF16));
				return one(OK);
			case 0x4017: {
				JsonObject z = zones.get(b.getInt());
				if (z == null) return one(ERROR, 3);
				z.addProperty("state", b.getShort());
				for (String k : new String[]{"co2", "t", "noise", "h", "pm25", "pm10"}) z.addProperty(k, b.getInt());
				return one(OK);
			}
			case 0x4021: case 0x4023: case 0x4026:
				if ((d = dev(b)) == null) return one(ERROR, 3);
				d.addProperty("speed", b.getFloat());
				if (code != 0x4026) d.addProperty("tset", b.getFloat());
				d.addProperty("on", b.get() != 0);
				if (code == 0x4026) return one(OK);
				d.addProperty("heater", b.get() != 0);
				d.addProperty("min", b.getFloat());
				d.addProperty("max", b.getFloat());
				if (code == 0x4023) d.addProperty("gate", b.get());
				return one(OK);
			case 0x4024:
				if ((d = dev(b)) == null) return one(ERROR, 3);
				d.addProperty("filter", 180 * 86400);
				return one(OK);
			case 0x4058: case 0x4059: {
				JsonObject z = zones.get(b.getInt());
				if (z == null) return one(ERROR, 3);
				z.addProperty(code == 0x4058 ? "active" : "sync", code == 0x4059 || b.get() != 0);
				return one(OK);
			}
			case 0x4066:
				return one(OK);
		}
		return Collections.emptyList(); // an unknown frame gets no answer
	}

	/** SYSTEM_STATE: a first frame, one frame per zone and device, a last frame; each starts with its index. */
	private List<ByteBuffer> state() {
		List<ByteBuffer> out = new ArrayList<>(List.of(fr(0x4014).putInt(0)));
		for (JsonObject z : zones.values()) {
			float t = 0, h = 0, co2 = 0;
			int n = 0;
			for (JsonObject d : devices)
				if (i(d, "zone") == i(z, "id") && (i(d, "type") == CO2MB || i(d, "type") == CO2PLUS)) {
					t += f(d, "t");
					h += f(d, "h");
					co2 += f(d, "co2");
					n++;
				}
			ByteBuffer r = fr(0x4015).putInt(out.size()).putShort((short) 0x100).putShort((short) 0).putInt(i(z, "id")).putShort(z.get("state").getAsShort());
			for (String k : new String[]{"co2", "t", "noise", "h", "pm25", "pm10"}) r.putFloat(z.get(k).getAsFloat());
			r.put(new byte[8]).put((byte) (z.get("active").getAsBoolean() ? 1 : 0)).put((byte) (z.get("sync").getAsBoolean() ? 1 : 0)).put(new byte[6]);
			r.putInt(n > 0 ? 7 : 0).putFloat(n > 0 ? t / n : 0).putFloat(n > 0 ? h / n : 0).putFloat(n > 0 ? co2 / n : 0).put(new byte[28]);
			r.put(fixed(z.get("name").getAsString(), 100, UTF16)).put(z.get("type").getAsByte()).put(new byte[32]);
			out.add(r);
		}
		for (JsonObject d : devices) {
			int type = i(d, "type");
			long m = d.get("mac").getAsLong();
			ByteBuffer r = fr(0x4015).putInt(out.size()).putShort((short) 0x101).putShort((short) type).putShort((short) 0).putShort((short) 0x0213).putShort((short) 0x0100)
					.put(macBytes(m)).putShort((short) 0).putInt(i(d, "zone")).putInt(0).put((byte) 1).put((byte) 3)
					.put(fixed(String.format("%015d", m % 1000000000000000L), 15, ASCII)).put(new byte[23]).put(fixed(d.get("name").getAsString(), 40, UTF16)).put(new byte[32]);
			boolean on = d.get("on").getAsBoolean(), heater = d.get("heater").getAsBoolean();
			float speed = f(d, "speed");
			if (type == CO2MB || type == CO2PLUS) {
				if (type == CO2MB) r.put((byte) 3);
				r.putFloat(f(d, "t")).putFloat(f(d, "h")).putFloat(f(d, "co2")).put(new byte[3]);
			} else if (type == CLEVER) {
				r.put((byte) 0).put((byte) (on ? 1 : 0)).put((byte) 0).put((byte) 0).put(new byte[12]).putFloat(speed).putFloat(speed * 25).putFloat(4)
						.putInt(0).put((byte) 0).putInt(3600).putInt(i(d, "filter"));
			} else if (type == O2 || type == BREEZER3) {
				r.put((byte) 0).put((byte) (on ? 1 : 0)).putFloat(21.5f).putFloat(4.5f).putFloat(speed).putFloat(speed * 25).putFloat(f(d, "tset"));
				if (type == BREEZER3) r.put(d.get("gate").getAsByte());
				r.put((byte) 0).put((byte) 1).put((byte) (heater ? 1 : 0)).put((byte) 0).putInt(3600).putInt(i(d, "filter")).putInt(0).put((byte) 0)
						.putFloat(f(d, "min")).putFloat(f(d, "max")).putFloat(6);
			} else continue; // the app parses no other kinds from this frame
			out.add(r);
		}
		out.add(fr(0x4016).putInt(out.size()));
		return out;
	}

	private static int i(JsonObject j, String k) { return j.get(k).getAsInt(); }

	private static float f(JsonObject j, String k) { return j.get(k).getAsFloat(); }

	private JsonObject dev(ByteBuffer b) {
		long m = readMac(b);
		for (JsonObject d : devices) if (d.get("mac").getAsLong() == m) return d;
		return null;
	}

	private static ByteBuffer fr(int code) { return buf(600).putShort((short) code); }

	private static List<ByteBuffer> one(int code, int value) { return List.of(fr(code).putInt(value)); }

	private static List<ByteBuffer> one(int code) { return List.of(fr(code)); }

	private static ByteBuffer buf(int n) { return ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN); }

	private static byte[] macBytes(long m) { return Arrays.copyOf(buf(8).putLong(m).array(), 6); }

	private static long readMac(ByteBuffer b) {
		long m = 0;
		for (int i = 0; i < 6; i++) m |= (b.get() & 0xFFL) << 8 * i;
		return m;
	}

	private static String str(ByteBuffer b, int n, Charset cs) {
		byte[] a = new byte[n];
		b.get(a);
		String s = new String(a, cs);
		return s.indexOf('\0') >= 0 ? s.substring(0, s.indexOf('\0')) : s;
	}

	private static byte[] fixed(String s, int n, Charset cs) { return Arrays.copyOf(s.getBytes(cs), n); }

	/** CRC-16/CCITT, polynomial 0x1021, start 0xFFFF, as the frames carry it. */
	static int crc(byte[] a, int n) {
		int crc = 0xFFFF;
		for (int i = 0; i < n; i++)
			for (int j = 7; j >= 0; j--) crc = ((crc >> 15 & 1) != (a[i] >> j & 1)) ? (crc << 1 ^ 0x1021) & 0xFFFF : crc << 1 & 0xFFFF;
		return crc;
	}

	/** The one-at-a-time hash over location and station guid bytes that keys the station's frames. */
	static long oneAtATime(byte[] bytes) {
		long h = 0;
		for (byte b : bytes) { h = (h + (b & 0xFF)) & 0xFFFFFFFFL; h = (h + (h << 10)) & 0xFFFFFFFFL; h = (h ^ (h >> 6)) & 0xFFFFFFFFL; }
		h = (h + (h << 3)) & 0xFFFFFFFFL;
		h = (h ^ (h >> 11)) & 0xFFFFFFFFL;
		return (h + (h << 15)) & 0xFFFFFFFFL;
	}
}
