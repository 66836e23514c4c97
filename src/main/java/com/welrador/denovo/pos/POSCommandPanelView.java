/*
 * Command panel that shows either the general cart operations or the operations for one selected
 * cart item, and forwards each tap to a listener. showItemCommands records the selected item and
 * switches to the item group. The item buttons act on that recorded item, and remove, manual
 * quantity and close switch back to the general group. The mode field tracks which group is
 * visible.
 */
package com.welrador.denovo.pos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;

public class POSCommandPanelView extends RelativeLayout {
    public enum Mode {
        Operations,
        ItemOperations,
    }

    public interface IListener {
        void onCash();
        void onCredit();
        void onClean();
        void onSave();

        void onPendingCarts();

        void onItemIncrease(ShopCartItemViewModel item);
        void onItemDecrease(ShopCartItemViewModel item);
        void onItemRemove(ShopCartItemViewModel item);
        void onItemManual(ShopCartItemViewModel item);
    }

    private IListener listener;

    @BindView(R.id.llItemOperations)
    LinearLayout llItemOperations;
    @BindView(R.id.llOperations)
    LinearLayout llOperations;
    @BindView(R.id.llPendingCarts)
    LinearLayout llPendingCarts;

    /**
     * Set to Operations in every constructor before the layout is bound, so the first view of the
     * two groups comes from the layout itself.
     */
    Mode mode;
    /**
     * The item the item buttons act on. Only showItemCommands sets it, and it is kept after
     * returning to Operations.
     */
    ShopCartItemViewModel itemViewModel;

    public POSCommandPanelView(Context context) {
        super(context);
        mode = Mode.Operations;
        setupUI();
    }

    public POSCommandPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mode = Mode.Operations;
        setupUI();
    }

    public POSCommandPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mode = Mode.Operations;
        setupUI();
    }

    /**
     * Select item and show item information
     */
    public void showItemCommands(ShopCartItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        // If item commands are already showing, only the item changes and visibility stays as it
        // is.
        setMode(Mode.ItemOperations);
    }

    /**
     * Gets mode
     */
    public Mode getMode() {
        return mode;
    }

    /**
     * sets mode: Operations or item
     */
    void setMode(Mode mode) {
        // Asking for the current mode does nothing. A real change hides both groups and then shows
        // the one for the new mode, leaving exactly one visible.
        if (mode != this.mode) {
            this.mode = mode;

            llOperations.setVisibility(View.GONE);
            llItemOperations.setVisibility(View.GONE);

            switch (mode) {
                case Operations:
                    llOperations.setVisibility(View.VISIBLE);
                    break;
                case ItemOperations:
                    llItemOperations.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    void setupUI() {
        // Inflating with this view as root returns this view, so ButterKnife binds the panel's own
        // fields and tap handlers.
        ButterKnife.bind(inflate(getContext(), R.layout.view_pos_command_panel, this));
    }

    /**
     * The flag shows or hides the pending-carts group; it does not enable or disable a button.
     */
    public void setEnabledPendingCarts(boolean visible) {
        llPendingCarts.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Tap handlers call the listener without a null check, so setListener must run before the
     * panel takes taps.
     */
    @OnClick(R.id.btn_credit)
    void onTappedCredit() {
        listener.onCredit();
    }

    @OnClick(R.id.btn_cash1)
    void onTappedCash() {
        listener.onCash();
    }

    @OnClick(R.id.btn_clean)
    void onTappedClean() {
        listener.onClean();
    }

    @OnClick(R.id.btn_items_up)
    void onTappedItemIncrease() {
        listener.onItemIncrease(itemViewModel);
    }

    @OnClick(R.id.btn_items_down)
    void onTappedItemDecrease() {
        // The quantity is read before the listener runs. At quantity 1, the panel returns to
        // Operations before the listener handles the decrease.
        if (itemViewModel.getModel().getQuantity().intValue() == 1) {
            setMode(Mode.Operations);
        }

        listener.onItemDecrease(itemViewModel);
    }

    @OnClick(R.id.btn_delete)
    void onTappedItemRemove() {
        // The listener runs before the mode change, while itemViewModel still refers to the tapped
        // item.
        listener.onItemRemove(itemViewModel);
        setMode(Mode.Operations);
    }

    @OnClick(R.id.btn_item_qty)
    void onTappedManual() {
        listener.onItemManual(itemViewModel);
        setMode(Mode.Operations);
    }

    @OnClick(R.id.btn_item_closed)
    void onTappedClosed() {
        setMode(Mode.Operations);
    }

    @OnClick(R.id.btnPendingCarts)
    void onTappedPendingCarts() {
        listener.onPendingCarts();
    }

    @OnClick(R.id.btn_save)
    void onTappedSave() {
        listener.onSave();
    }


}
