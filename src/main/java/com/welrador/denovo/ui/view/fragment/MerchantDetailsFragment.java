/*
 * Shows one merchant's details as a list of field rows and passes taps on those rows on as
 * navigation requests. The merchant id travels in the arguments bundle written by newInstance and
 * is read in initializeInjector. From there it feeds the MerchantsModule and every
 * presenter.initialize call. The presenter is given this view through setView and calls
 * renderMerchant, which turns the MerchantViewModel into rows for the injected FieldListAdapter.
 * Row taps go back to the presenter, and the IMerchantDetailsView navigation methods forward to
 * the IMerchantDetailsListener captured from the attaching context.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerMerchantDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantDetailsFrComponent;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.presenter.MerchantDetailsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.NavigationWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.field.SectionFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IMerchantDetailsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MerchantDetailsFragment extends BaseLoadableListFABFragment<MerchantDetailsPresenter> implements IMerchantDetailsView  {

    /**
     * Bundle key shared by newInstance, which writes the id, and initializeInjector, which reads
     * it back.
     */
    private static final String ARGUMENT_MERCHANT_ID = "org.example.ARGUMENT_MERCHANT_ID";
    /**
     * Set only by fragmentAttached when the context implements IMerchantDetailsListener;
     * editMerchant and the view methods call it directly, so the host must implement the interface
     * before they run.
     */
    private IMerchantDetailsListener controllerListener;
    /**
     * Copied from the arguments in initializeInjector and stays 0 until then; the same value is
     * reused for retry, reload and the contacts callback.
     */
    private int merchantId;

    /**
     * Package-visible rather than private so the members injector in this package can assign it;
     * null until initializeInjector succeeds.
     */
    @Inject
    FieldListAdapter fieldsAdapter;

    /**
     * Rebuilds the whole row list on each call: two section headers with the name and company rows
     * between them, then one navigation row per optional feature in the fixed order locations,
     * terminals, transactions, contacts. For example, a merchant with only terminals and contacts
     * yields six rows: section, name, company, section, terminals, contacts. Rows for absent
     * features are left out rather than shown disabled.
     */
    @Override
    public void renderMerchant(MerchantViewModel merchantViewModel) {

        SectionFieldViewModel section1 = new SectionFieldViewModel.Builder()
                .title(getString(R.string.merchants_details_sectionAccountInformation)).build();

        LabelWithHeaderFieldViewModel merchantNameField = new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.merchants_details_merchantName)).data(merchantViewModel.merchantName()).build();

        LabelWithHeaderFieldViewModel companyNameField = new LabelWithHeaderFieldViewModel.Builder()
                .title(getString(R.string.merchants_details_companyName)).data(merchantViewModel.companyName()).build();

        // Section two
        SectionFieldViewModel section2 = new SectionFieldViewModel.Builder()
                .title(getString(R.string.merchants_details_sectionDetails)).build();

        List<BaseFieldViewModel> fields = new ArrayList<>();
        fields.addAll(Arrays.asList(section1, merchantNameField, companyNameField, section2));

        if (merchantViewModel.hasLocations()) {
            // Navigation rows are built without a header, and the click listener ignores both
            // arguments, only telling the presenter which row was tapped.
            fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title(getString(R.string.merchants_details_locations))
                    .hasHeader(false).clickListener((fm, v) -> {
                        presenter.clickedLocations();
                    }).build());
        }

        if (merchantViewModel.hasTerminals()) {
            fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title(getString(R.string.merchants_details_terminals))
                    .hasHeader(false).clickListener((fm, v) -> {
                        presenter.clickedTerminals();
                    }).build());
        }

        if (merchantViewModel.hasTransactions()) {
            fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title(getString(R.string.merchants_details_transactions))
                    .hasHeader(false).clickListener((fm, v) -> {
                        presenter.clickedTransactions();
                    }).build());
        }

        if (merchantViewModel.hasContacts()) {
            fields.add(new NavigationWithHeaderFieldViewModel.Builder()
                    .title(getString(R.string.merchants_details_contacts))
                    .hasHeader(false).clickListener((fm, v) -> {
                        presenter.clickedContacts();
                    }).build());
        }

        // Replaces the adapter contents in one call, so rows from an earlier render do not linger.
        fieldsAdapter.setFields(fields);
    }

    /**
     * The title is set on every resume, not once at creation, so it is applied again each time
     * this fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.merchants_details_actionBarTitle));

        configureActionBar(actionBarModel);
    }


    @Override
    public void editMerchant(Merchant merchant) {
        controllerListener.onEditMerchantClicked(merchant);
    }

    @Override
    public void viewLocations() {
        controllerListener.onLocationListClicked();
    }

    @Override
    public void viewTransactions() {
        controllerListener.onBatchListClicked();
    }

    @Override
    public void viewTerminals() {
        controllerListener.onTerminalListClicked();
    }

    @Override
    public void viewContacts() {
        // Of all the navigation callbacks, only contacts passes an id on, and it uses this
        // fragment's field.
        controllerListener.onContactListClicked(merchantId);
    }

    /**
     * Reads presenter and merchantId, both filled in by initializeInjector, so it must run after a
     * successful injection. Loading starts only on a fresh start; with a saved state the view is
     * reattached but no new load begins.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        if (savedInstanceState == null) {
            presenter.initialize(merchantId);
        }
    }

    @Override
    protected boolean initializeInjector() {

        // Read here because the MerchantsModule below needs the id. getArguments() is null unless
        // the fragment came from newInstance, and getInt returns 0 when the key is absent.
        merchantId = getArguments().getInt(ARGUMENT_MERCHANT_ID);

        MerchantDetailsFrComponent.HasMerchantDetailsFrDepends depends = getComponent(MerchantDetailsFrComponent.HasMerchantDetailsFrDepends.class);

        // When no dependency provider of the required type is found, it returns false without
        // injecting, leaving presenter and fieldsAdapter null.
        if (depends != null) {
            DaggerMerchantDetailsFrComponent.builder()
                    .hasMerchantDetailsFrDepends(depends)
                    .merchantsModule(new MerchantsModule(merchantId))
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void setupUI() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(fieldsAdapter);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    }

    /**
     * Retry and reloadDetails both restart loading with the same id, whether or not state was
     * restored.
     */
    @Override
    protected void handleClickedRetry() {
        presenter.initialize(merchantId);
    }

    @Override
    public void fragmentAttached(Context context) {
        // A context that does not implement the interface is ignored, and any earlier listener
        // stays in place.
        if (context instanceof IMerchantDetailsListener) {
            controllerListener = (IMerchantDetailsListener) context;
        }
    }

    public void reloadDetails() {
        presenter.initialize(merchantId);
    }

    public interface IMerchantDetailsListener {

        void onEditMerchantClicked(Merchant merchant);

        void onLocationListClicked();

        void onBatchListClicked();

        void onTerminalListClicked();

        void onContactListClicked(int merchantId);
    }

    /**
     * Retaining the instance keeps the injected presenter and adapter across configuration
     * changes, so with a restored state the existing presenter is reused instead of being
     * initialized again.
     */
    public MerchantDetailsFragment() {
        setRetainInstance(true);
    }

    /**
     * The id is stored in the arguments bundle rather than a field, so it survives fragment
     * recreation and is there when initializeInjector runs.
     */
    public static MerchantDetailsFragment newInstance(int merchantId) {

        MerchantDetailsFragment merchantDetailsFragment = new MerchantDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_MERCHANT_ID, merchantId);
        merchantDetailsFragment.setArguments(args);
        return merchantDetailsFragment;
    }
}
