package com.welrador.denovo.data.repository.datasource.terminal;

import com.welrador.denovo.data.entity.GetParametersByTpnEntity;
import com.welrador.denovo.data.entity.SoItemEntity;
import com.welrador.denovo.data.entity.SoMenuEntity;
import com.welrador.denovo.data.entity.TerminalDescriptionEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.TerminalParameterEntity;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface ITerminalDataStore {

    /**
     * Get an {@link Observable} which will emit a List of {@link TerminalEntity}.
     *
     * @param filter Filter for the terminals query.
     */
    Observable<List<TerminalEntity>> getTerminals(TerminalsFilter filter);

    /**
     * Fetches one page of terminals carrying their name and description.
     */
    Observable<List<TerminalEntity>> getTerminalsNameDescription(int currentPage);

    Observable<TerminalEntity> getTerminal(String tid);

    /**
     * Parameters are looked up by tpn, not by terminal id.
     */
    Observable<GetParametersByTpnEntity> getTerminalParameters(String tpnId);

    /**
     * Emits true once the update is accepted.
     */
    Observable<Boolean> updateParameters(String id, List<TerminalParameterEntity> values);

    Observable<Boolean> updateTerminalDescription(TerminalDescriptionEntity terminalDesc);

    /**
     * Sends the given supply order items for the terminal id and emits true on completion.
     */
    Observable<Boolean> sendSupplyOrder(String id, List<SoItemEntity> mergedForSending);

    Observable<SoMenuEntity> getSupplyOrder(String id);
}
