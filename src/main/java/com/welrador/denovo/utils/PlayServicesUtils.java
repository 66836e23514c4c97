/*
 * An empty class with no fields or methods.
 */
package com.welrador.denovo.utils;

public class PlayServicesUtils {
}
