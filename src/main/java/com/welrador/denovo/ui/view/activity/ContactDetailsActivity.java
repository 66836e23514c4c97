/*
 * Shows the details of one merchant contact. The merchant id, contact id and contact type arrive
 * as intent extras from getCallingIntent and are forwarded to a ContactDetailsFragment on first
 * launch. They are also written to and restored from the instance-state bundle, so they survive
 * recreation. When the fragment asks to edit the contact, the activity pairs the stored merchant
 * id with the contact's own id and type and hands them to the navigator. A ContactsComponent is
 * built here and exposed through HasComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.ContactsComponent;
import com.welrador.denovo.di.components.DaggerContactsComponent;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.view.fragment.ContactDetailsFragment;

public class ContactDetailsActivity extends AbstractActionBarActivity
        implements HasComponent<ContactsComponent>, ContactDetailsFragment.IContactDetailsListener {

    /**
     * The intent keys and the state-bundle keys are separate sets. getCallingIntent and
     * initializeActivity must use the same intent keys.
     */
    private static final String INTENT_EXTRA_PARAM_MERCHANT_ID = "com.example.INTENT_MERCHANT_ID";
    private static final String INTENT_EXTRA_PARAM_CONTACT_ID = "com.example.INTENT_CONTACT_ID";
    private static final String INTENT_EXTRA_PARAM_CONTACT_TYPE = "com.example.INTENT_CONTACT_TYPE";
    private static final String INSTANCE_STATE_PARAM_MERCHANT_ID = "com.example.INSTANCE_MERCHANT_ID";
    private static final String INSTANCE_STATE_PARAM_CONTACT_ID = "com.example.INSTANCE_CONTACT_ID";
    private static final String INSTANCE_STATE_PARAM_CONTACT_TYPE = "com.example.INSTANCE_CONTACT_TYPE";

    private ContactsComponent component;

    private static final String FRAGMENT_TAG = ContactDetailsActivity.class.getSimpleName();

    private int merchantId;
    private int contactId;
    private ContactType contactType;

    @Override
    protected void initializeInjector() {
        component = DaggerContactsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // getIntExtra falls back to -1 when an id extra is missing, so an intent not built by
            // getCallingIntent yields a merchantId and contactId of -1.
            this.merchantId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, -1);
            this.contactId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_CONTACT_ID, -1);
            // The type travels as a Serializable extra. A missing extra gives null, and the cast
            // passes the null through.
            this.contactType = (ContactType) getIntent().getSerializableExtra(INTENT_EXTRA_PARAM_CONTACT_TYPE);
            setFragmentWithTag(ContactDetailsFragment.newInstance(merchantId, contactId, contactType), FRAGMENT_TAG);
        } else {
            // No fragment is made here; only the fields are restored from what saveInstanceState
            // wrote.
            this.merchantId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_MERCHANT_ID);
            this.contactId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_CONTACT_ID);
            this.contactType = (ContactType) savedInstanceState.getSerializable(INSTANCE_STATE_PARAM_CONTACT_TYPE);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_STATE_PARAM_MERCHANT_ID, merchantId);
        outState.putInt(INSTANCE_STATE_PARAM_CONTACT_ID, contactId);
        outState.putSerializable(INSTANCE_STATE_PARAM_CONTACT_TYPE, contactType);
    }

    @Override
    public ContactsComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.contacts_details_actionBarTitle;
    }

    public static Intent getCallingIntent(Context context, int merchant_id, int contact_id, ContactType contact_type) {
        Intent intent = new Intent(context, ContactDetailsActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, merchant_id);
        intent.putExtra(INTENT_EXTRA_PARAM_CONTACT_ID, contact_id);
        intent.putExtra(INTENT_EXTRA_PARAM_CONTACT_TYPE, contact_type);
        return intent;
    }

    @Override
    public void onEditContactClicked(ContactViewModel contactViewModel) {
        // The merchant id comes from this activity's state, while the contact id and type come
        // from the view model the fragment passes in.
        navigator.navigateToEditMerchantContact(this, merchantId, contactViewModel.id(), contactViewModel.type());
    }
}
