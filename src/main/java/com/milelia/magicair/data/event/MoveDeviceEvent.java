/*
 * An event describing a device moved between places. getOptions picks one of three phrasings,
 * depending on whether the source or the destination is virtual, then places it after a label
 * handed to updateTextBold.
 */
package com.milelia.magicair.data.event;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;
import com.milelia.magicair.utils.AndroidUtils;

public class MoveDeviceEvent extends EventBase {

    public static class Value {
        @SerializedName("name")
        private String mName;

        @SerializedName("is_virtual")
        private boolean mVirtual;

        /**
         * Both helpers dereference their argument, so prev_value and new_value must be present in
         * the JSON.
         */
        static String nameOf(Value value) {
            return value.mName;
        }

        static boolean isVirtual(Value value) {
            return value.mVirtual;
        }
    }

    @SerializedName("prev_value")
    private Value mPrevValue;

    @SerializedName("new_value")
    private Value mNewValue;

    @Override
    public CharSequence getOptions(Context context) {
        CharSequence result = null;
        // The source's flag is tested first, so when both are virtual the from-virtual wording,
        // which names only the destination, wins. For example, a virtual source and a destination
        // named Kitchen give that wording with Kitchen; when neither is virtual, both names are
        // shown.
        String template = Value.isVirtual(mPrevValue) ?
                context.getString(R.string.event_options_move_device_from_virtual, Value.nameOf(mNewValue)) :
                Value.isVirtual(mNewValue) ? context.getString(R.string.event_options_move_device_to_virtual,
                Value.nameOf(mPrevValue)) :
                        context.getString(R.string.event_options, Value.nameOf(mPrevValue), Value.nameOf(mNewValue));
        String message = context.getString(R.string.event_options_move_device);
        result = AndroidUtils.updateTextBold(context.getString(R.string.combine_strings, message, template), message);
        return result;
    }
}
