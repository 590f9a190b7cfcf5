package com.milelia.magicair.anlibLibrary.event;

/**
 * Three ways to send an action: dispatchEvent delivers now, postDispatchEvent on a later message,
 * postDispatchEventDelayed after the given delay. Enums that end up in an Event must implement
 * EventAction, because Event's constructor casts the enum to it.
 */
public interface IEventDispatcher {

	/**
	 * 调度可能由控制器处理或由父组件处理的行为。
	 * Scheduling actions that may be handled by the controller or parent component
	 * @param action 行为 Action
	 * @param data   传递数据 Pass the data
	 */
	<A extends Enum> void dispatchEvent(A action, Object data);

	/**
	 * 简单调度事件,不带数据
	 * Simple Scheduling event, no data
	 * @param action 行为 Action
	 */
	<A extends Enum> void dispatchEvent(A action);

	/**
	 * Dispatch the generated event
	 * @param data 事件 Event
	 * @see #dispatchEvent
	 */
	void dispatchEvent(Event data);

	/**
	 * 延迟调度行为。
	 * Deferred scheduling behavior.
	 * @param action   操作 Action
	 * @param data     数据 data
	 * @param delayMls 延迟时常 Delay time
	 */
	<A extends Enum> void postDispatchEventDelayed(A action, Object data, long delayMls);

	/**
	 * Deferred scheduling events
	 * @param data 事件 Event
	 * @see #postDispatchEventDelayed
	 */
	void postDispatchEventDelayed(Event data, long delayMls);

	/**
	 * 延迟调度事件,不带数据
	 * Delayed scheduling event, no data
	 * @param action   行为 Action
	 * @param delayMls 延迟时常 Delay time
	 */
	<A extends Enum> void postDispatchEventDelayed(A action, long delayMls);

	/**
	 * 在下一条消息队列中分派事件。
	 * Dispatches events in the next message queue
	 * @param action 行为 Action
	 * @param data   传递数据 Pass the data
	 */
	<A extends Enum> void postDispatchEvent(A action, Object data);

	/**
	 * Dispatches events in the next message queue
	 * @param data 事件 Event
	 * @see #postDispatchEvent
	 */
	void postDispatchEvent(Event data);

	/**
	 * 在下一条消息队列中分派事件。
	 * Dispatches events in the next message queue
	 * @param action 行为 Action
	 */
	<A extends Enum> void postDispatchEvent(A action);
}
