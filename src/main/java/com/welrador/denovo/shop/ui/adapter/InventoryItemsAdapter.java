/*
 * Shows inventory item view models in a RecyclerView, as either list rows or grid cells, with
 * name, price, cover image and an optional quantity. Callers choose the layout with setType and
 * set a listener, then pass items to setItems, which redraws every row. notifyUpdateItem redraws
 * only the row of one changed item. A tap on a row is passed to the listener together with that
 * row's model.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.InventoryItemViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;
import com.welrador.denovo.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class InventoryItemsAdapter extends ScrollableAdapter<InventoryItemsAdapter.ItemViewHolder> {

    public enum Type {
        List,
        Grid
    }

    @Inject
    public InventoryItemsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        // Every row shares one view type, so the layout comes from the type field alone, never
        // from the position.
        return 0;
    }

    @Override
    protected int itemCount() {
        // A null list, as before setItems is first called, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    protected ItemViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        View vwRow = null;
        // The type is read only when a holder is created, so calling setType leaves holders that
        // already exist with their earlier layout.
        switch (type) {
            case List:
                vwRow = inflater.inflate(R.layout.row_inventory_item, parent, false);
                break;

            case Grid:
                vwRow = inflater.inflate(R.layout.row_inventory_item_grid_under, parent, false);
                break;
        }
        return new InventoryItemsAdapter.ItemViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(ItemViewHolder itemViewHolder, int position, int viewType) {
        final InventoryItemViewModel model = items.get(position);
        itemViewHolder.tvName.setText(model.getName());
        itemViewHolder.tvPrice.setText(model.getPrice());

        // An empty or null cover address shows the empty-cover drawable directly, without starting
        // a Picasso load.
        if (StringUtils.isEmptyOrNull(model.getCoverImage())) {
            itemViewHolder.imgCover.setImageResource(R.drawable.ic_empty_cover);
        } else {
            // Picasso shows the placeholder until the image arrives, and a load into the same
            // ImageView replaces any earlier request made for it when the holder showed another
            // row.
            Picasso.with(context).load(model.getCoverImage())
                    .placeholder(R.drawable.ic_empty_cover)
                    .into(itemViewHolder.imgCover);
        }
        // Visibility is set on both branches because a recycled holder may still show the quantity
        // block of the item it showed before.
        if (model.hasQuantity()) {
            itemViewHolder.tvQuantity.setText(model.getQuantity());
            itemViewHolder.llQuantity.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.llQuantity.setVisibility(View.GONE);
        }
        // The lambda reads the listener field when the row is tapped, not when it is bound, so a
        // listener set after binding still gets the click.
        itemViewHolder.itemView.setOnClickListener(v -> adapterListener.onItemClicked(model));
    }

    private List<InventoryItemViewModel> items;
    private AdapterListener adapterListener;

    private Type type = Type.List;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setItems(List<InventoryItemViewModel> items) {
        // The list is stored by reference, so later changes made to it by the caller only appear
        // after a notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Finds the row with the list's equals-based indexOf. For example, with items [a, b, c] and an
     * item equal to b, row 1 is redrawn. An item that is not in the list gives -1 and causes no
     * redraw.
     */
    public void notifyUpdateItem(InventoryItemViewModel item) {
        int idx = items.indexOf(item);
        if (idx >= 0) {
            notifyItemChanged(idx);
        }
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /**
     * Holds the views of one row. ButterKnife.bind fills the annotated fields from itemView, so
     * both layouts inflated in itemCreateViewHolder must contain all five ids.
     */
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AdapterListener {

        void onItemClicked(InventoryItemViewModel item);
    }
}
