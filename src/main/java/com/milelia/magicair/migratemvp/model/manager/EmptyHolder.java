/*
 * A final class with no members, so it holds no state and no behavior.
 */
package com.milelia.magicair.migratemvp.model.manager;

public final class EmptyHolder {
}
