package com.welrador.denovo.shop.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.InventoryItemPropertyViewModel;
import com.welrador.denovo.ui.helper.SimpleTextWatcher;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fragment to edit/create inventory item property
 *
 */
public class InventoryItemPropertyDialogFragment extends AppCompatDialogFragment {

  // region Bind Views
  @BindView(R.id.tiTitle)
  TextInputLayout tiTitle;

  @BindView(R.id.etTitle)
  BaseEditText etTitle;

  @BindView(R.id.tiValue)
  TextInputLayout tiValue;

  @BindView(R.id.etValue)
  BaseEditText etValue;

  @BindView(R.id.btnNegative)
  BaseButton btnNegative;

  @BindView(R.id.btnPositive)
  BaseButton btnPositive;

  @BindView(R.id.btnDelete)
  BaseButton btnDelete;
  // endregion

  private InventoryItemPropertyViewModel viewModel;
  /**
   * Set only by newInstance. Every button handler checks it for null, so without a listener the
   * buttons do nothing.
   */
  private IDialogListener listener;

  /**
   * Returns the object passed to newInstance (after a recreation, the copy restored in onCreate),
   * which the text watchers keep updating as the user types. Callers should read the edited values
   * here, not from the views.
   */
  public InventoryItemPropertyViewModel getProperty() {
    return viewModel;
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    dialog.setTitle("INVENTORY PROPERTY");
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (viewModel == null && savedInstanceState != null) {
      viewModel = (InventoryItemPropertyViewModel) savedInstanceState.getSerializable("viewModel");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("viewModel", viewModel);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_property_editor, container, false);
    ButterKnife.bind(this, view);
    setupUI();
    return view;
  }

  /**
   * Needs viewModel set before onCreateView, as newInstance or the restore in onCreate does. The
   * texts are set before the watchers are attached, so filling the fields does not write back into
   * the model.
   */
  void setupUI() {
    etTitle.setText(viewModel.getName());
    etValue.setText(viewModel.getValue());
    etTitle.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextUpdated(String text) {
        viewModel.setName(text);
      }
    });
    etValue.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextUpdated(String text) {
        viewModel.setValue(text);
      }
    });
    btnNegative.setOnClickListener(view -> {
      if (listener != null) {
        listener.onClickedCancel(this);
      }
    });
    btnPositive.setOnClickListener(view -> {
      if (listener != null) {
        listener.onClickedSave(this);
      }
    });

    // A new property has nothing to remove, so the delete button is hidden and gets no click
    // handler.
    if (viewModel.isNew()) {
      btnDelete.setVisibility(View.GONE);
    } else {
      btnDelete.setVisibility(View.VISIBLE);
      btnDelete.setOnClickListener(view -> {
        if (listener != null) {
          listener.onClickedRemove(this);
        }
      });
    }
  }

  /**
   * Creates new instance of dialog to edit/create inventory item property
   * @param viewModel - property to edit
   * @param listener - listener
   * @return - instance of dialog.
   */
  public static InventoryItemPropertyDialogFragment newInstance(InventoryItemPropertyViewModel viewModel, IDialogListener listener) {
    // Fields are assigned directly rather than through arguments. The view model is kept in the
    // saved state for a recreation; the listener is not.
    InventoryItemPropertyDialogFragment fragment = new InventoryItemPropertyDialogFragment();
    fragment.viewModel = viewModel;
    fragment.listener = listener;
    return fragment;
  }

  @Override
  public int getTheme() {
    return R.style.AppDialogTheme;
  }

  public interface IDialogListener {
    void onClickedSave(InventoryItemPropertyDialogFragment dialog);
    void onClickedCancel(InventoryItemPropertyDialogFragment dialog);
    void onClickedRemove(InventoryItemPropertyDialogFragment dialog);
  }
}
