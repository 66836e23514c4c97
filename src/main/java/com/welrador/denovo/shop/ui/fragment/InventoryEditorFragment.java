/*
 * Shows one inventory as an editable list of form fields, with a floating button to save and, for
 * existing inventories, an action-bar button to delete. Injection happens in initializeInjector,
 * which builds a ShopsFrComponent from dependencies found through getComponent. initialize then
 * binds the presenter to this view and, on a fresh start, asks it to load the inventory id. The
 * presenter answers through renderInventory, which rebuilds every field: name, payment-tool
 * switches, tax entries and an Add Tax button. Field listeners send each edit back to the
 * presenter. Saving only goes ahead when the FieldsManager built from the current fields
 * validates, and the presenter reports results through onSavedInventory and onRemovedInventory.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.model.InventoryPaymentToolViewModel;
import com.welrador.denovo.shop.ui.model.InventoryTaxViewModel;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.presenter.InventoryEditorPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryEditorView;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.fragment.BaseLoadableListFABFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryEditorFragment extends BaseLoadableListFABFragment<InventoryEditorPresenter> implements IInventoryEditorView {
    /**
     * Bundle key under which newInstance stores the id so that onCreate can read it back.
     */
    private static final String ARG_INVENTORY_ID = "inventoryId";
    /**
     * Decides the screen's behaviour: a value above 0 shows the delete button, and -1 makes a
     * successful save navigate to the saved inventory. A value of 0 does neither, for example an
     * id that was never set.
     */
    private long inventoryId;
    @Inject
    FieldListAdapter adapter;
    @Inject
    IShopNavigator navigator;

    /**
     * Stays null until the first renderInventory call, so the save button ignores clicks made
     * before the data arrives.
     */
    FieldsManager fieldsManager;

    public InventoryEditorFragment() {
    }

    @Override
    public void onSavedInventory(Long inventoryId) {
        this.showToast("Inventory saved");
        // -1 marks an inventory that did not exist before saving
        if (this.inventoryId==-1) {
            this.navigator.showInventory(inventoryId);
        }
    }

    @Override
    public void renderInventory(InventoryViewModel inventory) {
        // Left untyped because it mixes text, section, switch and button field models in one list.
        List fields = new ArrayList<>();

        fields.add(new TextFieldViewModel.Builder()
                .title("Name")
                .data(inventory.getModel().getName())
                .addValidator(new RequiredValidator(),o-> o.setErrorMessage(getString(R.string.validators_require)))
                .updatedFieldListener(fieldModel -> presenter.setName(fieldModel.data()))
                .build()
        );

        // The section header is added only when at least one payment tool exists, so an empty list
        // shows no empty heading.
        if (inventory.getPaymentTools().size()>0) {
            SectionFieldViewModel paymentTools = new SectionFieldViewModel.Builder()
                    .title("Payment Tools")
                    .build();
            fields.add(paymentTools);
            for (InventoryPaymentToolViewModel paymentTool : inventory.getPaymentTools()) {
                fields.add(new SwitchFieldViewModel.Builder()
                        .title(paymentTool.getName())
                        .data(paymentTool.isEnabled())
                        .updatedFieldListener(field -> presenter.setPaymentToolEnabled(paymentTool.getModel().getPaymentId(),field.data()))
                        .addValidator(o -> presenter.checkPaymentToolsRequire(), field -> field.setErrorMessage("You have to use a least one payment tool"))
                        .build()
                );
            }
        }

        if (inventory.getTaxes().size()>0) {
            SectionFieldViewModel taxes = new SectionFieldViewModel.Builder()
                    .title("Taxes, %")
                    .build();
            fields.add(taxes);

            for (InventoryTaxViewModel tax : inventory.getTaxes()) {
                fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                        .title(tax.getName())
                        .data(tax.getValue())
                        .hasHeader(true)
                        .clickListener((item, view) -> showEditTax(tax))
                        .build());
            }
        }

        // Caps taxes at three. With 2 taxes the Add Tax button appears, and with 3 it is left out.
        if (inventory.getTaxes().size()<3) {
            fields.add(new ButtonFieldViewModel.Builder()
                    .title("Add Tax")
                    .clickListener((item, view) -> {
                        // The presenter creates and registers the empty tax first, then returns
                        // its view model, which the dialog opens at once.
                        InventoryTaxViewModel newTax = presenter.addTax(new InventoryTax());
                        showEditTax(newTax);
                    })
                    .build());
        }

        // Rebuilt on every render so that validation covers exactly the fields now on screen.
        fieldsManager = new FieldsManager(fields);

        adapter.setFields(fields);
    }

    /**
     * Opens the tax dialog in the child fragment manager with the tag "EditTax". Cancel only
     * dismisses it. Confirm dismisses it and then passes the dialog's tax to presenter.updateTax.
     */
    private void showEditTax(InventoryTaxViewModel tax) {
        EditTaxDialogFragment
                .newInstance(tax.getModel(), new EditTaxDialogFragment.IDialogListener() {
                    @Override
                    public void onClickedNegative(EditTaxDialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickedPositive(EditTaxDialogFragment dialog) {
                        dialog.dismiss();
                        presenter.updateTax(dialog.getInventoryTax());
                    }
                })
                .show(getChildFragmentManager(), "EditTax");
    }

    @Override
    protected boolean initializeInjector() {
        ShopsFrComponent.HasShopsFrDepends dependencies = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
        if (dependencies!=null) {
            ShopsFrComponent component = DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(dependencies)
                    .build();
            component.injectInventoryEditor(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        // When the fragment is recreated from saved state, the presenter is not asked to
        // initialize again.
        if (savedInstanceState==null) {
            presenter.initialize(inventoryId);
        }
    }

    @Override
    protected void setupUI() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));
        rvList.setAdapter(adapter);

        // The action button checks the form before saving.
        showActionButton(R.drawable.ic_done_white_48dp,view -> {
            if (fieldsManager == null) {
                return;
            }
            // On failed validation, error display is switched on and every row is redrawn so the
            // messages appear. Only a valid form reaches presenter.clickedSave.
            if (!fieldsManager.validate()) {
                fieldsManager.enableShowValidationError();
                adapter.notifyDataSetChanged();
            } else {
                presenter.clickedSave();
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the field set by newInstance is gone, so the id is read back from the
        // arguments. The current field value serves as the default when the key is missing.
        if (getArguments() != null) {
            inventoryId = getArguments().getLong(ARG_INVENTORY_ID, inventoryId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Inventory Editor");
        if (this.inventoryId>0) {
            actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_common_cell_delete_icon, view -> {
                this.presenter.remove();
            }));
        }
        configureActionBar(actionBarModel);
    }

    @Override
    public void onRemovedInventory() {
        // Once the presenter confirms removal, the screen shows a toast and leaves through the
        // navigator.
        this.showToast("Inventory removed");
        this.navigator.back();
    }


    /**
     * Sets the id both on the field, for immediate use, and in the arguments bundle, so it
     * survives recreation.
     */
    public static InventoryEditorFragment newInstance(long inventoryId) {
        InventoryEditorFragment fragment = new InventoryEditorFragment();
        fragment.inventoryId = inventoryId;
        Bundle args = new Bundle();
        args.putLong(ARG_INVENTORY_ID, inventoryId);
        fragment.setArguments(args);
        return fragment;
    }
}
