/*
 * Runs the account-deletion screen: the user types a password and confirms. Each input event goes
 * to RemoveAccountPresenter, which drives the screen back through the RemoveAccountView methods.
 * startAccountRemove and endAccountRemove turn the progress on and off, and the remove button is
 * enabled or disabled on the presenter's command. Errors appear as a dialog that cannot be
 * cancelled, and on success local data is cleared and sign-in opens.
 */
package com.milelia.magicair.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair_v2.data.entity.ErrorMessage;
import com.milelia.magicair_v2.mvp.presenters.account.RemoveAccountPresenter;
import com.milelia.magicair_v2.mvp.views.account.RemoveAccountView;

import moxy.presenter.InjectPresenter;

public class RemoveAccountActivity extends MagicAirActivity implements RemoveAccountView {

    @InjectView(R.id.edit_password) EditText passwordField;

    @InjectView(R.id.remove_button)
    MaterialButton removeButton;

    @InjectView(R.id.forgot_password_button)
    MaterialButton forgotPasswordButton;

    @InjectPresenter
    RemoveAccountPresenter presenter;

    private void initToolbar(){
        setTitle(R.string.common_removeAccount);
        setEnableAppBack(true);
    }

    private void onRemoveClick(View view){
        presenter.onRemoveButtonClicked();
    }

    /**
     * The keyboard action key also triggers removal whatever the action id is; returning false
     * leaves the event unconsumed.
     */
    private boolean onPasswordEditorAction(TextView textView, int actionId, KeyEvent keyEvent){
        presenter.onRemoveButtonClicked();
        return false;
    }
    private void onForgotPasswordClick(View view){
        openForgotPassword();
    }

    private static void dismissDialog(DialogInterface dialog, int which){
        dialog.dismiss();
    }

    private void setupListeners(){
        // Only afterTextChanged does anything: each edit sends the whole current text to the
        // presenter, not the changed range.
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onPasswordChanged(s.toString());
            }
        });

        removeButton.setOnClickListener(this::onRemoveClick);
        passwordField.setOnEditorActionListener(this::onPasswordEditorAction);
        forgotPasswordButton.setOnClickListener(this::onForgotPasswordClick);
    }

    private void openForgotPassword(){
        Intent forgotPass = new Intent(RemoveAccountActivity.this, ForgotPasswordActivity.class);
        startActivity(forgotPass);
    }

    @Override
    public void endAccountRemove() {
        setContentProgress(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_account);
        initToolbar();
        setupListeners();
    }

    @Override
    public void showAccountRemoveError(ErrorMessage errorMessage) {
        new MaterialAlertDialogBuilder(getContext(), R.style.MaterialDialogStyle)
                .setPositiveButton(R.string.ok, (RemoveAccountActivity::dismissDialog))
                .setTitle(errorMessage.getTitleText())
                .setMessage(errorMessage.getMessageText())
                .setCancelable(false)
                .show();
    }

    @Override
    public void showAccountRemoved() {
        MagicAirApp.getInstance().clearApplicationData();
        SignInActivity.start(RemoveAccountActivity.this, "", false);
        finish();
    }

    @Override
    public void showRemoveButtonDisabled() {
        removeButton.setEnabled(false);
    }

    @Override
    public void showRemoveButtonEnabled() {
        removeButton.setEnabled(true);
    }

    @Override
    public void startAccountRemove() {
        setContentProgress(true);
    }


}
