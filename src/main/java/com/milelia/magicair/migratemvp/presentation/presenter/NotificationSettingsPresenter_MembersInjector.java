/*
 * Fills the four @Inject fields of NotificationSettingsPresenter from providers. The constructor,
 * or create, stores one provider per field. injectMembers then takes a value from each provider
 * and assigns it through a static per-field setter that writes the package-private field directly,
 * which requires this class to be in the presenter's package. Values are fetched at injection
 * time, so the providers decide whether instances are shared or new.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;

import com.milelia.magicair.migratemvp.model.interactor.FilterEmptyRemindInteractor;
import com.milelia.magicair.session.SessionHolder;
import com.milelia.magicair_v2.mvp.models.account.AccountModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsPresenter_MembersInjector implements MembersInjector<NotificationSettingsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FilterEmptyRemindInteractor> filterEmptyRemindInteractorProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  private final Provider<AccountModel> accountModelProvider;

  // Only the providers are kept here; no value is fetched until injectMembers runs.
  public NotificationSettingsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<FilterEmptyRemindInteractor> filterEmptyRemindInteractorProvider,
      Provider<SessionHolder> sessionHolderProvider, Provider<AccountModel> accountModelProvider) {
    this.contextProvider = contextProvider;
    this.filterEmptyRemindInteractorProvider = filterEmptyRemindInteractorProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.accountModelProvider = accountModelProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<NotificationSettingsPresenter> create(
      Provider<Context> contextProvider,
      Provider<FilterEmptyRemindInteractor> filterEmptyRemindInteractorProvider,
      Provider<SessionHolder> sessionHolderProvider, Provider<AccountModel> accountModelProvider) {
    return new NotificationSettingsPresenter_MembersInjector(contextProvider,
        filterEmptyRemindInteractorProvider, sessionHolderProvider, accountModelProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsPresenter instance) {
    // Calls each provider's get() once per injectMembers call and sets the fields in declaration
    // order.
    injectContext(instance, contextProvider.get());
    injectFilterEmptyRemindInteractor(instance, filterEmptyRemindInteractorProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectAccountModel(instance, accountModelProvider.get());
  }

  // The annotation records the fully qualified presenter field that this setter writes.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter.context")
  public static void injectContext(NotificationSettingsPresenter instance, Context context) {
    // A plain field write with no check, so a null argument leaves the field null.
    instance.context = context;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter.filterEmptyRemindInteractor")
  public static void injectFilterEmptyRemindInteractor(NotificationSettingsPresenter instance,
      FilterEmptyRemindInteractor filterEmptyRemindInteractor) {
    instance.filterEmptyRemindInteractor = filterEmptyRemindInteractor;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter.sessionHolder")
  public static void injectSessionHolder(NotificationSettingsPresenter instance,
      SessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter.accountModel")
  public static void injectAccountModel(NotificationSettingsPresenter instance,
      AccountModel accountModel) {
    instance.accountModel = accountModel;
  }
}
