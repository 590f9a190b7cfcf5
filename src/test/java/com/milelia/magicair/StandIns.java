/*
 * Starts the test servers lazily and hands the same instance to every caller in the JVM. bind
 * retries a start while the fixed port is still taken.
 */
package com.milelia.magicair;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.util.concurrent.Callable;

import com.milelia.magicair.network.udp.ClearAndSimpleUdpNetworker;

import stubs.server.BaseStation;
import stubs.server.CloudServer;

/** The stand-ins that tests and the start command run: started once per JVM, on loopback only. */
public final class StandIns {
	/**
	 * Null until the first call and never reset, so each server lives for the rest of the JVM.
	 */
	private static CloudServer cloud;
	private static BaseStation station;

	private StandIns() {
	}

	/** The cloud server on port 8089, where the base_api_url and base_account_url resources point. */
	public static synchronized CloudServer cloud() {
		// synchronized keeps two threads from both finding null and binding the port twice.
		return cloud != null ? cloud : (cloud = bind(() -> new CloudServer(8089).start()));
	}

	/** The base station on 127.0.0.1:50311, where the tests' udp.target points; it answers to the app's port 50310. */
	public static synchronized BaseStation station() {
		return station != null ? station : (station = bind(() -> new BaseStation(50311, ClearAndSimpleUdpNetworker.COMMUNICATION_PORT).start()));
	}

	/** The previous test process may still hold the fixed port for a moment: retries for up to a minute. */
	private static <T> T bind(Callable<T> start) {
		// Attempts 0 through 60 give up to 61 tries, with a one-second sleep after each of the
		// first 60 BindExceptions.
		for (int i = 0; ; i++) {
			try {
				return start.call();
			} catch (BindException e) {
				if (i == 60) {
					throw new UncheckedIOException(e);
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException interrupted) {
					throw new IllegalStateException(interrupted);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
