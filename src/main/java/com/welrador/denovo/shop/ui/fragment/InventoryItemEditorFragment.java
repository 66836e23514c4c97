/*
 * Builds and runs the editing form for one inventory item. The presenter hands an item model to
 * renderInventoryItem, which turns it into an ordered list of field view models whose listeners
 * call back into presenter setters. That list is shared by a FieldsManager, used for key lookups
 * and validation, and by the list adapter. The floating action button validates every field
 * through that manager before it asks the presenter to save. Scanner, category, unit, property and
 * image choices open through the navigator, a dialog or the image picker, and each result goes
 * back to the presenter.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.field.EditableImageFieldViewModel;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.model.InventoryItemPropertyViewModel;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.shop.ui.model.InventoryUnitViewModel;
import com.welrador.denovo.shop.ui.presenter.InventoryItemEditorPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryItemEditorView;
import com.welrador.denovo.thirdparty.ImagePicker;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.model.formater.IValidator;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.model.formater.RequiredPriceValidator;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.field.SwitchFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.fragment.BaseLoadableListFABFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryItemEditorFragment extends BaseLoadableListFABFragment<InventoryItemEditorPresenter> implements IInventoryItemEditorView {

    /**
     * Filled by InventoryItemEditorFragment_MembersInjector when initializeInjector finds a shops
     * component; it stays null until then, like the other injected fields.
     */
    @Inject
    IShopNavigator navigator;

    @Inject
    FieldListAdapter adapter;

    @Inject
    RxPermissions rxPermissions;

    /**
     * These ids are read in initialize from the arguments that newInstance stores. An
     * inventoryItemId above 0 means an existing item, which gets a delete button in onResume.
     */
    private long inventoryId;
    private long categoryId;
    private long inventoryItemId;

    /**
     * Null until the first renderInventoryItem. It is replaced on every render, so it always wraps
     * the same list instance the adapter shows. The price validator and the save button both check
     * it for null before using it.
     */
    FieldsManager fieldsManager;

    public InventoryItemEditorFragment() {
    }

    @Override
    public void renderInventoryItem(final InventoryItemViewModel item) {
        // Raw list because it holds several field view model types; the order of the adds is the
        // order shown on screen.
        final List fields = new ArrayList<>();

        fields.add(new TextFieldViewModel.Builder()
                .title("Name")
                .data(item.getModel().getName())
                .updatedFieldListener(field -> presenter.setName((String) field.data()))
                .addValidator(new RequiredValidator(),
                        view -> view.setErrorMessage(getString(R.string.validators_require)))
                .build()
        );
        fields.add(new TextFieldViewModel.Builder()
                .title("Description")
                .data(item.getModel().getDescription())
                .updatedFieldListener(field -> presenter.setDescription((String) field.data()))
                .build()
        );

        // The "cost" key lets the price validator look this field up through fieldsManager when it
        // runs.
        fields.add(new TextFieldViewModel.Builder()
                .title("Cost")
                .key("cost")
                .data(item.getModel().getCost())
                .type(TextFieldViewModel.Type.Number)
                .maxLength(11)
                .formatter(new PriceFieldFormatter())
                .updatedFieldListener(field -> presenter.setCost((Double) field.data()))
                .addValidator(new RequiredPriceValidator(),
                        view -> view.setErrorMessage(getString(R.string.validators_require)))
                .build()
        );

        fields.add(new TextFieldViewModel.Builder()
                .title("Price")
                .key("price")
                .data(item.getModel().getPrice())
                .type(TextFieldViewModel.Type.Number)
                .maxLength(11)
                .formatter(new PriceFieldFormatter())
                .updatedFieldListener(field -> presenter.setPrice((Double) field.data()))
                .addValidator(new RequiredPriceValidator(),
                        view -> view.setErrorMessage(getString(R.string.validators_require)))
                .addValidator(new IValidator<Double>() {
                    @Override
                    public boolean validate(Double price) {
                        if (fieldsManager == null || fieldsManager.findFirstByKey("cost") == null) {
                            return false;
                        }
                        return price.compareTo((Double) fieldsManager.findFirstByKey("cost").data()) >= 0;
                    }
                }, view -> view.setErrorMessage("Price must be equal or more than cost"))
                .build()
        );

        fields.add(new SwitchFieldViewModel.Builder()
                .title("Countable")
                .data(item.getModel().getCountable())
                .updatedFieldListener(field -> presenter.setCountable((Boolean) field.data()))
                .build()
        );

        // The Taxes header and its switches appear only when the tax list is non-null and
        // non-empty; otherwise no section is added.
        if (item.getModel().getTaxableTaxes() != null && item.getModel().getTaxableTaxes().size() > 0) {
            fields.add(new SectionFieldViewModel.Builder().title("Taxes").build());

            // Each switch captures its own tax, so its listener reports that tax's id together
            // with the new on/off state.
            for (final InventoryTax tax : item.getModel().getTaxableTaxes()) {
                fields.add(new SwitchFieldViewModel.Builder()
                        .title(tax.getName())
                        .data(tax.isEnabled())
                        .updatedFieldListener(field -> presenter.setTaxableTax(tax.getId(), (Boolean) field.data()))
                        .build()
                );

            }
        }

        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title("PLU Code")
                .hasHeader(true)
                .data(item.getBarCode())
                .clickListener((field, view) -> presenter.clickedBarcode())
                .build()
        );

        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title("Category")
                .data(item.getCategoryName())
                .hasHeader(true)
                .clickListener((field, view) -> presenter.clickedCategory())
                .addValidator(new RequiredValidator(),
                        view -> view.setErrorMessage(getString(R.string.validators_require)))
                .build()
        );

        fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                .title("Unit")
                .data(item.getUnitName())
                .hasHeader(true)
                .clickListener((field, view) -> presenter.clickedUnit())
                .build()
        );

        // The "ImagePhoto" key is how onActivityResult finds this field to put the picked bitmap
        // into it.
        fields.add(new EditableImageFieldViewModel.Builder()
                .title("Image")
                .key("ImagePhoto")
                .imageBitmap(item.getModel().getCoverImageBitmap())
                .placeholder("Choose image...")
                .clickListener((field, view) -> showImagePicker())
                .build()
        );

        fields.add(new SectionFieldViewModel.Builder()
                .title("Properties (Disabled)")
                .build()
        );

        // Each property row stores the property model itself as its data. The click listener casts
        // field.data() back to that type, so this data must stay an
        // InventoryItemPropertyViewModel.
        for (final InventoryItemPropertyViewModel property : item.getProperties()) {
            fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title(property.getName())
                    .data(property)
                    .clickListener((field, view) -> presenter.clickedProperty((InventoryItemPropertyViewModel) field.data()))
                    .build()
            );
        }

        fields.add(new ButtonFieldViewModel.Builder()
                .title("Add Property")
                .clickListener((field, view) -> presenter.clickedAddProperty())
                .build()
        );

        // Both the manager and the adapter receive the same list, so a setData made through the
        // manager is what the adapter draws after a refresh.
        this.fieldsManager = new FieldsManager(fields);
        adapter.setFields(fields);
    }

    @Override
    public void onSavedInventoryItem(InventoryItemViewModel item) {
        showToast("Item saved");

        // Re-renders from the item the presenter returned, so the fields and the new FieldsManager
        // match the saved values.
        renderInventoryItem(item);
    }

    @Override
    public void showBarcodeScanner() {

        // The scanner opens only when CAMERA is granted. A denial just ends the subscription and
        // nothing is shown.
        rxPermissions.request(
                Manifest.permission.CAMERA
        ).subscribe(granted -> {
            if (granted) {
                navigator.showBarcodeScanner(new ShopBarCodeScannerFragment.IListener() {
                    @Override
                    public void onScannedBarCode(String code) {
                        presenter.scannedBarcode(code);
                    }
                });
            }
        });
    }

    @Override
    public void showSelectCategory() {
        // The category list is scoped to this inventory. The chosen category goes to the
        // presenter, which decides how the form changes.
        navigator.showSelectCategory(inventoryId, new ShopSelectCategoryListFragment.IListener() {
            @Override
            public void onSelectedCategory(InventoryCategoryViewModel category) {
                presenter.setCategory(category);
            }
        });
    }

    @Override
    public void showSelectUnit() {
        navigator.showSelectUnit(inventoryId, new InventorySelectUnitFragment.IListener() {
            @Override
            public void onSelectedUnit(InventoryUnitViewModel unit) {
                presenter.setUnit(unit);
            }
        });
    }

    @Override
    public void onEditItemProperty(InventoryItemPropertyViewModel property) {

        // Shown in the child fragment manager under the tag "EditProperty". Save and remove
        // dismiss the dialog first, then hand the dialog's property to the presenter. Cancel only
        // dismisses.
        InventoryItemPropertyDialogFragment.newInstance(
                property,
                new InventoryItemPropertyDialogFragment.IDialogListener() {
            @Override
            public void onClickedSave(InventoryItemPropertyDialogFragment dialog) {
                dialog.dismiss();

                presenter.saveProperty(dialog.getProperty());
            }

            @Override
            public void onClickedCancel(InventoryItemPropertyDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickedRemove(InventoryItemPropertyDialogFragment dialog) {
                dialog.dismiss();

                presenter.removeProperty(dialog.getProperty());
            }
        }).show(getChildFragmentManager(), "EditProperty");
    }

    /**
     * Sets the fields directly and also copies them into the arguments. Only the arguments survive
     * a recreation of the fragment, and initialize reads them back.
     */
    public static InventoryItemEditorFragment newInstance(long inventoryId, long categoryId, long inventoryItemId) {

        final InventoryItemEditorFragment fragment = new InventoryItemEditorFragment();
        fragment.inventoryId = inventoryId;
        fragment.categoryId = categoryId;
        fragment.inventoryItemId = inventoryItemId;

        final Bundle args = new Bundle();
        args.putLong("inventoryId", inventoryId);
        args.putLong("categoryId", categoryId);
        args.putLong("inventoryItemId", inventoryItemId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns false and injects nothing when no host component is found, so the injected fields
     * stay null.
     */
    @Override
    protected boolean initializeInjector() {

        final ShopsFrComponent.HasShopsFrDepends component = getComponent(ShopsFrComponent.HasShopsFrDepends.class);

        if (component != null) {

            DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(component)
                    .build()
                    .injectInventoryItemEditor(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The view is attached before presenter.initialize, so callbacks fired during
        // initialization have a target.
        presenter.setView(this);

        final Bundle args = getArguments();
        // With no arguments, the ids keep the values set by newInstance, or 0 on a bare
        // constructor.
        if (args != null) {
            inventoryId = args.getLong("inventoryId");
            categoryId = args.getLong("categoryId");
            inventoryItemId = args.getLong("inventoryItemId");
        }

        // The presenter is initialized on a fresh start and when the system recreates the
        // fragment. A view rebuilt from the back stack keeps the presenter's state.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("LOADED_FLAG")) {
            presenter.initialize(inventoryId, categoryId, inventoryItemId);
        }
    }

    @Override
    protected void setupUI() {
        final LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));
        rvList.setAdapter(adapter);

        // Does nothing before the first render. If validation fails, the manager is switched to
        // showing errors and notifyDataSetChanged redraws every row so the messages appear. Only a
        // fully valid form reaches presenter.clickedSave.
        showActionButton(R.drawable.ic_done_white_48dp, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (fieldsManager == null) {
                    return;
                }
                if (!fieldsManager.validate()) {
                    fieldsManager.enableShowValidationError();
                    adapter.notifyDataSetChanged();
                } else {
                    presenter.clickedSave();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Field state is intentionally not saved.
    }

    void showImagePicker() {

        // RxPermissions emits true only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted.
        // Otherwise the picker is not opened.
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) {
                ImagePicker.pickImage(InventoryItemEditorFragment.this, "Choose image");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code is handled and other results are ignored. The bitmap goes
        // into the image field, the adapter redraws, and then the presenter receives the same
        // image.
        if (requestCode == ImagePicker.PICK_IMAGE_ID) {
            BaseFieldViewModel field = fieldsManager.findFirstByKey("ImagePhoto");
            Bitmap image = ImagePicker.getImageFromResult(getContext(), requestCode, resultCode, data);

            field
                    .setData(image);

            adapter.refresh();

            presenter.setImage(image);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel layout = new ActionBarModel();
        layout.setTitle("Item Editor");

        // The delete button is added only for an existing item (id above 0); a new item's screen
        // has just the title.
        if (inventoryItemId > 0) {
            layout.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_common_cell_delete_icon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.remove();
                }
            }));
        }

        configureActionBar(layout);
    }

    @Override
    public void onRemovedInventoryItem() {
        // The item is gone, so the editor leaves by navigating back.
        navigator.back();
    }
}
