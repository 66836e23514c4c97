/*
 * Runtime annotation on a String field that names the generator class Mock instantiates, through
 * its public no-argument constructor, to produce the value; RandomStringGenerator is used when
 * none is named.
 */
package com.welrador.denovo.data.mock;

import com.welrador.denovo.data.mock.generators.RandomStringGenerator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MockStringField {
    boolean skip() default false;
    Class<? extends IStringMockGenerator> generator() default RandomStringGenerator.class;
}
