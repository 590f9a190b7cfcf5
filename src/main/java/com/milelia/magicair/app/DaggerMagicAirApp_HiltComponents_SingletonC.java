/*
 * Builds the Hilt dependency graph for MagicAirApp as nested components. The singleton component
 * owns the network stack, an activity-retained component creates activity components, and each
 * activity component creates fragment components that inject presenter providers into the IqDevice
 * fragments. Singleton objects are cached once per SingletonCImpl through DoubleCheck providers,
 * while activity-level objects are rebuilt on every request. SwitchingProvider maps an integer id
 * to one binding. The view, view-with-fragment, service and view-model components carry no
 * bindings here and only check their inputs.
 */
package com.milelia.magicair.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.di.module.NetworkApi;
import com.milelia.magicair.di.module.NetworkApi_ProvideGsonFactory;
import com.milelia.magicair_v2.data.network.NetworkFacade2;
import com.milelia.magicair_v2.data.network.api_services.AccountApi2;
import com.milelia.magicair_v2.data.network.api_services.DeviceApi;
import com.milelia.magicair_v2.data.network.api_services.TaskApi;
import com.milelia.magicair_v2.di.IqDeviceModule_Companion_ProvideDeviceShortInfoFactory;
import com.milelia.magicair_v2.di.IqDeviceModule_Companion_ProvideZoneIdFactory;
import com.milelia.magicair_v2.di.NetworkModule;
import com.milelia.magicair_v2.di.NetworkModule_ProvideAccountApi2Factory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideDeviceApiFactory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideNetworkFacade2Factory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideRetrofitFactory;
import com.milelia.magicair_v2.di.NetworkModule_ProvideTaskApiFactory;
import com.milelia.magicair_v2.mvp.models.device.DeviceModelProd;
import com.milelia.magicair_v2.mvp.models.device.DeviceUpdateQueuer;
import com.milelia.magicair_v2.mvp.models.device.RestTasker;
import com.milelia.magicair_v2.mvp.presenters.iq_device.IqDeviceControlPresenter;
import com.milelia.magicair_v2.mvp.presenters.iq_device.IqDevicePresetPresenter;
import com.milelia.magicair_v2.ui.activities.IqDeviceActivity;
import com.milelia.magicair_v2.ui.fragments.iq_device.BaseIqDeviceFragment;
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDeviceControlFragment;
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDeviceControlFragment_MembersInjector;
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDevicePresetFragment;
import com.milelia.magicair_v2.ui.fragments.iq_device.IqDevicePresetFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Hilt's singleton component for MagicAirApp, with the activity and fragment components that
 * IqDeviceActivity and its fragments inject from. Singletons live in SingletonCImpl; the device and
 * zone id come from the activity's intent through IqDeviceModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMagicAirApp_HiltComponents_SingletonC {
  // No instances; the graph is reached only through builder().
  private DaggerMagicAirApp_HiltComponents_SingletonC() {
  }

  // Set the modules on the returned Builder, then call build() once per graph.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances. Only ApplicationContextModule is required; build() creates the
  // other two if they are absent.
  public static final class Builder {
    /**
     * Needed for the application context that deviceModelProd passes to DeviceModelProd.
     */
    private ApplicationContextModule applicationContextModule;

    private NetworkApi networkApi;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Dagger's checkNotNull rejects a null argument here rather than deferring the failure to
     * build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fails when applicationContextModule was never set, then fills in defaults, so a caller may
     * omit networkApi and networkModule.
     */
    public MagicAirApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are created here and not in the setters, so a module the caller supplied is kept
      // as given.
      if (networkApi == null) {
        this.networkApi = new NetworkApi();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Every build returns a new SingletonCImpl, so calling it twice yields two separate sets of
      // singletons.
      return new SingletonCImpl(applicationContextModule, networkApi, networkModule);
    }
  }

  // Takes no inputs. Each build makes a new retained component that shares the singleton.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MagicAirApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // The activity must be supplied before build(). The activity component keeps it for the
  // IqDeviceModule factory calls.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MagicAirApp_HiltComponents.ActivityC build() {
      // Fails when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // The fragment is required and checked, but FragmentCImpl keeps only the activity component,
  // which holds every binding the fragments use.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MagicAirApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityCImpl);
    }
  }

  // The view is checked for presence and then dropped; the component returned declares no members
  // of its own.
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MagicAirApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new MagicAirApp_HiltComponents.ViewWithFragmentC() {
      };
    }
  }

  // Same as ViewWithFragmentCBuilder: the view must be set, but nothing keeps it.
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MagicAirApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new MagicAirApp_HiltComponents.ViewC() {
      };
    }
  }

  // Both SavedStateHandle and ViewModelLifecycle must be set before build(); neither is stored in
  // the component returned.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MagicAirApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // No view model is annotated for Hilt, so the map is empty.
      return new MagicAirApp_HiltComponents.ViewModelC() {
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          return Collections.<String, Provider<ViewModel>>emptyMap();
        }
      };
    }
  }

  // The service must be set, but the component returned keeps nothing from it.
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MagicAirApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new MagicAirApp_HiltComponents.ServiceC() {
      };
    }
  }

  /**
   * The fragments get presenter providers: each get() builds a new presenter from the activity's
   * device (and, for control, a new DeviceModelProd).
   */
  private static final class FragmentCImpl extends MagicAirApp_HiltComponents.FragmentC {
    /**
     * The only state a fragment component needs; both presenter providers live on it.
     */
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * BaseIqDeviceFragment receives no members from this component.
     */
    @Override
    public void injectBaseIqDeviceFragment(BaseIqDeviceFragment baseIqDeviceFragment) {
    }

    @Override
    public void injectIqDeviceControlFragment(IqDeviceControlFragment iqDeviceControlFragment) {
      // The provider itself is injected, not a presenter. Building waits until the fragment calls
      // get(), and every call runs iqDeviceControlPresenter again.
      IqDeviceControlFragment_MembersInjector.injectPresenterFactory(iqDeviceControlFragment, activityCImpl.iqDeviceControlPresenterProvider);
    }

    @Override
    public void injectIqDevicePresetFragment(IqDevicePresetFragment iqDevicePresetFragment) {
      // Same as the control fragment, using the preset presenter provider.
      IqDevicePresetFragment_MembersInjector.injectPresenterFactory(iqDevicePresetFragment, activityCImpl.iqDevicePresetPresenterProvider);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment and its activity use the same empty view-model
      // key set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on every call; nothing is cached.
      return new ViewWithFragmentCBuilder();
    }
  }

  // Holds the activity so the device bindings can read it. None of its bindings is cached, so each
  // request builds new objects.
  private static final class ActivityCImpl extends MagicAirApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final Activity activity;

    /**
     * Method references, so each get() re-runs the factory method below instead of returning a
     * stored presenter.
     */
    private final Provider<IqDeviceControlPresenter> iqDeviceControlPresenterProvider = this::iqDeviceControlPresenter;

    private final Provider<IqDevicePresetPresenter> iqDevicePresetPresenterProvider = this::iqDevicePresetPresenter;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activity = activity;
    }

    /**
     * Asks the activity for the device info on every call, with no caching.
     */
    private DeviceShortInfo deviceShortInfo() {
      return IqDeviceModule_Companion_ProvideDeviceShortInfoFactory.provideDeviceShortInfo(activity);
    }

    /**
     * The NetworkFacade2 is the cached singleton, so the model, the queuer and the RestTasker all
     * get the same instance, while the queuer and tasker themselves are new on each call.
     * deviceShortInfo is called twice here, once for the queuer and once for the model.
     */
    private DeviceModelProd deviceModelProd() {
      NetworkFacade2 networkFacade = singletonCImpl.networkFacade2Provider.get();
      return new DeviceModelProd(networkFacade,
          new DeviceUpdateQueuer(networkFacade, new RestTasker(networkFacade), deviceShortInfo()),
          deviceShortInfo(),
          IqDeviceModule_Companion_ProvideZoneIdFactory.provideZoneId(activity),
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private IqDeviceControlPresenter iqDeviceControlPresenter() {
      // One control presenter costs three deviceShortInfo calls: two inside deviceModelProd and
      // one here.
      return new IqDeviceControlPresenter(deviceModelProd(), deviceShortInfo());
    }

    private IqDevicePresetPresenter iqDevicePresetPresenter() {
      // Needs only the device info and touches no network object.
      return new IqDevicePresetPresenter(deviceShortInfo());
    }

    /**
     * IqDeviceActivity receives no members from this component.
     */
    @Override
    public void injectIqDeviceActivity(IqDeviceActivity iqDeviceActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Built fresh on every call from the empty key set and a new ViewModelCBuilder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder());
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Kept empty to match the empty map that ViewModelCBuilder's components return.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component so the fragments it builds can reach the presenter providers.
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // Sits between the singleton and the activity components; its only binding of its own is the
  // retained lifecycle.
  private static final class ActivityRetainedCImpl extends MagicAirApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * DoubleCheck caches the first result, so getActivityRetainedLifecycle returns one lifecycle
     * for the life of this component.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a builder that links a new activity component to this component and to the
      // shared singleton.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * The v2 network objects are singletons: one Retrofit and one NetworkFacade2 per component.
   */
  private static final class SingletonCImpl extends MagicAirApp_HiltComponents.SingletonC {
    /**
     * Read by ActivityCImpl.deviceModelProd to obtain the application context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final Provider<Gson> gsonProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<AccountApi2> accountApi2Provider;

    private final Provider<DeviceApi> deviceApiProvider;

    private final Provider<TaskApi> taskApiProvider;

    private final Provider<NetworkFacade2> networkFacade2Provider;

    /**
     * The module instances that SwitchingProvider's cases pass to their factories.
     */
    private final NetworkApi networkApi;

    private final NetworkModule networkModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkApi networkApiParam, NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkApi = networkApiParam;
      this.networkModule = networkModuleParam;
      // The modules are stored before the providers are created. DoubleCheck resolves a provider
      // only on its first get(), so no network object exists until one is requested. Each id here
      // must match its case in SwitchingProvider.get; a mismatch returns the wrong type or throws
      // AssertionError.
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 0));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 1));
      this.accountApi2Provider = DoubleCheck.provider(new SwitchingProvider<AccountApi2>(this, 2));
      this.deviceApiProvider = DoubleCheck.provider(new SwitchingProvider<DeviceApi>(this, 3));
      this.taskApiProvider = DoubleCheck.provider(new SwitchingProvider<TaskApi>(this, 4));
      // Dependencies follow the ids: NetworkFacade2 (5) needs the three APIs (2 to 4), which need
      // Retrofit (1), which needs Gson (0). The first get() on 5 therefore builds the whole chain
      // once, and later calls reuse every cached object.
      this.networkFacade2Provider = DoubleCheck.provider(new SwitchingProvider<NetworkFacade2>(this, 5));
    }

    /**
     * MagicAirApp receives no members from this component.
     */
    @Override
    public void injectMagicAirApp(MagicAirApp magicAirApp) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * One class stands in for six providers, with the id choosing which factory runs. Every
     * instance is wrapped in DoubleCheck in the constructor above, so each case's result is kept
     * after its first run.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The cast to T in each case relies on the constructor pairing every id with the matching
        // type parameter.
        switch (id) {
          case 0: // com.google.gson.Gson 
          return (T) NetworkApi_ProvideGsonFactory.provideGson(singletonCImpl.networkApi);

          case 1: // retrofit2.Retrofit 
          // Takes Gson from the cached provider, so Retrofit always uses the single Gson of this
          // component.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.gsonProvider.get());

          case 2: // com.milelia.magicair_v2.data.network.api_services.AccountApi2 
          // AccountApi2, DeviceApi and TaskApi are all created from the one cached Retrofit.
          return (T) NetworkModule_ProvideAccountApi2Factory.provideAccountApi2(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 3: // com.milelia.magicair_v2.data.network.api_services.DeviceApi 
          return (T) NetworkModule_ProvideDeviceApiFactory.provideDeviceApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 4: // com.milelia.magicair_v2.data.network.api_services.TaskApi 
          return (T) NetworkModule_ProvideTaskApiFactory.provideTaskApi(singletonCImpl.networkModule, singletonCImpl.retrofitProvider.get());

          case 5: // com.milelia.magicair_v2.data.network.NetworkFacade2 
          // The facade receives the three cached API objects, so every user of NetworkFacade2
          // shares them.
          return (T) NetworkModule_ProvideNetworkFacade2Factory.provideNetworkFacade2(singletonCImpl.networkModule, singletonCImpl.accountApi2Provider.get(), singletonCImpl.deviceApiProvider.get(), singletonCImpl.taskApiProvider.get());

          // Not reachable while the ids in the constructor match these cases; an unknown id stops
          // with AssertionError instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
