/*
 * Shows the zone-mode settings of the preset being added by inflating a settings layout into the
 * row and driving two plugins from it. fillView recomputes the child id from the current preset
 * between destroying and recreating the MVP delegate, then binds the preset's zone settings. Later
 * updates from ZonePresetPresenter arrive through zoneModeSettingsChanged. The inner
 * ZoneSettingsHolder is cached in the row view's tag and reused, so each bind first hands it the
 * current presenter and preset and then lets it decide which plugin is visible.
 */
package com.milelia.magicair.ui.adapters.preset;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresetPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ZonePresetView;
import com.milelia.magicair.ui.adapters.BaseRecyclerAdapter;
import com.milelia.magicair.ui.adapters.MvpViewHolder;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.home.PluginViewHolder;
import com.milelia.magicair.ui.adapters.plugins.HolderPlugin;
import com.milelia.magicair.ui.adapters.plugins.ZoneSettingPlugin;
import com.milelia.magicair.ui.adapters.preset.plugins.PresetAutoZonePlugin;
import com.milelia.magicair.ui.adapters.preset.plugins.PresetPollutionZonePlugin;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

public class ZoneHolder extends MvpViewHolder<AddPresetWrapper> implements ZonePresetView {
    /**
     * Computed on every bind from the current preset, so a recycled holder uses the key of its row.
     */
    String childId;
    Preset preset;

    @InjectPresenter
    ZonePresetPresenter zonePresetPresenter;

    private OnFaqClickListener faqClickListener;

    public ZoneHolder(ViewGroup viewGroup, BaseRecyclerAdapter<?, ?> adapter, MvpDelegate<?> parentDelegate, OnFaqClickListener faqClickListener) {
        super(R.layout.item_add_preset_zone, viewGroup, adapter, parentDelegate);
        this.faqClickListener = faqClickListener;
    }

    @Override
    protected void bindView(View convertView) {

    }

    public void setPreset(Preset preset) {
        this.preset = preset;
    }

    @Override
    public void fillView(AddPresetWrapper viewModel, int position) {
        destroyMvpDelegate();
        preset = viewModel.getCurrentPreset();
        {
            // A zone's GUID takes priority, then the preset id. A preset with neither is keyed as
            // newPreset, so a zone preset and an unsaved one get different keys.
            childId = preset.getZone() != null ? preset.getZone().getGuid() : preset.getId() == null ? "newPreset" : preset.getId();
        }
        createMvpDelegate();
        bindZoneSettings(preset.getZoneModeSettings());
    }

    private int getLayoutRes() {
        return R.layout.layout_device_co2_mb;
    }

    private void bindZoneSettings(ZoneModeSettings zoneModeSettings) {
        // The tag is null only the first time this row view is bound. Later binds reuse the same
        // plugins instead of inflating again.
        ZoneSettingsHolder zoneSettingsHolder = (ZoneSettingsHolder) itemView.getTag();
        if (zoneSettingsHolder == null) {
            // With attachToRoot true, inflate returns itemView, so the plugins search the whole
            // row. The preset is replaced with the current one on every bind.
            zoneSettingsHolder = new ZoneSettingsHolder(LayoutInflater.from(getContext()).inflate(getLayoutRes(), (ViewGroup) itemView, true), preset);
            itemView.setTag(zoneSettingsHolder);
        }
        // Rebinding recreated the delegate, so the presenter field may now hold a different
        // instance. The plugins were given the earlier one at construction and need the current
        // one.
        zoneSettingsHolder.setZonePresetPresenter(zonePresetPresenter);
        zoneSettingsHolder.preset = preset;
        zoneSettingsHolder.bind(zoneModeSettings);
    }

    @Override
    public String getMvpChildId() {
        return childId;
    }

    @Override
    public void zoneModeSettingsChanged(ZoneModeSettings settings) {
        bindZoneSettings(settings);
    }

    public class ZoneSettingsHolder extends PluginViewHolder<ZoneModeSettings, HolderPlugin<ZoneModeSettings>> {

        private Preset preset;

        private PresetAutoZonePlugin autoZonePlugin;
        private PresetPollutionZonePlugin pollutionZonePlugin;

        public ZoneSettingsHolder(View view, Preset preset) {
            super(view);
            this.preset = preset;

            // Here zonePresetPresenter is the outer holder's field as it is at construction time.
            // setZonePresetPresenter replaces it on every later bind.
            autoZonePlugin = new PresetAutoZonePlugin(view, zonePresetPresenter, getFaqClickListener());
            addPlugin(autoZonePlugin);

            pollutionZonePlugin = new PresetPollutionZonePlugin(view, zonePresetPresenter, getFaqClickListener());
            addPlugin(pollutionZonePlugin);
        }

        private void setPluginVisible(ZoneSettingPlugin zonePlugin, boolean visible) {
            if (zonePlugin != null) {
                zonePlugin.setVisible(visible);
            }
        }

        public void setZonePresetPresenter(ZonePresetPresenter zonePresetPresenter) {
            autoZonePlugin.setZonePresetPresenter(zonePresetPresenter);
            pollutionZonePlugin.setZonePresetPresenter(zonePresetPresenter);
        }

        @Override
        public void bind(ZoneModeSettings settings) {
            super.bind(settings);

            // The auto plugin is shown whenever the preset supports auto mode. The pollution
            // plugin is shown only when the zone is also currently in AUTO. settings must be
            // non-null because its current state is read.
            setPluginVisible(autoZonePlugin, preset.isAutoModeSupported());

            boolean autoModeSelected = settings.getCurrentState() == ZoneModeSettings.ZoneState.AUTO && preset.isAutoModeSupported();
            setPluginVisible(pollutionZonePlugin, autoModeSelected);
        }
    }

    OnFaqClickListener getFaqClickListener() {
        return faqClickListener;
    }
}
