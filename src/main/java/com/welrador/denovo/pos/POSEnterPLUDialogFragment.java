/*
 * Shows a numeric keypad dialog for typing a PLU or barcode. While the user types, each key-up
 * starts an inventory lookup for the current text and shows whether an item matched. Pressing
 * enter hands the typed text to the listener. The use case, inventory id and listener are assigned
 * only through newInstance, and the dialog is resized to 80% of the screen width on each resume.
 * Any lookup in flight is cancelled before a new one starts, on enter, and when the view is
 * destroyed.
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
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.domain.interactor.GetInventoryItemByBarcodeUseCase;
import com.welrador.denovo.shop.domain.model.GetInventoryItemByBarcodeQuery;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.utils.DIHelper;
import com.welrador.denovo.utils.StringUtils;

import rx.Subscriber;

public class POSEnterPLUDialogFragment extends AppCompatDialogFragment  {

    private IDialogListener listener;
    private GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase;
    private long inventoryId;

    @BindView(R.id.keyboardView)
    KeyboardNumericView keyboardView;

    @BindView(R.id.tvBarcodeStatus)
    BaseTextView tvBarcodeStatus;

    private IPriceFormat priceFormat;
    private IPreferenceService preferenceService;

    public POSEnterPLUDialogFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 leaves the theme choice to getTheme, which returns AppDialogTheme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        DIHelper.getAppComponent().inject(this);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pos_enter_plu, container, false);
        ButterKnife.bind(this, view);

        keyboardView.setListener(new IKeyboardView.IListener() {
            @Override
            public void onEnter(String data) {
                // Cancelling the pending lookup first keeps a late result from writing to the
                // status view after the listener takes over; the typed text is passed on whether
                // or not a match was shown.
                getInventoryItemByBarcodeUseCase.unsubscribe();
                listener.onEntered(POSEnterPLUDialogFragment.this, data);
            }

            @Override
            public void onKeyUp(String before, String current) {
                // Only the current text is used, so typing 1, 2, 3 starts lookups for "1", "12"
                // and "123", each replacing the one before.
                onBarcodeEntered(current);
            }

            @Override
            public void onBackspace() {
            }
        });

        return view;
    }

    private void onBarcodeEntered(String barcode) {
        // Unsubscribing before every lookup leaves at most one query running, so the status
        // reflects the latest text rather than whichever query finished last.
        getInventoryItemByBarcodeUseCase.unsubscribe();
        if (!StringUtils.isEmptyOrNull(barcode)) {
            getInventoryItemByBarcodeUseCase.execute(new Subscriber<InventoryItem>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Every lookup error is reported as a missing barcode.
                    tvBarcodeStatus.setText("Barcode not found");
                }

                @Override
                public void onNext(InventoryItem item) {
                    tvBarcodeStatus.setText("Barcode found: " + item.getName());
                }
            }, new GetInventoryItemByBarcodeQuery(inventoryId, barcode));
        } else {
            tvBarcodeStatus.setText("");
        }
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;
        // The width is 80% of the display width, truncated to an int: on a display 1080 pixels
        // wide that gives 864 pixels.
        window.setLayout((int) (width * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The use case is set only by newInstance, so a fragment built with the plain constructor
        // reaches here with null and skips the call.
        if (getInventoryItemByBarcodeUseCase != null) {
            getInventoryItemByBarcodeUseCase.unsubscribe();
        }
        super.onDestroyView();
    }

    public static POSEnterPLUDialogFragment newInstance(GetInventoryItemByBarcodeUseCase getInventoryItemByBarcodeUseCase, long inventoryId, IDialogListener listener) {
        POSEnterPLUDialogFragment instance = new POSEnterPLUDialogFragment();
        instance.listener = listener;
        instance.getInventoryItemByBarcodeUseCase = getInventoryItemByBarcodeUseCase;
        instance.inventoryId = inventoryId;
        return instance;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    public interface IDialogListener {
        void onEntered(POSEnterPLUDialogFragment dialog, String plu);
    }
}
