/*
 * Lists a merchant's contacts and routes the user's actions on them. Adapter clicks come to this
 * fragment as IContactListAdapterListener callbacks and are forwarded to the presenter. The
 * presenter answers through the IContactListView methods, which either change the adapter's rows
 * in place or pass navigation, together with merchantId, to the hosting context through
 * IMerchantContactListListener. merchantId comes from the arguments set in newInstance, is read in
 * initializeInjector to build the component, and is used for the first load and for retries.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.ContactListFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerContactListFrComponent;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.ui.model.ContactViewModel;
import com.welrador.denovo.ui.presenter.ContactListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.ContactListAdapter;
import com.welrador.denovo.ui.view.presenter.IContactListView;

import java.util.List;

import javax.inject.Inject;

public class ContactListFragment extends BaseLoadableListFABFragment<ContactListPresenter>
    implements IContactListView,
    ContactListAdapter.IContactListAdapterListener {

  private static final String ARGUMENT_MERCHANT_ID = "com.example.ARGUMENT_MERCHANT_ID";

  private int merchantId;

  /**
   * Set in fragmentAttached only when the context implements IMerchantContactListListener;
   * viewContact, viewAddContact and viewEditContact all expect it to be set.
   */
  private IMerchantContactListListener controllerListener;

  @Inject
  ContactListAdapter adapter;

  public interface IMerchantContactListListener {
    void onEditContactClicked(ContactViewModel contact);

    void onAddContactClicked(int merchantIid);

    void onContactClicked(int merchantId, ContactViewModel contact);
  }

  // ----------------------- Implementation IContactListView Methods

  /**
   * Инициализировать список контактов
   *
   * @param contacts список контактов
   */
  @Override
  public void renderContacts(List<ContactViewModel> contacts) {
    adapter.setContacts(contacts);
  }

  /**
   * Просмотр контакта
   *
   * @param contact контакт
   */
  @Override
  public void viewContact(ContactViewModel contact) {
    controllerListener.onContactClicked(merchantId, contact);
  }

  /**
   * Показать форму добавления контакта
   */
  @Override
  public void viewAddContact() {
    controllerListener.onAddContactClicked(merchantId);
  }

  /**
   * Вызывается при создании контакта
   *
   * @param contact контакт
   */
  @Override
  public void onCreatedContact(ContactViewModel contact) {
    // Creates, updates and removes touch one row each instead of reloading the whole list; how a
    // contact is matched to its row is left to ContactListAdapter.
    adapter.append(contact);
  }

  /**
   * Вызылвается при изменении контакта
   *
   * @param contact
   */
  @Override
  public void onUpdatedContact(ContactViewModel contact) {
    adapter.update(contact);
  }

  /**
   * Вызылвается при удалении контакта
   *
   * @param contact
   */
  @Override
  public void onRemovedContact(ContactViewModel contact) {
    adapter.remove(contact);
  }

  // ----------------------- Overridden Methods

  @Override
  protected boolean initializeInjector() {
    merchantId = getArguments().getInt(ARGUMENT_MERCHANT_ID);
    ContactListFrComponent.HasContactListFrDepends deps = getComponent(ContactListFrComponent.HasContactListFrDepends.class);
    if (deps != null) {
      DaggerContactListFrComponent.builder()
          .hasContactListFrDepends(deps)
          .merchantsModule(new MerchantsModule(merchantId))
          .build()
          .inject(this);
      return true;
    }
    return false;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    // First creation only; on restore the presenter is not asked to load again.
    if (savedInstanceState == null) {
      presenter.initialize(merchantId);
    }
  }

  /**
   * Инициализации ui
   */
  @Override
  protected void setupUI() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(context());
    rvList.setLayoutManager(layoutManager);
    rvList.addItemDecoration(new DividerItemDecoration(context(), false));

    // Without this registration the adapter's click callbacks below never reach this fragment.
    adapter.setAdapterListener(this);
    rvList.setAdapter(adapter);
  }

  @Override public void onResume() {
    super.onResume();

    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle(getString(R.string.contacts_list_actionBarTitle));
    configureActionBar(actionBarModel);
  }

  @Override protected void handleClickedRetry() {
    // Retry repeats the first load for the same merchant.
    presenter.initialize(merchantId);
  }

  @Override
  public void fragmentAttached(Context context) {
    if (context instanceof IMerchantContactListListener) {
      controllerListener = (IMerchantContactListListener) context;
    }
  }

  // ----------------------- Implementation ContactListAdapter.IContactListAdapterListener

  // Вызывается при клике на контакт
  @Override
  public void onClickedContact(ContactViewModel contact) {
    // Clicks are not handled here; each one is passed to the presenter, which decides what the
    // view does next.
    presenter.clickedContact(contact);
  }

  // Вызывается при клике на редактировать контакт
  @Override
  public void onClickedEditContact(ContactViewModel contact) {
    presenter.editContact(contact);
  }

  // Вызывается при клике на удалить контакт
  @Override
  public void onClcikedRemoveContact(ContactViewModel contact) {
    presenter.removeContact(contact);
  }

  // Вызывается когда пользователь выбрал редактировать контакт
  @Override
  public void viewEditContact(ContactViewModel contact) {
    // Hands the contact to the host for editing; it is one of the view methods the presenter can
    // call.
    controllerListener.onEditContactClicked(contact);
  }

  // ------------------ Class Methods

  public ContactListFragment() {
    // Retained across configuration changes along with its injected presenter and adapter.
    setRetainInstance(true);
  }

  public static ContactListFragment newInstance(int merchantId) {
    ContactListFragment fragment = new ContactListFragment();
    Bundle args = new Bundle();
    args.putInt(ARGUMENT_MERCHANT_ID, merchantId);
    fragment.setArguments(args);
    return fragment;
  }
}
