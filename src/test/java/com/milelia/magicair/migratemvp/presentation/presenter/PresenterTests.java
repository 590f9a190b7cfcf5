package com.milelia.magicair.migratemvp.presentation.presenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milelia.magicair.StandIns;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.auth.AuthenticateRequest;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.AuthenticateLoader;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Test helpers: a signed-in fresh stand-in account, bounded waits, and a view that records the commands Moxy delivers. */
public final class PresenterTests {
	private PresenterTests() {
	}

	/** Signs in a new seeded account through the app's loader and makes its location "Home" current. */
	public static Location signIn() {
		String email = "p" + UUID.randomUUID() + "@example.com";
		StandIns.cloud().seed(email, "password1");
		new AuthenticateLoader(MagicAirApp.getInstance(), new AuthenticateRequest(email, "password1")).loadingFromNetwork();
		Location home = MagicAirApp.getInstance().getNetworkFacade().getNetworkApi().getLocations(null).get(0);
		LocationUtils.setCurrentLocation(MagicAirApp.getInstance(), home);
		return home;
	}

	/** Runs the main looper until the condition holds, for up to 10 s. */
	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10_000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		assertTrue("condition not met within 10 s", condition.getAsBoolean());
	}

	/** Commands a recording view got, as "name" and arguments. */
	public static final class Calls {
		public final List<String> names = new CopyOnWriteArrayList<>();
		public final List<Object[]> args = new CopyOnWriteArrayList<>();
		/** Keeps the view alive: Moxy holds attached views only weakly. */
		Object view;

		/** The arguments of the last call of this command, or null. */
		public Object[] last(String name) {
			int i = names.lastIndexOf(name);
			return i < 0 ? null : args.get(i);
		}
	}

	/** A view implementing the given interface that records each command into calls. */
	public static <V> V view(Class<V> type, Calls calls) {
		return type.cast(calls.view = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
			switch (m.getName()) {
				case "hashCode":
					return System.identityHashCode(proxy);
				case "equals":
					return proxy == a[0];
				case "toString":
					return type.getSimpleName();
			}
			calls.args.add(a == null ? new Object[0] : a);
			calls.names.add(m.getName());
			return null;
		}));
	}
}
