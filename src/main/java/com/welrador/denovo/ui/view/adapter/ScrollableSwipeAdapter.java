/*
 * Puts a single progress row after the subclass's items while loading is on. The subclass reports
 * its items through itemCount, itemViewType, itemCreateViewHolder and itemBindViewHolder. The
 * RecyclerView methods here wrap them, adding one to the count and routing the position after the
 * last item to the progress row. setLoading sends the insert or remove notice for that row, so
 * callers change loading only through it.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.welrador.denovo.R;

/**
 * ScrollableAdapter for lists with swipeable rows: real items first, then, while loading, one
 * progress row at position itemCount(). Subclasses supply items through the item* methods and the
 * swipe layout id through getSwipeLayoutResourceId.
 */
public abstract class ScrollableSwipeAdapter<T extends RecyclerView.ViewHolder> extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    /**
     * Must not equal any view type returned by itemViewType.
     */
    private static final int ITEM_LOADING = 300;

    /**
     * Shared with subclasses, which use inflater to build their rows and context for resources.
     */
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * While true, getItemCount is itemCount() + 1 and position itemCount() is the progress row.
     */
    private boolean loading;

    public ScrollableSwipeAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loading = false;
    }

    public boolean loading() {
        return loading;
    }

    /**
     * Notifies only on a real change, so the progress row is never inserted or removed twice.
     */
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            if (this.loading) {
                // The progress row sits right after the items; with 20 items it is inserted and
                // removed at position 20.
                notifyItemInserted(itemCount());
            } else {
                notifyItemRemoved(itemCount());
            }
        }
    }

    protected abstract int itemCount();
    protected abstract int itemViewType(int position);
    protected abstract T itemCreateViewHolder(ViewGroup parent, int viewType);
    protected abstract void itemBindViewHolder(T viewHolder, int position, int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading rows are built here; every other type is left to the subclass.
        if (viewType == ITEM_LOADING) {
            View view = inflater.inflate(R.layout.row_progress_item, parent, false);
            return new LoadingViewHolder(view);
        }
        return itemCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType != ITEM_LOADING) {
            // The cast assumes every non-loading holder was made by itemCreateViewHolder.
            itemBindViewHolder((T) viewHolder, position, viewType);
        } else {
            ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < itemCount()) {
            return itemViewType(position);
        }
        if (loading) {
            return ITEM_LOADING;
        }
        // Reached for a position past the items while not loading, for example position 20 with 20
        // items.
        throw new IndexOutOfBoundsException("No item at position " + position);
    }

    @Override
    public int getItemCount() {
        int total = itemCount();
        if (loading) ++total;
        return total;
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            // row_progress_item must contain a view with id progressBar, or onBindViewHolder fails
            // on the null field.
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
