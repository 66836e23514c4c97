/*
 * Unchecked exception with no message or cause, so it needs no throws clause.
 */
package com.welrador.denovo.data.exception;

public class MethodNotImplementation extends RuntimeException {

    public MethodNotImplementation() {
    }
}
