/*
 * Throws AssertionError on a false check, whether or not JVM assertions are enabled.
 */
package com.welrador.denovo.utils;

public class DiagnosticUtils {

    public static void ensure(boolean check) {
        if (!check) {
            throw new AssertionError("Condition failed");
        }
    }
}
