/*
 * Lists terminals with a search bar from AbstractSearchActivitiy, forwarding the query and the
 * closing of search to the list fragment; a tapped terminal opens its details by tpn. The fragment
 * reference is kept so doSearch and closeSearch can reach it. It is created and tagged on first
 * start and looked up by tag after recreation. When the activity is the root of the stack, it
 * marks its side menu entry on each resume.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTerminalsComponent;
import com.welrador.denovo.di.components.TerminalsComponent;
import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.view.fragment.TerminalListFragment;

public class TerminalListActivity extends AbstractSearchActivitiy
        implements HasComponent<TerminalsComponent>, TerminalListFragment.ITerminalListListener {

    private static final String FRAGMENT_TAG = TerminalListActivity.class.getSimpleName();

    private TerminalsComponent component;

    /**
     * Set on both branches of initializeActivity, so doSearch and closeSearch can call it after
     * creation.
     */
    TerminalListFragment terminalListFragment;

    @Override
    public void onTerminalClicked(TerminalViewModel terminal) {
        // Only the terminal's tpn is passed to the details screen, not the whole view model.
        navigator.navigateToTerminalDetails(this, terminal.tpn());
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerTerminalsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            terminalListFragment = TerminalListFragment.newInstance();

            setFragmentWithTag(terminalListFragment, FRAGMENT_TAG);
        } else {
            // Re-binds the field to the fragment the framework restored under the same tag, so
            // searches reach the fragment the user is seeing.
            terminalListFragment = (TerminalListFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    protected void doSearch(String query) {
        // The query is passed as is; filtering happens in the fragment.
        terminalListFragment.doSearch(query);
    }

    @Override
    protected void closeSearch() {
        terminalListFragment.closeSearch();
    }

    @Override
    public TerminalsComponent getComponent() {
        return component;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume, so the selection comes back after returning from another screen;
        // it applies only when isRootedStack is set.
        if (isRootedStack) {
            // highlight the terminals entry in the side menu
            sideMenu.setSelection(3);
        }
    }

    /**
     * Needs no extras, because the list starts unfiltered.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TerminalListActivity.class);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.terminals_list_actionBarTitle;
    }
}
