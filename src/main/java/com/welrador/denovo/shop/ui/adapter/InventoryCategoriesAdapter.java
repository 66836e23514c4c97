/*
 * Feeds a RecyclerView from a list of category view models, inflating one swipeable row layout per
 * category. setCategories swaps the list and redraws all rows. Each bound row forwards taps to the
 * optional AdapterListener: a tap on the row surface reports the category, and a tap on the edit
 * image first closes the swipe, then reports the category for editing.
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
import com.welrador.denovo.shop.ui.model.InventoryCategoryViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter listing the categories of an inventory. A tap on a row opens the category (or edits it
 * in edit mode); swiping the row to the left shows its edit button.
 */
public class InventoryCategoriesAdapter extends ScrollableAdapter<InventoryCategoriesAdapter.CategoryViewHolder> {

    @Inject
    public InventoryCategoriesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        // All rows share one view type, so any recycled holder can show any category.
        return 0;
    }

    @Override
    protected int itemCount() {
        // A null list counts as empty until setCategories is called.
        return categories == null ? 0 : categories.size();
    }

    @Override
    protected CategoryViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View vwRow = inflater.inflate(R.layout.row_inventory, parent, false);
        return new CategoryViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(CategoryViewHolder ivh, int position, int viewType) {
        final InventoryCategoryViewModel category = categories.get(position);
        ivh.tvName.setText(category.getName());
        // Set on every bind so a recycled row never keeps the swipe state of its earlier use.
        ivh.swipeLayout.setSwipeEnabled(true);
        ivh.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
        // Listeners are set again each bind, so a recycled row reports the category it now shows.
        ivh.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            if (adapterListener != null) adapterListener.onCategoryClicked(category);
        });
        ivh.imgEdit.setOnClickListener(v -> {
            // The row is closed before the callback so it is back on its surface when the listener
            // acts.
            ivh.swipeLayout.close();
            if (adapterListener != null) adapterListener.onEditCategoryClicked(category);
        });
    }

    private List<InventoryCategoryViewModel> categories;
    private AdapterListener adapterListener;

    public void setCategories(List<InventoryCategoryViewModel> categories) {
        // Keeps the caller's list by reference, so later changes to it show only after another
        // notify.
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Null is allowed; taps are then ignored by the null checks in itemBindViewHolder.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void onCategoryClicked(InventoryCategoryViewModel item);

        void onEditCategoryClicked(InventoryCategoryViewModel item);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgEditComment)
        BaseImageView imgEdit;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields by id from itemView; must run before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
