/*
 * Hosts MessageDetailsFragment for one message. Unlike the other hosts in this package, it keeps
 * the message id in the saved state. A fresh start reads the id from the intent and creates the
 * fragment. A restore reads the id from the bundle that saveInstanceState filled.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMessagesComponent;
import com.welrador.denovo.di.components.MessagesComponent;
import com.welrador.denovo.ui.view.fragment.MessageDetailsFragment;

/**
 * Phone host of one call-me message with its comments. The message id comes with the intent.
 */
public class MessageDetailsActivity extends AbstractActionBarActivity
        implements HasComponent<MessagesComponent> {

    /**
     * The intent key that getCallingIntent writes and that a fresh start reads.
     */
    private static final String INTENT_PARAM_MESSAGE_ID = "org.example.INTENT_PARAM_MESSAGE_ID";
    /**
     * The bundle key that links saveInstanceState with the restore branch of initializeActivity.
     */
    private static final String INSTANCE_PARAM_MESSAGE_ID = "org.example.INSTANCE_PARAM_MESSAGE_ID";

    private static final String FRAGMENT_TAG = MessageDetailsActivity.class.getSimpleName();

    private MessagesComponent component;

    private int messageId;

    @Override
    protected void initializeInjector() {
        this.component = DaggerMessagesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The id is -1 when the intent has none, and that value is passed to the fragment as
            // it is.
            messageId = getIntent().getIntExtra(INTENT_PARAM_MESSAGE_ID, -1);
            setFragmentWithTag(MessageDetailsFragment.newInstance(messageId), FRAGMENT_TAG);
        } else {
            // The fragment is restored by the fragment manager; only the id is read back.
            messageId = savedInstanceState.getInt(INSTANCE_PARAM_MESSAGE_ID, -1);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // Without this write, the restore branch would read back -1.
        outState.putInt(INSTANCE_PARAM_MESSAGE_ID, messageId);
    }

    @Override
    public MessagesComponent getComponent() {
        return component;
    }

    public static Intent getCallingIntent(Context context, int messageId) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra(INTENT_PARAM_MESSAGE_ID, messageId);
        return intent;
    }
}
