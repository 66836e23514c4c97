/*
 * Holds the signed-in user and token, the current working mode (manager, merchant with its
 * Merchant, or terminal with its Terminal) and the landing item ordering. AccessService reads
 * isAuthenticated, user(), the mode flags and isUserMerchant to decide grants. isUserMerchant
 * describes the user, while isMerchantMode describes the current mode.
 */
package com.welrador.denovo.domain;

import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.Token;
import com.welrador.denovo.domain.models.User;

import java.util.List;

public interface IUserService {
    boolean isAuthenticated();

    boolean isManagerMode();

    boolean isMerchantMode();

    boolean isTerminalMode();

    void clearMode();

    Merchant getMerchant();

    void setMerchantMode(Merchant merchant);

    Terminal getTerminal();

    void setTerminalMode(Terminal terminal);

    void setManagerMode();

    boolean isUserMerchant();

    boolean isUserManager();

    void setUser(User user);

    Token getUserToken();

    User user();

    List<LandingItem> getLandingItems();

    void saveLandingItems(List<LandingItem> items);

    List<LandingItem> getDefaultLandingOrders();
}
