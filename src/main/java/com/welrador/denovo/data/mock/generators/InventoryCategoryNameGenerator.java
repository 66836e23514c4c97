/*
 * Produces mock inventory category names, choosing one of four fixed labels at random per generate
 * call through the instance's Random.
 */
package com.welrador.denovo.data.mock.generators;

import com.welrador.denovo.data.mock.IStringMockGenerator;

import java.util.Random;

public class InventoryCategoryNameGenerator implements IStringMockGenerator {

    Random random = new Random();

    @Override
    public String generate() {
        String[] values = names();
        return values[random.nextInt(values.length)];
    }

    /**
     * Rebuilt on every call; adding entries widens the draw automatically because generate bounds
     * the index by the array length.
     */
    private String[] names() {
        return new String[]{
                "Category1",
                "Category2",
                "Category3",
                "Category4"
        };
    }
}
