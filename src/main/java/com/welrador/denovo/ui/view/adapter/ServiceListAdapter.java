/*
 * Binds each TerminalServiceViewModel to a row_service row showing its name and a localized
 * enabled or disabled label. The list is replaced only as a whole through setServices, which
 * redraws all rows.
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
import com.welrador.denovo.ui.model.TerminalServiceViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Read-only list of a terminal's managed services, each with its enabled state.
 */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Needed on every bind to resolve the status strings.
     */
    private final Context context;
    /**
     * Empty until setServices, so the list shows no rows before data arrives.
     */
    private List<TerminalServiceViewModel> services = new ArrayList<>();

    @Inject
    public ServiceListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the given list itself and redraws every row. The list must not be null.
     */
    public void setServices(List<TerminalServiceViewModel> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        final TerminalServiceViewModel service = services.get(position);
        holder.tvName.setText(service.name());
        // Both branches set text, so a reused row never keeps another service's label.
        holder.tvStatus.setText(context.getString(service.enabled()
                ? R.string.terminals_services_enabled : R.string.terminals_services_disabled));
    }

    @Override
    public int getItemCount() {
        // Counts only services; this adapter has no loading row.
        return services.size();
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        BaseTextView tvName;
        @BindView(R.id.tvStatus)
        BaseTextView tvStatus;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvName and tvStatus through ServiceListAdapter$ServiceViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
