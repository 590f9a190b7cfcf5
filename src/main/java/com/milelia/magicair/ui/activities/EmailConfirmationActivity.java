package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milelia.magicair.databinding.ActivityEmailConfirmationBinding;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.EmailConfirmationPresenter;
import com.milelia.magicair.migratemvp.presentation.view.EmailConfirmationMvpView;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;

import moxy.presenter.InjectPresenter;

/**
 * Tells the user to confirm the email address and can send the confirmation again.
 */
public class EmailConfirmationActivity extends MagicAirActivity implements EmailConfirmationMvpView {

	private static final String KEY_EMAIL = "EmailConfirmationActivity.email";
	private static final String KEY_SHOW_SIGN_IN = "EmailConfirmationActivity.showSignIn";

	@InjectPresenter
	EmailConfirmationPresenter presenter;

	/**
	 * @param showSignIn if true, "back to sign in" opens the sign-in screen; otherwise it only
	 *                   closes this one
	 */
	public static void start(Context context, String email, boolean showSignIn) {
		Intent intent = new Intent(context, EmailConfirmationActivity.class);
		intent.putExtra(KEY_EMAIL, email);
		intent.putExtra(KEY_SHOW_SIGN_IN, showSignIn);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityEmailConfirmationBinding binding = ActivityEmailConfirmationBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		presenter.init(getIntent().getStringExtra(KEY_EMAIL), getIntent().getBooleanExtra(KEY_SHOW_SIGN_IN, false));
		binding.activityEmailConfirmationButtonBackToSignIn.setOnClickListener(v -> presenter.userClickBackToSignInButton());
		binding.activityEmailConfirmationButtonSendAgain.setOnClickListener(v -> presenter.userClickSendAgainButton());
	}

	@Override
	public void showProgress() {
		setContentProgress(true);
	}

	@Override
	public void hideProgress() {
		setContentProgress(false);
	}

	@Override
	public void showNotification(int messageId) {
		ShowMessageManager.showSnackBar(findViewById(android.R.id.content), getString(messageId), 0);
	}

	@Override
	public void showError(MagicAirApiException e) {
		showErrorMessage(e);
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void openSignInScreen(String email) {
		SignInActivity.start(this, email, false);
		finish();
	}
}
