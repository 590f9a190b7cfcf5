/*
 * Sends a password-reset request for the typed email. The flow is: validate the field, store a
 * ForgotPasswordRequest in the request field, show progress and restart the loader. The loader
 * callback then opens the message screen on success. If the server reports that the email is not
 * confirmed, it opens the confirmation screen instead. The request field is shared state, written
 * before the loader starts and read by loader creation and both outcome handlers.
 */
package com.milelia.magicair.ui.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.account.ForgotPasswordRequest;
import com.milelia.magicair.loaders.ForgotPasswordLoader;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.common.validation.decorator.TextInputErrorDecorator;
import com.milelia.magicair.ui.common.validation.validator.ComboValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmailValidator;
import com.milelia.magicair.ui.common.validation.validator.TextInputEmptyValidator;

/**
 * Экран восстановления пароля
 *
 */
public class ForgotPasswordActivity extends MagicAirActivity {

	/**
	 * Название для логов
	 */
	public static final String TAG = "ForgotPasswordActivity";

	/**
	 * Колбэк лоадера, который выполняет отправку на почту кода сброса
	 */
	private final LoaderCallback loaderCallback = new LoaderCallback(this) {
		@Override
		protected Loader<LoaderResult> onLoaderCreate(int id, Bundle bundle) {
			// Only the forgot-password loader id is handled; any other id is a programming error
			// and throws.
			if (id == R.id.forgot_password_loader) {
				// Reads the request field, so sendResetRequest must assign it before restarting
				// the loader.
				return new ForgotPasswordLoader(ForgotPasswordActivity.this, request);
			} else {
				throw new IllegalArgumentException("Attempt to create non handled loader. Id = " + id);
			}
		}

		@Override
		protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException exception) {
			// Only the server error code "email_not_confirmed" on this loader gets special
			// handling; every other failure goes to the base callback's handling.
			if (loader.getId() == R.id.forgot_password_loader && exception.getError().equals("email_not_confirmed")) {
				setContentProgress(false);
				// The loader is destroyed before leaving, so the finished loader is not kept under
				// this id.
				destroyLoader(loader.getId());
				EmailConfirmationActivity.start(ForgotPasswordActivity.this, request.getEmail(), false);
				// Closing this screen means going back from the confirmation screen does not
				// return to the reset form.
				finish();
			} else {
				super.onLoaderError(loader, exception);
			}
		}

		@Override
		protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult data) {
			// Progress is hidden before the id check, so it is cleared even on the throwing
			// branch.
			setContentProgress(false);
			if (loader.getId() == R.id.forgot_password_loader) {
				destroyLoader(loader.getId());
				navigateToMessage();
			} else {
				throw new IllegalArgumentException("Finished non handled loader. Id = " + loader.getId());
			}
		}
	};

	/**
	 * Поле ввода для почты
	 */
	@InjectView(R.id.activity_forgot_password_edit_text_email)
	EditText emailEditText;

	/**
	 * Контейнер поля ввода почты
	 */
	@InjectView(R.id.activity_forgot_password_input_layout_email)
	TextInputLayout emailInputLayout;

	/**
	 * Кнопка восстановления пароля
	 */
	@InjectView(R.id.activity_forgot_password_button_reset)
	Button resetButton;

	/**
	 * Объект отправки запроса
	 */
	private ForgotPasswordRequest request;

	/**
	 * Продолжение лоадера
	 */
	private void resumeLoader() {
		// Reattaches only when a request with this id is already running, for example after the
		// activity is recreated mid-request, and shows progress again until it reports.
		if (loaderExistAndStarted(R.id.forgot_password_loader)) {
			setContentProgress(true);
			initLoader(R.id.forgot_password_loader, loaderCallback);
		}
	}

	/**
	 * Переход на экран сообщения об отправке ссылки восстановления по почте
	 */
	private void navigateToMessage() {
		ForgotPasswordMessageActivity.start(this, request.getEmail());
	}

	/**
	 * Действие клавиатуры при вводе почты
	 *
	 * @return результат нажатия
	 */
	private boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
		sendResetRequest();
		// Any editor action, not just a specific IME action, sends the request; returning false
		// leaves the keyboard's default handling in place.
		return false;
	}

	/**
	 * Обработчик нажатия кнопки восстановления пароля
	 *
	 * @param view представление кнопки
	 */
	private void onResetClick(View view) {
		sendResetRequest();
	}

	/**
	 * Отправка запроса на восстановление пароля
	 */
	private void sendResetRequest() {
		// Runs the email validators registered in onPrepareValidator; if any fails, its message is
		// shown on the input layout and nothing is sent.
		if (validator().validateAll()) {
			String email = emailEditText.getText().toString();
			request = new ForgotPasswordRequest(email);
			setContentProgress(true);
			// Restart rather than init, so a new request discards any earlier loader and its
			// cached result.
			restartLoader(R.id.forgot_password_loader, loaderCallback);
		}
	}

	/**
	 * Создание экрана
	 *
	 * @param savedInstanceState параметры сохраненного состояния
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);

		setTitle(R.string.restorePasswordScreen_title);
		setEnableAppBack(true);
		emailEditText.setOnEditorActionListener(this::onEditorAction);
		resetButton.setOnClickListener(this::onResetClick);
		// Called after the listeners are set, so a resumed request uses the same callback as a
		// fresh one.
		resumeLoader();
	}

	/**
	 * Подготовка валидатора
	 *
	 * @param validationManager менеджер валидации
	 */
	@Override
	public void onPrepareValidator(ValidatorManager validationManager) {
		super.onPrepareValidator(validationManager);

		// The empty-field check is added before the email-format check, each with its own error
		// text on the same layout.
		ComboValidator emailComboValidator = new ComboValidator();
		emailComboValidator.addValidator(new TextInputEmptyValidator(new TextInputErrorDecorator(getString(R.string.msgError_emptyEmail)), emailInputLayout));
		emailComboValidator.addValidator(new TextInputEmailValidator(new TextInputErrorDecorator(getString(R.string.msg_invalid_email)), emailInputLayout));
		validationManager.addValidator(emailComboValidator);
	}

}
