/*
 * Shows a list of Wi-Fi networks, each row with an SSID, a lock icon and a signal icon. The list
 * comes through setWlanInfos and must be set before the list view asks for a count. Open networks,
 * with auth mode and encryption both 0, hide the lock. An unlock icon appears when SPUtils already
 * holds an entry for the SSID, and otherwise a lock icon appears. Signal quality is bucketed into
 * four bars of 25 points each, with a failure icon for anything outside 1 to 100.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.buss.commonmodule.device.WlanInfo;

import java.util.List;

public class WlanInfosAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setWlanInfos is called; getCount and getView read it directly.
     */
    private List<WlanInfo> wlanInfos;

    public WlanInfosAdapter(Context context) {
        this.context = context;
    }

    public void setWlanInfos(List<WlanInfo> list) {
        // Stored by reference with no redraw, so the caller must call notifyDataSetChanged.
        this.wlanInfos = list;
    }

    @Override
    public int getCount() {
        MethodTrace.enter(28821);
        int size = this.wlanInfos.size();
        MethodTrace.exit(28821);
        return size;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        WlanViewHolder wlanViewHolder;
        MethodTrace.enter(28822);
        // A fresh row is inflated with a null parent, and its children are cached in a holder kept
        // as the view's tag for reuse.
        if (view == null) {
            wlanViewHolder = new WlanViewHolder();
            itemView = LayoutInflater.from(this.context).inflate(LayoutRes.device_soft_ap_step5_show_wifi_list_item_phone, (ViewGroup) null);
            wlanViewHolder.lockIcon = (ImageView) itemView.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_lock);
            wlanViewHolder.signalIcon = (ImageView) itemView.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_icon);
            wlanViewHolder.ssidText = (TextView) itemView.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_text);
            wlanViewHolder.divider = itemView.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_line);
            itemView.setTag(wlanViewHolder);
        } else {
            itemView = view;
            wlanViewHolder = (WlanViewHolder) view.getTag();
        }
        // Unlike the other lists, this one hides the divider on the first row rather than the
        // last.
        if (position == 0) {
            wlanViewHolder.divider.setVisibility(View.GONE);
        } else {
            wlanViewHolder.divider.setVisibility(View.VISIBLE);
        }
        WlanInfo wlanInfo = this.wlanInfos.get(position);
        String wlanSSID = wlanInfo.getWlanSSID();
        wlanViewHolder.ssidText.setText(wlanSSID);
        // Auth mode and encryption both 0 count as an open network. The lock is hidden but keeps
        // its space.
        if (wlanInfo.getWlanAuthMode() == 0 && wlanInfo.getWlanEncrAlgr() == 0) {
            wlanViewHolder.lockIcon.setVisibility(View.INVISIBLE);
        } else {
            wlanViewHolder.lockIcon.setVisibility(View.VISIBLE);
            // The SSID is the lookup key; a stored entry switches the drawable to the unlock
            // variant.
            if (SPUtils.contains(wlanSSID)) {
                wlanViewHolder.lockIcon.setImageResource(DrawableRes2.devicemanager_adddevice_wifilist_unlock_n);
            } else {
                wlanViewHolder.lockIcon.setImageResource(DrawableRes2.devicemanager_adddevice_wifilist_lock_n);
            }
        }
        // Quality buckets: 1 to 25 gives one bar, 26 to 50 two, 51 to 75 three, 76 to 100 four.
        // For example, 60 gives three bars, while 0, a negative value or anything above 100 gets
        // the failure icon.
        if (wlanInfo.getWlanQuality() > 0 && wlanInfo.getWlanQuality() <= 25) {
            wlanViewHolder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_1_n);
        } else if (wlanInfo.getWlanQuality() > 25 && wlanInfo.getWlanQuality() <= 50) {
            wlanViewHolder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_2_n);
        } else if (wlanInfo.getWlanQuality() > 50 && wlanInfo.getWlanQuality() <= 75) {
            wlanViewHolder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_3_n);
        } else if (wlanInfo.getWlanQuality() > 75 && wlanInfo.getWlanQuality() <= 100) {
            wlanViewHolder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_4_n);
        } else {
            wlanViewHolder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_fail_n);
        }
        MethodTrace.exit(28822);
        return itemView;
    }

    class WlanViewHolder {
        View divider;
        ImageView lockIcon;
        ImageView signalIcon;
        TextView ssidText;
    }
}
