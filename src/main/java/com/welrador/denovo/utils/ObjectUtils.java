/*
 * Null-safe equality: two nulls are equal, a single null is unequal, and otherwise the first
 * argument's equals decides.
 */
package com.welrador.denovo.utils;

import androidx.annotation.Nullable;

public class ObjectUtils {
    
    public static <T> boolean isEqual(@Nullable T obj1, @Nullable T obj2) {
        if (obj1 == null && obj2 == null)
            return true;

        if (obj1 == null && obj2 != null)
            return false;

        if (obj1 != null && obj2 == null)
            return false;

        return obj1.equals(obj2);

    }
}
