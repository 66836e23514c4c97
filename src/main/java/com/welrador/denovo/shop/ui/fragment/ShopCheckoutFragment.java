/*
 * Shows the checkout screen as a vertical list of field rows and forwards every user action to an
 * injected ShopCheckoutPresenter. Injection runs first and fills the adapter and presenter. Next
 * the fragment binds itself to the presenter as its view, and sets up the list and the confirm
 * button. The presenter then calls renderShopCart with cart totals. That call rebuilds the whole
 * row list and hands it to the adapter. Taps on the add-cash and add-card row and on the floating
 * button go back to the presenter.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.field.CheckoutOptionsFieldViewModel;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.presenter.ShopCheckoutPresenter;
import com.welrador.denovo.shop.ui.view.IShopCheckoutView;
import com.welrador.denovo.ui.FieldsManager;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.fragment.BaseLoadableListFABFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopCheckoutFragment extends BaseLoadableListFABFragment<ShopCheckoutPresenter> implements IShopCheckoutView{

    /**
     * Sole data source of the list, attached in setupUI. It is package-visible rather than private
     * because the members injector in the same package assigns it directly.
     */
    @Inject FieldListAdapter adapter;

    FieldsManager fieldsManager;

    public static ShopCheckoutFragment newInstance() {
        return new ShopCheckoutFragment();
    }

    @Override
    public void renderShopCart(ShopCartViewModel model) {
        // TODO: MOCK DATA

        List<BaseFieldViewModel> fields = new ArrayList<>();

        // Rows are added in display order: a Payments header, payment lines, the add-options row,
        // a Summary header, then the four totals.
        fields.add(new SectionFieldViewModel.Builder().title("Payments").build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title("Cash").data("$300.00").build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title("Card (2251)").data("$100.00").build());

        // ADD OPTIONS
        CheckoutOptionsFieldViewModel fieldAddOptions = new CheckoutOptionsFieldViewModel.Builder().listener(
                new CheckoutOptionsFieldViewModel.IListener() {
                    @Override
                    public void onClickedAddCash() {
                        presenter.clickedAddCash();
                    }

                    @Override
                    public void onClickedAddCard() {
                        presenter.clickedAddCard();
                    }
        }).build();
        // The options row holds no data of its own; its listener only relays the two button taps
        // to the presenter, which decides what happens next.
        fields.add(fieldAddOptions);

        // SUMMARY
        fields.add(new SectionFieldViewModel.Builder().title("Summary").build());

        // The four summary values come from the cart model as given and are shown without any
        // formatting in this class.
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title("Products Total").data(model.getAmount()).build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title("Discount").data(model.getDiscount()).build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title("Taxes").data(model.getTaxes()).build());

        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title("Total").data(model.getTotalAmount()).build());

        fieldsManager = new FieldsManager(fields);

        // A fresh list is built and handed over on every render, so the adapter always receives
        // the complete set of rows and not a diff.
        adapter.setFields(fields);
    }

    @Override
    protected boolean initializeInjector() {
        // Null when the host does not expose the shops dependencies; returning false then skips
        // injection, leaving adapter and presenter unset.
        ShopsFrComponent.HasShopsFrDepends hasShopsFrComponent = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
        if (hasShopsFrComponent == null)
            return false;

        DaggerShopsFrComponent.builder()
                .hasShopsFrDepends(hasShopsFrComponent)
                .build()
                .injectShopCheckout(this);
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The view is attached before initialize so the presenter can call back into
        // renderShopCart while it starts.
        this.presenter.setView(this);
        // Initialization runs only on a fresh creation; when restoring from a saved state the
        // presenter is not started again.
        if (savedInstanceState == null)
            this.presenter.initialize();
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(linearLayoutManager);
        // The boolean argument differs from the history list, which passes false, so the two lists
        // are decorated differently.
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));
        rvList.setAdapter(this.adapter);

        // The floating done button is the only way to confirm the sale from this screen; it goes
        // to the presenter's clickedSale.
        showActionButton(R.drawable.ic_done_white_48dp, view -> {
            this.presenter.clickedSale();
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // The title is reapplied on every resume, so it is restored after another screen changes
        // the action bar.
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle("Checkout");
        configureActionBar(actionBarModel);
    }
}
