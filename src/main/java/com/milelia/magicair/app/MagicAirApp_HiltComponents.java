/*
 * Declares the Hilt component tree that Dagger turns into the app's injectors. SingletonC is the
 * root, and each nested module below exists only to register one subcomponent through its
 * subcomponents attribute. These links chain SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. A scope annotation on a component makes bindings with that same scope
 * single per component instance, and the entry-point interfaces let Hilt's component managers
 * fetch the builder for the next level down.
 */
package com.milelia.magicair.app;

import com.milelia.magicair.di.module.ApiModule;
import com.milelia.magicair.di.module.BleModule;
import com.milelia.magicair.di.module.ContextModule;
import com.milelia.magicair.di.module.ManagerModule;
import com.milelia.magicair.di.module.NetworkApi;
import com.milelia.magicair.di.module.RepositoryModule;
import com.milelia.magicair.di.module.ResourceProviderModule;
import com.milelia.magicair.di.module.StorageModule;
import com.milelia.magicair_v2.di.IqDeviceModule;
import com.milelia.magicair_v2.di.ModelsModule;
import com.milelia.magicair_v2.di.NetworkModule;
import com.milelia.magicair_v2.ui.activities.IqDeviceActivity_GeneratedInjector;
import com.milelia.magicair_v2.ui.fragments.iq_device.BaseIqDeviceFragment_GeneratedInjector;
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDeviceControlFragment_GeneratedInjector;
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDevicePresetFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module declarations.
 */
public final class MagicAirApp_HiltComponents {
  /**
   * Private, so the holder class itself cannot be instantiated.
   */
  private MagicAirApp_HiltComponents() {
  }

  /**
   * Outlives activity configuration changes; ActivityModule and ViewModelModule make ActivityC and
   * ViewModelC its children, so both can see activity-retained bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityModule.class,
          ViewModelModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Created per activity. It installs IqDeviceModule's bindings at this level, the
   * IqDeviceActivity injector interface adds members injection for that activity, and
   * FragmentModule and ViewModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          IqDeviceModule.class,
          FragmentModule.class,
          ViewModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      ActivityComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      IqDeviceActivity_GeneratedInjector,
      GeneratedComponent {
    // Redeclared here so Dagger binds the set of Hilt view-model keys, which the activity's
    // view-model factory checks to tell Hilt-provided view models from plain ones.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Exposes the builder the factory uses to create a fresh ViewModelC for each Hilt view model
    // it constructs.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * One per fragment. The three injector interfaces give members injection to the IqDevice
   * fragments, and ViewWithFragmentModule makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseIqDeviceFragment_GeneratedInjector,
      IqDeviceControlFragment_GeneratedInjector,
      IqDevicePresetFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      FragmentComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * For views built with a fragment's context, so they can reach fragment-level bindings; no
   * modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract static interface ViewWithFragmentModule {
  }

  /**
   * Registers FragmentC as a child of ActivityC, which lists this module.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract static interface FragmentModule {
  }

  /**
   * For views attached to an activity without a fragment; reachable through ViewModule on
   * ActivityC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Registers ViewC under ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract static interface ViewModule {
  }

  /**
   * Registers ActivityC under ActivityRetainedC, which lists this module.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract static interface ActivityModule {
  }

  /**
   * One per Hilt view model; its module supplies the map of view-model providers that
   * HiltViewModelFactory reads through the factories entry point.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Registers ViewModelC under ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract static interface ViewModelModule {
  }

  /**
   * Listed by SingletonC so that ActivityRetainedC becomes its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract static interface ActivityRetainedModule {
  }

  /**
   * One per service; no modules are installed at this level.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Registers ServiceC under SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract static interface ServiceModule {
  }

  @Singleton
  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          BleModule.class,
          ContextModule.class,
          ActivityRetainedModule.class,
          ServiceModule.class,
          ManagerModule.class,
          ModelsModule.class,
          NetworkApi.class,
          NetworkModule.class,
          RepositoryModule.class,
          ResourceProviderModule.class,
          StorageModule.class
      }
  )
  public abstract static class SingletonC implements MagicAirApp_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }
}
