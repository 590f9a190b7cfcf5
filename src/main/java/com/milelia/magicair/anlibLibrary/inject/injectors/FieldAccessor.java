package com.milelia.magicair.anlibLibrary.inject.injectors;

import com.milelia.magicair.anlibLibrary.inject.InjectException;

import java.lang.reflect.Field;

/**
 * Access to field with specific rules
 * 
 *
 */
class FieldAccessor {

    /**
     * Return current value of field
     * 
     * @param field
     *            field
     * @param target
     *            target object
     * @return value
     */
    public static Object getFieldValue(final Field field, final Object target) {
        try {
            return field.get(target);
        } catch (final IllegalAccessException | IllegalArgumentException e) {
            // Access and argument errors both become an InjectException with no cause attached.
            throw new InjectException((Throwable) null);
        }
    }

    /**
     * Set value of field; null is skipped for primitive fields
     * 
     * @param field
     *            field
     * @param target
     *            object
     * @param value
     *            new value
     */
    public static void setFieldValue(final Field field, final Object target, final Object value) {
        try {
            // Field.set rejects null for a primitive field, so such a field keeps its current
            // value.
            if (field.getType().isPrimitive() && (value == null)) {
                return;
            }
            field.set(target, value);
        } catch (final IllegalAccessException | IllegalArgumentException e) {
            throw new InjectException((Throwable) null);
        }
    }

}
