/*
 * Hosts a form for sending a message request for one terminal, whose id string comes from the
 * launch intent built by getCallingIntent. On first creation the id is handed to
 * RequestMessageFragment. Across recreation it is kept through the saved bundle. When the fragment
 * reports that the request has been sent, the screen closes by going back.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMessagesComponent;
import com.welrador.denovo.di.components.MessagesComponent;
import com.welrador.denovo.ui.view.fragment.RequestMessageFragment;

public class RequestMessageActivity extends AbstractActionBarActivity
        implements HasComponent<MessagesComponent>, RequestMessageFragment.IRequestMessageListener {
    private static final String INTENT_PARAM_TERMINAL_ID = "org.example.INTENT_TERMINAL_ID";
    private static final String INSTANCE_PARAM_TERMINAL_ID = "org.example.INSTANCE_TERMINAL_ID";

    private static final String FRAGMENT_TAG = ApplicationListActivity.class.getSimpleName();

    private MessagesComponent component;

    /**
     * Terminal id from the launch intent; it is null if the caller passed none.
     */
    private String tpn;

    @Override
    public void onSentMessageRequest() {
        // Going back returns to whichever screen opened this one.
        onBackPressed();
    }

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
            // getStringExtra yields null when the extra is missing, and that null is passed to the
            // fragment as is.
            tpn = getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);

            setFragmentWithTag(RequestMessageFragment.newInstance(tpn), FRAGMENT_TAG);
        } else {
            // Only the field is restored; the framework re-attaches the fragment with its own
            // arguments.
            tpn = savedInstanceState.getString(INSTANCE_PARAM_TERMINAL_ID);
        }

    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putString(INSTANCE_PARAM_TERMINAL_ID, tpn);
    }

    @Override
    public MessagesComponent getComponent() {
        return component;
    }


    public static Intent getCallingIntent(Context context, String tpn) {
        Intent intent = new Intent(context, RequestMessageActivity.class);
        // Stored under the same key that initializeActivity reads.
        intent.putExtra(INTENT_PARAM_TERMINAL_ID, tpn);

        return intent;
    }

}
