/*
 * Declares a checked exception with no fields or message.
 */
package com.welrador.denovo.shop.exceptions;

public class OperatorBlockedException extends Exception {
}
