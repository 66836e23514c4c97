/*
 * Collects a table number, an invoice number and an operator for an invoicing cart in a centered
 * dialog, leaving the rules and the saving to InvoicingCartPresenter. The dialog builds its own
 * injection component to get the presenter and the operator navigator. In onViewCreated it hands
 * the presenter this view and the cart that newInstance passed in or onCreate restored. Digit
 * edits go to the presenter as integers. The presenter answers through setCartParameters,
 * setOperator, showError, hideError and onSavedInvoicing, and on a successful save the dialog
 * closes and passes the resulting cart to the callback.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.di.DaggerInvoicingCartFrComponent;
import com.welrador.denovo.shop.di.InvoicingCartFrComponent;
import com.welrador.denovo.shop.ui.IShopOperatorNavigator;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.helper.SimpleTextWatcher;
import com.welrador.denovo.ui.model.InvoicingCart;
import com.welrador.denovo.ui.presenter.InvoicingCartPresenter;
import com.welrador.denovo.ui.view.fragment.BaseDialogFragment;
import com.welrador.denovo.ui.view.presenter.ICartParametersView;
import com.welrador.denovo.utils.IntegerUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class InvoicingCartDialogFragment
        extends BaseDialogFragment<InvoicingCartFrComponent, InvoicingCartFrComponent.Depends>
        implements ICartParametersView {
    /**
     * Eight digits at most keeps every typed value inside int range: 99999999 is far below
     * 2147483647.
     */
    private static final int MAX_LENGTH_TABLE_ID = 8;
    private static final int MAX_LENGTH_INVOICE_ID = 8;

    @BindView(R.id.tvOperatorId) TextView tvOperator;
    @BindView(R.id.llOperator) LinearLayout llOperator;
    @BindView(R.id.etTableId) EditText etTableId;
    @BindView(R.id.etInvoiceId) EditText etInvoiceId;
    @BindView(R.id.tvError) TextView tvError;

    @Inject
    InvoicingCartPresenter presenter;

    @Inject
    IShopOperatorNavigator operatorNavigator;

    private ICallbackModel<InvoicingCart> onSelected;

    private InvoicingCart invoicingCart;

    @Override
    protected InvoicingCartFrComponent buildComponent(InvoicingCartFrComponent.Depends depends) {
        return DaggerInvoicingCartFrComponent.builder()
                .depends(depends)
                .build();
    }

    @Override
    protected void setupDI(InvoicingCartFrComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a dialog recreated by the system comes here with a null cart. One built by
        // newInstance keeps the cart it was given.
        if (invoicingCart == null && savedInstanceState != null) {
            invoicingCart = (InvoicingCart) savedInstanceState.getSerializable("invoicingCart");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("invoicingCart", invoicingCart);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setTitle("CART PARAMETERS");
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // Sizes the window to 90% of the display width, for example 1080 px gives 972 px, with the
        // height wrapping the content, on every resume.
        window.setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_cart_parameters_dialog, container, false);
        ButterKnife.bind(this, view);
        setupUI();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.setView(this);
        // Also after a state restore: the new presenter gets the kept cart, and the restored
        // fields then send the user's edits through the watchers.
        presenter.initialize(invoicingCart);
    }

    void setupUI() {
        // Each id field gets a length filter and a number input type, so the keyboard offers
        // digits and text longer than eight characters is cut.
        etTableId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_TABLE_ID)});
        etTableId.setInputType(InputType.TYPE_CLASS_NUMBER);

        etInvoiceId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH_INVOICE_ID)});
        etInvoiceId.setInputType(InputType.TYPE_CLASS_NUMBER);

        etTableId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextUpdated(String string) {
                // Every text change, including clearing the field, is sent on with -1 as the value
                // handed to IntegerUtils.valueOf as the fallback.
                presenter.setTableId(IntegerUtils.valueOf(string, -1));
            }
        });

        etInvoiceId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextUpdated(String string) {
                presenter.setInvoiceId(IntegerUtils.valueOf(string, -1));
            }
        });
    }

    @Override
    public void setCartParameters(InvoicingCartPresenter.CartParameters parameters) {
        // Only positive ids are shown; zero, negative or missing ones leave the field blank.
        // setText here fires the text watchers, so the presenter gets each shown value straight
        // back, and a blank field comes back with the -1 fallback.
        if (IntegerUtils.valueSafe(parameters.getTableId(), -1) > 0) {
            etTableId.setText(StringUtils.fromInteger(parameters.getTableId()));
        } else {
            etTableId.setText("");
        }

        if (IntegerUtils.valueSafe(parameters.getInvoiceId(), -1) > 0) {
            etInvoiceId.setText(StringUtils.fromInteger(parameters.getInvoiceId()));
        } else {
            etInvoiceId.setText("");
        }

        // getOperator() is dereferenced without a check, so the presenter must always pass an
        // operator. A non-positive id hides the operator row but leaves its old text in place.
        if (parameters.getOperator().getId() > 0) {
            tvOperator.setText(parameters.getOperator().getName());
            llOperator.setVisibility(View.VISIBLE);
        } else {
            llOperator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowOperators(List<OperatorViewModel> operators, OperatorViewModel selectedOperator) {
        // Opens the navigator's operator picker. The operator chosen there is handed back to
        // presenter.selectOperator.
        operatorNavigator.showSelectOperator(presenter::selectOperator);
    }

    @Override
    public void setOperator(OperatorViewModel operator) {
        tvOperator.setText(operator.getName());
    }

    @Override
    public void onSavedInvoicing(InvoicingCart invoicingCart) {
        // The dialog is dismissed before the callback runs. onSelected is set only by newInstance,
        // so after a recreation Save only closes the dialog.
        dismiss();
        if (onSelected != null) {
            onSelected.call(invoicingCart);
        }
    }

    @Override
    public void showError() {
        // The error stays visible until the presenter calls hideError. hideError also empties the
        // text, so a later showError always sets it again.
        tvError.setText("Incorrect fields");
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        tvError.setText("");
        tvError.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnCancel)
    void onTappedCancel() {
        dismiss();
    }

    @OnClick(R.id.btnSave)
    void onTappedSave() {
        // Only asks the presenter to save. Whether onSavedInvoicing or showError follows is
        // decided there.
        presenter.saveInvoicing();
    }

    @OnClick(R.id.tvOperatorId)
    void onTappedOperator() {
        // Tapping the operator label asks the presenter, which leads to onShowOperators when it
        // chooses to show the picker.
        presenter.showChoiceOperator();
    }

    /**
     * Both arguments are held only in fields, not in the arguments bundle. The cart is also kept
     * in the saved state for a recreation; the callback is not.
     */
    public static InvoicingCartDialogFragment newInstance(InvoicingCart invoicingCart, ICallbackModel<InvoicingCart> onSelected) {
        InvoicingCartDialogFragment dialog = new InvoicingCartDialogFragment();
        dialog.onSelected = onSelected;
        dialog.invoicingCart = invoicingCart;
        return dialog;
    }
}
