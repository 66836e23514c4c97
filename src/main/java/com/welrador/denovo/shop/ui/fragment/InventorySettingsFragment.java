/*
 * Turns the presenter's InventorySettingsViewModel into a list of form fields for
 * FieldListAdapter. Field edits write straight into the held InventoryViewModel, and Save passes
 * that same object to the presenter. setSettings rebuilds everything on each call, always starting
 * with an inventory picker. With an inventory selected it adds payment tool switches, tax rows, an
 * Add Tax button when there are fewer than three taxes, property switches and Save. Otherwise it
 * opens a single-choice picker dialog. A FieldsManager over the current list handles validation
 * and key lookup. updateTax uses that lookup to refresh a tax row after EditTaxDialogFragment
 * returns.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.ui.model.InventoryPaymentToolViewModel;
import com.welrador.denovo.shop.ui.model.InventorySettingsViewModel;
import com.welrador.denovo.shop.ui.model.InventoryTaxViewModel;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.presenter.InventorySettingsPresenter;
import com.welrador.denovo.shop.ui.view.IInventorySettingsView;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.dialogs.IPickerDialog;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.ListPickerFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.fragment.BaseLoadableListFragment;
import com.welrador.denovo.utils.LongUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventorySettingsFragment extends BaseLoadableListFragment<InventorySettingsPresenter> implements IInventorySettingsView {
    /**
     * Set by each setSettings call and read by updateTax and the Save button, so it must come from
     * the latest settings.
     */
    InventoryViewModel inventory;
    /**
     * Replaced on each setSettings, so validation and key lookup always cover the list currently
     * in the adapter.
     */
    FieldsManager fieldsManager;

    @Inject
    FieldListAdapter adapter;
    @Inject
    IPickerDialog pickerDialog;

    @Override
    public void setSettings(InventorySettingsViewModel settings) {
        List<BaseFieldViewModel> fields = new ArrayList<>();

        this.inventory = settings.getInventory();

        // The picker's data is the selected inventory id, or null with none selected; a change
        // casts the field's data to Long and asks the presenter to select that inventory.
        fields.add(
                new ListPickerFieldViewModel.Builder()
                        .title("Inventory")
                        .data(settings.getInventory() == null ? null : settings.getInventory().getId())
                        .activity(getActivity())
                        .updatedFieldListener(field -> {
                            presenter.selectInventory((Long) field.data());
                        })
                        .possibleValues(settings.getInventoryValues())
                        .build()
        );

        if (settings.isInventorySelected()) {
            InventoryViewModel inventory = settings.getInventory();

            // The section header is added only when there is at least one payment tool, so an
            // empty list shows no header.
            if (inventory.getPaymentTools().size() > 0) {
                fields.add(
                        new SectionFieldViewModel.Builder()
                                .title("Payment Tools")
                                .build()
                );

                // Each switch writes its tool's enabled flag into the inventory at once. Every one
                // carries the same check, checkPaymentToolsRequire, and sets its error message on
                // its own field.
                for (InventoryPaymentToolViewModel paymentTool: inventory.getPaymentTools()) {
                    fields.add(
                            new SwitchFieldViewModel.Builder()
                                .title(paymentTool.getName())
                                .data(paymentTool.isEnabled())
                                .updatedFieldListener(field -> {
                                    inventory.setPaymentToolEnabled(paymentTool, (Boolean) field.data());
                                })
                                .addValidator(
                                        (field) -> inventory.checkPaymentToolsRequire(),
                                        (field) -> field.setErrorMessage("You have to use a least one payment tool")
                                )
                                .build()
                    );
                }
            }

            if (inventory.getTaxes().size() > 0) {
                fields.add(
                        new SectionFieldViewModel.Builder()
                                .title("Taxes, %")
                                .build()
                );

                // i is each tax's position in getTaxes, giving keys "InventoryTax::0",
                // "InventoryTax::1" and so on. updateTax rebuilds the key by counting in the same
                // list, so the order of getTaxes must not change between the two.
                int i = 0;
                for (InventoryTaxViewModel tax : inventory.getTaxes()) {
                    fields.add(
                            new NavigationWithHeaderFieldViewModel.Builder()
                                    .title(tax.getName())
                                    .data(tax.getValue())
                                    .key(String.format("InventoryTax::%d", i))
                                    .hasHeader(true)
                                    .clickListener((field, view) -> {
                                        showEditTax(tax);
                                    })
                                    .build()
                    );
                    i++;
                }
            }

            // Added only while the inventory has fewer than three taxes: with two taxes it
            // appears, with three it does not.
            if (inventory.getTaxes().size() < 3) {
                fields.add(
                        new ButtonFieldViewModel.Builder()
                                .title("Add Tax")
                                .clickListener((field, view) -> {

                                })
                                .build()
                );
            }

            fields.add(
                    new SectionFieldViewModel.Builder()
                            .title("Properties")
                            .build()
            );

            // Both property switches write their flag straight into the inventory; they carry no
            // validator.
            fields.add(
                    new SwitchFieldViewModel.Builder()
                            .title("Use Pending Cart Mode")
                            .data(inventory.isPendingCartModeEnabled())
                            .updatedFieldListener(field -> {
                                inventory.setPendingCartModeEnabled((Boolean) field.data());
                            })
                            .build()
            );

            fields.add(
                    new SwitchFieldViewModel.Builder()
                            .title("Print Items In Receipt")
                            .data(inventory.isPrintItemsInReceipt())
                            .updatedFieldListener(field -> {
                                inventory.setPrintItemsInReceipt((Boolean) field.data());
                            })
                            .build()
            );

            fields.add(
                    new ButtonFieldViewModel.Builder()
                            .title("Save")
                            .clickListener((field, view) -> {
                                // When validation fails, errors are switched on and the whole list
                                // is redrawn so each field can show its message; nothing is sent
                                // to the presenter.
                                if (!fieldsManager.validate()) {
                                    fieldsManager.enableShowValidationError();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // The inventory passed here is the same object every switch
                                    // and tax edit has already changed.
                                    presenter.saveInventory(inventory);
                                }
                            })
                            .build()
            );
        } else {
            // No inventory is selected, so the map of inventory values becomes picker items, each
            // key as the item id and each value as its text, shown in a dialog.
            List<IPickerDialog.PickerItem> items = Stream
                    .of(settings.getInventoryValues().entrySet())
                    .map(item -> {
                        return new IPickerDialog.PickerItem(item.getKey(), item.getValue());
                    })
                    .toList();

            pickerDialog.showSingleChoice(
                    "Inventory", items, item -> {
                        // The chosen item's id is turned into a long with LongUtils.valueOf, using
                        // -1 as the default it is given.
                        presenter.selectInventory(LongUtils.valueOf(item.getId(), -1L));
                    }
            );
        }

        // Built after the list is complete, so validation covers every field. The adapter gets the
        // same list, so changes to field objects show up after notifyDataSetChanged.
        fieldsManager = new FieldsManager(fields);

        adapter.setFields(fields);
    }

    /**
     * The dialog works on tax.getModel(); on positive it dismisses first, then hands the dialog's
     * tax to updateTax.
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

                        updateTax(dialog.getInventoryTax());
                    }
                })
                .show(getChildFragmentManager(), "EditTax");
    }

    /**
     * Finds the tax with the same guid, compared without case, and copies the name and value into
     * the existing model. It then rereads the row's data and title from the tax view model into
     * the field under that position's key. If no guid matches, nothing changes, but the list is
     * still redrawn.
     */
    public void updateTax(InventoryTax updateTax) {
        int index = 0;

        for (InventoryTaxViewModel taxModel: inventory.getTaxes()) {
            InventoryTax tax = taxModel.getModel();

            // index counts only skipped taxes, so on a match it equals the tax's position and
            // gives the key setSettings used for that row.
            if (!tax.getGuid().equalsIgnoreCase(updateTax.getGuid())) {
                ++index;
                continue;
            }

            tax.setName(updateTax.getName());
            tax.setValue(updateTax.getValue());

            BaseFieldViewModel field = fieldsManager.findFirstByKey(
                    String.format("InventoryTax::%d", index)
            );

            if (field != null) {
                field.setData(taxModel.getValue());
                field.setTitle(taxModel.getName());
            }

            break;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSavedInventory() {
        showToast("Settings saved");
    }

    @Override
    public void onShowInventory(long id) {
    }

    @Override
    public void onShowInventories() {
    }

    /**
     * Returns false without injecting when the host provides no HasShopsFrDepends, leaving the
     * adapter, picker dialog and presenter unset.
     */
    @Override
    protected boolean initializeInjector() {
        ShopsFrComponent.HasShopsFrDepends depends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);

        if (depends != null) {
            ShopsFrComponent component = DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(depends)
                    .build();

            component.injectInventorySettings(this);

            return true;
        }

        return false;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(llManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));

        rvList.setAdapter(adapter);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        InventorySettingsPresenter settingsPresenter = presenter;

        settingsPresenter.setView(this);

        // The presenter is started only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    /**
     * The action bar is set on every resume, with a title and no buttons.
     */
    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel abModel = new ActionBarModel();

        abModel.setTitle("Inventory Settings");

        configureActionBar(abModel);
    }

    /**
     * Takes no arguments, so nothing is stored in the arguments bundle.
     */
    public static InventorySettingsFragment newInstance() {
        return new InventorySettingsFragment();
    }
}
