package com.welrador.denovo.ui.view;

import androidx.appcompat.app.AppCompatActivity;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the drawer shared by the phone and tablet side menus. Each item carries its screen tag
 * (also its identifier): 1 account, 2 locations, 3 terminals, 4 batches, 5 messages, 6 loyalty,
 * 7 payment (DejaPay), 8 logout, 9 merchants, 10 feedback, 11 notifications (with the unread
 * badge). Which items show depends on the user's grants. While the payment item shows, its badge
 * follows the payment terminal's connection state; the check stops when the user logs out.
 */
public abstract class AbstractSideMenu {

    protected static final int TAG_ACCOUNT = 1;
    protected static final int TAG_LOCATIONS = 2;
    protected static final int TAG_TERMINALS = 3;
    protected static final int TAG_BATCHES = 4;
    protected static final int TAG_MESSAGES = 5;
    protected static final int TAG_LOYALTY = 6;
    protected static final int TAG_PAYMENT = 7;
    protected static final int TAG_LOGOUT = 8;
    protected static final int TAG_MERCHANTS = 9;
    protected static final int TAG_FEEDBACK = 10;
    protected static final int TAG_NOTIFICATIONS = 11;

    private final IAccessService accessService;
    private final UseCase<Object> checkTerminalConnection;

    protected AbstractSideMenu(IAccessService accessService, UseCase<Object> checkTerminalConnection) {
        this.accessService = accessService;
        this.checkTerminalConnection = checkTerminalConnection;
    }

    /**
     * Tapped item with its tag; items without a tag are passed too and ignored by the subclasses.
     */
    protected abstract void navigateToScreen(IDrawerItem drawerItem);

    /**
     * A builder holding the menu items for this user. closeOnClick is for a drawer that slides over
     * the content (phone); a drawer that stays in the layout (tablet) stays open.
     */
    protected DrawerBuilder drawerBuilder(AppCompatActivity activity, boolean closeOnClick) {
        final MenuDrawerBuilder builder = new MenuDrawerBuilder();

        List<IDrawerItem> items = new ArrayList<>();
        items.add(new ImageDrawerItem().withImage(R.drawable.ic_app_silhouette).withSelectable(false));
        items.add(item(TAG_ACCOUNT, R.string.account_my_actionBarTitle));
        if (accessService.hasGrant(AccessGrant.ViewMerchantList)) {
            items.add(item(TAG_MERCHANTS, R.string.merchants_list_actionBarTitle));
        }
        if (accessService.hasGrant(AccessGrant.ViewLocation)) {
            items.add(item(TAG_LOCATIONS, R.string.locations_list_actionBarTitle));
        }
        items.add(item(TAG_TERMINALS, R.string.terminals_list_actionBarTitle));
        if (accessService.hasGrant(AccessGrant.ViewTransaction)) {
            items.add(item(TAG_BATCHES, R.string.transactions_batch_list_actionBarTitle));
        }
        items.add(item(TAG_MESSAGES, R.string.messages_list_actionBarTitle));
        items.add(item(TAG_LOYALTY, R.string.loyalties_list_actionBarTitle));
        PrimaryDrawerItem paymentItem = null;
        if (accessService.hasGrant(AccessGrant.UseDejapay)) {
            paymentItem = item(TAG_PAYMENT, R.string.payments_details_actionBarTitle)
                    .withIcon(R.drawable.ic_home_menu_item_pay_icon_copy);
            items.add(paymentItem);
        }
        items.add(item(TAG_NOTIFICATIONS, R.string.notifications_list_actionBarTitle).withBadge(""));
        items.add(new DividerDrawerItem());
        if (accessService.hasGrant(AccessGrant.SendFeedback)) {
            items.add(item(TAG_FEEDBACK, R.string.account_feedback_actionBarTitle));
        }
        items.add(item(TAG_LOGOUT, R.string.side_menu_logout).withSelectable(false));

        builder.withActivity(activity)
                .withCloseOnClick(closeOnClick)
                .withSelectedItem(-1)
                .addDrawerItems(items.toArray(new IDrawerItem[0]))
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {
                    if (drawerItem != null && Integer.valueOf(TAG_LOGOUT).equals(drawerItem.getTag())) {
                        checkTerminalConnection.unsubscribe();
                    }
                    if (drawerItem != null) {
                        navigateToScreen(drawerItem);
                    }
                    // false lets the drawer close (when closeOnClick) and select as usual.
                    return false;
                });

        checkTerminalConnection.unsubscribe();
        if (paymentItem != null) {
            watchTerminalConnection(builder, paymentItem);
        }
        return builder;
    }

    private PrimaryDrawerItem item(int tag, int nameRes) {
        return new PrimaryDrawerItem()
                .withIdentifier(tag)
                .withTag(tag)
                .withName(nameRes);
    }

    /**
     * Shows the terminal state (e.g. Connected) as the payment item's badge; no badge while there
     * is no terminal to watch. An error (the user logged out) ends the check.
     */
    private void watchTerminalConnection(MenuDrawerBuilder builder, PrimaryDrawerItem paymentItem) {
        checkTerminalConnection.execute(new DefaultSubscriber<Object>() {
            @Override
            public void onNext(Object state) {
                String text = state == null || "None".equals(String.valueOf(state)) ? "" : String.valueOf(state);
                paymentItem.withBadge(new StringHolder(text));
                builder.notifyItemChanged(paymentItem);
            }
        });
    }

    /**
     * Gives access to the built drawer's adapter, so an item changed after the build is redrawn.
     */
    private static class MenuDrawerBuilder extends DrawerBuilder {
        void notifyItemChanged(IDrawerItem item) {
            FastAdapter<IDrawerItem> adapter = getAdapter();
            int position = adapter.getPosition(item);
            if (position >= 0) {
                adapter.notifyAdapterItemChanged(position);
            }
        }
    }
}
