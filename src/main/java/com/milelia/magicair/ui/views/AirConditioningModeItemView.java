/*
 * Shows one air-conditioning mode entry as a temperature or mode letter, a mode icon and a fan
 * speed, with an optional marker. Each constructor inflates the layout into this view, so every
 * field is set once construction finishes. The mode icon tint is read from isSelected() only when
 * setData runs. Calling setSelected afterwards recolours only the fan icon, and setData must be
 * called again to update the mode tint.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;

public class AirConditioningModeItemView extends LinearLayoutCompat {

    private TextView temperatureText;
    private TextView temperatureSignText;
    private TextView speedText;
    private AppCompatImageView modeImage;
    private AppCompatImageView fanImage;
    private AppCompatImageView markerImage;

    public AirConditioningModeItemView(Context context) {
        super(context);
        initViews();
    }

    public AirConditioningModeItemView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AirConditioningModeItemView(final Context context,
                                       @Nullable final AttributeSet attrs,
                                       final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below search that tree.
        ViewGroup.inflate(getContext(), R.layout.view_air_cond_mode_item, this);
        temperatureText = findViewById(R.id.view_air_conditioning_mode_text_view_temperature);
        temperatureSignText = findViewById(R.id.view_air_conditioning_mode_item_text_view_temperature_sign);
        speedText = findViewById(R.id.view_air_conditioning_mode_text_speed);
        modeImage = findViewById(R.id.view_air_conditioning_mode_image_view_mode);
        fanImage = findViewById(R.id.view_air_conditioning_mode_image_view_fan);
        markerImage = findViewById(R.id.view_air_conditioning_mode_image_view_marker);
    }

    private void setMode(final AirConditioningMode mode) {
        modeImage.setImageResource(mode.getDrawableId());
        // A selected item tints its mode icon with the mode's own colour; otherwise the icon gets
        // the secondary text colour.
        modeImage.setColorFilter(ContextCompat.getColor(getContext(),
                isSelected() ? mode.getColorId() : R.color.text_secondary
        ));
    }

    private void setSpeed(final AirConditioningSpeed speed) {
        // AUTO shows a one-letter string resource instead of a number; any other speed shows its
        // numeric value, so a value of 3 shows "3".
        if (speed == AirConditioningSpeed.AUTO) {
            speedText.setText(R.string.auto_mode_letter);
        } else {
            speedText.setText(Integer.toString(speed.getValue()));
        }
    }

    public void setData(final Integer temperature,
                        final AirConditioningMode mode,
                        final AirConditioningSpeed speed
    ) {
        // A null or zero temperature falls back to the upper-cased first letter of the mode's
        // value; for example, a value starting with "h" shows "H". The sign is made INVISIBLE
        // rather than GONE so it keeps its space in the layout.
        if (temperature == null || temperature == 0) {
            temperatureText.setText(mode.getValue().substring(0, 1).toUpperCase());
            temperatureSignText.setVisibility(View.INVISIBLE);
        } else {
            temperatureText.setText(String.valueOf(temperature));
            temperatureSignText.setVisibility(View.VISIBLE);
        }
        setMode(mode);
        setSpeed(speed);
    }

    public void setMarked(final boolean marked) {
        markerImage.setVisibility(marked ? VISIBLE : GONE);
    }

    @Override
    public void setSelected(final boolean selected) {
        // super runs first so that isSelected() already reports the new state. The fan uses the
        // primary text colour when selected and the secondary one otherwise.
        super.setSelected(selected);
        fanImage.setColorFilter(
                ContextCompat.getColor(getContext(),
                        selected ? R.color.text_primary : R.color.text_secondary
                )
        );
    }
}
