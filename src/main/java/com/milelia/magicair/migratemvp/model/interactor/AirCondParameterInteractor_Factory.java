/*
 * Dagger factory that creates AirCondParameterInteractor from a single repository provider.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.AirCondModeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AirCondParameterInteractor_Factory
    implements Factory<AirCondParameterInteractor> {
  private final Provider<AirCondModeRepository> airCondModeRepositoryProvider;

  public AirCondParameterInteractor_Factory(
      Provider<AirCondModeRepository> airCondModeRepositoryProvider) {
    this.airCondModeRepositoryProvider = airCondModeRepositoryProvider;
  }

  @Override
  public AirCondParameterInteractor get() {
    // Each call builds a new interactor, and each such construction enables the repository and
    // subscribes to it again.
    return newInstance(airCondModeRepositoryProvider.get());
  }

  public static AirCondParameterInteractor_Factory create(
      Provider<AirCondModeRepository> airCondModeRepositoryProvider) {
    return new AirCondParameterInteractor_Factory(airCondModeRepositoryProvider);
  }

  /**
   * Lets callers construct the interactor with a repository already in hand.
   */
  public static AirCondParameterInteractor newInstance(
      AirCondModeRepository airCondModeRepository) {
    return new AirCondParameterInteractor(airCondModeRepository);
  }
}
