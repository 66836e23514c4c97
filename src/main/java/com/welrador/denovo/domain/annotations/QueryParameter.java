/*
 * Field annotation kept at runtime so reflection can read it. It carries a parameter name, allowed
 * length bounds and an inclusion mode; by default length is unbounded and the mode is OPTIONAL.
 */
package com.welrador.denovo.domain.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface QueryParameter {
    String name() default "";
    int minLength() default 0;
    int maxLength() default Integer.MAX_VALUE;
    QueryParameterType type() default QueryParameterType.OPTIONAL;
}
