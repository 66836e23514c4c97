package com.welrador.denovo.domain.exception;

/**
 * Exception occurred when bluetooth is not supported by device
 */
public class BluetoothNotSupportedException extends Exception {
}
