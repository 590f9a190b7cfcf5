/*
 * Handles manual entry of a Wi-Fi name, password and security type, and stores the result in the
 * location setup config. bindTextViews turns both text fields into flows and combines them. Each
 * new pair re-derives the security type and enables the next button when the name is long enough.
 * The securityType field is shared by the validation, the security-type dialog and the
 * without-password checkbox. It is copied into wifiNetworkInfo only when next or free Wi-Fi is
 * chosen, and goNext then passes that object on and closes the view. bindTextViews must run before
 * any validation, and onDestroy disposes the combined stream.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.milelia.magicair.R;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.migratemvp.presentation.view.EnterNetworkManualView;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class EnterNetworkManualPresenter extends MvpPresenter<EnterNetworkManualView> {
    private final CreateLocationConfig createLocationConfig;
    private final WifiNetworkInfo wifiNetworkInfo;
    /**
     * WPA_2 is the default until the password, the dialog or the checkbox changes it.
     */
    private WifiNetworkInfo.SecurityType securityType = WifiNetworkInfo.SecurityType.WPA_2;
    private Flowable<CharSequence> nameChanges;
    private Flowable<CharSequence> passwordChanges;
    private Disposable textChangesDisposable;

    public EnterNetworkManualPresenter(CreateLocationConfig createLocationConfig) {
        this.createLocationConfig = createLocationConfig;
        this.wifiNetworkInfo = new WifiNetworkInfo();
    }

    private void subscribeToInputs() {
        // combineLatest emits only after both flows have emitted once. Because the name flow skips
        // its first value, the button state is not set until the name is edited.
        textChangesDisposable = Flowable.combineLatest(nameChanges, passwordChanges, this::validateInputs)
                .subscribeWith(new DisposableSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean enabled) {
                        getViewState().setEnableOfNextButton(enabled);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private Boolean validateInputs(CharSequence name, CharSequence password) throws Exception {
        // A blank or whitespace-only password forces OPEN. A non-blank password moves OPEN back to
        // WPA_2, but a type chosen in the dialog that is not OPEN is kept.
        if (password.toString().trim().isEmpty()) {
            securityType = WifiNetworkInfo.SecurityType.OPEN;
        } else if (securityType == WifiNetworkInfo.SecurityType.OPEN) {
            securityType = WifiNetworkInfo.SecurityType.WPA_2;
        }
        showCurrentSecurityType();
        // The name is not trimmed. "a" gives false, while "ab" or two spaces give true.
        return name.length() > 1;
    }

    private void showCurrentSecurityType() {
        getViewState().fillCurrentSecurityType(securityType.getUserText());
    }

    public void bindTextViews(TextInputEditText mWiFiNameInput, TextInputEditText mWiFiPasswordInput) {
        // RxTextView emits the field's current text on subscription, and skip(1) drops that first
        // name value.
        nameChanges = RxTextView.textChanges(mWiFiNameInput).skip(1).toFlowable(BackpressureStrategy.LATEST);
        passwordChanges = RxTextView.textChanges((mWiFiPasswordInput)).toFlowable(BackpressureStrategy.LATEST);
        subscribeToInputs();
    }

    public void goNext() {
        // The same wifiNetworkInfo instance goes to the config and to the view.
        createLocationConfig.setSelectedWifi(wifiNetworkInfo);
        getViewState().changeWifi(wifiNetworkInfo);
        getViewState().close();
    }

    public void isFreeWiFiClicked() {
        // The name was already stored by nextClicked before the free Wi-Fi dialog opened, so only
        // the password and the type are filled in here.
        securityType = WifiNetworkInfo.SecurityType.OPEN;
        getViewState().clearPasswordField();
        wifiNetworkInfo.setPassword("");
        wifiNetworkInfo.setSecurityType(securityType);
        goNext();

    }

    public void nextClicked(String wifiName, String wiFiPassword) {
        wifiNetworkInfo.setName(wifiName);
        // Whitespace-only passwords count as empty. The name is saved first so that
        // isFreeWiFiClicked can finish without it.
        if (wiFiPassword.trim().isEmpty()) {
            getViewState().showIsFreeWiFiDialog();
        } else {
            // The password is stored untrimmed, exactly as typed.
            wifiNetworkInfo.setPassword(wiFiPassword);
            wifiNetworkInfo.setSecurityType(securityType);
            goNext();
        }
    }

    @Override
    public void onDestroy() {
        // The disposable is null if bindTextViews was never called.
        if (textChangesDisposable != null && !textChangesDisposable.isDisposed())
            textChangesDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Shows the default type on first attach, before any text emission runs validateInputs.
        showCurrentSecurityType();
    }

    public void securityTypeClicked() {
        getViewState().showSecurityTypesDialog(securityType.toCode());
    }

    public void securityTypeSelected(int securityCode) {
        // The dialog's code is turned back into a type. A blank password later sends it back to
        // OPEN through validateInputs.
        securityType = WifiNetworkInfo.SecurityType.getByCode(securityCode);
        getViewState().fillCurrentSecurityType(securityType.getUserText());
    }

    public void withoutPasswordChecked(boolean checked) {
        getViewState().clearPasswordField();
        getViewState().setEnablingOfPasswordField(!checked);
        // Ticking the checkbox empties the stored password and forces OPEN. Unticking it always
        // goes back to WPA_2, even if a different type was chosen before.
        if (checked) {
            wifiNetworkInfo.setPassword("");
            securityType = WifiNetworkInfo.SecurityType.OPEN;
        } else {
            securityType = WifiNetworkInfo.SecurityType.WPA_2;
        }
        showCurrentSecurityType();
        // The password field's hint changes to match the checkbox state.
        getViewState().setPasswordFieldHintText(checked ?
                R.string.wizard_new_init_wi_fi_without_password_hint : R.string.wizard_new_init_wi_fi_password_hint);
    }
}
