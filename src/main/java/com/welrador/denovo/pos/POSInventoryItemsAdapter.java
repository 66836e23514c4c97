/*
 * Shows inventory items in a RecyclerView grid, filling each row with name, price, cover image and
 * an optional quantity badge, and forwards row taps to a listener. setItems replaces the list and
 * redraws all rows. notifyUpdateItem redraws one row, found by an equals-based lookup. Cover
 * images are first requested from Picasso's local cache only, and a cache miss triggers a second,
 * normal load that shows the empty-cover placeholder.
 */
package com.welrador.denovo.pos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class POSInventoryItemsAdapter extends RecyclerView.Adapter<POSInventoryItemsAdapter.ItemViewHolder> {

    private List<InventoryItemViewModel> items;

    private IListener listener;
    LayoutInflater inflater;

    @Inject
    public POSInventoryItemsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<InventoryItemViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = inflater.inflate(R.layout.row_inventory_item_grid_under, parent, false);
        return new ItemViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        InventoryItemViewModel item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvPrice.setText(item.getPrice());

        // Rows are recycled, so a pending Picasso request for this ImageView is cancelled first;
        // otherwise an older load could finish later and paint another item's cover over the empty
        // one.
        if (StringUtils.isEmptyOrNull(item.getCoverImage())) {
            Picasso.with(holder.imgCover.getContext()).cancelRequest(holder.imgCover);
            holder.imgCover.setImageResource(R.drawable.ic_empty_cover);
        } else {
            Picasso.with(holder.imgCover.getContext()).load(item.getCoverImage())
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(holder.imgCover, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // Runs when no cached copy can be used: a normal load that may go to
                            // the network, showing the empty cover until it finishes.
                            Picasso.with(holder.imgCover.getContext()).load(item.getCoverImage())
                                    .placeholder(R.drawable.ic_empty_cover).into(holder.imgCover);
                        }
                    });
        }

        // Both branches set visibility because a recycled row may still show the previous item's
        // quantity badge.
        if (item.hasQuantity()) {
            holder.tvQuantity.setText(item.getQuantity());
            holder.llQuantity.setVisibility(View.VISIBLE);
        } else {
            holder.llQuantity.setVisibility(View.GONE);
        }

        // The tap handler calls listener directly, so setListener must run before rows can be
        // tapped.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public void notifyUpdateItem(InventoryItemViewModel item) {
        // indexOf compares with equals, so an equal item in the current list is enough; for
        // example, a match at position 3 redraws only row 3, and a miss gives -1 and changes
        // nothing. setItems must have run first.
        int index = items.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the stored list itself, not a copy, so callers share it with the adapter.
     */
    public List<InventoryItemViewModel> getItems() {
        return items;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.tvPrice)
        BaseTextView tvPrice;
        @BindView(R.id.imgCover)
        BaseImageView imgCover;

        @BindView(R.id.llQuantity)
        LinearLayout llQuantity;
        @BindView(R.id.tvQuantity)
        BaseTextView tvQuantity;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IListener {
        void onItemClicked(InventoryItemViewModel item);
    }
}
