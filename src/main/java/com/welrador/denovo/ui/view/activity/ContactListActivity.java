/*
 * Lists the contacts of one merchant. The merchant id arrives through getCallingIntent, is passed
 * to a ContactListFragment on first launch and is kept in the state bundle across recreation. Each
 * of the fragment's listener callbacks for opening, editing or adding a contact becomes a
 * navigator call. Open and edit use the stored merchant id. The ContactsComponent built here is
 * exposed through HasComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.ContactsComponent;
import com.welrador.denovo.di.components.DaggerContactsComponent;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.view.fragment.ContactListFragment;

public class ContactListActivity extends AbstractActionBarActivity
        implements HasComponent<ContactsComponent>, ContactListFragment.IMerchantContactListListener {

    private static final String INTENT_EXTRA_PARAM_MERCHANT_ID = "com.example.INTENT_MERCHANT_ID";
    private static final String INSTANCE_STATE_PARAM_MERCHANT_ID = "com.example.INSTANCE_MERCHANT_ID";

    private ContactsComponent component;

    private static final String FRAGMENT_TAG = ContactDetailsActivity.class.getSimpleName();

    private int merchantId;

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
            // A missing extra gives -1 through the getIntExtra default.
            this.merchantId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, -1);
            setFragmentWithTag(ContactListFragment.newInstance(merchantId), FRAGMENT_TAG);
        } else {
            // Restores the id written by saveInstanceState; the fragment is not recreated here.
            this.merchantId = savedInstanceState.getInt(INSTANCE_STATE_PARAM_MERCHANT_ID);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_STATE_PARAM_MERCHANT_ID, merchantId);
    }

    @Override
    public ContactsComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.contacts_list_actionBarTitle;
    }

    /**
     * Puts the merchant id under the same key that initializeActivity reads.
     */
    public static Intent getCallingIntent(Context context, int merchant_id) {
        Intent intent = new Intent(context, ContactListActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, merchant_id);
        return intent;
    }

    @Override
    public void onContactClicked(int position, ContactViewModel merchantContact) {
        // The list position is not used; the contact's id and type are taken from the view model.
        navigator.navigateToMerchantContactDetails(this, merchantId, merchantContact.id(), merchantContact.type());
    }

    @Override
    public void onEditContactClicked(ContactViewModel contactViewModel) {
        navigator.navigateToEditMerchantContact(this, merchantId, contactViewModel.id(), contactViewModel.type());
    }

    @Override
    public void onAddContactClicked(int merchant_id) {
        // Here the merchant id comes from the callback argument, not from the stored merchantId
        // field.
        navigator.navigateToCreateMerchantContact(this, merchant_id);
    }
}
