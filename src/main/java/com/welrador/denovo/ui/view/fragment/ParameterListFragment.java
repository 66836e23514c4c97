/*
 * Shows the parameters of one application on one terminal as a read-only list of fields grouped
 * into sections. newInstance stores the terminal id and application name in the arguments.
 * initializeInjector reads them back and builds the component, then initialize passes both to the
 * presenter. renderParameters turns parameter models into a flat field list for the adapter that
 * setupUI attaches to the list. The edit action goes to the host activity through
 * IParameterListListener, which fragmentAttached captures.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerParameterListFrComponent;
import com.welrador.denovo.di.components.fragments.ParameterListFrComponent;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.ui.model.ParameterViewModel;
import com.welrador.denovo.ui.presenter.ParameterListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ImageWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IParameterListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class ParameterListFragment
    extends BaseLoadableListFABFragment<ParameterListPresenter>
    implements IParameterListView {

  /**
   * Bundle keys that newInstance writes and initializeInjector reads back.
   */
  private static final String ARGUMENT_APPLICATION_NAME = "com.example.ARGUMENT_APPLICATION_NAME";
  private static final String ARGUMENT_TERMINAL_ID = "com.example.ARGUMENT_TERMINAL_ID";

  @Inject
  FieldListAdapter fieldsAdapter;
  /**
   * Host callback; it is set only when the attached context implements the interface and stays
   * null otherwise.
   */
  IParameterListListener controllerListener;

  private String applicationName;
  /**
   * Terminal id from the arguments; it is passed to TerminalsModule, to the presenter and to the
   * edit callback.
   */
  private String tpn;

  @Override
  public void renderParameters(List<ParameterViewModel> parameters) {
    // A TreeMap keeps categories sorted by name, so sections come out alphabetically whatever the
    // input order: categories Network then Display appear as Display, Network. Fields inside a
    // category keep their input order.
    Map<String, List<BaseFieldViewModel>> builder = new TreeMap<>();

    // Version shown in the header. It is taken from the first parameter and replaced by a later
    // one only while it is still empty.
    String version = "";

    for (ParameterViewModel parameterViewModel : parameters) {
      BaseFieldViewModel field = null;
      if (version.isEmpty()) {
        version = parameterViewModel.applicationVersion();
      }

      // DropDown and TextBox both render as a plain label showing the value.
      if (parameterViewModel.type() == TerminalParameter.ControlType.DropDown) {
        field = new LabelWithHeaderFieldViewModel.Builder()
            .title(parameterViewModel.name())
            .data(parameterViewModel.value())
            .build();
      } else if (parameterViewModel.type() == TerminalParameter.ControlType.TextBox) {
        field = new LabelWithHeaderFieldViewModel.Builder()
            .title(parameterViewModel.name())
            .data(parameterViewModel.value())
            .build();
      } else if (parameterViewModel.type() == TerminalParameter.ControlType.Image) {
        // An image parameter with no bitmap falls back to a label showing the no-image text.
        if (parameterViewModel.getImage() == null) {
          field = new LabelWithHeaderFieldViewModel.Builder()
              .title(parameterViewModel.name())
              .data(getString(R.string.common_no_image))
              .build();
        } else {
          field = new ImageWithHeaderFieldViewModel.Builder()
              .title(parameterViewModel.name())
              .imageBitmap(parameterViewModel.getImage())
              .build();
        }
      }

      // Any control type other than the three handled leaves field null, and rendering stops with
      // an exception.
      if (field == null) {
        throw new RuntimeException();
      }

      // Creates the category's list the first time the category appears, then appends to it.
      if (builder.containsKey(parameterViewModel.categoryName())) {
        builder.get(parameterViewModel.categoryName()).add(field);
      } else {
        builder.put(parameterViewModel.categoryName(), new ArrayList<>());
        builder.get(parameterViewModel.categoryName()).add(field);
      }
    }

    // The information section and version label always come first. Each category then adds its
    // section header followed by its fields.
    List<BaseFieldViewModel> fields = new ArrayList<>();
    fields.addAll(Arrays.asList(
        new SectionFieldViewModel.Builder().title(getString(R.string.terminals_parameters_sectionInformation)).build(),
        new LabelWithHeaderFieldViewModel.Builder().title(getString(R.string.terminals_parameters_version)).data(version)
            .build()
    ));

    // Iterate over categories
    for (Map.Entry<String, List<BaseFieldViewModel>> pair : builder.entrySet()) {
      fields.add(new SectionFieldViewModel.Builder().title(pair.getKey()).build());
      fields.addAll(pair.getValue());
    }

    fieldsAdapter.setFields(fields);
  }

  @Override
  public void onEditParameters() {
    controllerListener.onEditParameterListClicked(tpn, applicationName);
  }

  @Override
  protected boolean initializeInjector() {
    // Arguments are read before the component is built because TerminalsModule needs the terminal
    // id. Returns false when the host gives no dependency interface, and then nothing is injected.
    tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);
    applicationName = getArguments().getString(ARGUMENT_APPLICATION_NAME);

    ParameterListFrComponent.HasParameterListFrDepends injector = getComponent(ParameterListFrComponent.HasParameterListFrDepends.class);
    if (injector != null) {
      DaggerParameterListFrComponent.builder()
          .hasParameterListFrDepends(injector)
          .terminalsModule(new TerminalsModule(tpn))
          .build().inject(this);
      return true;
    }

    return false;
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);

    // The instance is retained, so loading starts only on a fresh creation and not when state is
    // restored.
    if (savedInstanceState == null) {
      presenter.initialize(tpn, applicationName);
    }
  }

  @Override
  protected void setupUI() {
    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    rvList.setAdapter(fieldsAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();


    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle(applicationName);

    configureActionBar(actionBarModel);
  }

  @Override
  protected void handleClickedRetry() {
    // Retry repeats the same initial load with the same arguments.
    presenter.initialize(tpn, applicationName);
  }

  @Override
  public void fragmentAttached(Context context) {
    if (context instanceof IParameterListListener) {
      this.controllerListener = (IParameterListListener) context;
    }
  }

  public interface IParameterListListener {
    void onEditParameterListClicked(String tpn, String applicationIdentifier);
  }

  public ParameterListFragment() {
    // The fragment is retained across configuration changes, so tpn, applicationName and the
    // injected members outlive activity re-creation.
    this.setRetainInstance(true);
  }

  public static ParameterListFragment newInstance(String tpn, String applicationName) {
    ParameterListFragment fragment = new ParameterListFragment();

    Bundle bundle = new Bundle();
    bundle.putString(ARGUMENT_TERMINAL_ID, tpn);
    bundle.putString(ARGUMENT_APPLICATION_NAME, applicationName);
    fragment.setArguments(bundle);

    return fragment;
  }
}
