/*
 * Backs ITerminalDataStore with ITerminalsApi calls and keeps ITerminalsCache up to date where
 * terminal data changes. getTerminal writes each fetched terminal into the cache. After the API
 * accepts a change, updateParameters reads the cached copy, applies the new values and stores it
 * again, so it relies on that terminal already being in the cache. The remaining methods translate
 * between entities and API shapes: unwrapping items, building request bodies, or reducing
 * responses to a Boolean.
 */
package com.welrador.denovo.data.repository.datasource.terminal;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.entity.GetParametersByTpnEntity;
import com.welrador.denovo.data.entity.OrdersEntity;
import com.welrador.denovo.data.entity.SoItemEntity;
import com.welrador.denovo.data.entity.SoMenuEntity;
import com.welrador.denovo.data.entity.SupplyOrdersAddEntity;
import com.welrador.denovo.data.entity.TerminalDescriptionEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TerminalParameterEntity;
import com.welrador.denovo.data.entity.UpdateTerminalParametersEntity;
import com.welrador.denovo.data.network.ITerminalsApi;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;

import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * {@link ITerminalDataStore} implementation based on connections
 * to the api (Retrofit).
 */
public class WebTerminalDataStore implements ITerminalDataStore {

    private final ITerminalsApi api;
    private final ITerminalsCache cache;

    /**
     * Construct an {@link ITerminalDataStore} based on connection to the api.
     *
     * @param terminalsApi The {@link ITerminalsApi} implementation to use.
     * @param cache        A {@link ITerminalsCache} to cache data retrieved from the api.
     */
    public WebTerminalDataStore(ITerminalsApi terminalsApi, ITerminalsCache cache) {
        this.api = terminalsApi;
        this.cache = cache;
    }

    @Override
    public Observable<List<TerminalEntity>> getTerminals(TerminalsFilter filter) {
        // Converts the filter to query parameters and returns only the items of the response.
        return api.terminals(ParserQueryParameters.parse(filter)).map(response -> response.items());
    }

    @Override
    public Observable<List<TerminalEntity>> getTerminalsNameDescription(int currentPage) {
        // Sends currentPage with two fixed arguments and returns the API list without mapping or
        // caching.
        return api.getMerchantsNameDescription(currentPage, "", "2.10");
    }

    @Override
    public Observable<TerminalEntity> getTerminal(String id) {
        // doOnNext caches each emitted terminal before subscribers see it. Later
        // TerminalDataStoreFactory.create calls for that id can then pick the cache store while
        // the cache is unexpired.
        return api.terminal(id).doOnNext(terminalEntity -> cache.putTerminal(terminalEntity));
    }

    @Override
    public Observable<GetParametersByTpnEntity> getTerminalParameters(String tpn) {
        return api.getParametersByTpn(tpn);
    }

    @Override
    public Observable<Boolean> updateParameters(String id, List<TerminalParameterEntity> parameters) {
        // The API response is ignored. Once it emits, the cached terminal gets the new parameter
        // values, is put back into the cache, and true is emitted.
        return api.updateParameters(new UpdateTerminalParametersEntity(id, parameters))
                .flatMap(response -> cache.getTerminal(id)
                        .map(entity -> {
                            entity.updateValueParameters(parameters);
                            cache.putTerminal(entity);
                            return true;
                        }));
    }

    @Override
    public Observable<Boolean> updateTerminalDescription(TerminalDescriptionEntity terminalDesc) {
        // Gives true only for a non-null response whose code() is 200; for example, a response
        // with code 204 maps to false. An API error still arrives as onError.
        return api.updateDescription(terminalDesc).map(v -> v != null && v.code() == 200);
    }

    @Override
    public Observable<Boolean> sendSupplyOrder(String tid, List<SoItemEntity> items) {
        SupplyOrdersAddEntity supplyOrdersAddEntity = new SupplyOrdersAddEntity();
        // The order pairs tid with the current time taken from new Date(), and the items are
        // attached as given. Any response the API emits becomes true.
        supplyOrdersAddEntity.setOrder(new OrdersEntity(tid, new Date()));
        supplyOrdersAddEntity.setItems(items);
        return api.sendSupplyOrder(supplyOrdersAddEntity).map(v -> true);
    }

    @Override
    public Observable<SoMenuEntity> getSupplyOrder(String id) {
        return api.supplyOrder(id);
    }
}
