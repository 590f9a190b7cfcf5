/*
 * Fills IrModuleConnectedPresenter's two @Inject fields from javax.inject Providers. injectMembers
 * takes one instance from each provider at call time and writes it through the static helpers. The
 * helpers are public and static, so they can assign a field without an injector object. The target
 * fields are package-private, so this class must stay in the presenter's package.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.OwnDevicesInteractor;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IrModuleConnectedPresenter_MembersInjector
        implements MembersInjector<IrModuleConnectedPresenter> {
    /**
     * Each Provider is queried on every injectMembers call, not when the injector is constructed.
     */
    private final Provider<OwnDevicesInteractor> ownDevicesInteractorProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    public IrModuleConnectedPresenter_MembersInjector(
            Provider<OwnDevicesInteractor> ownDevicesInteractorProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        this.ownDevicesInteractorProvider = ownDevicesInteractorProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    /**
     * Factory with the same arguments as the constructor, for callers that hold only the
     * MembersInjector interface.
     */
    public static MembersInjector<IrModuleConnectedPresenter> create(
            Provider<OwnDevicesInteractor> ownDevicesInteractorProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        return new IrModuleConnectedPresenter_MembersInjector(
                ownDevicesInteractorProvider, resourceProviderProvider);
    }

    @Override
    public void injectMembers(IrModuleConnectedPresenter instance) {
        // The interactor is written first and the resource provider second. Whether get() returns
        // a shared or a new instance depends on how each binding is scoped.
        injectOwnDevicesInteractor(instance, ownDevicesInteractorProvider.get());
        injectResourceProvider(instance, resourceProviderProvider.get());
    }

    /**
     * Records the fully qualified field that this helper assigns.
     */
    @InjectedFieldSignature(
            "com.milelia.magicair.migratemvp.presentation.presenter.IrModuleConnectedPresenter"
                    + ".ownDevicesInteractor")
    public static void injectOwnDevicesInteractor(
            IrModuleConnectedPresenter instance, OwnDevicesInteractor ownDevicesInteractor) {
        instance.ownDevicesInteractor = ownDevicesInteractor;
    }

    @InjectedFieldSignature(
            "com.milelia.magicair.migratemvp.presentation.presenter.IrModuleConnectedPresenter"
                    + ".resourceProvider")
    public static void injectResourceProvider(
            IrModuleConnectedPresenter instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
