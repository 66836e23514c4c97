/*
 * Runs a tip-adjustment dialog around one working PaymentTip. newInstance seeds that tip and the
 * presets, onCreateView builds a button per preset plus a custom value editor, and typing or
 * switching type then changes the working tip in place. The text watcher, the two type toggles and
 * selectType all share paymentTip and the watcher's current formatter. Only paymentTip is written
 * to the saved state; the presets and the listener are set through newInstance alone.
 */
package com.welrador.denovo.ui.view.fragment;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.PaymentTip;
import com.welrador.denovo.ui.model.formater.PercentFieldFormatter;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.view.field.TransformFieldTextWatcher;
import com.welrador.denovo.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tip choice for a tip adjustment: one button per stored preset, or a custom tip typed as money or
 * percent. A preset is reported at once through onSelectedPreset; the custom tip is reported by the
 * positive button and read back through getPaymentTip().
 */
public class TipDialogFragment extends AppCompatDialogFragment {

    /**
     * The negative and positive callbacks pass the dialog so the host can read getPaymentTip().
     * onSelectedPreset passes the chosen preset itself and leaves the working tip unchanged.
     */
    public interface IDialogListener {
        void onClickedNegative(TipDialogFragment dialog);
        void onClickedPositive(TipDialogFragment dialog);
        void onSelectedPreset(TipDialogFragment dialog, PaymentTip tip);
    }

    /**
     * Set only by newInstance and not kept in the arguments, like the other payment dialogs.
     */
    private IDialogListener mListener;
    /**
     * Starts as an empty list, so setupUI can loop and hide the preset row without a null check.
     */
    private List<PaymentTip> tipPresets = new ArrayList<>();
    /**
     * The working custom tip, created with index -1. Text edits change its value and the toggles
     * change its type.
     */
    private PaymentTip paymentTip;

    private LinearLayout llPresets;
    private TextInputLayout tiValue;
    private EditText etValue;
    private TextView tvPercent;
    private TextView tvMoney;
    private TransformFieldTextWatcher textWatcher;

    /**
     * The last custom tip (index -1) is offered again; a preset or null starts a new custom money
     * tip of 0.
     */
    public static TipDialogFragment newInstance(PaymentTip lastTip, List<PaymentTip> tipPresets, IDialogListener listener) {
        TipDialogFragment dialogFragment = new TipDialogFragment();
        // A fresh PaymentTip is built from lastTip's name, type and value, so edits here never
        // change the caller's object.
        if (lastTip != null && lastTip.isNew()) {
            dialogFragment.paymentTip = new PaymentTip(lastTip.getName(), lastTip.getType(), lastTip.getValue(), -1);
        } else {
            dialogFragment.paymentTip = new PaymentTip("Custom tip", PaymentTip.Type.Money, 0.0, -1);
        }
        // A null preset list keeps the empty default.
        if (tipPresets != null) {
            dialogFragment.tipPresets = tipPresets;
        }
        dialogFragment.mListener = listener;
        return dialogFragment;
    }

    /**
     * Returns the live working object rather than a copy, so it reflects every edit made so far.
     */
    public PaymentTip getPaymentTip() {
        return paymentTip;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setTitle("TIP ADJUSTMENT");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // paymentTip is null only when the fragment was recreated without newInstance. It is then
        // read back under the key written in onSaveInstanceState.
        if (paymentTip == null && savedInstanceState != null) {
            paymentTip = (PaymentTip) savedInstanceState.getSerializable("paymentTip");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putSerializable("paymentTip", paymentTip);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tip, container, false);
        llPresets = view.findViewById(R.id.llPresets);
        tiValue = view.findViewById(R.id.tiValue);
        etValue = view.findViewById(R.id.etValue);
        tvPercent = view.findViewById(R.id.tvPercent);
        tvMoney = view.findViewById(R.id.tvMoney);
        // Runs after every view is looked up, because setupUI uses all of them.
        setupUI(view, inflater);
        return view;
    }

    private void setupUI(View view, LayoutInflater inflater) {
        // One button per preset, labelled like the payment screen: the name, then "$5.00" or
        // "15.00%".
        llPresets.removeAllViews();
        // With no presets the whole preset row is hidden.
        llPresets.setVisibility(tipPresets.isEmpty() ? View.GONE : View.VISIBLE);
        for (final PaymentTip preset : tipPresets) {
            Button button = new Button(getContext());
            // The newline puts the name and the amount on separate lines of the button.
            String label = preset.getName() + "\n";
            if (preset.getType() == PaymentTip.Type.Money) {
                label += "$" + StringUtils.fromDouble(preset.getValue(), 2);
            } else {
                label += StringUtils.fromDouble(preset.getValue(), 2) + "%";
            }
            button.setText(label);
            button.setAllCaps(false);
            // preset is final for each loop pass, so each button reports its own preset.
            button.setOnClickListener(v -> {
                if (mListener != null) mListener.onSelectedPreset(TipDialogFragment.this, preset);
            });
            llPresets.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        tiValue.setError(null);
        // Created before selectType, which sets its formatter and writes the initial text.
        textWatcher = new TransformFieldTextWatcher(etValue) {
            @Override
            public void textChanged(String text) {
                // The current formatter parses the text. Text it cannot read gives null, which is
                // stored as 0.0, so validate later rejects it with "Must be > 0".
                Double value = (Double) textWatcher.getFormatter().parse(text);
                paymentTip.setValue(value == null ? 0.0 : value);
                tiValue.setError(null);
            }
        };
        // The watcher is attached before selectType writes the first text, so that text also goes
        // through transformText and textChanged, like typed input.
        etValue.addTextChangedListener(textWatcher);

        // Both toggles are cleared before one is set, so only the current type is highlighted.
        deselectTypes();
        selectType(paymentTip.getType());

        tvPercent.setOnClickListener(v -> {
            // The type is changed on the tip before selectType rewrites the text. The number
            // itself is kept: a $20.00 tip switched to percent shows "20.00%".
            paymentTip.setType(PaymentTip.Type.Percent);
            deselectTypes();
            selectType(PaymentTip.Type.Percent);
        });
        tvMoney.setOnClickListener(v -> {
            paymentTip.setType(PaymentTip.Type.Money);
            deselectTypes();
            selectType(PaymentTip.Type.Money);
        });

        view.findViewById(R.id.btnNegative).setOnClickListener(v -> {
            // Cancel is reported without validating.
            if (mListener != null) mListener.onClickedNegative(TipDialogFragment.this);
        });
        view.findViewById(R.id.btnPositive).setOnClickListener(v -> {
            // When validate fails, the error is shown on the input layout and the host is not
            // told, so the dialog stays open.
            if (validate() && mListener != null) mListener.onClickedPositive(TipDialogFragment.this);
        });
    }

    /**
     * Resets both toggles to the normal control colour.
     */
    private void deselectTypes() {
        tvPercent.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorControlNormal, null));
        tvMoney.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorControlNormal, null));
    }

    /**
     * Switches the formatter and rewrites the value in the chosen type's format.
     */
    private void selectType(PaymentTip.Type type) {
        String text;
        if (type == PaymentTip.Type.Percent) {
            // The formatter must be switched before setText below, so the watcher parses the new
            // text with the new type's rules.
            textWatcher.setFormatter(new PercentFieldFormatter());
            tvPercent.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorControlActivated, null));
            // Percent entry stops below 100, as in the preset editor.
            double value = paymentTip.getValue();
            // For example, a value of 120 becomes 99.99 and is shown as "99.99%". Money values are
            // not capped.
            if (value >= 100.0) {
                value = 99.99;
            }
            text = StringUtils.fromDouble(value, 2) + "%";
        } else {
            textWatcher.setFormatter(new PriceFieldFormatter());
            tvMoney.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.colorControlActivated, null));
            text = "$" + StringUtils.fromDouble(paymentTip.getValue(), 2);
        }
        // This write triggers the watcher, so the value shown is parsed back into paymentTip.
        etValue.setText(text);
    }

    /**
     * A custom tip must be above 0.
     */
    private boolean validate() {
        // Accepts only a positive value. Zero comes both from the default new tip and from text
        // that could not be read.
        if (paymentTip.getValue() == null || paymentTip.getValue() <= 0) {
            tiValue.setError("Must be > 0");
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        // 90% of the display width, centred, like the other payment dialogs.
        Window window = getDialog().getWindow();
        // Display size in pixels. On a display 1080 px wide the dialog becomes 972 px wide.
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        window.setLayout((int) (size.x * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // The window is sized before the superclass resumes.
        super.onResume();
    }
}
