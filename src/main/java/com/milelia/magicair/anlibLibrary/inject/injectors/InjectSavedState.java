package com.milelia.magicair.anlibLibrary.inject.injectors;

import com.milelia.magicair.anlibLibrary.common.Checks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * Inject field into saved state. The key is built from {@link #value()} and {@link #additional()}, or from the
 * declaring class and field name when no value is set.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectSavedState {

    /**
     * Value for binding
     */
    String value() default "";

    /**
     * Additional data appended to the key
     */
    String additional() default "";

    /**
     * Intern holder
     */
    class InjectSavedStateHolder {

        public final String key;

        public InjectSavedStateHolder(final String key) {
            this.key = key;
        }

        public static InjectSavedStateHolder of(final InjectSavedState injectSavedState, final Field field) {
            // Without a value the key is declaring class name, "#", field name, "|", additional.
            // For example, class a.B, field count and additional "1" give "a.B#count|1".
            if (Checks.isEmpty(injectSavedState.value())) {
                final String fieldId = field.getDeclaringClass().getName() + "#" + field.getName() + "|"
                        + injectSavedState.additional();
                return new InjectSavedStateHolder(fieldId);
            }
            // The "|" is always appended, so value "count" with empty additional gives "count|".
            final String tag = injectSavedState.value() + "|" + injectSavedState.additional();
            return new InjectSavedStateHolder(tag);
        }

    }

}
