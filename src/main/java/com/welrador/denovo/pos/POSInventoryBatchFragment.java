/*
 * Declares a class with no fields, methods or behaviour.
 */
package com.welrador.denovo.pos;

public class POSInventoryBatchFragment {
}
