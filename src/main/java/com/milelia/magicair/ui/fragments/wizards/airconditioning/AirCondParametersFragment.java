/*
 * Runs the wizard step where the user picks the air conditioner's mode, fan speed and temperature.
 * Each pick goes to AirCondParametersPresenter, and the controls are redrawn only when setMode,
 * setSpeed, setTemperature or setTemperatureControlEnabled is called on this view. onViewCreated
 * builds enum-keyed maps from mode and speed values to their buttons, reads the accent colour and
 * wires every listener. The callback methods use those maps and that colour, so they need
 * onViewCreated to have run first. The seekBarListening flag is shared by setTemperature and the
 * seek bar listener, so that progress set from code is not reported back as a user choice.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondParametersPresenter;
import com.milelia.magicair.migratemvp.presentation.view.AirConditioningParametersView;
import com.milelia.magicair.ui.fragments.wizards.AbsWizardFragment;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

public class AirCondParametersFragment extends AbsWizardFragment implements AirConditioningParametersView {

    @InjectView(R.id.frag_add_air_conditioning_parameters_mode_auto)
    ImageButton modeAutoButton;

    @InjectView(R.id.frag_add_air_conditioning_parameters_mode_cool)
    ImageButton modeCoolButton;

    @InjectView(R.id.frag_add_air_conditioning_parameters_mode_dry)
    ImageButton modeDryButton;

    @InjectView(R.id.frag_add_air_conditioning_parameters_mode_heat)
    ImageButton modeHeatButton;

    @InjectView(R.id.frag_add_air_conditioning_parameters_mode_fan)
    ImageButton modeFanButton;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_auto)
    Button speedAutoButton;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_1)
    Button speed1Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_2)
    Button speed2Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_3)
    Button speed3Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_4)
    Button speed4Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_5)
    Button speed5Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_6)
    Button speed6Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_7)
    Button speed7Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_speed_8)
    Button speed8Button;

    @InjectView(R.id.frag_add_air_conditioning_parameters_seek_bar_temperature)
    SeekBar temperatureSeekBar;

    @InjectView(R.id.frag_add_air_conditioning_parameters_text_view_temperature)
    TextView temperatureTextView;

    @InjectView(R.id.frag_add_air_conditioning_parameters_button_next)
    Button nextButton;

    @InjectPresenter
    AirCondParametersPresenter mAirCondParametersPresenter;

    /**
     * Filled in onViewCreated. The click listeners and the setMode and setSpeed callbacks look
     * buttons up here by enum value.
     */
    private Map<AirConditioningMode, ImageButton> modeButtons;
    private Map<AirConditioningSpeed, Button> speedButtons;
    /**
     * Read in onViewCreated. It is the icon or text colour of unselected buttons and the
     * background tint of the selected one.
     */
    private int accentColor;
    /**
     * False only while setTemperature moves the seek bar, so onProgressChanged skips the presenter
     * call for that one change.
     */
    private boolean seekBarListening = true;

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_air_cond_parameters;
    }

    /**
     * EnumMap keeps entries in enum declaration order, so listeners are attached and buttons reset
     * in that order. A mode value not put here has no button, and setMode then highlights nothing.
     */
    private Map<AirConditioningMode, ImageButton> createModeButtonMap() {
        Map<AirConditioningMode, ImageButton> map = new EnumMap<>(AirConditioningMode.class);
        map.put(AirConditioningMode.AUTO, modeAutoButton);
        map.put(AirConditioningMode.COOL, modeCoolButton);
        map.put(AirConditioningMode.DRY, modeDryButton);
        map.put(AirConditioningMode.HEAT, modeHeatButton);
        map.put(AirConditioningMode.FAN, modeFanButton);
        return map;
    }

    private Map<AirConditioningSpeed, Button> createSpeedButtonMap() {
        Map<AirConditioningSpeed, Button> map = new EnumMap<>(AirConditioningSpeed.class);
        map.put(AirConditioningSpeed.AUTO, speedAutoButton);
        map.put(AirConditioningSpeed.SPEED_1, speed1Button);
        map.put(AirConditioningSpeed.SPEED_2, speed2Button);
        map.put(AirConditioningSpeed.SPEED_3, speed3Button);
        map.put(AirConditioningSpeed.SPEED_4, speed4Button);
        map.put(AirConditioningSpeed.SPEED_5, speed5Button);
        map.put(AirConditioningSpeed.SPEED_6, speed6Button);
        map.put(AirConditioningSpeed.SPEED_7, speed7Button);
        map.put(AirConditioningSpeed.SPEED_8, speed8Button);
        return map;
    }

    /**
     * Only the key is used. Nothing is redrawn here: the highlight changes only through setMode.
     */
    private void onModeSelected(Map.Entry<AirConditioningMode, ImageButton> entry, View view) {
        mAirCondParametersPresenter.selectMode(entry.getKey());
    }

    /**
     * As with modes, the chosen speed is only forwarded, and highlighting happens in setSpeed.
     */
    private void onSpeedSelected(Map.Entry<AirConditioningSpeed, Button> entry, View view) {
        mAirCondParametersPresenter.selectSpeed(entry.getKey());
    }

    /**
     * This fragment's own code calls goNext only from next(), not from this click handler.
     */
    private void onNextClicked(View view) {
        mAirCondParametersPresenter.next();
    }

    /**
     * Selected look: a white icon on a background tinted with the accent colour, the reverse of
     * resetModeButton.
     */
    private void highlightModeButton(ImageButton imageButton) {
        imageButton.setColorFilter(Color.WHITE);
        DrawableCompat.setTint(DrawableCompat.wrap(imageButton.getBackground()), accentColor);
    }

    private void highlightSpeedButton(Button button) {
        button.setTextColor(Color.WHITE);
        DrawableCompat.setTint(DrawableCompat.wrap(button.getBackground()), accentColor);
    }

    /**
     * Unselected look: an accent-coloured icon on a background reloaded from bg_mode_button, which
     * replaces the one tinted by highlightModeButton. It relies on getContext() being non-null,
     * that is, on the fragment being attached.
     */
    private void resetModeButton(ImageButton imageButton) {
        imageButton.setColorFilter(accentColor);
        imageButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_mode_button));
    }

    private void resetSpeedButton(Button button) {
        button.setTextColor(accentColor);
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_mode_button));
    }

    /**
     * View-contract method that moves the wizard to its next step through goNext from
     * AbsWizardFragment.
     */
    @Override
    public void next() {
        goNext();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        modeButtons = createModeButtonMap();
        speedButtons = createSpeedButtonMap();
        // Uses getActivity(), so the fragment must be attached when its view is created.
        accentColor = ContextCompat.getColor(getActivity(), R.color.accent);

        // Each lambda captures its own loop entry, so every button reports its own enum key when
        // clicked.
        for (Map.Entry<AirConditioningMode, ImageButton> entry : modeButtons.entrySet()) {
            entry.getValue().setOnClickListener(v -> onModeSelected(entry, v));
        }
        for (Map.Entry<AirConditioningSpeed, Button> entry : speedButtons.entrySet()) {
            entry.getValue().setOnClickListener(v -> onSpeedSelected(entry, v));
        }

        temperatureSeekBar.setMax(16); // progress is offset by 16 degrees
        temperatureSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBarListening) {
                    // Maps slider position to degrees: progress 0 gives 16, progress 8 gives 24,
                    // and the maximum of 16 gives 32.
                    mAirCondParametersPresenter.selectTemperature(16 + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        nextButton.setOnClickListener(this::onNextClicked);
    }

    @Override
    public void setMode(AirConditioningMode mode) {
        // Every mode button is reset first, so at most one ends up highlighted. A null mode, or
        // one with no button, leaves all of them unselected, because EnumMap.get returns null in
        // both cases.
        for (Map.Entry<AirConditioningMode, ImageButton> entry : modeButtons.entrySet()) {
            resetModeButton(entry.getValue());
        }

        if (modeButtons.get(mode) != null) {
            highlightModeButton(Objects.requireNonNull(modeButtons.get(mode)));
        }
    }

    @Override
    public void setSpeed(AirConditioningSpeed speed, boolean keepOthers) {
        // With keepOthers true, buttons highlighted earlier stay highlighted, so several speeds
        // can show as selected at once. With false, only the given speed is highlighted, and a
        // null or unmapped speed leaves none.
        if(!keepOthers) {
            for (Map.Entry<AirConditioningSpeed, Button> entry : speedButtons.entrySet()) {
                resetSpeedButton(entry.getValue());
            }
        }

        if (speedButtons.get(speed) != null) {
            highlightSpeedButton(Objects.requireNonNull(speedButtons.get(speed)));
        }
    }

    @Override
    public void setTemperature(Integer value) {
        // Null shows a dash in the label and puts the slider at its lowest position.
        if (value == null) {
            temperatureTextView.setText("-");
        } else {
            temperatureTextView.setText(String.valueOf(value));
        }

        // SeekBar calls onProgressChanged for programmatic changes too. Without clearing the flag,
        // the presenter would get selectTemperature for a value it just pushed, possibly a
        // different value after clamping.
        seekBarListening = false;
        // This is the inverse of the listener's 16 + progress. For example, 22 becomes 6 and 10
        // becomes max(0, -6) = 0. A value of 40 gives 24, which SeekBar clamps to its maximum of
        // 16, while the label still shows 40.
        int progress = value != null ? Math.max(0, value - 16) : 0;
        temperatureSeekBar.setProgress(progress);
        seekBarListening = true;
    }

    @Override
    public void setTemperatureControlEnabled(boolean enabled) {
        temperatureSeekBar.setEnabled(enabled);
        // When disabled, the label is dimmed to half opacity and keeps its current text.
        temperatureTextView.setAlpha(enabled ? 1.0f : 0.5f);
    }
}
