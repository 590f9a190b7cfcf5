/*
 * Presenter for the screen where an email address awaits confirmation. init stores the email and
 * whether going back should open sign-in. userClickSendAgainButton asks the account API to send a
 * confirmation email on the io scheduler, then shows progress and a notification or an error on
 * the main thread. convertServerError replaces server errors with fixed failure title and message
 * strings. A new send and onDestroy both unsubscribe the earlier send, so its callbacks stop.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.account.EmailConfirmationRequest;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.view.EmailConfirmationMvpView;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.utils.SecurityTokenUtils;

import moxy.InjectViewState;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@InjectViewState
public class EmailConfirmationPresenter extends RxPresenter<EmailConfirmationMvpView> {

  private String email;
  private boolean showSignIn;

  private Subscription sendSubscription;

  @Override
  protected MagicAirApiException convertServerError(ApiException e) {
    String title =
        MagicAirApp.getInstance().getStringByResId(R.string.send_email_confirmation_fail_title);
    String message =
        MagicAirApp.getInstance().getStringByResId(R.string.send_email_confirmation_fail);

    return new MagicAirApiException(title, message, ApiException.Kind.SERVER);
  }

  private Void requestConfirmation() throws Exception {
    // Sends the email set by init together with a timestamp and a security token from
    // SecurityTokenUtils; init must run first, or email is null.
    return getNetworkFacade().getMagicAirBaseApi().getAccountApi()
        .requestConfirmation(new EmailConfirmationRequest(this.email),
            SecurityTokenUtils.timestamp(), SecurityTokenUtils.generateSecurityToken());
  }

  private void sendConfirmation() {
    // Unsubscribing first means a repeated tap drops the earlier request's callbacks instead of
    // handling both.
    unsubscribe(this.sendSubscription);

    getViewState().showProgress();

    this.sendSubscription = Observable.fromCallable(this::requestConfirmation)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Void>() {
          @Override
          public void onCompleted() {
            getViewState().hideProgress();
            // The success notification is shown on completion, after progress is hidden.
            getViewState().showNotification(R.string.email_confirmation_sent);
          }

          @Override
          public void onError(Throwable e) {
            getViewState().hideProgress();
            getViewState().showError(toMagicAirApiException(e));
          }

          @Override
          public void onNext(Void aVoid) {

          }
        });
  }

  //*****************************************************************************************
  //  LIFE CYCLE
  //*****************************************************************************************

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Stops a pending send from calling the view after the presenter is destroyed.
    unsubscribe(this.sendSubscription);
  }

  //*****************************************************************************************
  //  PUBLIC INTERFACE
  //*****************************************************************************************

  /**
   * Init params.
   *
   * @param email email to confirm
   * @param showSignIn if true, going back opens the sign in screen
   */
  public void init(String email, boolean showSignIn) {
    this.email = email;
    this.showSignIn = showSignIn;
  }

  /**
   * Call when user pressed to back to sign in button.
   */
  public void userClickBackToSignInButton() {
    if (this.showSignIn) {
      getViewState().openSignInScreen(this.email);
    } else {
      getViewState().close();
    }
  }

  /**
   * Call when user press to send again button.
   */
  public void userClickSendAgainButton() {
    sendConfirmation();
  }
}
