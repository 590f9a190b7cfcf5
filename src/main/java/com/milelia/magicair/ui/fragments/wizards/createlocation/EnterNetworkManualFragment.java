/*
 * Wizard screen for typing a Wi-Fi name and password by hand and choosing a security type. Clicks
 * and dialog choices go to the presenter, which was built from the wizard's location config. The
 * presenter calls back view methods to clear or enable fields, set hints, show the free-Wi-Fi and
 * security-type dialogs, and pass the chosen network to the hosting activity. close() moves the
 * wizard to the next step.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.EnterNetworkManualPresenter;
import com.milelia.magicair.migratemvp.presentation.view.EnterNetworkManualView;
import com.milelia.magicair.migratemvp.presentation.view.SelectedWifiStorage;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class EnterNetworkManualFragment extends AbsCreateLocationFragmentNew implements EnterNetworkManualView {
	public static final String TAG = "EnterNetworkManualFragm";

	@InjectView(R.id.frag_new_location_set_wifi_settings_edit_text_name)
	TextInputEditText nameInput;
	@InjectView(R.id.frag_new_location_set_wifi_settings_edit_text_password)
	TextInputEditText passwordInput;
	@InjectView(R.id.frag_new_location_set_wifi_settings_text_view_security)
	TextView securityTypeView;
	@InjectView(R.id.btn_next)
	Button nextButton;
	@InjectPresenter
	EnterNetworkManualPresenter presenter;

	/**
	 * Holds display names in the same order as SecurityType.values(), so a dialog index equals the
	 * enum ordinal.
	 */
	private CharSequence[] securityTypeNames;

	@Override
	protected int getContainerViewId() {
		return R.layout.frag_new_location_set_wifi_settings_manual;
	}

	@Override
	public boolean isFullScreenWizardFragment() {
		return true;
	}

	private void enableBackNavigation() {
		setEnableAppBack(true);
	}

	public static EnterNetworkManualFragment newInstance() {
		Bundle args = new Bundle();
		EnterNetworkManualFragment fragment = new EnterNetworkManualFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		enableBackNavigation();
		setClickListeners();
		fillTitle();
		bindInputViews();
		// Must run before showSecurityTypesDialog is used; otherwise the dialog gets a null item
		// list.
		fillSecurityTypeNames();
	}

	private void bindInputViews() {
		presenter.bindTextViews(nameInput, passwordInput);
	}

	@ProvidePresenter
	public EnterNetworkManualPresenter providePresenter() {
		// Each presenter is built around the location config, so its edits reach the shared wizard
		// data.
		return new EnterNetworkManualPresenter(getLocationConfig());
	}

	/*
		Events.
	 */
	private void setClickListeners() {
		securityTypeView.setOnClickListener(this::onSecurityTypeClicked);
		nextButton.setOnClickListener(this::onNextButtonClicked);
	}

	private void onSecurityTypeClicked(View v) {
		presenter.securityTypeClicked();
	}

	private void onNextButtonClicked(View v) {
		// Sends the raw text of both fields; checks on that text are left to the presenter.
		presenter.nextClicked(nameInput.getText().toString(), passwordInput.getText().toString());
	}

	private void onFreeWifiConfirmed(DialogInterface dialogInterface, int which) {
		// The presenter is told only on confirmation; cancelling just closes the dialog.
		presenter.isFreeWiFiClicked();
	}

	private static void onFreeWifiCancelled(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
	}

	private void onSecurityTypeSelected(DialogInterface dialog, int which) {
		// which is the index into securityTypeNames, which is also the SecurityType ordinal.
		presenter.securityTypeSelected(which);
		dialog.dismiss();
	}

	private void fillSecurityTypeNames() {
		// For example, with three security types the array has three entries, each the localised
		// text of that type's user string.
		securityTypeNames = new CharSequence[WifiNetworkInfo.SecurityType.values().length];
		for (int i = 0; i < WifiNetworkInfo.SecurityType.values().length; i++) {
			WifiNetworkInfo.SecurityType type = WifiNetworkInfo.SecurityType.values()[i];
			securityTypeNames[i] = getString(type.getUserText());
		}
	}

	/*
		View.
	 */

	@Override
	public void changeWifi(WifiNetworkInfo info) {
		// The instanceof check also rejects null, so a host that does not implement
		// SelectedWifiStorage never receives the network.
		if (getActivity() != null && getActivity() instanceof SelectedWifiStorage) {
			((SelectedWifiStorage) getActivity()).selectedWiFiChanged(info);
		}
	}

	@Override
	public void clearPasswordField() {
		passwordInput.setText("");
	}

	@Override
	public void close() {
		goNext();
	}

	@Override
	public void fillCurrentSecurityType(@StringRes int resId) {
		// Builds the type_of_security text, one space, then the name from resId.
		securityTypeView.setText(String.format(getString(R.string.type_of_security) + " %s",
				getString(resId)));
	}

	@Override
	public void fillTitle() {
		if (getActivity() != null) {
			getActivity().setTitle(R.string.wizard_new_enter_network_manual_toolbar_title);
		}
	}

	@Override
	public void setEnableOfNextButton(boolean value) {
		nextButton.setEnabled(value);
	}

	@Override
	public void setEnablingOfPasswordField(boolean value) {
		passwordInput.setEnabled(value);
	}

	@Override
	public void setPasswordFieldHintText(int resId) {
		passwordInput.setHint(resId);
	}

	@Override
	public void showIsFreeWiFiDialog() {
		// When detached, no dialog is shown and the presenter gets no answer.
		if (getContext() != null) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MagicAir_Dialog);
			builder.setTitle(R.string.wizard_new_init_wi_fi_free_dialog_title);
			builder.setMessage(R.string.wizard_new_init_wi_fi_free_dialog_message);
			builder.setPositiveButton(R.string.wizard_new_init_wi_fi_free_dialog_positive_btn, this::onFreeWifiConfirmed);
			builder.setNegativeButton(R.string.wizard_new_init_wi_fi_free_dialog_negative_btn, EnterNetworkManualFragment::onFreeWifiCancelled);
			builder.create().show();
		}
	}

	@Override
	public void showSecurityTypesDialog(int selectedType) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.type_of_security);
		// selectedType is preselected; in AlertDialog, -1 preselects no item.
		builder.setSingleChoiceItems(securityTypeNames,
				selectedType,
				this::onSecurityTypeSelected);
		builder.create().show();
	}
}
