/*
 * Produces generic placeholder words, returning one of four fixed test labels chosen at random on
 * each generate call.
 */
package com.welrador.denovo.data.mock.generators;

import com.welrador.denovo.data.mock.IStringMockGenerator;

import java.util.Random;

public class WordRandomStringGenerator implements IStringMockGenerator {

    Random random = new Random();


    @Override
    public String generate() {
        String[] values = names();
        return values[random.nextInt(values.length)];
    }

    private String[] names() {
        return new String[] {"Test1", "Test2", "Test3", "Test4"};
    }
}
