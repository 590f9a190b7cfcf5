/*
 * An empty final class with no fields or methods.
 */
package com.milelia.magicair.app;

/**
 * Only the implicit default constructor exists here.
 */
public final class MagicAirStubNu {
}
