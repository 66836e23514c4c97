/*
 * Single operation that ends the current user session.
 */
package com.welrador.denovo.domain;

public interface ISessionService {
    void logout();
}
