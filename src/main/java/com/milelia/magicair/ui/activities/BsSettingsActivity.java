/*
 * Settings screen for the base station of one Location, passed as an extra by startActivity.
 * Replacing the station and removing the location first ask for confirmation in an
 * InfoDialogFragment; its positive button comes back through provideDialogCallbackListener by
 * dialog tag and restarts a loader, while Wi-Fi settings opens the wizard at once. All loaders
 * share one LoaderCallback that picks the loader and its success action by loader id: replacement
 * opens the replace wizard with the server response, removal returns to HomeActivity, and the
 * local-mode lookup registers the location with LocalManagementHelper.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectExtra;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.location.ReplaceBaseStationResponse;
import com.milelia.magicair.loaders.FindBaseStationLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.RemoveLocationLoader;
import com.milelia.magicair.loaders.ReplaceBsLoader;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.ProgressDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.utils.LogUtils;
import com.milelia.magicair.utils.common.LocalManagementHelper;

public class BsSettingsActivity extends MagicAirActivity implements DialogCallbackProvider.SimpleListener, CompoundButton.OnCheckedChangeListener {
	public static final String TAG = "BsSettingsActivity";
	private static final String TAG_CHANGE_BS = "BsSettingsActivity.TAG_CHANGE_BS";
	private static final String TAG_REMOVE_LOCATION = "BsSettingsActivity.tag_remove_location";
	private static final String key_LOCATION = "BsSettingsActivity.key_LOCATION";
	private static final String TAG_PROGRESS_DIALOG = "BsSettingsActivity.TagProgressDialog";
	public static void startActivity(Context context, Location location) {
		Intent intent = new Intent(context, BsSettingsActivity.class);
		intent.putExtra(key_LOCATION, location);
		context.startActivity(intent);
	}
	@InjectExtra(key_LOCATION)
	private Location location;

	@InjectView(R.id.act_bs_settings__btn_replace)
	TextView replaceBsButton;
	@InjectView(R.id.act_bs_settings__btn_wifi)
	TextView wifiButton;
	@InjectView(R.id.act_bs_settings_button_remove_location)
	Button removeLocationButton;


	/**
	 * Loader ids are resource ids; any id other than the three handled throws, both when a loader
	 * is created and when a result arrives.
	 */
	private LoaderCallback loaderCallback = new LoaderCallback(this) {

		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args) {
			switch (id) {
				case R.id.replace_bs_loader:
					LogUtils.TAG = "ReplaceBS";
					return new ReplaceBsLoader(BsSettingsActivity.this, location.getGuid());
				case R.id.remove_location_loader:
					return new RemoveLocationLoader(BsSettingsActivity.this, location.getGuid());
				case R.id.loader_turn_local_mode:
					return new FindBaseStationLoader(BsSettingsActivity.this);
				default:
					throw new IllegalArgumentException("Incorrect loader id = " + id);
			}
		}

		@Override
		protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException e) {
			// hideProgress runs on every loader error, though only the local-mode toggle shows
			// this dialog; the base class then handles the error itself.
			ProgressDialogFragment.hideProgress(getSupportFragmentManager(), TAG_PROGRESS_DIALOG);
			super.onLoaderError(loader, e);
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult answer) {
			setContentProgress(false);
			final int id = loader.getId();
			switch (id) {
				case R.id.loader_turn_local_mode:
					ProgressDialogFragment.hideProgress(getSupportFragmentManager(), TAG_PROGRESS_DIALOG);
					LocalManagementHelper.getInstance().addLocalManagement(location.getGuid());
					break;
				case R.id.replace_bs_loader:
					setContentProgress(false);
					// Destroying the loader drops its retained result, so coming back to this
					// screen does not deliver it again and reopen the replace wizard.
					destroyLoader(R.id.replace_bs_loader);
					// The replace loader's typed answer must be a ReplaceBaseStationResponse; the
					// cast throws otherwise.
					ReplaceBaseStationResponse answer1 = (ReplaceBaseStationResponse) answer.getTypedAnswer();
					NewBsWizardActivity.startActivity(BsSettingsActivity.this, location, answer1, AbsWizardActivity.WizardType.REPLACE_BS);
					break;
				case R.id.remove_location_loader:
					Intent intent = new Intent(BsSettingsActivity.this, HomeActivity.class);
					// CLEAR_TOP brings back an existing HomeActivity and removes the activities
					// above it, and finish() removes this one too, so no screen of the removed
					// location stays above home.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
					break;
				default:
					throw new IllegalArgumentException("Incorrect loader id = " + loader.getId());
			}
		}
	};

	private void onReplaceBsClick(View view) {
		showInfoDialog(getString(R.string.msg_dialog_change_bs_title), getString(R.string.msg_dialog_change_bs),
					   getString(R.string.action_replace), getString(R.string.action_cancel), TAG_CHANGE_BS);
		Analytics.reportEvent(R.string.analytics_bs_change);
	}

	private void onWifiSettingsClick(View view) {
		NewBsWizardActivity.startActivity(this, location, AbsWizardActivity.WizardType.CHANGE_WI_FI);
		Analytics.reportEvent(R.string.analytics_wi_fi_settings);
	}

	private void onRemoveLocationClick(View view) {
		// The location name fills two placeholders of the message resource.
		showInfoDialog(getString(R.string.msg_dialog_remove_location_title), getString(R.string.msg_dialog_remove_location, location.getName(), location.getName()),
					   getString(R.string.action_delete), getString(R.string.cancel), TAG_REMOVE_LOCATION);
		Analytics.reportEvent(R.string.analytics_delete_object);
	}

	@NonNull
	private Fragment showInfoDialog(String title, String msg, String positiveBtnText, String negativeBtnText, String tag) {
		// Looking up by tag avoids a second copy when the button is tapped while the dialog is
		// already up; the existing or new dialog is returned.
		InfoDialogFragment dialogFragment = (InfoDialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
		if (dialogFragment == null) {
			dialogFragment = InfoDialogFragment.newInstance(title, msg, positiveBtnText, negativeBtnText);
			dialogFragment.setUsingListener(this, true);
			dialogFragment.showAllowingStateLoss(getSupportFragmentManager(), tag);
		}
		return dialogFragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Turning on runs FindBaseStationLoader behind a progress dialog and registers the guid
		// only when it succeeds; turning off removes it at once.
		if (isChecked) {
			ProgressDialogFragment.showProgress(getSupportFragmentManager(), TAG_PROGRESS_DIALOG);
			restartLoader(R.id.loader_turn_local_mode, loaderCallback);
		} else {
			LocalManagementHelper.getInstance().removeLocalManagement(location.getGuid());
		}
		Analytics.reportEvent(R.string.analytics_local_control_switch);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_bs_settings);
		setTitle(R.string.set_up_bs);

		replaceBsButton.setOnClickListener(v -> BsSettingsActivity.this.onReplaceBsClick(v));
		wifiButton.setOnClickListener(v -> BsSettingsActivity.this.onWifiSettingsClick(v));
		removeLocationButton.setOnClickListener(v -> BsSettingsActivity.this.onRemoveLocationClick(v));
	}

	@Nullable
	@Override
	public SimpleDialogListener provideDialogCallbackListener(final String dialogTag) {
		// A listener is returned for every tag; a positive press on any tag other than the two
		// handled does nothing.
		return new SimpleDialogListener() {
			@Override
			public void positive() {
				switch (dialogTag) {
					case TAG_CHANGE_BS:
						// The content progress stays until onLoaderSuccess clears it.
						setContentProgress(true);
						restartLoader(R.id.replace_bs_loader, loaderCallback);
						break;
					case TAG_REMOVE_LOCATION:
						restartLoader(R.id.remove_location_loader, loaderCallback);
						break;
				}
			}
		};
	}
}
