/*
 * Header row for location settings where the location name is edited and base-station setup or
 * zone settings are opened. bind loads the name and attaches a fresh TextWatcher. Each edit is
 * then passed to the subclass through locationNameChanged and checked again. Setup clicks reach
 * the OnHeaderEvent listener only while the name is non-empty. The zone-settings button opens
 * ZoneSettingsDetailsActivity and logs an analytics event.
 */
package com.milelia.magicair.ui.adapters.settings;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.milelia.magicair.R;
import com.milelia.magicair.app.Analytics;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.activities.ZoneSettingsDetailsActivity;
import com.milelia.magicair.utils.AndroidUtils;

public abstract class HeaderViewHolder extends ZoneSettingsAdapter.ZoneSettingsWrapperViewHolder<Location>
        implements View.OnClickListener {

    private final OnHeaderEvent eventListener;

    private TextInputLayout nameLayout;
    private EditText nameEdit;
    private TextWatcher nameWatcher;
    private View setupButton;
    private View zoneSettingsButton;

    protected HeaderViewHolder(ViewGroup parent, OnHeaderEvent listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_object_settings, parent, false));
        this.eventListener = listener;
    }

    @Override
    protected void create(View itemView) {
        nameEdit = itemView.findViewById(R.id.list_header_object_settings_edit_text_name);
        nameLayout = itemView.findViewById(R.id.list_header_object_settings_input_layout_name);
        setupButton = itemView.findViewById(R.id.list_header_object_settings_button_setup_bs);
        zoneSettingsButton = itemView.findViewById(R.id.list_header_object_settings_button_zone_settings);
        zoneSettingsButton.setOnClickListener(this);
        setupButton.setOnClickListener(this);

        // Both listeners are set once at creation; the text watcher is attached in bind instead,
        // because it changes with each bind.
        nameEdit.setOnEditorActionListener((v, actionId, event) -> onNameEditorAction(v, actionId, event));
        nameEdit.setOnTouchListener((v, event) -> onNameTouch(v, event));
    }

    /**
     * Any editor action, not only "done", hides the keyboard and drops focus. Returning true
     * consumes it, so the default action does not run.
     */
    private boolean onNameEditorAction(TextView v, int actionId, KeyEvent event) {
        AndroidUtils.hideKeyboard(nameEdit);
        nameEdit.clearFocus();
        return true;
    }

    /**
     * Only ACTION_UP is logged, giving one analytics event per tap. Returning false lets the
     * EditText still take focus and place the cursor.
     */
    private static boolean onNameTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Analytics.reportEvent(R.string.analytics_object_name);
        }
        return false;
    }

    /**
     * Only an empty string fails, so a name made of spaces passes. The error shown on nameLayout
     * is set or cleared on every call.
     */
    private boolean validateName() {
        String name = nameEdit.getText().toString();
        if (name.isEmpty()) {
            nameLayout.setError(getContext().getString(R.string.location_name_validate_error));
            return false;
        } else {
            nameLayout.setError(null);
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, both buttons are inert, including the zone-settings launch that does
        // not use the listener.
        if (eventListener == null) return;
        switch (v.getId()) {
            case R.id.list_header_object_settings_button_setup_bs:
                if (validateName()) {
                    eventListener.onSetupButtonClick();
                }
                break;
            case R.id.list_header_object_settings_button_zone_settings:
                Context context = zoneSettingsButton.getContext();
                Intent intent = new Intent(context, ZoneSettingsDetailsActivity.class);
                context.startActivity(intent);
                Analytics.reportEvent(R.string.analytics_room_settings);
                break;
            default:
                break;
        }
    }

    @Override
    public void bind(Location location, @NonNull Zone zone) {
        // The old watcher is removed before setText. Otherwise setText would call
        // locationNameChanged with the bound name, and recycled holders would pile up watchers.
        if (nameWatcher != null) {
            nameEdit.removeTextChangedListener(nameWatcher);
        }
        nameEdit.setText(location.getName());
        // The cursor is moved to the end of the new text; for a name of length 7, the selection
        // becomes 7.
        nameEdit.setSelection(nameEdit.getText().length());
        nameEdit.addTextChangedListener(nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on each change with the full current text, not just the changed span.
                locationNameChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Revalidating after each change shows or clears the empty-name error as the user
                // types.
                HeaderViewHolder.this.validateName();
            }
        });
    }

    protected abstract void locationNameChanged(String name);

    public interface OnHeaderEvent {

        void onAddZoneButtonClick();

        void onSetupButtonClick();

    }
}
