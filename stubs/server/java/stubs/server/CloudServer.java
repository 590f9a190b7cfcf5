// Stand-in for the cloud REST server: tokens (/idsrv), account, locations, zones, devices, presets, schedules, tasks, events, kept in memory, on 127.0.0.1 only.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.*;
import java.util.*;
import java.util.concurrent.Executors;

public class CloudServer {
	public static final String EMAIL = "user@example.com", PASSWORD = "password1";
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final int FILTER_SECONDS = 180 * 86400;
	static final List<String> LED = Arrays.asList("off", "low", "mid", "max");
	static final Map<String, String> RENAME = Map.of("on", "is_on", "sound", "sound_is_on", "sound_on", "sound_is_on", "fan_speed", "speed",
			"auto_mode", "is_auto", "preset_id", "current_preset", "led_mode", "backlight");
	static final Map<String, Long> PERIODS = Map.of("12hours", 43200L, "1day", 86400L, "3days", 259200L, "1week", 604800L, "1month", 2620800L);

	/** Accounts by lower-cased e-mail: {guid, password, info, locations[]}; locations hold zones, zones hold devices. */
	public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
	final Map<String, String> access = new HashMap<>(), refresh = new HashMap<>();
	final Map<String, JsonArray> presets = new HashMap<>(), schedules = new HashMap<>(), events = new HashMap<>(), stats = new HashMap<>();
	final Map<String, JsonObject> tasks = new LinkedHashMap<>();
	final Map<String, byte[]> photos = new HashMap<>();
	/** Test hooks: the status a polled task ends in ("completed", "failed", "timeout", "noConnection"); the requests seen. */
	public volatile String taskStatus = "completed";
	public final List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** Test hook: "METHOD /path" -> HTTP status answered once, with no body, instead of handling the request. */
	public final Map<String, Integer> failNext = new java.util.concurrent.ConcurrentHashMap<>();
	private int port;
	private HttpServer http;

	/** A server holding the seed account EMAIL / PASSWORD; port 0 picks a free one. */
	public CloudServer(int port) {
		this.port = port;
		seed(EMAIL, PASSWORD);
	}

	public static void main(String[] args) throws IOException {
		CloudServer s = new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
		System.out.println("Cloud server stand-in on " + s.base() + ", account " + EMAIL + " / " + PASSWORD);
	}

	public synchronized CloudServer start() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "cloud-stand-in"); t.setDaemon(true); return t; }));
		http.start();
		port = http.getAddress().getPort();
		return this;
	}

	public synchronized void stop() { if (http != null) http.stop(0); }

	public int port() { return port; }

	public String base() { return "http://127.0.0.1:" + port + "/"; }

	/** Test hook: every access token handed out so far stops working (the next call gets 401); refresh tokens stay valid. */
	public synchronized void expireAccessTokens() { access.clear(); }

	public synchronized JsonObject addAccount(String email, String password) {
		JsonObject acc = o("guid", uuid(), "password", password, "locations", new JsonArray(), "info", o("first_name", "", "last_name", "", "email", email,
				"phone", "", "country", countries().get(0), "photo_url", "", "show_additional_services", false, "news_enabled", false,
				"notification_enabled", true, "documents_accepted", true));
		accounts.put(email.toLowerCase(), acc);
		return acc;
	}

	/** An account with location "Home": a base station and a breezer in the living room, a CO2+ sensor and an IQ purifier in the bedroom. */
	public synchronized JsonObject seed(String email, String password) {
		JsonObject lo = location(addAccount(email, password), "Home", "flat"), z1 = zone(lo, "Living room", "livingRoom"), z2 = zone(lo, "Bedroom", "bedroom");
		device(z1, "Base station", "co2mb", 0xA1B2C3D4E5L);
		device(z1, "Breezer 3S", "breezer3", 0xA1B2C3D4E6L);
		device(z2, "CO2+", "co2Plus", 0xA1B2C3D4E7L);
		device(z2, "IQ 200", "iq200", 0xA1B2C3D4E8L);
		connect(lo);
		return lo;
	}

	private JsonObject location(JsonObject acc, String name, String type) {
		long now = now();
		JsonArray locs = acc.getAsJsonArray("locations");
		JsonObject lo = o("guid", uuid(), "name", name, "comment", "", "type", type, "access_level", "owner",
				"connection", o("state", "noConnection", "is_online", false, "last_seen", 0, "last_packet_time", 0, "data_state", "noData", "last_seen_delta", 0),
				"update", o("state", "no", "progress", 0, "mac", 0), "unique_key", uuid(), "replace_in_progress", false, "struct_received", true,
				"order", locs.size(), "creation_time", now, "update_time", now, "timezone", TimeZone.getDefault().getOffset(now * 1000) / 1000, "zones", new JsonArray());
		locs.add(lo);
		return lo;
	}

	private void connect(JsonObject lo) {
		long now = now();
		lo.add("connection", o("state", "connected", "is_online", true, "last_seen", now, "last_packet_time", now, "data_state", "valid", "last_seen_delta", 0));
	}

	/** A zone with the next hardware id and 30 days of hourly sensor history. */
	private JsonObject zone(JsonObject lo, String name, String type) {
		JsonArray zones = lo.getAsJsonArray("zones"), history = new JsonArray();
		int hw = 1;
		for (JsonElement z : zones) hw = Math.max(hw, ob(z).get("hw_id").getAsInt() + 1);
		long now = now();
		String guid = uuid();
		JsonObject z = o("guid", guid, "name", name, "hw_id", hw, "type", type, "is_virtual", false,
				"mode", o("current", "manual", "zoneId", guid, "hardwareId", hw, "auto_set", o("co2", 800, "temperature", 22, "noise", 30, "pm25", 25, "humidity", 45, "pm10", 50)),
				"sensors_average", a(o("have_sensors", a("temperature", "humidity", "co2"), "data", o("temperature", 22.5, "humidity", 40, "co2", 650 + 50 * hw,
						"radon", 0, "pm25", 8, "pm10", 12, "measurement_time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())))),
				"devices", new JsonArray(), "order", zones.size(), "creation_time", now, "update_time", now,
				"schedule", o("is_schedule_sync", true, "next_preset_starts_at", 0, "is_active", false, "is_mode_sync", true));
		zones.add(z);
		// The history is made up, not measured: one point an hour over 30 days, following a sine
		// of t/43200·π with a one-day period. Each value is a [0.9v, v, 1.1v] triple from range,
		// so for hardware id 1 at the peak, co2 is 650 + 50 + 150 = 850, stored as about [765,
		// 850, 935].
		for (long t = now - 30 * 86400; t <= now; t += 3600) {
			double w = Math.sin(t / 43200.0 * Math.PI);
			history.add(o("ts", t, "co2", range(650 + 50 * hw + 150 * w), "h", range(40 + 5 * w), "t", range(22.5 + w), "pm25", range(8 + 3 * w)));
		}
		stats.put(guid, history);
		return z;
	}

	private JsonObject device(JsonObject z, String name, String type, long mac) {
		long now = now();
		JsonArray devs = z.getAsJsonArray("devices");
		JsonObject d = o("guid", uuid(), "name", name, "type", type, "zone_hwid", z.get("hw_id"), "firmware", "0213", "hardware", "0100",
				"serial_number", String.format("%015d", mac), "mac", mac(mac), "mac_long", mac, "signal_level", 3, "t_min", -20, "t_max", 25,
				"is_online", true, "max_speed", 6, "creation_time", now, "update_time", now, "order", devs.size(), "extended", new JsonArray(),
				"data", o("is_on", true, "speed", 2, "speed_limit", 6, "speed_min_set", 1, "speed_max_set", 4, "is_auto", false, "t_set", 18, "t_in", 21.5,
						"t_out", 4.5, "gate", 2, "co2", 650, "temperature", 22.5, "humidity", 40, "pm25", 8, "heater_installed", true, "heater_enabled", true,
						"heater_mode", "heat", "filter_need_replace", false, "filter_time_seconds", FILTER_SECONDS, "run_seconds", 3600, "is_initialized", true,
						"backlight", 1, "sound_is_on", true, "child_lock", false, "record_state", "idle", "is_online", true, "last_seen", now,
						"signal_level", 3));
		devs.add(d);
		return d;
	}

	static class Fail extends RuntimeException {
		final int code;
		final JsonObject body;

		Fail(int code, String error, String description) { this.code = code; body = o("error", error, "error_description", description); }
	}

	private void handle(HttpExchange ex) throws IOException {
		String m = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
		byte[] raw = ex.getRequestBody().readAllBytes();
		log.add(m + " /" + path);
		Integer fail = failNext.remove(m + " /" + path);
		if (fail != null) {
			ex.sendResponseHeaders(fail, -1);
			ex.close();
			return;
		}
		int code = 200;
		Object out;
		try {
			synchronized (this) {
				out = route(m, path.split("/"), params(ex.getRequestURI().getRawQuery()), raw, ex.getRequestHeaders());
			}
		} catch (Fail f) {
			code = f.code;
			out = f.body;
		} catch (RuntimeException e) {
			code = 400;
			out = o("error", "bad_request", "error_description", String.valueOf(e));
		}
		byte[] b = out == null ? new byte[0] : out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
		if (out == null && code == 200) code = 204;
		// Any byte[] answer, which only stored photos give, is labelled image/jpeg whatever was
		// uploaded.
		ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/jpeg" : "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		if (b.length > 0) ex.getResponseBody().write(b);
		ex.close();
	}

	private Object route(String m, String[] s, Map<String, String> q, byte[] raw, Headers h) {
		JsonObject b;
		try {
			b = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (RuntimeException e) {
			b = new JsonObject();
		}
		if (is(m, s, "POST idsrv oauth2 token") || is(m, s, "POST idsrv connect token")) return token(params(new String(raw, StandardCharsets.UTF_8)));
		if (is(m, s, "GET account countries")) return countries();
		if (is(m, s, "GET account photo *")) return photos.get(s[2]);
		// No e-mail goes out here or for a forgotten password below; both answer 204, and forgot
		// does so only after checking that the account exists.
		if (is(m, s, "POST account request_confirmation")) return null;
		if (is(m, s, "POST account forgot")) {
			if (!accounts.containsKey(str(b, "email").toLowerCase())) throw new Fail(404, "not_found", "No account with this e-mail");
			return null;
		}
		if (is(m, s, "POST account register")) {
			if (accounts.containsKey(str(b, "email").toLowerCase())) throw new Fail(400, "user_exists", "An account with this e-mail exists");
			JsonObject info = addAccount(str(b, "email"), str(b, "password")).getAsJsonObject("info");
			for (JsonElement c : countries()) if (str(ob(c), "name").equals(str(b, "country"))) info.add("country", c);
			for (String k : new String[]{"news_enabled", "notification_enabled"}) if (b.has(k)) info.add(k, b.get(k));
			return null;
		}
		String auth = h.getFirst("Authorization"), email = auth != null && auth.startsWith("Bearer ") ? access.get(auth.substring(7)) : null;
		JsonObject acc = email == null ? null : accounts.get(email);
		if (acc == null) throw new Fail(401, "invalid_token", "The access token is missing or expired");
		JsonObject info = acc.getAsJsonObject("info");
		JsonArray locs = acc.getAsJsonArray("locations");
		switch (s[0]) {
			case "account":
				if (is(m, s, "GET account info")) return info;
				if (is(m, s, "PUT account info")) {
					for (Map.Entry<String, JsonElement> e : b.entrySet())
						if (!e.getValue().isJsonNull()) info.add(e.getKey().equals("notifications_enabled") ? "notification_enabled" : e.getKey(), e.getValue());
					try { // the app writes dates in Gson's default form but reads only its own two
						info.addProperty("birth", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).parse(str(info, "birth"))));
					} catch (ParseException ignored) {
					}
					return b.has("notifications_enabled") ? null : info; // the notification variant reads no body (Void)
				}
				if (is(m, s, "POST account accept_documents")) { info.addProperty("documents_accepted", true); return null; }
				if (is(m, s, "POST account change_password")) {
					if (!str(acc, "password").equals(str(b, "password_old"))) throw new Fail(400, "invalid_password", "The old password is wrong");
					acc.addProperty("password", str(b, "password_new"));
					return null;
				}
				if (is(m, s, "POST account upload_photo")) { // keeps the first multipart part
					String t = new String(raw, StandardCharsets.ISO_8859_1), id = uuid();
					int from = t.indexOf("\r\n\r\n") + 4;
					photos.put(id, Arrays.copyOfRange(raw, from, Math.max(from, t.lastIndexOf("\r\n--"))));
					info.addProperty("photo_url", base() + "account/photo/" + id);
					return null;
				}
				if (is(m, s, "POST account delete")) {
					if (!str(acc, "password").equals(str(b, "password"))) throw new Fail(400, "wrong_password", "The password is wrong");
					accounts.remove(email);
					access.values().removeIf(email::equals);
					refresh.values().removeIf(email::equals);
					return null;
				}
				if (is(m, s, "POST account move")) {
					for (JsonElement c : countries()) if (b.toString().contains('"' + str(ob(c), "name") + '"')) info.add("country", c);
					return null;
				}
				break;
			case "location":
				if (is(m, s, "GET location")) return locs;
				if (is(m, s, "POST location")) {
					JsonObject lo = location(acc, str(b, "name"), b.has("type") ? str(b, "type") : "flat");
					lo.add("comment", b.get("comment"));
					event(lo, acc, "add_location", "LOCATION", lo, null, null);
					return o("guid", lo.get("guid"), "unique_key", lo.get("unique_key"), "name", lo.get("name"), "type", lo.get("type"), "comment", lo.get("comment"));
				}
				JsonObject lo = find(locs, s[1], 1)[0], bs = null;
				for (JsonObject d : devices(lo)) if (str(d, "type").equals("co2mb")) bs = d;
				if (is(m, s, "GET location *")) return lo;
				if (is(m, s, "DELETE location *")) { locs.remove(lo); return null; }
				if (is(m, s, "PUT location *")) {
					JsonObject prev = new JsonObject(), next = new JsonObject();
					for (String k : new String[]{"name", "comment", "type", "timezone"}) {
						prev.add(k, lo.get(k));
						if (b.has(k) && !b.get(k).isJsonNull()) lo.add(k, b.get(k));
						next.add(k, lo.get(k));
					}
					lo.addProperty("update_time", now());
					event(lo, acc, "change_location", "LOCATION", lo, prev, next);
					return null;
				}
				if (is(m, s, "POST location * mac *")) { // the station registered: it joins the first zone and the location goes online
					long mac = Long.parseLong(s[3]);
					JsonArray zones = lo.getAsJsonArray("zones");
					if (bs == null) device(zones.size() > 0 ? ob(zones.get(0)) : zone(lo, str(lo, "name"), "livingRoom"), "Base station", "co2mb", mac);
					else {
						bs.addProperty("mac_long", mac);
						bs.addProperty("mac", mac(mac));
					}
					lo.addProperty("replace_in_progress", false);
					connect(lo);
					return null;
				}
				if (is(m, s, "POST location * replace")) {
					lo.addProperty("unique_key", uuid());
					lo.addProperty("replace_in_progress", true);
					return o("location_guid", lo.get("guid"), "unique_key", lo.get("unique_key"), "server_address", "127.0.0.1", "server_port", port,
							"base_station_guid", bs == null ? null : bs.get("guid"));
				}
				if (is(m, s, "GET location * replaceData")) {
					JsonArray list = new JsonArray();
					for (JsonObject d : devices(lo)) if (d != bs) list.add(o("mac_long", d.get("mac_long"), "device_key", key(str(d, "guid")), "address868", list.size() + 1));
					return o("location_id", lo.get("guid"), "base_mac_long", bs == null ? 0 : bs.get("mac_long"), "override_mac_long", bs == null ? 0 : bs.get("mac_long"),
							"global_key", key(str(lo, "guid")), "device_replacement_data", list);
				}
				if (is(m, s, "POST location * deviceOrder")) {
					for (Map.Entry<String, JsonElement> e : b.entrySet())
						for (Map.Entry<String, JsonElement> d : e.getValue().getAsJsonObject().entrySet()) find(locs, d.getKey(), 3)[2].add("order", d.getValue());
					return null;
				}
				if (is(m, s, "POST location * order")) {
					for (JsonElement e : b.getAsJsonArray("order_list")) {
						JsonObject[] f = find(locs, str(ob(e), "guid"), 0);
						f[f.length - 1].add("order", ob(e).get("order"));
					}
					return null;
				}
				if (is(m, s, "POST location * zone")) {
					JsonObject z = zone(lo, str(b, "name"), b.has("type") ? str(b, "type") : "unknown");
					event(lo, acc, "add_zone", "ZONE", z, null, null);
					return task(acc, "createZone", str(z, "guid"));
				}
				break;
			case "zone": {
				JsonObject[] f = find(locs, s[1], 2);
				JsonObject z = f[1];
				if (is(m, s, "GET zone * data *") || is(m, s, "GET zone * data * *")) {
					long to = s.length > 4 ? Long.parseLong(s[4]) : now(), from = s.length > 4 ? Long.parseLong(s[3]) : to - PERIODS.getOrDefault(s[3], 86400L);
					JsonArray out = new JsonArray();
					for (JsonElement e : stats.getOrDefault(s[1], new JsonArray())) {
						long ts = ob(e).get("ts").getAsLong();
						if (ts >= from && ts <= to) out.add(e);
					}
					return out;
				}
				if (is(m, s, "DELETE zone *")) {
					f[0].getAsJsonArray("zones").remove(z);
					presets.remove(s[1]);
					schedules.remove(s[1]);
					event(f[0], acc, "delete_zone", "ZONE", z, null, null);
					return task(acc, "none", s[1]);
				}
				if (is(m, s, "PUT zone *")) {
					JsonObject prev = o("name", z.get("name"), "type", z.get("type"));
					for (String k : new String[]{"name", "type"}) if (b.has(k) && !b.get(k).isJsonNull()) z.add(k, b.get(k));
					z.addProperty("update_time", now());
					event(f[0], acc, "change_zone", "ZONE", z, prev, o("name", z.get("name"), "type", z.get("type")));
					return task(acc, "none", s[1]);
				}
				if (is(m, s, "POST zone * mode")) {
					JsonObject md = z.getAsJsonObject("mode"), set = md.getAsJsonObject("auto_set");
					md.add("current", b.get("mode"));
					for (String k : new String[]{"temperature", "noise", "co2", "pm25", "pm10", "humidity"})
						if (b.has(k) && b.get(k).getAsInt() != 0) set.add(k, b.get(k));
					event(f[0], acc, "mode_zone", "ZONE", z, null, o("mode", b.get("mode"), "temperature", set.get("temperature"), "humidity", set.get("humidity"),
							"co2", set.get("co2"), "pm25", set.get("pm25"), "noise", set.get("noise")));
					return task(acc, "setZoneMode", s[1]);
				}
				if (is(m, s, "POST zone * schedule")) {
					// Schedules are stored and switched on or off here, but this stub never runs
					// one: no preset starts by time, and next_preset_starts_at stays 0.
					z.getAsJsonObject("schedule").addProperty("is_active", Boolean.parseBoolean(q.get("on")));
					return task(acc, "none", s[1]);
				}
				if (is(m, s, "POST zone * schedule preset")) {
					JsonObject sc = z.getAsJsonObject("schedule");
					sc.addProperty("is_schedule_sync", true);
					sc.addProperty("is_mode_sync", true);
					for (JsonElement p : presets.getOrDefault(s[1], new JsonArray()))
						if (str(ob(p), "guid").equals(q.get("presetId")))
							sc.add("current_preset", o("preset_id", q.get("presetId"), "name", ob(p).get("name"), "icon", ob(p).get("icon"), "starts_at", now()));
					return task(acc, "none", s[1]);
				}
				break;
			}
			case "preset":
			case "schedule": {
				find(locs, s[1], 2);
				JsonArray list = (s[0].equals("preset") ? presets : schedules).computeIfAbsent(s[1], k -> new JsonArray());
				String id = q.get(s[0] + "Id");
				if (m.equals("GET")) return list;
				b.addProperty("updateTimeIso", now());
				if (m.equals("POST")) {
					if (!b.has("guid") || b.get("guid").isJsonNull()) b.addProperty("guid", uuid());
					b.addProperty("creationTimeIso", now());
					list.add(b);
					return null;
				}
				for (int i = 0; i < list.size(); i++)
					if (str(ob(list.get(i)), "guid").equals(id)) {
						if (m.equals("DELETE")) list.remove(i);
						else {
							b.addProperty("guid", id);
							b.add("creationTimeIso", ob(list.get(i)).get("creationTimeIso"));
							list.set(i, b);
						}
						return null;
					}
				throw new Fail(404, "not_found", "No item " + id);
			}
			case "device":
				return device(m, s, q, b, acc, locs);
			case "task":
				if (is(m, s, "GET task *")) { // a command is carried out when it arrives; its task reports that when first polled
					JsonObject t = tasks.get(s[1]);
					if (t == null) throw new Fail(404, "not_found", "No task " + s[1]);
					if (str(t, "status").equals("queued")) t.addProperty("status", taskStatus);
					return t;
				}
				break;
			case "event":
				if (is(m, s, "GET event * top *") || is(m, s, "GET event * older * *")) {
					find(locs, s[1], 1);
					JsonArray all = events.getOrDefault(s[1], new JsonArray()), out = new JsonArray();
					long before = s[2].equals("older") ? Long.parseLong(s[3]) : Long.MAX_VALUE;
					for (int i = all.size() - 1; i >= 0 && out.size() < Integer.parseInt(s[s.length - 1]); i--)
						if (ob(all.get(i)).get("timestamp").getAsLong() < before) out.add(all.get(i));
					return out;
				}
				break;
			case "system":
				if (is(m, s, "GET system tcp")) return o("server_address", "127.0.0.1", "server_port", port);
		}
		throw new Fail(404, "not_found", "No endpoint " + m + " /" + String.join("/", s));
	}

	private Object device(String m, String[] s, Map<String, String> q, JsonObject b, JsonObject acc, JsonArray locs) {
		if (is(m, s, "GET device byod")) {
			JsonArray out = new JsonArray();
			for (JsonObject x : extensions(locs, null)) out.add(o("id", x.get("id"), "vendor_id", x.get("vendor_id"), "vendor", x.get("vendor"),
					"model_id", x.get("model_id"), "model", x.get("model"), "type", x.get("type"), "name", x.get("name")));
			return out;
		}
		if (is(m, s, "DELETE device byod *")) {
			for (JsonObject x : extensions(locs, s[2])) for (JsonObject[] p : paths(locs)) if (p.length == 3) p[2].getAsJsonArray("extended").remove(x);
			return null;
		}
		if (is(m, s, "POST device byod * deletePreset")) {
			for (JsonObject x : extensions(locs, s[2])) {
				JsonArray keep = new JsonArray();
				for (JsonElement p : x.getAsJsonArray("presets")) if (!b.getAsJsonArray("preset_ids").contains(ob(p).get("id"))) keep.add(p);
				x.add("presets", keep);
			}
			return null;
		}
		JsonObject[] f = find(locs, s[1], 3);
		JsonObject d = f[2], data = d.getAsJsonObject("data");
		if (is(m, s, "GET device *")) return d;
		// No update is ever offered: the answer repeats the device's own firmware with an empty
		// repository.
		if (is(m, s, "GET device * updates")) return o("firmware", d.get("firmware"), "repository", "");
		if (is(m, s, "PUT device *")) { d.add("name", b.get("name")); event(f[0], acc, "change_device", "DEVICE", d, null, null); return null; }
		if (is(m, s, "DELETE device *")) {
			f[1].getAsJsonArray("devices").remove(d);
			event(f[0], acc, "delete_device", "DEVICE", d, null, null);
			return task(acc, "none", s[1]);
		}
		if (is(m, s, "PUT device * pair")) {
			boolean on = Boolean.parseBoolean(q.get("on"));
			// Pairing only records the ChannelScan stage with 60 seconds left; neither the stage
			// nor the time ever moves on, and no device is found.
			data.add("pairing", o("stage", on ? "ChannelScan" : "off", "time_left", on ? 60 : 0, "pairing_result", false));
			return task(acc, "none", s[1]);
		}
		if (is(m, s, "POST device * zone *")) {
			JsonObject to = find(locs, s[3], 2)[1];
			f[1].getAsJsonArray("devices").remove(d);
			to.getAsJsonArray("devices").add(d);
			d.add("zone_hwid", to.get("hw_id"));
			event(f[0], acc, "move_device", "DEVICE", d, o("name", f[1].get("name"), "is_virtual", f[1].get("is_virtual")), o("name", to.get("name"), "is_virtual", to.get("is_virtual")));
			return task(acc, "none", s[1]);
		}
		if (is(m, s, "POST device * settings") || is(m, s, "POST device * mode")) { // request fields go into the device data under its names
			for (Map.Entry<String, JsonElement> e : b.entrySet()) {
				String k = RENAME.getOrDefault(e.getKey(), e.getKey());
				JsonElement v = e.getValue();
				if (k.equals("sound_is_on") && v.getAsJsonPrimitive().isNumber()) v = GSON.toJsonTree(v.getAsInt() != 0);
				if (k.equals("backlight") && v.getAsJsonPrimitive().isString()) v = GSON.toJsonTree(LED.indexOf(v.getAsString()));
				data.add(k, v);
			}
			if (b.has("reset_filter_timer")) { data.addProperty("filter_need_replace", false); data.addProperty("filter_time_seconds", FILTER_SECONDS); }
			if (b.has("turbo_mode_period")) {
				data.addProperty("turbo_mode_is_active", b.get("turbo_mode_period").getAsInt() > 0);
				data.addProperty("turbo_mode_elapsed_seconds", 0);
			}
			d.addProperty("update_time", now());
			event(f[0], acc, "change_device", "DEVICE", d, null, null);
			return task(acc, "setDeviceMode", s[1]);
		}
		if (is(m, s, "POST device * record")) {
			String id = uuid();
			// The preset is stored at once with the request body as its parameters; no signal from
			// a remote is awaited or captured.
			for (JsonElement x : d.getAsJsonArray("extended"))
				if (q.get("extId") == null || str(ob(x), "id").equals(q.get("extId"))) ob(x).getAsJsonArray("presets").add(o("id", id, "parameters", b));
			data.addProperty("record_state", "recorded");
			data.addProperty("record_seconds_left", 20); // the window a device waits for the remote's signal in
			data.addProperty("last_preset_recorded", id);
			data.addProperty("last_device_recorded", q.get("extId"));
			return task(acc, "none", s[1]);
		}
		if (is(m, s, "POST device * extension")) {
			String id = b.has("ext_id") && !b.get("ext_id").isJsonNull() ? str(b, "ext_id") : uuid();
			for (JsonObject x : extensions(locs, id)) { // a known extension moves to this device as its first, current one
				for (JsonObject[] p : paths(locs)) if (p.length == 3) p[2].getAsJsonArray("extended").remove(x);
				JsonArray linked = a(x);
				linked.addAll(d.getAsJsonArray("extended"));
				d.add("extended", linked);
				return x;
			}
			JsonObject x = o("id", id, "vendor_id", b.get("vendor_id"), "vendor", b.get("vendor"), "model_id", b.get("model_id"), "model", b.get("model"),
					"type", b.get("type"), "name", str(b, "vendor") + " " + str(b, "model"), "presets", new JsonArray());
			d.getAsJsonArray("extended").add(x);
			return x;
		}
		throw new Fail(404, "not_found", "No endpoint " + m + " /" + String.join("/", s));
	}

	private JsonObject task(JsonObject acc, String type, String target) {
		JsonObject t = o("task_id", uuid(), "type", type, "email", acc.getAsJsonObject("info").get("email"), "user_guid", acc.get("guid"), "target_guid", target, "status", "queued");
		tasks.put(str(t, "task_id"), t);
		return t.deepCopy();
	}

	private void event(JsonObject lo, JsonObject acc, String type, String entity, JsonObject of, JsonObject prev, JsonObject next) {
		events.computeIfAbsent(str(lo, "guid"), k -> new JsonArray()).add(o("timestamp", now(), "event_type", type, "entity_type", entity, "user_id", acc.get("guid"),
				"entity_id", of.get("guid"), "entity_name", of.get("name"), "reason", "serverControl", "prev_value", prev, "new_value", next));
	}

	/** Every location, zone and device as its path [location, zone, device]. */
	private static List<JsonObject[]> paths(JsonArray locs) {
		List<JsonObject[]> out = new ArrayList<>();
		for (JsonElement l : locs) {
			out.add(new JsonObject[]{ob(l)});
			for (JsonElement z : ob(l).getAsJsonArray("zones")) {
				out.add(new JsonObject[]{ob(l), ob(z)});
				for (JsonElement d : ob(z).getAsJsonArray("devices")) out.add(new JsonObject[]{ob(l), ob(z), ob(d)});
			}
		}
		return out;
	}

	/** The path to guid; depth 1, 2 or 3 says it must be a location, zone or device (0: any). */
	private static JsonObject[] find(JsonArray locs, String guid, int depth) {
		for (JsonObject[] p : paths(locs)) if (guid.equals(str(p[p.length - 1], "guid")) && (depth == 0 || depth == p.length)) return p;
		throw new Fail(404, "not_found", "No such item " + guid);
	}

	private static List<JsonObject> devices(JsonObject lo) {
		JsonArray one = new JsonArray();
		one.add(lo);
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject[] p : paths(one)) if (p.length == 3) out.add(p[2]);
		return out;
	}

	/** The IR extensions of all devices, or those with this id. */
	private static List<JsonObject> extensions(JsonArray locs, String id) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject[] p : paths(locs))
			if (p.length == 3) for (JsonElement x : p[2].getAsJsonArray("extended")) if (id == null || id.equals(str(ob(x), "id"))) out.add(ob(x));
		return out;
	}

	private JsonArray countries() {
		JsonArray out = new JsonArray();
		for (String[] c : new String[][]{{"ru", "Russia"}, {"kz", "Kazakhstan"}})
			out.add(o("name", c[0], "display_name", c[1], "link", o("personal_data", base() + "docs/personal_data", "privacy_policy", base() + "docs/privacy_policy",
					"user_agreement", base() + "docs/user_agreement")));
		return out;
	}

	private static boolean is(String m, String[] s, String pattern) {
		String[] p = pattern.split(" ");
		if (!p[0].equals(m) || p.length - 1 != s.length) return false;
		for (int i = 1; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(s[i - 1])) return false;
		return true;
	}

	static Map<String, String> params(String s) {
		Map<String, String> m = new HashMap<>();
		for (String p : s == null ? new String[0] : s.split("&")) {
			int i = p.indexOf('=');
			if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	private JsonObject token(Map<String, String> f) {
		String email;
		if ("refresh_token".equals(f.get("grant_type")) || "extended_refresh".equals(f.get("grant_type"))) {
			email = refresh.remove(String.valueOf(f.get("refresh_token")));
			if (email == null || !accounts.containsKey(email)) throw new Fail(400, "invalid_grant", "The refresh token is invalid");
		} else {
			JsonObject acc = accounts.get(email = String.valueOf(f.get("username")).toLowerCase());
			if (acc == null || !str(acc, "password").equals(f.get("password"))) throw new Fail(400, "invalid_credentials", "The user name or password is incorrect");
		}
		String at = uuid(), rt = uuid();
		access.put(at, email);
		refresh.put(rt, email);
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		// expires_in says 3600 seconds, which OAuth2 clients take as the token's lifetime, but
		// access tokens here never lapse by time; only expireAccessTokens or deleting the account
		// removes them.
		return o("access_token", at, "token_type", "bearer", "expires_in", 3600, "refresh_token", rt, "client_id", f.get("client_id"),
				".issued", df.format(new Date()), ".expires", df.format(new Date(System.currentTimeMillis() + 3600_000)));
	}

	static JsonObject o(Object... kv) {
		JsonObject j = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
		return j;
	}

	static JsonArray a(Object... items) { return GSON.toJsonTree(items).getAsJsonArray(); }

	static JsonObject ob(JsonElement e) { return e.getAsJsonObject(); }

	static String str(JsonObject j, String k) { return j.get(k) == null || j.get(k).isJsonNull() ? "" : j.get(k).getAsString(); }

	private static JsonArray range(double v) { return a((float) (v * 0.9), (float) v, (float) (v * 1.1)); }

	/** As the app reads it: colon-separated bytes, least significant first. */
	static String mac(long mac) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 6; i++) sb.append(i > 0 ? ":" : "").append(String.format("%02X", (mac >> 8 * i) & 0xFF));
		return sb.toString();
	}

	private static String key(String guid) {
		UUID u = UUID.fromString(guid);
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(16).putLong(u.getMostSignificantBits()).putLong(u.getLeastSignificantBits()).array());
	}

	static String uuid() { return UUID.randomUUID().toString(); }

	static long now() { return System.currentTimeMillis() / 1000; }
}
