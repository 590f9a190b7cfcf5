/*
 * An event describing a location change. getOptions builds two lines, one for the name and one for
 * the type, each showing the previous and the new value after a label that is passed to
 * updateTextBold.
 */
package com.milelia.magicair.data.event;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;
import com.milelia.magicair.utils.AndroidUtils;

public class ChangeLocationEvent extends EventBase {

    public static class Value {
        @SerializedName("name")
        public String mName;
        @SerializedName("timezone")
        public String mTimezone;
        @SerializedName("type")
        public String mType;
        @SerializedName("comment")
        public String mComment;
    }

    @SerializedName("prev_value")
    private Value mPrevValue;
    @SerializedName("new_value")
    private Value mNewValue;

    @Override
    public CharSequence getOptions(Context context) {
        CharSequence result = null;

        // Both prev_value and new_value must be present: a missing one leaves its field null, and
        // reading mName from it throws.
        String name = context.getString(R.string.event_options, mPrevValue.mName, mNewValue.mName);
        String template = context.getString(R.string.event_options_name);
        // The label appears inside the combined text and is also passed as the second argument to
        // updateTextBold.
        result = AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, template, name), template);

        String type = context.getString(R.string.event_options, mPrevValue.mType, mNewValue.mType);
        template = context.getString(R.string.event_options_type);
        // TextUtils.concat keeps spans from its parts, so the styling of both lines survives the
        // join with a newline.
        result = TextUtils.concat(result, "\n", AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, template, type), template));

        return result;
    }
}
