/*
 * Declares asynchronous terminal operations, most of them addressed by tpn: fetching one terminal
 * or a filtered list, reading and updating parameters, reading and sending supply orders, updating
 * descriptions, and listing terminals for a merchant id.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.TerminalDescription;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;

import java.util.List;

import rx.Observable;

public interface ITerminalRepository {
    /**
     * Reading a supply order emits plain strings, while sendSupplyOrder takes typed
     * SupplyOrderItem objects.
     */
    Observable<List<String>> getSupplyOrder(String tpn);

    Observable<Terminal> getTerminal(String tpn, boolean full);

    Observable<List<TerminalParameter>> getTerminalParameters(String tpn);

    Observable<List<Terminal>> getTerminals(TerminalsFilter filter);

    Observable<List<Terminal>> getTerminalsTpnDescription(int merchantId);

    Observable<Boolean> sendSupplyOrder(String tpn, List<SupplyOrderItem> items);

    Observable<Boolean> updateTerminalDescription(TerminalDescription description);

    Observable<Boolean> updateTerminalParameters(String tpn, List<TerminalParameter> parameters);
}
