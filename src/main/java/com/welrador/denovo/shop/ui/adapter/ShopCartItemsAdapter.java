/*
 * Lists the lines of a cart in row_shop_cart_item rows and lets the user step a line's quantity or
 * ask to remove it. The quantity buttons change the line's model in place and redraw that one row
 * before the listener hears of it. Remove only tells the listener, which must change the list and
 * call setItems itself. setMode switches every row between showing and hiding the buttons.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter listing the lines of a cart: name, unit price, quantity, taxes and line total. In Edit
 * mode each row has -, + and remove buttons; - and + change the line's quantity by one before the
 * listener is told, so the listener only has to save the line. View mode hides the buttons.
 */
public class ShopCartItemsAdapter extends ScrollableAdapter<ShopCartItemsAdapter.CartItemViewHolder> {

    public enum Mode {
        View,
        Edit
    }

    private List<ShopCartItemViewModel> items;
    /**
     * Starts in Edit, so rows show their buttons until setMode(View) is called.
     */
    private Mode mode = Mode.Edit;
    private AdapterListener listener;

    @Inject
    public ShopCartItemsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    protected CartItemViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        View vwRow = inflater.inflate(R.layout.row_shop_cart_item, parent, false);
        return new CartItemViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(CartItemViewHolder vh, int position, int viewType) {
        final ShopCartItemViewModel item = items.get(position);
        vh.tvName.setText(item.getName());
        vh.tvPrice.setText(item.getPrice());
        vh.tvQuantity.setText(item.getQuantity());
        vh.tvAmountTaxes.setText(item.getTaxes());
        vh.tvTotalPrice.setText(item.getTotalPrice());

        // GONE also frees the buttons' space in View mode.
        int visibility = mode == Mode.Edit ? View.VISIBLE : View.GONE;
        vh.btnItemDecrease.setVisibility(visibility);
        vh.btnItemIncrease.setVisibility(visibility);
        vh.btnItemRemove.setVisibility(visibility);

        vh.btnItemDecrease.setOnClickListener(v -> {
            // Steps the line's model down by one in place; the adapter's list itself is not
            // changed.
            item.getModel().updateQuatityWithStep(-1);
            // Rebinds just this row so its texts are read from the item again before the listener
            // runs.
            notifyRowChanged(item);
            if (listener != null) listener.onClickedDecrease(item);
        });
        vh.btnItemIncrease.setOnClickListener(v -> {
            item.getModel().updateQuatityWithStep(1);
            notifyRowChanged(item);
            if (listener != null) listener.onClickedIncrease(item);
        });
        vh.btnItemRemove.setOnClickListener(v -> {
            // Nothing is removed here. The row stays until the list is changed and the adapter is
            // notified, for example through setItems.
            if (listener != null) listener.onClickedRemove(item);
        });
    }

    /**
     * Finds the row by indexOf rather than by the position captured at bind time, since rows may
     * have moved since then. indexOf compares with equals and takes the first match. An item no
     * longer in the list gives -1, so nothing is redrawn.
     */
    private void notifyRowChanged(ShopCartItemViewModel item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Keeps the list by reference and redraws all rows.
     */
    public void setItems(List<ShopCartItemViewModel> items) {
        // Kept by reference; items may be null, which itemCount treats as empty.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setMode(Mode mode) {
        // Redraws only on a real change: calling setMode(Edit) while already in Edit does nothing.
        if (this.mode != mode) {
            this.mode = mode;
            notifyDataSetChanged();
        }
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public interface AdapterListener {

        void onClickedDecrease(ShopCartItemViewModel item);

        void onClickedIncrease(ShopCartItemViewModel item);

        void onClickedRemove(ShopCartItemViewModel item);
    }

    static class CartItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.tvPrice)
        BaseTextView tvPrice;
        @BindView(R.id.tvQuantity)
        BaseTextView tvQuantity;
        @BindView(R.id.tvAmountTaxes)
        BaseTextView tvAmountTaxes;
        @BindView(R.id.tvTotalPrice)
        BaseTextView tvTotalPrice;
        @BindView(R.id.btnItemDecrease)
        Button btnItemDecrease;
        @BindView(R.id.btnItemIncrease)
        Button btnItemIncrease;
        @BindView(R.id.btnItemRemove)
        Button btnItemRemove;

        public CartItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
