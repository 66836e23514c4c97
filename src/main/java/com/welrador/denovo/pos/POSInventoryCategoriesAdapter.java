/*
 * Shows inventory categories in a RecyclerView, one inflated row per category with its name, and
 * reports row taps to a registered listener. setCategories replaces the whole list and redraws
 * every row. onBindViewHolder reads the list by position and captures that category, so a tap
 * reports the category the row was bound to. Until a list is set, the adapter shows zero rows.
 */
package com.welrador.denovo.pos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.List;

import javax.inject.Inject;

public class POSInventoryCategoriesAdapter extends RecyclerView.Adapter<POSInventoryCategoriesAdapter.CategoryViewHolder> {

    private List<InventoryCategoryViewModel> categories;

    private IListener listener;
    LayoutInflater inflater;

    @Inject
    public POSInventoryCategoriesAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference, so later edits to it appear only after another notify call.
     */
    public void setCategories(List<InventoryCategoryViewModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public POSInventoryCategoriesAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View rowView = inflater.inflate(R.layout.row_inventory_pos_category, parent, false);
        return new POSInventoryCategoriesAdapter.CategoryViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull POSInventoryCategoriesAdapter.CategoryViewHolder holder, int position) {
        final InventoryCategoryViewModel category = categories.get(position);
        holder.tvName.setText(category.getName());
        // The listener is read at tap time, so one set after binding still gets taps, and a null
        // one makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategoryClicked(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the count is safe to ask for before setCategories runs.
        return categories != null ? categories.size() : 0;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        BaseTextView tvName;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IListener {
        void onCategoryClicked(InventoryCategoryViewModel category);
    }
}
