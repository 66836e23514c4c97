/*
 * Base checked exception for mapping failures; MappingFieldValueException extends it.
 */
package com.welrador.denovo.domain.exception;

public class MappingException extends Exception {
}
