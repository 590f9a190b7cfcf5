package com.milelia.magicair.anlibLibrary.event;

/**
 * 标识枚举为有效事件。
 *
 * 在枚举中实现此接口，以使处理事件变得更加容易。
 * Identify Enum as a valid event.
 * Implement the interface in enum to make processing events easier.
 * <pre>{@code
 *  public enum TestAction implements EventAction {
 *    HELLO,
 *    WORLD,
 *  }
 * }
 * </pre>
 */
public interface EventAction {
}
