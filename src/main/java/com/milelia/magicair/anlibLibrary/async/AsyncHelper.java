/*
 * An empty final class with no fields, constructors or methods.
 */
package com.milelia.magicair.anlibLibrary.async;

public final class AsyncHelper {
}
