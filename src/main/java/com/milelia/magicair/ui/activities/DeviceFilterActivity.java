/*
 * Shows a device's filter timing and forwards reset and buy clicks to a DeviceFilterPresenter. The
 * caller passes the device info as an intent extra, and createFilterPresenter reads it back to
 * build the presenter. The presenter then drives the screen through the CleverFilterView
 * callbacks: day counts, progress, errors and opening a web page. The BLE enabling manager is
 * started and stopped along with the activity's start and stop.
 */
package com.milelia.magicair.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.DeviceFilterPresenter;
import com.milelia.magicair.migratemvp.presentation.view.CleverFilterView;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.ui.dialogs.ProgressDialogFragment;
import com.milelia.magicair.ui.views.TitleValueTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class DeviceFilterActivity extends MagicAirActivity implements CleverFilterView
{
	/**
	 * start writes this key and createFilterPresenter reads it. If the two disagree, the presenter
	 * receives null device info.
	 */
	public static final String KEY_DEVICE_INFO = "DeviceFilterActivity.key_DEVICE_INFO";

	@InjectView(R.id.activity_device_filter_text_view_change_filter_title)
	TextView changeFilterTitle;
	@InjectView(R.id.activity_device_filter_before_filter_value)
	TitleValueTextView beforeFilterValue;
	@InjectView(R.id.activity_device_filter_button_reset)
	Button resetButton;
	@InjectView(R.id.activity_device_filter_button_buy)
	Button buyButton;

	/**
	 * Set by the binder, which casts whatever createFilterPresenter returned; the click handlers
	 * use it without a null check.
	 */
	@InjectPresenter
	DeviceFilterPresenter presenter;

	private void onResetClick(final View view)
	{
		presenter.userClickReset();
	}

	private void onBuyClick(final View view)
	{
		presenter.userClickBuy();
	}

	public static void start(final Context context, final DeviceShortInfo deviceInfo)
	{
		final Intent intent = new Intent(context, DeviceFilterActivity.class);
		// createFilterPresenter reads this back with getSerializableExtra and casts it, so the
		// info has to come back as a Serializable DeviceShortInfo.
		intent.putExtra(KEY_DEVICE_INFO, deviceInfo);
		context.startActivity(intent);
	}

	@Override
	public void hideProgress()
	{
		ProgressDialogFragment.hideProgress(getSupportFragmentManager(), "progress");
	}

	@ProvidePresenter
	DeviceFilterPresenter createFilterPresenter()
	{
		// If the activity was started without the extra, getSerializableExtra returns null and the
		// presenter is built with null info.
		final DeviceShortInfo deviceInfo = (DeviceShortInfo) getIntent().getSerializableExtra(KEY_DEVICE_INFO);
		return new DeviceFilterPresenter(deviceInfo);
	}

	// region ======================== Lifecycle ========================

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.title_reset_filter);
		// The listeners below need resetButton and buyButton to be non-null by this point.
		setContentView(R.layout.activity_device_filter);

		resetButton.setOnClickListener(v -> onResetClick(v));
		buyButton.setOnClickListener(v -> onBuyClick(v));
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Paired with the onStop call below, so every start notification has a matching stop.
		DependencyManager.getAppComponent().bleEnablingManager().onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		DependencyManager.getAppComponent().bleEnablingManager().onStop();
	}

	// endregion ======================== Lifecycle ========================

	// region ======================== CleverFilterView ========================

	@Override
	public void openWebView(final String url)
	{
		// Opens the given URL in WebviewActivity under a fixed title; the remaining arguments are
		// passed as they stand.
		startActivity(WebviewActivity.getStartIntent(this, "Tion", url, "-1", "-1"));
	}

	@Override
	public void setFilterPeriodDays(final int periodDays)
	{
		// Fills the period into the string template, so a period of 180 shows the template with
		// 180 in its placeholder.
		changeFilterTitle.setText(getString(R.string.template_change_filter, periodDays));
	}

	@Override
	public void setRemainFilterDays(final int remainDays)
	{
		// Shows the raw count as text; for example, 12 becomes "12" with no unit added here.
		beforeFilterValue.setValueText(String.valueOf(remainDays));
	}

	@Override
	public void showError(final String message, final ApiException.Kind errorKind)
	{
		// Wraps the message and kind in a MagicAirApiException with code 0 so the base class's
		// error display can handle it.
		showErrorMessage(new MagicAirApiException(message, errorKind, 0));
	}

	@Override
	public void showProgress()
	{
		// Uses the same "progress" tag as hideProgress, which is how hideProgress finds this
		// dialog.
		ProgressDialogFragment.showProgress(getSupportFragmentManager(), "progress");
	}

	// endregion ======================== CleverFilterView ========================
}
