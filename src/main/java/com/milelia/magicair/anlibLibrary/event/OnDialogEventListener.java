package com.milelia.magicair.anlibLibrary.event;

import android.app.Dialog;

/**
 * {@link android.app.Dialog} 事件侦听器 Dialog event listener
 */
public interface OnDialogEventListener {

	/**
	 * Notify event
	 * @param dialog  对话事件 Dialog Event
	 * @param event 事件 Event
	 */
	void onDialogEvent(Dialog dialog, Event event);
}
