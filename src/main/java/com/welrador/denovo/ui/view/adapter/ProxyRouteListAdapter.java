/*
 * Lists proxy routes with one row per view model, each showing the auth key, register id and name
 * through formatted string resources. setRoutes replaces the whole list and redraws it. Tapping a
 * row hands that row's model to the registered listener.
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
import com.welrador.denovo.ui.model.ProxyRouteViewModel;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProxyRouteListAdapter extends RecyclerView.Adapter<ProxyRouteListAdapter.ProxyRouteViewHolder> {
    //region Fields
    List<ProxyRouteViewModel> routes = new ArrayList<>();
    /**
     * Invoked from every row click.
     */
    private OnItemClickListener onItemClickListener;
    private final LayoutInflater inflater;
    private final Context context;
    //endregion

    //region Init
    @Inject
    public ProxyRouteListAdapter(Context context) {
        this.context = context;
        // The inflater is obtained once from the system service and reused for every row.
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    //endregion Init

    //region RecyclerView.Adapter
    @NonNull
    @Override
    public ProxyRouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one layout for all rows. viewType is ignored because getItemViewType is not
        // overridden.
        View view = inflater.inflate(R.layout.row_proxy_route, parent, false);
        return new ProxyRouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProxyRouteViewHolder holder, int position) {
        // Captured for the click lambda, so the tapped row reports the model bound at this
        // position.
        final ProxyRouteViewModel model = routes.get(position);
        holder.authKey.setText(context.getString(R.string.payments_proxy_routes_authKey, model.authKey()));
        holder.registerId.setText(context.getString(R.string.payments_proxy_routes_registerId, model.registerId()));
        holder.name.setText(context.getString(R.string.payments_proxy_routes_name, model.name()));

        // The listener field is read when the row is tapped, not when it is bound.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onProxyRouteClicked(model));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return routes.size();
    }
    //endregion RecyclerView.Adapter

    public void setRoutes(List<ProxyRouteViewModel> routes) {
        // Stores the caller's list without copying and redraws every row.
        this.routes = routes;
        notifyDataSetChanged();
    }

    //region Listeners
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onProxyRouteClicked(ProxyRouteViewModel model);
    }
    //endregion Listeners

    //region ViewHolder
    public class ProxyRouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRouteAuthKey)
        BaseTextView authKey;

        @BindView(R.id.tvRouteRegisterId)
        BaseTextView registerId;

        @BindView(R.id.tvRouteName)
        BaseTextView name;

        public ProxyRouteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    //endregion ViewHolder
}
