/*
 * Shows a merchant's summary screen as a list and routes each tap either through the presenter or
 * straight to the host's listener. The merchant id enters through the argument bundle written by
 * newInstance and is read in initializeInjector. From there it goes to MerchantsModule for
 * injection and to the presenter on a first start and on retry, so initialize depends on
 * initializeInjector having stored it. The presenter answers through IMerchantSummaryView:
 * renderSummary fills the adapter, and the view* methods forward navigation to the listener
 * captured in fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerMerchantSummaryFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantSummaryFrComponent;
import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.ui.model.MerchantSummaryViewModel;
import com.welrador.denovo.ui.presenter.MerchantSummaryPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.MerchantSummaryAdapter;
import com.welrador.denovo.ui.view.presenter.IMerchantSummaryView;

import java.util.List;

import javax.inject.Inject;

public class MerchantSummaryFragment extends BaseLoadableListFABFragment<MerchantSummaryPresenter> implements IMerchantSummaryView {

    // Arguments
    private final static String ARGUMENT_MERCHANT_ID = "ru.maluginp.ARGUMENT_MERCHANT_ID";

    @Inject
    MerchantSummaryAdapter summaryAdapter;

    /**
     * Set in fragmentAttached only when the host context implements IMerchantSummaryListener.
     */
    private IMerchantSummaryListener controllerListener;

    /**
     * Navigation callbacks the host implements. The fragment does not open any screen itself; it
     * only reports which destination was chosen.
     */
    public interface IMerchantSummaryListener {
        void onRewardyClicked();
        void onLoyaltyListClicked();
        void onBatchListClicked();
        void onMerchantClicked(int id);
        void onAccountSettingsClicked();
        void onPaymentClicked();
        void onInvoicesClicked();
        void onPollsClicked();
        void onShowReports();
    }

    /**
     * Copied from the arguments in initializeInjector. It is 0 if the bundle lacks the key,
     * because getInt defaults to 0.
     */
    private int merchantId;

    @Override
    public void renderSummary(List<LandingItem> mainItems, MerchantSummaryViewModel summaryViewModel) {
        // Both setters go to the same adapter, so the landing rows and the summary data are
        // replaced together.
        summaryAdapter.setLandingItems(mainItems);
        summaryAdapter.setSummaryViewModel(summaryViewModel);
    }

    @Override
    public void viewRewardy() {
        controllerListener.onRewardyClicked();
    }

    @Override
    public void viewLoyalty() {
        controllerListener.onLoyaltyListClicked();
    }

    @Override
    public void viewTransactions() {
        controllerListener.onBatchListClicked();
    }

    @Override
    public void viewMerchant() {
        // Passes the stored merchant id so the host knows which merchant to open; no other
        // callback carries data.
        controllerListener.onMerchantClicked(merchantId);
    }

    @Override
    public void viewAccountSettings() {
        controllerListener.onAccountSettingsClicked();
    }

    @Override
    public void viewPayment() {
        controllerListener.onPaymentClicked();
    }

    @Override
    public void viewInvoices() {
        controllerListener.onInvoicesClicked();
    }

    @Override
    public void viewPolls() {
        controllerListener.onPollsClicked();
    }


    @Override
    protected boolean initializeInjector() {
        // Read before the component is built, because MerchantsModule is constructed with this id.
        merchantId = getArguments().getInt(ARGUMENT_MERCHANT_ID);

        MerchantSummaryFrComponent.HasMerchantSummaryFrDepends parentComponent = getComponent(MerchantSummaryFrComponent.HasMerchantSummaryFrDepends.class);
        // A null parent means no host supplies the dependencies. Returning false then reports that
        // nothing was injected.
        if ( parentComponent != null ) {
            DaggerMerchantSummaryFrComponent.builder()
                    .hasMerchantSummaryFrDepends(parentComponent)
                    .merchantsModule(new MerchantsModule(merchantId))
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);

        // A non-null saved state means the fragment is being restored, so loading starts only on
        // the first creation and not again on restore.
        if ( savedInstanceState == null ) {
            presenter.initialize(merchantId);
        }

    }

    @Override
    protected void setupUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(summaryAdapter);
        // Merchant and reports taps go straight to the fragment and host. The other taps are
        // handed to the presenter, which decides what follows.
        summaryAdapter.setListener(new MerchantSummaryAdapter.ISummaryListener() {
            @Override
            public void onClickedMerchant() {
                viewMerchant();
            }

            @Override
            public void onClickedTransactions() {
                presenter.onClickedTransactions();
            }

            @Override
            public void onClickedRewardy() {
                presenter.clickedRewardy();
            }

            @Override
            public void onClickedLoyalty() {
                presenter.onClickedLoyalties();
            }

            @Override
            public void onClickedPayment() {
                presenter.clickedPayment();
            }

            @Override
            public void onClickedBilling() {
                presenter.clickedInvoices();
            }

            @Override
            public void onClickedPolls() {
                presenter.clickedPolls();
            }

            @Override
            public void onClickedReports() {
                controllerListener.onShowReports();
            }

        });

        // The presenter decides whether the settings button appears. Its click also goes back
        // through the presenter rather than straight to the host.
        if ( presenter.isShownAccountSettings() ) {
            showActionButton(R.drawable.ic_settings_white_48dp, view -> presenter.clickedAccountSettings());
        } else {
            hideActionButton();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when the user comes back from
        // another screen.
        ActionBarModel actionBar = new ActionBarModel();
        actionBar.setTitle(getString(R.string.merchants_summary_actionBarTitle));
        configureActionBar(actionBar);
    }

    @Override
    protected void handleClickedRetry() {
        // Retry reloads with the same merchant id used on the first start.
        presenter.initialize(merchantId);
    }

    @Override
    public void fragmentAttached(Context context) {
        super.fragmentAttached(context);

        if ( context instanceof IMerchantSummaryListener ) {
            controllerListener = (IMerchantSummaryListener) context;
        }
    }

    public MerchantSummaryFragment() {
        // With setRetainInstance(true) this instance survives configuration changes, so merchantId
        // and the injected adapter stay in place.
        setRetainInstance(true);
    }

    public static MerchantSummaryFragment newInstance(int merchantId) {
        MerchantSummaryFragment fragment = new MerchantSummaryFragment();

        Bundle arguments = new Bundle();
        // Putting the id in the arguments lets it survive when the framework recreates the
        // fragment from its saved state.
        arguments.putInt(ARGUMENT_MERCHANT_ID, merchantId);
        fragment.setArguments(arguments);

        return fragment;
    }
}
