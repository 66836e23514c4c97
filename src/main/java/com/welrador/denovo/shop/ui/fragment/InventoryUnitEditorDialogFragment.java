/*
 * Shows a centered dialog for editing the name of one inventory unit and reports Cancel and Save
 * back to a listener. newInstance stores the view model and listener in fields, but onCreate
 * restores only the view model from saved state, so after a recreation the listener is null and
 * the buttons do nothing. onCreateView binds the views and calls setupUI, which fills the text
 * field and then copies every edit straight into the view model. Save runs validate first and
 * reaches the listener only for a non-empty name; callers read the edited model back through
 * getUnit.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.InventoryUnitViewModel;
import com.welrador.denovo.ui.helper.SimpleTextWatcher;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;

public class InventoryUnitEditorDialogFragment extends AppCompatDialogFragment{
    @BindView(R.id.tiValue) TextInputLayout tiValue;
    @BindView(R.id.etValue) BaseEditText etValue;

    @BindView(R.id.btnNegative) BaseButton btnNegative;
    @BindView(R.id.btnPositive) BaseButton btnPositive;

    private InventoryUnitViewModel viewModel;
    private IDialogListener listener;

    /**
     * Callbacks receive the dialog itself. Neither button dismisses the dialog, so closing it is
     * left to the listener.
     */
    public interface IDialogListener {
        void onClickedCancel(InventoryUnitEditorDialogFragment dialog);
        void onClickedSave(InventoryUnitEditorDialogFragment dialog);
        void onClickedRemove(InventoryUnitEditorDialogFragment dialog);
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setTitle("INVENTORY UNIT");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when newInstance set no model. An instance built by newInstance keeps its
        // field, while one recreated by the system starts with null fields and takes the model
        // from the bundle.
        if (viewModel == null && savedInstanceState != null) {
            viewModel = (InventoryUnitViewModel) savedInstanceState.getSerializable("viewModel");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("viewModel", viewModel);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit_editor, container, false);
        ButterKnife.bind(this, view);
        setupUI();
        return view;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        // The width is 90% of the display width, cut to an int, for example 1080 px gives 972 px,
        // and the height wraps the content. This is applied on every resume, before
        // super.onResume.
        window.setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    /**
     * Returns the same object the text watcher writes into, so it already holds every keystroke,
     * including text not yet saved.
     */
    public InventoryUnitViewModel getUnit() {
        return viewModel;
    }

    /**
     * Requires viewModel to be set through newInstance, or restored in onCreate, before the view
     * is created. The text is filled before the watcher is added, so the initial fill does not echo
     * back into setName.
     */
    void setupUI() {
        etValue.setText(viewModel.getName());
        etValue.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextUpdated(String string) {
                viewModel.setName(string);
            }
        });

        btnNegative.setOnClickListener(v -> {
            if (listener != null)
                listener.onClickedCancel(this);
        });

        btnPositive.setOnClickListener(v -> {
            // A failed validate leaves the dialog open with an error shown and does not call the
            // listener.
            if (validate())
                if (listener != null)
                    listener.onClickedSave(this);
        });
    }

    private boolean validate() {
        boolean isValidated = true;
        // Treats both null and an empty name as invalid and puts the message on the
        // TextInputLayout rather than the EditText.
        if (StringUtils.isEmptyOrNull(viewModel.getName())) {
            isValidated = false;
            tiValue.setError("Can not be empty");
        }
        return isValidated;
    }

    public static InventoryUnitEditorDialogFragment newInstance(InventoryUnitViewModel unit, IDialogListener listener) {
        InventoryUnitEditorDialogFragment dialog = new InventoryUnitEditorDialogFragment();
        dialog.viewModel = unit;
        dialog.listener = listener;
        return dialog;
    }
}
