/*
 * Hosts the add-device wizard: on first creation it puts a ChooseDeviceForPairingFragment into the
 * wizard container, passing along the intent extras, and later steps stack on the same back stack.
 * A back press goes first to a visible fragment that implements BackButtonListener, then pops the
 * back stack, and finally shows an exit confirmation or finishes. Fragments set the exit item and
 * the confirmation through the public setters, and the screen mode from the intent decides whether
 * the item shows and where a confirmed exit leads.
 */
package com.milelia.magicair.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.milelia.magicair.R;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.attachdevice.BackButtonListener;
import com.milelia.magicair.ui.fragments.wizards.attachdevice.ChooseDeviceForPairingFragment;

public class AttachDeviceActivity extends MagicAirActivity implements DialogCallbackProvider.SimpleListener {
	public static final String BUNDLE_MODE_TAG = "AttachDeviceActivity.screenMode";
	public static final String BUNDLE_DEVICE_TYPE = "DeviceType";
	private static final String TAG_EXIT_DIALOG = "AttachDeviceActivity.exit_dialog";

	public static final String TAG = "AttachDeviceActivity";


	/**
	 * FROM_SCHEDULE hides the exit item and makes a confirmed exit just finish; OTHER shows the
	 * item and sends a confirmed exit to the home screen.
	 */
	public enum Mode {
		FROM_SCHEDULE, OTHER
	}

	private MenuItem exitMenuItem;
	private boolean hasExitButton = true;
	private boolean hasExitConfirmation;
	private Mode screenMode = Mode.OTHER;

	private void loadScreenMode() {
		try {
			// Without extras, getExtras() yields null and the caught NullPointerException falls
			// back to OTHER; with extras but no such key, screenMode becomes null, which hides the
			// exit item and routes a confirmed exit home.
			screenMode = (Mode) getIntent().getExtras().getSerializable(BUNDLE_MODE_TAG);
		} catch (NullPointerException e) {
			screenMode = Mode.OTHER;
		}
	}

	private void showExitDialog() {
		// Looking the dialog up by tag keeps repeated taps or back presses from stacking a second
		// copy; showAllowingStateLoss lets it appear even after the state has been saved.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_EXIT_DIALOG);
		if (fragment == null) {
			InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(getString(R.string.sure_exit_wizard_add_device_title),
			                                                                      getString(R.string.sure_exit_wizard_add_device),
			                                                                      getString(R.string.action_stop), getString(R.string.action_cancel));
			infoDialogFragment.setUsingListener(this, true);
			infoDialogFragment.showAllowingStateLoss(getSupportFragmentManager(), TAG_EXIT_DIALOG);
		}
	}

	public Mode getScreenMode() {
		return screenMode;
	}

	/**
	 * Show previous step or finish the activity.
	 */
	public void goBack() {
		// The first wizard fragment is itself on the back stack, so a count of 1 means only that
		// screen remains; popping it would leave an empty container, so the activity finishes.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStackImmediate();
		} else {
			finish();
		}
	}

	public void goToHomeScreen() {
		Intent intent = new Intent(this, HomeActivity.class);
		intent.putExtra("HomeActivity.key_UPDATE_LOCATION", true);
		// CLEAR_TASK with NEW_TASK clears the task before HomeActivity starts, so no wizard screen
		// remains beneath it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// A fragment returning true has consumed the press; with mEnableAppBack false this hook is
		// skipped and nothing is popped, so back goes straight to the exit dialog or finish.
		if (mEnableAppBack) {
			Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.wizardContainer);
			if (fragment instanceof BackButtonListener) {
				if (((BackButtonListener) fragment).onBackButtonPressed()) {
					return;
				}
			}
		}

		if (mEnableAppBack && getSupportFragmentManager().getBackStackEntryCount() > 1) {
			goBack();
		} else if (hasExitConfirmation) {
			showExitDialog();
		} else {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_attach_device);
		loadScreenMode();


		// After recreation the fragment manager restores the wizard fragments and back stack
		// itself; adding the first step again would duplicate it.
		if (savedInstanceState != null) { // activity is restored after rotation or recreation
			return;
		}

		Fragment fragment = new ChooseDeviceForPairingFragment();
		fragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.wizardContainer, fragment, ChooseDeviceForPairingFragment.class.getSimpleName())
				.addToBackStack(ChooseDeviceForPairingFragment.class.getSimpleName())
				.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (hasExitButton) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu_wizard, menu);
			try {
				// The exit item is taken to be the first entry of menu_wizard; an empty menu
				// leaves exitMenuItem null, which turns setVisibilityExitBtn into a no-op.
				exitMenuItem = menu.getItem(0);
				setVisibilityExitBtn(screenMode == Mode.OTHER);
			} catch (IndexOutOfBoundsException e) {
				exitMenuItem = null;
			}
		}
		return true;
	}

	public void onExitConfirmed() {
		if (screenMode == Mode.FROM_SCHEDULE) {
			finish();
		} else {
			goToHomeScreen();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_exit) {

			if (hasExitConfirmation) {
				showExitDialog();
			} else {
				finish();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Nullable
	@Override
	public SimpleDialogListener provideDialogCallbackListener(String dialogTag) {
		// Only the exit dialog gets a listener; any other tag gets null.
		if (TextUtils.equals(dialogTag, TAG_EXIT_DIALOG)) {
			return new SimpleDialogListener() {
				@Override
				public void positive() {
					onExitConfirmed();
					finish();
				}
			};
		}
		return null;
	}

	public void setHasExitButton(boolean hasExitButton) {
		this.hasExitButton = hasExitButton;
	}

	public void setHasExitConfirmation(boolean hasExitConfirmation) {
		this.hasExitConfirmation = hasExitConfirmation;
	}

	public void setTitleGravity(int gravity) {
		TextView textView = findViewById(R.id.toolbar_title);
		textView.setGravity(gravity);
	}

	public void setVisibilityExitBtn(boolean visibility) {
		if (hasExitButton && exitMenuItem != null) {
			exitMenuItem.setVisible(visibility);
		}
	}

    /**
     * Pops back to the entry named s; flag 0 keeps that entry, so its fragment is shown. Entries
     * are named by fragment simple class name, as in onCreate.
     */
    public void goBack(String s) {
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStackImmediate(s,0);
		}else{
			finish();
		}
    }
}
