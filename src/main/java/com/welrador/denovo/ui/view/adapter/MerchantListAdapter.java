/*
 * Shows merchants in a RecyclerView whose rows can be swiped to reveal edit and remove icons. Each
 * row's disabled flag and the grants from IAccessService decide what the row shows. The list can
 * be replaced, extended, or changed one merchant at a time by id, and each change sends the
 * matching RecyclerView notification. Clicks go to an IMerchantAdapterListener.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.welrador.denovo.R;
import com.welrador.denovo.domain.AccessGrant;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantListAdapter extends ScrollableSwipeAdapter<MerchantListAdapter.MerchantViewHolder> {
    private static final int ITEM_MERCHANT = 100;

    /**
     * Held by reference after setMerchantViewModels; the append, update and remove calls then
     * change that same list, so it must be mutable.
     */
    private List<MerchantViewModel> merchantViewModels = new ArrayList<>();
    private final IAccessService accessService;
    private IMerchantAdapterListener adapterListener;

    @Inject
    public MerchantListAdapter(Context context, IAccessService accessService) {
        super(context);
        this.accessService = accessService;
    }

    public void setMerchantViewModels(List<MerchantViewModel> merchantViewModels) {
        this.merchantViewModels = merchantViewModels;
        notifyDataSetChanged();
    }

    public void appendMerchantViewModels(List<MerchantViewModel> append) {
        // The current size is the first new index: with 4 merchants and 2 appended, positions 4
        // and 5 are reported.
        int insertAt = merchantViewModels.size();
        merchantViewModels.addAll(append);
        notifyItemRangeInserted(insertAt, append.size());
    }

    @Override
    protected int itemCount() {
        return merchantViewModels.size();
    }

    @Override
    protected MerchantViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_merchant, parent, false);
        return new MerchantViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(MerchantViewHolder holder, int position, int viewType) {
        final MerchantViewModel model = merchantViewModels.get(position);
        holder.tvCompanyName.setText(String.format("Company: %s", model.companyName()));
        holder.tvMerchantName.setText(model.merchantName());
        holder.tvStatus.setVisibility(model.isDisabled() ? View.VISIBLE : View.GONE);
        // Swiping is allowed only for a merchant that is not disabled and only when the user holds
        // at least one of the two grants. Otherwise the indicator is hidden and swiping is turned
        // off.
        if (!model.isDisabled() && (accessService.hasGrant(AccessGrant.EditMerchant) || accessService.hasGrant(AccessGrant.RemoveMerchant))) {
            if (accessService.hasGrant(AccessGrant.EditMerchant)) {
                holder.imgEdit.setOnClickListener((view) -> {
                    // Open rows are closed before the merchant goes to the listener, so no row
                    // stays swiped open after the action.
                    mItemManger.closeAllItems();
                    adapterListener.onEditMerchantClicked(model);
                });
                holder.imgEdit.setVisibility(View.VISIBLE);
            } else {
                holder.imgEdit.setVisibility(View.GONE);
            }
            if (accessService.hasGrant(AccessGrant.RemoveMerchant)) {
                holder.imgRemove.setOnClickListener((view) -> {
                    mItemManger.closeAllItems();
                    adapterListener.onRemoveMerchantClicked(model);
                });
                holder.imgRemove.setVisibility(View.VISIBLE);
            } else {
                holder.imgRemove.setVisibility(View.GONE);
            }
            holder.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
            holder.swipeLayout.setSwipeEnabled(true);
        } else {
            holder.vwLeftSwipeIndicator.setVisibility(View.GONE);
            holder.swipeLayout.setSwipeEnabled(false);
        }
        // A tap on the row surface reports the merchant only when a listener is set.
        holder.swipeLayout.getSurfaceView().setOnClickListener((view) -> {
            if (adapterListener != null) adapterListener.onMerchantClicked(model);
        });
        // Passes the row and its position to the base class's mItemManger after the listeners are
        // set, so the swipe state it tracks matches this position.
        mItemManger.bindView(holder.itemView, position);
    }

    public void setAdapterListener(IMerchantAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    protected int itemViewType(int position) {
        return ITEM_MERCHANT;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    public void update(MerchantViewModel mvm) {
        // Linear search by id. The first match is replaced and reported as changed; if nothing
        // matches, the method returns with no change and no notification.
        int i = 0;
        for (MerchantViewModel existed : merchantViewModels) {
            if (existed.id() == mvm.id()) {
                merchantViewModels.set(i, mvm);
                notifyItemChanged(i);
                return;
            }
            ++i;
        }
    }

    public void append(MerchantViewModel mvm) {
        merchantViewModels.add(mvm);
        // The new item's position is the size after adding minus one, for example 3 once the list
        // holds 4.
        notifyItemInserted(merchantViewModels.size() - 1);
    }

    public void remove(MerchantViewModel mvm) {
        // Same search as update: the first merchant with a matching id is removed and later
        // positions shift down by one, while an unknown id changes nothing. Returning straight
        // after removal stops the for-each loop before it walks the changed list, which would
        // throw.
        int i = 0;
        for (MerchantViewModel existed : merchantViewModels) {
            if (existed.id() == mvm.id()) {
                merchantViewModels.remove(i);
                notifyItemRemoved(i);
                return;
            }
            ++i;
        }
    }

    /**
     * Receives the three actions on a merchant row: edit and remove come from the swipe icons, and
     * plain taps come from the row surface.
     */
    public interface IMerchantAdapterListener {
        void onEditMerchantClicked(MerchantViewModel mvm);

        void onRemoveMerchantClicked(MerchantViewModel mvm);

        void onMerchantClicked(MerchantViewModel mvm);
    }

    static class MerchantViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCompanyName)
        BaseTextView tvCompanyName;
        @BindView(R.id.tvMerchantName)
        BaseTextView tvMerchantName;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgEditComment)
        BaseImageView imgEdit;
        @BindView(R.id.imgRemoveComment)
        BaseImageView imgRemove;
        @BindView(R.id.tvStatus)
        BaseTextView tvStatus;

        public MerchantViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
