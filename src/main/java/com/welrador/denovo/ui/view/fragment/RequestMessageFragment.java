/*
 * Shows a list of form fields for sending a message request about one terminal; the field models
 * and the sending logic live in an injected presenter. newInstance stores the terminal id in the
 * arguments bundle. initialize reads it back, binds the presenter to this view, and starts the
 * presenter only on a fresh start, not when restoring from saved state. The presenter pushes
 * fields into the shared adapter through renderFields and refreshFields. When the request
 * succeeds, onSentRequest shows a toast and notifies the hosting activity captured in
 * fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerRequestMessageFrComponent;
import com.welrador.denovo.di.components.fragments.RequestMessageFrComponent;
import com.welrador.denovo.ui.presenter.RequestMessagePresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.SpinnerFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IRequestMessageView;

import java.util.List;

import javax.inject.Inject;

public class RequestMessageFragment extends BaseLoadableListFragment<RequestMessagePresenter> implements IRequestMessageView {

    /**
     * Callback the host activity implements to hear that the request was sent; it is picked up
     * only if the attached context implements it.
     */
    public interface IRequestMessageListener {
        void onSentMessageRequest();
    }

    private static final String ARGUMENT_TERMINAL_ID = "example.app.ARGUMENT_TERMINAL_ID";
    /**
     * Terminal id read from the arguments in initialize and handed to the presenter on a fresh
     * start.
     */
    private String tpn;

    @Inject
    FieldListAdapter fieldListAdapter;
    private IRequestMessageListener controllerListener;

    private TextFieldViewModel comment;
    private SpinnerFieldViewModel reason;

    public RequestMessageFragment() {
        // Keeps this fragment instance, with its injected presenter and adapter, across activity
        // recreation, so a restore only re-binds the view.
        setRetainInstance(true);
    }

    public static RequestMessageFragment newInstance(String terminalId) {
        RequestMessageFragment instance = new RequestMessageFragment();

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_TERMINAL_ID, terminalId);
        instance.setArguments(arguments);

        return instance;
    }

    @Override
    public void renderFields(List<BaseFieldViewModel> fields) {
        // Hands the presenter's field models to the adapter, which supplies one row per model to
        // the list.
        fieldListAdapter.setFields(fields);
    }

    @Override
    public void onSentRequest() {
        showToast(getString(R.string.terminals_request_message_sentRequest));
        // Requires the host to implement IRequestMessageListener, because controllerListener is
        // assigned only in fragmentAttached.
        controllerListener.onSentMessageRequest();
    }

    @Override
    protected boolean initializeInjector() {
        // The dependencies come from the host's component; returning false tells the base class
        // that no injection took place.
        RequestMessageFrComponent.HasRequestMessageFrDepends hasDepends = getComponent(RequestMessageFrComponent.HasRequestMessageFrDepends.class);
        if (hasDepends != null) {
            DaggerRequestMessageFrComponent.builder()
                    .hasRequestMessageFrDepends(hasDepends)
                    .build()
                    .inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);

        presenter.setView(this);
        // On restore the retained presenter already holds its state, so it is only re-bound here
        // and not initialized again.
        if (savedInstanceState == null) {
            presenter.initialize(tpn);
        }
    }

    @Override
    protected void setupUI() {
        // Lays the field rows out as a vertical list.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(llm);
        rvList.setAdapter(fieldListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        // The title is set on every resume, so it comes back after returning from another screen.
        actionBarModel.setTitle(getString(R.string.terminals_details_callMeRequest));

        configureActionBar(actionBarModel);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IRequestMessageListener) {
            controllerListener = (IRequestMessageListener) context;
        }
    }

    @Override
    public void refreshFields() {
        // Redraws every row from the current field models, for changes made to models the adapter
        // already holds.
        fieldListAdapter.notifyDataSetChanged();
    }

}
