/*
 * Shows inventory categories in a RecyclerView and narrows them with a text filter. Two lists are
 * kept: categories holds everything passed to setCategories, and filteredCategories holds what is
 * shown. Row count, binding and clicks all go through the filtered list. setCategories resets the
 * filter to the full list, and setFilterText rebuilds the filtered list and redraws every row.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCategoriesAdapter extends ScrollableAdapter<SelectCategoriesAdapter.CategoryViewHolder> {

    @Inject
    public SelectCategoriesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemCount() {
        // Counts the filtered list, so a filter that matches nothing shows zero rows, as does a
        // null list before setCategories is called.
        return filteredCategories == null ? 0 : filteredCategories.size();
    }

    @Override
    protected CategoryViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        View vwRow = inflater.inflate(R.layout.row_inventory_category, parent, false);
        return new CategoryViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(CategoryViewHolder ivh, int position, int viewType) {
        final InventoryCategoryViewModel category = filteredCategories.get(position);
        ivh.tvName.setText(category.getName());

        // The listener field is read when the row is tapped, and it receives the category shown at
        // this position of the filtered list.
        ivh.itemView.setOnClickListener(v -> adapterListener.onCategoryClicked(category));
    }

    List<InventoryCategoryViewModel> categories;
    List<InventoryCategoryViewModel> filteredCategories;
    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setCategories(List<InventoryCategoryViewModel> Categories) {
        this.categories = Categories;
        // Both fields point to the same list, so any earlier filter is dropped when new categories
        // arrive.
        filteredCategories = Categories;
        notifyDataSetChanged();
    }

    public void setFilterText(String text) {
        // A null or empty text skips filtering and shows the full list again.
        if (!StringUtils.isEmptyOrNull(text)) {
            List<InventoryCategoryViewModel> filteredCategories = new ArrayList<>();
            for (InventoryCategoryViewModel category : categories) {
                // Matching is a case-sensitive substring test that keeps the order found in
                // categories. For example, with names Tools, Paint and Toys, the text To keeps
                // Tools and Toys, while to keeps none.
                if (category.getName().contains(text))
                    filteredCategories.add(category);
            }
            // A new list is assigned rather than changing categories, so clearing the filter later
            // restores every category.
            this.filteredCategories = filteredCategories;
        } else
            filteredCategories = categories;
        notifyDataSetChanged();
    }

    public interface AdapterListener {

        void onCategoryClicked(InventoryCategoryViewModel categoryViewModel);
    }


    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        BaseTextView tvName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
