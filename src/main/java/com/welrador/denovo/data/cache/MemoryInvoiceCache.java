/*
 * Injectable IInvoiceCache that holds no state and has only a no-argument constructor.
 */
package com.welrador.denovo.data.cache;

import javax.inject.Inject;

public class MemoryInvoiceCache implements IInvoiceCache {

    @Inject
    public MemoryInvoiceCache() {
    }
}
