/*
 * Single query asking whether the current user may use a given feature.
 */
package com.welrador.denovo.domain;

public interface IAccessService {
    boolean hasGrant(AccessGrant feature);
}
