/*
 * Drives an IqDeviceControlPresenter over a DeviceModelProd built through NetworkModule, and
 * checks what the presenter tells a view that records its calls. setUp takes the zones from
 * PresenterTests.signIn(), finds the device named "IQ 200", builds the model with its
 * DeviceUpdateQueuer and RestTasker over one NetworkFacade2, and attaches the recording view. Each
 * test then acts on the presenter or the model and reads the shared calls field: by method name
 * for navigation, or through shown() for the device data last displayed. Results arrive
 * asynchronously, so the tests wait with ModelTests.await or by idling the main looper before
 * asserting.
 */
package com.milelia.magicair_v2.mvp.presenters.iq_device;

import static com.milelia.magicair.migratemvp.model.ModelTests.await;
import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.milelia.magicair.StandIns;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests;
import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.Calls;
import com.milelia.magicair_v2.mvp.models.device.DeviceModel;
import com.milelia.magicair_v2.mvp.views.iq_device.IqDeviceControlView;
import com.milelia.magicair.di.module.NetworkApi;
import com.milelia.magicair.di.module.NetworkApi_ProvideGsonFactory;
import com.milelia.magicair_v2.data.network.NetworkFacade2;
import com.milelia.magicair_v2.di.NetworkModule;
import com.milelia.magicair_v2.mvp.models.device.DeviceModelProd;
import com.milelia.magicair_v2.mvp.models.device.DeviceUpdateQueuer;
import com.milelia.magicair_v2.mvp.models.device.RestTasker;
import com.milelia.magicair_v2.ui.views.device.IqLightAndSoundMode;
import com.milelia.magicair_v2.ui.views.device.IqWorkMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

/** The IQ purifier's control presenter: back closes at once with no command pending and waits for a pending one; the work modes set speed, light and sound. */
@RunWith(RobolectricTestRunner.class)
public class IqDeviceControlPresenterTest {
	/**
	 * Filled by the view that PresenterTests.view returns: names holds the view methods called,
	 * and last gives the argument array of the latest call to the named method.
	 */
	private final Calls calls = new Calls();
	private IqDeviceControlPresenter presenter;
	/**
	 * Kept as the concrete DeviceModelProd so a test can send a command through setDeviceSettings
	 * directly, without going through the presenter.
	 */
	private DeviceModelProd model;
	/**
	 * The same DeviceShortInfo object that the model and presenter were built with, so its device
	 * data is the state they change.
	 */
	private DeviceShortInfo purifier;

	/** The presenter as the screen's Hilt graph builds it, attached to a recording view. */
	@Before
	public void setUp() {
		NetworkModule module = new NetworkModule();
		// One Retrofit instance serves the account, device and task APIs, so every request of the
		// facade goes through the same client and Gson setup.
		Retrofit retrofit = module.provideRetrofit(NetworkApi_ProvideGsonFactory.provideGson(new NetworkApi()));
		NetworkFacade2 facade = module.provideNetworkFacade2(module.provideAccountApi2(retrofit), module.provideDeviceApi(retrofit), module.provideTaskApi(retrofit));
		for (Zone zone : PresenterTests.signIn().getZones()) {
			for (DeviceShortInfo device : zone.getDevices()) {
				// The loop does not stop at a match, so if two devices share this name the last
				// one found wins; if none matches, presenter stays null and attachView below
				// throws NullPointerException.
				if ("IQ 200".equals(device.getName())) {
					// The queuer, its RestTasker and the model all get the same facade and the
					// same device object, so a queued update and a polled task act on the state
					// the presenter shows.
					model = new DeviceModelProd(facade, new DeviceUpdateQueuer(facade, new RestTasker(facade), device), device,
							zone.getGuid(), RuntimeEnvironment.getApplication());
					presenter = new IqDeviceControlPresenter(model, device);
					purifier = device;
				}
			}
		}
		presenter.attachView(view(IqDeviceControlView.class, calls));
	}

	/**
	 * Casts the first argument of the most recent showDevice call, so each assertion sees the
	 * state after the latest presenter action.
	 */
	private DeviceData shown() {
		return ((DeviceShortInfo) calls.last("showDevice")[0]).getDeviceData();
	}

	@Test
	public void backWithNoPendingCommandClosesAtOnce() {
		presenter.onBackPressed();
		// Runs whatever the presenter queued on the main looper, so a showDeviceList that was
		// posted rather than called directly is counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(calls.names.contains("showDeviceList"));
	}

	@Test
	public void backWithAPendingCommandWaitsForIt() {
		// Empties the request log so the check at the end only sees requests made during this
		// test.
		StandIns.cloud().log.clear();
		presenter.onModeSelected(IqWorkMode.AUTO);
		// AUTO queued a command just before, so back finds it pending: the waiting state shows at
		// once and the list only after the command settles.
		presenter.onBackPressed();
		assertTrue(calls.names.contains("showWaitingForExit"));
		assertFalse(calls.names.contains("showDeviceList"));
		await(() -> calls.names.contains("showDeviceList"));
		// At least one GET on a task path proves the exit waited for the command's task to be
		// polled.
		assertTrue(StandIns.cloud().log.stream().anyMatch(r -> r.startsWith("GET /task/")));
	}

	/** The command's task is polled until it completes; its result reaches the caller on the main thread. */
	@Test
	public void aSentCommandIsConfirmedOnTheMainThread() {
		// A one-element array lets the lambda below record a value, since a captured local must
		// stay effectively final.
		Thread[] confirmedOn = new Thread[1];
		// The proxy answers any method of the callback interface by storing the current thread, so
		// the test passes on whichever outcome is reported and checks only where it ran.
		model.setDeviceSettings(purifier.getDeviceData(), (DeviceModel.SetDeviceSettingsCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{DeviceModel.SetDeviceSettingsCallback.class}, (proxy, method, args) -> confirmedOn[0] = Thread.currentThread()));
		await(() -> confirmedOn[0] != null);
		// The callback must run on the main looper's thread, whatever thread did the request and
		// the task polling.
		assertSame(Looper.getMainLooper().getThread(), confirmedOn[0]);
	}

	@Test
	public void modesSetSpeedLightAndSound() {
		// NIGHT expects night mode on, auto off, sound off, speed 1 and the backlight value that
		// IqLightAndSoundMode.NIGHT gives.
		presenter.onModeSelected(IqWorkMode.NIGHT);
		DeviceData night = shown();
		assertTrue(night.isNightMode());
		assertFalse(night.isAutoMode());
		assertFalse(night.isSoundEnable());
		assertEquals(1f, night.getSpeedValue(), 0);
		assertEquals(IqLightAndSoundMode.NIGHT.getBacklight(), night.getBacklightBrightness());

		// Switching from NIGHT to AUTO must also clear the night flag, not just set auto.
		presenter.onModeSelected(IqWorkMode.AUTO);
		assertTrue(shown().isAutoMode());
		assertFalse(shown().isNightMode());

		// Worked case: speed is set to 4 first, yet after MANUAL the shown speed is 1, so
		// selecting MANUAL sets speed 1 instead of keeping the last chosen speed.
		presenter.onSpeedChanged(4);
		presenter.onModeSelected(IqWorkMode.MANUAL);
		assertFalse(shown().isAutoMode());
		assertEquals(1f, shown().getSpeedValue(), 0);
	}
}
