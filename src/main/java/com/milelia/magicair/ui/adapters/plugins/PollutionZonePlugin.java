/*
 * Drives the CO2 limit slider of a zone card. onBind reads the auto-mode maximum CO2, preferring a
 * queued CO2 request over the bound settings, and maps it to slider steps of 50 ppm starting at
 * 550. Releasing the slider converts the step back to ppm and sends it as a CO2 change through
 * ZoneSettingPlugin. While such a request is pending, the slider stays disabled with a spinner
 * shown.
 */
package com.milelia.magicair.ui.adapters.plugins;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;
import com.milelia.magicair.network.services.ZoneProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;

public class PollutionZonePlugin extends ZoneSettingPlugin {

    /**
     * Upper end of the slider in ppm; co2ToProgress gives a maximum step of (1500 - 550) / 50 =
     * 19.
     */
    public static final int MAX_CO2_VALUE = 1500;

    @InjectView(R.id.layout_device_co2_container)
    View containerView;
    @InjectView(R.id.layout_device_co2_pollutionValueTextView)
    TextView valueTextView;
    @InjectView(R.id.layout_device_co2_pollutionProgressBar)
    ProgressBar progressBar;
    @InjectView(R.id.layout_device_co2_pollutionSeekBar)
    SeekBar seekBar;
    @InjectView(R.id.img_faq_co_2_level)
    ImageView faqImageView;

    private final OnFaqClickListener faqClickListener;

    public PollutionZonePlugin(View view, OnFaqClickListener faqClickListener) {
        super(view);
        this.faqClickListener = faqClickListener;
    }
// ---------------------------------------------------- Helpers

    private int co2ToProgress(int co2) {
        // Integer division truncates: 820 maps to step 5, which progressToCo2 turns back into 800.
        // Values of 500 or less give negative steps.
        return (co2 - 550) / (50);
    }

    /**
     * Does nothing when the zone has no auto-mode settings, so the request then carries the copy
     * unchanged.
     */
    private static void setMaxCo2(int value, ZoneModeSettings zoneModeSettings) {
        if (null == zoneModeSettings.getAutoModeSettings()) {
            return;
        }

        zoneModeSettings.getAutoModeSettings().setMaxCo2(value);
    }

    private void setBusy(boolean busy) {
        seekBar.setEnabled(!busy);
        // Busy or not, the bar is kept indeterminate; only its visibility follows busy.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(busy ? View.VISIBLE : View.INVISIBLE);
    }


//    ---------------------------------------------------- Listeners

    protected int progressToCo2(int progress) {
        return progress * (50) + 550;
    }

    protected void onStopTrackingTouch(SeekBar seekBar) {
        setBusy(true);
        // Read only on release, so intermediate positions update the text and send nothing.
        final int maxCo2 = progressToCo2(seekBar.getProgress());
        changeParameter(ZoneProcessingSettings.ChangedParameter.CO2, zoneModeSettings -> {
            setMaxCo2(maxCo2, zoneModeSettings);
        });
    }

    private void openCo2Faq(View view) {
        faqClickListener.openFaqDialog(FaqDialogView.Type.CO2_LEVEL);
    }

    //    ---------------------------------------------------- ZoneSettingPlugin

    @Override
    public void onBind(ZoneModeSettings zoneModeSettings) {
        super.onBind(zoneModeSettings);

        ZoneModeSettings.AutoModeSettings settings = zoneModeSettings.getAutoModeSettings();
        // Non-null while a CO2 request for this zone is still queued; its data is shown instead of
        // the bound settings and keeps the slider disabled.
        ZoneModeSettings pending = getPendingDeviceData(ZoneProcessingSettings.ChangedParameter.CO2);
        this.seekBar.setMax(co2ToProgress(MAX_CO2_VALUE));
        setBusy(pending != null);

        if (null != settings) {
            settings = null != pending && pending.getAutoModeSettings() != null
                    ? pending.getAutoModeSettings()
                    : settings;
            float airCo2Level = settings.getMaxCo2();

//            Latest applied state
            this.seekBar.setProgress(co2ToProgress((int) airCo2Level));
            this.valueTextView.setText(String.valueOf((int) airCo2Level));
            // The listener is attached only when auto-mode settings exist; otherwise the slider
            // keeps whatever listener it had.
            this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    valueTextView.setText(String.valueOf(progressToCo2(progress)));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    PollutionZonePlugin.this.onStopTrackingTouch(seekBar);
                }
            });
        }
        faqImageView.setOnClickListener(this::openCo2Faq);
    }

    @Override
    public View getContainerView() {
        return containerView;
    }
}
