/*
 * Shows an account as a list of field rows and sends taps on those rows out of the fragment. In
 * onCreate the host's dependency component injects the presenter, the field adapter and the report
 * presenter. initialize then hands this view to the presenter, which answers through renderAccount
 * to fill the adapter and through the view* methods to navigate. Navigation goes to the host
 * context, which is captured as an IAccountListener when the fragment attaches. The instance is
 * retained across configuration changes, so the injected objects and the listener outlive a
 * rebuilt view.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.AccountFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerAccountFrComponent;
import com.welrador.denovo.domain.reports.model.GetReportQuery;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.ui.model.AccountViewModel;
import com.welrador.denovo.ui.presenter.AccountPresenter;
import com.welrador.denovo.ui.reports.fields.ReportBarChartFieldViewModel;
import com.welrador.denovo.ui.reports.presenter.ReportSummaryPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IAccountView;

import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

public class AccountFragment
    extends BaseLoadableListFragment<AccountPresenter>
    implements IAccountView {

  /**
   * Callbacks the host context must implement; the fragment only forwards to them and does no
   * navigation itself.
   */
  public interface IAccountListener {
    void onAccountSettingsClicked();
    void onAccountMerchantListClicked();
    void onAccountLocationListClicked();
    void onAccountTerminalListClicked();
    void onAccountBatchListClicked();
    void onAccountReportsClicked();
  }

  @Inject FieldListAdapter fieldsAdapter;
  @Inject ReportSummaryPresenter reportPresenter;

  /**
   * Set in fragmentAttached only when the host implements IAccountListener; the Reports click
   * handler and the view* methods use it without a null check, so a host without it cannot
   * navigate.
   */
  private IAccountListener accountListener;

  public AccountFragment() {
    super();
    // Retaining the instance keeps the injected fields and BaseFragment's load flag across
    // configuration changes, which is what lets a rebuilt view skip reloading.
    setRetainInstance(true);
  }

  public static AccountFragment newInstance() {
    return new AccountFragment();
  }

  @Override
  public void renderAccount(AccountViewModel accountViewModel) {
    // Builds every row again on each call and replaces the adapter's whole list. Rows appear in
    // the order of the array below: an info section with type and name, the reports link and
    // chart, then a details section with four links.
    SectionFieldViewModel sectionInfo = new SectionFieldViewModel.Builder()
        .title(
            getString(R.string.account_my_sectionInformation))
        .build();

    LabelWithHeaderFieldViewModel accountTypeField =
        new LabelWithHeaderFieldViewModel.Builder()
            .title(getString(R.string.account_my_accountType))
            .data(accountViewModel.accountType())
            .build();

    LabelWithHeaderFieldViewModel nameField = new LabelWithHeaderFieldViewModel.Builder()
        .title(getString(R.string.account_my_name))
        .data(accountViewModel.name())
        .build();

    // Unlike the detail rows, this row calls the listener directly instead of going through the
    // presenter, and its title is a fixed string rather than a resource.
    NavigationWithHeaderFieldViewModel reportsField
        = new NavigationWithHeaderFieldViewModel.Builder()
        .title("Reports")
        .hasHeader(false)
        .clickListener((f, v) -> accountListener.onAccountReportsClicked())
        .build();

    // The chart gets its own presenter, and its date is taken when renderAccount runs, so every
    // render asks for the monthly summary as of that moment.
    ReportBarChartFieldViewModel reportBarChartField = new ReportBarChartFieldViewModel.Builder()
        .setPresenter(reportPresenter)
        .setChartName("summary")
        .setChartPeriod(ReportQuery.Period.Month)
        .setChartType(GetReportQuery.Type.ManagerSummary)
        .setDate(new Date())
        .build();

    SectionFieldViewModel sectionDetails = new SectionFieldViewModel.Builder()
        .title(
            getString(R.string.account_my_sectionDetails))
        .build();

    // Detail rows report clicks to the presenter rather than navigating themselves.
    NavigationWithHeaderFieldViewModel merchantsField
        = new NavigationWithHeaderFieldViewModel.Builder()
        .title(
            getString(R.string.account_my_merchants))
        .hasHeader(false)
        .enabled(true)
        .clickListener((f, v) -> {
          this.presenter.clickedMerchants();
        })
        .build();

    NavigationWithHeaderFieldViewModel locationsField
        = new NavigationWithHeaderFieldViewModel.Builder()
        .title(
            getString(R.string.account_my_locations))
        .hasHeader(false)
        .enabled(true)
        .clickListener((f, v) -> {
          this.presenter.clickedLocations();
        })
        .build();

    NavigationWithHeaderFieldViewModel terminalsField
        = new NavigationWithHeaderFieldViewModel.Builder()
        .title(
            getString(R.string.account_my_terminals))
        .hasHeader(false)
        .enabled(true)
        .clickListener((f, v) -> {
          this.presenter.clickedTerminals();
        })
        .build();

    NavigationWithHeaderFieldViewModel transactionsField
        = new NavigationWithHeaderFieldViewModel.Builder()
        .title(
            getString(R.string.account_my_transactions))
        .hasHeader(false)
        .enabled(true)
        .clickListener((f, v) -> {
          this.presenter.clickedTransactions();
        })
        .build();

    fieldsAdapter.setFields(
        Arrays.asList(new BaseFieldViewModel[]{
            sectionInfo,
            accountTypeField,
            nameField,
            reportsField,
            reportBarChartField,
            sectionDetails,
            merchantsField,
            locationsField,
            terminalsField,
            transactionsField
        }));
  }

  /**
   * Reached only through IAccountView; none of the rows built in renderAccount triggers it.
   */
  @Override
  public void viewAccountSettings() {
    accountListener.onAccountSettingsClicked();
  }

  @Override
  public void viewAccountMerchants() {
    accountListener.onAccountMerchantListClicked();
  }

  @Override
  public void viewAccountLocations() {
    accountListener.onAccountLocationListClicked();
  }

  @Override
  public void viewAccountTerminals() {
    accountListener.onAccountTerminalListClicked();
  }

  @Override
  public void viewAccountTransactions() {
    // Transactions map to the batch list callback.
    accountListener.onAccountBatchListClicked();
  }

  @Override
  protected boolean initializeInjector() {
    // getComponent casts the host's component with Class.cast, so a host whose component has
    // another type throws here instead of returning null.
    AccountFrComponent.HasAccountFrDepends component =
        getComponent(AccountFrComponent.HasAccountFrDepends.class);

    if (component != null) {
      DaggerAccountFrComponent
          .builder()
          .hasAccountFrDepends(component)
          .build()
          .inject(this);

      return true;
    }

    // False makes BaseFragment mark the state NotInject. onCreateView then skips setupUI, and
    // onActivityCreated later retries injection and runs setupUI and initialize(null).
    return false;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    // setView runs on every view creation, so the presenter always points at the current view.
    presenter.setView(this);

    // BaseFragment passes a non-null bundle when a retained fragment's view is rebuilt, so
    // presenter.initialize runs only for the first view and not after rotation or a return from
    // the back stack.
    if (savedInstanceState == null) {
      presenter.initialize();
    }
  }

  @Override
  protected void setupUI() {
    // Runs from onCreateView before initialize, so the adapter is attached to the list before the
    // presenter can render into it.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    this.rvList.setLayoutManager(layoutManager);
    this.rvList.setAdapter(fieldsAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set on every resume rather than once, so the title is applied each time this fragment
    // returns to the foreground.
    ActionBarModel model = new ActionBarModel();
    model.setTitle(getString(R.string.account_my_actionBarTitle));
    configureActionBar(model);
  }

  @Override
  public void fragmentAttached(Context context) {
    // Called from BaseFragment.onAttach, which runs before onCreate, so the listener is known
    // before any injection or rendering.
    if (context instanceof IAccountListener) {
      this.accountListener = (IAccountListener) context;
    }
  }
}
