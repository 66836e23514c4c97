/*
 * Base for lists that show a progress row after their items while more data loads. Subclasses
 * supply their own count, types, holders and binding through the four abstract methods. When
 * loading is on, this class adds one extra position, sends that position to a progress layout and
 * passes every other position to the subclass.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;

public abstract class ScrollableAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Subclass view types must differ from this value, or their rows would be treated as the
     * progress row.
     */
    private static final int ITEM_LOADING = 300;

    protected Context context;
    protected LayoutInflater inflater;

    private boolean loading;

    public ScrollableAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loading = false;
    }

    public boolean loading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Only a real change sends a notification, so repeated calls with the same value never
        // insert or remove the row twice.
        if (this.loading != loading) {
            this.loading = loading;
            if (this.loading) {
                // The progress row sits right after the data. With 20 items it is inserted at
                // position 20, and getItemCount becomes 21.
                notifyItemInserted(itemCount());
            } else {
                // Removes the row at the position just after the data.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_LOADING) {
            View view = inflater.inflate(R.layout.row_progress_item, parent, false);
            return new LoadingViewHolder(view);
        }

        return itemCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the position rather than read from the holder. A non-loading
        // holder is then cast to the subclass's holder type.
        int viewType = getItemViewType(position);
        if (viewType != ITEM_LOADING) {
            itemBindViewHolder((T)viewHolder, position, viewType);
        } else {
            ((LoadingViewHolder)viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < itemCount()) {
            return itemViewType(position);
        }

        if (loading) {
            return ITEM_LOADING;
        } else {
            // A position past the data while loading is off throws.
            throw new RuntimeException();
        }
    }

    @Override
    public int getItemCount() {
        int total = itemCount();
        // The progress row counts as one extra item only while loading is on.
        if (loading) ++total;
        return total;
    }

    //region ViewHolder
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            // The progress row layout must contain a view with this id, or binding it fails.
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    //endregion ViewHolder
}
