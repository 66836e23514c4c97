/*
 * Numeric keypad for entering a cash amount, which it keeps as a float parsed from its text field.
 * Digit keys append to the field. Quick-cash buttons add a fixed amount to the stored value and
 * rewrite the field. Every text change passes through a price-formatting watcher that reparses the
 * text into cash and reports it with onUpdatedCash. Enter, backspace and cancel go to the
 * listener, whose interface adds the cash callbacks to the generic keyboard ones.
 */
package com.welrador.denovo.pos;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.field.TransformFieldTextWatcher;

public class KeyboardPaymentCashView extends FrameLayout implements View.OnClickListener {

    /**
     * Last amount parsed from the field. Only the watcher's textChanged writes it, and onAddCash
     * uses it as the base for quick-cash adds.
     */
    private float cash = 0;
    private IListener listener;

    private BaseEditText etValue;

    private TransformFieldTextWatcher textWatcher;

    /**
     * This view never calls the inherited onKeyUp; digit input is reported only through
     * onUpdatedCash.
     */
    public interface IListener extends IKeyboardView.IListener {
        void onUpdatedCash(float cash);
        void onCancel();
    }

    public KeyboardPaymentCashView(Context context) {
        super(context);
        init();
    }

    public KeyboardPaymentCashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardPaymentCashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.keyboard_payment_cash, this);
        // initViews must run first because the watcher is built around etValue. ButterKnife.bind
        // then wires the quick-cash buttons to onAddCash.
        initViews();
        ButterKnife.bind(this);

        textWatcher = new TransformFieldTextWatcher(etValue) {
            @Override
            public void textChanged(String value) {
                // The cast requires the formatter's parse to return a Double. The value is stored
                // before the listener hears about it.
                KeyboardPaymentCashView.this.cash = ((Double) KeyboardPaymentCashView.this.textWatcher.getFormatter().parse(value)).floatValue();
                if (KeyboardPaymentCashView.this.listener != null) {
                    KeyboardPaymentCashView.this.listener.onUpdatedCash(KeyboardPaymentCashView.this.cash);
                }
            }
        };

        // The formatter is set before the watcher is attached, so it is in place before any text
        // change reaches textChanged.
        textWatcher.setFormatter(new PriceFieldFormatter());
        etValue.addTextChangedListener(textWatcher);
    }

    private void initViews() {
        etValue = $(R.id.etCash);

        $(R.id.t9_key_1).setOnClickListener(this);
        $(R.id.t9_key_2).setOnClickListener(this);
        $(R.id.t9_key_3).setOnClickListener(this);
        $(R.id.t9_key_4).setOnClickListener(this);
        $(R.id.t9_key_5).setOnClickListener(this);
        $(R.id.t9_key_6).setOnClickListener(this);
        $(R.id.t9_key_7).setOnClickListener(this);
        $(R.id.t9_key_8).setOnClickListener(this);
        $(R.id.t9_key_9).setOnClickListener(this);
        $(R.id.t9_key_0).setOnClickListener(this);
        $(R.id.t9_key_00).setOnClickListener(this);

        $(R.id.t9_key_enter).setOnClickListener(this);
        $(R.id.btnCancel).setOnClickListener(this);
        $(R.id.t9_key_backspace).setOnClickListener(this);
    }

    @OnClick({
            R.id.btnCash1,
            R.id.btnCash5,
            R.id.btnCash10,
            R.id.btnCash20,
            R.id.btnCash50,
            R.id.btnCash100,
    })
    void onAddCash(View v) {
        // Stays 0 if the view is none of the six buttons, which then only reformats the current
        // amount.
        float deltaCash = 0.0f;
        switch (v.getId()) {
            case R.id.btnCash1:
                deltaCash = 1.0f;
                break;
            case R.id.btnCash5:
                deltaCash = 5f;
                break;
            case R.id.btnCash10:
                deltaCash = 10f;
                break;
            case R.id.btnCash20:
                deltaCash = 20f;
                break;
            case R.id.btnCash50:
                deltaCash = 50f;
                break;
            case R.id.btnCash100:
                deltaCash = 100f;
                break;
        }

        // The new text is built from the stored cash, not from the field, and adding 0.0 widens
        // the sum to double for the formatter. For example, cash 12.5 and the 20 button give 32.5.
        // Cash itself is not set here; the text change reaches the watcher, which updates cash and
        // notifies the listener.
        etValue.setText(new PriceFieldFormatter().format(deltaCash + cash + 0.0));
    }

    @Override
    public void onClick(View v) {
        // Tagged digit keys append their label and call no listener method directly.
        if (v.getTag() != null && "number_button".equals(v.getTag())) {
            CharSequence number = ((TextView) v).getText();
            etValue.append(number);
        } else {
            switch (v.getId()) {
                case R.id.btnCancel:
                    if (listener != null) {
                        listener.onCancel();
                    }
                    break;
                case R.id.t9_key_backspace:
                    // delete one character
                    Editable editable = etValue.getText();
                    int charCount = editable.length();
                    // On an empty field nothing is deleted, but onBackspace is still sent.
                    if (charCount > 0) {
                        editable.delete(charCount - 1, charCount);
                    }

                    if (listener != null) {
                        listener.onBackspace();
                    }

                    break;

                case R.id.t9_key_enter:
                    if (listener != null) {
                        // Enter passes the raw field text and, unlike the alphanumeric keyboard,
                        // leaves the field as it is.
                        listener.onEnter(etValue.getText().toString());
                    }
                    break;
            }
        }
    }

    public String getInputText() {
        return etValue.getText().toString();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Typed findViewById helper; an id not in this layout gives null.
     */
    protected <T extends View> T $(@IdRes int id) {
        return super.findViewById(id);
    }
}
