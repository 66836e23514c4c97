/*
 * Checked exception with no message or cause; callers tell it apart only by its type.
 */
package com.welrador.denovo.data.exception;

public class InternalServerErrorException extends Exception {

    public InternalServerErrorException() {
    }
}
