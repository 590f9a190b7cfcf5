/*
 * Shows a switch that moves a zone between AUTO and MANUAL mode, plus a progress bar while a
 * change is pending and a FAQ button. onBind draws the switch from a pending MODE change if
 * ZoneSettingPlugin holds one, and otherwise from the bound zoneModeSettings. Flipping the switch
 * marks the row pending and passes changeParameter a mutation that sets the chosen state.
 */
package com.milelia.magicair.ui.adapters.plugins;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;
import com.milelia.magicair.network.services.ZoneProcessingSettings;
import com.milelia.magicair.ui.adapters.OnFaqClickListener;

public class AutoZonePlugin extends ZoneSettingPlugin{

    @InjectView(R.id.layout_device_auto_container)
    View containerView;

    @InjectView(R.id.layout_device_auto_switch)
    SwitchCompat autoSwitch;

    @InjectView(R.id.layout_device_auto_progressBar)
    ProgressBar progressBar;

    @InjectView(R.id.img_faq_auto_mode)
    ImageView faqButton;

    private final OnFaqClickListener faqClickListener;

    public AutoZonePlugin(View root, OnFaqClickListener faqClickListener) {
        super(root);
        this.faqClickListener = faqClickListener;
    }

    @Override
    protected View getContainerView() {
        return containerView;
    }

    private void onSwitchCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switchChanged(checked);
    }

    private void onFaqClick(View view) {
        faqClickListener.openFaqDialog(FaqDialogView.Type.AUTO_MODE);
    }

    protected void switchChanged(boolean isAuto) {
        // The switch is disabled at once, so a second toggle cannot be made while this one is
        // pending.
        setPendingVisible(true);
        changeParameter(ZoneProcessingSettings.ChangedParameter.MODE, zoneModeSettings -> applyAutoMode(isAuto, zoneModeSettings));
    }

    /**
     * Any value other than true becomes MANUAL; no third state is ever written.
     */
    private static void applyAutoMode(boolean isAuto, ZoneModeSettings zoneModeSettings) {
        zoneModeSettings.setCurrentState(isAuto ? ZoneModeSettings.ZoneState.AUTO : ZoneModeSettings.ZoneState.MANUAL);
    }

    private void setPendingVisible(boolean visible) {
        autoSwitch.setEnabled(!visible);
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBind(ZoneModeSettings zoneModeSettings) {
        super.onBind(zoneModeSettings);

        ZoneModeSettings pendingZoneData = getPendingDeviceData(ZoneProcessingSettings.ChangedParameter.MODE);

        // Pending state comes from the stored pending change, so a rebind during a request keeps
        // the spinner shown and the switch disabled.
        setPendingVisible(pendingZoneData != null);

        if(this.zoneModeSettings != null) {
            // The listener is detached while setChecked runs, so restoring the displayed state
            // does not call switchChanged and send a change.
            autoSwitch.setOnCheckedChangeListener(null);
            // A pending value takes precedence over the stored settings, so the switch shows the
            // latest choice until that choice is applied.
            autoSwitch.setChecked(pendingZoneData == null ? this.zoneModeSettings.getCurrentState().equals(ZoneModeSettings.ZoneState.AUTO) : pendingZoneData.getCurrentState().equals(ZoneModeSettings.ZoneState.AUTO));
            autoSwitch.setOnCheckedChangeListener((compoundButton, aBoolean) -> this.onSwitchCheckedChanged(compoundButton, aBoolean));
        }

        faqButton.setOnClickListener(view -> onFaqClick(view));
    }
}
