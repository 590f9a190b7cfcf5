/*
 * Callback for opening an FAQ dialog of a given type, either for one specific device or without
 * one.
 */
package com.milelia.magicair.ui.adapters;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView;

public interface OnFaqClickListener {
    void openFaqDialog(FaqDialogView.Type type, DeviceShortInfo deviceShortInfo);
    void openFaqDialog(FaqDialogView.Type type);
}
