/*
 * Produces one string per call; Mock uses it to fill MockStringField fields.
 */
package com.welrador.denovo.data.mock;

public interface IStringMockGenerator {
    String generate();
}
