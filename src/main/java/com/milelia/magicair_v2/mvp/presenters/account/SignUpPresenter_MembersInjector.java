/*
 * Fills SignUpPresenter's package-private accountModel field from a provider. injectMembers reads
 * the provider once per call. The static injectAccountModel assigns a given AccountModel directly.
 */
package com.milelia.magicair_v2.mvp.presenters.account;

import com.milelia.magicair_v2.mvp.models.account.AccountModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<AccountModel> accountModelProvider;

  public SignUpPresenter_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<SignUpPresenter> create(
      Provider<AccountModel> accountModelProvider) {
    return new SignUpPresenter_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // One provider read per injection; sharing across presenters follows the AccountModel binding.
    injectAccountModel(instance, accountModelProvider.get());
  }

  /**
   * The annotation names the exact field this method assigns.
   */
  @InjectedFieldSignature("com.milelia.magicair_v2.mvp.presenters.account.SignUpPresenter.accountModel")
  public static void injectAccountModel(SignUpPresenter instance, AccountModel accountModel) {
    // Writable from here because the field is package-private and both classes share a package.
    instance.accountModel = accountModel;
  }
}
