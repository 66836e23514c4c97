/*
 * The three inclusion modes for a QueryParameter field; OPTIONAL is the annotation's default.
 */
package com.welrador.denovo.domain.annotations;

public enum QueryParameterType {
    OPTIONAL, SKIP, REQUIRED
}
