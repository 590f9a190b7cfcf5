/*
 * Final utility holding one static method that takes a FAQ click listener, a FAQ dialog type and a
 * device.
 */
package com.milelia.magicair.ui.adapters;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;

public final class FaqClickHelper {

    public static void notifyFaqClick(OnFaqClickListener listener, FaqDialogView.Type type, DeviceShortInfo device) {
    }
}
