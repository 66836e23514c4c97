/*
 * Shows a centred dialog that asks for a numeric password of at most four digits and reports its
 * two buttons to an IDialogListener. onCreateView inflates the layout, binds the views and then
 * runs setupUI, which clears and limits the field and wires the buttons. onResume sizes the window
 * to 90% of the screen width and then brings up the keyboard. The listener decides what each
 * button does, such as reading getPassword and dismissing. It is only set through newInstance or
 * setListener and is not saved, so in a dialog re-created by the system the buttons do nothing.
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
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.utils.KeyboardUtils;

public class InventoryOperatorPasswordFragmentDialog extends AppCompatDialogFragment {
    /**
     * Both callbacks receive the dialog itself, so the listener can call getPassword and dismiss
     * on it.
     */
    public interface IDialogListener {
        void onClickedNegative(InventoryOperatorPasswordFragmentDialog dialog);

        void onClickedPositive(InventoryOperatorPasswordFragmentDialog dialog);
    }

    /**
     * The LengthFilter in setupUI stops the text at this many characters, so getPassword returns
     * between zero and four characters.
     */
    static final int MAX_PASSWORD_LENGTH = 4;

    @BindView(R.id.etPassword)      BaseEditText    etPassword;
    @BindView(R.id.btnNegative)     BaseButton      btnNegative;
    @BindView(R.id.btnPositive)     BaseButton      btnPositive;

    /**
     * May be null; each button click checks for null before calling it.
     */
    private IDialogListener                     mListener;

    public void setListener(IDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setTitle("PASSWORD");
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must exist before ButterKnife can bind them, and setupUI needs the bound fields,
        // so these three steps must stay in this order.
        View view = inflater.inflate(R.layout.fragment_remote_logs_password, container, false);

        ButterKnife.bind(this, view);

        setupUI();

        return view;
    }

    @Override
    public void onResume() {
        // Store access variables for window and blank point
        Window window = getDialog().getWindow();
        Point size = new Point();
        // Store dimensions of the screen in `size`
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Set the width of the dialog proportional to 90% of the screen width
        window.setLayout((int) (size.x * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Call super onResume after sizing
        super.onResume();
        // Runs after super.onResume so the field is on screen when the keyboard is asked for, 100
        // ms later.
        KeyboardUtils.showWithDelay(etPassword, 100);
    }

    public String getPassword() {
        // Reads the field's current text, which can be empty if the user pressed positive without
        // typing.
        return etPassword.getEditableText().toString();
    }

    private void setupUI() {
        // Clears the field each time the view is created, so a re-shown dialog starts empty.
        etPassword.setText("");
        etPassword.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_PASSWORD_LENGTH)});
        // Brings up a numeric keyboard for the password.
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);

        btnNegative.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClickedNegative(this);
            }
        });
        btnPositive.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClickedPositive(this);
            }
        });
    }

    /**
     * The only factory; it sets the listener but stores nothing in the arguments bundle.
     */
    public static InventoryOperatorPasswordFragmentDialog newInstance(
            IDialogListener listener
    ) {
        InventoryOperatorPasswordFragmentDialog fragment = new InventoryOperatorPasswordFragmentDialog();

        fragment.setListener(listener);

        return fragment;
    }
}
