/*
 * Holds one process-wide DependencyManager that keeps the app's root Dagger component and three
 * child components built from it: the air-conditioner wizard, zone and preset components.
 * initAppComponent must run before any plus or create method or getString, since those all read
 * appComponent. The static getters return whatever field is current, so they give null before
 * creation and after a clear. Each plus method replaces the previous child component.
 * createPresetComponent may reuse the current one, and clearPresetComponent closes its change
 * interactor before dropping it.
 */
package com.milelia.magicair.di;

import android.content.Context;

import androidx.annotation.Nullable;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.di.component.AppComponent;
import com.milelia.magicair.di.component.DaggerAppComponent;
import com.milelia.magicair.di.component.PresetComponent;
import com.milelia.magicair.di.component.ZoneComponent;
import com.milelia.magicair.di.module.AirCondWizardModule;
import com.milelia.magicair.di.module.ContextModule;
import com.milelia.magicair.di.module.PresetModule;
import com.milelia.magicair.di.module.ResourceProviderModule;
import com.milelia.magicair.di.module.ZoneModule;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair_v2.di.NetworkModule;

public class DependencyManager {

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock in
     * get().
     */
    private static volatile DependencyManager instance;

    private DependencyManager() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists.
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static DependencyManager get() {
        if (instance == null) {
            synchronized (DependencyManager.class) {
                if (instance == null) {
                    instance = new DependencyManager();
                }
            }
        }

        return instance;
    }

    public static AppComponent getAppComponent() {
        return get().appComponent;
    }

    @Nullable
    public static AirCondWizardComponent getAirCondWizardComponent() {
        return get().airCondWizardComponent;
    }

    public static ZoneComponent getZoneComponent() {
        return get().zoneComponent;
    }

    public static PresetComponent getPresetComponent() {
        return get().presetComponent;
    }

    /**
     * Resolves a string resource through the Context held by the app component; throws
     * NullPointerException if no app component has been set yet.
     */
    public static String getString(int resId) {
        return get().appComponent.context().getString(resId);
    }

    //App Component
    private AppComponent appComponent;

    /**
     * Builds the root component from explicit module instances, so the graph supplies the Context
     * and ResourceProvider given here. Calling it again replaces the component, and any child
     * components created later come from the new one.
     */
    public void initAppComponent(Context context, ResourceProvider resourceProvider){
        appComponent = DaggerAppComponent.builder()
                .resourceProviderModule(new ResourceProviderModule(resourceProvider))
                .contextModule(new ContextModule(context))
                .networkModule(new NetworkModule())
                .build();
    }

    /**
     * Accepts an already built component instead of assembling one from modules; the child
     * components are then created from it.
     */
    public void initAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }


    //Air Conditioning Component
    private AirCondWizardComponent airCondWizardComponent;

    /**
     * Each call builds a new subcomponent, so presenters injected afterwards get the new
     * AirCondWizardInfo rather than the previous one.
     */
    public AirCondWizardComponent plusAirCondWizardComponent(AirCondWizardInfo airCondWizardInfo) {
        airCondWizardComponent = appComponent.airCondWizardComponent( new AirCondWizardModule(airCondWizardInfo) );
        return airCondWizardComponent;
    }

    public void clearAirCondWizardComponent() {
        airCondWizardComponent = null;
    }

    //Zone Component
    private ZoneComponent zoneComponent;

    public ZoneComponent plusZoneComponent(String zoneId) {
        zoneComponent = appComponent.zoneComponent( new ZoneModule(zoneId) );
        return zoneComponent;
    }

    public void clearZoneComponent() {
        zoneComponent = null;
    }

    //Preset Component
    private PresetComponent presetComponent;

    /**
     * Keeps the current component unless there is none, or a non-null preset differs by equals
     * from the one it was built with. Example: with a component built for preset A, a call with A
     * or with null returns that same component. A call with B closes A's interactor and builds a
     * new component for B with the given zone.
     */
    public PresetComponent createPresetComponent(Preset preset, Zone zone) {
        if (presetComponent == null || (preset != null && !preset.equals(presetComponent.preset()))) {
            clearPresetComponent();
            presetComponent = appComponent.presetComponent( new PresetModule(preset, zone) );
        }

        return presetComponent;
    }

    /**
     * The interactor obtained from the component is closed before the reference is dropped; with
     * no component, the call only sets the field to null.
     */
    public void clearPresetComponent() {
        if (presetComponent != null) {
            presetComponent.changePresetInteractor().close();
        }
        presetComponent = null;
    }

}
