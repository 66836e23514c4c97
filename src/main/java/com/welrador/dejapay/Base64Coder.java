package com.welrador.dejapay;

import android.util.Base64;

/**
 * Base64 for the signature and tethering data carried in the XML, handed on to android.util.Base64
 * as the app's Base64DataCoder does.
 */
final class Base64Coder {

	public String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.DEFAULT);
	}

	public byte[] decode(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}
}
