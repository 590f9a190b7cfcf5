/*
 * Binds a zone's average temperature, humidity and CO2 readings to three circular gauges with
 * text. Beneath them sits a settings panel that switches the zone between manual and auto mode and
 * sets the auto-mode CO2 limit. bind fills the gauges, then creates or reuses the nested
 * SensorsSettingsView stored in the settings container's tag, and finally enables the block or
 * greys it out and collapses the item through ParentAdapter. Edits in the panel are written into
 * the Zone, pushed to ParentAdapter.updateZone through ZoneUpdateListener, and sent to
 * ChangeZoneSettingsManager by a one-second-tick timer that restarts on each new edit.
 */
package com.milelia.magicair.ui.adapters.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.location.UpdateStatus;
import com.milelia.magicair.data.zone.SensorsAverageData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;
import com.milelia.magicair.network.services.ChangeZoneSettingsManager;
import com.milelia.magicair.network.services.ZoneProcessingSettings;
import com.milelia.magicair.network.services.ZoneProcessingSettings.ChangedParameter;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;
import com.milelia.magicair.ui.adapters.plugins.HolderPlugin;
import com.milelia.magicair.ui.views.CircleProgressView;
import com.milelia.magicair.utils.MathUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SensorsHolder extends ZoneAdapter.ZoneViewHolder<SensorsAverageData> {

    private CircleProgressView temperatureProgress, humidityProgress, pollutionProgress;
    private TextView temperatureText, humidityText, pollutionText;
    private OnFaqClickListener faqListener;
    private ParentAdapter parentAdapter;
    /**
     * sensorAverageRoot is the block of gauges that is enabled or disabled. transparentBlock is an
     * overlay that only the last branch of bind makes visible.
     */
    private View sensorAverageRoot;
    private View transparentBlock;
    private ViewGroup settingsContainer;

    /**
     * faqListener and delegate are stored here and handed to the nested SensorsSettingsView when
     * bindSettingsView first creates it.
     */
    public SensorsHolder(LayoutInflater layoutInflater, ViewGroup parent, OnFaqClickListener faqListener, ParentAdapter delegate) {
        super(layoutInflater.inflate(R.layout.item_zone_list__sensors, parent, false));
        this.faqListener = faqListener;
        this.parentAdapter = delegate;
    }

    @Override
    protected void create(View view) {
        sensorAverageRoot = view.findViewById(R.id.cont_root_sensor_average);
        view.findViewById(R.id.cont_temperature);
        temperatureProgress = view.findViewById(R.id.progress_temperature);
        view.findViewById(R.id.cont_humidity);
        humidityProgress = view.findViewById(R.id.progress_humidity);
        view.findViewById(R.id.cont_pollution);
        pollutionProgress = view.findViewById(R.id.progress_pollution);

        temperatureText = view.findViewById(R.id.text_temperature);
        humidityText = view.findViewById(R.id.text_humidity);
        pollutionText = view.findViewById(R.id.text_pollution);

        transparentBlock = view.findViewById(R.id.lay_block_transparent);
        settingsContainer = view.findViewById(R.id.item_zone_list__sensors_settings_view);
    }

    @Override
    public void bind(SensorsAverageData item, Zone zone) {

        // A NaN reading is shown like a zone without active sensors: the gauge is set to zero and
        // the matching empty-value string is shown.
        SensorsAverageData.SingleSensorData sensorData = item.getSensorData();
        // The colour stops are set on every bind at fractions 0, 0.65, 0.9 and 1 of the gauge. The
        // last two share one colour, so the top tenth stays one shade.
        pollutionProgress.setColorPoints(
                new CircleProgressView.ColorPoint(0, 0xFF62E51D),
                new CircleProgressView.ColorPoint(0.65f, 0xFFF97A19),
                new CircleProgressView.ColorPoint(.9f, 0xFFFF522A),
                new CircleProgressView.ColorPoint(1.f, 0xFFFF522A)
        );
        float temperature = sensorData.getTemperature();
        float humidity = sensorData.getHumidity();
        float pollution = sensorData.getCo2();
        if (!Float.isNaN(temperature) && zone.hasActiveSensors()) {
            temperatureProgress.setProgress(temperature, true);
            // The text drops the fraction by casting, so 21.8 shows as 21, while the gauge
            // receives the unrounded float.
            temperatureText.setText(String.valueOf((int) temperature));
        } else {
            temperatureProgress.setProgress(0, true);
            temperatureText.setText(getContext().getString(R.string.temperature_empty));
        }
        if (!Float.isNaN(humidity) && zone.hasActiveSensors()) {
            // Humidity is passed on as a truncated int, and setHumidityValue also clamps it.
            setHumidityValue((int) humidity);
        } else {
            humidityProgress.setProgress(0, true);
            humidityText.setText(getContext().getString(R.string.humidity_empty));
        }
        if (!Float.isNaN(pollution) && zone.hasActiveSensors()) {
            pollutionProgress.setProgress(pollution, true);
            // The gauge gets the raw float, while the text shows the int-cast value after
            // MathUtils.round with 10.
            pollutionText.setText(String.valueOf(MathUtils.round((int) pollution, 10)));
        } else {
            pollutionProgress.setProgress(0, true);
            pollutionText.setText(getContext().getString(R.string.pollution_co2_empty));
        }

        // Called on every bind, including the empty-reading cases. The panel's visibility follows
        // hasActiveSensors.
        bindSettingsView(zone.getZoneModeSettings(), zone);

        // An update counts as in progress when its state is anything but NO and the updating
        // device is a MAGIC_BOX. SensorsSettingsView.bind uses the same test to decide whether the
        // mode switch is enabled.
        boolean isMagicBoxInProcessUpdating = zone.getUpdatingStatusOfLocation().getState() != UpdateStatus.State.NO && zone.getUpdatingStatusOfLocation().getDeviceType() == DeviceType.MAGIC_BOX;
        // There are three outcomes. During a base-station update the overlay is hidden, but the
        // block is disabled and the item collapsed. With active sensors and an online location the
        // block is enabled, and clickability and the click listener are left as they were.
        // Otherwise the overlay is shown, the block disabled and the item collapsed.
        if (isMagicBoxInProcessUpdating && zone.isContainBaseStation()) {
            transparentBlock.setVisibility(View.GONE);
            sensorAverageRoot.setClickable(false);
            sensorAverageRoot.setEnabled(false);
            sensorAverageRoot.setOnClickListener(null);
            parentAdapter.collapseItem(zone.getGuid());
        } else if (zone.hasActiveSensors() && zone.getConnectionStatusOfLocation().isOnline()) {
            transparentBlock.setVisibility(View.GONE);
            sensorAverageRoot.setEnabled(true);
        } else {
            transparentBlock.setVisibility(View.VISIBLE);
            sensorAverageRoot.setClickable(false);
            sensorAverageRoot.setEnabled(false);
            sensorAverageRoot.setOnClickListener(null);
            parentAdapter.collapseItem(zone.getGuid());
        }
    }

    /**
     * Clamps to 0..100 before display, so 130 shows 100 and -5 shows 0.
     */
    private void setHumidityValue(int humidity) {
        if (humidity > 100) {
            humidity = 100;
        }
        if (humidity < 0) {
            humidity = 0;
        }
        humidityProgress.setProgress(humidity, true);
        humidityText.setText(String.valueOf(humidity));
    }

    /**
     * The nested static view only sees this listener, which forwards each zone it reports to
     * ParentAdapter.updateZone.
     */
    private ZoneUpdateListener createZoneUpdateListener() {
        return zone -> notifyZoneUpdated(zone);
    }

    private void notifyZoneUpdated(Zone zone) {
        parentAdapter.updateZone(zone);
    }

    private void bindSettingsView(ZoneModeSettings zoneModeSettings, Zone zone) {
        settingsContainer.setVisibility(zone.hasActiveSensors() ? View.VISIBLE : View.GONE);
        // The settings view is cached in the container's tag, so its layout (inflated with
        // attachToRoot true into settingsContainer) is added once per container. Later binds reuse
        // it and only call bind.
        SensorsSettingsView holder = (SensorsSettingsView) settingsContainer.getTag();
        if (holder == null) {
            holder = new SensorsSettingsView(settingsContainer, parentAdapter.provideInflater(), faqListener, createZoneUpdateListener());
            settingsContainer.setTag(holder);
        }
        holder.bind(zone);
    }

    /**
     * Settings panel for one zone: a mode switch and, in auto mode, a CO2 limit seek bar. bind
     * runs any plugins in the PluginViewHolder list first and then applies the zone's settings.
     */
    public static class SensorsSettingsView extends PluginViewHolder<Zone, HolderPlugin<Zone>> {
        private ViewGroup modeContainer;
        private SwitchCompat modeSwitch;
        private View autoSettingsContainer;
        private ImageView autoModeFaqIcon;
        private ImageView co2FaqIcon;

        private SeekBar pollutionSeekBar;
        private TextView pollutionValueText;

        /**
         * These fields hold the last edit until the timer sends it. A later edit overwrites them,
         * so only the newest change of a quick burst is sent.
         */
        private Zone zone;
        private ZoneModeSettings modeSettings;
        private ZoneProcessingSettings.ChangedParameter changedParameter;

        /**
         * Number of one-second ticks since the last edit; every startPendingTimer call resets it
         * to 0.
         */
        private int elapsedTicks;

        private Timer refreshTimer;
        /**
         * Volatile because it is written both on the timer thread and on the thread that starts
         * the timer, so a finished timer lets the next edit start a new one.
         */
        private volatile boolean timerRunning;

        private OnFaqClickListener faqListener;
        private final ZoneUpdateListener zoneUpdateListener;

        protected SensorsSettingsView(ViewGroup parent, LayoutInflater inflater, OnFaqClickListener faqListener, final ZoneUpdateListener zoneUpdateListener) {
            // With attachToRoot true, inflate adds the layout to parent and returns parent itself,
            // so the lookups in create search the whole container.
            super(inflater.inflate(R.layout.sensors_expanded_view, parent, true));
            this.faqListener = faqListener;
            this.zoneUpdateListener = zoneUpdateListener;
        }

        @Override
        protected void create(View view) {
            // super.create builds the plugin list; without it, PluginViewHolder.bind would iterate
            // a null list.
            super.create(view);
            modeContainer = view.findViewById(R.id.sensors_expanded_view__mode_container);
            modeSwitch = view.findViewById(R.id.sensors_expanded_view__mode_switch);
            autoModeFaqIcon = view.findViewById(R.id.img_faq_auto_mode);
            co2FaqIcon = view.findViewById(R.id.img_faq_co_2_level);

            autoSettingsContainer = view.findViewById(R.id.sensors_expanded_view__settings_container);

            pollutionSeekBar = view.findViewById(R.id.sensors_expanded_view__pollution_seek_bar);
            view.findViewById(R.id.sensors_expanded_view__pollution_progress_bar);
            pollutionValueText = view.findViewById(R.id.sensors_expanded_view__pollution_value_text_view);

            co2FaqIcon.setOnClickListener(this::onCo2FaqClicked);
            autoModeFaqIcon.setOnClickListener(this::onAutoModeFaqClicked);
        }

        @Override
        public void bind(Zone zone) {
            super.bind(zone);
            // The listener is removed first so that setChecked calls made while applying settings
            // do not fire onModeChanged and start a send. It is attached again at the end of bind.
            modeSwitch.setOnCheckedChangeListener(null);

            boolean isMagicBoxInProcessUpdating = zone.getUpdatingStatusOfLocation().getState() != UpdateStatus.State.NO && zone.getUpdatingStatusOfLocation().getDeviceType() == DeviceType.MAGIC_BOX;
            if (isMagicBoxInProcessUpdating && zone.isContainBaseStation()) {
                modeSwitch.setEnabled(false);
            } else {
                modeSwitch.setEnabled(true);
            }

            ZoneModeSettings zoneModeSettings = zone.getZoneModeSettings();
            boolean hasPendingRequests = false;
            // Local edits win, and the zone's own settings are shown. Otherwise each pending
            // request for this zone's GUID reapplies only the parameter it changed, so a value
            // still being sent is not overwritten. The zone's full settings are applied only when
            // nothing is pending and updateInterfaceAllow is set; in any other case the controls
            // keep their current state.
            if (zoneModeSettings.isLocalChanges()) {
                applyAllParameters(zoneModeSettings);
                applyZoneState(zoneModeSettings, zone);
            } else {
                for (ZoneProcessingSettings pendingRequest : ChangeZoneSettingsManager.getInstance().getPendingRequests()) {
                    if (!TextUtils.equals(pendingRequest.getGuidZone(), zone.getGuid())) {
                        continue;
                    }
                    ChangedParameter parameter = pendingRequest.getChangedParameter();
                    ZoneModeSettings modeSettings = pendingRequest.getNewInitializedZoneSettings();
                    applyParameter(parameter, modeSettings);
                    applyZoneState(modeSettings, zone);
                    hasPendingRequests = true;
                }

                if (!hasPendingRequests && ChangeZoneSettingsManager.updateInterfaceAllow) {
                    applyAllParameters(zoneModeSettings);
                    applyZoneState(zoneModeSettings, zone);
                }
            }

            if (zone.isAutoModeSupported()) {
                modeContainer.setVisibility(View.VISIBLE);
            } else {
                modeContainer.setVisibility(View.GONE);
            }

            // The new listener captures this bind's settings and zone, so a toggle edits the
            // objects from the latest bind.
            modeSwitch.setOnCheckedChangeListener((compoundButton, checked) -> onModeChanged(zoneModeSettings, zone, compoundButton, checked));
        }

        private void hideSettings() {
            autoSettingsContainer.setVisibility(View.GONE);
        }

        protected void applyStateToPair(View sensorsValueText, final ProgressBar mProgressBar, boolean state) {
            sensorsValueText.setEnabled(!state);
            mProgressBar.setIndeterminate(true);
            mProgressBar.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Reached only for the AUTO state. It shows the settings when the zone supports auto mode,
         * sets the seek bar range, loads the stored CO2 limit and installs a listener that saves
         * on release.
         */
        private void setupAutoMode(ZoneModeSettings zoneModeSettings, Zone zone) {
            if (zone.isAutoModeSupported()) {
                autoSettingsContainer.setVisibility(View.VISIBLE);
            } else {
                autoSettingsContainer.setVisibility(View.GONE);
            }

            // (1500 - 550) / 50 = 19 steps, so the bar spans 550 to 1500 in steps of 50.
            pollutionSeekBar.setMax(toSeekBarProgress(1500));
            applyParameter(ChangedParameter.CO2, zoneModeSettings);
            pollutionSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only the label follows the drag; nothing is stored until the touch ends.
                    pollutionValueText.setText(String.valueOf(fromSeekBarProgress(progress)));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // On release the step is turned back into a CO2 value (step 5 gives 5 * 50 +
                    // 550 = 800). The value is stored as a local change, pushed to the list and
                    // queued as a CO2 change.
                    if (zoneModeSettings != null) {
                        zoneModeSettings.getAutoModeSettings().setMaxCo2(fromSeekBarProgress(seekBar.getProgress()));
                        zoneModeSettings.setLocalChanges(true);
                        zone.setZoneModeSettings(zoneModeSettings);
                        zoneUpdateListener.updateZoneInfo(zone);
                        beginPendingSync(zone, zoneModeSettings, ChangedParameter.CO2);
                        Analytics.reportEvent(R.string.analytics_co2_target_level);
                    }
                }
            });
        }

        private void beginPendingSync(Zone zone, ZoneModeSettings newModeSettings, ChangedParameter parameter) {
            this.zone = zone;
            modeSettings = newModeSettings;
            changedParameter = parameter;
            startPendingTimer(3);
        }

        /**
         * Integer division truncates, so 820 gives (820 - 550) / 50 = 5, which maps back to 800.
         */
        private int toSeekBarProgress(int co2Value) {
            return (co2Value - 550) / 50;
        }

        private int fromSeekBarProgress(int progress) {
            return progress * 50 + 550;
        }

        /**
         * Checked means AUTO and unchecked means MANUAL. The settings are marked local so the next
         * bind shows them instead of pending or server data, and a MODE change is queued.
         */
        private void onModeChanged(ZoneModeSettings zoneModeSettings, Zone zone, CompoundButton compoundButton, boolean checked) {
            zoneModeSettings.setCurrentState(checked ? ZoneModeSettings.ZoneState.AUTO : ZoneModeSettings.ZoneState.MANUAL);
            zoneModeSettings.setLocalChanges(true);
            zone.setZoneModeSettings(zoneModeSettings);
            zoneUpdateListener.updateZoneInfo(zone);
            beginPendingSync(zone, zoneModeSettings, ChangedParameter.MODE);
            Analytics.reportEvent(R.string.analytics_auto_mode_switch);
        }

        private void onCo2FaqClicked(View v) {
            faqListener.openFaqDialog(FaqDialogView.Type.CO2_LEVEL);
        }

        private void onAutoModeFaqClicked(View v) {
            faqListener.openFaqDialog(FaqDialogView.Type.AUTO_MODE);
        }

        /**
         * Builds the request from the fields set by beginPendingSync. It runs on the Timer's own
         * thread, not the main thread.
         */
        private void sendZoneSettings() {
            ChangeZoneSettingsManager.getInstance().sendNewZoneSettings(new ZoneProcessingSettings(zone.getGuid(), zone.getHardwareId(), modeSettings, changedParameter));
        }

        // Sends the pending settings once the given number of one-second ticks has passed
        private void startPendingTimer(int delayTime) {
            // Resetting the count on each call restarts the wait. With delayTime 3, ticks run at 0
            // s (count 1), 1 s (2) and 2 s (3, send). An edit at 1.5 s resets the count, which
            // moves the send to 4 s.
            elapsedTicks = 0;
            // Only one timer runs at a time; a call while it is running just resets the count.
            if (!timerRunning) {
                timerRunning = true;
                final Timer newTimer = new Timer();
                refreshTimer = newTimer;
                refreshTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        timerRunning = true;
                        elapsedTicks++;
                        if (elapsedTicks == delayTime) {
                            if (refreshTimer != null) {
                                sendZoneSettings();
                                elapsedTicks = 0;
                                timerRunning = false;
                                // The timer cancels itself after one send, and clearing
                                // timerRunning lets the next edit create a fresh Timer.
                                newTimer.cancel();
                            }
                        }
                    }
                }, 0, TimeUnit.SECONDS.toMillis(1));
            }
        }

        /**
         * A null state leaves the panel unchanged. MANUAL hides the auto settings, and AUTO shows
         * and fills them.
         */
        private void applyZoneState(ZoneModeSettings zoneModeSettings, Zone zone) {
            if (zoneModeSettings.getCurrentState() == null) {
                return;
            }
            switch (zoneModeSettings.getCurrentState()) {
                case MANUAL:
                    hideSettings();
                    break;
                case AUTO:
                    setupAutoMode(zoneModeSettings, zone);
                    break;
                default:
                    break;
            }
        }

        /**
         * Updates only the control for the given parameter. MODE sets the switch; CO2 sets the
         * seek bar step and shows the exact stored value as text, which can differ from the step's
         * value. Other parameters change nothing.
         */
        private void applyParameter(ChangedParameter parameter, ZoneModeSettings zoneModeSettings) {
            switch (parameter) {
                case MODE:
                    modeSwitch.setChecked(ZoneModeSettings.ZoneState.AUTO.equals(zoneModeSettings.getCurrentState()));
                    break;
                case CO2:
                    pollutionSeekBar.setProgress(toSeekBarProgress((int) zoneModeSettings.getAutoModeSettings().getMaxCo2()));
                    pollutionValueText.setText(String.valueOf((int) zoneModeSettings.getAutoModeSettings().getMaxCo2()));
                    break;
                default:
                    break;
            }
        }

        private void applyAllParameters(ZoneModeSettings zoneModeSettings) {
            applyParameter(ChangedParameter.MODE, zoneModeSettings);
            applyParameter(ChangedParameter.CO2, zoneModeSettings);
        }
    }

    /**
     * Callback through which the settings panel reports an edited zone to its owner.
     */
    public static interface ZoneUpdateListener {
        void updateZoneInfo(Zone zone);
    }
}
