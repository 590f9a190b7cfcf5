/*
 * An event reporting a zone's new mode. Only new_value is read, and getOptions builds two lines,
 * one for the new mode and one for the co2 value, each led by a label handed to updateTextBold.
 */
package com.milelia.magicair.data.event;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;
import com.milelia.magicair.utils.AndroidUtils;

public class ModeZoneEvent extends EventBase {
    public static class Value {
        @SerializedName("mode")
        public String mode;
        @SerializedName("temperature")
        public int temperature;
        @SerializedName("humidity")
        public int humidity;
        @SerializedName("co2")
        public int co2;
        @SerializedName("pm25")
        public int pm25;
        @SerializedName("noise")
        public int noise;
    }

    /**
     * The field name differs from the JSON key new_value. Gson follows the annotation, so renaming
     * the field does not change the mapping.
     */
    @SerializedName("new_value")
    private Value mNextValue;

    @Override
    public CharSequence getOptions(Context context) {
        CharSequence result = null;

        String template = context.getString(R.string.event_options_new_mode);
        // new_value must be present, or this dereference throws; a null mode is formatted as the
        // text null.
        result = AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, template, mNextValue.mode), template);

        template = context.getString(R.string.event_options_co2);
        // co2 is a primitive int, so it reads 0 when the JSON omits it. It is passed boxed into
        // the same combine_strings format that receives strings elsewhere.
        result = TextUtils.concat(result, "\n", AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, template, mNextValue.co2), template));

        return result;
    }
}
