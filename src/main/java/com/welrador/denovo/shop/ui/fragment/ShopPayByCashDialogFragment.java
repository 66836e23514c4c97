/*
 * Shows a pay-by-cash dialog that compares the cash entered with the total price. It displays
 * either the change due or the amount still missing. The cash is kept in step with the edit text:
 * typing or tapping a note button rewrites the text, and the text watcher parses it into cash and
 * refreshes the display. The negative button always reports to the listener, while the positive
 * button does so only after validate accepts the amount. The total travels in the fragment
 * arguments so it outlives re-creation, but the listener is a plain field.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.field.TransformFieldTextWatcher;
import com.welrador.denovo.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;

public class ShopPayByCashDialogFragment extends AppCompatDialogFragment {

    private TransformFieldTextWatcher textWatcher;
    /**
     * Set by newInstance and reread from the arguments in onCreateView, which is the copy that
     * survives re-creation.
     */
    private float totalPrice = 0f;
    /**
     * Updated only by the text watcher, so it always matches the last text parsed from etValue.
     */
    private float cash = 0f;
    /**
     * Not saved anywhere; after the system re-creates the dialog it is null until set again, and
     * both buttons then do nothing.
     */
    private IDialogListener mListener;

    @BindView(R.id.tiValue) TextInputLayout tiValue;
    @BindView(R.id.etValue) BaseEditText etValue;
    @BindView(R.id.tvPrice) BaseTextView tvPrice;
    @BindView(R.id.tvTotal) BaseTextView tvTotal;

    @BindView(R.id.btnNegative) BaseButton btnNegative;
    @BindView(R.id.btnPositive) BaseButton btnPositive;


    public static ShopPayByCashDialogFragment newInstance(float totalPrice, IDialogListener listener) {
        ShopPayByCashDialogFragment shopPayByCashDialogFragment = new ShopPayByCashDialogFragment();
        Bundle args = new Bundle();
        args.putFloat("totalPrice", totalPrice);
        shopPayByCashDialogFragment.setArguments(args);
        // Stored twice: in the arguments for re-creation and in the field for immediate use.
        shopPayByCashDialogFragment.totalPrice = totalPrice;
        shopPayByCashDialogFragment.setListener(listener);
        return shopPayByCashDialogFragment;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setTitle("PAY BY CASH");
    }

    public void setListener(IDialogListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay_by_cash, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null)
            this.totalPrice = getArguments().getFloat("totalPrice", this.totalPrice);
        setupUI();
        return view;
    }

    void setupUI() {
        String price = "$"+ StringUtils.fromFloat(this.totalPrice,2);
        tvPrice.setText(String.format("Total Price: %s",price));
        this.textWatcher = new TransformFieldTextWatcher(etValue) {
            @Override
            public void textChanged(String raw) {
                // PARSE value
                ShopPayByCashDialogFragment.this.cash = ((Double) textWatcher.getFormatter().parse(raw)).floatValue();
                // Any earlier "Not enough cash" error is cleared as soon as the amount changes.
                ShopPayByCashDialogFragment.this.tiValue.setError(null);
                ShopPayByCashDialogFragment.this.updateRoundButton();
                ShopPayByCashDialogFragment.this.updateAmount();
            }
        };

        this.tiValue.setError(null);
        // The formatter must be set before the watcher is attached, since textChanged calls
        // getFormatter on the first edit.
        this.textWatcher.setFormatter(new PriceFieldFormatter());
        this.etValue.addTextChangedListener(this.textWatcher);
        this.updateRoundButton();
        // Runs once with cash at 0, so the dialog opens showing the full price as still needed.
        this.updateAmount();

        this.btnNegative.setOnClickListener((v) -> {
            if (ShopPayByCashDialogFragment.this.mListener != null)
                ShopPayByCashDialogFragment.this.mListener.onClickedNegative(ShopPayByCashDialogFragment.this);
        });
        this.btnPositive.setOnClickListener((v) -> {
            // validate runs before the listener check, so the error shows even when no listener is
            // set.
            if (this.validate() && ShopPayByCashDialogFragment.this.mListener != null)
                ShopPayByCashDialogFragment.this.mListener.onClickedPositive(ShopPayByCashDialogFragment.this);
        });

    }

    void updateRoundButton() {
    }

    void updateAmount() {
        // Positive means cash is short and negative means change is owed. With a total of 45 and
        // cash of 50, amount is -5, so "Change:" is shown with 5. With cash of 30, amount is 15,
        // so "Need to add:" is shown with 15.
        Float amount = (this.totalPrice - this.cash);
        String total = "$"+ StringUtils.fromFloat(Math.abs(amount),2);
        // An exact payment gives 0 and takes the "Need to add:" branch with a zero amount.
        if (amount < 0)
            tvTotal.setText(String.format("Change: %s",total));
        else {
            tvTotal.setText(String.format("Need to add: %s", total));
        }
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        // The dialog is 90 percent of the display width: 1080 pixels wide gives 972, and its
        // height wraps the content.
        window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    boolean validate() {
        boolean isValid = true;
        // Paying exactly the total is accepted; only a strictly smaller amount fails and shows the
        // error.
        if (this.cash < this.totalPrice) {
            isValid = false;
            this.tiValue.setError("Not enough cash");
        }
        return isValid;
    }

    @OnClick({R.id.btnCash1, R.id.btnCash5, R.id.btnCash10, R.id.btnCash20 ,R.id.btnCash50, R.id.btnCash100})
    void onAddCash(View view) {
        float add = 0f;
        // Each note button adds its face value; any other id leaves add at 0.
        switch (view.getId()) {
            case R.id.btnCash1: add = 1f; break;
            case R.id.btnCash5: add = 5f; break;
            case R.id.btnCash10: add = 10f; break;
            case R.id.btnCash20: add = 20f; break;
            case R.id.btnCash50: add = 50f; break;
            case R.id.btnCash100: add = 100f; break;
        }

        // Nothing changes cash directly here: the new sum is written into the edit text, and the
        // watcher parses it back into cash. Cash 12 plus the 20 button becomes 32 once parsed.
        this.etValue.setText(new PriceFieldFormatter().format((double) (this.cash + add) + 0.00));
    }

    public interface IDialogListener {
        void onClickedPositive(ShopPayByCashDialogFragment dialog);

        void onClickedNegative(ShopPayByCashDialogFragment dialog);
    }
}
