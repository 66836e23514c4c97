/*
 * Builds a form for ordering supplies for one terminal, identified by a tpn passed in the
 * arguments. The tpn is read while injecting, given to TerminalsModule and then to
 * presenter.initialize. The presenter supplies item names, and renderItems turns each name into a
 * numeric stepper plus a final send button. Sending collects the positive stepper values into
 * SupplyOrderItems for the presenter. On success the fragment shows a toast and notifies the host.
 * The retry area is relabelled OK, and its button reports completion to the host through the same
 * callback.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerOrderSupplyFrComponent;
import com.welrador.denovo.di.components.fragments.OrderSupplyFrComponent;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.domain.models.SupplyOrderItem;
import com.welrador.denovo.ui.presenter.OrderSupplyPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.NumericStepperFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IOrderSupplyView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderSupplyFragment extends BaseLoadableListFragment<OrderSupplyPresenter> implements IOrderSupplyView {

    /**
     * Key under which newInstance stores the terminal identifier.
     */
    private static final String ARGUMENT_TERMINAL_ID = "com.example.ARGUMENT_TERMINAL_ID";
    /**
     * Read in initializeInjector, before the component is built, so TerminalsModule and initialize
     * both receive it.
     */
    private String tpn;

    @Override
    public void renderItems(List<String> items) {
        // For items ["A", "B"] this builds two steppers starting at 0 and then one send button,
        // three fields in all, with the button last.
        List<BaseFieldViewModel> fieldViewModels = new ArrayList<>();
        for (String item : items) {
            // Every stepper starts at 0, so an item the user leaves untouched is not ordered.
            fieldViewModels.add(new NumericStepperFieldViewModel.Builder()
                    .title(item).data(0).maxLength(6)
                    .build());
        }

        fieldViewModels.add(new ButtonFieldViewModel.Builder()
                .title(getString(R.string.common_buttons_send))
                .clickListener((view, viewHolder) -> {
                    // The click reads the steppers' values at the moment of the tap.
                    sendSupplyOrders();
                }).build());

        fieldsAdapter.setFields(fieldViewModels);
    }

    @Override
    public void onSentOrderSupply() {
        showToast(getString(R.string.terminals_supply_sentOrder));
        // Notifies the host after the toast.
        controllerListener.onSentOrderSupply();
    }

    @Override
    protected boolean initializeInjector() {
        // The tpn must be known before the component is built, because TerminalsModule takes it in
        // its constructor.
        tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);
        OrderSupplyFrComponent.HasOrderSupplyFrDepends hasOrderSupplyFrDepends = getComponent(OrderSupplyFrComponent.HasOrderSupplyFrDepends.class);
        if (hasOrderSupplyFrDepends != null) {
            DaggerOrderSupplyFrComponent.builder().hasOrderSupplyFrDepends(hasOrderSupplyFrDepends).
                    terminalsModule(new TerminalsModule(tpn)).build().inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        if (savedInstanceState == null) {
            // Passes the terminal identifier on the first creation only.
            presenter.initialize(tpn);
        }
    }

    @Override
    protected void setupUI() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(fieldsAdapter);

        // The retry area shows a supply-specific message with an OK button. handleClickedRetry
        // finishes the flow instead of retrying.
        tvRetryText.setText(getString(R.string.terminals_supply_retryText));
        btnRetry.setText(getString(R.string.common_buttons_ok));

        hideActionButton();
    }

    public void sendSupplyOrders() {
        List<SupplyOrderItem> supplies = new ArrayList<>();
        List<BaseFieldViewModel> fields = fieldsAdapter.fieldViewModelList();
        for (BaseFieldViewModel field : fields) {
            // hasData is checked before data() is read as an Integer, and values of zero or less
            // are skipped. For example, steppers A=2 and B=0 give one SupplyOrderItem(2, "A"). If
            // every stepper is zero, an empty list is still sent.
            if (field.hasData() && field.<Integer>data() > 0) {
                supplies.add(new SupplyOrderItem(field.<Integer>data(), field.title()));
            }
        }
        presenter.sendOrderSupply(supplies);
    }

    @Override
    protected void handleClickedRetry() {
        // The OK button reports completion to the host, the same as a successful send.
        controllerListener.onSentOrderSupply();
    }

    @Override
    public void onResume() {
        super.onResume();

        final ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.terminals_supply_actionBarTitle));

        configureActionBar(actionBarModel);
    }

    @Inject
    FieldListAdapter fieldsAdapter;

    public static OrderSupplyFragment newInstance(String tpn) {
        OrderSupplyFragment fragment = new OrderSupplyFragment();
        Bundle args = new Bundle();
        // Stored as a string argument, which initializeInjector reads back.
        args.putString(ARGUMENT_TERMINAL_ID, tpn);
        fragment.setArguments(args);
        return fragment;
    }

    public OrderSupplyFragment() {
        super();
        // Keeps this instance and its entered stepper values across configuration changes.
        setRetainInstance(true);
    }

    public interface IOrderSupplyListener {
        void onSentOrderSupply();
    }

    /**
     * Null until the fragment is attached to a context that implements IOrderSupplyListener.
     */
    private IOrderSupplyListener controllerListener;

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IOrderSupplyListener) {
            controllerListener = (IOrderSupplyListener) context;
        }
    }
}
