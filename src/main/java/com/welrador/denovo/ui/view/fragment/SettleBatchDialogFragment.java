/*
 * A title-less dialog with three buttons. Each button passes its click, with the fragment itself,
 * to a listener that the caller supplies through newInstance or setListener, so the listener can
 * dismiss the dialog or act on it. onCreateView inflates the layout and binds the buttons with
 * ButterKnife before setupUI attaches the click handlers. onResume sizes the window to 90% of the
 * display width and centres it.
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

public class SettleBatchDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.btnSettleBatch) BaseButton btnSettleBatch;
    @BindView(R.id.btnCheckTransactions) BaseButton btnCheckTransactions;
    @BindView(R.id.btnAlreadySettled) BaseButton btnAlreadySettled;

    public interface IDialogListener {
        void onClickedSettleBatch(SettleBatchDialogFragment fragment);
        void onClickedCheckTransactions(SettleBatchDialogFragment fragment);
        void onClickedAlreadySettled(SettleBatchDialogFragment fragment);
    }

    /**
     * This can be null. Every click handler checks it first, so clicks do nothing until a listener
     * has been set.
     */
    private IDialogListener mListener;

    public void setListener(IDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 passes no theme here, so the dialog's theme comes from the overridden getTheme
        // below.
        int style = STYLE_NO_TITLE;
        int theme = 0;
        setStyle(style, theme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setTitle(R.string.dialogs_closeBatch_title);
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settle_batch, container, false);
        // Binding must happen before setupUI, because setupUI dereferences the three button
        // fields; without it they would still be null.
        ButterKnife.bind(this, view);

        setupUI();

        return view;
    }

    void setupUI() {
        // The same instance is handed to whichever listener callback fires.
        SettleBatchDialogFragment fragment = this;

        btnSettleBatch.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickedSettleBatch(fragment);
            }
        });

        btnCheckTransactions.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickedCheckTransactions(fragment);
            }
        });
        btnAlreadySettled.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickedAlreadySettled(fragment);
            }
        });
    }

    @Override
    public void onResume() {
        // The window exists only once the dialog has been created, so the layout is applied here
        // rather than in onCreateView.
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Dialog takes 90% of the screen width
        int width = (int)(size.x * 0.9);

        // For a display 1080 pixels wide the dialog gets 1080 * 0.9 = 972 pixels, and its height
        // wraps the content.
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        super.onResume();
    }

    /**
     * The listener is attached right after construction, so it is already in place when the
     * dialog's views are wired.
     */
    public static SettleBatchDialogFragment newInstance(IDialogListener listener) {
        SettleBatchDialogFragment fragment = new SettleBatchDialogFragment();
        fragment.setListener(listener);
        return fragment;
    }
}
