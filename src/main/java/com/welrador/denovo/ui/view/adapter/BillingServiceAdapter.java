/*
 * Displays billing services as RecyclerView rows, one per BillingServiceViewModel, with name, cost
 * description and description. The service marked current shows the imgCurrent image instead of
 * the forward arrow and ignores taps. Any other row reports its model to the optional listener.
 * setBillingServices replaces the list and redraws all rows.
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
import com.welrador.denovo.ui.model.BillingServiceViewModel;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.List;

import javax.inject.Inject;

public class BillingServiceAdapter extends RecyclerView.Adapter<BillingServiceAdapter.ServiceViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Null until setBillingServices is called; getItemCount treats null as zero rows, so no row is
     * bound before data arrives.
     */
    private List<BillingServiceViewModel> billingServices;
    private IBillingServiceAdapterListener listener;

    @Inject
    public BillingServiceAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_billing_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        final BillingServiceViewModel billingService = billingServices.get(position);

        holder.tvName.setText(billingService.getName());
        holder.tvCostDescription.setText(billingService.getCostDescription());
        holder.tvDescription.setText(billingService.getDescription());

        // The two images are set as opposites, so exactly one shows; setting both on every bind
        // clears state left over from a recycled row.
        holder.imgCurrent.setVisibility(billingService.isCurrent() ? View.VISIBLE : View.GONE);
        holder.imgArrow.setVisibility(billingService.isCurrent() ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            // The current service is filtered again here, so tapping it does nothing even with a
            // listener set; the listener is read at tap time.
            if (listener != null && !billingService.isCurrent()) {
                listener.onClickedBillingService(billingService);
            }
        });
    }


    @Override
    public int getItemCount() {
        return billingServices != null ? billingServices.size() : 0;
    }

    public void setBillingServices(List<BillingServiceViewModel> billingServices) {
        this.billingServices = billingServices;
        // Stores the caller's list without copying and redraws all rows; passing null leaves the
        // list showing no rows.
        notifyDataSetChanged();
    }

    public void setListener(IBillingServiceAdapterListener listener) {
        this.listener = listener;
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.tvCostDescription)
        BaseTextView tvCostDescription;
        @BindView(R.id.tvDescription)
        BaseTextView tvDescription;
        @BindView(R.id.imgCurrent)
        BaseImageView imgCurrent;
        @BindView(R.id.imgArrowForward)
        BaseImageView imgArrow;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IBillingServiceAdapterListener {
        void onClickedBillingService(BillingServiceViewModel billingService);
    }

}
