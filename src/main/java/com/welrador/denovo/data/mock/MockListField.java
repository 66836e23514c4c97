/*
 * Runtime field annotation that sets the inclusive range for how many elements Mock puts into a
 * List field.
 */
package com.welrador.denovo.data.mock;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MockListField {
    boolean skip() default false;
    int minLength() default 0;
    int maxLength() default 3;
}
