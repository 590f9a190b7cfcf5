/*
 * An event for a device update. Its detail line shows the previous and the new fw strings after a
 * label handed to updateTextBold.
 */
package com.milelia.magicair.data.event;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;
import com.milelia.magicair.utils.AndroidUtils;

public class UpdateDeviceEvent extends EventBase {

    public static class Value {
        @SerializedName("fw")
        private String mFw;

        /**
         * Dereferences its argument, so both prev_value and new_value must appear in the JSON, or
         * getOptions throws.
         */
        static String firmwareOf(Value value) {
            return value.mFw;
        }
    }

    @SerializedName("prev_value")
    private Value mPrevValue;

    @SerializedName("new_value")
    private Value mNewValue;

    @Override
    public CharSequence getOptions(Context context) {
        CharSequence result = null;

        String message = context.getString(R.string.event_options_update_device);
        // A missing fw key leaves the string null, which the format prints as the text null.
        String template = context.getString(R.string.event_options, Value.firmwareOf(mPrevValue),
                Value.firmwareOf(mNewValue));
        result = AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, message, template), message);

        return result;
    }
}
