package com.milelia.magicair;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubs.server.BaseStation;
import stubs.server.CloudServer;

/** The stand-ins that tests and the start command run: started once per JVM, on loopback only. */
public final class StandIns {
	private static CloudServer cloud;
	private static BaseStation station;

	private StandIns() {
	}

	/** The cloud server on port 8089, where the base_api_url and base_account_url resources point. */
	public static synchronized CloudServer cloud() {
		try {
			return cloud != null ? cloud : (cloud = new CloudServer(8089).start());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The base station on 127.0.0.1:50311, where the tests' udp.target points; it answers to the app's port 50310. */
	public static synchronized BaseStation station() {
		try {
			return station != null ? station : (station = new BaseStation(50311, 50310).start());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
