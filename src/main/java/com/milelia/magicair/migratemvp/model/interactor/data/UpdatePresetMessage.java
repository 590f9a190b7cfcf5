/*
 * Immutable message paired with a preset id. The no-argument form leaves both fields null.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

import android.text.TextUtils;

public class UpdatePresetMessage {
    private final String message;
    private final String presetId;

    public UpdatePresetMessage(String message, String presetId) {
        this.message = message;
        this.presetId = presetId;
    }

    public UpdatePresetMessage() {
        message = null;
        presetId = null;
    }

    public String getMessage() {
        return message;
    }

    public String getPresetId() {
        return presetId;
    }

    /**
     * Checks only presetId: null or zero length counts as empty, whatever the message is.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(presetId);
    }
}
