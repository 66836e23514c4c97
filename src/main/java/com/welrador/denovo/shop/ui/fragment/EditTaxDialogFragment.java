/*
 * Edits the name and percent value of one InventoryTax in place. newInstance hands the dialog the
 * tax and a listener. setupUI fills both fields from the tax and writes every edit straight back
 * into that same object. The positive button reaches the listener only after validate passes, and
 * the caller then reads the result through getInventoryTax. The tax is written to the saved state
 * under "inventoryTax" and restored from it, but after a recreation the listener has to be set
 * again with setListener.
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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.ui.helper.SimpleTextWatcher;
import com.welrador.denovo.ui.model.formater.PercentFieldFormatter;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.field.TransformFieldTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

public class EditTaxDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.tiTitle)
    TextInputLayout tiTitle;
    @BindView(R.id.etTitle)
    BaseEditText etTitle;
    @BindView(R.id.tiValue)
    TextInputLayout tiValue;
    @BindView(R.id.etValue)
    BaseEditText etValue;
    @BindView(R.id.btnNegative)
    BaseButton btnNegative;
    @BindView(R.id.btnPositive)
    BaseButton btnPositive;

    /**
     * The object under edit is changed as the user types, so both buttons see the typed values.
     * Pressing the negative button does not roll them back.
     */
    private InventoryTax inventoryTax;
    private IDialogListener mListener;
    /**
     * Kept in a field so that the anonymous watcher below can reach its own formatter through it.
     */
    private TransformFieldTextWatcher textWatcher;

    /**
     * Both callbacks receive the dialog itself, so the caller can read getInventoryTax and decide
     * on dismissal. Neither button dismisses the dialog on its own.
     */
    public interface IDialogListener {
        void onClickedNegative(EditTaxDialogFragment dialog);
        void onClickedPositive(EditTaxDialogFragment dialog);
    }

    public void setListener(IDialogListener listener) {
        mListener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps a tax already set by newInstance. The saved copy is used only when
        // the field is empty and a saved state exists.
        if (inventoryTax == null && savedInstanceState != null) {
            inventoryTax = (InventoryTax) savedInstanceState.getSerializable("inventoryTax");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("inventoryTax", inventoryTax);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.setTitle("EDIT TAX");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_tax, container, false);
        // Binds the six @BindView fields before setupUI dereferences them. The returned Unbinder
        // is not kept.
        ButterKnife.bind(this, view);
        setupUI();
        return view;
    }

    /**
     * Requires inventoryTax to be set, because the name and value are read from it with no null
     * check.
     */
    void setupUI(){
        etTitle.setText(inventoryTax.getName());
        tiValue.setError(null);
        tiTitle.setError(null);

        // Each change is parsed with the watcher's formatter, cast to Double and stored in the
        // tax. The value error is cleared so that a message from validate disappears once the user
        // edits.
        textWatcher = new TransformFieldTextWatcher(etValue){
            @Override
            public void textChanged(String text) {
                inventoryTax.setValue((Double) textWatcher.getFormatter().parse(text));
                tiValue.setError(null);
            }
        };
        textWatcher.setFormatter(new PercentFieldFormatter());
        // The watcher is registered before setText below, so the initial formatted value passes
        // through textChanged as well.
        etValue.addTextChangedListener(textWatcher);
        Double value = inventoryTax.getValue();
        String formatted = new PercentFieldFormatter().format(value);
        etValue.setText(formatted);

        // Added after the title text was set, so the initial name does not trigger it. Later edits
        // set the name and clear the title error.
        etTitle.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextUpdated(String text) {
                inventoryTax.setName(text);
                tiTitle.setError(null);
            }
        });

        btnNegative.setOnClickListener(view -> {
            if(mListener != null) mListener.onClickedNegative(EditTaxDialogFragment.this);
        });

        btnPositive.setOnClickListener(view -> {
            // When validation fails, the errors stay visible until the matching field changes,
            // since each watcher clears only its own error.
            if(validate()) {
                if (mListener != null) mListener.onClickedPositive(EditTaxDialogFragment.this);
            }
        });
    }

    @Override
    public void onResume() {
        // Sizes the dialog to 90% of the display width with a wrapped height. For example, a 1080
        // px wide display gives (int)(1080 * 0.90) = 972 px.
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        window.setLayout((int) (width * 0.90), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    /**
     * Returns false without showing errors when there is no tax. Otherwise both rules are checked
     * independently, so both errors can appear at once. An empty name fails while a name of spaces
     * passes. A value of exactly 100 passes and 100.5 fails.
     */
    boolean validate(){
        if(inventoryTax == null) return false;
        boolean isValid = true;
        if(inventoryTax.getName().isEmpty()){
            tiTitle.setError("Can not be empty");
            isValid = false;
        }
        if(inventoryTax.getValue() > 100){
            tiValue.setError("Must be less or equal than 100");
            isValid = false;
        }

        return isValid;
    }

    /**
     * The tax and the listener are kept as plain fields on the fragment, not in the arguments
     * bundle. The tax is also kept in the saved state for a recreation; the listener is not.
     */
    public static EditTaxDialogFragment newInstance(InventoryTax inventoryTax, IDialogListener listener){
        EditTaxDialogFragment fragment = new EditTaxDialogFragment();
        fragment.inventoryTax = inventoryTax;
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Returns the same instance that the fields have been editing, not a copy.
     */
    public InventoryTax getInventoryTax() {
        return inventoryTax;
    }

}
