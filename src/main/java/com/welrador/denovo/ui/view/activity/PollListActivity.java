/*
 * Hosts the poll list and forwards a tapped poll to the answer list screen through the navigator.
 * The list fragment is added once, on first creation. The PollsComponent built in
 * initializeInjector is handed to fragments through getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPollsComponent;
import com.welrador.denovo.di.components.PollsComponent;
import com.welrador.denovo.ui.view.fragment.PollListFragment;

public class PollListActivity extends AbstractActionBarActivity implements HasComponent<PollsComponent>,
                                                                                  PollListFragment.IPollListListener {


    private static final String FRAGMENT_TAG = PollListActivity.class.getSimpleName();

    private PollsComponent component;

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
            // After recreation the fragment manager restores the list fragment, and adding it
            // again here would stack a duplicate.
            setFragmentWithTag(PollListFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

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

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PollListActivity.class);
    }

    @Override
    public void onPollClicked(Integer pollId) {
        // Only the poll id is forwarded to the navigator; the list itself does not change here.
        navigator.navigateToPollAnswerList(this, pollId);
    }
}
