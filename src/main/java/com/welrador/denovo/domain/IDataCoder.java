/*
 * Two-way conversion between raw byte arrays and their string form.
 */
package com.welrador.denovo.domain;

public interface IDataCoder {
    String encode(byte[] data);

    byte[] decode(String data);
}
