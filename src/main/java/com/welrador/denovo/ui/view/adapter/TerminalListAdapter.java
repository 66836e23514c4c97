/*
 * Shows TerminalViewModel rows on top of the progress-aware adapter it extends, with a loading row
 * after them while loading is on. setTerminals replaces the list and appendTerminals adds a page
 * to its end. Each bind asks the user service whether to show the merchant line. It also attaches
 * a click handler that passes the bound terminal to the optional listener.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.ui.model.TerminalViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Terminal list that can be appended page by page and reports row taps through
 * OnItemClickListener. The merchant names are shown only outside merchant context.
 */
public class TerminalListAdapter extends ScrollableSwipeAdapter<TerminalListAdapter.TerminalViewHolder> {
    /**
     * Differs from the base class's loading type so getItemViewType keeps item rows apart from the
     * progress row.
     */
    private static final int ITEM_TERMINAL = 100;

    private final IUserService userService;
    private List<TerminalViewModel> terminals = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @Inject
    public TerminalListAdapter(Context context, IUserService userService) {
        super(context);
        this.userService = userService;
    }

    public void setTerminals(List<TerminalViewModel> terminals) {
        // Held by reference; appendTerminals later adds to this same list.
        this.terminals = terminals;
        notifyDataSetChanged();
    }

    /**
     * Adds to the current list in place, so that list must be mutable.
     */
    public void appendTerminals(List<TerminalViewModel> append) {
        int insertAt = terminals.size();
        terminals.addAll(append);
        // Example: 20 terminals plus a page of 20 reports rows 20 to 39 as inserted, ahead of any
        // progress row.
        notifyItemRangeInserted(insertAt, append.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int itemCount() {
        return terminals.size();
    }

    @Override
    protected TerminalViewHolder itemCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_terminal, parent, false);
        return new TerminalViewHolder(view);
    }

    @Override
    protected void itemBindViewHolder(TerminalViewHolder holder, int position, int viewType) {
        final TerminalViewModel terminal = terminals.get(position);

        holder.tvTpn.setText(String.format("TPN: %s", terminal.tpn()));
        String description = terminal.description();
        holder.tvDescription.setText(description);
        // Null and empty descriptions both hide the line.
        holder.tvDescription.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);

        // Shown only when the user is neither a merchant nor in merchant mode; both calls are made
        // on each bind.
        if (!userService.isUserMerchant() && !userService.isMerchantMode()) {
            holder.tvMerchantName.setText(String.format("Merchant: %s", terminal.merchantName()));
            holder.tvMerchantName.setVisibility(View.VISIBLE);
        } else {
            holder.tvMerchantName.setVisibility(View.GONE);
        }

        // The update mark shows only for terminals waiting for new parameters.
        holder.tvStatus.setVisibility(terminal.needUpdate() ? View.VISIBLE : View.GONE);

        // The whole row is clickable; the listener field is read when the tap happens, so a
        // listener set later still applies to rows already bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTerminalClicked(terminal);
            }
        });
    }

    @Override
    protected int itemViewType(int position) {
        return ITEM_TERMINAL;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 instead of a layout id; itemBindViewHolder here never hands rows to
        // mItemManger.
        return 0;
    }

    public interface OnItemClickListener {
        void onTerminalClicked(TerminalViewModel terminal);
    }

    static class TerminalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTpn)
        BaseTextView tvTpn;
        @BindView(R.id.tvDescription)
        BaseTextView tvDescription;
        @BindView(R.id.tvMerchantName)
        BaseTextView tvMerchantName;
        @BindView(R.id.tvStatus)
        BaseTextView tvStatus;

        public TerminalViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields through TerminalListAdapter$TerminalViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
