/*
 * Keeps the signed-in user, a current working mode (manager, merchant or terminal) with its
 * merchant or terminal, and each user's ordering of landing items. The user is loaded from the
 * auth repository when the service is built and is replaced through setUser. Whenever a non-null
 * user is set, clearMode picks the default mode for that user's role. The user reference is read
 * and written under a read-write lock in user() and setUser(). Landing items are saved to
 * preferences with weights taken from their list position, then read back merged with the defaults
 * and sorted by weight.
 */
package com.welrador.denovo.ui;

import com.welrador.denovo.data.entity.LandingOrderItemEntity;
import com.welrador.denovo.data.entity.LandingOrderItemTypeEntity;
import com.welrador.denovo.data.entity.LandingOrdersEntity;
import com.welrador.denovo.data.entity.TokenEntity;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.Token;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.utils.IntegerUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

public class UserService implements IUserService {

    private final ILoggerService logger;
    private final IPreferenceService preferenceService;
    private final IAuthRepository authRepository;

    /**
     * Preference key for a user's landing order, where the number is the user id: userId 42 gives
     * "user_settings::42".
     */
    private final String USER_SETTINGS_LANDING_ITEM_FORMAT = "user_settings::%d";

    /**
     * Guards the user field: setUser takes the write lock and user() the read lock, and
     * isAuthenticated and the landing key both go through user().
     */
    private final ReadWriteLock readWriteLock;
    private final Lock readLock;
    private final Lock writeLock;

    private User user;
    private Merchant merchant;
    private Terminal terminal;
    /**
     * The mode the UI works in, chosen separately from the user's role. It stays null until
     * clearMode or a set*Mode call runs, so every is*Mode check returns false before that.
     */
    private StateRole stateRole;

    @Inject
    public UserService(ILoggerService logger, IPreferenceService preferenceService, IAuthRepository authRepository) {

        readWriteLock = new ReentrantReadWriteLock();
        readLock = readWriteLock.readLock();
        writeLock = readWriteLock.writeLock();

        this.logger = logger;
        this.preferenceService = preferenceService;
        this.authRepository = authRepository;

        // clearMode reads user.role(), so the default mode is set only when a stored user exists.
        this.user = authRepository.getUser();
        if (this.user != null)
            clearMode();


    }

    @Override
    public boolean isUserManager() {
        // Checks the user's role, not the current mode, and gives false when no user is set.
        boolean result = (user != null && user.role() == User.Role.Manager);
        logger.v("Is User Manager='%s'", StringUtils.fromBoolean(result));
        return result;
    }

    @Override
    public boolean isUserMerchant() {
        boolean result = (user != null && user.role() == User.Role.Merchant);
        logger.v("Is user merchant='%s'", StringUtils.fromBoolean(result));
        return result;
    }

    @Override
    public void setUser(User user) {
        writeLock.lock();
        try {
            this.user = user;
            // A new non-null user resets the mode to the default for its role while the write lock
            // is still held. Setting null leaves the previous mode, merchant and terminal in
            // place.
            if (user != null)
                this.clearMode();

            // The logger is given the user even when it is null.
            logger.setUser(user);
            if (user != null)
                logger.d("Changed current user:" + user);
            else
                logger.w("Changed user to null");

        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public User user() {
        readLock.lock();
        try {
            return user;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public boolean isMerchantMode() {
        // Checks the current mode, not the role: a manager switched to merchant mode gives true
        // here, while isUserMerchant stays false.
        boolean result = (stateRole == StateRole.Merchant);
        logger.v("Is merchant mode='%s'", StringUtils.fromBoolean(result));
        return result;
    }

    @Override
    public boolean isManagerMode() {
        boolean result = (stateRole == StateRole.Manager);
        logger.v("Is manager mode='%s'", StringUtils.fromBoolean(result));
        return result;
    }

    @Override
    public boolean isTerminalMode() {
        boolean result = (stateRole == StateRole.Terminal);
        logger.v("Is terminal mode='%s'", StringUtils.fromBoolean(result));
        return result;
    }

    /**
     * Each set*Mode call keeps at most one of merchant and terminal set, matching the chosen mode.
     */
    @Override
    public void setMerchantMode(Merchant merchant) {
        logger.d("Set merchant mode");
        this.merchant = merchant;
        this.terminal = null;
        stateRole = StateRole.Merchant;
    }

    @Override
    public void setManagerMode() {
        logger.d("Set manager mode");
        this.merchant = null;
        this.terminal = null;
        stateRole = StateRole.Manager;
    }

    @Override
    public void setTerminalMode(Terminal terminal) {
        logger.d("Set terminal mode");
        this.terminal = terminal;
        this.merchant = null;
        stateRole = StateRole.Terminal;
    }

    @Override
    public Merchant getMerchant() {
        return this.merchant;
    }

    @Override
    public Terminal getTerminal() {
        return this.terminal;
    }

    @Override
    public void clearMode() {

        logger.d("Clear Mode");
        // Requires a non-null user. Manager, TechnicalService, CustomerService and Admin roles get
        // manager mode, with merchant and terminal left as they were. Any other role gets merchant
        // mode, bound to a new Merchant built from the user's merchantId.
        if (user.role() == User.Role.Manager ||
                user.role() == User.Role.TechnicalService ||
                user.role() == User.Role.CustomerService ||
                user.role() == User.Role.Admin) {
            stateRole = StateRole.Manager;
        } else {
            stateRole = StateRole.Merchant;
            merchant = new Merchant(user.merchantId());
        }
    }

    @Override
    public boolean isAuthenticated() {
        boolean result = user() != null;
        if (!result) {
            logger.w("User is not authenticated");
        }
        return result;
    }

    @Override
    public Token getUserToken() {
        // The token is read from the "authentication" preference entry, and null is returned when
        // nothing is stored there.
        TokenEntity tokenEntity = preferenceService.getData("authentication", TokenEntity.class);
        if (tokenEntity != null) {
            return new Token(tokenEntity.tokenType(), tokenEntity.accessToken());
        }
        return null;
    }


    @Override
    public void saveLandingItems(List<LandingItem> order) {
        // Without a user nothing is saved. Weights come from list position and overwrite the
        // weights on the caller's items: the first item gets 1 and the third gets 3, so the saved
        // order is exactly the list order.
        if (isAuthenticated()) {
            String key = getLandingOrdersKeyForCurrentUser();
            int weight = 1;
            List<LandingOrderItemEntity> items = new ArrayList<>();
            for (LandingItem item : order) {
                item.setWeight(weight);
                items.add(mapToLandingOrderEntity(item));
                weight++;
            }
            LandingOrdersEntity orders = new LandingOrdersEntity(items);

            preferenceService.saveData(key, orders);
        }
    }

    @Override
    public List<LandingItem> getLandingItems() {
        if (isAuthenticated()) {
            String key = getLandingOrdersKeyForCurrentUser();
            LandingOrdersEntity orders = preferenceService.getData(key, LandingOrdersEntity.class);
            if (orders == null) {
                // An order saved under the key with the device locale's digits
                orders = preferenceService.getData(String.format(Locale.getDefault(), USER_SETTINGS_LANDING_ITEM_FORMAT, user().userId()), LandingOrdersEntity.class);
            }
            // The defaults decide which item types appear; stored entries only supply their
            // enabled flag and weight.
            List<LandingItem> lostItems = getDefaultLandingOrders();
            if (orders == null)
                return lostItems;
            List<LandingOrderItemEntity> items = orders.getItems();
            // Stored items replace defaults of the same type; defaults missing from storage are kept
            List<LandingItem> result = new ArrayList<>();
            // Example: defaults Company(1), DejaPay(2) and Transactions(4) with stored DejaPay(1)
            // and Company(2) give Company(2), DejaPay(1), Transactions(4). The sort then turns
            // this into DejaPay, Company, Transactions. Stored types absent from the defaults are
            // dropped.
            for (LandingItem lostItem : lostItems) {
                boolean hasItem = false;
                for (LandingOrderItemEntity item : items) {
                    LandingItem landingItem = mapFromLandingOrderEntity(item);
                    if (landingItem.getType() == lostItem.getType()) {
                        hasItem = true;
                        result.add(landingItem);
                        break;
                    }
                }
                if (!hasItem)
                    result.add(lostItem);
            }
            // Collections.sort is stable, so items with equal weights keep the default list's
            // order.
            Collections.sort(result, (o1, o2) -> IntegerUtils.compare(o1.getWeight(), o2.getWeight()));
            return result;
        }
        // With no user, the result is an empty list rather than the defaults.
        return new ArrayList<>();
    }

    private String getLandingOrdersKeyForCurrentUser() {
        // Locale.ROOT keeps the digits ASCII whatever the device language, so the key stays the
        // same across locale changes.
        return String.format(Locale.ROOT, USER_SETTINGS_LANDING_ITEM_FORMAT, user().userId());
    }

    @Override
    public List<LandingItem> getDefaultLandingOrders() {
        // Weights leave gaps at 5 and 8. Reports is added for merchant users or in merchant mode.
        // The Merchant tile is left out only for merchant users, so a manager in merchant mode
        // gets both.
        List<LandingItem> items = new ArrayList<>();

        items.add(new LandingItem(LandingItem.Type.Company, true, 1));
        items.add(new LandingItem(LandingItem.Type.DejaPay, true, 2));
        if (isUserMerchant() || isMerchantMode()) {
            items.add(new LandingItem(LandingItem.Type.Reports, true, 3));
        }
        items.add(new LandingItem(LandingItem.Type.Transactions, true, 4));
        items.add(new LandingItem(LandingItem.Type.Loyalty, true, 6));
        if (!isUserMerchant()) {
            items.add(new LandingItem(LandingItem.Type.Merchant, true, 7));
        }
        items.add(new LandingItem(LandingItem.Type.Polls, true, 9));
        items.add(new LandingItem(LandingItem.Type.Billing, true, 10));

        return items;
    }

    private LandingOrderItemEntity mapToLandingOrderEntity(LandingItem item) {
        // Matches on the numeric code of the item type; a code with no matching entity value falls
        // back to Company.
        LandingOrderItemTypeEntity type = LandingOrderItemTypeEntity.Company;

        for (LandingOrderItemTypeEntity t : LandingOrderItemTypeEntity.values()) {
            if (t.getValue() == item.getType().getCode()) {
                type = t;
                break;
            }
        }

        return new LandingOrderItemEntity(type, item.getEnabled(), item.getWeight());
    }

    private LandingItem mapFromLandingOrderEntity(LandingOrderItemEntity entity) {
        // Reverse of mapToLandingOrderEntity, with the same fallback to Company for an unknown
        // value.
        LandingItem.Type type = LandingItem.Type.Company;

        for (LandingItem.Type t : LandingItem.Type.values()) {
            if (t.getCode() == entity.getType().getValue()) {
                type = t;
                break;
            }
        }

        return new LandingItem(type, entity.getEnabled(), entity.getWeight());
    }

    /**
     * The three modes a user can work in. clearMode only picks Manager or Merchant, so Terminal is
     * entered only through setTerminalMode.
     */
    public enum StateRole {
        Manager,
        Merchant,
        Terminal
    }
}
