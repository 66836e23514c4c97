/*
 * Shows operator view models as rows holding a single name in a RecyclerView. setOperators swaps
 * in a new list and redraws every row. Tapping a row hands that row's operator to the listener set
 * through setAdapterListener.
 */
package com.welrador.denovo.shop.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.shop.ui.model.OperatorViewModel;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.adapter.ScrollableAdapter;

import java.util.List;

import javax.inject.Inject;

public class OperatorsAdapter extends ScrollableAdapter<OperatorsAdapter.OperatorViewHolder> {

    @Inject
    public OperatorsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemCount() {
        // A null list, as before setOperators is called, counts as zero rows.
        return operators == null ? 0 : operators.size();
    }

    @Override
    protected OperatorViewHolder itemCreateViewHolder(ViewGroup parent, int i) {
        View vwRow = inflater.inflate(R.layout.row_inventory_operator, parent, false);
        return new OperatorViewHolder(vwRow);
    }

    @Override
    protected void itemBindViewHolder(OperatorViewHolder ivh, int position, int viewType) {
        final OperatorViewModel operator = operators.get(position);
        ivh.tvName.setText(operator.getName());
        // The listener is attached again on each bind, so a recycled row always reports the
        // operator it currently shows, and the listener field is read at tap time.
        ivh.itemView.setOnClickListener(v -> adapterListener.onShowOperator(operator));
    }

    /**
     * Package-private, so code in this package can replace it directly; doing so skips the
     * notifyDataSetChanged call made by setOperators.
     */
    List<OperatorViewModel> operators;
    AdapterListener adapterListener;

    public void setOperators(List<OperatorViewModel> operators) {
        this.operators = operators;
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void onShowOperator(OperatorViewModel operator);
    }


    static class OperatorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        BaseTextView tvName;

        public OperatorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
