/*
 * Push registration lifecycle: register, unregister, and store a token.
 */
package com.welrador.denovo.domain;

public interface IPushService {
    void register();

    void unregister();

    void saveToken(String token);
}
