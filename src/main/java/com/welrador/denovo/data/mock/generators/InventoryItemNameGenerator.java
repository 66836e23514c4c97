/*
 * Produces mock inventory item names by returning one of four fixed product words, drawn uniformly
 * at random on each generate call.
 */
package com.welrador.denovo.data.mock.generators;

import com.welrador.denovo.data.mock.IStringMockGenerator;

import java.util.Random;

public class InventoryItemNameGenerator implements IStringMockGenerator {

    Random random = new Random();

    @Override
    public String generate() {
        String[] values = names();
        // No history is kept, so consecutive calls may return the same word.
        return values[random.nextInt(values.length)];
    }

    private String[] names() {
        return new String[] {
          "Coffee",
          "Pizza",
          "Latte",
          "Cappucino"
        };
    }
}
