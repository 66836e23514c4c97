/*
 * Exposes the wrapped User's role enum name as the account type, and its user name, for display.
 */
package com.welrador.denovo.ui.model;

import com.welrador.denovo.domain.models.User;

public class AccountViewModel {

    private final User user;

    public AccountViewModel(User user) {
        this.user = user;
    }

    public String accountType() {
        return this.user.role().name();
    }


    public String name() {
        return this.user.userName();
    }
}
