/*
 * Shared helpers for presenter tests. signIn prepares an account whose location is current, and
 * view builds a dynamic-proxy view that appends each call to a Calls recorder. Tests read names
 * and args by the same index, and last finds the latest arguments of a command.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helpers: a signed-in fresh stand-in account with its location current, and a view that records the commands Moxy delivers. */
public final class PresenterTests {
	private PresenterTests() {
	}

	/** Signs in a new seeded account (ModelTests.signIn) and makes its location "Home" current. */
	public static Location signIn() {
		Location home = ModelTests.signIn();
		LocationUtils.setCurrentLocation(MagicAirApp.getInstance(), home);
		return home;
	}

	/** Commands a recording view got, as "name" and arguments. */
	public static final class Calls {
		/**
		 * names and args grow together, so index i of each describes the same call; copy-on-write
		 * lists let calls arrive from other threads while a test reads them.
		 */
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
					// Object methods are answered by identity and never recorded, so hashing,
					// comparing or printing a view adds no entries.
					return System.identityHashCode(proxy);
				case "equals":
					return proxy == a[0];
				case "toString":
					return type.getSimpleName();
			}
			// Args are added before the name, so a reader that finds a name at index i also finds
			// its args there.
			calls.args.add(a == null ? new Object[0] : a);
			calls.names.add(m.getName());
			// Every view method returns null, so this only suits commands that return void or an
			// object type.
			return null;
		}));
	}
}
