/*
 * Declares an empty final class with no members.
 */
package com.milelia.magicair.anlib;

public final class AnlibPlaceholder {}
