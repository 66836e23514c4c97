/*
 * Shows and hides an inline search bar inside the toolbar layout and hands the typed query to
 * subclasses. A single flag, isSearchOpened, records which state the toolbar is in.
 * toggleSearchView either inflates the search bar into provided_container and hides
 * main_toolbar_container, or empties that container and shows the toolbar again.
 * configureActionBar wires the first search button to that toggle and forces the bar closed before
 * the parent builds the action bar, so subclasses only implement doSearch and closeSearch.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.ActionBarModel;

public abstract class AbstractSearchActivitiy extends AbstractActionBarActivity  {
    /**
     * Points at the input of the most recently inflated search bar; it is replaced on each opening
     * and still refers to the detached view after closing.
     */
    private EditText edtSeach;
    private boolean isSearchOpened = false;

    /**
     * Each opening inflates a fresh search_bar layout and attaches new listeners rather than
     * reusing the previous view.
     */
    private void toggleSearchView() {
        if (isSearchOpened) {

            InputMethodManager imm = (InputMethodManager)getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the views are removed, because once the search field
            // is detached its window token is null and the request would have no window to act on.
            imm.hideSoftInputFromWindow(edtSeach.getWindowToken(), 0);
            // The subclass hook runs while the search field is still attached and before the
            // toolbar is restored.
            closeSearch();

            ((ViewGroup) vToolbarLayout.findViewById(R.id.provided_container)).removeAllViews();
            ((ViewGroup) vToolbarLayout.findViewById(R.id.main_toolbar_container)).setVisibility(View.VISIBLE);

            isSearchOpened = false;
        } else {

            View v = getLayoutInflater().inflate(R.layout.search_bar, null);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );

            ((ViewGroup) vToolbarLayout.findViewById(R.id.provided_container)).addView(v, params);

            ((ViewGroup) vToolbarLayout.findViewById(R.id.main_toolbar_container)).setVisibility(View.GONE);



            edtSeach = (EditText) v.findViewById(R.id.edtSearch);

            View closeView = v.findViewById(R.id.close_search_btn);
            // The close button calls the same toggle, which takes the closing branch because
            // isSearchOpened is already true by the time any click arrives.
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSearchView();
                }
            });

            edtSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action runs a query; returning false for other
                    // actions lets the system handle them as usual.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edtSeach.getWindowToken(), 0);

                        edtSeach.clearFocus();
                        // The text is passed exactly as typed, so it may be empty, and the bar
                        // stays open after searching.
                        doSearch(edtSeach.getEditableText().toString());

                        return true;
                    }
                    return false;
                }
            });

            // Focus is requested first because showSoftInput shows the keyboard for the focused
            // view; SHOW_IMPLICIT marks this as a request the system may decline.
            edtSeach.requestFocus();
            InputMethodManager imm = (InputMethodManager)getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtSeach, InputMethodManager.SHOW_IMPLICIT);
            isSearchOpened = true;
        }
    }


    /**
     * Only ever closes: when the bar is already closed nothing happens, so callers cannot open it
     * by accident.
     */
    public void closeSearchView() {
        if (isSearchOpened) {
            toggleSearchView();
        }
    }

    @Override
    public void configureActionBar(ActionBarModel actionBarModel) {

        for(ActionBarModel.ButtonBarModel button : actionBarModel.buttons()) {
            if(button instanceof ActionBarModel.SearchButtonBarModel) {
                ActionBarModel.SearchButtonBarModel searchButtonBarModel =
                        (ActionBarModel.SearchButtonBarModel) button;

                // When the stack is rooted the button always toggles search; otherwise a button
                // flagged hideIfRoot is removed, and any other search button toggles search.
                if( isRootedStack ) {
                    button.setListener(v -> toggleSearchView());
                } else {
                    if(searchButtonBarModel.isHideIfRoot()) {
                        actionBarModel.removeButton(button);
                    } else {
                        button.setListener(v -> toggleSearchView() );
                    }
                }

                // Only the first search button found is handled, and the loop stops right after a
                // possible removeButton call.
                break;
            }
        }

        // Always close search
        closeSearchView();

        super.configureActionBar(actionBarModel);
    }

    protected abstract void closeSearch();
    /**
     * Receives the query only from the search action of the field.
     */
    protected abstract void doSearch(String query);
}
