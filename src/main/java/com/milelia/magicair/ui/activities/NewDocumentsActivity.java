/*
 * Runs a documents-acceptance screen where the user picks a country, sets two notification
 * preferences and must tick a private-data consent box before Next is enabled. The presenter is
 * built from the AccountInfo passed in the launching intent. It drives the screen through the
 * NewDocumentsView callbacks, which prefill the form, show the chosen country, toggle a progress
 * state, report errors or move on to the home screen. Next, country picks from the dialog fragment
 * and policy links go back to the presenter, while the remove-account button and Back are handled
 * here.
 */
package com.milelia.magicair.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.presenter.NewDocumentsPresenter;
import com.milelia.magicair.migratemvp.presentation.view.NewDocumentsView;
import com.milelia.magicair.ui.fragments.SelectCountryDialogFragment;
import com.milelia.magicair.ui.views.ProcessingPrivateDataTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class NewDocumentsActivity extends MagicAirActivity implements ProcessingPrivateDataTextView.ProcessingPrivateDataTextViewListener,
                                                                      SelectCountryDialogFragment.SelectCountryDialogFragmentListener,
                                                                      NewDocumentsView {

    @InjectView(R.id.next_button)
    Button nextButton;

    @InjectView(R.id.text_processing_private_data)
    ProcessingPrivateDataTextView processingPrivateDataTextView;

    @InjectView(R.id.checkbox_processing_private_data)
    CheckBox processingPrivateDataCheckBox;

    @InjectView(R.id.checkboxes_container_view)
    View checkboxesContainer;

    @InjectView(R.id.checkbox_news_and_promos_notification)
    CheckBox newsAndPromosCheckBox;

    @InjectView(R.id.checkbox_filter_replace_notification)
    CheckBox filterReplaceNotificationCheckBox;

    @InjectView(R.id.remove_account_button)
    Button removeAccountButton;

    @InjectView(R.id.edit_select_country)
    EditText selectCountryEdit;

    @InjectPresenter
    NewDocumentsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the layout is set and before any listener can call into this
        // activity.
        DependencyManager.getAppComponent().inject(this);
        setContentView(R.layout.activity_new_documents);
        configureWindow();
        setupListeners();
    }

    private void configureWindow() {
        // Hides the status bar. On Android 9 and later, content may also extend into a display
        // cutout along the short edges.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    private void setupListeners() {
        processingPrivateDataTextView.setListener(this);
        // Next is enabled only while the consent box is ticked, and unticking disables it again.
        processingPrivateDataCheckBox.setOnCheckedChangeListener(this::onProcessingPrivateDataChecked);
                nextButton.setOnClickListener(this::onNextButtonClick);
        removeAccountButton.setOnClickListener(this::onRemoveAccountClick);
        selectCountryEdit.setOnClickListener(this::onSelectCountryClick);
    }

    private void onProcessingPrivateDataChecked(CompoundButton button, boolean isChecked) {
        nextButton.setEnabled(isChecked);
    }

    private void onNextButtonClick(View view) {
        // The consent box is not passed on; it only gates whether Next is enabled.
        boolean isNewsAndPromos = newsAndPromosCheckBox.isChecked();
        boolean isFilterReplaceNotification = filterReplaceNotificationCheckBox.isChecked();
        presenter.onNextButtonClicked(isNewsAndPromos, isFilterReplaceNotification);
    }

    private void onRemoveAccountClick(View view) {
        startActivity(new Intent(this, RemoveAccountActivity.class));
    }

    private void onSelectCountryClick(View view) {
        SelectCountryDialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void startWaitingState() {
        setContentProgress(true);
    }

    @Override
    public void endWaitingState() {
        setContentProgress(false);
    }

    @Override
    public void showAccountInfo(AccountInfo accountInfo) {
        // A stored country is not shown directly but routed through the presenter, the same path a
        // pick from the country dialog takes.
        Country country = accountInfo.getCountry();
        if (country != null) {
            presenter.onCountrySelected(country);
        }
        // These Boolean flags may be null, and a null leaves the checkbox at its layout default.
        Boolean isNewsAndPromos = accountInfo.isNewsNotificationsEnabled();
        if (isNewsAndPromos != null) {
            newsAndPromosCheckBox.setChecked(isNewsAndPromos);
        }
        Boolean filterReplaceNotificationIsEnabled = accountInfo.isNotificationEnabled();
        if (filterReplaceNotificationIsEnabled != null) {
            filterReplaceNotificationCheckBox.setChecked(filterReplaceNotificationIsEnabled);
        }
        // Whatever was prefilled, the form restarts with Next disabled and the preference
        // checkboxes hidden until a country is shown.
        nextButton.setEnabled(false);
        setCheckboxesVisible(false);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it with the same affinity in the
        // task, so Back leaves this flow instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public void onPolicyPrivacyClick() {
        presenter.onPolicyPrivacyUrlClicked();
    }

    @Override
    public void onPersonalDataClick() {
        presenter.onPersonalDataUrlClicked();
    }

    @Override
    public void onUserAgreementClick() {
        presenter.onUserAgreementUrlClicked();
    }

    @Override
    public void showUrl(String url) {
        openUrl(url);
    }

    @Override
    public void showSelectedCountry(Country country) {
        selectCountryEdit.setText(country.getDisplayName());
        // The reveal is posted to the main looper instead of running now. If the presenter calls
        // this synchronously from onCountrySelected inside showAccountInfo, the
        // setCheckboxesVisible(false) that follows there runs first, and the posted call still
        // makes the checkboxes visible.
        new Handler().post(this::showCheckboxesContainer);
    }

    private void showCheckboxesContainer() {
        setCheckboxesVisible(true);
    }

    @Override
    public void showError(MagicAirApiException error) {
        String title = error.getTitle();
        String message = error.getMessage();
        // TextUtils.isEmpty covers both null and an empty string, so either one falls back to the
        // generic title or message resource.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.error);
        }
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.undefined_trouble);
        }
        // Not cancelable, so only the OK button, through dismissDialog, closes the alert.
        new MaterialAlertDialogBuilder(getContext(), R.style.MaterialDialogStyle)
                .setPositiveButton(R.string.ok, NewDocumentsActivity::dismissDialog)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showDocumentsAccepted() {
        // finish removes this screen so that Back from the home screen does not return to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void openUrl(String url) {
        // A null or empty URL is ignored instead of being launched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Opens the page in a Custom Tab tinted with the app's primary colour and showing the page
        // title.
        CustomTabsIntent customTabsIntent = builder
                .setToolbarColor(ContextCompat.getColor(this, R.color.primary))
                .setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.white))
                .setShowTitle(true)
                .build();
        customTabsIntent.launchUrl(this, uri);
    }

    private void setCheckboxesVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden container also takes no layout space.
        checkboxesContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @ProvidePresenter
    NewDocumentsPresenter createPresenter() {
        // Called by the presenter binder when Moxy needs a new presenter. If the launching intent
        // lacks the ACCOUNT_INFO extra, getSerializableExtra returns null and the presenter
        // receives null.
        AccountInfo accountInfo = (AccountInfo) getIntent().getSerializableExtra("ACCOUNT_INFO");
        return new NewDocumentsPresenter(accountInfo);
    }

    @Override
    public void onCountryClick(Country country) {
        presenter.onCountrySelected(country);
    }
}
