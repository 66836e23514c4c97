/*
 * Dialog that asks for a password for remote logs and reports button presses to an
 * IDialogListener. newInstance stores the listener in a field. onCreateView inflates the layout,
 * binds the views and wires both buttons, and onResume sizes the window to 90% of the display
 * width. Each callback receives the dialog itself, so the caller can read the entered text through
 * getPassword.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;

/**
 * Диалог ввода пароля для удаленных логов
 */

public class RemoteLogsPasswordDialogFragment extends AppCompatDialogFragment {
    /**
     * Held only in this field, not in the arguments, so a dialog recreated through the empty
     * constructor has no listener until setListener is called.
     */
    private IDialogListener mListener;

    @BindView(R.id.etPassword)
    BaseEditText etPassword;

    @BindView(R.id.btnNegative)
    BaseButton btnNegative;

    @BindView(R.id.btnPositive)
    BaseButton btnPositive;

    public void setListener(IDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Получить пароль
     */
    public String getPassword() {
        // Valid only after onCreateView has bound etPassword.
        return etPassword.getEditableText().toString();
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.setTitle("PASSWORD");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_remote_logs_password, container, false);

        // Binding must come before setupUI, which uses the bound edit text and buttons.
        ButterKnife.bind(this, v);

        setupUI();

        return v;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();

        // Get display metrics
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Calculate new width
        int width = (int) (size.x * 0.9);

        // For a display 1080 pixels wide the width is 972. The cast truncates, so 1081 gives 972.9
        // and then 972. The height follows the content.
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    private void setupUI() {
        this.etPassword.setText("");

        btnNegative.setOnClickListener(v -> {
            // Clicks do nothing while no listener is set; the negative button works the same way.
            if (mListener != null) {
                mListener.onClickedNegative(this);
            }
        });

        btnPositive.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickedPositive(this);
            }
        });
    }

    public static RemoteLogsPasswordDialogFragment newInstance(IDialogListener listener) {
        RemoteLogsPasswordDialogFragment f = new RemoteLogsPasswordDialogFragment();
        f.setListener(listener);

        return f;
    }

    public interface IDialogListener {
        void onClickedPositive(RemoteLogsPasswordDialogFragment dialogFragment);
        void onClickedNegative(RemoteLogsPasswordDialogFragment dialogFragment);
    }
}
