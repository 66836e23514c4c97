/*
 * Checked exception with no fields or message; only its type identifies the failure.
 */
package com.welrador.denovo.domain.exception;

public class NotSupportedMethodException extends Exception {
}
