/*
 * Shows past sales in row_shop_sale rows, growing page by page. setSales replaces the rows with a
 * first page, and addSales appends later pages, announcing only the new range so rows already
 * shown are not rebound. Both copy the given elements into the adapter's own list. A tap anywhere
 * on a row reports its sale to an optional listener.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.ShopSaleViewModel;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter listing past sales page by page: date and time, payment tool and status (each in its
 * color), item count, tax and amount. A tap on a row opens the sale.
 */
public class ShopHistorySalesAdapter extends ScrollableAdapter<ShopHistorySalesAdapter.SaleViewHolder> {

    /**
     * Owned by the adapter and never null, so itemCount needs no null check and later edits to a
     * caller's list do not reach the rows.
     */
    private final List<ShopSaleViewModel> sales = new ArrayList<>();
    private AdapterListener adapterListener;

    @Inject
    public ShopHistorySalesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemCount() {
        return sales.size();
    }

    @Override
    protected SaleViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        View vwRow = inflater.inflate(R.layout.row_shop_sale, parent, false);
        return new SaleViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(SaleViewHolder svh, int position, int viewType) {
        final ShopSaleViewModel sale = sales.get(position);
        // Date and time are joined by a single space.
        svh.tvDate.setText(sale.getDate() + " " + sale.getTime());
        svh.tvPaymentType.setText(sale.getPaymentTool());
        // The color value comes from the view model and is applied as is; the status color below
        // works the same way.
        svh.tvPaymentType.setTextColor(sale.getPaymentToolColor());
        svh.tvStatus.setText(sale.getStatus());
        svh.tvStatus.setTextColor(sale.getStatusColor());
        svh.tvDescription.setText(sale.getLocalizedItems());
        svh.tvAmountTaxes.setText(sale.getTax());
        svh.tvAmount.setText(sale.getAmount());
        // The whole row is the tap target here, unlike the swipe rows of the other adapters.
        svh.itemView.setOnClickListener(v -> {
            if (adapterListener != null) adapterListener.onSaleClicked(sale);
        });
    }

    /**
     * Replaces the rows with the first page.
     */
    public void setSales(List<ShopSaleViewModel> sales) {
        // Clears before copying, so an empty page leaves no rows; a null list makes addAll throw.
        this.sales.clear();
        this.sales.addAll(sales);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page below the rows already shown.
     */
    public void addSales(List<ShopSaleViewModel> sales) {
        // The size is read before the append to mark where the new rows start. With 20 rows shown
        // and a page of 10, rows 20 to 29 are announced as inserted. An empty page inserts zero
        // rows.
        int start = this.sales.size();
        this.sales.addAll(sales);
        notifyItemRangeInserted(start, sales.size());
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void onSaleClicked(ShopSaleViewModel event);
    }

    static class SaleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.tvPaymentType)
        BaseTextView tvPaymentType;
        @BindView(R.id.tvStatus)
        BaseTextView tvStatus;
        @BindView(R.id.tvDescription)
        BaseTextView tvDescription;
        @BindView(R.id.tvAmountTaxes)
        BaseTextView tvAmountTaxes;
        @BindView(R.id.tvAmount)
        BaseTextView tvAmount;

        public SaleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
