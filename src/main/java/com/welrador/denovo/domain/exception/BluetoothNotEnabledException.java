/*
 * Checked exception with no fields or message; only its type tells callers what happened.
 */
package com.welrador.denovo.domain.exception;

public class BluetoothNotEnabledException extends Exception {
}
