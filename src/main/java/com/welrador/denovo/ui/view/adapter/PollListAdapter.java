/*
 * Shows a list of polls in a recycler view, choosing one of three row layouts per item.
 * itemViewType picks stars, yes/no or plain from both the poll's declared type and its runtime
 * class. itemCreateViewHolder inflates the matching layout and holder, and itemBindViewHolder
 * casts the holder and poll back and fills the text views through formatted string resources. The
 * list is replaced through setPolls or extended through appendPolls, and row clicks reach the
 * registered listener only for plain polls.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.data.entity.PollEntity;
import com.welrador.denovo.domain.models.BooleanPoll;
import com.welrador.denovo.domain.models.Poll;
import com.welrador.denovo.domain.models.StarsPoll;
import com.welrador.denovo.ui.model.PollViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PollListAdapter extends ScrollableSwipeAdapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by itemViewType and tested again in create and bind. The three
     * values must stay distinct.
     */
    private static final int ITEM_POLL = 100;
    private static final int ITEM_POLL_STARS = 101;
    private static final int ITEM_POLL_BOOLEAN = 102;

    //region Fields
    private List<PollViewModel> polls = new ArrayList<>();
    /**
     * Optional. While it is null, row clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;
    //endregion Fields

    //region Init
    @Inject
    public PollListAdapter(Context context) {
        super(context);
    }
    //endregion

    //region Interface
    public void setPolls(List<PollViewModel> polls) {
        // Keeps the caller's list object itself rather than a copy, so appendPolls later adds into
        // that same list.
        this.polls = polls;
        notifyDataSetChanged();
    }

    public void appendPolls(List<PollViewModel> polls) {
        // The count is read before adding, so it is the first new position. With 10 rows and 5
        // appended, positions 10 to 14 are reported as inserted.
        int size = itemCount();
        this.polls.addAll(polls);
        notifyItemRangeInserted(size, polls.size());
    }
    //endregion Interface

    //region ScrollableSwipeAdapter
    @Override
    protected int itemCount() {
        return polls.size();
    }

    @Override
    protected int itemViewType(int position) {
        Poll model = polls.get(position).getModel();
        // Both checks must agree. A poll typed Stars whose object is not a StarsPoll falls through
        // to the plain row, so the cast in itemBindViewHolder matches the object.
        if (model.getType() == PollEntity.Type.Stars && model instanceof StarsPoll)
            return ITEM_POLL_STARS;
        if (model instanceof BooleanPoll && model.getType() == PollEntity.Type.Boolean)
            return ITEM_POLL_BOOLEAN;
        // Any poll not matched above, including other types, uses the plain layout.
        return ITEM_POLL;
    }

    @Override
    protected RecyclerView.ViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_POLL_STARS) {
            // Inflated with the parent for layout parameters but not attached, because the
            // recycler view attaches rows itself.
            View view = inflater.inflate(R.layout.row_poll_stars, parent, false);
            return new StarsPollViewHolder(view);

        } else if (viewType == ITEM_POLL_BOOLEAN) {
            View view = inflater.inflate(R.layout.row_poll_boolean, parent, false);
            return new BooleanPollViewHolder(view);
        }

        View view = inflater.inflate(R.layout.row_poll, parent, false);
        return new PollViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, int viewType) {
        // Captured for the click lambda, so the listener receives the view model bound at this
        // position now.
        final PollViewModel model = polls.get(position);
        if (viewType == ITEM_POLL_STARS) {
            StarsPollViewHolder holder = (StarsPollViewHolder) viewHolder;
            // The cast holds because itemViewType returns ITEM_POLL_STARS only for StarsPoll
            // instances.
            StarsPoll poll = (StarsPoll) polls.get(position).getModel();

            holder.tvPollTitle.setText(poll.getTitle());
            holder.tvPollQuestion.setText(poll.getQuestion());

            // Each counter formats the poll's value for star index 1 to 5 into the same string
            // resource.
            holder.tvNumberStar1.setText(context.getString(R.string.polls_list_stars, poll.getPercentStarByIndex(1)));
            holder.tvNumberStar2.setText(context.getString(R.string.polls_list_stars, poll.getPercentStarByIndex(2)));
            holder.tvNumberStar3.setText(context.getString(R.string.polls_list_stars, poll.getPercentStarByIndex(3)));
            holder.tvNumberStar4.setText(context.getString(R.string.polls_list_stars, poll.getPercentStarByIndex(4)));
            holder.tvNumberStar5.setText(context.getString(R.string.polls_list_stars, poll.getPercentStarByIndex(5)));

            holder.tvQuestionShown.setText(context.getString(R.string.polls_list_totalQuestion, poll.getTotalQuestion()));
            holder.tvQuestionRates.setText(context.getString(R.string.polls_list_totalRatedQuestion, poll.getTotalRatedQuestion()));

            // Always one fractional digit and at least one integer digit: an average of 3 shows as
            // 3.0 and 0.47 as 0.5. The decimal separator follows the default locale.
            DecimalFormat oneDecimal = new DecimalFormat("#.#");
            oneDecimal.setMinimumIntegerDigits(1);
            oneDecimal.setMaximumFractionDigits(1);
            oneDecimal.setMinimumFractionDigits(1);
            String avg = oneDecimal.format(poll.getAverage());
            holder.tvAverageStars.setText(avg);

        } else if (viewType == ITEM_POLL_BOOLEAN) {
            BooleanPollViewHolder holder = (BooleanPollViewHolder) viewHolder;
            BooleanPoll poll = (BooleanPoll) polls.get(position).getModel();

            holder.tvPollTitle.setText(poll.getTitle());
            holder.tvPollQuestion.setText(poll.getQuestion());

            // The values from getPercentYesOfTotal and getPercentNoOfTotal go into their own
            // string resources.
            holder.tvTotalYes.setText(context.getString(R.string.polls_list_totalYes, poll.getPercentYesOfTotal()));
            holder.tvTotalNo.setText(context.getString(R.string.polls_list_totalNo, poll.getPercentNoOfTotal()));

            holder.tvQuestionShown.setText(context.getString(R.string.polls_list_totalQuestion, poll.getTotalQuestion()));
            holder.tvQuestionRates.setText(context.getString(R.string.polls_list_totalRatedQuestion, poll.getTotalRatedQuestion()));

        } else {
            PollViewHolder holder = (PollViewHolder) viewHolder;
            // Plain rows read only members every Poll has, so any poll type can land here.
            Poll poll = polls.get(position).getModel();

            holder.tvPollTitle.setText(poll.getTitle());
            holder.tvPollQuestion.setText(poll.getQuestion());

            holder.tvQuestionShown.setText(context.getString(R.string.polls_list_totalQuestion, poll.getTotalQuestion()));
            holder.tvQuestionRates.setText(context.getString(R.string.polls_list_totalRatedQuestion, poll.getTotalRatedQuestion()));
        }

        // Each bind sets a new listener on the row, replacing the one left from the holder's
        // previous position.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Only plain poll rows forward clicks. Star and yes/no rows ignore them even when
                // a listener is set.
                if(viewType == ITEM_POLL) {
                    onItemClickListener.onPollClicked(model);
                }
            }
        });
    }
    //endregion ScrollableSwipeAdapter

    //region Listeners
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Read at click time, so setting or clearing it also affects rows already on screen.
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 for every position.
        return 0;
    }

    public interface OnItemClickListener {
        /**
         * Receives the view model of the clicked plain poll row.
         */
        void onPollClicked(PollViewModel model);
    }
    //endregion Listeners

    //region ViewHolder
    static class StarsPollViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by the matching binding class when ButterKnife.bind runs in the constructor. The
         * fields stay non-private so that class can assign them.
         */
        @BindView(R.id.tvPollTitle)
        BaseTextView tvPollTitle;
        @BindView(R.id.tvPollQuestion)
        BaseTextView tvPollQuestion;
        @BindView(R.id.tvNumberStar1)
        BaseTextView tvNumberStar1;
        @BindView(R.id.tvNumberStar2)
        BaseTextView tvNumberStar2;
        @BindView(R.id.tvNumberStar3)
        BaseTextView tvNumberStar3;
        @BindView(R.id.tvNumberStar4)
        BaseTextView tvNumberStar4;
        @BindView(R.id.tvNumberStar5)
        BaseTextView tvNumberStar5;
        @BindView(R.id.tvAverageStars)
        BaseTextView tvAverageStars;
        @BindView(R.id.tvQuestionShown)
        BaseTextView tvQuestionShown;
        @BindView(R.id.tvQuestionRates)
        BaseTextView tvQuestionRates;

        public StarsPollViewHolder(View view) {
            super(view);
            // Runs after super so itemView exists. ButterKnife finds this holder's binding class
            // and fills all ten fields, or throws if one is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for yes/no rows. It has the plain row's four views plus the yes and no totals.
     */
    static class BooleanPollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPollTitle)
        BaseTextView tvPollTitle;
        @BindView(R.id.tvPollQuestion)
        BaseTextView tvPollQuestion;
        @BindView(R.id.tvQuestionShown)
        BaseTextView tvQuestionShown;
        @BindView(R.id.tvQuestionRates)
        BaseTextView tvQuestionRates;
        @BindView(R.id.tvTotalYes)
        BaseTextView tvTotalYes;
        @BindView(R.id.tvTotalNo)
        BaseTextView tvTotalNo;

        public BooleanPollViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the plain row layout, also used for any poll that is neither stars nor yes/no.
     */
    static class PollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPollTitle)
        BaseTextView tvPollTitle;
        @BindView(R.id.tvPollQuestion)
        BaseTextView tvPollQuestion;
        @BindView(R.id.tvQuestionShown)
        BaseTextView tvQuestionShown;
        @BindView(R.id.tvQuestionRates)
        BaseTextView tvQuestionRates;

        public PollViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
    //endregion ViewHolder
}
