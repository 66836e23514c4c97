/*
 * Shows a list of field rows supplied by the presenter, plus an info dialog, and passes terms,
 * video and sent events on to the IRewardyListener taken from the attaching context. The presenter
 * sends rows through renderFields and can ask for a redraw of the same rows through refreshFields.
 * Injection needs no module here, only the dependency provider returned by getComponent.
 * initialize relies on the presenter that injection sets.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerMerchantRewardyFrComponent;
import com.welrador.denovo.di.components.fragments.MerchantRewardyFrComponent;
import com.welrador.denovo.ui.presenter.RewardyPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IRewardyView;
import com.rey.material.app.Dialog;

import java.util.List;

import javax.inject.Inject;

public class MerchantRewardyFragment extends BaseLoadableListFragment<RewardyPresenter>
        implements IRewardyView {

    /**
     * Assigned only when the attaching context implements IRewardyListener; every forwarding
     * method calls it directly.
     */
    private IRewardyListener controllerListener;

    /**
     * Holds the latest info dialog so a new alert can close the previous one first.
     */
    private Dialog dialog;
    @Inject
    FieldListAdapter fieldsAdapter;

    @Override
    public void renderFields(List<BaseFieldViewModel> fieldsViewModels) {
        fieldsAdapter.setFields(fieldsViewModels);
    }

    /**
     * At most one info dialog from this method is open at a time: any earlier one is dismissed
     * before a new one is inflated from the dialog_info layout and shown with the text. The OK
     * listener reads the dialog field when clicked. Because older dialogs are dismissed first,
     * that field points to the dialog being clicked.
     */
    @Override
    public void showInfoDetailsAlert(String infoDetails) {
        if (dialog != null) {
            dialog.dismiss();
        }

        View v = View.inflate(context(), R.layout.dialog_info, null);

        BaseTextView tvValue = (BaseTextView) v.findViewById(R.id.tvValue);
        tvValue.setText(infoDetails);

        dialog = new Dialog(getActivity(), R.style.StandardDialog)
                .contentView(v)
                .positiveAction(getString(R.string.common_alerts_ok))
                .positiveActionClickListener(view -> {
                   dialog.dismiss();
                });

        dialog.show();

    }

    @Override
    public void viewConditionsTheFreeTrial(String termsOfUse) {
        controllerListener.onTermsFreeTrialClicked(termsOfUse);
    }

    @Override
    public void viewRewardyMerchantTerms(String termsOfUse) {
        controllerListener.onRewardyConditionsClicked(termsOfUse);
    }

    /**
     * The toast is shown first, then the listener is told.
     */
    @Override
    public void onSentRewardy() {
        showToast(getString(R.string.merchants_rewardy_sentRewardy));
        controllerListener.onSentRewardy();
    }


    @Override
    public void viewRewardyVideo() {
        controllerListener.onRewardyVideoClicked();
    }

    /**
     * Redraws the rows the adapter already holds; renderFields is the call that swaps in a new
     * list.
     */
    @Override
    public void refreshFields() {
        fieldsAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewYoutubePlayer(String webUrl) {

    }

    /**
     * When no matching dependency provider exists, it returns false without injecting, leaving
     * presenter and fieldsAdapter null.
     */
    @Override
    protected boolean initializeInjector() {
        MerchantRewardyFrComponent.HasMerchantRewardyFrDepends depends = getComponent(MerchantRewardyFrComponent.HasMerchantRewardyFrDepends.class);

        if (depends != null) {
            DaggerMerchantRewardyFrComponent.builder()
                    .hasMerchantRewardyFrDepends(depends)
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // Only a fresh start initializes the presenter; a restored retained instance keeps the
        // state it had.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(fieldsAdapter);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), true));

        // The action button is hidden as part of setting up the UI, so this screen shows only the
        // list.
        hideActionButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.merchants_rewardy_actionBarTitle));

        configureActionBar(actionBarModel);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IRewardyListener) {
            controllerListener = (IRewardyListener) context;
        }
    }

    public interface IRewardyListener {
        void onRewardyConditionsClicked(String info);
        void onTermsFreeTrialClicked(String info);

        void onSentRewardy();

        void onRewardyVideoClicked();
    }

    /**
     * Retained across configuration changes, together with its injected presenter, its adapter and
     * its dialog reference.
     */
    public MerchantRewardyFragment() {
        setRetainInstance(true);
    }

    public static MerchantRewardyFragment newInstance() {
        return new MerchantRewardyFragment();
    }
}
