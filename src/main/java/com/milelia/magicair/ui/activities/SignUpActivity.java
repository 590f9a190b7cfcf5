/*
 * Collects the registration form and forwards every edit to SignUpPresenter, which answers through
 * the SignUpView methods implemented here. Text fields report trimmed text after each change and
 * check boxes report their state. Country and document clicks come from a dialog and a text view
 * that call back into this class. Continue asks the presenter to sign up only when the local
 * validators pass. The presenter then toggles progress, reports errors or hands the email to the
 * confirmation screen, and it enables or disables Continue on its own.
 */
package com.milelia.magicair.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.databinding.ActSignUpBinding;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.ComboValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmailValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputPasswordValidator;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.ui.fragments.SelectCountryDialogFragment;
import com.milelia.magicair.ui.views.ProcessingPrivateDataTextView;
import com.milelia.magicair_v2.data.entity.ErrorMessage;
import com.milelia.magicair_v2.mvp.presenters.account.SignUpPresenter;
import com.milelia.magicair_v2.mvp.views.account.SignUpView;

import moxy.presenter.InjectPresenter;

/**
 * Registration: email, password, country and consents; the form goes to SignUpPresenter, and a
 * registered account goes on to email confirmation.
 */
public class SignUpActivity extends MagicAirActivity implements SignUpView,
		SelectCountryDialogFragment.SelectCountryDialogFragmentListener,
		ProcessingPrivateDataTextView.ProcessingPrivateDataTextViewListener {

	/**
	 * Filled by SignUpActivity$$PresentersBinder, which writes it directly, so it must stay
	 * non-private.
	 */
	@InjectPresenter
	SignUpPresenter presenter;

	private ActSignUpBinding binding;

	/**
	 * Wraps a one-method listener in a TextWatcher. Only afterTextChanged forwards, with
	 * surrounding spaces trimmed, so a password typed as " ab " reaches the presenter as "ab".
	 */
	private static TextWatcher afterTextChanged(TextChangeListener listener) {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				listener.onChanged(s.toString().trim());
			}
		};
	}

	private void setupListeners() {
		// A method reference captures the presenter held at this moment, so presenter must already
		// be set when setupListeners runs, or this line throws.
		binding.editEmail.addTextChangedListener(afterTextChanged(presenter::onEmailChanged));
		binding.editPassword.addTextChangedListener(afterTextChanged(presenter::onPasswordChanged));
		binding.editSelectCountry.setOnClickListener(v -> SelectCountryDialogFragment.show(getSupportFragmentManager()));
		binding.checkboxProcessingPrivateData.setOnCheckedChangeListener((b, checked) -> presenter.onProcessingPrivateDataChecked(checked));
		binding.checkboxNewsAndPromosNotification.setOnCheckedChangeListener((b, checked) -> presenter.onNewsPushChecked(checked));
		binding.checkboxFilterReplaceNotification.setOnCheckedChangeListener((b, checked) -> presenter.onFilterPushChecked(checked));
		// This activity receives the policy, agreement and personal-data clicks through the three
		// methods below.
		binding.textProcessingPrivateData.setListener(this);
		binding.buttContinue.setOnClickListener(v -> {
			// Local checks gate the request, so the presenter is never asked to sign up while a
			// validator rejects a field.
			if (validator().validateAll()) {
				presenter.onSignUpClicked();
			}
		});
		// Returns to whatever screen opened registration.
		binding.buttAlreadyHaveAccount.setOnClickListener(v -> finish());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DependencyManager.getAppComponent().inject(this);
		binding = ActSignUpBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setupListeners();
	}

	@Override
	public void onPrepareValidator(ValidatorManager validator) {
		super.onPrepareValidator(validator);
		ComboValidator emailValidator = new ComboValidator();
		emailValidator.addValidator(new TextInputEmptyValidator(new TextInputErrorDecorator(getString(R.string.msgError_emptyEmail)), binding.editEmailLayout));
		emailValidator.addValidator(new TextInputEmailValidator(new TextInputErrorDecorator(getString(R.string.msg_invalid_email)), binding.editEmailLayout));
		validator.addValidator(emailValidator);
		ComboValidator passwordValidator = new ComboValidator();
		passwordValidator.addValidator(new TextInputEmptyValidator(new TextInputErrorDecorator(getString(R.string.incorrect_password)), binding.editPasswordLayout));
		// The password must be non-empty first and then pass TextInputPasswordValidator, each with
		// its own message on the password layout.
		passwordValidator.addValidator(new TextInputPasswordValidator(new TextInputErrorDecorator(getString(R.string.incorrect_new_password)), binding.editPasswordLayout));
		validator.addValidator(passwordValidator);
	}

	@Override
	public void onCountryClick(Country country) {
		presenter.onCountryClicked(country);
	}

	@Override
	public void onPolicyPrivacyClick() {
		presenter.onPrivacyPolicyClick();
	}

	@Override
	public void onUserAgreementClick() {
		presenter.onUserAgreementClick();
	}

	@Override
	public void onPersonalDataClick() {
		presenter.onPersonalDataClick();
	}

	@Override
	public void showSignUpNotAvailable() {
		binding.buttContinue.setEnabled(false);
	}

	@Override
	public void showSignUpAvailable() {
		binding.buttContinue.setEnabled(true);
	}

	@Override
	public void showCountrySelected(Country country) {
		binding.editSelectCountry.setText(country.getDisplayName());
	}

	@Override
	public void startSigningUp() {
		setContentProgress(true);
	}

	@Override
	public void endSigningUp() {
		setContentProgress(false);
	}

	@Override
	public void showSignedUp(String email) {
		// The confirmation screen gets the email and true, and this screen closes so back does not
		// return to a finished form.
		EmailConfirmationActivity.start(this, email, true);
		finish();
	}

	@Override
	public void showSignUpError(ErrorMessage message) {
		ShowMessageManager.showErrorMessage(message.getTitleText(), message.getMessageText(), getSupportFragmentManager(), DIALOG_ERROR_TAG);
	}

	@Override
	public void showDocumentLink(String link) {
		// A null or empty link does nothing instead of opening an empty address.
		if (TextUtils.isEmpty(link)) {
			return;
		}
		// Opens the link in a Custom Tab styled with the app's primary colour, with the page title
		// shown.
		new CustomTabsIntent.Builder()
				.setToolbarColor(ContextCompat.getColor(this, R.color.primary))
				.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.white))
				.setShowTitle(true)
				.build()
				.launchUrl(this, Uri.parse(link));
	}

	/**
	 * Lets the text edits above be routed as presenter method references.
	 */
	private interface TextChangeListener {
		void onChanged(String text);
	}
}
