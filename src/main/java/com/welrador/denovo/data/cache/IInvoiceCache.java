/*
 * Declares no methods, so implementers owe no behaviour beyond the type itself.
 */
package com.welrador.denovo.data.cache;

public interface IInvoiceCache {
}
