package com.milelia.magicair.anlibLibrary.event;

/**
 * 全局事件侦听器 event listener
 */
public interface OnGlobalEventListener {

	/**
	 * Notify event
	 * @param event 事件 Event
	 */
	void onGlobalEvent(Event event);
}
