/*
 * Declares an empty final class with no fields or methods.
 */
package com.milelia.magicair.network.rest;

public final class EmptyRestHolder {
}
