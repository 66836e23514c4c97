/*
 * Edits one PaymentCustomField in a dialog. A title box and a Text/Number type spinner write
 * straight into the held object as the user changes them, and the three buttons report back
 * through IDialogListener. newInstance supplies the field, or a new blank Text field when given
 * null, along with the listener. onSaveInstanceState stores the field and onCreate restores it.
 * onCreateView binds the views and runs setupUI, which needs paymentCustomField to be non-null.
 * The caller reads the edited object back through getCustomField.
 */
package com.welrador.denovo.ui.view.fragment;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.PaymentCustomField;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseSpinner;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ItemSpinnerAdapter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomFieldDialogFragment extends AppCompatDialogFragment {
    /**
     * Each callback passes this dialog, so the caller can read the edited field with
     * getCustomField.
     */
    public interface IDialogListener {
        void onClickedNegative(CustomFieldDialogFragment dialog);
        void onClickedPositive(CustomFieldDialogFragment dialog);
        void onClickedDelete(CustomFieldDialogFragment dialog);
    }

    /**
     * The listener and paymentCustomField are set only by newInstance and are not stored in the
     * arguments. An instance the system recreates has no listener; paymentCustomField comes back
     * from the saved state.
     */
    private IDialogListener mListener;

    @BindView(R.id.etTitle)
    BaseEditText etTitle;

    @BindView(R.id.tvTypeTitle)
    BaseTextView tvTypeTitle;

    @BindView(R.id.tiTitle)
    TextInputLayout tiTitle;

    @BindView(R.id.spnType)
    BaseSpinner spnType;

    @BindView(R.id.btnNegative)
    BaseButton btnNegative;

    @BindView(R.id.btnPositive)
    BaseButton btnPositive;

    @BindView(R.id.btnDelete)
    BaseButton btnDelete;


    /**
     * Created in setupUI; the spinner's selection listener reads items back from it by position.
     */
    ItemSpinnerAdapter adapter;

    /**
     * The object being edited, changed in place by the text watcher and spinner listener; when one
     * is passed to newInstance, the edits land in the caller's own object.
     */
    private PaymentCustomField paymentCustomField;


    public void setListener(IDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved copy is read only when newInstance did not set the field, which is the case
        // after the system recreates the dialog.
        if (paymentCustomField == null && savedInstanceState != null) {
            paymentCustomField = (PaymentCustomField) savedInstanceState.getSerializable("paymentCustomField");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, so the edits made so far survive recreation.
        outState.putSerializable("paymentCustomField", paymentCustomField);
    }

    @Override
    public void setupDialog(Dialog dialog,  int style) {
        super.setupDialog(dialog,style);
        dialog.setTitle("CUSTOM FIELD");
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_field, container, false);
        // Views have to be bound before setupUI, which touches every bound field.
        ButterKnife.bind(this, view);
        setupUI();
        return view;
    }

    @Override
    public void onResume() {
        // Size the window to 90% of the screen width, centered
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // For example, a display 1080 pixels wide gives (int)(1080 * 0.9) = 972 pixels, and the
        // height wraps the content.
        window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    private void setupUI() {
        List<ItemSpinnerAdapter.Item> items = new ArrayList<>();

        // The spinner offers just these two types in this order: position 0 is Text and position 1
        // is Number.
        items.add(new ItemSpinnerAdapter.Item(PaymentCustomField.Type.Text, "Text"));
        items.add(new ItemSpinnerAdapter.Item(PaymentCustomField.Type.Number, "Number"));

        adapter = new ItemSpinnerAdapter(getContext(), items);
        spnType.setAdapter(adapter);

        // The title starts with no error; validate sets one and the text watcher clears it.
        tiTitle.setError(null);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke is copied into the model at once, so getCustomField already has
                // the text, and any error set by validate is cleared as soon as the user types.
                paymentCustomField.setTitle(s.toString());
                tiTitle.setError(null);
            }
        });

        // Finds the index of the item whose key is == to the field's type, so a Number field gives
        // 1; when no key matches, the loop ends with position equal to items.size().
        int position = 0;
        for (ItemSpinnerAdapter.Item item: items) {
            if (item.getKey() == paymentCustomField.getType()) break;
            position++;
        }

        spnType.setSelection(position);
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on setupUI building the items only with PaymentCustomField.Type
                // keys.
                ItemSpinnerAdapter.Item item = adapter.getItemByPosition(position);
                paymentCustomField.setType((PaymentCustomField.Type)item.getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The text is set after the watcher is added, so this call also runs afterTextChanged,
        // which writes the same title back and clears the error.
        etTitle.setText(paymentCustomField.getTitle());
        btnNegative.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickedNegative(CustomFieldDialogFragment.this);
        });
        btnPositive.setOnClickListener(v -> {
            // validate runs first, so an empty title shows an error and the positive callback is
            // not made.
            if (validate() && mListener != null) mListener.onClickedPositive(CustomFieldDialogFragment.this);
        });
        // Delete is offered only when the field is not new; a new field gets a hidden button with
        // no click handler.
        if (paymentCustomField.isNew()) {
            btnDelete.setVisibility(View.GONE);
        } else {
            btnDelete.setVisibility(View.VISIBLE);
            btnDelete.setOnClickListener(v -> {
                if (mListener != null) mListener.onClickedDelete(CustomFieldDialogFragment.this);
            });
        }
    }

    boolean validate() {
        // With no field it returns false without marking anything; an empty title marks the input
        // and blocks onClickedPositive.
        if (paymentCustomField == null) return false;
        if (paymentCustomField.getTitle().isEmpty()){
            tiTitle.setError("Can not be empty");
            return false;
        }

        return true;
    }

    public static CustomFieldDialogFragment newInstance(PaymentCustomField paymentCustomField, IDialogListener listener) {
        CustomFieldDialogFragment dialogFragment = new CustomFieldDialogFragment();
        // A null argument is replaced by a blank Text field, so setupUI always has an object to
        // edit.
        if (paymentCustomField != null){
            dialogFragment.paymentCustomField = paymentCustomField;
        } else {
            dialogFragment.paymentCustomField = new PaymentCustomField("", PaymentCustomField.Type.Text, -1);
        }
        dialogFragment.setListener(listener);

        return dialogFragment;
    }

    /**
     * Returns the live object, which already holds every change typed or selected.
     */
    public PaymentCustomField getCustomField() {
        return this.paymentCustomField;
    }
}
