/*
 * Lists scanned Wi-Fi networks in a RecyclerView. Each row shows the SSID and a signal icon picked
 * from the strength value in quarter bands. setData swaps in the list and redraws. Tapping a row
 * hands the SSID to the SsidSelectListener registered through setOnSsidSelectListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.entity.wifi.ScanWifiInfoElement;

import diagnostics.MethodTrace;

import java.util.List;

public class WiFiListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Null until setData is called, and getItemCount treats null as zero rows.
     */
    private List<ScanWifiInfoElement> data;
    /**
     * Must be registered before a row is tapped, since the click handler calls it without a null
     * check.
     */
    private SsidSelectListener listener;

    public WiFiListAdapter(Context context) {
        MethodTrace.enter(97511);
        inflater = LayoutInflater.from(context);
        MethodTrace.exit(97511);
    }

    public void bindWifiItem(@NonNull WiFiViewHolder holder, int position) {
        MethodTrace.enter(97516);
        final ScanWifiInfoElement info = data.get(position);

        int strength = info.strength;
        // Bands: above 75 up to 100 is four bars, above 50 is three, above 25 is two, and above 0
        // is one. For example, 80 gives four bars and exactly 50 gives two. A value of 0, a
        // negative value or a value above 100 falls to the failure icon.
        if (strength > 75 && strength <= 100) {
            holder.iconView.setImageResource(DrawableRes2.telrilor_body_wifi_4_n);
        } else if (strength > 50 && strength <= 75) {
            holder.iconView.setImageResource(DrawableRes2.telrilor_body_wifi_3_n);
        } else if (strength > 25 && strength <= 50) {
            holder.iconView.setImageResource(DrawableRes2.telrilor_body_wifi_2_n);
        } else if (strength > 0 && strength <= 25) {
            holder.iconView.setImageResource(DrawableRes2.telrilor_body_wifi_1_n);
        } else {
            holder.iconView.setImageResource(DrawableRes2.telrilor_body_wifi_fail_n);
        }
        holder.nameText.setText(info.ssid);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(101695);
                MethodTrace.traceClick(v);
                // Only the SSID string is passed on, not the whole scan element.
                listener.onSsidSelected(info.ssid);
                MethodTrace.exit(101695);
            }
        });
        MethodTrace.exit(97516);
    }

    @NonNull
    public WiFiViewHolder createWifiHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(97512);
        View view = inflater.inflate(LayoutIds.arc_part_wifi_list_item, parent, false);
        WiFiViewHolder holder = new WiFiViewHolder(view);
        MethodTrace.exit(97512);
        return holder;
    }

    public void setOnSsidSelectListener(SsidSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(97517);
        // A null list is treated as empty, so the RecyclerView can bind before data arrives.
        int count = data == null ? 0 : data.size();
        MethodTrace.exit(97517);
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.enter(97520);
        bindWifiItem((WiFiViewHolder) holder, position);
        MethodTrace.exit(97520);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(97522);
        WiFiViewHolder holder = createWifiHolder(parent, viewType);
        MethodTrace.exit(97522);
        return holder;
    }

    class WiFiViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        TextView nameText;
        ImageView iconView;

        public WiFiViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.enter(97200);
            root = itemView.findViewById(ViewIds.rl_root);
            nameText = itemView.findViewById(ViewIds.device_module_wifi_config_text);
            iconView = itemView.findViewById(ViewIds.device_module_wifi_config_icon);
            MethodTrace.exit(97200);
        }
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list appear on
     * the next bind. The full notify redraws every row.
     */
    public void setData(List<ScanWifiInfoElement> data) {
        MethodTrace.enter(97518);
        this.data = data;
        notifyDataSetChanged();
        MethodTrace.exit(97518);
    }

    /**
     * Called once per row tap with that row's SSID.
     */
    public interface SsidSelectListener {
        void onSsidSelected(String ssid);
    }


}
