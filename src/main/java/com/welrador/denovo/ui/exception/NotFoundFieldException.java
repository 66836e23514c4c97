/*
 * Unchecked exception with only the implicit constructor, so it never carries a message or cause.
 */
package com.welrador.denovo.ui.exception;

public class NotFoundFieldException extends RuntimeException {
}
