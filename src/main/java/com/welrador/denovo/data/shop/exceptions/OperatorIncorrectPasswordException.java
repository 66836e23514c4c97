/*
 * Checked exception with no message; emitted when the entered operator password does not match.
 */
package com.welrador.denovo.data.shop.exceptions;

public class OperatorIncorrectPasswordException extends Exception {
}
