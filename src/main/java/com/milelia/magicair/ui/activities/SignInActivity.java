/*
 * Validates the email and password fields, builds an AuthenticateRequest and runs it through the
 * loader keyed by R.id.authenticate_loader, with progress shown until it answers. On success the
 * result decides which screens are stacked over the home screen before this one finishes. The
 * request is kept in a field because the loader callback builds the loader from it later. A loader
 * still running after recreation is reattached in onCreate. The static isOpen flag is set in
 * onCreate and cleared in onDestroy.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.auth.AuthenticateRequest;
import com.milelia.magicair.databinding.ActSignInBinding;
import com.milelia.magicair.loaders.AuthenticateLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.network.api.ApiFactory;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.ComboValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmailValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;
import com.milelia.magicair.ui.fragments.wizards.tutorial.TutorialWizard;

/**
 * Sign-in screen. Signs in through AuthenticateLoader and then routes as the splash screen does.
 */
public class SignInActivity extends MagicAirActivity {

	/**
	 * Intent extra keys that start writes and onCreate reads back.
	 */
	private static final String KEY_EMAIL = "SignInActivity.email";
	private static final String KEY_SIGNED_OUT = "SignInActivity.signedOut";

	/**
	 * True while a sign-in screen exists, so the splash doesn't stack a second one.
	 */
	public static boolean isOpen;

	private ActSignInBinding binding;

	/**
	 * Set just before the loader is restarted and read by onLoaderCreate, so it must hold the
	 * current form values when the loader is built.
	 */
	private AuthenticateRequest request;

	private final LoaderCallback loaderCallback = new LoaderCallback(this) {
		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle bundle) {
			// Only the authenticate loader is handled; any other id throws.
			if (id == R.id.authenticate_loader) {
				return new AuthenticateLoader(SignInActivity.this, request);
			}
			throw new IllegalArgumentException("Attempt to create non handled loader. Id = " + id);
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult data) {
			setContentProgress(false);
			// Progress is hidden and the loader released before the screen is left.
			destroyLoader(loader.getId());
			navigateByResult(data.getTypedAnswer());
		}
	};

	/**
	 * The flag marks a forced sign-out (the session ended); the screen then says so. The screen
	 * replaces the whole task, as it may be started from the application context.
	 */
	public static void start(Context context, String email, boolean signedOut) {
		Intent intent = new Intent(context, SignInActivity.class);
		intent.putExtra(KEY_EMAIL, email);
		intent.putExtra(KEY_SIGNED_OUT, signedOut);
		// NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK drops every
		// screen already in the task, so back can't return past sign-in.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}

	private void navigateByResult(AuthenticateLoader.AuthenticateLoaderResult result) {
		// A later forced sign-out may open this screen again.
		ApiFactory.userWasSignOut = false;
		// Each later startActivity lands on top of the one before. With every condition true the
		// stack is home, create-location wizard, documents, tutorial, so the tutorial is seen
		// first.
		startActivity(new Intent(this, HomeActivity.class));
		if (!result.isUserHasLocations()) {
			NewBsWizardActivity.startActivity(this, AbsWizardActivity.WizardType.CREATE_LOCATION);
		}
		AccountInfo accountInfo = result.getAccountInfo();
		// A null acceptance flag counts as not accepted: null or false opens the documents screen
		// and only true skips it. A null AccountInfo skips it as well.
		if (accountInfo != null && (accountInfo.isDocumentsAccepted() == null || !accountInfo.isDocumentsAccepted())) {
			Intent intent = new Intent(this, NewDocumentsActivity.class);
			intent.putExtra("ACCOUNT_INFO", accountInfo);
			startActivity(intent);
		}
		if (TutorialWizard.needShow()) {
			startActivity(new Intent(this, TutorialWizardActivity.class));
		}
		// This screen leaves the back stack once the next screens are started.
		finish();
	}

	private void onSignInClick(View view) {
		// Nothing is sent unless every validator added in onPrepareValidator passes.
		if (validator().validateAll()) {
			// The email is trimmed, but the password is sent exactly as typed.
			request = new AuthenticateRequest(binding.editEmail.getText().toString().trim(), binding.editPassword.getText().toString());
			setContentProgress(true);
			// Restart rather than init, so the loader is built again from the request just set
			// instead of an earlier one being reused.
			restartLoader(R.id.authenticate_loader, loaderCallback);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen = true;
		binding = ActSignInBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setTitle(R.string.signInScreen_title);
		setEnableAppBack(false);

		String email = getIntent().getStringExtra(KEY_EMAIL);
		// Only on a first creation; after recreation the field keeps what the user typed.
		if (email != null && savedInstanceState == null) {
			binding.editEmail.setText(email);
		}
		// The notice shows only when the caller passed signedOut as true; a missing extra hides
		// it.
		binding.textSecurityLogout.setVisibility(getIntent().getBooleanExtra(KEY_SIGNED_OUT, false) ? View.VISIBLE : View.GONE);

		binding.buttSignIn.setOnClickListener(this::onSignInClick);
		binding.buttSignUp.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
		binding.textForgotPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));

		// A sign-in still running after recreation shows its progress again.
		if (loaderExistAndStarted(R.id.authenticate_loader)) {
			setContentProgress(true);
			// initLoader reattaches the callback to the running loader without restarting it.
			initLoader(R.id.authenticate_loader, loaderCallback);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so the splash may open this screen again.
		isOpen = false;
	}

	@Override
	public void onPrepareValidator(ValidatorManager validator) {
		super.onPrepareValidator(validator);
		ComboValidator emailValidator = new ComboValidator();
		// The email is checked for emptiness first and then for format, both reporting on the
		// email layout.
		emailValidator.addValidator(new TextInputEmptyValidator(new TextInputErrorDecorator(getString(R.string.msgError_emptyEmail)), binding.editEmailLayout));
		emailValidator.addValidator(new TextInputEmailValidator(new TextInputErrorDecorator(getString(R.string.msg_invalid_email)), binding.editEmailLayout));
		validator.addValidator(emailValidator);
		// The password is only checked for being non-empty here.
		validator.addValidator(new TextInputEmptyValidator(new TextInputErrorDecorator(getString(R.string.incorrect_password)), binding.editPasswordLayout));
	}
}
