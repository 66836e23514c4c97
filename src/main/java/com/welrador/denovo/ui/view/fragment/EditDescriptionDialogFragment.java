/*
 * Lets the user edit one description string in a dialog with a text box and cancel/confirm
 * buttons. newInstance sets the text and the listener. onCreateView binds the views and runs
 * setupUI, which fills the box and puts the cursor at its end. Inside either callback, the caller
 * reads the result with getDescription. That method reads the live text box rather than the
 * description field, so the views must still be bound.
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
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;

public class EditDescriptionDialogFragment extends AppCompatDialogFragment {

    /**
     * Each callback passes the dialog, so the caller can read getDescription.
     */
    public interface IDialogListener {
        void onClickedNegative(EditDescriptionDialogFragment dialog);
        void onClickedPositive(EditDescriptionDialogFragment dialog);
    }

    /**
     * Set only by newInstance; the button handlers skip the call when it is null.
     */
    private IDialogListener mListener;
    /**
     * Set by newInstance and also stored in the arguments, from which setupUI reads it back
     * after recreation. It must be non-null, because setupUI calls length() on it.
     */
    private String description;

    @BindView(R.id.etDescription)
    BaseEditText etDescription;

    @BindView(R.id.btnNegative)
    BaseButton btnNegative;

    @BindView(R.id.btnPositive)
    BaseButton btnPositive;

    @Override
    public void setupDialog(Dialog dialog,  int style) {
        super.setupDialog(dialog,  style);
        dialog.setTitle("DESCRIPTION");
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_terminal_description, container, false);
        // Binding must come before setupUI, which uses all three bound views.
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

        // For example, a display 720 pixels wide gives (int)(720 * 0.9) = 648 pixels, and the
        // height wraps the content.
        window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    public String getDescription() {
        // Returns what is in the box now; typing does not update the description field.
        return etDescription.getEditableText().toString();
    }

    private void setupUI() {
        // A non-null field takes precedence, so an instance made by newInstance does not read the
        // arguments.
        if (this.description == null && getArguments() != null) {
            this.description = getArguments().getString("description");
        }
        etDescription.setText(this.description);
        // Selecting at length() puts the cursor after the last character; for "abc" that is index
        // 3.
        etDescription.setSelection(this.description.length());

        btnNegative.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickedNegative(EditDescriptionDialogFragment.this);
        });

        // No check is made on the text, so empty text reaches the listener as well.
        btnPositive.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickedPositive(EditDescriptionDialogFragment.this);
        });
    }

    public static EditDescriptionDialogFragment newInstance(String description, IDialogListener listener) {
        EditDescriptionDialogFragment dialogFragment = new EditDescriptionDialogFragment();
        // The listener is assigned directly rather than through arguments, so a recreated dialog
        // has none. The description is also kept in the arguments.
        dialogFragment.description = description;
        Bundle args = new Bundle();
        args.putString("description", description);
        dialogFragment.setArguments(args);
        dialogFragment.mListener =  listener;

        return dialogFragment;
    }
}
