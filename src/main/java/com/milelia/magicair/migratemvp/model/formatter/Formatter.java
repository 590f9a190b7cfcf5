/*
 * Generic single-method contract for converting one value type into another.
 */
package com.milelia.magicair.migratemvp.model.formatter;

public interface Formatter<Params, Result> {
    public Result format(Params params);
}
