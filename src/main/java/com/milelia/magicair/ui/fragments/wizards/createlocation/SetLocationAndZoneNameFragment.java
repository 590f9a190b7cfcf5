/*
 * Lets the user name a new location and its first zone, then creates the location on the server
 * through CreateLocationLoader. Text changes in both fields feed a combined stream that enables
 * the next button. A click runs the ValidatorManager checks, builds a CreateLocationRequest and
 * restarts the loader. On success the fragment stores the returned location, TCP address and UDP
 * hash, sends an UpdateLocationsEvent, saves both names to the shared location config and advances
 * the wizard. An error whose title marks an existing location instead opens a dialog that can
 * refocus the name field. Names are also written to the config on pause and read back when the
 * view is created.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.bus.event.UpdateLocationsEvent;
import com.milelia.magicair.data.location.CreateLocationRequest;
import com.milelia.magicair.data.location.LocationType;
import com.milelia.magicair.loaders.CreateLocationLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.udp.UdpHash;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.utils.AndroidUtils;
import com.milelia.magicair.utils.common.KeyboardUtils;
import com.milelia.magicair.utils.preferences.UdpHashUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

public class SetLocationAndZoneNameFragment extends AbsCreateLocationFragmentNew {

	@InjectView(R.id.frag_new_location_set_location_name_edit_text_name)
	TextInputEditText locationNameEditText;

	@InjectView(R.id.frag_new_location_set_location_name_input_layout)
	TextInputLayout locationNameInputLayout;

	@InjectView(R.id.frag_new_location_set_zone_name_edit_text_name)
	TextInputEditText zoneNameEditText;

	@InjectView(R.id.frag_new_location_set_zone_name_input_layout)
	TextInputLayout zoneNameInputLayout;

	@InjectView(R.id.btn_next)
	AppCompatButton nextButton;

	@InjectView(R.id.img_house_flat)
	ImageView houseFlatImage;

	/**
	 * Each emits its field's text after the first value, keeping only the newest item under
	 * backpressure.
	 */
	private Flowable<CharSequence> locationNameChanges;

	private Flowable<CharSequence> zoneNameChanges;

	/**
	 * Created in observeFormValidity during onViewCreated and disposed in onDestroyView.
	 */
	private Disposable validationDisposable;

	/**
	 * Set just before the loader restarts and read when the callback constructs
	 * CreateLocationLoader.
	 */
	private CreateLocationRequest createLocationRequest;

	/**
	 * One callback serves both restartLoader and initLoader, so a loader that outlives recreation
	 * reports to the current fragment.
	 */
	private LoaderCallback createLocationCallback = new LoaderCallback(this) {

		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args) {
			if (id == R.id.create_location_loader) {
				return new CreateLocationLoader(SetLocationAndZoneNameFragment.this.getActivity(), createLocationRequest);
			}
			// Only the create-location loader id is handled.
			throw new IllegalArgumentException("Incorrect loader id = " + id);
		}

		@Override
		protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException error) {
			SetLocationAndZoneNameFragment.this.setContentProgress(false);
			// The loader is destroyed so that restoreLoader will not reattach to it and receive
			// the same error again.
			SetLocationAndZoneNameFragment.this.destroyLoader(loader.getId());
			if (isLocationExistError(error)) {
				showLocationExistsDialog(error);
			} else {
				SetLocationAndZoneNameFragment.this.showErrorMessage(error);
			}
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result) {
			if (loader.getId() == R.id.create_location_loader) {
				SetLocationAndZoneNameFragment.this.setContentProgress(false);
				SetLocationAndZoneNameFragment.this.destroyLoader(R.id.create_location_loader);
				CreateLocationLoader.LocationResponseAndTcp locationResponseAndTcp =
						(CreateLocationLoader.LocationResponseAndTcp) result.getTypedAnswer();
				// If the answer is null nothing is stored, but the names are still saved and the
				// wizard still advances.
				storeLocationResponse(locationResponseAndTcp);
				MagicAirApp.getInstance().getRxBusCore().send(new UpdateLocationsEvent());
				// The names are read from the fields when the result arrives, not taken from the
				// request that was sent.
				SetLocationAndZoneNameFragment.this.getLocationConfig().setLocationName(locationNameEditText.getText().toString());
				SetLocationAndZoneNameFragment.this.getLocationConfig().setZoneName(zoneNameEditText.getText().toString());
				SetLocationAndZoneNameFragment.this.goNext();
				return;
			}
			throw new IllegalArgumentException("Incorrect loader id = " + loader.getId());
		}
	};

	private final View.OnFocusChangeListener focusListener = (view, hasFocus) -> onFocusChanged(view, hasFocus);

	public SetLocationAndZoneNameFragment() {
	}

	@Override
	protected int getContainerViewId() {
		return R.layout.frag_set_location_and_zone_name;
	}

	@Override
	public boolean isFullScreenWizardFragment() {
		return true;
	}

	private void setupListeners() {
		locationNameEditText.setOnFocusChangeListener(focusListener);
		zoneNameEditText.setOnFocusChangeListener(focusListener);
		nextButton.setOnClickListener(view -> onNextClicked(view));
	}

	private boolean isLocationExistError(MagicAirApiException error) {
		// Recognised only by exact title text, so the server title has to equal the localized
		// location_exist_title string.
		return error.getTitle().equals(getString(R.string.location_exist_title));
	}

	/**
	 * Both names need at least one non-whitespace character. For example, "Home" with "  " gives
	 * false. The throws clause fits the combiner signature.
	 */
	private static Boolean areNamesValid(CharSequence locationName, CharSequence zoneName) throws Exception {
		return locationName.toString().trim().length() > 0
				&& zoneName.toString().trim().length() > 0;
	}

	private void onNextClicked(View view) {
		attemptCreateLocation();

	}

	// Swaps the house/flat illustration depending on which field is focused
	private void onFocusChanged(View view, boolean hasFocus) {
		try {
			if (hasFocus) {
				switch (view.getId()) {
					case R.id.frag_new_location_set_location_name_edit_text_name:
						houseFlatImage.setImageResource(R.drawable.ic_house_active);
						break;
					case R.id.frag_new_location_set_zone_name_edit_text_name:
						houseFlatImage.setImageResource(R.drawable.ic_flat_active);
						break;
				}
			} else {
				// Losing focus always shows the inactive house. A field that gains focus sets its
				// own image in its own callback.
				houseFlatImage.setImageResource(R.drawable.ic_house_inactive);
			}
		} catch (NullPointerException e) {
			return;
		}
	}

	private static void focusAndShowKeyboard(TextInputEditText editText) {
		editText.requestFocus();
		AndroidUtils.showKeyboard(editText);
	}

	/**
	 * Only the location name goes into the request; the zone name reaches the config after
	 * success. The type is UNKNOWN and the comment is empty.
	 */
	private CreateLocationRequest buildCreateLocationRequest() {
		CreateLocationRequest request = new CreateLocationRequest();
		request.setName(locationNameEditText.getText().toString());
		request.setType(LocationType.UNKNOWN);
		request.setComment("");
		return request;
	}

	private void attemptCreateLocation() {
		// validateAll applies both empty-field validators, which show errors on the input layouts,
		// and the request is sent only if both pass.
		if (validator().validateAll()) {
			KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
			setContentProgress(true);
			createLocationRequest = buildCreateLocationRequest();
			// restartLoader rather than initLoader, so every valid click sends a fresh request
			// built from the current text.
			restartLoader(R.id.create_location_loader, createLocationCallback);
		}
	}

	private void fillFieldsFromConfig(Bundle savedInstanceState) {
		// The config name is used only on a fresh start. After a state restore, or when the config
		// name is empty, the field gets the default name.
		if (!TextUtils.isEmpty(getLocationConfig().getLocationName()) && savedInstanceState == null) {
			locationNameEditText.setText(getLocationConfig().getLocationName());
		} else {
			locationNameEditText.setText(R.string.wizard_new_location_name_default);
		}
		if (locationNameEditText.getText() != null) {
			locationNameEditText.requestFocus();
			// Places the cursor at the end of the prefilled name.
			locationNameEditText.setSelection(locationNameEditText.getText().length());
		}
		if (!TextUtils.isEmpty(getLocationConfig().getZoneName()) && savedInstanceState == null) {
			zoneNameEditText.setText(getLocationConfig().getZoneName());
		}
	}

	private void focusDelayed(TextInputEditText editText) {
		// Focus and keyboard are posted 100 ms later on the field's handler instead of running
		// inside the dialog callback.
		editText.postDelayed(() -> focusAndShowKeyboard(editText), 100);
	}

	private void storeLocationResponse(@Nullable CreateLocationLoader.LocationResponseAndTcp answer) {
		if (answer != null) {
			getLocationConfig().setLocation(answer.LOCATION);
			getLocationConfig().setTcpAddress(answer.TCP);
			// The UDP hash is built from the new location's guid and unique key and saved through
			// UdpHashUtils.
			UdpHashUtils.setUdpHash(getActivity(), new UdpHash(answer.LOCATION.getGuid(), answer.LOCATION.getUniqueKey()));
		}
	}

	private void setNextButtonEnabled(boolean enabled) {
		nextButton.setEnabled(enabled);
	}

	private void showLocationExistsDialog(MagicAirApiException error) {
		ShowMessageManager.showDialogWithTwoActions(
				error.getTitle(),
				error.getMessage(),
				getString(R.string.action_change),
				getString(android.R.string.ok),
				getChildFragmentManager(),
				"MagicAirFragment.error_dialog",
				new SimpleDialogListener() {
					@Override
					public void positive() {
						// Returns focus to the location name field and shows the keyboard so the
						// user can change the name.
						focusDelayed(locationNameEditText);
					}
				});
	}

	private void observeTextChanges() {
		// skip(1) drops the value RxTextView emits on subscription, so the button reacts only to
		// real text changes.
		locationNameChanges = RxTextView.textChanges(locationNameEditText).skip(1).toFlowable(BackpressureStrategy.LATEST);
		zoneNameChanges = RxTextView.textChanges(zoneNameEditText).skip(1).toFlowable(BackpressureStrategy.LATEST);

		observeFormValidity();
	}

	private void observeFormValidity() {
		// combineLatest emits only after both fields have changed at least once. For example,
		// editing just the location name leaves the button state untouched until the zone field
		// changes too.
		validationDisposable = Flowable.combineLatest(
				locationNameChanges,
				zoneNameChanges,
				SetLocationAndZoneNameFragment::areNamesValid)
				.subscribeWith(new DisposableSubscriber<Boolean>() {
					@Override
					public void onNext(Boolean isFormValid) {
						setNextButtonEnabled(isFormValid);
					}

					@Override
					public void onError(Throwable throwable) {
					}

					@Override
					public void onComplete() {
					}
				});
	}

	private void restoreLoader() {
		// After recreation, a loader that is still running is reattached with progress shown, so
		// its result still arrives.
		if (loaderExistAndStarted(R.id.create_location_loader)) {
			setContentProgress(true);
			initLoader(R.id.create_location_loader, createLocationCallback);
		}
	}

	@Override
	public boolean onBackButtonPressed() {
		AndroidUtils.hideKeyboard(locationNameEditText);
		// Only hides the keyboard; returning false leaves back handling to the caller.
		return false;
	}

	@Override
	public void onDestroyView() {
		// Disposed with the view because the subscription holds references to that view's fields.
		if (!validationDisposable.isDisposed()) {
			validationDisposable.dispose();
		}
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Typed names go to the config so that fillFieldsFromConfig can put them back when the
		// view is rebuilt.
		getLocationConfig().setLocationName(locationNameEditText.getText().toString());
		getLocationConfig().setZoneName(zoneNameEditText.getText().toString());
	}

	@Override
	public void onPrepareValidator(ValidatorManager validator) {
		super.onPrepareValidator(validator);
		validator.addValidator(new TextInputEmptyValidator(
				new TextInputErrorDecorator(getString(R.string.location_name_is_empty)),
				locationNameInputLayout));
		validator.addValidator(new TextInputEmptyValidator(
				new TextInputErrorDecorator(getString(R.string.zone_name_is_empty)),
				zoneNameInputLayout));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupListeners();
		// Must run before fillFieldsFromConfig, so the setText calls there count as changes past
		// skip(1) and reach the validity stream.
		observeTextChanges();
		fillFieldsFromConfig(savedInstanceState);
		restoreLoader();
	}

	@Override
	public void setContentProgress(boolean loading) {
		super.setContentProgress(loading);
		// Disables the button while a request runs. Calling setContentProgress(false) re-enables
		// it whatever the current validity.
		nextButton.setEnabled(!loading);
	}
}
