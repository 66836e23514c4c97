/*
 * Runtime-retained javax.inject scope; scoped bindings live once per component annotated with it.
 */
package com.welrador.denovo.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {}
