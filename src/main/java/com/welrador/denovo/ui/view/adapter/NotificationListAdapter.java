/*
 * Shows notifications in a RecyclerView whose rows swipe open to reveal mark-as-read and remove
 * buttons, with title, date and an unread marker on each row. setNotifications swaps in a new list
 * and redraws every row; the base ScrollableSwipeAdapter drives the item* hooks to count, create
 * and bind rows, and its item manager (mItemManger) tracks which row is swiped open. Taps and
 * button presses only change the row's look and pass the model to the listener from
 * setAdapterListener; the adapter itself never edits or removes items from the list.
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
import com.welrador.denovo.ui.model.NotificationViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationListAdapter extends ScrollableSwipeAdapter<
        NotificationListAdapter.NotificationViewHolder> {

    /**
     * The one view type; itemViewType returns it for every position.
     */
    private static final int ITEM_CONTACT = 100;
    /**
     * Null until setAdapterListener is called.
     */
    private INotificationListAdapterListener adapterListener;

    @Inject
    public NotificationListAdapter(Context context) {
        super(context);
    }
    /**
     * Starts empty, so itemCount is 0 before any data arrives; setNotifications stores the
     * caller's list itself.
     */
    List<NotificationViewModel> notifications = new ArrayList<>();

    public void setNotifications(List<NotificationViewModel> notifications) {
        this.notifications = notifications;
        // Full refresh, since every position may now hold a different model.
        notifyDataSetChanged();
    }

    @Override
    protected int itemCount() {
        return notifications.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Id of the SwipeLayout inside each row, which the item manager uses to find what to open
        // and close.
        return R.id.swipeLayout;
    }

    @Override
    protected NotificationViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    protected int itemViewType(int position) {
        return ITEM_CONTACT;
    }

    @Override
    protected void itemBindViewHolder(final NotificationViewHolder holder, final int position, int viewType) {
        // Position indexes the list directly, so position 2 shows the third notification.
        final NotificationViewModel model = notifications.get(position);
        holder.tvTitle.setText(model.message());
        holder.tvDate.setText(model.createdAt());
        // Read notifications hide the marker (isRead true gives GONE); unread ones show it.
        holder.imgReadFlag.setVisibility(model.isRead() ? View.GONE : View.VISIBLE);

        // Listeners are set again on every bind so a recycled holder acts on this bind's position
        // and model, not the row it showed before.
        holder.imgMarkNotification.setOnClickListener(view -> {
            mItemManger.closeItem(position);
            // Hides the marker at once so the row looks read without a rebind.
            holder.imgReadFlag.setVisibility(View.GONE);
            adapterListener.onMarkReadNotification(model);
        });

        holder.imgRemoveNotification.setOnClickListener(view -> {
            mItemManger.closeItem(position);
            adapterListener.onRemovedNotification(model);
        });

        // Taps on the visible front of the row, not the revealed buttons, open the notification.
        holder.swipeLayout.getSurfaceView().setOnClickListener(view -> {
            if (adapterListener != null) {
                holder.imgReadFlag.setVisibility(View.GONE);
                adapterListener.onClickedNotification(model);
            }
        });

        // Reset on each bind because a recycled holder keeps whatever state its last row left.
        holder.vwLeftSwipeIndicator.setVisibility(View.VISIBLE);
        holder.swipeLayout.setSwipeEnabled(true);

        // Lets the item manager restore this position's open or closed swipe state onto the reused
        // view.
        mItemManger.bindView(holder.itemView, position);
    }

    /**
     * Inner class with package-private fields so the binding class can assign them.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.vwLeftSwipeIndicator)
        View vwLeftSwipeIndicator;
        @BindView(R.id.imgReadFlag)
        BaseImageView imgReadFlag;
        @BindView(R.id.imgMarkNotification)
        BaseImageView imgMarkNotification;
        @BindView(R.id.imgRemoveNotification)
        BaseImageView imgRemoveNotification;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback gets the model that was bound to the row that was tapped.
     */
    public interface INotificationListAdapterListener {
        void onClickedNotification(NotificationViewModel notification);

        void onMarkReadNotification(NotificationViewModel notification);

        void onRemovedNotification(NotificationViewModel notification);
    }

    public void setAdapterListener(INotificationListAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
