/*
 * Screen for creating or editing one category of an inventory, driven by
 * InventoryCategoryEditorPresenter. initialize reads the ids back from the arguments, attaches
 * itself as the view and, on first creation only, asks the presenter to load. The presenter
 * answers through renderCategory, which builds a single required Name field whose edits go to
 * presenter.setName. The done button validates before saving. A delete button appears only for an
 * existing category, and removal ends with a toast and a step back.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.shop.ui.presenter.InventoryCategoryEditorPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryCategoryEditorView;
import com.welrador.denovo.thirdparty.ImagePicker;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.model.formater.RequiredValidator;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.TextFieldViewModel;
import com.welrador.denovo.ui.view.fragment.BaseLoadableListFABFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryCategoryEditorFragment extends BaseLoadableListFABFragment<InventoryCategoryEditorPresenter> implements IInventoryCategoryEditorView {

    @Inject
    FieldListAdapter adapter;
    @Inject
    IShopNavigator navigator;

    private static final String ARG_INVENTORY_ID = "inventoryId";
    private static final String ARG_CATEGORY_ID = "categoryId";

    /**
     * Set by newInstance and kept in the arguments. A categoryId above zero marks an existing
     * category and enables delete.
     */
    private long inventoryId;
    private long categoryId;

    FieldsManager fieldsManager;

    @Override
    public void renderCategory(InventoryCategoryViewModel category) {
        // The same list instance is handed to both FieldsManager and the adapter, so validation
        // flags set through the manager show up when the adapter rebinds.
        List fields = new ArrayList<>();

        fields.add(new TextFieldViewModel.Builder()
                .title("Name").data(category.getName())
                .updatedFieldListener(data -> presenter.setName((String) data.data()))
                .addValidator(
                        new RequiredValidator(),
                        error -> error.setErrorMessage(getString(R.string.validators_require)))
                .build());

        // Replaced on every render. The done handler in setupUI reads this field at click time, so
        // a render must have happened before that click.
        fieldsManager = new FieldsManager(fields);
        adapter.setFields(fields);
    }

    @Override
    public void onSavedCategory() {
        showToast("Category saved");
    }

    @Override
    protected boolean initializeInjector() {
        // Injects only when the host supplies the shop dependencies. Otherwise it reports false.
        ShopsFrComponent.HasShopsFrDepends hasDepends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
        if (hasDepends != null) {
            DaggerShopsFrComponent.builder()
                    .hasShopsFrDepends(hasDepends).build().injectInventoryCategoryEditor(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Argument values win, and the current field values serve as defaults when a key is
            // absent.
            inventoryId = args.getLong(ARG_INVENTORY_ID, inventoryId);
            categoryId = args.getLong(ARG_CATEGORY_ID, categoryId);
        }
        presenter.setView(this);

        // The load request runs only on first creation and is not repeated after a recreation.
        if (savedInstanceState == null) {
            presenter.initialize(inventoryId, categoryId);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));
        rvList.setAdapter(adapter);

        // If any field is invalid, error display is switched on and every row is rebound so that
        // the messages appear. presenter.clickedSave runs only when all fields pass.
        showActionButton(R.drawable.ic_done_white_48dp, view -> {
            if (!fieldsManager.validate()) {
                fieldsManager.enableShowValidationError();
                adapter.notifyDataSetChanged();
            } else {
                presenter.clickedSave();
            }

        });
    }

    void showImagePicker() {
        ImagePicker.pickImage(this, "Choose image");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for ImagePicker.PICK_IMAGE_ID are handled. The bitmap goes into the field
        // keyed "ImagePhoto", the list is refreshed, and the bitmap is passed to the presenter as
        // the cover image.
        if(requestCode == ImagePicker.PICK_IMAGE_ID) {
            BaseFieldViewModel field = fieldsManager.findFirstByKey("ImagePhoto");
            Bitmap bitmap = ImagePicker.getImageFromResult(getContext(), requestCode, resultCode, data);
            field.setData(bitmap);
            adapter.refresh();
            presenter.setCoverImage(bitmap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Category Editor");
        // A categoryId of zero or less means a new category and gets no delete button. For
        // example, newInstance(5, 0) shows none and newInstance(5, 12) shows one.
        if(categoryId > 0){
            actionBarModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_common_cell_delete_icon, view -> presenter.remove()));
        }
        configureActionBar(actionBarModel);
    }

    @Override
    public void onRemovedCategory() {
        showToast("Category removed");
        // After a confirmed removal the screen leaves through the navigator, since the edited
        // category no longer exists.
        navigator.back();
    }

    public static InventoryCategoryEditorFragment newInstance(long inventoryId, long categoryId) {
        InventoryCategoryEditorFragment fragment = new InventoryCategoryEditorFragment();
        fragment.categoryId = categoryId;
        fragment.inventoryId = inventoryId;
        Bundle args = new Bundle();
        args.putLong(ARG_INVENTORY_ID, inventoryId);
        args.putLong(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }
}
