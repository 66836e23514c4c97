/*
 * Reads and updates terminals, their parameters, descriptions and supply orders, converting
 * between data entities and domain models with TerminalEntityDataMapper. Each call asks
 * TerminalDataStoreFactory for a store at call time: a new web data source in every case but
 * getTerminal with byApp set, which uses the store create(tpn) returns. Results come back as
 * RxJava Observables, mapped from entities where the data source returns them.
 */
package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.ITerminalsCache;
import com.welrador.denovo.data.entity.GetParametersByTpnEntity;
import com.welrador.denovo.data.entity.SoItemEntity;
import com.welrador.denovo.data.entity.SoMenuEntity;
import com.welrador.denovo.data.entity.TerminalDescriptionEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TerminalParameterEntity;
import com.welrador.denovo.data.entity.mapper.TerminalEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.terminal.TerminalDataStoreFactory;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.TerminalDescription;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.repository.ITerminalRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link ITerminalRepository} for retrieving terminal data.
 */
public class TerminalsRepository implements ITerminalRepository {

    private final TerminalDataStoreFactory dataStoreFactory;
    private final TerminalEntityDataMapper entityDataMapper;
    private final ITerminalsCache cache;

    @Inject
    public TerminalsRepository(TerminalDataStoreFactory dataStoreFactory, TerminalEntityDataMapper entityDataMapper, ITerminalsCache cache) {
        this.dataStoreFactory = dataStoreFactory;
        this.entityDataMapper = entityDataMapper;
        this.cache = cache;
    }

    /**
     * Filtering is done by the data source; the whole list is converted in one mapper call.
     */
    @Override
    public Observable<List<Terminal>> getTerminals(TerminalsFilter filter) {
        return dataStoreFactory.createWebDataSource()
                .getTerminals(filter)
                .map(new Func1<List<TerminalEntity>, List<Terminal>>() {
                    @Override
                    public List<Terminal> call(List<TerminalEntity> terminalEntities) {
                        return entityDataMapper.transformToTerminal(terminalEntities);
                    }
                });
    }

    /**
     * Same conversion as getTerminals, but the list comes from getTerminalsNameDescription for the
     * given vendor id.
     */
    @Override
    public Observable<List<Terminal>> getTerminalsTpnDescription(int vendorId) {
        return dataStoreFactory.createWebDataSource()
                .getTerminalsNameDescription(vendorId)
                .map(new Func1<List<TerminalEntity>, List<Terminal>>() {
                    @Override
                    public List<Terminal> call(List<TerminalEntity> terminalEntities) {
                        return entityDataMapper.transformToTerminal(terminalEntities);
                    }
                });
    }

    /**
     * byApp picks the source: true uses whichever store create(tpn) returns for that tpn, false
     * always uses the web data source. Both branches map the single entity the same way.
     */
    @Override
    public Observable<Terminal> getTerminal(String tpn, boolean byApp) {

        if (byApp) {
            return dataStoreFactory.create(tpn)
                    .getTerminal(tpn)
                    .map(new Func1<TerminalEntity, Terminal>() {
                        @Override
                        public Terminal call(TerminalEntity entity) {
                            return entityDataMapper.transformToTerminal(entity);
                        }
                    });
        } else {
            return dataStoreFactory.createWebDataSource()
                    .getTerminal(tpn)
                    .map(new Func1<TerminalEntity, Terminal>() {
                        @Override
                        public Terminal call(TerminalEntity entity) {
                            return entityDataMapper.transformToTerminal(entity);
                        }
                    });
        }


    }

    /**
     * Flattens the parameters list inside the response entity, converting each parameter in order.
     */
    @Override
    public Observable<List<TerminalParameter>> getTerminalParameters(String tpn) {

        return dataStoreFactory.createWebDataSource().getTerminalParameters(tpn)
                .map(new Func1<GetParametersByTpnEntity, List<TerminalParameter>>() {
                    @Override
                    public List<TerminalParameter> call(GetParametersByTpnEntity entity) {
                        List<TerminalParameter> parameters = new ArrayList<>();
                        for (TerminalParameterEntity parameterEntity : entity.getParameters()) {
                            parameters.add(entityDataMapper.transformToTerminalParameter(parameterEntity));
                        }
                        return parameters;
                    }
                });
    }

    /**
     * The domain list is converted to entities before the call; the Boolean from the data source
     * is passed through.
     */
    @Override
    public Observable<Boolean> updateTerminalParameters(String tpn, List<TerminalParameter> parameters) {
        return dataStoreFactory.createWebDataSource().updateParameters(tpn, entityDataMapper.fromParameter(parameters));
    }

    /**
     * Only the tpn and the description are copied into the entity.
     */
    @Override
    public Observable<Boolean> updateTerminalDescription(TerminalDescription description) {
        return dataStoreFactory.createWebDataSource().updateTerminalDescription(new TerminalDescriptionEntity(description.tpn(), description.description()));
    }

    /**
     * Emits the entity's menu item list as the data source delivered it.
     */
    @Override
    public Observable<List<String>> getSupplyOrder(String tpn) {
        return dataStoreFactory.createWebDataSource().getSupplyOrder(tpn).map(new Func1<SoMenuEntity, List<String>>() {
            @Override
            public List<String> call(SoMenuEntity entity) {
                List<String> items = new ArrayList<>();
                return entity.menu().items();
            }
        });
    }

    /**
     * The entity list is built when this method runs, before any subscription; each entity copies
     * quantity and item in input order.
     */
    @Override
    public Observable<Boolean> sendSupplyOrder(String tpn, List<SupplyOrderItem> items) {
        List<SoItemEntity> itemEntities = new ArrayList<>();
        for (SupplyOrderItem item : items) {
            itemEntities.add(new SoItemEntity(item.quantity(), item.item()));
        }
        return dataStoreFactory.createWebDataSource().sendSupplyOrder(tpn, itemEntities);
    }
}
