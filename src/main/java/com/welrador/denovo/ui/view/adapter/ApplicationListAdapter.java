/*
 * Shows ApplicationViewModel items as RecyclerView rows, each displaying the model's name, and
 * passes row taps to an optional listener. setApplications replaces the whole list and triggers a
 * full redraw. RecyclerView then uses getItemCount for the size, and onCreateViewHolder and
 * onBindViewHolder for each visible row.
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
import com.welrador.denovo.ui.model.ApplicationViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplicationListAdapter extends RecyclerView.Adapter<ApplicationListAdapter.ApplicationViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Starts empty so getItemCount returns 0 before any list is set; setApplications stores the
     * caller's list itself, not a copy.
     */
    private List<ApplicationViewModel> applications = new ArrayList<>();
    private IOnItemClickListener itemClickListener;


    @Inject
    public ApplicationListAdapter(Context context) {
        this.context = context;
        // The inflater is obtained once from the injected context and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setApplications(List<ApplicationViewModel> applications) {
        this.applications = applications;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ApplicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_application, parent, false);
        return new ApplicationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplicationViewHolder holder, int position) {
        final ApplicationViewModel viewModel = applications.get(position);

        holder.tvApplication.setText(viewModel.name());

        // The listener field is read when the tap happens, so a listener set after rows are shown
        // still gets taps; the lambda captures this row's model, and rebinding a recycled view
        // replaces it.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onItemApplicationClicked(viewModel);
        });
    }

    @Override
    public int getItemCount() {
        return applications.size();
    }

    public void setItemClickListener(IOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ApplicationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvApplication)
        BaseTextView tvApplication;

        public ApplicationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IOnItemClickListener {
        void onItemApplicationClicked(ApplicationViewModel viewModel);
    }

}
