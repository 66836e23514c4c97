package com.welrador.denovo.data.repository.datasource.terminal;

import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.network.ITerminalsApi;
import com.welrador.denovo.data.repository.datasource.RetrofitDataFactory;

import javax.inject.Inject;

/**
 * Factory that creates different implementations of {@link ITerminalDataStore}.
 */
public class TerminalDataStoreFactory {

    private final RetrofitDataFactory retrofitDataFactory;
    private final ITerminalsCache cache;

    @Inject
    public TerminalDataStoreFactory(RetrofitDataFactory retrofitDataFactory, ITerminalsCache cache) {
        this.retrofitDataFactory = retrofitDataFactory;
        this.cache = cache;
    }

    /**
     * Create {@link ITerminalDataStore} to retrieve data from the Web.
     */
    public ITerminalDataStore createWebDataSource() {
        // A new API service is created per call. The shared cache is handed over so that terminal
        // reads refill it.
        ITerminalsApi api = this.retrofitDataFactory.createApiService(ITerminalsApi.class);
        return new WebTerminalDataStore(api, cache);
    }

    /**
     * Create {@link ITerminalDataStore} that reads from the cache when the terminal is cached
     * and the cache has not expired, otherwise from the Web.
     */
    public ITerminalDataStore create(String terminalId) {
        ITerminalDataStore dataStore;
        // Both checks must pass, so an expired cache falls back to the Web even for a cached
        // terminal. The cache-backed store supports only getTerminal, so use create(...) only for
        // single-terminal reads.
        if (!cache.isExpired() && cache.isTerminalCached(terminalId)) {
            dataStore = new CacheTerminalDataStore(this.cache);
        } else {
            dataStore = createWebDataSource();
        }

        return dataStore;
    }
}
