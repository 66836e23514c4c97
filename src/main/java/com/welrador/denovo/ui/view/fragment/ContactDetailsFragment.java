/*
 * Shows one contact of a merchant as a read-only list of field rows and forwards an edit request
 * to the hosting context. newInstance stores the merchant id, contact id and contact type in the
 * arguments. initializeInjector reads them back and passes them to the component through
 * MerchantsModule, and initialize asks the presenter to load the contact by contactId. The
 * presenter then calls renderContactDetails, which turns the contact into section, label and
 * subscription field models and hands them to contactDetailsAdapter, the adapter that setupUI puts
 * on the list.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.ContactDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerContactDetailsFrComponent;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.models.ContactType;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.model.SubscriptionViewModel;
import com.welrador.denovo.ui.presenter.ContactDetailsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ContactSubscriptionFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IContactDetailsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactDetailsFragment extends BaseLoadableListFABFragment<ContactDetailsPresenter>
    implements IContactDetailsView {

  private static final String ARGUMENT_MERCHANT_ID = "com.example.ARGUMENT_MERCHANT_ID";

  private static final String ARGUMENT_CONTACT_ID = "com.example.ARGUMENT_CONTACT_ID";

  private static final String ARGUMENT_CONTACT_TYPE = "com.example.ARGUMENT_CONTACT_TYPE";

  private int merchantId;

  private int contactId;

  private ContactType contactType;

  /**
   * Set in fragmentAttached only when the context implements IContactDetailsListener;
   * viewEditContact expects it to be set.
   */
  private IContactDetailsListener controllerListener;

  @Inject
  FieldListAdapter contactDetailsAdapter;

  public interface IContactDetailsListener {
    void onEditContactClicked(ContactViewModel contact);
  }

  // ----------------------- Implementation IContactDetailsView Methods

  /**
   * Отобразить детали контакта
   *
   * @param contactViewModel контакт
   */
  @Override
  public void renderContactDetails(ContactViewModel contactViewModel) {
    // Rebuilt from scratch on every call and handed to the adapter at the end, so it replaces
    // whatever rows were shown before.
    List<BaseFieldViewModel> fields = new ArrayList<>();

    fields.add(
        new SectionFieldViewModel.Builder()
            .title(getString(R.string.contacts_details_sectionContactInformation))
            .build()
    );
    // Empty values get no row, and each accessor must return a non-null string because isEmpty is
    // called on it. Example: a contact with only a first and last name and two subscriptions
    // yields six rows, namely the first section header, two labels, the second section header and
    // two subscription rows.
    if(!contactViewModel.firstName().isEmpty())
      fields.add(
          new LabelWithHeaderFieldViewModel.Builder()
              .title(getString(R.string.contacts_details_firstName))
              .data(contactViewModel.firstName())
              .build()
      );
    if(!contactViewModel.lastName().isEmpty())
      fields.add(
          new LabelWithHeaderFieldViewModel.Builder()
              .title(getString(R.string.contacts_details_lastName))
              .data(contactViewModel.lastName())
              .build()
      );
    if(!contactViewModel.cellPhone().isEmpty())
      fields.add(
          new LabelWithHeaderFieldViewModel.Builder()
              .title(getString(R.string.contacts_details_cellPhone))
              .data(contactViewModel.cellPhone())
              .build()
      );
    if(!contactViewModel.phone().isEmpty())
      fields.add(
          new LabelWithHeaderFieldViewModel.Builder()
              .title(getString(R.string.contacts_details_phone))
              .data(contactViewModel.phone())
              .build()
      );
    if(!contactViewModel.email().isEmpty())
      fields.add(
          new LabelWithHeaderFieldViewModel.Builder()
              .title(getString(R.string.contacts_details_email))
              .data(contactViewModel.email())
              .build()
      );

    // This header is added even when the contact has no subscriptions, so the section then has
    // nothing under it.
    fields.add(
        new SectionFieldViewModel.Builder()
            .title(getString(R.string.contacts_details_sectionContactSubscriptions))
            .build()
    );

    // One row per subscription, in list order; every row also receives the same three contact-wide
    // flags for email, SMS and push.
    for(SubscriptionViewModel subscriptionViewModel : contactViewModel.subscriptions()) {
      fields.add(
          new ContactSubscriptionFieldViewModel.Builder()
              .title(subscriptionViewModel.type())
              .subscription(subscriptionViewModel)
              .hasEmail(contactViewModel.hasEmail())
              .hasSms(contactViewModel.hasSms())
              .hasPushes(contactViewModel.hasPushNotification())
              .build()
      );
    }

    contactDetailsAdapter.setFields(fields);
  }

  @Override public void viewEditContact(ContactViewModel contactViewModel) {
    controllerListener.onEditContactClicked(contactViewModel);
  }

  // ----------------------- Overridden Methods

  @Override
  protected boolean initializeInjector() {
    merchantId = getArguments().getInt(ARGUMENT_MERCHANT_ID);
    contactId = getArguments().getInt(ARGUMENT_CONTACT_ID);
    // Cast back from the Serializable stored by newInstance; it is null if no type was stored
    // under this key.
    contactType = (ContactType) getArguments().getSerializable(ARGUMENT_CONTACT_TYPE);
    ContactDetailsFrComponent.HasContactDetailsFrDepends deps = getComponent(ContactDetailsFrComponent.HasContactDetailsFrDepends.class);
    if (deps != null) {
      DaggerContactDetailsFrComponent.builder()
          .hasContactDetailsFrDepends(deps)
          .merchantsModule(new MerchantsModule(merchantId, contactId, contactType))
          .build()
          .inject(this);
      return true;
    }
    return false;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    // Loads only on first creation; on restore the presenter is not asked to load again.
    if (savedInstanceState == null) {
      presenter.initialize(contactId);
    }
  }

  /**
   * Инициализации ui
   */
  @Override
  protected void setupUI() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    rvList.setLayoutManager(layoutManager);
    rvList.setAdapter(contactDetailsAdapter);
  }

  @Override public void onResume() {
    super.onResume();

    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle(getString(R.string.contacts_details_actionBarTitle));
    configureActionBar(actionBarModel);
  }

  @Override protected void handleClickedRetry() {
    // Retry repeats the first load with the same contactId.
    presenter.initialize(contactId);
  }

  @Override public void fragmentAttached(Context context) {
    if (context instanceof IContactDetailsListener) {
      controllerListener = (IContactDetailsListener) context;
    }
  }

  // ------------------ Class Methods

  public ContactDetailsFragment() {
    // Retained across configuration changes, so the injected presenter and adapter stay with it.
    setRetainInstance(true);
  }

  public static ContactDetailsFragment newInstance(
      int merchantId,
      int contactId,
      ContactType contactType
  ) {
    ContactDetailsFragment fragment = new ContactDetailsFragment();
    Bundle args = new Bundle();
    args.putInt(ARGUMENT_MERCHANT_ID, merchantId);
    args.putInt(ARGUMENT_CONTACT_ID, contactId);
    args.putSerializable(ARGUMENT_CONTACT_TYPE, contactType);
    fragment.setArguments(args);
    return fragment;
  }
}
