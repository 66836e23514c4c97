/*
 * Builds the tablet side menu as a drawer view placed permanently inside the activity's layout.
 * Choosing an item swaps fragments through the activity instead of starting new screens. attach()
 * must run first: it creates the drawer, puts it in the R.id.flSideMenu container, captures the
 * activity as the fragment navigation service and starts the unread-notification badge
 * subscription. detach() stops that subscription. Every navigation first clears the user mode and
 * all stored screen state, so the chosen screen starts fresh.
 */
package com.welrador.denovo.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.states.StateManager;
import com.welrador.denovo.ui.view.fragment.AccountFragment;
import com.welrador.denovo.ui.view.fragment.BatchListFragment;
import com.welrador.denovo.ui.view.fragment.FeedbackFragment;
import com.welrador.denovo.ui.view.fragment.LocationListFragment;
import com.welrador.denovo.ui.view.fragment.LoyaltyListFragment;
import com.welrador.denovo.ui.view.fragment.MerchantListFragment;
import com.welrador.denovo.ui.view.fragment.MerchantSummaryFragment;
import com.welrador.denovo.ui.view.fragment.MessageListFragment;
import com.welrador.denovo.ui.view.fragment.NotificationListFragment;
import com.welrador.denovo.ui.view.fragment.PaymentFragment;
import com.welrador.denovo.ui.view.fragment.TerminalListFragment;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import javax.inject.Inject;

public class SideMenuTabletView extends AbstractSideMenu implements ISideMenuView {

    private final IUserService userService;
    private final Navigator navigator;
    private final UseCase<Object> logoutUser;
    /**
     * Raw use case whose subscriber here receives Integer counts, which become the notifications
     * badge text.
     */
    private final UseCase getUnreadNotificationCount;
    private final ILoggerService logger;
    private final StateManager stateManager;

    @Inject
    public SideMenuTabletView(
                        IUserService userService,
                        Navigator navigator,
                        UseCase<Object> logoutUser,
                        UseCase getUnreadNotificationCount,
                        ILoggerService logger,
                        StateManager stateManager,
                        IAccessService accessService,
                        UseCase<Object> checkTerminalConnectionAndLogoutUser) {
        // The access service and the terminal-check-and-logout use case are used only by
        // AbstractSideMenu, not by this class.
        super(accessService, checkTerminalConnectionAndLogoutUser);

        this.userService = userService;
        this.navigator = navigator;
        this.logoutUser = logoutUser;
        this.getUnreadNotificationCount = getUnreadNotificationCount;
        this.logger = logger;
        this.stateManager = stateManager;
    }


    protected Context context;
    /**
     * Null until attach(); the badge callback checks it because a count could arrive while it is
     * still unset.
     */
    private Drawer drawer;
    /**
     * The same activity passed to attach(), cast to this interface; every menu choice except
     * logout goes through it.
     */
    private ITabletNavigationService navigationService;

    @Override
    public void attach(AppCompatActivity context) {
        this.context = context;

        // The false flag sets up the shared menu from AbstractSideMenu for this layout; the phone
        // menu passes true.
        DrawerBuilder builder = drawerBuilder(context, false);
        // buildView() creates the drawer without adding it to the activity, so it must be inserted
        // by hand into a container below.
        drawer = builder.buildView();
        // The activity layout must contain R.id.flSideMenu, or the cast result is null and addView
        // throws.
        ViewGroup sideMenuWrapper = (ViewGroup) context.findViewById(R.id.flSideMenu);
        sideMenuWrapper.addView(drawer.getSlider());

        // The activity must implement ITabletNavigationService, or this cast throws
        // ClassCastException at attach time.
        navigationService = (ITabletNavigationService) context;

        // Runs last, so the drawer already exists when the first count arrives.
        updateNotificationBadge();
    }

    @Override
    public void detach(AppCompatActivity activity) {
        // Only the badge subscription is stopped; a logout started from the menu is not cancelled
        // here.
        getUnreadNotificationCount.unsubscribe();
    }

    private void updateNotificationBadge() {
        // Each count is shown as text on the notifications item, e.g. a value of 3 becomes the
        // badge "3".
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
    public void setSelection(Integer selectedItemTag) {

    }

    @Override
    protected void navigateToScreen(IDrawerItem drawerItem) {
        // Items without a tag do nothing and leave the mode and screen state as they were.
        Integer tag = (Integer) drawerItem.getTag();
        if (tag == null) {
            return;
        }

        // Clearing happens for every tagged item, including logout and an account item that ends
        // up opening nothing.
        userService.clearMode();
        stateManager.clearAll();

        switch (tag) {
            case TAG_ACCOUNT:
                logger.d("Navigate to account");
                // Managers get the account screen and merchants get their own merchant summary,
                // keyed by the merchant's id; a user who is neither stays on the current screen.
                if (userService.isUserManager()) {
                    navigationService.replaceToFragment(AccountFragment.newInstance());
                } else if (userService.isUserMerchant()) {
                    navigationService.replaceToFragment(MerchantSummaryFragment.newInstance(userService.getMerchant().id()));
                }
                break;

            case TAG_LOCATIONS:
                logger.d("Navigate to locations");
                navigationService.replaceToFragment(LocationListFragment.newInstance());
                break;

            case TAG_TERMINALS:
                logger.d("Navigate to terminals");
                navigationService.replaceToFragment(TerminalListFragment.newInstance());
                break;

            case TAG_BATCHES:
                logger.d("Navigate to batches");
                navigationService.replaceToFragment(BatchListFragment.newInstance());
                break;

            case TAG_MESSAGES:
                logger.d("Navigate to messages");
                navigationService.replaceToFragment(MessageListFragment.newInstance());
                break;

            case TAG_LOYALTY:
                logger.d("Navigate to loyalties");
                navigationService.replaceToFragment(LoyaltyListFragment.newInstance());
                break;

            case TAG_PAYMENT:
                logger.d("Navigate to payment");
                navigationService.replaceToFragment(PaymentFragment.newInstance());
                break;

            case TAG_LOGOUT:
                logger.d("Navigate to logout");
                // The login screen opens only once logout completes, so the user stays put until
                // the logout use case finishes.
                logoutUser.execute(new DefaultSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        navigator.navigateToLogin(context);
                    }
                });
                break;

            case TAG_MERCHANTS:
                logger.d("Navigate to merchants");
                navigationService.replaceToFragment(MerchantListFragment.newInstance());
                break;

            case TAG_FEEDBACK:
                logger.d("Navigate to feedback");
                // This is the only choice added to the back stack; every other choice replaces the
                // current fragment.
                navigationService.pushToBackStack(FeedbackFragment.newInstance());
                break;

            case TAG_NOTIFICATIONS:
                logger.d("Navigate to notifications");
                navigationService.replaceToFragment(NotificationListFragment.newInstance());
                break;
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void toggle() {

    }
}
