package com.milelia.magicair.anlibLibrary.event;

import androidx.fragment.app.Fragment;

/**
 * {@link androidx.fragment.app.Fragment} 事件侦听器 Fragment event listener
 */
public interface OnFragmentEventListener {

	/**
	 * Notify event
	 * @param fragment 数据源提供者 Fragment Event
	 * @param event  事件 Event
	 */
	void onFragmentEvent(Fragment fragment, Event event);
}
