/*
 * Lists transaction batches in swipeable rows by implementing the itemCount, itemViewType,
 * itemCreateViewHolder and itemBindViewHolder hooks of ScrollableSwipeAdapter, using its inherited
 * context, inflater and mItemManger. Each row shows date, terminal, batch number, application,
 * merchant and amount text. Failed batches hide the amount and cannot be swiped; other batches get
 * a print-receipt action. setBatches replaces the list and appendBatches extends it. Taps on the
 * row surface or the print image go to an optional IBatchAdapterListener.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.ui.model.TransactionBatchViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BatchListAdapter extends ScrollableSwipeAdapter<BatchListAdapter.BatchViewHolder> {
    /**
     * itemViewType returns this for every position, so all rows share one layout and one holder
     * type.
     */
    private static final int BATCH_ITEM = 100;
    private final IUserService userService;
    private List<TransactionBatchViewModel> batches = new ArrayList<>();

    private IBatchAdapterListener listener;

    @Inject
    public BatchListAdapter(Context context, IUserService userService) {
        super(context);
        this.userService = userService;
    }

    public void setBatches(List<TransactionBatchViewModel> batches) {
        this.batches = batches;
        notifyDataSetChanged();
    }

    public void appendBatches(List<TransactionBatchViewModel> newBatches) {
        // The old size is taken before adding, so the notice covers exactly the new positions: 20
        // existing batches plus 10 new ones notify positions 20 to 29 instead of redrawing
        // everything. The list set by setBatches is itself extended.
        final int index = itemCount();
        batches.addAll(newBatches);
        notifyItemRangeInserted(index, newBatches.size());
    }

    @Override
    protected int itemCount() {
        return batches.size();
    }

    @Override
    protected int itemViewType(int position) {
        return BATCH_ITEM;
    }

    @Override
    protected BatchViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.row_batch, parent, false);
        return new BatchViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(BatchViewHolder holder, int position, int viewType) {
        final TransactionBatchViewModel batch = batches.get(position);

        // An empty date hides the date line instead of showing the format string with a blank
        // value.
        if (!batch.date().isEmpty()) {
            holder.tvBatchDate.setText(context.getString(R.string.transactions_batch_list_date, batch.date()));
            holder.tvBatchDate.setVisibility(View.VISIBLE);
        } else {
            holder.tvBatchDate.setVisibility(View.GONE);
        }

        holder.tvTerminal.setText(context.getString(R.string.transactions_batch_list_terminal, batch.terminal()));
        holder.tvBatch.setText(context.getString(R.string.transactions_batch_list_batch,
                batch.numberBatch()));

        holder.tvApplication.setText(context.getString(R.string.transactions_batch_list_application,
                batch.application()));

        // The merchant line is hidden for merchant users and shown with the batch's merchant name
        // for others; both branches set visibility because the holder may be recycled.
        if (userService.isUserMerchant()) {
            holder.tvMerchantName.setVisibility(View.GONE);
        } else {
            holder.tvMerchantName.setText(context.getString(R.string.transactions_batch_list_merchant,
                    batch.merchant().merchantName()));
            holder.tvMerchantName.setVisibility(View.VISIBLE);
        }

        // Failed batches hide the amount and swipe indicator and turn swiping off; other batches
        // make these visible again and attach the print action.
        if (!batch.isFailed()) {
            holder.tvAmount.setText(context.getString(R.string.transactions_batch_list_amount,
                    batch.amount()));
            holder.tvAmount.setVisibility(View.VISIBLE);

            holder.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
            // A recycled row may have had swiping disabled by a failed batch
            holder.swipeLayout.setSwipeEnabled(true);
            holder.imgPrintReceipt.setOnClickListener((v) -> {
                // Closes all open swipe rows through the inherited item manager before reporting
                // the print request.
                mItemManger.closeAllItems();
                if (listener != null) {
                    listener.onPrintBatchReceipt(batch);
                }
            });
        } else {
            holder.tvAmount.setVisibility(View.GONE);
            holder.vwLeftSwipeIndicator.setVisibility(View.GONE);
            holder.swipeLayout.setSwipeEnabled(false);
        }

        // Deleted batches keep their text but show it disabled; the date line is left out of this.
        holder.tvTerminal.setEnabled(!batch.isDeleted());
        holder.tvBatch.setEnabled(!batch.isDeleted());
        holder.tvApplication.setEnabled(!batch.isDeleted());
        holder.tvMerchantName.setEnabled(!batch.isDeleted());
        holder.tvAmount.setEnabled(!batch.isDeleted());

        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedBatch(batch);
            }
        });

        // Passes the fully set-up row and its position to the inherited item manager.
        mItemManger.bindView(holder.itemView, position);
    }

    public void setListener(IBatchAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same SwipeLayout id, matching the swipeLayout field bound in the
        // holder.
        return R.id.swipeLayout;
    }

    static class BatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBatchDate)
        BaseTextView tvBatchDate;
        @BindView(R.id.tvTerminal)
        BaseTextView tvTerminal;
        @BindView(R.id.tvBatch)
        BaseTextView tvBatch;
        @BindView(R.id.tvApplication)
        BaseTextView tvApplication;
        @BindView(R.id.tvMerchantName)
        BaseTextView tvMerchantName;
        @BindView(R.id.tvAmount)
        BaseTextView tvAmount;

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgPrintReceipt)
        BaseImageView imgPrintReceipt;

        public BatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IBatchAdapterListener {
        void onClickedBatch(TransactionBatchViewModel batch);

        void onPrintBatchReceipt(TransactionBatchViewModel batch);
    }
}
