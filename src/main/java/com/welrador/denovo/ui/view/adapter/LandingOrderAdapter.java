package com.welrador.denovo.ui.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.models.LandingItem;
import com.welrador.denovo.ui.helper.DragSwipeTouchAdapterItemHelperCallback;
import com.welrador.denovo.ui.model.LandingItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the summary-page cards in their current order. A row is moved by dragging its handle
 * (or by a long press) and shown or hidden with its switch; both change the list that getItems
 * returns. Without the ChangeSummaryOrdering grant the rows are read-only.
 */
public class LandingOrderAdapter extends RecyclerView.Adapter<LandingOrderAdapter.LandingItemViewHolder>
        implements DragSwipeTouchAdapterItemHelperCallback.DragSwipeListener {

    private final Context context;
    private final LayoutInflater inflater;
    private final IAccessService accessService;

    private List<LandingItem> items = new ArrayList<>();
    private DragSwipeTouchAdapterItemHelperCallback.OnStartDragListener onStartDragListener;

    public LandingOrderAdapter(Context context, IAccessService accessService) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.accessService = accessService;
    }

    @NonNull
    @Override
    public LandingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_landing_order, parent, false);
        return new LandingItemViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final LandingItemViewHolder holder, int position) {
        final LandingItem item = items.get(position);
        final boolean editable = accessService.hasGrant(AccessGrant.ChangeSummaryOrdering);

        holder.tvTitle.setText(context.getString(LandingItemViewModel.stringResLandingOrder(item.getType())));

        // The listener is cleared before the state is set, so a recycled row does not write its
        // old item.
        holder.swValue.setOnCheckedChangeListener(null);
        holder.swValue.setChecked(item.getEnabled());
        holder.swValue.setEnabled(editable);
        holder.swValue.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> item.setEnabled(isChecked));

        holder.imgIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.imgIcon.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onStartDragListener != null) {
                onStartDragListener.onStartDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (!accessService.hasGrant(AccessGrant.ChangeSummaryOrdering)
                || fromPosition < 0 || toPosition < 0
                || fromPosition >= items.size() || toPosition >= items.size()) {
            return false;
        }
        // Swapping step by step keeps the order of the rows in between.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemSwipe(int position) {
        // Swiping is off for this list (the fragment's callback enables drag only).
    }

    public List<LandingItem> getItems() {
        return items;
    }

    /**
     * Copies the list, so drags never change the caller's list.
     */
    public void setItems(List<LandingItem> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void setOnStartDragListener(DragSwipeTouchAdapterItemHelperCallback.OnStartDragListener onStartDragListener) {
        this.onStartDragListener = onStartDragListener;
    }

    static class LandingItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final CompoundButton swValue;
        final ImageView imgIcon;

        LandingItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            swValue = itemView.findViewById(R.id.swValue);
            imgIcon = itemView.findViewById(R.id.imgIcon);
        }
    }
}
