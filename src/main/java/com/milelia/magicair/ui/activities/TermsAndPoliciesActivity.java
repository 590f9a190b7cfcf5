/*
 * Shows links to the user agreement, personal-data and privacy-policy pages, plus a consent
 * checkbox for processing private data. onCreate sets up the toolbar, forces the checkbox on,
 * wires the click handlers and reads the stored account. The account's country supplies each link
 * URL, which opens in a Custom Tab. Tapping the checkbox keeps it checked and opens a dialog
 * asking whether to go on to account removal.
 */
package com.milelia.magicair.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.ui.views.ProcessingPrivateDataTextView;

public class TermsAndPoliciesActivity extends MagicAirActivity implements ProcessingPrivateDataTextView.ProcessingPrivateDataTextViewListener
{
	/**
	 * Stays null when no account is stored; every link handler returns early while it is null.
	 */
	private AccountInfo accountInfo;

	@InjectView(R.id.act_account_settings_text_view_user_agreement)
	View userAgreementView;
	@InjectView(R.id.act_account_settings_text_view_personal_data)
	View personalDataView;
	@InjectView(R.id.act_account_settings_text_view_privacy_policy)
	View privacyPolicyView;
	@InjectView(R.id.checkbox_processing_private_data)
	CheckBox processingCheckBox;
	@InjectView(R.id.text_processing_private_data)
	ProcessingPrivateDataTextView processingPrivateDataText;

	private void initToolbar()
	{
		setTitle(R.string.common_termsAndPolicies);
		setEnableAppBack(true);
	}

	private void preCheckProcessing()
	{
		// The box starts checked, and handleCheckBoxClick rechecks it after each tap, so it never
		// stays unchecked.
		processingCheckBox.setChecked(true);
	}

	private void handleUserAgreementClick(View view)
	{
		onUserAgreementClick();
		// Only the user-agreement view reports this analytics event; the same link reached through
		// the consent text skips it.
		Analytics.reportEvent(R.string.analytics_eula);
	}

	private void handlePersonalDataClick(View view)
	{
		onPersonalDataClick();
	}

	private void handlePolicyClick(View view)
	{
		onPolicyPrivacyClick();
	}

	private void handleCheckBoxClick(View view)
	{
		// By the time this runs, the tap has already toggled the box off; resetting it keeps
		// consent shown as given while the dialog asks.
		processingCheckBox.setChecked(true);
		showConsentDialog();
	}

	private void confirmRemoveAccount(DialogInterface dialog, int which)
	{
		// Yes in the consent dialog starts account removal, and the dialog is dismissed after that
		// activity starts.
		startActivity(new Intent(this, RemoveAccountActivity.class));
		dialog.dismiss();
	}

	private static void dismissDialog(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

	private void loadAccount()
	{
		accountInfo = MagicAirApp.getInstance().getDatabaseHelper().getAccount();
	}

	private void openUrl(String url)
	{
		// TextUtils.isEmpty covers both null and empty strings, so a missing link does nothing.
		if(TextUtils.isEmpty(url))
		{
			return;
		}
		Uri uri = Uri.parse(url);
		CustomTabsIntent tab = new CustomTabsIntent.Builder()
				.setToolbarColor(ContextCompat.getColor(this, R.color.primary))
				.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.white))
				.setShowTitle(true)
				.build();
		tab.launchUrl(this, uri);
	}

	private void bindListeners()
	{
		userAgreementView.setOnClickListener(this::handleUserAgreementClick);
		personalDataView.setOnClickListener(this::handlePersonalDataClick);
		privacyPolicyView.setOnClickListener(this::handlePolicyClick);
		processingCheckBox.setOnClickListener(this::handleCheckBoxClick);
		// The consent text sends its link taps to the on*Click methods below.
		processingPrivateDataText.setListener(this);
	}

	private void showConsentDialog()
	{
		// The dialog cannot be cancelled, so the user must pick Yes or Cancel; Cancel only closes
		// it.
		new MaterialAlertDialogBuilder(getContext(), R.style.MaterialDialogStyle)
				.setPositiveButton(R.string.common_yes, this::confirmRemoveAccount)
				.setNegativeButton(R.string.common_cancel, TermsAndPoliciesActivity::dismissDialog)
				.setTitle(R.string.common_termsAndPolicies)
				.setMessage(R.string.termsAndPoliciesScreen_errorDialogMessage)
				.setCancelable(false)
				.show();
	}

	/*
		Lifecycle
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terms_and_policies);
		initToolbar();
		preCheckProcessing();
		bindListeners();
		// Reads the account from the app database and keeps it for the link handlers.
		loadAccount();
	}

	/*
		ProcessingPrivateDataTextViewListener
	 */

	@Override
	public void onPersonalDataClick()
	{
		if(accountInfo == null)
		{
			return;
		}
		// Needs the account to have a country with links; the URL then goes through openUrl's
		// empty check.
		openUrl(accountInfo.getCountry().getLink().getPersonalDataUrl());
	}

	@Override
	public void onPolicyPrivacyClick()
	{
		if(accountInfo == null)
		{
			return;
		}
		openUrl(accountInfo.getCountry().getLink().getPrivacyPolicyUrl());
	}

	@Override
	public void onUserAgreementClick()
	{
		if(accountInfo == null)
		{
			return;
		}
		openUrl(accountInfo.getCountry().getLink().getUserAgreementUrl());
	}
}
