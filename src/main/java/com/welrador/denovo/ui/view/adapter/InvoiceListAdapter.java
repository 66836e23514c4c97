/*
 * Shows a list of invoice view models in a RecyclerView, one row_invoice row each. setInvoices
 * replaces the list and redraws every row. onBindViewHolder copies the model's ready-made strings
 * into the holder's views and colours the status from the underlying Invoice status. It also wires
 * the row's click to the listener set through setListener.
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
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists invoices with number, date, amount and status; unpaid ones show their status in red.
 * A tap is reported through IInvoiceAdapterListener.
 */
public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final IAccessService accessService;
    /**
     * Starts empty, so getItemCount returns 0 before the first setInvoices.
     */
    private List<InvoiceViewModel> invoices = new ArrayList<>();

    private IInvoiceAdapterListener listener;

    @Inject
    public InvoiceListAdapter(Context context, IAccessService accessService) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.accessService = accessService;
    }

    /**
     * Keeps the caller's list itself, not a copy, so a later change to that list shows only after
     * another notify. A null list would make getItemCount throw.
     */
    public void setInvoices(List<InvoiceViewModel> invoices) {
        this.invoices = invoices;
        notifyDataSetChanged();
    }

    public void setListener(IInvoiceAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new InvoiceViewHolder(inflater.inflate(R.layout.row_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
        final InvoiceViewModel invoice = invoices.get(position);

        holder.tvTitle.setText(invoice.invoiceId());
        holder.tvDate.setText(invoice.date());
        holder.tvAmount.setText(invoice.amount());
        holder.tvStatus.setText(invoice.status());
        // Unpaid gives red and any other status gives green; for example, an Unpaid invoice shows
        // its status text in R.color.red.
        holder.tvStatus.setTextColor(context.getResources().getColor(
                invoice.model().status() == Invoice.Status.Unpaid ? R.color.red : R.color.green));

        // The listener is read at click time, so one set after binding still receives the clicks,
        // and a tap with no listener is ignored. Each bind installs a new click listener, so a
        // recycled holder reports the invoice it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedInvoice(invoice);
            }
        });
    }

    /**
     * The views are filled by ButterKnife.bind in the constructor, through
     * InvoiceListAdapter$InvoiceViewHolder_ViewBinding.
     */
    static class InvoiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        BaseTextView tvTitle;
        @BindView(R.id.tvDate)
        BaseTextView tvDate;
        @BindView(R.id.tvAmount)
        BaseTextView tvAmount;
        @BindView(R.id.tvStatus)
        BaseTextView tvStatus;

        public InvoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the view model of the tapped row, the same object the row was bound from.
     */
    public interface IInvoiceAdapterListener {
        void onClickedInvoice(InvoiceViewModel invoice);
    }
}
