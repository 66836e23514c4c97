/*
 * Dialog that collects cash for a sale and reports the amount once it covers the total price.
 * newInstance stores the total and the result listener, and onCreate reads the total back from the
 * arguments. onCreateView binds the layout, shows the total and wires the embedded cash keypad.
 * Each cash update from the keypad is stored and redraws the change line. Enter passes the stored
 * cash to the listener when validate allows, and Cancel dismisses the dialog. onResume then sizes
 * the window to most of the screen width.
 */
package com.welrador.denovo.pos;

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

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.USDollarPriceFormat;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.field.TransformFieldTextWatcher;

public class POSCashKeyboardDialogFragment extends AppCompatDialogFragment {

    public interface IDialogListener {
        void onEntered(POSCashKeyboardDialogFragment dialogFragment, float totalCash);
    }

    /**
     * Argument key under which newInstance saves the total price for onCreate to read.
     */
    private static final String ARG_TOTAL_PRICE = "totalPrice";

    private IDialogListener listener;

    private float totalPrice;
    /**
     * Latest amount from the keypad's onUpdatedCash; it stays 0 until the first text change.
     */
    private float totalCash;

    public POSCashKeyboardDialogFragment() {
        super();
    }

    @BindView(R.id.keyboardView)
    KeyboardPaymentCashView keyboardView;

    @BindView(R.id.tvTotal)
    BaseTextView tvTotal;

    @BindView(R.id.tvChanges)
    BaseTextView tvChanges;

    private TransformFieldTextWatcher textWatcher;

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 leaves the dialog theme to the getTheme override.
        setStyle(STYLE_NO_TITLE, 0);
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to the field's current value when the key is absent.
            totalPrice = args.getFloat(ARG_TOTAL_PRICE, totalPrice);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pos_payment_cash, container, false);
        ButterKnife.bind(this, view);

        keyboardView.setListener(new KeyboardPaymentCashView.IListener() {
            @Override
            public void onEnter(String inputString) {
                if (validate() && listener != null) {
                    // Enter does nothing while the cash is short or no listener is set.
                    listener.onEntered(POSCashKeyboardDialogFragment.this, totalCash);
                }
            }

            @Override
            public void onUpdatedCash(float cash) {
                totalCash = cash;
                updateChangesAmount();
            }

            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void onKeyUp(String keyCode, String inputTxt) {

            }

            @Override
            public void onBackspace() {

            }
        });

        // The total label is set only here; only the change line below updates as cash is entered.
        tvTotal.setText(String.format("Total: %s", new USDollarPriceFormat().toString(totalPrice)));
        tvChanges.setText("");

        return view;
    }

    void updateChangesAmount() {
        // A positive difference means cash is still short, so the change line stays empty. For
        // example, total 12.5 and cash 20 give -7.5, shown as change of 7.5. An exact payment
        // gives a difference of 0 and also shows nothing.
        float differCash = totalPrice - totalCash;
        String priceString = new USDollarPriceFormat().toString(Math.abs(differCash));
        if (differCash < 0) {
            tvChanges.setText(String.format("Change: %s", priceString));
        } else {
            tvChanges.setText("");
        }
    }

    boolean validate() {
        // Equal amounts pass, so cash 10 against a total of 10 is accepted.
        return !(totalCash < totalPrice);
    }

    @Override
    public void onResume() {
        // Requires the dialog to exist when resumed. The window gets 80 percent of the display
        // width, e.g. 1024 px on a 1280 px display, with a height that fits the content.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        window.setLayout((int) (size.x * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    /**
     * The only place listener is set; totalPrice is also kept in the arguments.
     */
    public static POSCashKeyboardDialogFragment newInstance(float totalPrice, IDialogListener listener) {
        POSCashKeyboardDialogFragment dialogFragment = new POSCashKeyboardDialogFragment();
        dialogFragment.listener = listener;
        dialogFragment.totalPrice = totalPrice;
        Bundle args = new Bundle();
        args.putFloat(ARG_TOTAL_PRICE, totalPrice);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

}
