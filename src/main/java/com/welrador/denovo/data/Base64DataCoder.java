/*
 * Implements the domain's byte-to-text coder with Android Base64 in DEFAULT mode, so encoded text
 * is wrapped with line breaks and decode accepts that same form.
 */
package com.welrador.denovo.data;

import android.util.Base64;

import com.welrador.denovo.domain.IDataCoder;

import javax.inject.Inject;

public class Base64DataCoder implements IDataCoder {


    @Inject
    public Base64DataCoder() {
    }

    @Override
    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    @Override
    public byte[] decode(String encodedData) {
        return Base64.decode(encodedData, Base64.DEFAULT);
    }
}
