/*
 * ListView adapter showing the access points held in a NET_OUT_WLAN_ACCESSPOINT: nCount gives the
 * row count and stuInfo[position] each row's data. getView reuses rows through a holder kept as
 * the view's tag, then sets a divider, the SSID decoded from its byte array, a lock icon from auth
 * mode and encryption, and a signal icon from strength.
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

import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.company.NetSDK.NET_WLAN_ACCESSPOINT_INFO;
import com.mm.android.mobilecommon.utils.SPUtils;

import java.io.UnsupportedEncodingException;

public class SSIDSAdapter extends BaseAdapter {
    private Context context;
    /**
     * Set through setAccessPoints and read directly by getCount and getView, so it must be set
     * before the list asks for rows, and nCount must not exceed the length of stuInfo.
     */
    private NET_OUT_WLAN_ACCESSPOINT accessPoints;

    class SsidViewHolder {
        TextView nameText;
        ImageView lockIcon;
        ImageView signalIcon;
        View divider;

        SsidViewHolder() {
        }
    }

    public SSIDSAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference; no notifyDataSetChanged is issued here.
     */
    public void setAccessPoints(NET_OUT_WLAN_ACCESSPOINT accessPoints) {
        this.accessPoints = accessPoints;
    }

    @Override
    public int getCount() {
        return this.accessPoints.nCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.begin(30373);
        View view;
        SsidViewHolder holder;
        // A new row is inflated and its four views found once and kept in a holder set as the tag;
        // a reused row reads that holder back from its tag.
        if (convertView == null) {
            holder = new SsidViewHolder();
            view = LayoutInflater.from(this.context).inflate(LayoutRes.device_soft_ap_step5_show_wifi_list_item_phone, null);
            holder.lockIcon = (ImageView) view.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_lock);
            holder.signalIcon = (ImageView) view.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_icon);
            holder.nameText = (TextView) view.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_text);
            holder.divider = view.findViewById(ResourceIds.device_soft_ap_step5_show_wifi_list_line);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SsidViewHolder) convertView.getTag();
        }
        // The divider is hidden on the first row only, unlike the area list, which hides it on the
        // last.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        NET_WLAN_ACCESSPOINT_INFO info = this.accessPoints.stuInfo[position];
        String ssid = "";
        try {
            // szSSID is decoded as UTF-8 up to its first NUL byte. UTF-8 is always supported, so the empty
            // fallback is not reached in practice.
            int len = 0;
            while (len < info.szSSID.length && info.szSSID[len] != 0) {
                len++;
            }
            ssid = new String(info.szSSID, 0, len, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        holder.nameText.setText(ssid);
        // An entry with both auth mode and encryption 0 gets an INVISIBLE lock, not GONE, so the
        // icon keeps its space and rows stay aligned.
        if (info.nAuthMode == 0 && info.nEncrAlgr == 0) {
            holder.lockIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.VISIBLE);
            // A protected network whose SSID SPUtils.contains reports shows the unlock icon; any
            // other protected network shows the lock.
            if (SPUtils.contains(ssid)) {
                holder.lockIcon.setImageResource(DrawableRes2.devicemanager_adddevice_wifilist_unlock_n);
            } else {
                holder.lockIcon.setImageResource(DrawableRes2.devicemanager_adddevice_wifilist_lock_n);
            }
        }
        int intensity = info.nStrength;
        // The nested ranges give 1 to 25 one bar, 26 to 50 two, 51 to 75 three, 76 to 100 four,
        // and 0 or less or above 100 the fail icon; for 60 the first two tests are true, the third
        // is false, so three bars show.
        if (intensity <= 0 || intensity > 25) {
            if (intensity <= 25 || intensity > 50) {
                if (intensity <= 50 || intensity > 75) {
                    if (intensity <= 75 || intensity > 100) {
                        holder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_fail_n);
                    } else {
                        holder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_4_n);
                    }
                } else {
                    holder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_3_n);
                }
            } else {
                holder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_2_n);
            }
        } else {
            holder.signalIcon.setImageResource(DrawableRes2.telrilor_body_wifi_1_n);
        }
        MethodTrace.end(30373);
        return view;
    }
}
