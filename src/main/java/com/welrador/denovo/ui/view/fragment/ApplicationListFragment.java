/*
 * Lists the applications of one terminal and hands a tapped application to the host. The terminal
 * id arrives in the argument bundle set by newInstance. It is read in initializeInjector and
 * passed to TerminalsModule, so the injected objects are built for that terminal. setupUI wires
 * the list and its click listener, then initialize gives this view to the presenter and loads the
 * list for that id. The presenter answers through renderApplications and viewApplication.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.ApplicationListFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerApplicationListFrComponent;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.ui.model.ApplicationViewModel;
import com.welrador.denovo.ui.presenter.ApplicationListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.ApplicationListAdapter;
import com.welrador.denovo.ui.view.presenter.IApplicationListView;

import java.util.List;

import javax.inject.Inject;

public class ApplicationListFragment
    extends BaseLoadableListFragment<ApplicationListPresenter>
    implements IApplicationListView {

  public interface IApplicationListListener {
    void onApplicationClicked(String terminalId, ApplicationViewModel applicationViewModel);
  }

  /**
   * Bundle key for the terminal id; newInstance writes it and initializeInjector reads it.
   */
  private static final String ARGUMENT_TERMINAL_ID = "org.example.ARGUMENT_TERMINAL_ID";

  @Inject ApplicationListAdapter applicationListAdapter;
  private IApplicationListListener controllerListener;
  /**
   * Terminal id read from the arguments; the retained instance keeps it for retries and for the
   * listener call.
   */
  private String tpn;

  @Override
  protected boolean initializeInjector() {
    // The arguments are read before the component is built because TerminalsModule needs the id. A
    // fragment made without newInstance has no arguments, so getArguments() returns null here.
    tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);
    ApplicationListFrComponent.HasApplicationListFrDepends component =
        getComponent(ApplicationListFrComponent.HasApplicationListFrDepends.class);

    if (component != null) {
      DaggerApplicationListFrComponent
          .builder()
          .hasApplicationListFrDepends(component)
          .terminalsModule(new TerminalsModule(tpn))
          .build()
          .inject(this);

      return true;
    }

    return false;
  }

  public ApplicationListFragment() {
    super();
    setRetainInstance(true);
  }

  /**
   * Use this factory rather than the constructor, so the terminal id sits in the arguments that
   * Android restores with the fragment.
   */
  public static ApplicationListFragment newInstance(String terminalId) {
    ApplicationListFragment fragment = new ApplicationListFragment();
    Bundle args = new Bundle();
    args.putString(ARGUMENT_TERMINAL_ID, terminalId);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);

    if (savedInstanceState == null) {
      presenter.initialize(tpn);
    }
  }

  @Override
  protected void setupUI() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    this.rvList.setLayoutManager(layoutManager);
    this.rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    this.rvList.setAdapter(applicationListAdapter);
    // A tap goes to the presenter, not straight to the listener; viewApplication is the route back
    // to the host.
    applicationListAdapter.setItemClickListener(new ApplicationListAdapter.IOnItemClickListener() {
      @Override
      public void onItemApplicationClicked(ApplicationViewModel applicationViewModel) {
        presenter.onClickedApplication(applicationViewModel);
      }
    });

    this.hideActionButton();
  }

  @Override
  public void onResume() {
    super.onResume();
    ActionBarModel model = new ActionBarModel();
    model.setTitle(getString(R.string.terminals_applications_actionBarTitle));
    configureActionBar(model);
  }

  @Override
  protected void handleClickedRetry() {
    // Reloads with the same terminal id the first load used.
    presenter.initialize(tpn);
  }

  @Override
  public void renderApplications(List<ApplicationViewModel> applications) {
    applicationListAdapter.setApplications(applications);
  }

  @Override
  public void viewApplication(ApplicationViewModel applicationViewModel) {
    // Passes the terminal id along with the tapped application, so the host knows which terminal
    // it belongs to.
    controllerListener.onApplicationClicked(tpn, applicationViewModel);
  }

  @Override
  public void fragmentAttached(Context context) {
    if (context instanceof IApplicationListListener) {
      this.controllerListener = (IApplicationListListener) context;
    }
  }
}
