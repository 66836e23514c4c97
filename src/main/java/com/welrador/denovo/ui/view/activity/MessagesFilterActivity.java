/*
 * Hosts MessageFilterFragment and closes itself when the fragment reports that the filter was
 * closed. The fragment is added only on a fresh start, with no arguments. The MessagesComponent
 * built in initializeInjector is handed out by getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMessagesComponent;
import com.welrador.denovo.di.components.MessagesComponent;
import com.welrador.denovo.ui.view.fragment.MessageFilterFragment;

/**
 * Phone host of the message filter. Closing or saving the filter returns to the list, which
 * reloads on the sticky filter event.
 */
public class MessagesFilterActivity extends AbstractActionBarActivity
        implements HasComponent<MessagesComponent>, MessageFilterFragment.IMessageFilterListener {

    private static final String FRAGMENT_TAG = MessagesFilterActivity.class.getSimpleName();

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
        // A recreated activity keeps the restored fragment instead of adding a new one.
        if (savedInstanceState == null) {
            setFragmentWithTag(MessageFilterFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    protected int resActivityTitle() {
        return R.string.messages_filter_actionBarTitle;
    }

    @Override
    public MessagesComponent getComponent() {
        return component;
    }

    @Override
    public void onClosedFilter() {
        // finish sets no result of its own, so nothing is returned to the screen that opened this
        // one.
        finish();
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessagesFilterActivity.class);
    }
}
