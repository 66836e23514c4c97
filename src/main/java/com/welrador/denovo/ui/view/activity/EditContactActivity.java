/*
 * Hosts the form for creating or editing a merchant contact. The merchant id, contact id and
 * contact type come in through getCallingIntent, are given to an EditContactFragment on first
 * launch, and are saved to and restored from the instance-state bundle. The contact id decides the
 * action-bar title. A saved-contact callback from the fragment closes the screen by going back.
 * The activity keeps a reference to the fragment and finds it again by tag after recreation.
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
import com.welrador.denovo.ui.view.fragment.EditContactFragment;

public class EditContactActivity extends AbstractActionBarActivity
        implements HasComponent<ContactsComponent>, EditContactFragment.IEditContactListener {

    private static final String INTENT_EXTRA_PARAM_MERCHANT_ID = "com.example.INTENT_MERCHANT_ID";
    private static final String INTENT_EXTRA_PARAM_CONTACT_ID = "com.example.INTENT_CONTACT_ID";
    private static final String INTENT_EXTRA_PARAM_CONTACT_TYPE = "com.example.INTENT_CONTACT_TYPE";
    private static final String INSTANCE_STATE_PARAM_MERCHANT_ID = "com.example.INSTANCE_MERCHANT_ID";
    private static final String INSTANCE_STATE_PARAM_CONTACT_ID = "com.example.INSTANCE_CONTACT_ID";
    private static final String INSTANCE_STATE_PARAM_CONTACT_TYPE = "com.example.INSTANCE_CONTACT_TYPE";
    private static final String FRAGMENT_TAG = EditContactActivity.class.getSimpleName();

    private ContactsComponent component;

    private int merchantId;
    private int contactId;
    private ContactType contactType;

    /**
     * Points at the hosted fragment; it is set in both branches of initializeActivity.
     */
    EditContactFragment editContactFragment;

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
            this.merchantId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, -1);
            this.contactId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_CONTACT_ID, -1);
            // A missing type extra yields null, which the cast passes through.
            this.contactType = (ContactType) getIntent().getSerializableExtra(INTENT_EXTRA_PARAM_CONTACT_TYPE);
            editContactFragment = EditContactFragment.newInstance(merchantId, contactId, contactType);
            setFragmentWithTag(editContactFragment, FRAGMENT_TAG);
        } else {
            this.merchantId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_MERCHANT_ID);
            this.contactId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_CONTACT_ID);
            this.contactType = (ContactType) savedInstanceState.getSerializable(INSTANCE_STATE_PARAM_CONTACT_TYPE);
            // Looks the fragment up by the same tag used when it was added, so the field points at
            // the one already present under that tag rather than at a fresh instance.
            editContactFragment = (EditContactFragment) getFragmentByTag(FRAGMENT_TAG);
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
        // A contact id of 0 or more selects the edit title. Any negative id, including -1 (the
        // default for a missing extra), selects the new-contact title. For example, contactId 7
        // gives the edit title and -1 gives the new title.
        if (contactId >=0) {
            return R.string.contacts_edit_actionBarTitle;
        } else {
            return R.string.contacts_new_actionBarTitle;
        }
    }

    public static Intent getCallingIntent(Context context, int merchant_id, int contact_id, ContactType contact_type) {
        Intent intent = new Intent(context, EditContactActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, merchant_id);
        intent.putExtra(INTENT_EXTRA_PARAM_CONTACT_ID, contact_id);
        intent.putExtra(INTENT_EXTRA_PARAM_CONTACT_TYPE, contact_type);
        return intent;
    }

    @Override
    public void onSavedContact() {
        // Saving ends the screen by acting as a back press, which returns to whatever launched it.
        onBackPressed();
    }
}
