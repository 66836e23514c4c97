/*
 * Shows grouped messages as one flat list in which each group contributes a header row followed by
 * one row per item. Every position-based method walks the groups from the start, adding 1 plus the
 * item count for each group, so getItemCount, getItemViewType and the two lookups agree on the
 * same layout. Message rows show id, tpn and reason text with a status icon, and report taps to an
 * optional click listener. setGroupedMessages keeps the caller's list itself, and
 * appendGroupedMessages adds to whichever list is held at the time.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.GroupedViewModel;
import com.welrador.denovo.ui.model.MessageViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_UNKNOWN = -1;
    /**
     * ITEM_UNKNOWN is returned for positions past the last group.
     */
    private static final int ITEM_SECTION = 0;
    private static final int ITEM_MESSAGE = 1;

    private final Context context;
    private final LayoutInflater inflater;

    private List<GroupedViewModel<MessageViewModel>> groupedMessages;
    private OnItemClickListener onItemClickListener;

    @Inject
    public MessageListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupedMessages = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_SECTION) {
            // getGroupedMessage returns the group whose header sits at this position.
            GroupedViewModel model = getGroupedMessage(position);
            ((SectionViewHolder)holder).tvTitle.setText(model.title());
        } else {
            final MessageViewModel viewModel = getMessage(position);
            MessageViewHolder viewHolder = (MessageViewHolder) holder;
            viewHolder.tvTpn.setText(context.getString(R.string.messages_list_tpn, viewModel.tpn()));
            viewHolder.tvReason.setText(context.getString(R.string.messages_list_reason, viewModel.reason()));
            viewHolder.tvMessageId.setText(context.getString(R.string.messages_list_messageId, viewModel.id()));
            // Status is compared with "pending" ignoring case. Any other value shows the done
            // icon.
            if (viewModel.status().compareToIgnoreCase("pending") == 0) {
                viewHolder.imgStatus.setImageResource(R.drawable.ic_call_me_status_pending);
            } else {
                viewHolder.imgStatus.setImageResource(R.drawable.ic_call_me_status_done);
            }
            // A new listener is attached on each bind and captures this row's model. The listener
            // field is read only when a tap happens, so it may be set after binding.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageItemClicked(viewModel);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_SECTION) {
            View view = inflater.inflate(R.layout.row_message_section, parent, false);
            return new SectionViewHolder(view);
        } else if (viewType == ITEM_MESSAGE) {
            View view = inflater.inflate(R.layout.row_message, parent, false);
            return new MessageViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // For example, groups of 2 and 3 items give (1 + 2) + (1 + 3) = 7 rows.
        int count = 0;
        for (GroupedViewModel<MessageViewModel> group : this.groupedMessages) {
            count += 1 + group.items().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // For the groups above, positions 0 and 3 are headers, while positions 1 to 2 and 4 to 6
        // are messages.
        int index = 0;
        for (GroupedViewModel<MessageViewModel> group : this.groupedMessages) {
            if (index == position) {
                return ITEM_SECTION;
            }
            index += 1 + group.items().size();
            if (position < index) {
                return ITEM_MESSAGE;
            }
        }
        return ITEM_UNKNOWN;
    }

    public void setGroupedMessages(List<GroupedViewModel<MessageViewModel>> groupedMessages) {
        this.groupedMessages = groupedMessages;
        notifyDataSetChanged();
    }

    public void appendGroupedMessages(List<GroupedViewModel<MessageViewModel>> messages) {
        // The start is taken before the add, and the inserted count is the growth in rows. For
        // example, 7 existing rows plus one group of 2 gives start 7 and count 3.
        int positionStart = getItemCount();

        // The new groups are added to the held list, which may be the list the caller gave to
        // setGroupedMessages.
        this.groupedMessages.addAll(messages);
        notifyItemRangeInserted(positionStart, getItemCount() - positionStart);
    }

    private GroupedViewModel getGroupedMessage(int position) {
        // Returns the group whose header is at position, or null when position is not a header.
        int index = 0;
        for (GroupedViewModel<MessageViewModel> group : this.groupedMessages) {
            if (index == position) {
                return group;
            }
            index += 1 + group.items().size();
        }
        return null;
    }

    private MessageViewModel getMessage(int position) {
        int index = 0;
        for (GroupedViewModel<MessageViewModel> group : this.groupedMessages) {
            // index is moved past each header before that group's items, so it always equals the
            // current message's position. For the example groups, position 4 yields the first item
            // of the second group, and header positions never match.
            index++;
            for (MessageViewModel message : group.items()) {
                if (index == position) {
                    return message;
                }
                index++;
            }
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onMessageItemClicked(MessageViewModel viewModel);
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        BaseTextView tvTitle;

        public SectionViewHolder(View itemView) {
            super(itemView);
            // The inflated root itself is the title, so the section layout's root must be a
            // BaseTextView.
            tvTitle = (BaseTextView) itemView;
        }
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgStatus)
        BaseImageView imgStatus;
        @BindView(R.id.tvMessageId)
        BaseTextView tvMessageId;
        @BindView(R.id.tvTpn)
        BaseTextView tvTpn;
        @BindView(R.id.tvReason)
        BaseTextView tvReason;

        public MessageViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
