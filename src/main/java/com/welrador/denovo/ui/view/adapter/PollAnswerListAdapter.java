/*
 * Shows poll answers, each with answer text, user name and phone, in a RecyclerView through the
 * ScrollableSwipeAdapter hooks. setPollAnswers replaces the whole list and redraws it, while
 * appendPollAnswers adds items to the end of the current list and announces only the new range.
 * Row taps go to an optional OnItemClickListener.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.PollAnswerViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PollAnswerListAdapter extends ScrollableSwipeAdapter<
        PollAnswerListAdapter.PollAnswerViewHolder> {

    private static final int ITEM_POLL_ANSWER = 100;

    @Inject
    public PollAnswerListAdapter(Context context) {
        super(context);
    }

    /**
     * setPollAnswers keeps the caller's list itself and appendPollAnswers then adds into it, so
     * that list must allow addAll.
     */
    private List<PollAnswerViewModel> polls = new ArrayList<>();

    public void setPollAnswers(List<PollAnswerViewModel> polls) {
        this.polls = polls;
        notifyDataSetChanged();
    }

    public void appendPollAnswers(List<PollAnswerViewModel> between) {
        // Start is read before adding: with 10 rows and 5 new answers, positions 10 to 14 are
        // announced as inserted.
        int startIndex = itemCount();
        polls.addAll(between);
        notifyItemRangeInserted(startIndex, between.size());
    }

    @Override
    protected int itemCount() {
        return polls.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // No swipe layout id is given for these rows.
        return 0;
    }

    @Override
    protected PollAnswerViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_poll_answer, parent, false);
        return new PollAnswerViewHolder(view);
    }

    @Override
    protected int itemViewType(int position) {
        return ITEM_POLL_ANSWER;
    }

    @Override
    protected void itemBindViewHolder(final PollAnswerViewHolder holder,
                                      final int position, int viewType) {
        final PollAnswerViewModel model = polls.get(position);
        holder.tvPollAnswer.setText(model.getRequest());
        holder.tvUserName.setText(model.getUserFullName());
        holder.tvUserPhone.setText(model.getUserCellPhone());
        // A new listener on each bind so a recycled row reports its current model;
        // onItemClickListener is read at click time, so one set later still applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onPollAnswerClicked(model);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onPollAnswerClicked(PollAnswerViewModel question);
    }

    /**
     * Null until set, and clicks are ignored while it is.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Static nested class with package-private fields so the binding class can assign them.
     */
    static class PollAnswerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPollAnswer)
        BaseTextView tvPollAnswer;
        @BindView(R.id.tvUserName)
        BaseTextView tvUserName;
        @BindView(R.id.tvUserPhone)
        BaseTextView tvUserPhone;

        public PollAnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
