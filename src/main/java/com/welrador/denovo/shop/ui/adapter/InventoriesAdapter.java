/*
 * Shows each inventory's name in a swipeable row_inventory row and reports taps on the row surface
 * or on its edit button to an optional listener. The parent ScrollableAdapter calls the item hooks
 * that count, create and bind rows, and it supplies the inflater. setInventories stores the
 * caller's list and redraws everything. Binding reads that list by position, so the list must not
 * shrink without another set call.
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
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter listing inventories by name. A tap on a row opens the inventory; swiping the row to the
 * left shows its edit button.
 */
public class InventoriesAdapter extends ScrollableAdapter<InventoriesAdapter.InventoryViewHolder> {

    @Inject
    public InventoriesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        // Every row has the same view type, so any recycled holder fits any position.
        return 0;
    }

    @Override
    protected int itemCount() {
        // A null list counts as empty until setInventories is called.
        return inventories == null ? 0 : inventories.size();
    }

    @Override
    protected InventoryViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View vwRow = inflater.inflate(R.layout.row_inventory, parent, false);
        return new InventoryViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(InventoryViewHolder ivh, int position, int viewType) {
        final InventoryViewModel inventory = inventories.get(position);
        ivh.tvName.setText(inventory.getName());
        // Both are set on every bind and never cleared here, so each row can swipe and shows its
        // indicator.
        ivh.swipeLayout.setSwipeEnabled(true);
        ivh.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
        // Listeners are set again each bind, so a recycled row reports the inventory it now shows.
        ivh.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            // Taps are dropped while no listener is set.
            if (adapterListener != null) adapterListener.onInventoryClicked(inventory);
        });
        ivh.imgEdit.setOnClickListener(v -> {
            // Slides the row shut before the listener acts on the inventory.
            ivh.swipeLayout.close();
            if (adapterListener != null) adapterListener.onEditInventoryClicked(inventory);
        });
    }

    private List<InventoryViewModel> inventories;
    private AdapterListener adapterListener;

    /**
     * Keeps the list by reference and redraws all rows.
     */
    public void setInventories(List<InventoryViewModel> inventories) {
        // Later edits to this list appear only after another notify call.
        this.inventories = inventories;
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void onInventoryClicked(InventoryViewModel model);

        void onEditInventoryClicked(InventoryViewModel model);
    }

    static class InventoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgEditComment)
        BaseImageView imgEdit;

        public InventoryViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills the four fields or fails if the layout lacks
            // one of their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
