/*
 * Hosts a FeedbackFragment under an action bar and closes once the fragment reports the feedback
 * sent. initializeInjector builds an AccountComponent that getComponent returns. The fragment is
 * added only on first creation, since after recreation the framework brings back the one added
 * before.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.AccountComponent;
import com.welrador.denovo.di.components.DaggerAccountComponent;
import com.welrador.denovo.ui.view.fragment.FeedbackFragment;

public class FeedbackActivity extends AbstractActionBarActivity implements HasComponent<AccountComponent>,
        FeedbackFragment.IFeedbackListener {

    private final static String FRAGMENT_TAG = FeedbackActivity.class.getSimpleName();

    AccountComponent component;

    FeedbackFragment feedbackFragment;

    @Override
    protected int resActivityTitle() {
        return R.string.account_feedback_actionBarTitle;
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Adding it again on recreation would put a second copy over the restored fragment.
        if(savedInstanceState == null) {
            this.feedbackFragment = FeedbackFragment.newInstance();
            setFragmentWithTag(feedbackFragment, FRAGMENT_TAG);
        }
    }

    /**
     * No values are kept here; the framework restores the fragment.
     */
    @Override
    protected void saveInstanceState(Bundle out) {

    }

    @Override
    public AccountComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    public void onSentFeedback() {
        // Leaves the screen the same way the back button does.
        onBackPressed();
    }
}
