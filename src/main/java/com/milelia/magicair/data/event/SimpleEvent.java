/*
 * An event with no extra payload; its getOptions always returns null.
 */
package com.milelia.magicair.data.event;

import android.content.Context;

public class SimpleEvent extends EventBase {

    @Override
    public CharSequence getOptions(Context context) {
        return null;
    }
}
