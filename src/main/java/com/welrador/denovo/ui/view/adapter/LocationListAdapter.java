/*
 * Shows LocationViewModel rows inside the progress-aware swipe adapter it extends, which adds a
 * loading row after the items. Callers fill the list with setLocations, grow it with
 * appendLocations or appendToTop, and replace single entries with updateLocation; each change
 * sends the matching RecyclerView notification. Binding reads the user and access services on
 * every bind, so a changed grant or merchant mode shows once rows are bound again. Taps on a row's
 * surface and on its edit action go to the optional ILocationAdapterListener.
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
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.ui.model.LocationViewModel;
import com.welrador.denovo.ui.model.formater.LocationListAddressFormatter;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Location list whose rows swipe to reveal an edit action when the user holds the EditLocation
 * grant. The merchant name is shown only outside merchant context, where locations of several
 * merchants are listed together.
 */
public class LocationListAdapter extends ScrollableSwipeAdapter<LocationListAdapter.LocationViewHolder> {
    /**
     * Kept apart from the base class's loading type, which getItemViewType uses to tell item rows
     * from the progress row.
     */
    private static final int ITEM_LOCATION = 100;

    private final IUserService userService;
    private final IAccessService accessService;
    private final LocationListAddressFormatter addressFormatter = new LocationListAddressFormatter();
    /**
     * Starts empty so itemCount and the append methods work before setLocations is first called.
     */
    private List<LocationViewModel> locations = new ArrayList<>();
    private ILocationAdapterListener listener;

    @Inject
    public LocationListAdapter(Context context, IUserService userService, IAccessService accessService) {
        super(context);
        this.userService = userService;
        this.accessService = accessService;
    }

    public void setListener(ILocationAdapterListener listener) {
        // May be null; the click handlers check it each time they fire.
        this.listener = listener;
    }

    public void setLocations(List<LocationViewModel> locations) {
        // The list is held by reference, so later appends and updates change the caller's list
        // too.
        this.locations = locations;
        notifyDataSetChanged();
    }

    /**
     * Adds to the current list in place, so that list must be mutable.
     */
    public void appendLocations(List<LocationViewModel> append) {
        int insertAt = locations.size();
        locations.addAll(append);
        // Example: with 15 rows and 5 appended, rows 15 to 19 are reported inserted.
        notifyItemRangeInserted(insertAt, append.size());
    }

    public void appendToTop(LocationViewModel location) {
        locations.add(0, location);
        // Every existing row moves down one position, which the single insert notification
        // conveys.
        notifyItemInserted(0);
    }

    /**
     * Replaces the first entry with a matching id and refreshes that row. Without a match the list
     * is left unchanged.
     */
    public void updateLocation(LocationViewModel location) {
        // i follows the loop's position; set leaves the list's size unchanged, so the for-each
        // iterator stays valid until return ends the scan.
        int i = 0;
        for (LocationViewModel existed : locations) {
            if (existed.id() == location.id()) {
                locations.set(i, location);
                notifyItemChanged(i);
                return;
            }
            ++i;
        }
    }

    @Override
    protected int itemCount() {
        return locations.size();
    }

    @Override
    protected LocationViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_location, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(LocationViewHolder holder, int position, int viewType) {
        final LocationViewModel model = locations.get(position);

        holder.tvLocationName.setText(model.name());
        // Visibility is set in both cases because holders are reused for other positions and would
        // otherwise keep the previous row's state.
        holder.tvPrimary.setVisibility(model.isPrimary() ? View.VISIBLE : View.GONE);

        // A location may come without its addresses; the primary one is formatted only when set.
        Location location = model.model();
        LocationAddress primary = location.addressPriority() == LocationAddressPriority.ShippingIsPrimary
                ? location.shippingAddress() : location.billingAddress();
        holder.tvAddress.setText(primary != null ? addressFormatter.format(model.primaryAddress()) : "-");

        // The merchant line needs all three: the user is not a merchant, merchant mode is off, and
        // the location has a merchant.
        if (!userService.isUserMerchant() && !userService.isMerchantMode() && model.model().merchant() != null) {
            holder.tvMerchantName.setText(String.format("Merchant: %s", model.merchantName()));
            holder.tvMerchantName.setVisibility(View.VISIBLE);
        } else {
            holder.tvMerchantName.setVisibility(View.GONE);
        }

        if (accessService.hasGrant(AccessGrant.EditLocation)) {
            // Open rows are closed before the edit is reported, so no row is left swiped open.
            holder.imgEdit.setOnClickListener((view) -> {
                mItemManger.closeAllItems();
                if (listener != null) listener.onEditLocation(model);
            });
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
            holder.swipeLayout.setSwipeEnabled(true);
        } else {
            // Without the grant the swipe is disabled and its indicator hidden, so the edit action
            // cannot be revealed.
            holder.imgEdit.setVisibility(View.GONE);
            holder.vwLeftSwipeIndicator.setVisibility(View.GONE);
            holder.swipeLayout.setSwipeEnabled(false);
        }

        // Taps are taken on the swipe layout's surface view, the part shown when the row is
        // closed.
        holder.swipeLayout.getSurfaceView().setOnClickListener((view) -> {
            if (listener != null) listener.onClickedLocation(model);
        });
        // Registers the row with the inherited item manager, which finds its SwipeLayout through
        // getSwipeLayoutResourceId and tracks its open state by position.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    protected int itemViewType(int position) {
        return ITEM_LOCATION;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Same id the view holder binds as swipeLayout.
        return R.id.swipeLayout;
    }

    /**
     * Both callbacks receive the model captured when the row was bound.
     */
    public interface ILocationAdapterListener {
        void onClickedLocation(LocationViewModel location);

        void onEditLocation(LocationViewModel location);
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        BaseTextView tvLocationName;
        @BindView(R.id.tvMerchantName)
        BaseTextView tvMerchantName;
        @BindView(R.id.tvDescription)
        BaseTextView tvAddress;
        @BindView(R.id.tvStatus)
        BaseTextView tvPrimary;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgEditComment)
        BaseImageView imgEdit;

        public LocationViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through
            // LocationListAdapter$LocationViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
