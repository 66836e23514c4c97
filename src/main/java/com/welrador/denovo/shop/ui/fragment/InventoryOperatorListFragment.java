/*
 * Lets the user choose an inventory operator and checks that operator's password. The adapter
 * sends a row choice to the presenter, and the presenter calls onShowOperator to ask for a
 * password in a dialog. The entered password goes back to the presenter. A progress dialog is
 * shown while the check runs, and on success the operator goes to the listener given to
 * newInstance.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.adapter.OperatorsAdapter;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.shop.ui.presenter.InventoryOperatorListPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryOperatorListView;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to choose an inventory operator and check the operator's password.
 */
public class InventoryOperatorListFragment extends BaseRefreshableListFragment<InventoryOperatorListPresenter>
    implements IInventoryOperatorListView {

  @Inject
  OperatorsAdapter adapter;

  @Inject
  IProgressDialog progressDialog;

  /**
   * Set only through newInstance and not stored in saved state. If it is null, a successful check
   * is not passed on.
   */
  IOperatorPasswordListener listener;

  @Override
  public void setOperators(List<OperatorViewModel> operators) {
    adapter.setOperators(operators);
  }

  @Override
  protected boolean initializeInjector() {
    // Builds a ShopsFrComponent from the host's dependencies. It returns false without injecting
    // anything when the host supplies none.
    ShopsFrComponent.HasShopsFrDepends hasShopsFrDepends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
    if (hasShopsFrDepends != null) {
      DaggerShopsFrComponent.builder().hasShopsFrDepends(hasShopsFrDepends).build().inject(this);
      return true;
    }
    return false;
  }

  @Override
  protected void setupUI() {

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rvList.setLayoutManager(layoutManager);
    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    rvList.setAdapter(adapter);

    // A row click hands the operator to the presenter and does not open the dialog directly. The
    // presenter decides whether to call onShowOperator.
    adapter.setAdapterListener(new OperatorsAdapter.AdapterListener() {
      @Override
      public void onShowOperator(OperatorViewModel model) {
        presenter.selectOperator(model);
      }
    });
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    // The presenter is initialized only when there is no saved state.
    if (savedInstanceState == null) {
      presenter.initialize();
    }
  }

  @Override
  public void onShowOperator(OperatorViewModel viewModel) {
    // Each request opens a new dialog in the child fragment manager. The operator passed to this
    // method is captured for the positive click.
    InventoryOperatorPasswordFragmentDialog.newInstance(new InventoryOperatorPasswordFragmentDialog.IDialogListener() {
      @Override
      public void onClickedNegative(InventoryOperatorPasswordFragmentDialog dialog) {
        dialog.dismiss();
      }

      @Override
      public void onClickedPositive(InventoryOperatorPasswordFragmentDialog dialog) {
        // The dialog is dismissed, and then its entered password goes to the presenter together
        // with the operator the dialog was opened for.
        dialog.dismiss();
        String password = dialog.getPassword();
        presenter.enterPassword(viewModel, password);
      }
    }).show(getChildFragmentManager(), "Enter Password");
  }

  @Override
  public void onStartPasswordChecking() {
    // This is shown at the start of a check and hidden by onFinishPasswordChecking. Both depend on
    // the presenter calling them as a pair.
    progressDialog.show("Checking password");
  }

  @Override
  public void onFinishPasswordChecking() {
    progressDialog.hide();
  }

  @Override
  public void onPassedOperator(OperatorViewModel viewModel) {
    // Success goes out only through the listener; this fragment does not navigate anywhere itself.
    if (listener != null) {
      listener.onSuccessOperator(viewModel);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle("Operators");
    configureActionBar(actionBarModel);
  }

  /**
   *
   * @return - instance of InventoryOperatorListFragment
   */
  public static InventoryOperatorListFragment newInstance(IOperatorPasswordListener listener) {
    // The listener is assigned as a field, not passed through arguments. A fragment created any
    // other way has no listener.
    InventoryOperatorListFragment fragment = new InventoryOperatorListFragment();
    fragment.listener = listener;
    return fragment;
  }

  public interface IOperatorPasswordListener {
    void onSuccessOperator(OperatorViewModel viewModel);
  }
}
