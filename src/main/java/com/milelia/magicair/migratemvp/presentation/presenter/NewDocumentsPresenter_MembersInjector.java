/*
 * Fills NewDocumentsPresenter's single @Inject field, newDocumentsInteractor, from a Provider.
 * injectMembers takes one instance per call and writes it through the public static helper. The
 * field is package-private, so this class must stay in the presenter's package.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.NewDocumentsInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewDocumentsPresenter_MembersInjector
    implements MembersInjector<NewDocumentsPresenter> {
    private final Provider<NewDocumentsInteractor> newDocumentsInteractorProvider;

    public NewDocumentsPresenter_MembersInjector(
        Provider<NewDocumentsInteractor> newDocumentsInteractorProvider) {
        this.newDocumentsInteractorProvider = newDocumentsInteractorProvider;
    }

    /**
     * Factory with the same argument as the constructor.
     */
    public static MembersInjector<NewDocumentsPresenter> create(
        Provider<NewDocumentsInteractor> newDocumentsInteractorProvider) {
        return new NewDocumentsPresenter_MembersInjector(newDocumentsInteractorProvider);
    }

    @Override
    public void injectMembers(NewDocumentsPresenter instance) {
        // The interactor is fetched from the Provider on each call; its scope decides whether it
        // is shared.
        injectNewDocumentsInteractor(instance, newDocumentsInteractorProvider.get());
    }

    @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter"
        + ".NewDocumentsPresenter.newDocumentsInteractor")
    public static void injectNewDocumentsInteractor(NewDocumentsPresenter instance,
        NewDocumentsInteractor newDocumentsInteractor) {
        instance.newDocumentsInteractor = newDocumentsInteractor;
    }
}
