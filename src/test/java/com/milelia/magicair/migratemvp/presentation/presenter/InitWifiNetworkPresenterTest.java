/*
 * Builds InitWifiNetworkPresenter from the app's Wi-Fi manager, its resources, a main-looper
 * handler and an empty CreateLocationConfig, attaches a recording view, and presses next with no
 * password typed; the last command the view gets must be the open-network question.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import static com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.view;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.migratemvp.presentation.presenter.PresenterTests.Calls;
import com.milelia.magicair.migratemvp.presentation.view.InitWifiNetworkView;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi step of the new location wizard. */
@RunWith(RobolectricTestRunner.class)
public class InitWifiNetworkPresenterTest {

	@Test
	public void nextWithNoPasswordTypedAsksWhetherTheNetworkIsOpen() {
		Context app = MagicAirApp.getInstance();
		Calls calls = new Calls();
		InitWifiNetworkPresenter presenter = new InitWifiNetworkPresenter((WifiManager) app.getSystemService(Context.WIFI_SERVICE),
				app.getResources(), new Handler(Looper.getMainLooper()), new CreateLocationConfig());
		presenter.attachView(view(InitWifiNetworkView.class, calls));
		presenter.nextClicked();
		// Only the last command is checked; commands sent earlier, such as on attach, are ignored.
		assertEquals("showIsFreeWiFiDialog", calls.names.get(calls.names.size() - 1));
	}
}
