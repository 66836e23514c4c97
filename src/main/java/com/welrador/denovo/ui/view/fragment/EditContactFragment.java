/*
 * Shows a contact as an editable list of field view models and saves it through the presenter.
 * newInstance packs the merchant id, contact id and contact type into the arguments.
 * initializeInjector reads them back and hands them to MerchantsModule while building the
 * component, so they must be present before injection. The presenter fills the list through
 * renderContactDetails, which also records where the subscription rows sit, so that
 * refreshSubscriptionList can redraw just that block. The host calls saveContact, and a successful
 * save ends in a toast and the host's onSavedContact.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerEditContactFrComponent;
import com.welrador.denovo.di.components.fragments.EditContactFrComponent;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.model.FieldRange;
import com.welrador.denovo.ui.presenter.EditContactPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.EditContactSubscriptionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IEditContactView;

import java.util.List;

import javax.inject.Inject;

public class EditContactFragment extends BaseLoadableListFragment<EditContactPresenter> implements IEditContactView {
    /**
     * Argument keys: newInstance writes each one and initializeInjector reads it back.
     */
    private static final String ARGUMENT_MERCHANT_ID = "com.example.ARGUMENT_MERCHANT_ID";
    private static final String ARGUMENT_CONTACT_ID = "com.example.ARGUMENT_CONTACT_ID";
    private static final String ARGUMENT_CONTACT_TYPE =
            "com.example.ARGUMENT_CONTACT_TYPE";
    /**
     * Copied from the arguments in initializeInjector and reused by handleClickedRetry.
     */
    private int merchantId;
    private int contactId;
    private ContactType contactType;

    /**
     * Start index and size of the subscription rows from the latest renderContactDetails; null
     * until the first render.
     */
    private FieldRange subscriptionRange;

    /**
     * Set by fragmentAttached only when the host implements IEditContactListener.
     */
    private IEditContactListener controllerListener;

    @Inject
    FieldListAdapter editContactAdapter;

    public EditContactFragment() {
        // Retaining the instance keeps this fragment object, with its fields and injected members,
        // across activity recreation.
        this.setRetainInstance(true);
    }

    public static EditContactFragment newInstance(int merchantId, int contactId, ContactType contactType) {
        EditContactFragment editContact = new EditContactFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(EditContactFragment.ARGUMENT_MERCHANT_ID, merchantId);
        arguments.putInt(EditContactFragment.ARGUMENT_CONTACT_ID, contactId);
        // The type goes in as a Serializable, so initializeInjector casts it back to ContactType.
        arguments.putSerializable(EditContactFragment.ARGUMENT_CONTACT_TYPE, contactType);
        editContact.setArguments(arguments);
        return editContact;
    }

    @Override
    protected boolean initializeInjector() {
        // Needs the arguments set by newInstance; these values must be read before the component
        // is built below.
        merchantId = getArguments().getInt(EditContactFragment.ARGUMENT_MERCHANT_ID);
        contactId = getArguments().getInt(EditContactFragment.ARGUMENT_CONTACT_ID);
        contactType = (ContactType) getArguments().getSerializable(EditContactFragment.ARGUMENT_CONTACT_TYPE);
        EditContactFrComponent.HasEditContactFrDepends dependencies = getComponent(EditContactFrComponent.HasEditContactFrDepends.class);
        if (dependencies != null) {
            // The ids and type enter the component through MerchantsModule, alongside the host's
            // dependencies.
            DaggerEditContactFrComponent.builder()
                    .hasEditContactFrDepends(dependencies)
                    .merchantsModule(new MerchantsModule(merchantId, contactId, contactType))
                    .build().inject(this);

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // The presenter loads the contact only on a fresh start; when there is saved state, the
        // load is skipped.
        if (savedInstanceState == null) {
            presenter.initialize(merchantId, contactId);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(llm);
        rvList.setAdapter(editContactAdapter);

        hideActionButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBar = new ActionBarModel();
        actionBar.setTitle(getString(R.string.contacts_edit_actionBarTitle));
        configureActionBar(actionBar);
    }

    @Override
    public void renderContactDetails(List<BaseFieldViewModel> fields) {
        // A single pass finds the index of the first subscription row and counts every such row.
        // For [header, sub, sub, footer] this gives begin 1 and count 2. With no subscription rows
        // it gives begin -1 and count 0.
        int subscriptionFirstPosition = -1;
        int subscriptionCountItems = 0;
        int index = 0;
        for(BaseFieldViewModel field : fields) {
            if (field instanceof EditContactSubscriptionFieldViewModel) {
                if (subscriptionFirstPosition == -1) {
                    subscriptionFirstPosition = index;
                }
                subscriptionCountItems++;
            }
            index++;
        }
        subscriptionRange = new FieldRange(subscriptionFirstPosition, subscriptionCountItems);
        // The recorded range indexes into this same list, which the adapter now shows.
        editContactAdapter.setFields(fields);
    }

    @Override
    public void refreshSubscriptionList() {
        // Before the first render there is no range, so nothing is redrawn.
        if (subscriptionRange != null) {
            editContactAdapter.notifyItemRangeChanged(subscriptionRange.begin(), subscriptionRange.count());
        }
    }

    @Override
    public void onSavedContact() {
        // The save is confirmed with a toast before the host is told.
        showToast(getString(R.string.contacts_edit_savedContact));
        controllerListener.onSavedContact();
    }

    @Override
    public void refreshFields() {
        // Redraws every row, for changes not limited to the subscription block.
        editContactAdapter.notifyDataSetChanged();
    }

    @Override
    protected void handleClickedRetry() {
        // Retry repeats the first load with the ids kept from the arguments.
        presenter.initialize(merchantId, contactId);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IEditContactListener) {
            controllerListener = (IEditContactListener)context;
        }
    }

    /**
     * Called by the host to save; a success comes back through onSavedContact.
     */
    public void saveContact() {
        presenter.saveContact();
    }

    public interface IEditContactListener {
        /**
         * Host callback made after the presenter reports a saved contact.
         */
        void onSavedContact();
    }
}
