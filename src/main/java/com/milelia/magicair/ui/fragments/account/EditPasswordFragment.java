/*
 * Password change screen with fields for the current, new and confirmed password. When Done is
 * pressed, a request is built and the fields are validated. Only if all pass is a loader started
 * to send the request. On success a toast is shown and the host activity finishes. While the
 * request runs, progress is shown and the Done button is disabled. onActivityCreated reattaches a
 * loader that is still running, so a recreated fragment still receives its result.
 */
package com.milelia.magicair.ui.fragments.account;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.account.ChangePasswordRequest;
import com.milelia.magicair.loaders.ChangePasswordLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.ConfirmPasswordDecorator;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.ComboValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputConfirmPasswordValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputPasswordValidator;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

public class EditPasswordFragment extends MagicAirFragment {

	@InjectView(R.id.frag_edit_password_current_password)
	EditText currentPasswordInput;

	@InjectView(R.id.frag_edit_password_new_password)
	EditText newPasswordInput;

	@InjectView(R.id.frag_edit_password_confirm_new_password)
	EditText confirmPasswordInput;

	@InjectView(R.id.frag_edit_password_done)
	Button doneButton;

	@InjectView(R.id.frag_input_layout_password_current_password)
	TextInputLayout currentPasswordLayout;

	@InjectView(R.id.frag_input_layout_password_new_password)
	TextInputLayout newPasswordLayout;

	@InjectView(R.id.frag_input_layout_password_confirm_new_password)
	TextInputLayout confirmPasswordLayout;

	/**
	 * Replaced on each Done click; onLoaderCreate reads it, so it has to be set before
	 * restartLoader creates the loader.
	 */
	private ChangePasswordRequest changePasswordRequest;

	/**
	 * Only creation and success are overridden; error handling is left to the base LoaderCallback.
	 */
	private LoaderCallback loaderCallback = new LoaderCallback(this) {
		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle bundle) {
			if(id == R.id.password_change_loader) {
				return new ChangePasswordLoader(EditPasswordFragment.this.getActivity(), changePasswordRequest);
			}
			throw new IllegalArgumentException("Incorrect loader id = " + id);
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult result) {
			if (loader.getId() == R.id.password_change_loader) {
				EditPasswordFragment.this.setContentProgress(false);
				// Destroying the loader means a later loaderExistAndStarted check finds nothing to
				// reattach.
				EditPasswordFragment.this.destroyLoader(R.id.password_change_loader);
				Toast.makeText(EditPasswordFragment.this.getActivity(), R.string.password_changed_success, Toast.LENGTH_LONG)
						.show();
				EditPasswordFragment.this.getActivity().finish();
			} else {
				throw new IllegalArgumentException("Incorrect loader id = " + loader.getId());
			}
		}
	};

	/**
	 * Runs only when a started password loader already exists, for example when the fragment is
	 * recreated while a request is in flight.
	 */
	private void resumePasswordLoader() {
		if(loaderExistAndStarted(R.id.password_change_loader)) {
			setContentProgress(true);
			initLoader(R.id.password_change_loader, loaderCallback);
		}
	}

	private void setupListeners() {
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request is built before validation runs. The confirm field is never copied
				// into it; that field is only compared by the validator.
				changePasswordRequest = new ChangePasswordRequest();
				changePasswordRequest.setPasswordOld(currentPasswordInput.getText().toString());
				changePasswordRequest.setPasswordNew(newPasswordInput.getText().toString());
				if(validator().validateAll()) {
					setContentProgress(true);
					// restartLoader makes a new ChangePasswordLoader with this click's request
					// instead of reusing an earlier loader.
					restartLoader(R.id.password_change_loader, loaderCallback);
				}
			}
		});
		// The end icon on the confirm field toggles visibility for all three fields at once.
		confirmPasswordLayout.setEndIconOnClickListener(v -> togglePasswordVisibility(v));
	}

	private void togglePasswordVisibility(View v) {
		// A non-null transformation means the text is masked, so the next state is visible; null
		// means visible, so the text gets masked again.
		if(confirmPasswordInput.getTransformationMethod() != null) {
			setPasswordVisible(true);
		} else {
			setPasswordVisible(false);
		}
	}

	private void setPasswordVisible(boolean visible) {
		// null shows plain text; otherwise one PasswordTransformationMethod instance is shared by
		// all three fields.
		PasswordTransformationMethod method = visible ? null : new PasswordTransformationMethod();
		currentPasswordInput.setTransformationMethod(method);
		newPasswordInput.setTransformationMethod(method);
		confirmPasswordInput.setTransformationMethod(method);
		// Puts the cursor after the last character of each field once the display changes.
		currentPasswordInput.setSelection(currentPasswordInput.getText().length());
		newPasswordInput.setSelection(newPasswordInput.getText().length());
		confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		resumePasswordLoader();
	}

	@Override
	protected int getContainerViewId() {
		return R.layout.frag_edit_password;
	}

	@Override
	public void onPrepareValidator(ValidatorManager validator) {
		super.onPrepareValidator(validator);
		// The current password is only checked for being non-empty.
		validator.addValidator(new TextInputEmptyValidator(
				new TextInputErrorDecorator(getString(R.string.incorrect_password)),
				currentPasswordLayout));
		// The new password must pass both the empty check and the password-rule check, and both
		// use the same error text.
		ComboValidator newPasswordValidator = new ComboValidator<>();
		newPasswordValidator.addValidator(new TextInputEmptyValidator(
				new TextInputErrorDecorator(getString(R.string.incorrect_new_password)),
					newPasswordLayout));
		newPasswordValidator.addValidator(new TextInputPasswordValidator(
				new TextInputErrorDecorator(getString(R.string.incorrect_new_password)),
					newPasswordLayout));
		validator.addValidator(newPasswordValidator);
		// The pair is ordered new field first, confirm field second, and decides whether the two
		// entries match.
		validator.addValidator(new TextInputConfirmPasswordValidator(new ConfirmPasswordDecorator(),
				Pair.create(newPasswordLayout, confirmPasswordLayout)));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getActivity().setTitle(R.string.common_changePassword);
		setupListeners();
	}

	@Override
	public void setContentProgress(boolean inProgress) {
		super.setContentProgress(inProgress);
		// Disabling Done while in progress stops a second request from starting before the first
		// finishes.
		doneButton.setEnabled(!inProgress);
	}

}
