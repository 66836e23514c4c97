/*
 * Produces mock strings of random length by drawing a length from the fixed range set in the
 * constructor and delegating the content to StringUtils.randomString.
 */
package com.welrador.denovo.data.mock.generators;

import com.welrador.denovo.data.mock.IStringMockGenerator;
import com.welrador.denovo.utils.StringUtils;

import java.util.Random;

public class RandomStringGenerator implements IStringMockGenerator {

    private final int minLength;
    private final int maxLength;

    /**
     * maxLength must stay at or above minLength, or the nextInt bound would be zero or negative
     * and throw.
     */
    public RandomStringGenerator() {
        minLength = 30;
        maxLength = 70;
    }

    /**
     * nextInt(70 - 30 + 1) gives 0 to 40, and adding 30 yields 30 to 70; a fresh Random is created
     * on each call.
     */
    @Override
    public String generate() {
        // length between minLength and maxLength, inclusive
        return StringUtils.randomString((new Random().nextInt(maxLength - minLength + 1) + minLength));
    }
}
