/*
 * Shows the answers for one poll. The poll id arrives in the intent, is passed to
 * PollAnswerListFragment on first creation, and is carried across recreation in the saved instance
 * bundle. Fragments reach the PollsComponent built in initializeInjector through getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPollsComponent;
import com.welrador.denovo.di.components.PollsComponent;
import com.welrador.denovo.ui.view.fragment.PollAnswerListFragment;

public class PollAnswerListActivity extends AbstractActionBarActivity implements HasComponent<PollsComponent> {

    private static final String FRAGMENT_TAG = PollAnswerListActivity.class.getSimpleName();

    private static final String INTENT_PARAM_POLL_ID = "com.example.INTENT_POLL_ID";
    private static final String INSTANCE_PARAM_POLL_ID = "com.example.INSTANCE_POLL_ID";


    private PollsComponent component;

    private int pollId;

    @Override
    protected void initializeInjector() {
        this.component = DaggerPollsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra yields poll id 0, which is passed to the fragment unchanged.
            pollId = getIntent().getIntExtra(INTENT_PARAM_POLL_ID, 0);
            setFragmentWithTag(PollAnswerListFragment.newInstance(pollId), FRAGMENT_TAG);
        } else {
            // The current field value is the fallback, and on a fresh instance that is 0, so a
            // missing bundle entry behaves like a missing intent extra.
            pollId = savedInstanceState.getInt(INSTANCE_PARAM_POLL_ID, pollId);
        }
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {
        // Written here and read back by initializeActivity when the activity is recreated.
        saveInstanceState.putInt(INSTANCE_PARAM_POLL_ID, pollId);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.loyalties_list_actionBarTitle;
    }

    @Override
    public PollsComponent getComponent() {
        return this.component;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public static Intent getCallingIntent(Context context,
                                          int pollId) {
        Intent result = new Intent(context, PollAnswerListActivity.class);

        result.putExtra(INTENT_PARAM_POLL_ID, pollId);

        return result;
    }

}
