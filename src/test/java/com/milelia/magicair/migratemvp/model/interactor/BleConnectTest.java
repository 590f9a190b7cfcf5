package com.milelia.magicair.migratemvp.model.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.ModelTests;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import stubs.ble.StandInBleClient;

/** BLE scan, connect and control of breezers, through the BLE stand-in that BleModule provides in tests. */
@RunWith(RobolectricTestRunner.class)
public class BleConnectTest {

	@Test
	public void connectsToTheFirstBreezerFoundAndReadsItsState() {
		ConnectToFirstAvailableBleDeviceInteractor interactor = new ConnectToFirstAvailableBleDeviceInteractor();
		AtomicReference<DeviceShortInfo> found = new AtomicReference<>();
		List<Throwable> errors = new CopyOnWriteArrayList<>();
		interactor.getDeviceShortInfoSubject().subscribe(found::set);
		interactor.getErrorSubject().subscribe(errors::add);
		interactor.connectDevice(DeviceType.TION_3S);
		ModelTests.await(() -> found.get() != null);
		interactor.close();

		DeviceShortInfo device = found.get();
		assertTrue(errors.isEmpty());
		assertEquals(StandInBleClient.ADVERTISED_MAC, device.getFormattedMacAddress());
		assertEquals(DeviceType.TION_3S, device.getType());
		assertTrue(device.isOnline());
		assertEquals("0040", device.getFirmwareVersion());
		assertEquals(2f, device.getDeviceData().getSpeedValue(), 0f);
		assertEquals(TimeUnit.DAYS.toSeconds(180), device.getDeviceData().getFilterSeconds());
	}

	@Test
	public void devicesManagerKeepsAListedBreezerConnectedAndSetsItsSpeed() {
		String mac = "C0:4B:5A:00:00:07";
		BleDevicesManager manager = DependencyManager.getAppComponent().bleDevicesManager();
		DeviceShortInfo listed = new DeviceShortInfo();
		listed.setType(DeviceType.TION_3S);
		listed.setMacAddress(mac);
		manager.setDevices(Collections.singletonList(listed));
		ModelTests.await(() -> manager.getDeviceInfo(mac).isOnline() && manager.getDeviceInfo(mac).getDeviceData() != null);

		DeviceData data = manager.getDeviceInfo(mac).getDeviceData();
		data.setSpeedValue(4f);
		manager.setDeviceData(mac, data);
		assertEquals(4f, manager.getDeviceInfo(mac).getDeviceData().getSpeedValue(), 0f);
	}
}
