/*
 * Shows the change-password form for one user as a list of field models supplied by the presenter,
 * and tells the hosting context when the password has changed. The user name travels in the
 * fragment arguments: newInstance stores it, initializeInjector reads it and builds the component
 * that injects the presenter and adapter, and initialize hands it to the presenter on first
 * creation. The presenter drives the view through renderFields and refreshFields, which both work
 * on the FieldListAdapter that setupUI puts on the list.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.ChangePasswordFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerChangePasswordFrComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.presenter.ChangePasswordPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IChangePasswordView;

import java.util.List;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseLoadableListFABFragment<ChangePasswordPresenter>
    implements IChangePasswordView {

  private static final String ARGUMENT_USER_NAME = "com.example.ARGUMENT_USER_NAME";

  /**
   * Set in fragmentAttached only when the context implements IChangePasswordListener, otherwise it
   * stays null; onChangedPassword expects the host to implement it.
   */
  private IChangePasswordListener controllerListener;

  @Inject
  FieldListAdapter fieldListAdapter;

  private String userName;

  // ----------------------- Implementation IChangePasswordView Methods

  /**
   * Пароль изменен
   *
   * @param user
   */
  @Override
  public void onChangedPassword(User user) {
    showToast(getString(R.string.account_change_password_changedPassword));
    controllerListener.onChangedPassword(user);
  }

  /**
   * Заполняем поля
   *
   * @param fields модели полей
   */
  @Override
  public void renderFields(List<BaseFieldViewModel> fields) {
    fieldListAdapter.setFields(fields);
  }

  /**
   * Обновление полей
   */
  @Override
  public void refreshFields() {
    // Redraws every row from the adapter's current field list, whereas renderFields replaces that
    // list.
    fieldListAdapter.notifyDataSetChanged();
  }

  /**
   * Инициализации ui
   */
  @Override
  protected void setupUI() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    rvList.setLayoutManager(layoutManager);
    rvList.setAdapter(fieldListAdapter);

    // Убираем плавающую кнопку
    hideActionButton();
  }

  // ----------------------- Overridden Methods --------
  @Override
  protected boolean initializeInjector() {
    // getArguments() returns null unless arguments were set, as newInstance does, so the fragment
    // must be created through newInstance.
    userName = getArguments().getString(ARGUMENT_USER_NAME);
    ChangePasswordFrComponent.HasChangePasswordFrDepends deps =
        getComponent(ChangePasswordFrComponent.HasChangePasswordFrDepends.class);
    if (deps != null) {
      DaggerChangePasswordFrComponent.builder()
          .hasChangePasswordFrDepends(deps)
          .build()
          .inject(this);
      return true;
    }
    // No dependency provider was found, so nothing is injected and presenter and fieldListAdapter
    // stay null.
    return false;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    // The presenter is initialized only on first creation, not when saved state is being restored.
    if (savedInstanceState == null) {
      presenter.initialize(userName);
    }
  }

  @Override public void onResume() {
    super.onResume();

    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle(getString(R.string.account_change_password_actionBarTitle));
    configureActionBar(actionBarModel);
  }


  @Override
  public void fragmentAttached(Context context) {
    super.fragmentAttached(context);
    if (context instanceof IChangePasswordListener) {
      controllerListener = (IChangePasswordListener) context;
    }
  }

  // ------------------ Class Methods

  public ChangePasswordFragment() {
    // Keeps this instance across configuration changes, together with its injected presenter and
    // adapter.
    setRetainInstance(true);
  }

  public static ChangePasswordFragment newInstance(String userName) {
    ChangePasswordFragment fragment = new ChangePasswordFragment();
    Bundle args = new Bundle();
    args.putString(ARGUMENT_USER_NAME, userName);
    fragment.setArguments(args);
    return fragment;
  }

  public interface IChangePasswordListener {
    void onChangedPassword(User user);
  }
}
