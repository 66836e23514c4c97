/*
 * Shows the cart summary panel: amounts, a panel picked by sale mode, the pending-carts area and a
 * receipt button. The view is hidden until setShopCart fills it, and button clicks are forwarded
 * to an IListener set from outside. The receipt button depends on both the mode and the cart's
 * payment GUID, so setMode should come before setShopCart, or refresh should be called after a
 * mode change.
 */
package com.welrador.denovo.shop.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.utils.StringUtils;

public class ShopCartDetailsView extends RelativeLayout {

    @BindView(R.id.tvAmount)
    BaseTextView tvAmount;

    @BindView(R.id.tvAmountTaxes)
    BaseTextView tvAmountTaxes;

    @BindView(R.id.tvTotalAmount)
    BaseTextView tvTotalAmount;

    @BindView(R.id.tvQuantity)
    BaseTextView tvQuantity;

    @BindView(R.id.llSaleInitialize)
    LinearLayout llSaleInitialize;

    @BindView(R.id.llSaleRepeat)
    LinearLayout llSaleRepeat;

    @BindView(R.id.llPendingCarts)
    LinearLayout llPendingCarts;

    @BindView(R.id.btnReceipt)
    BaseButton btnReceipt;

    /**
     * Starts in Initialize, so before any setMode call a payment GUID always hides the receipt
     * button.
     */
    private SaleMode mode = SaleMode.Initialize;

    /**
     * Must be set before any click, since each click handler calls it directly.
     */
    private IListener listener;

    /**
     * Last GUID set by setShopCart; the receipt click reads it so the button only acts on a
     * non-empty value.
     */
    private String paymentGuid;

    /**
     * Kept so refresh can redraw the panel from the same model.
     */
    private ShopCartViewModel viewModel;

    public ShopCartDetailsView(Context context) {
        super(context);
        setupUI();
    }

    public ShopCartDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    public ShopCartDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUI();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShopCartDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupUI();
    }

    /**
     * Hidden with INVISIBLE so the panel keeps its space in the layout until setShopCart makes it
     * visible.
     */
    void setupUI() {
        View view = inflate(getContext(), R.layout.view_cart_details, this);
        ButterKnife.bind(view);
        setVisibility(View.INVISIBLE);
    }

    /**
     * Only switches which panel is shown; the receipt button keeps its state until setShopCart or
     * refresh runs again.
     */
    public void setMode(SaleMode mode) {
        this.mode = mode;
        if (mode == SaleMode.Initialize) {
            llSaleInitialize.setVisibility(View.VISIBLE);
            llSaleRepeat.setVisibility(View.GONE);
        } else {
            llSaleInitialize.setVisibility(View.GONE);
            llSaleRepeat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In Repeat mode the button shows for a non-empty GUID and is INVISIBLE otherwise, keeping its
     * space; in Initialize mode it is GONE. For example, Repeat with an empty GUID gives
     * INVISIBLE.
     */
    private void setPaymentGuid(String paymentGuid) {
        this.paymentGuid = paymentGuid;
        if (mode == SaleMode.Repeat) {
            if (!StringUtils.isEmptyOrNull(paymentGuid)) {
                btnReceipt.setVisibility(View.VISIBLE);
            } else {
                btnReceipt.setVisibility(View.INVISIBLE);
            }
        } else {
            btnReceipt.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a non-null view model whose getModel() is non-null; the amounts are shown through %s,
     * so the text reads like "Total: 12.5" with whatever form the getters return.
     */
    public void setShopCart(ShopCartViewModel viewModel) {
        this.viewModel = viewModel;
        this.tvAmount.setText(String.format("Amount: %s", viewModel.getAmount()));
        this.tvAmountTaxes.setText(String.format("Tax: %s", viewModel.getTaxes()));
        this.tvTotalAmount.setText(String.format("Total: %s", viewModel.getTotalAmount()));
        setPaymentGuid(viewModel.getModel().getPaymentGuid());
        setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the pending-carts area from the layout, not just from sight.
     */
    public void setPendingCartsEnabled(boolean enabled) {
        this.llPendingCarts.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnCancel)
    void onClickedCancel() {
        listener.onClickedCancel();
    }

    @OnClick(R.id.btnAddMore)
    void onClickedAddMore() {
        listener.onClickedAddMore();
    }

    @OnClick(R.id.btnCheckout)
    void onClickedCheckout() {
        listener.onClickedCheckout();
    }

    @OnClick(R.id.btnRepeat)
    void onClickedRepeat() {
        listener.onClickedRepeat();
    }

    /**
     * Does nothing when no GUID is stored, which guards against a press that reaches the handler
     * while the button is still shown.
     */
    @OnClick(R.id.btnReceipt)
    void onClickedReceipt() {
        if (!StringUtils.isEmptyOrNull(this.paymentGuid)) {
            listener.onClickedReceipt(this.paymentGuid);
        }
    }

    @OnClick(R.id.btnTabSave)
    void onClickedSave() {
        listener.onTabSave();
    }

    @OnClick(R.id.btnTabList)
    void onClickedPendingCarts() {
        listener.onTabList();
    }

    @OnClick(R.id.btnTabOpen)
    void onClickedOpen() {
        listener.onTabOpen();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Re-runs setShopCart with the stored model, which also applies the current mode to the
     * receipt button; it needs setShopCart to have run once first.
     */
    public void refresh() {
        setShopCart(viewModel);
    }

    /**
     * Initialize shows the sale-start panel; Repeat shows the repeat panel and allows the receipt
     * button.
     */
    public enum SaleMode {
        Initialize, Repeat
    }

    /**
     * Receives each button press from this view; only onClickedReceipt gets data, the stored
     * payment GUID.
     */
    public interface IListener {
        void onClickedCancel();

        void onClickedAddMore();

        void onClickedCheckout();

        void onTabList();

        void onClickedReceipt(String paymentGuid);

        void onClickedRepeat();

        void onTabOpen();

        void onTabSave();
    }
}
