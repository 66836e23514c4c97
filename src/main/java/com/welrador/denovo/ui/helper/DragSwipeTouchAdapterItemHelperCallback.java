/*
 * Adapts RecyclerView's ItemTouchHelper to an adapter-side DragSwipeListener. The two constructor
 * flags switch long-press drag and swipe on or off. Moves and swipes are forwarded to the listener
 * as adapter positions, and holders implementing DragSwipeViewHolder are told when a gesture picks
 * them up and when it ends. During a swipe the item fades as it slides, and clearView restores
 * full opacity, so those two steps belong together.
 */
package com.welrador.denovo.ui.helper;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragSwipeTouchAdapterItemHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Single-method callback, so a view holder's drag handle can start a drag through a lambda.
     */
    @FunctionalInterface
    public interface OnStartDragListener {
        void onStartDrag(final RecyclerView.ViewHolder holder);
    }

    /**
     * Optional hooks for view holders; holders that do not implement it receive no selection or
     * clear callbacks.
     */
    public interface DragSwipeViewHolder {
        void onItemSelected();
        void onItemClear();
    }
    /**
     * Implemented by the adapter; the boolean from onItemMove is handed back to ItemTouchHelper as
     * the result of the move.
     */
    public interface DragSwipeListener {
        boolean onItemMove(int fromPosition, int toPosition);
        void onItemSwipe(final int position);
    }

    /**
     * Opacity an item is restored to once a gesture ends.
     */
    public static final float ALPHA_FULL = 1.0f;

    private final boolean isEnabledDrag;
    private final boolean isEnabledSwipe;
    private final DragSwipeListener listener;

    public DragSwipeTouchAdapterItemHelperCallback(boolean isEnabledDrag, boolean isEnabledSwipe, DragSwipeListener adapter) {
        this.isEnabledDrag = isEnabledDrag;
        this.isEnabledSwipe = isEnabledSwipe;
        this.listener = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isEnabledDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isEnabledSwipe;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grids can drag in all four directions and do not swipe
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(0x0F, 0);
        }
        // Non-grid lists reorder up and down and swipe toward either horizontal edge.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(final @NonNull RecyclerView recyclerView,
                          final @NonNull RecyclerView.ViewHolder source,
                          final @NonNull RecyclerView.ViewHolder target) {
        // Items of different view types never trade places; returning false leaves the dragged
        // item where it is.
        if (source.getItemViewType() != target.getItemViewType())
            return false;

        return listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull final RecyclerView.ViewHolder holder, int direction) {
        // The swipe direction is ignored; the listener only receives the position.
        listener.onItemSwipe(holder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with distance: for a 400px-wide item and dX = -100, alpha = 1 -
            // 100/400 = 0.75, and it reaches 0 at a full-width swipe.
            final float alpha = ALPHA_FULL - Math.abs(dX) / viewHolder.itemView.getWidth();

            viewHolder.itemView.setAlpha(alpha);
            // The swipe offset is applied directly instead of calling super, so the default
            // drawing is used only for non-swipe states.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder holder, int actionState) {
        // holder is null when the state returns to idle; the instanceof test also rejects null,
        // and onItemSelected fires only for non-idle states.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && holder instanceof DragSwipeViewHolder)
            ((DragSwipeViewHolder) holder).onItemSelected();
        super.onSelectedChanged(holder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        // Undoes the fade applied during a swipe, so a reused view does not keep a partial alpha.
        holder.itemView.setAlpha(ALPHA_FULL);
        if (holder instanceof DragSwipeViewHolder)
            ((DragSwipeViewHolder) holder).onItemClear();
    }
}
