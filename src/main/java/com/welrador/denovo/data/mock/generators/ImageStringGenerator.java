/*
 * Produces mock image address strings by picking one of three fixed absolute URLs uniformly at
 * random on each generate call.
 */
package com.welrador.denovo.data.mock.generators;

import com.welrador.denovo.data.mock.IStringMockGenerator;

import java.util.Random;

public class ImageStringGenerator implements IStringMockGenerator {

    Random random = new Random();

    @Override
    public String generate() {
        String[] values = names();
        // nextInt(3) yields 0, 1 or 2, so each entry is equally likely; an empty array would make
        // nextInt throw.
        return values[random.nextInt(values.length)];
    }

    private String[] names() {
        return new String[] {
                "http://www.theburrandco.co.uk/content/uploads/coffee-cup.png",
                "http://www.redbaron.com/timeless/images/00s/pizza-1.png",
                "https://img.clipartfest.com/5ebef301ac485daf3ca6d9ddd1ceee71_view-full-size-cappuccino-cup-clipart_824-746.png"
        };
    }
}
