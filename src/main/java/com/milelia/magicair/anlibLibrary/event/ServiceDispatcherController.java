package com.milelia.magicair.anlibLibrary.event;

import android.app.Service;

import com.milelia.magicair.anlibLibrary.AnLibHandler;
import com.milelia.magicair.anlibLibrary.common.Checks;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 动作可将数据返回给 {@link Service} 的侦听器。
 * Action can give data back to the listeners of a {@link Service}.
 * <p>根据需求定制，使用简单方便。
 * Customize it according to your needs, and it is simple and convenient to use.</p>
 */
public class ServiceDispatcherController implements EventDispatcher.EventDispatcherClient {

	/**
	 * Copy-on-write set: adding a listener twice keeps one copy. Each dispatch iterates a
	 * snapshot, so listeners may add or remove themselves while being notified.
	 */
	private final CopyOnWriteArraySet<OnServiceEventListener> listeners;
	private final Service service;

	public ServiceDispatcherController(Service service) {
		listeners = new CopyOnWriteArraySet<>();
		this.service = Checks.requireNotNull(service);
	}

	private void deliverToListener(Object target, Event data) {
		((OnServiceEventListener) target).onServiceEvent(service, data);
	}

	/**
	 * 监听 Service 事件
	 * @param listener 侦听器 Listener
	 */
	public void addListener(OnServiceEventListener listener) {
		listeners.add(listener);
	}

	/**
	 * Synchronous on the main thread; from other threads delivery is posted to the UI thread.
	 */
	@Override
	public void dispatchToTarget(Object target, Event data) {
		if (Checks.isMainThread()) {
			((OnServiceEventListener) target).onServiceEvent(service, data);
			return;
		}
		AnLibHandler.runOnUiThread(() -> deliverToListener(target, data));
	}

	/**
	 * Returns the live set; every registered listener gets the event.
	 */
	@Override
	public Iterable<OnServiceEventListener> getTargets(Event data) {
		return listeners;
	}

	/** 移除监听 */
	public void removeListener(OnServiceEventListener listener) {
		listeners.remove(listener);
	}

	@Override
	public Event configureEvent(Event data) {
		return data;
	}
}
