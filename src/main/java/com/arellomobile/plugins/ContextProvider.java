/*
 * A single getter through which code obtains an Android Context from its owner.
 */
package com.arellomobile.plugins;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
