/*
 * Lets code look up resource values by integer id without holding an Android Context;
 * ContextResourceProvider is the Context-backed implementation.
 */
package com.milelia.magicair.migratemvp.model.provider;

public interface ResourceProvider {

    Boolean getBoolean(int id);

    int     getColor            (int id);
    int     getDimensionPixelSize(int id);
    String  getString           (int id);
    String  getString           (int resId, Object... formatArgs);
}
