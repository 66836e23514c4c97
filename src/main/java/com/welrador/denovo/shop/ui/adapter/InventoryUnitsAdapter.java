/*
 * Lists inventory unit view models by name in rows built on a swipe layout. On every bind, swiping
 * is turned off and the left indicator is hidden. setUnits replaces the list and redraws every
 * row. A tap on a row's surface view reports that row's unit to the listener set through
 * setAdapterListener.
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
import com.welrador.denovo.shop.ui.model.InventoryUnitViewModel;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;

import java.util.List;

import javax.inject.Inject;

public class InventoryUnitsAdapter extends ScrollableAdapter<InventoryUnitsAdapter.InventoryUnitViewHolder> {

    @Inject
    public InventoryUnitsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemCount() {
        // A null list, as before setUnits is called, counts as zero rows.
        return units == null ? 0 : units.size();
    }

    @Override
    protected InventoryUnitViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        View vwRow = inflater.inflate(R.layout.row_inventory, parent, false);
        return new InventoryUnitViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(InventoryUnitViewHolder ivh, int position, int viewType) {
        final InventoryUnitViewModel unit = units.get(position);
        ivh.tvName.setText(unit.getName());

        // The click goes on the swipe layout's surface view rather than on itemView. The listener
        // field is read at tap time, so it may be set after binding.
        ivh.swipeLayout.getSurfaceView().setOnClickListener(v -> adapterListener.onClickedInventoryUnit(unit));
        // Both the swipe switch and the indicator are reset on each bind, so a reused holder
        // always shows the same non-swipeable state.
        ivh.swipeLayout.setSwipeEnabled(false);
        ivh.vwLeftSwipeIndicator.setVisibility(View.GONE);
    }

    private List<InventoryUnitViewModel> units;

    private AdapterListener adapterListener;

    public void setUnits(List<InventoryUnitViewModel> units) {
        // Stored by reference without copying; notifyDataSetChanged then redraws all rows.
        this.units = units;
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void onClickedInventoryUnit(InventoryUnitViewModel unit);
    }


    static class InventoryUnitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;

        public InventoryUnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
