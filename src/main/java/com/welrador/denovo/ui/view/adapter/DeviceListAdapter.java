/*
 * Shows Bluetooth terminals as a growing list of tappable name rows and passes the tapped terminal
 * to OnItemClickListener. Terminals are only ever added, either as a batch through addDevices or
 * one at a time through addDevice. Each of these notifies only the inserted positions, so existing
 * rows are not redrawn.
 */
package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.BluetoothTerminal;
import com.welrador.denovo.ui.view.BaseTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    List<BluetoothTerminal> terminals = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private final Context context;
    private final LayoutInflater inflater;

    @Inject
    public DeviceListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of this row layout must itself be a BaseTextView, because DeviceViewHolder
        // casts itemView to that type.
        View view = this.inflater.inflate(R.layout.row_device_name, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        BluetoothTerminal device = terminals.get(position);
        holder.tvDeviceName.setText(device.name());
        holder.tvDeviceName.setOnClickListener(v -> onItemClickListener.onDeviceClicked(device));
    }

    @Override
    public int getItemCount() {
        return terminals.size();
    }

    public void addDevices(List<BluetoothTerminal> terminals) {
        // The insert position is the old size, read before addAll. Example: with 2 rows and 3 new
        // terminals, positions 2 to 4 are announced as inserted.
        int startFrom = this.terminals.size();
        this.terminals.addAll(terminals);
        notifyItemRangeInserted(startFrom, terminals.size());
    }

    public void addDevice(BluetoothTerminal device) {
        terminals.add(device);
        notifyItemInserted(terminals.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        BaseTextView tvDeviceName;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // There is no child lookup because the whole row is the text view; any other root type
            // throws ClassCastException here.
            tvDeviceName = (BaseTextView) itemView;
        }
    }

    public interface OnItemClickListener {
        void onDeviceClicked(BluetoothTerminal terminal);
    }
}
