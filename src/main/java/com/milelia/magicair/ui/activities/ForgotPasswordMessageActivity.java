package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

/**
 * Экран сообщения об отправке восстановления пароля
 *
 */
public class ForgotPasswordMessageActivity extends MagicAirActivity {

	/**
	 * Ключ для почты
	 */
	private final static String KEY_EMAIL = "ForgotPasswordMessageActivity.key_KEY_EMAIL";

	/**
	 * Кнопка перехода ко входу
	 */
	@InjectView(R.id.activity_password_recovery_button_next)
	Button nextButton;

	/**
	 * Кнопка повторной отправки
	 */
	@InjectView(R.id.activity_password_recovery_button_send_again)
	Button sendAgainButton;

	/**
	 * Переход к экрану входа
	 *
	 * @param email эл. почта
	 * @param view  представление кнопки
	 */
	private void onNextClick(String email, View view) {
		SignInActivity.start(this, email, false);
	}

	/**
	 * Закрыть экран
	 *
	 * @param view представление кнопки
	 */
	private void closeScreen(View view) {
		finish();
	}

	/**
	 * Запускает activity
	 */
	public static void start(Context context, String email) {
		Intent intent = new Intent(context, ForgotPasswordMessageActivity.class);
		// Read back with the same key in onCreate.
		intent.putExtra(KEY_EMAIL, email);
		context.startActivity(intent);
	}

	/**
	 * Создание экрана
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_recovery);
		// Read once and captured by the listener; it is null if the screen was started without
		// this extra.
		String email = getIntent().getStringExtra(KEY_EMAIL);
		nextButton.setOnClickListener(view -> onNextClick(email, view));
		// "Send again" only closes this screen, returning to the reset form left in the back
		// stack.
		sendAgainButton.setOnClickListener(this::closeScreen);
	}

}
