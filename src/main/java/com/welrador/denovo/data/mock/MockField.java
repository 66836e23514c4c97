/*
 * Runtime field annotation that lets Mock skip a field, or bounds numeric values and random string
 * lengths to minLength..maxLength.
 */
package com.welrador.denovo.data.mock;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MockField {
    boolean skip() default false;
    int minLength() default 0;
    /**
     * -1>>>1 is Integer.MAX_VALUE, so by default there is no upper bound.
     */
    int maxLength() default -1>>>1;
}
