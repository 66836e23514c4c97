package com.welrador.denovo.pos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.ShopCartItemViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.List;

import javax.inject.Inject;

/**
 * The register's cart: one row per line with name, quantity, unit price and line total. A tap on a
 * row selects it (highlighted) and hands it to the listener, which shows the item commands.
 */
public class POSShopCartItemsAdapter extends RecyclerView.Adapter<POSShopCartItemsAdapter.CartItemViewHolder> {

    /**
     * Set by Dagger through POSShopCartItemsAdapter_MembersInjector, so it stays package-visible.
     */
    @Inject
    LayoutInflater inflater;

    private List<ShopCartItemViewModel> items;
    private ShopCartItemViewModel selected;
    private IListener listener;

    @Inject
    public POSShopCartItemsAdapter() {
    }

    public void setItems(List<ShopCartItemViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = inflater != null ? inflater : LayoutInflater.from(parent.getContext());
        View rowView = layoutInflater.inflate(R.layout.row_pos_cart_item, parent, false);
        return new CartItemViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
        ShopCartItemViewModel item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvQuantity.setText(item.getQuantity());
        holder.tvPrice.setText(item.getPrice());
        holder.tvTotalPrice.setText(item.getTotalPrice());
        holder.itemView.setSelected(item == selected);
        holder.itemView.setOnClickListener(v -> {
            ShopCartItemViewModel previous = selected;
            selected = item;
            notifyUpdateViewModel(previous);
            notifyUpdateViewModel(item);
            if (listener != null) listener.onItemClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Redraws the row of this line. A line not in the list is ignored.
     */
    public void notifyUpdateViewModel(ShopCartItemViewModel model) {
        if (items == null || model == null) return;
        int index = items.indexOf(model);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Drops this line from the list and its row. A line not in the list is ignored.
     */
    public void notifyRemovedViewModel(ShopCartItemViewModel model) {
        if (items == null || model == null) return;
        int index = items.indexOf(model);
        if (index >= 0) {
            items.remove(index);
            if (model == selected) selected = null;
            notifyItemRemoved(index);
        }
    }

    static class CartItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.tvQuantity)
        BaseTextView tvQuantity;
        @BindView(R.id.tvPrice)
        BaseTextView tvPrice;
        @BindView(R.id.tvTotalPrice)
        BaseTextView tvTotalPrice;

        public CartItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IListener {
        void onItemClicked(ShopCartItemViewModel model);
    }
}
