/*
 * Loads the proxy authorized routes for an auth key from the web data store and keeps only the
 * active ones, flattening each route and its cash box details into a ProxyAuthorizedRoute.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.entity.ProxyAuthorizedRouteEntity;
import com.welrador.denovo.data.entity.ProxyAuthorizedRouteStatusEntity;
import com.welrador.denovo.data.repository.datasource.spin.SpinDataStoreFactory;
import com.welrador.denovo.domain.models.ProxyAuthorizedRoute;
import com.welrador.denovo.domain.repository.ISpinRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link ISpinRepository} for retrieving proxy routes.
 */
public class SpinRepository implements ISpinRepository {

    private final SpinDataStoreFactory dataStoreFactory;

    @Inject
    public SpinRepository(SpinDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Status is compared with == against the Active constant, and routes with any other status are
     * dropped. For each kept route, the auth key and description come from the cash box's vendor
     * auth key, the numeric register id becomes a String through String.valueOf, and host, port
     * and url come from the route itself. Input order is kept.
     */
    @Override
    public Observable<List<ProxyAuthorizedRoute>> getRoutes(String authKey) {
        return dataStoreFactory.createWebDataStore()
                .getRoutes(authKey)
                .map(new Func1<List<ProxyAuthorizedRouteEntity>, List<ProxyAuthorizedRoute>>() {
                    @Override
                    public List<ProxyAuthorizedRoute> call(List<ProxyAuthorizedRouteEntity> proxyAuthorizedRouteEntities) {
                        List<ProxyAuthorizedRoute> routes = new ArrayList<>();
                        for (ProxyAuthorizedRouteEntity entity : proxyAuthorizedRouteEntities) {
                            if (entity.getStatus() == ProxyAuthorizedRouteStatusEntity.Active) {
                                routes.add(new ProxyAuthorizedRoute(
                                        entity.cashBox().vendorAuthKey().authKey(),
                                        String.valueOf(entity.cashBox().registerId()),
                                        entity.cashBox().vendorAuthKey().description(),
                                        entity.getHost(),
                                        entity.getPort(),
                                        entity.getUrl()
                                ));
                            }
                        }

                        return routes;
                    }
                });
    }
}
