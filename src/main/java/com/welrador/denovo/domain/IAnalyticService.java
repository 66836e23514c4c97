/*
 * Analytics sink that tags the user and records category/action events, optionally with a label.
 */
package com.welrador.denovo.domain;

import com.welrador.denovo.domain.models.User;

public interface IAnalyticService {
    void setUser(User user);

    void sendEvent(String category, String action);

    void sendEvent(String category, String action, String label);
}
