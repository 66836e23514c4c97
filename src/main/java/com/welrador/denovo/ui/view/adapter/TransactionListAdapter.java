/*
 * Shows TransactionViewModel entries as swipeable rows on top of the progress-aware adapter it
 * extends. setTransactions replaces the list and appendTransactions adds to its end. Binding
 * styles the status by isFailed and allows the swipe only for transactions that did not fail. The
 * revealed print action and taps on the row's surface go to the optional
 * ITransactionAdapterListener. Each bound row is handed to the inherited item manager, which finds
 * its swipe layout through getSwipeLayoutResourceId.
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
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the transactions of a batch as swipeable rows. The swipe side offers a receipt print;
 * failed transactions cannot be swiped.
 */
public class TransactionListAdapter extends ScrollableSwipeAdapter<TransactionListAdapter.TransactionViewHolder> {
    /**
     * Must stay different from the base class's loading type.
     */
    private static final int TRANSACTION_ITEM = 101;
    private List<TransactionViewModel> transactions = new ArrayList<>();

    /**
     * May be null; every handler checks it when it fires.
     */
    private ITransactionAdapterListener listener;

    @Inject
    public TransactionListAdapter(Context context) {
        super(context);
    }

    /**
     * The list is kept, not copied. appendTransactions later adds to this same list.
     */
    public void setTransactions(List<TransactionViewModel> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    public void appendTransactions(List<TransactionViewModel> newTransactions) {
        // itemCount() counts items only, so the insert starts ahead of a progress row: with 30
        // items and 10 appended, rows 30 to 39 are inserted and a progress row moves from 30 to
        // 40.
        final int index = itemCount();
        transactions.addAll(newTransactions);
        notifyItemRangeInserted(index, newTransactions.size());
    }

    @Override
    protected int itemCount() {
        return transactions.size();
    }

    @Override
    protected int itemViewType(int position) {
        return TRANSACTION_ITEM;
    }

    @Override
    protected TransactionViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.row_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(TransactionViewHolder holder, int position, int viewType) {
        final TransactionViewModel transaction = transactions.get(position);

        // With number 12 the title starts with "#12" followed by two spaces and the transaction
        // type.
        holder.tvTitle.setText(String.format("#%s  %s", transaction.number(), transaction.transactionType()));
        holder.tvDate.setText(transaction.date());
        holder.tvAmount.setText(transaction.totalAmount());
        // trim removes the gap when one part is empty: an empty card type and number 1234 give
        // "1234".
        holder.tvDescription.setText(String.format("%s %s", transaction.cardType(), transaction.cardNumber()).trim());
        holder.tvStatus.setText(transaction.status());
        // Failed transactions get red status text, all others the hint color.
        holder.tvStatus.setTextColor(context.getResources().getColor(transaction.isFailed() ? R.color.red : R.color.colorHint));

        if (!transaction.isFailed()) {
            holder.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
            holder.swipeLayout.setSwipeEnabled(true);
            holder.imgPrintReceipt.setOnClickListener((v) -> {
                // Open rows are closed before the print is requested.
                mItemManger.closeAllItems();
                if (listener != null) {
                    listener.onPrintTransactionReceipt(transaction);
                }
            });
        } else {
            // Failed rows lose the swipe and its indicator, so the print action stays out of
            // reach.
            holder.vwLeftSwipeIndicator.setVisibility(View.GONE);
            holder.swipeLayout.setSwipeEnabled(false);
        }

        // Set on the surface view, the part of the row shown when it is closed.
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedTransaction(transaction);
            }
        });

        mItemManger.bindView(holder.itemView, position);
    }

    public void setListener(ITransactionAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Must match the SwipeLayout id in row_transaction.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.tvAmount)
        BaseTextView tvAmount;
        @BindView(R.id.tvDescription)
        BaseTextView tvDescription;
        @BindView(R.id.tvStatus)
        BaseTextView tvStatus;

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgPrintReceipt)
        BaseImageView imgPrintReceipt;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the eight fields through
            // TransactionListAdapter$TransactionViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks get the view model captured when the row was bound.
     */
    public interface ITransactionAdapterListener {
        void onClickedTransaction(TransactionViewModel transaction);

        void onPrintTransactionReceipt(TransactionViewModel transaction);
    }
}
