/*
 * Shows loyalty accounts in a RecyclerView through ScrollableSwipeAdapter's item hooks. itemCount
 * sizes the list, itemCreateViewHolder inflates row_loyalty_account, and itemBindViewHolder fills
 * a row from the model at that position. setAccounts replaces the whole list and redraws every
 * row. There is a single view type, and no swipe layout id is given.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.LoyaltyAccountViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoyaltyAccountListAdapter extends ScrollableSwipeAdapter<LoyaltyAccountListAdapter.LoyaltyAccountViewHolder> {
    private static final int ITEM_ACCOUNT = 100;
    /**
     * Starts empty, so itemCount is 0 until setAccounts runs; after that it is the caller's own
     * list, held by reference.
     */
    private List<LoyaltyAccountViewModel> accounts = new ArrayList<>();

    @Inject
    public LoyaltyAccountListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemCount() {
        return accounts.size();
    }

    @Override
    protected LoyaltyAccountViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_loyalty_account, parent, false);
        return new LoyaltyAccountViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(LoyaltyAccountViewHolder holder, int position, int viewType) {
        final LoyaltyAccountViewModel account = accounts.get(position);
        // An empty name hides the name view. The else branch must set VISIBLE again, because a
        // recycled holder may still be hidden from an earlier row.
        if (account.name().isEmpty()) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(account.name());
        }
        holder.tvAccount.setText(account.account());
    }

    public void setAccounts(List<LoyaltyAccountViewModel> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    protected int itemViewType(int position) {
        return ITEM_ACCOUNT;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    protected class LoyaltyAccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAccount)
        BaseTextView tvAccount;
        @BindView(R.id.tvName)
        BaseTextView tvName;

        public LoyaltyAccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
