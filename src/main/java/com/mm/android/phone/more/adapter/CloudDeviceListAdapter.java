/*
 * Binds a list of RelateDeviceInfo records to rows that show a fixed drawable, the record's serial
 * number and a status label. The base adapter calls buildViewHolder to wrap each row view, and
 * that holder looks up its three child views once. For each position it then calls
 * bindDataToViewHolder, which casts the holder and item and passes them to populateView. Each
 * traced method pairs MethodTrace.enter with an exit carrying the same number before it returns.
 */
package com.mm.android.phone.more.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;

public class CloudDeviceListAdapter extends BaseSingleTypeAdapter {
    public CloudDeviceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** The device at this position. */
    @Override
    public RelateDeviceInfo getData(int position) {
        // The cast assumes every stored item is a RelateDeviceInfo; any other type throws
        // ClassCastException here.
        return (RelateDeviceInfo) super.getData(position);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder vh, Object item, int position) {
        MethodTrace.enter(2355);
        // Both casts rely on the holder coming from buildViewHolder and on the data list holding
        // only RelateDeviceInfo.
        CloudDeviceListViewHolder holder = (CloudDeviceListViewHolder)vh;
        RelateDeviceInfo info = (RelateDeviceInfo)item;
        populateView(holder, info, position);
        MethodTrace.exit(2355);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.enter(2356);
        CloudDeviceListViewHolder holder = createViewHolder(itemView);
        MethodTrace.exit(2356);
        return holder;
    }

    public void populateView(CloudDeviceListViewHolder holder, RelateDeviceInfo info, int pos) {
        MethodTrace.enter(2354);
        // All three views are set on every bind, so a reused holder carries nothing over from its
        // previous row.
        holder.deviceTypeIcon.setVisibility(View.VISIBLE);
        holder.deviceTypeIcon.setImageResource(R.drawable.common_list_nvr_n);
        // The row title is the serial number; no other name field is read.
        holder.deviceName.setText(info.getSn());
        // Comparing from the literal means a null state does not throw. Only state "1" shows the
        // status text; other states clear it.
        if("1".equals(info.getState())){
            holder.statusText.setText(mContext.getString(R.string.text_bind_platform_status));
        } else {
            holder.statusText.setText("");
        }
        MethodTrace.exit(2354);
    }

    public CloudDeviceListViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(2352);
        CloudDeviceListViewHolder holder = new CloudDeviceListViewHolder(itemView);
        MethodTrace.exit(2352);
        return holder;
    }


    public static class CloudDeviceListViewHolder extends BaseViewHolder {
        private ImageView deviceTypeIcon;
        private TextView deviceName;
        private TextView statusText;


        /**
         * If the row layout lacks one of these ids, that field stays null and populateView would
         * throw on it.
         */
        public CloudDeviceListViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(2353);
            deviceName = (TextView) itemView.findViewById(R.id.tv_cloud_device_name);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
            deviceTypeIcon = (ImageView) itemView.findViewById(R.id.iv_device_type);
            MethodTrace.exit(2353);
        }
    }
}
