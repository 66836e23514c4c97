/*
 * Contract for a terminal cache keyed by a tpn string, with an Observable read, a put, a presence
 * check, expiry and clearing.
 */
package com.welrador.denovo.data.cache;

import com.welrador.denovo.data.entity.TerminalEntity;

import rx.Observable;

public interface ITerminalsCache {
    Observable<TerminalEntity> getTerminal(String tpn);

    void putTerminal(TerminalEntity terminal);

    boolean isTerminalCached(String terminal);

    boolean isExpired();

    void clear();
}
