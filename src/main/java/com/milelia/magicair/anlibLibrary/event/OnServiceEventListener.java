package com.milelia.magicair.anlibLibrary.event;

import android.app.Service;

/**
 * {@link Service} 事件侦听器。
 */
public interface OnServiceEventListener {

	/**
	 * Notify event
	 * @param service 数据源提供者 Service Event
	 * @param event  事件 Event
	 */
	void onServiceEvent(Service service, Event event);
}
