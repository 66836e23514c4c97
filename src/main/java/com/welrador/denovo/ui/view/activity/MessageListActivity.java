/*
 * Hosts MessageListFragment and forwards its two callbacks to the navigator: a tapped message
 * opens its details by id, and the filter button opens the filter screen. The fragment is added
 * only on a fresh start. When the activity is the root of its stack, onResume marks the messages
 * entry of the side menu.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMessagesComponent;
import com.welrador.denovo.di.components.MessagesComponent;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.view.fragment.MessageListFragment;

/**
 * Phone host of the call-me message list. A tapped message opens its details, the filter button
 * opens the filter screen.
 */
public class MessageListActivity extends AbstractActionBarActivity
        implements HasComponent<MessagesComponent>, MessageListFragment.IMessageListListener {

    private static final String FRAGMENT_TAG = MessageListActivity.class.getSimpleName();

    private MessagesComponent component;

    @Override
    protected void initializeInjector() {
        this.component = DaggerMessagesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // A restored activity keeps the fragment the fragment manager brings back.
        if (savedInstanceState == null) {
            setFragmentWithTag(MessageListFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    /**
     * Nothing needs saving, since the list takes no arguments.
     */
    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    protected int resActivityTitle() {
        return R.string.messages_list_actionBarTitle;
    }

    @Override
    public MessagesComponent getComponent() {
        return component;
    }

    @Override
    public void onMessageClicked(MessageViewModel message) {
        // Only the id of the tapped message is passed to the details screen.
        navigator.navigateToMessageDetails(this, message.id());
    }

    @Override
    public void onMessageFiltersClicked() {
        navigator.navigateToMessagesFilter(this);
    }

    @Override
    protected void onResume() {
        // Android requires an onResume override to call super.
        super.onResume();
        if (isRootedStack) {
            // side menu entry of the call-me messages
            sideMenu.setSelection(5);
        }
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessageListActivity.class);
    }
}
