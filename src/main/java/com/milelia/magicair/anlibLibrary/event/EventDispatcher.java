/*
 * Event delivery over a pluggable client: the client adjusts each event, lists its targets and
 * hands the event to each; the posting variants go through AnLibHandler's main-thread handler.
 */
package com.milelia.magicair.anlibLibrary.event;

import com.milelia.magicair.anlibLibrary.AnLibHandler;
import com.milelia.magicair.anlibLibrary.common.Checks;

/**
 * Delivers events to the targets its client names; the posting variants deliver on the main
 * thread later.
 */
public class EventDispatcher implements IEventDispatcher
{
	private final EventDispatcherClient client;

	public EventDispatcher(EventDispatcherClient client)
	{
		// A null client fails here with NullPointerException, not at the first dispatch.
		this.client = Checks.requireNotNull(client);
	}

	@Override
	public <A extends Enum> void dispatchEvent(A action, Object data)
	{
		dispatchEvent(Event.of(action, data));
	}

	@Override
	public <A extends Enum> void dispatchEvent(A action)
	{
		dispatchEvent(Event.of(action));
	}

	@Override
	public void dispatchEvent(Event data)
	{
		// Targets are requested with the configured event, and every target receives that same
		// configured object, in the order the client's iterable yields.
		Event event = client.configureEvent(data);
		for(Object target : client.getTargets(event))
			client.dispatchToTarget(target, event);
	}

	@Override
	public <A extends Enum> void postDispatchEventDelayed(A action, Object data, long delayMls)
	{
		postDispatchEventDelayed(Event.of(action, data), delayMls);
	}

	@Override
	public void postDispatchEventDelayed(Event data, long delayMls)
	{
		// The event is built now, but configureEvent and getTargets run only when the delay ends,
		// on the main thread.
		AnLibHandler.postDelayed(() -> dispatchEvent(data), delayMls);
	}

	@Override
	public <A extends Enum> void postDispatchEventDelayed(A action, long delayMls)
	{
		postDispatchEventDelayed(Event.of(action), delayMls);
	}

	@Override
	public <A extends Enum> void postDispatchEvent(A action, Object data)
	{
		// A zero delay still posts, so even on the main thread, delivery waits until the current
		// work finishes.
		postDispatchEventDelayed(Event.of(action, data), 0);
	}

	@Override
	public void postDispatchEvent(Event data)
	{
		postDispatchEventDelayed(data, 0);
	}

	@Override
	public <A extends Enum> void postDispatchEvent(A action)
	{
		postDispatchEventDelayed(Event.of(action), 0);
	}

	/**
	 * Names the targets of an event and delivers it to each of them.
	 */
	public interface EventDispatcherClient
	{
		void dispatchToTarget(Object target, Event data);

		Iterable<?> getTargets(Event data);

		Event configureEvent(Event data);
	}
}
