/*
 * Lists Wi-Fi networks in a RecyclerView, each row a signal icon and an SSID, and reports taps to
 * a listener. setData replaces the list and refreshes, onCreateViewHolder inflates
 * gateway_wifi_list_item, and onBindViewHolder picks the icon from getIntensity and wires a tap on
 * the row to the listener with that row's WifiInfo. The list and the listener are both set from
 * outside and read on every bind and every tap.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.entity.wifi.WifiInfo;

import java.util.List;

public class GatewayWifiListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private OnWifiSelectListener wifiSelectListener;
    private List<WifiInfo> wifiList;

    /**
     * Callback for a row tap. The adapter calls onWifiSelected, whose default forwards to
     * onWifiSelect, so an implementation needs only onWifiSelect and may override onWifiSelected
     * to change that step.
     */
    public interface OnWifiSelectListener {
        void onWifiSelect(WifiInfo wifiInfo);

        default void onWifiSelected(WifiInfo wifiInfo) {
            onWifiSelect(wifiInfo);
        }
    }

    class GatewayWifiViewHolder extends RecyclerView.ViewHolder {
        ImageView wifiIcon;
        TextView wifiText;
        RelativeLayout rootLayout;

        public GatewayWifiViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.begin(27989);
            rootLayout = (RelativeLayout) itemView.findViewById(ResourceIds.rl_root);
            wifiText = (TextView) itemView.findViewById(ResourceIds.device_module_wifi_config_text);
            wifiIcon = (ImageView) itemView.findViewById(ResourceIds.device_module_wifi_config_icon);
            MethodTrace.end(27989);
        }
    }

    public GatewayWifiListAdapter(Context context) {
        MethodTrace.begin(31409);
        inflater = LayoutInflater.from(context);
        MethodTrace.end(31409);
    }

    public void bindWifiItem(@NonNull GatewayWifiViewHolder gatewayWifiViewHolder, final int i) {
        MethodTrace.begin(31411);
        // i is the position RecyclerView passes to onBindViewHolder, used directly as an index
        // into wifiList.
        final WifiInfo info = this.wifiList.get(i);
        // Intensity maps to icons: 5 gives four bars, 3 or 4 three bars, 2 two, 1 one; any other
        // value, such as 0, a negative number or 6, shows the fail icon.
        if (info.getIntensity() == 5) {
            gatewayWifiViewHolder.wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_4_n);
        } else if (info.getIntensity() == 3 || info.getIntensity() == 4) {
            gatewayWifiViewHolder.wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_3_n);
        } else if (info.getIntensity() == 2) {
            gatewayWifiViewHolder.wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_2_n);
        } else if (info.getIntensity() == 1) {
            gatewayWifiViewHolder.wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_1_n);
        } else {
            gatewayWifiViewHolder.wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_fail_n);
        }
        gatewayWifiViewHolder.wifiText.setText(info.getSSID());
        // info is final and captured, so a tap reports the network bound to this row; the listener
        // itself is read only at tap time, so it needs to be set before rows can be tapped.
        gatewayWifiViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(31368);
                MethodTrace.onViewClick(v);
                GatewayWifiListAdapter.this.wifiSelectListener.onWifiSelected(info);
                MethodTrace.end(31368);
            }
        });
        MethodTrace.end(31411);
    }

    @NonNull
    public GatewayWifiViewHolder createWifiViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MethodTrace.begin(31410);
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView attaches rows itself.
        GatewayWifiViewHolder gatewayWifiViewHolder = new GatewayWifiViewHolder(this.inflater.inflate(LayoutRes.gateway_wifi_list_item, viewGroup, false));
        MethodTrace.end(31410);
        return gatewayWifiViewHolder;
    }

    /**
     * The listener stays null until this is called.
     */
    public void setOnWifiSelectListener(OnWifiSelectListener listener) {
        this.wifiSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        MethodTrace.begin(31412);
        // A null list, as before the first setData, counts as empty, so the adapter shows no rows
        // rather than failing.
        int size;
        if (this.wifiList == null) {
            size = 0;
        } else {
            size = this.wifiList.size();
        }
        MethodTrace.end(31412);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MethodTrace.begin(31414);
        bindWifiItem((GatewayWifiViewHolder) viewHolder, i);
        MethodTrace.end(31414);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MethodTrace.begin(31415);
        GatewayWifiViewHolder createWifiViewHolder = createWifiViewHolder(viewGroup, i);
        MethodTrace.end(31415);
        return createWifiViewHolder;
    }

    public void setData(List<WifiInfo> infoList) {
        MethodTrace.begin(31413);
        // Stores the given list and calls notifyDataSetChanged so every row is rebound; passing
        // null empties the view through getItemCount.
        this.wifiList = infoList;
        notifyDataSetChanged();
        MethodTrace.end(31413);
    }
}
