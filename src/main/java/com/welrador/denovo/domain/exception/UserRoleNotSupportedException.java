/*
 * Raised by AuthorizeUser when the authorized user's role is Undefined, Admin or NotAuthenticated.
 */
package com.welrador.denovo.domain.exception;

public class UserRoleNotSupportedException extends Exception {
}
