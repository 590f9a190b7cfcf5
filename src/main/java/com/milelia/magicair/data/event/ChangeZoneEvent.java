/*
 * An event describing a zone change. getOptions renders the previous and the new name and type as
 * two lines, each led by a label handed to updateTextBold.
 */
package com.milelia.magicair.data.event;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;
import com.milelia.magicair.utils.AndroidUtils;

public class ChangeZoneEvent extends EventBase {

    public static class Value {
        @SerializedName("name")
        private String mName;

        @SerializedName("type")
        private String mType;

        /**
         * These static helpers let the outer class read the private fields; they dereference their
         * argument, so a null Value throws.
         */
        static String nameOf(Value value) {
            return value.mName;
        }

        static String typeOf(Value value) {
            return value.mType;
        }
    }

    @SerializedName("prev_value")
    private Value mPrevValue;

    @SerializedName("new_value")
    private Value mNewValue;

    @Override
    public CharSequence getOptions(Context context) {
        CharSequence result = null;

        // Both prev_value and new_value must be present in the JSON. A missing name or type inside
        // them is passed to the format as null.
        String name = context.getString(R.string.event_options, Value.nameOf(mPrevValue), Value.nameOf(mNewValue));
        String template = context.getString(R.string.event_options_name);
        result = AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, template, name), template);

        String type = context.getString(R.string.event_options, Value.typeOf(mPrevValue), Value.typeOf(mNewValue));
        template = context.getString(R.string.event_options_type);
        // The name and type lines are joined with a newline through TextUtils.concat, which keeps
        // the spans of each part.
        result = TextUtils.concat(result, "\n", AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, template, type), template));

        return result;
    }
}
