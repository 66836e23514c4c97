/*
 * Dialog titled RETURN that shows a cash keyboard and reports the entered amount. The keyboard
 * pushes each new cash value through onUpdatedCash into totalCash. Enter passes that value to the
 * listener only when validate() accepts it, and Cancel dismisses the dialog. The listener comes
 * only from newInstance and is not saved, so a recreated dialog cannot report.
 */
package com.welrador.denovo.pos;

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

public class POSPaymentReturnKeyboardDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.keyboardView)
    KeyboardPaymentCashView keyboardView;

    public interface IDialogListener {
        void onEntered(POSPaymentReturnKeyboardDialogFragment dialog, float amount);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        dialog.setTitle("RETURN");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pos_payment_cash, container, false);
        // Binding must come first, since keyboardView is null until ButterKnife fills it from the
        // inflated layout.
        ButterKnife.bind(this, view);

        keyboardView.setListener(new KeyboardPaymentCashView.IListener() {
            @Override
            public void onBackspace() {
            }

            @Override
            public void onKeyUp(String key, String input) {
            }

            @Override
            public void onUpdatedCash(float cash) {
                totalCash = cash;
            }

            @Override
            public void onCancel() {
                dismiss();
            }

            @Override
            public void onEnter(String input) {
                // Zero or negative cash, or no listener, does nothing and leaves the dialog open;
                // a valid entry does not close it either, so dismissing is up to the listener.
                if (validate() && listener != null) {
                    listener.onEntered(POSPaymentReturnKeyboardDialogFragment.this, totalCash);
                }
            }
        });

        return view;
    }

    /**
     * The amount must be strictly greater than zero, so 0.0 is rejected.
     */
    boolean validate() {
        return (totalCash > 0.0f);
    }

    private IDialogListener listener;
    /**
     * Starts at 0, so pressing Enter before any cash update fails validation.
     */
    private float totalCash;

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Width is 80% of the display width, 864 pixels on a 1080-pixel display; height follows
        // the content.
        int width = (int)((double)size.x * 0.8);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);

        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    public static POSPaymentReturnKeyboardDialogFragment newInstance(IDialogListener listener) {
        POSPaymentReturnKeyboardDialogFragment fragment = new POSPaymentReturnKeyboardDialogFragment();
        fragment.listener = listener;

        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }
}
