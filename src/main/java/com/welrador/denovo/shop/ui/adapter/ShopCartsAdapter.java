/*
 * Shows pending carts in swipeable row_shop_cart rows and reports to an optional listener one of
 * two taps. A tap on a row's surface picks the cart, and a tap on its remove icon asks to remove
 * it. The operator, table and invoice labels are built here from the cart's values, while the
 * other texts are shown as the view model gives them. setCarts keeps the caller's list and redraws
 * all rows.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter listing pending carts (tabs): inventory, date, operator, table, invoice and total. A tap
 * on a row picks the cart; swiping the row to the left shows its remove button.
 */
public class ShopCartsAdapter extends ScrollableAdapter<ShopCartsAdapter.CartViewHolder> {

    @Inject
    public ShopCartsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemCount() {
        return carts == null ? 0 : carts.size();
    }

    @Override
    protected CartViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        View vwRow = inflater.inflate(R.layout.row_shop_cart, parent, false);
        return new CartViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(CartViewHolder cvh, int position, int viewType) {
        final ShopCartViewModel cart = carts.get(position);
        cvh.tvName.setText(cart.getName());
        cvh.tvDate.setText(cart.getDate());
        // Only the operator text gets a prefix here; for example, an operator value of 2 shows as
        // Operator: 2.
        cvh.tvOperatorName.setText("Operator: " + cart.getOperator());
        // Three spaces separate the two parts: table 5 and invoice 12 show as Table: 5   Invoice:
        // 12. A null value is printed as null by string concatenation.
        cvh.tvDescription.setText("Table: " + cart.getTable() + "   Invoice: " + cart.getInvoice());
        cvh.tvTotalAmount.setText(cart.getTotalAmount());
        cvh.tvStatus.setText(cart.getStatus());
        // The listener sits on the surface view, not on the whole row.
        cvh.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            if (adapterListener != null) adapterListener.onCartClicked(cart);
        });
        cvh.imgRemove.setOnClickListener(v -> {
            // Closes the swipe before the listener runs, so the row is shut if the cart stays in
            // the list.
            cvh.swipeLayout.close();
            if (adapterListener != null) adapterListener.onRemoveCart(cart);
        });
    }

    /**
     * Null until setCarts is called, and itemCount then reports zero.
     */
    private List<ShopCartViewModel> carts;
    private AdapterListener adapterListener;

    /**
     * Keeps the list by reference and redraws all rows.
     */
    public void setCarts(List<ShopCartViewModel> carts) {
        // Kept by reference; later edits appear only after another notify.
        this.carts = carts;
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void onCartClicked(ShopCartViewModel vm);

        void onRemoveCart(ShopCartViewModel vm);
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.tvOperatorName)
        BaseTextView tvOperatorName;
        @BindView(R.id.tvDescription)
        BaseTextView tvDescription;
        @BindView(R.id.tvTotalAmount)
        BaseTextView tvTotalAmount;
        @BindView(R.id.tvStatus)
        BaseTextView tvStatus;
        @BindView(R.id.imgRemoveComment)
        BaseImageView imgRemove;

        public CartViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding for the eight fields above.
            ButterKnife.bind(this, itemView);
        }
    }
}
