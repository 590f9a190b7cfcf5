/*
 * A help screen with two buttons that close it and return the user's choice to the caller as
 * result code RESULT_MANUAL or RESULT_RETRY.
 */
package com.milelia.magicair.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;

public class SelectWifiHelpActivity extends MagicAirActivity {

    /**
     * These differ from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a
     * choice from a back press.
     */
    public static final int RESULT_MANUAL = 10;
    public static final int RESULT_RETRY = 11;

    @InjectView(R.id.activity_select_wifi_help_button_manual) Button manualButton;
    @InjectView(R.id.activity_select_wifi_help_button_retry) Button retryButton;

    private void finishWithResult(int result) {
        setResult(result);
        finish();
        // Called after finish; the exit uses slide_out_left, and 0 means no animation for the
        // screen returning below.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    private void onManualClick(View v) {
        finishWithResult(RESULT_MANUAL);
    }

    private void onRetryClick(View v) {
        finishWithResult(RESULT_RETRY);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_wifi_help);

        setEnableAppBack(true);
        setTitle(R.string.help);

        manualButton.setOnClickListener(this::onManualClick);
        retryButton.setOnClickListener(this::onRetryClick);
    }
}
