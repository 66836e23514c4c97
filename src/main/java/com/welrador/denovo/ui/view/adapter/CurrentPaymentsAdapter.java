/*
 * Lists payment view models as rows showing amount, type and creation date, and reports row taps
 * through OnItemClickListener. The viewModeOnly flag is read at bind and tap time; when it is set,
 * taps are ignored and the forward arrow is hidden, so the rows act as read-only entries.
 * setPayments replaces the whole list and redraws every row, and there is no smaller-grained
 * update.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.payment.model.PaymentDejavooViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CurrentPaymentsAdapter extends RecyclerView.Adapter<CurrentPaymentsAdapter.PaymentViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setPayments is first called.
     */
    List<PaymentDejavooViewModel> payments = new ArrayList<>();

    private final Context context;
    private final LayoutInflater inflater;
    OnItemClickListener listener;

    /**
     * Rows already on screen keep their arrow state until rebound, because setViewModeOnly sends
     * no notification.
     */
    private boolean viewModeOnly;

    @Inject
    public CurrentPaymentsAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.row_current_payment, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        PaymentDejavooViewModel payment = payments.get(position);
        holder.tvAmount.setText(payment.getAmount());
        holder.tvPaymentType.setText(payment.getPaymentType());
        holder.tvDate.setText(payment.getCreatedDate());
        // The listener is looked up when the tap happens, not at bind time, so setListener may
        // also be called after rows are bound.
        holder.itemView.setOnClickListener(v -> {
            if(!viewModeOnly)
                listener.onPaymentClicked(payment);
        });
        // Driving the arrow from the same flag keeps a row from looking tappable while its taps
        // are ignored.
        holder.imgArrowForward.setVisibility(viewModeOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public void setPayments(List<PaymentDejavooViewModel> payments) {
        this.payments = payments;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAmount)
        BaseTextView tvAmount;
        @BindView(R.id.tvPaymentType)
        BaseTextView tvPaymentType;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.imgArrowForward)
        BaseImageView imgArrowForward;

        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onPaymentClicked(PaymentDejavooViewModel payment);
    }

    public void setViewModeOnly(boolean viewModeOnly) {
        this.viewModeOnly = viewModeOnly;
    }
}
