/*
 * Builds the phone side menu as a sliding drawer attached to the activity, where each item starts
 * a separate screen through Navigator. attach() creates the drawer and starts the
 * unread-notification badge subscription; detach() stops it. setSelection() marks the current
 * screen's item without firing a click, and navigateToScreen() ignores taps on that item. Any
 * other choice clears the user mode and stored screen state and closes the drawer before
 * navigating.
 */
package com.welrador.denovo.ui.view;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.HashMap;

import javax.inject.Inject;

public class SideMenuView extends AbstractSideMenu implements ISideMenuView {

    private final IUserService userService;
    private final Navigator navigator;
    private final UseCase<Object> logoutUser;
    private final UseCase getUnreadNotificationCount;
    private final ILoggerService logger;
    private final StateManager stateManager;

    @Inject
    public SideMenuView(
                        IUserService userService,
                        Navigator navigator,
                        UseCase<Object> logoutUser,
                        UseCase getUnreadNotificationCount,
                        ILoggerService logger,
                        StateManager stateManager,
                        IAccessService accessService,
                        UseCase<Object> checkTerminalConnectionAndLogoutUser) {
        super(accessService, checkTerminalConnectionAndLogoutUser);

        this.userService = userService;
        this.navigator = navigator;
        this.logoutUser = logoutUser;
        this.getUnreadNotificationCount = getUnreadNotificationCount;
        this.logger = logger;
        this.stateManager = stateManager;
    }


    protected Context context;
    private Drawer drawer;
    /**
     * Tag of the item that represents the current screen; stays null until setSelection finds a
     * matching item.
     */
    private Integer selectedItemTag;

    @Override
    public void attach(AppCompatActivity context) {
        this.context = context;

        // The true flag sets up the shared menu from AbstractSideMenu for the overlay drawer; the
        // tablet menu passes false.
        DrawerBuilder builder = drawerBuilder(context, true);
        // build() attaches the drawer to the activity, unlike buildView() in the tablet menu.
        drawer = builder.build();

        updateNotificationBadge();
    }

    @Override
    public void detach(AppCompatActivity activity) {
        getUnreadNotificationCount.unsubscribe();
    }

    @Override
    public void setSelection(Integer selectedItemTag) {
        // Ignored before attach() or with a null tag, and a tag the drawer does not contain leaves
        // the previous selection in place.
        if (selectedItemTag != null && drawer != null) {
            IDrawerItem drawerItem = drawer.getDrawerItem(selectedItemTag);
            if (drawerItem != null) {
                // The false flag keeps the click listener from firing, so marking the item does
                // not call navigateToScreen.
                drawer.setSelection(drawerItem, false);
                this.selectedItemTag = selectedItemTag;
            }
        }
    }

    private void updateNotificationBadge() {
        getUnreadNotificationCount.execute(new DefaultSubscriber<Integer>() {
            @Override
            public void onNext(Integer value) {
                if (drawer != null) {
                    drawer.updateBadge(TAG_NOTIFICATIONS, new StringHolder(String.valueOf(value)));
                }
            }

            @Override
            public void onError(Throwable e) {
                logger.e(e, "Notification badge failed");
            }
        });
    }

    @Override
    protected void navigateToScreen(IDrawerItem drawerItem) {
        Integer tag = (Integer) drawerItem.getTag();
        if (tag == null) {
            return;
        }

        // A tap on the item already recorded by setSelection does nothing: the drawer stays open
        // and the mode and screen state are kept.
        if (selectedItemTag != null && selectedItemTag.equals(tag)) {
            return;
        }

        userService.clearMode();
        stateManager.clearAll();
        // Closes the drawer before the new screen opens, including for logout.
        hide();
        switch (tag) {
            case TAG_ACCOUNT:
                logger.d("Navigate to account");
                // Passes the current user to the account screen regardless of whether the user is
                // a manager or a merchant.
                navigator.navigateToAccountDetails(context, userService.user());
                break;

            case TAG_LOCATIONS:
                logger.d("Navigate to locations");
                navigator.navigateToLocationList(context, true);
                break;

            case TAG_TERMINALS:
                logger.d("Navigate to terminals");
                navigator.navigateToTerminalList(context, true);
                break;

            case TAG_BATCHES:
                logger.d("Navigate to batches");
                navigator.navigateToBatchList(context, true);
                break;

            case TAG_MESSAGES:
                logger.d("Navigate to messages");
                navigator.navigateToMessageList(context, true);
                break;

            case TAG_LOYALTY:
                logger.d("Navigate to loyalties");
                navigator.navigateToLoyaltyList(context, true);
                break;

            case TAG_PAYMENT:
                logger.d("Navigate to payment");
                // Payment passes false where the list screens pass true.
                navigator.navigateToPayment(context, false);
                break;

            case TAG_LOGOUT:
                logger.d("Navigate to logout");
                logoutUser.execute(new DefaultSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        navigator.navigateToLogin(context);
                    }
                });
                break;

            case TAG_MERCHANTS:
                logger.d("Navigate to merchants");
                navigator.navigateToMerchantList(context, true);
                break;

            case TAG_FEEDBACK:
                logger.d("Navigate to feedback");
                navigator.navigateToFeedback(context);
                break;

            case TAG_NOTIFICATIONS:
                logger.d("Navigate to notifications");
                // Opens the notification list with an empty map of extras.
                navigator.navigateToNotificationList(context, new HashMap<>());
                break;
        }
    }

    @Override
    public void show() {
        // Before attach() the drawer is null and opening does nothing.
        if (drawer != null) {
            drawer.openDrawer();
        }
    }

    @Override
    public void hide() {
        drawer.closeDrawer();
    }

    @Override
    public void toggle() {
        // Opens a closed drawer and closes an open one.
        if (drawer.isDrawerOpen()) {
            hide();
        } else {
            show();
        }
    }
}
