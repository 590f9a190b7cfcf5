/*
 * Supplies BleConnectionManagers built from an Android Context and an RxBleClient. get() resolves
 * the Context first, then the client, and passes both to ManagerModule.provideConnectionManagers
 * through the static provide method. The same RxBleClient type feeds the scanning-manager factory,
 * so the client's scope decides whether scanning and connections share one client.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.milelia.magicair.migratemvp.model.manager.BleConnectionManagers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ManagerModule_ProvideConnectionManagersFactory implements Factory<BleConnectionManagers> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxBleClient> clientProvider;

  public ManagerModule_ProvideConnectionManagersFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<RxBleClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BleConnectionManagers get() {
    // Order matters only for side effects: contextProvider.get() runs before clientProvider.get(),
    // and both run again on every call.
    return provideConnectionManagers(module, contextProvider.get(), clientProvider.get());
  }

  public static ManagerModule_ProvideConnectionManagersFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<RxBleClient> clientProvider) {
    return new ManagerModule_ProvideConnectionManagersFactory(module, contextProvider, clientProvider);
  }

  /**
   * A null from provideConnectionManagers(...) becomes a NullPointerException rather than an injected
   * null.
   */
  public static BleConnectionManagers provideConnectionManagers(ManagerModule instance,
      Context context, RxBleClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionManagers(context, client));
  }
}
