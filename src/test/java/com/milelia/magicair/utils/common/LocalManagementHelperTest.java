/*
 * Tests that clearing or signing out drops a location from local management both at once in memory
 * and later in the database. The first test fills the helper's SERIAL executor with a task that
 * blocks on a latch, so the database clear stays queued while the in-memory check runs. It then
 * drains the queue and checks both stores. The second test goes through the app's
 * clearApplicationData.
 */
package com.milelia.magicair.utils.common;

import static org.junit.Assert.assertFalse;

import com.milelia.magicair.app.MagicAirApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/** The locations under local management, kept in memory at once and in the database on the helper's serial thread. */
@RunWith(RobolectricTestRunner.class)
public class LocalManagementHelperTest {

	@Test
	public void aClearedLocationStaysClearedWhileTheDatabaseClearIsQueued() throws Exception {
		String guid = UUID.randomUUID().toString();
		LocalManagementHelper.getInstance().addLocalManagement(guid);
		// Waiting on an empty task lets the add's queued database write finish first, so the later
		// clear has a stored row to remove.
		LocalManagementHelper.SERIAL.submit(() -> { }).get();
		CountDownLatch held = new CountDownLatch(1);
		// This task blocks the serial thread until the latch opens, so any database work that
		// clear submits waits behind it.
		LocalManagementHelper.SERIAL.execute(() -> {
			try {
				held.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		try {
			LocalManagementHelper.getInstance().clear();
			assertFalse(LocalManagementHelper.getInstance().isLocalManagement(guid));
		} finally {
			// The latch is opened in finally so the serial thread is freed even if the assertion
			// above fails.
			held.countDown();
		}
		// SERIAL runs tasks in order, so this empty task's get returns only after the queued clear
		// has run.
		LocalManagementHelper.SERIAL.submit(() -> { }).get();
		assertFalse(LocalManagementHelper.getInstance().isLocalManagement(guid));
		assertFalse(MagicAirApp.getInstance().getDatabaseHelper().getLocalManagementLocationGuids().contains(guid));
	}

	@Test
	public void signingOutForgetsTheLocationsUnderLocalManagement() {
		String guid = UUID.randomUUID().toString();
		LocalManagementHelper.getInstance().addLocalManagement(guid);
		MagicAirApp.getInstance().clearApplicationData();
		assertFalse(LocalManagementHelper.getInstance().isLocalManagement(guid));
	}
}
