/*
 * Declares an empty final class with no fields or methods.
 */
package com.milelia.magicair.network.api;

public final class EmptyApiHolderF {
}
