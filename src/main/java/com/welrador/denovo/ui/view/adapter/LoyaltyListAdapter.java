/*
 * Lists loyalty records in a RecyclerView through ScrollableSwipeAdapter's item hooks, showing
 * each record's tpn, phone, rewards and total as labelled text. A whole list can be set, or more
 * records added at the end, and a tap on a row is passed to an optional OnItemClickListener. There
 * is only one view type, and no swipe layout id is returned.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.LoyaltyViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoyaltyListAdapter extends ScrollableSwipeAdapter<LoyaltyListAdapter.LoyaltyViewHolder> {
    private static final int ITEM_LOYALTY = 100;
    private List<LoyaltyViewModel> loyalties = new ArrayList<>();
    /**
     * May stay null, and then taps are ignored. It is read when the tap happens, so a listener set
     * after rows are bound still takes effect.
     */
    private OnItemClickListener onItemClickListener;

    @Inject
    public LoyaltyListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemCount() {
        return loyalties.size();
    }

    @Override
    protected LoyaltyViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_loyalty, parent, false);
        return new LoyaltyViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(LoyaltyViewHolder holder, int position, int viewType) {
        final LoyaltyViewModel loyalty = loyalties.get(position);
        // Each value is placed after a fixed label with the default-locale String.format, giving
        // text such as "TPN: " followed by the record's tpn.
        holder.tvTpn.setText(String.format("TPN: %s", loyalty.tpn()));
        holder.tvPhone.setText(String.format("Phone: %s", loyalty.phone()));
        holder.tvRewards.setText(String.format("Rewards: %s", loyalty.rewards()));
        holder.tvTotal.setText(String.format("Total: %s", loyalty.total()));
        // A new listener is attached on every bind, so a recycled row reports the record now at
        // its position, captured in the final local loyalty.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onLoyaltyClicked(loyalty);
                }
            }
        });
    }

    public void setLoyalties(List<LoyaltyViewModel> loyalties) {
        this.loyalties = loyalties;
        notifyDataSetChanged();
    }

    public void appendLoaylties(List<LoyaltyViewModel> loyalties) {
        // The size before adding is the first new index: with 5 rows and 3 appended, positions 5
        // to 7 are reported as inserted. addAll changes the list given to setLoyalties, so that
        // list must accept additions.
        int insertAfter = itemCount();
        this.loyalties.addAll(loyalties);
        notifyItemRangeInserted(insertAfter, loyalties.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int itemViewType(int position) {
        return ITEM_LOYALTY;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    static class LoyaltyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTpn)
        BaseTextView tvTpn;
        @BindView(R.id.tvPhone)
        BaseTextView tvPhone;
        @BindView(R.id.tvRewards)
        BaseTextView tvRewards;
        @BindView(R.id.tvTotal)
        BaseTextView tvTotal;

        public LoyaltyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onLoyaltyClicked(LoyaltyViewModel loyalty);
    }
}
