/*
 * Lets an adapter ask its host to show a dialog built from string-resource title and description.
 */
package com.milelia.magicair.ui.adapters.settings;

import androidx.annotation.StringRes;

public interface ParentAdapter {

    void showDeviceUnavailableDialog(@StringRes int title, @StringRes int description);

}
