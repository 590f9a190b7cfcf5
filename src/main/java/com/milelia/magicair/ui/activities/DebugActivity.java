/*
 * Debug screen made of a single button built in code; each tap restarts loader 1, which asks the
 * local API for the base station MAC address and only logs success or failure with Timber. A
 * static helper finds a broadcast address of a Wi-Fi, Ethernet or access-point interface.
 */
package com.milelia.magicair.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.loaders.ForceNetworkLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import timber.log.Timber;

public class DebugActivity extends MagicAirActivity {
	public static final String FORMAT_LOG_MESSAGE = "response processed:\n address = %s\n" +
			" length = %s\n" +
			" magicNumber = %s\n" +
			" responseID = %s\n" +
			" id: %s\n" +
			" data: %s\n" +
			" frame code: %s\n\n";

	private Button button;

	private LoaderCallback loaderCallback = new LoaderCallback(this) {
		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args) {
			switch (id) {
				case 1:
					return createNetworkLoader();
				default:
					throw new IllegalArgumentException();
			}
		}

		@Override
		protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException e) {
			Timber.d("onLoaderError");
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult answer) {
			Timber.d("onLoaderSuccess");
		}
	};

	private Loader<LoaderResult> createNetworkLoader() {
		return new ForceNetworkLoader(this) {

			@Override
			public MagicAirApiException handleErrorResponse(ApiException ex) {
				Timber.d("Error response in loader.");
				return new MagicAirApiException("empty message");
			}

			@Override
			public LoaderResult loadingFromNetwork() {
				// The returned MAC is discarded; reaching the return means the call completed, so
				// OK is reported.
				getNetworkFacade().getLocalApi().getBaseStationMacAddress();
				return LoaderResult.OK;
			}
		};
	}


	public static InetAddress getBroadcast()
			throws SocketException {

		Enumeration<NetworkInterface> interfaces
				= NetworkInterface.getNetworkInterfaces();
		while (interfaces.hasMoreElements()) {
			NetworkInterface networkInterface = interfaces.nextElement();
			if (networkInterface.isLoopback())
				continue;
			String displayName = networkInterface.getDisplayName();
			// The empty branch lets interfaces whose display name contains wlan0, eth0 or ap0
			// through; all others are skipped.
			if (displayName.contains("wlan0") || displayName.contains("eth0") || displayName.contains("ap0"));
			else
				continue;
			for (InterfaceAddress interfaceAddress :
					networkInterface.getInterfaceAddresses()) {
				InetAddress broadcast = interfaceAddress.getBroadcast();
				// IPv6 addresses have no broadcast address and give null, so the first non-null
				// broadcast of the first matching interface is returned; null means none was
				// found.
				if (broadcast == null)
					continue;
				return broadcast;
			}
		}
		return null;
	}

	private void initButton() {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// restartLoader discards any earlier run, so each tap sends a new request.
				restartLoader(1, loaderCallback);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		button = new Button(this);
		button.setText(R.string.action_send);
		setContentView(button);

		initButton();
	}
}
