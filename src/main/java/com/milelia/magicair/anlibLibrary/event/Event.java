package com.milelia.magicair.anlibLibrary.event;

/**
 * 可由控制器发送到父组件，并由父组件处理的事件。
 * Event may be dispatched to a parent component by the controller and handled by the parent component.
 */
public class Event {

	private final EventAction action;
	private final Object data;
	private final Enum<?> enumAction;

	/**
	 * The enum must also implement EventAction, or this cast throws ClassCastException. Both
	 * fields then hold the same constant.
	 */
	protected <T extends Enum> Event(T enumAction, Object data) {
		this.action = (EventAction) enumAction;
		this.enumAction = enumAction;
		this.data = data;
	}

	/**
	 * Shallow copy: the data object is shared, not cloned.
	 */
	public Event(Event event) {
		this.enumAction = event.enumAction;
		this.action = event.action;
		this.data = event.data;
	}

	public static <T extends Enum> Event of(T action) {
		return of(action, null);
	}

	public static <T extends Enum> Event of(T enumAction, Object data) {
		return new Event(enumAction, data);
	}

	public EventAction getAction() {
		return action;
	}

	public Object getData() {
		return data;
	}

	/**
	 * 获取原始枚举操作
	 * Get raw enum action
	 * @return Enum
	 */
	public Enum<?> getEnumAction() {
		return enumAction;
	}
}
