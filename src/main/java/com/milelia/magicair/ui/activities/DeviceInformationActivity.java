/*
 * Shows the details of one device in a fragment chosen by its kind and keeps that fragment
 * supplied with fresh data. The device arrives as an intent extra. onCreate adds the matching
 * fragment under the "CONTENT_FRAGMENT" tag, pushes the current data into it and may start the
 * firmware-update loader. Two loaders share one callback: the device-info loader replaces
 * deviceInfo and the update loader fills updateInfo. After either one succeeds, both values are
 * pushed into the fragment again. While the activity is resumed, a broadcast receiver reloads both
 * on a success result and shows a network or server message otherwise.
 */
package com.milelia.magicair.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.GetDeviceInfoLoader;
import com.milelia.magicair.loaders.GetDeviceUpdateLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.services.MagicAirService;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.fragments.deviceinfo.AbsDeviceInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.BaseStationInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.Breezer3sDeviceInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.Breezer4sDeviceInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.BreezerDeviceInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.CleverDeviceInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.Co2InfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.DanfossDeviceInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.IqDeviceInfoFragment;
import com.milelia.magicair.ui.fragments.deviceinfo.IrModuleInfoFragment;
import com.milelia.magicair.ui.fragments.wizards.attachdevice.BackButtonListener;

public class DeviceInformationActivity extends MagicAirActivity
{
	// region ======================== VARS ========================
	@InjectView(R.id.act_device_information__root)
	View rootView;
	@InjectView(R.id.act_device_information__content_container)
	View contentContainer;
	@InjectView(R.id.act_device_information__content_progress)
	View contentProgressView;

	@InjectExtra("DeviceInformationActivity.target")
	private DeviceShortInfo deviceInfo;

	/**
	 * Stays null until the update loader succeeds, so the fragment first gets device info only.
	 */
	private DeviceUpdateInfo updateInfo;

	/**
	 * One callback serves both loader ids: the id picks which loader is built and which field
	 * receives the answer. An id it does not know throws IllegalArgumentException in both methods.
	 */
	private LoaderCallback loaderCallback = new LoaderCallback(this)
	{
		@Override
		protected Loader<LoaderResult> onLoaderCreate(final int id, final Bundle args)
		{
			switch (id)
			{
				case R.id.device_info_loader_id:
					return new GetDeviceInfoLoader(DeviceInformationActivity.this, deviceInfo);

				case R.id.device_update_info_loader_id:
					// Reads the guid, so deviceInfo has to be set when this loader is created.
					return new GetDeviceUpdateLoader(DeviceInformationActivity.this, deviceInfo.getGuid());

				default:
					throw new IllegalArgumentException("Not defined loader for this id = " + id);
			}
		}

		@Override
		protected void onLoaderSuccess(final Loader<LoaderResult> loader, @NonNull final LoaderResult result)
		{
			// The finished loader is destroyed before its result is handled; any later run goes
			// through restartLoader and builds a new one.
			DeviceInformationActivity.this.destroyLoader(loader.getId());

			switch (loader.getId())
			{
				case R.id.device_info_loader_id:
					DeviceInformationActivity.this.setContentProgress(false);
					// Replaces the info that came from the extra with the loaded info. updateInfo
					// may still be null here, and updateContentFragment skips null values.
					deviceInfo = (DeviceShortInfo) result.getTypedAnswer();
					updateContentFragment(deviceInfo, updateInfo);
					break;

				case R.id.device_update_info_loader_id:
					DeviceInformationActivity.this.setContentProgress(false);
					updateInfo = (DeviceUpdateInfo) result.getTypedAnswer();
					updateContentFragment(deviceInfo, updateInfo);
					break;

				default:
					throw new IllegalArgumentException("Not defined loader for this id = " + loader.getId());
			}
		}
	};
	// endregion ======================== VARS ========================

	// region ======================== PRIVATE ========================

	private void requestUpdateInfo()
	{
		// Requests update info only when the device info and its firmware version are present and
		// the version is not "0113". For example, a null version or "0113" leaves updateInfo null.
		if (deviceInfo != null &&
				deviceInfo.getFirmwareVersion() != null &&
				!deviceInfo.getFirmwareVersion().equals("0113")) {
			restartLoader(R.id.device_update_info_loader_id, loaderCallback);
		}
	}

	/**
	 * Pushes each non-null value into the fragment found by tag. If no fragment was added, for
	 * example because an unsupported type finished the activity, it does nothing.
	 */
	private void updateContentFragment(@Nullable final DeviceShortInfo deviceInfo, @Nullable final DeviceUpdateInfo deviceUpdateInfo)
	{
		final AbsDeviceInfoFragment contentFragment = (AbsDeviceInfoFragment) getSupportFragmentManager()
				.findFragmentByTag("CONTENT_FRAGMENT");
		if (contentFragment != null)
		{
			if (deviceInfo != null)
			{
				contentFragment.onUpdateDeviceInfo(deviceInfo);
			}
			if (deviceUpdateInfo != null)
			{
				contentFragment.onActualFirmwareDeviceInfo(deviceUpdateInfo);
			}
		}
	}

	/**
	 * Adds a fragment only when none is tagged "CONTENT_FRAGMENT" yet, so a fragment restored
	 * after recreation is reused rather than duplicated. Base stations are checked before the
	 * type. IQ_200 and IQ_400 share one fragment class, and any other type finishes the activity
	 * without adding anything.
	 */
	private void addContentFragment(final DeviceShortInfo deviceInfo)
	{
		final AbsDeviceInfoFragment contentFragment = (AbsDeviceInfoFragment) getSupportFragmentManager()
				.findFragmentByTag("CONTENT_FRAGMENT");
		if (contentFragment == null)
		{
			final AbsDeviceInfoFragment infoFragment;
			if (deviceInfo.isBaseStation())
			{
				infoFragment = new BaseStationInfoFragment();
			}
			else
			{
				final DeviceType deviceType = deviceInfo.getType();
				if (deviceType.equals(DeviceType.TION_O2_RF))
				{
					infoFragment = new BreezerDeviceInfoFragment();
				}
				else if (deviceType.equals(DeviceType.TION_3S))
				{
					infoFragment = new Breezer3sDeviceInfoFragment();
				}
				else if (deviceType == DeviceType.CO2_PLUS)
				{
					infoFragment = new Co2InfoFragment();
				}
				else if (deviceType.equals(DeviceType.TION_CLEVER))
				{
					infoFragment = new CleverDeviceInfoFragment();
				}
				else if (deviceType.equals(DeviceType.IR_MODULE))
				{
					infoFragment = new IrModuleInfoFragment();
				}
				else if (deviceType.equals(DeviceType.DANFOSS_ECO_2))
				{
					infoFragment = new DanfossDeviceInfoFragment();
				}
				else if (deviceType.equals(DeviceType.TION_4S))
				{
					infoFragment = new Breezer4sDeviceInfoFragment();
				}
				else if (deviceType.equals(DeviceType.IQ_200))
				{
					infoFragment = new IqDeviceInfoFragment();
				}
				else if (deviceType.equals(DeviceType.IQ_400))
				{
					infoFragment = new IqDeviceInfoFragment();
				}
				else
				{
					finish();
					return;
				}
			}

			// The content fragment itself becomes the first back stack entry. That is why goBack
			// and onBackPressed treat a count of one as nothing left to pop.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.act_device_information__content_fragment, infoFragment, "CONTENT_FRAGMENT")
					.addToBackStack(AbsDeviceInfoFragment.class.getSimpleName())
					.commit();
			// Runs the transaction at once so updateContentFragment, called next in onCreate, can
			// find the fragment by its tag.
			getSupportFragmentManager().executePendingTransactions();
		}
	}

	// endregion ======================== PRIVATE ========================

	// region ======================== PUBLIC ========================

	public static void startFor(@NonNull final Context context, final DeviceShortInfo deviceInfo)
	{
		final Intent intent = new Intent(context, DeviceInformationActivity.class);
		// This key has to match the @InjectExtra key on deviceInfo.
		intent.putExtra("DeviceInformationActivity.target", deviceInfo);
		context.startActivity(intent);

		// Picks one analytics event after launching the screen. Sensor devices are checked first,
		// then the Clever type, and every other device falls to the breezer event. deviceInfo must
		// be non-null here.
		if (deviceInfo.isSensorDevice())
			Analytics.reportEvent(R.string.analytics_room_additional);
		else if(deviceInfo.getType() == DeviceType.TION_CLEVER)
			Analytics.reportEvent(R.string.analytics_clever_additional);
		else Analytics.reportEvent(R.string.analytics_breezer_additional);
	}

	public void goBack()
	{
		// With two or more entries, pops the top fragment; with one entry (the content fragment)
		// or none, closes the screen.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1)
		{
			getSupportFragmentManager().popBackStackImmediate();
		}
		else
		{
			finish();
		}
	}
	// endregion ======================== PUBLIC ========================

	// region ======================== LIFE CYCLE ========================

	@Override
	public void onBackPressed()
	{
		// Only when app back is enabled can the visible fragment take the back press; a true
		// result from onBackButtonPressed ends handling here.
		if (mEnableAppBack)
		{
			final Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.act_device_information__content_fragment);
			if (contentFragment instanceof BackButtonListener)
			{
				if (((BackButtonListener) contentFragment).onBackButtonPressed())
				{
					return;
				}
			}
		}

		// With app back disabled, back always closes the activity whatever the back stack holds.
		if (mEnableAppBack && getSupportFragmentManager().getBackStackEntryCount() > 1)
		{
			goBack();
		}
		else
			finish();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_device_information);
		// Shows the content and hides the spinner before any loader runs.
		setContentProgress(false);
		setTitle(R.string.screen_title_device_info);
		addContentFragment(deviceInfo);
		// On a fresh start updateInfo is still null, so only the device info from the extra is
		// applied.
		updateContentFragment(this.deviceInfo, updateInfo);
		requestUpdateInfo();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Runs on every pause, matching the receiver registration that onResume makes on every
		// resume.
		unregisterServiceNotify();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		registerBroadcastReciever(
				new BroadcastReceiver()
				{
					@Override
					public void onReceive(final Context context, final Intent intent)
					{
						// 0 - no error, 1 - network error, 3 - parsed server error
						int error = intent.getIntExtra("ServiceManager.error", 0);
						switch (error)
						{
							case 0:
								// On success both loaders restart and the method returns early.
								// The loader callbacks then refresh the fragment, so the update
								// call at the end is skipped.
								restartLoader(R.id.device_info_loader_id, loaderCallback);
								restartLoader(R.id.device_update_info_loader_id, loaderCallback);
								return;

							case MagicAirService.Error.NO_CONNECTION:
								// Shows the BLE hint when the network facade is in Ble mode and
								// the network hint otherwise.
								final int msgId = MagicAirApp.getInstance()
										.getNetworkFacade().getMode() == NetworkFacade.Mode.Ble
										? R.string.check_ble_trouble
										: R.string.check_network_trouble;
								ShowMessageManager.showSnackBar(rootView, getString(msgId), 0);
								break;

							case MagicAirService.Error.PARSED_SERVER_ERROR:
								ShowMessageManager.showErrorDialogWithReportButton(
										rootView,
										getString(R.string.parsed_server_error_title),
										getString(R.string.parsed_server_error_description),
										getSupportFragmentManager(),
										"MagicAirActivity.error_dialog");
								break;

							default:
								ShowMessageManager.showSnackBar(rootView, getString(R.string.undefined_network_trouble), 0);
								break;
						}
						// Reached for every error case and pushes the last known data into the
						// fragment again.
						updateContentFragment(deviceInfo, updateInfo);
					}
				},
				"ChangeDeviceSettingsManageraction_request_result"
		                              );
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		DependencyManager.getAppComponent().bleEnablingManager().onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		DependencyManager.getAppComponent().bleEnablingManager().onStop();
	}

	/**
	 * Restarts both loaders without the firmware-version check that requestUpdateInfo applies.
	 */
	public void reloadDeviceInfo()
	{
		restartLoader(R.id.device_info_loader_id, loaderCallback);
		restartLoader(R.id.device_update_info_loader_id, loaderCallback);
	}

	@Override
	public void setContentProgress(final boolean show)
	{
		// Hidden content uses GONE and hidden progress uses INVISIBLE, so the progress view keeps
		// its layout space while the content collapses.
		contentContainer.setVisibility(show ? View.GONE : View.VISIBLE);
		contentProgressView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	// endregion ======================== LIFE CYCLE ========================
}
