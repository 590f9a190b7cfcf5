/*
 * Fills RemoveAccountPresenter's package-private accountModel field from a provider. injectMembers
 * reads the provider once per call. The static injectAccountModel assigns a given AccountModel
 * directly.
 */
package com.milelia.magicair_v2.mvp.presenters.account;

import com.milelia.magicair_v2.mvp.models.account.AccountModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveAccountPresenter_MembersInjector implements MembersInjector<RemoveAccountPresenter> {
  private final Provider<AccountModel> accountModelProvider;

  public RemoveAccountPresenter_MembersInjector(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  public static MembersInjector<RemoveAccountPresenter> create(
      Provider<AccountModel> accountModelProvider) {
    return new RemoveAccountPresenter_MembersInjector(accountModelProvider);
  }

  @Override
  public void injectMembers(RemoveAccountPresenter instance) {
    // A fresh provider read per injection, so each presenter gets whatever the AccountModel
    // binding yields.
    injectAccountModel(instance, accountModelProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes.
   */
  @InjectedFieldSignature("com.milelia.magicair_v2.mvp.presenters.account.RemoveAccountPresenter.accountModel")
  public static void injectAccountModel(RemoveAccountPresenter instance,
      AccountModel accountModel) {
    // A direct field write works because the field is package-private and this class sits in the
    // presenter's package.
    instance.accountModel = accountModel;
  }
}
