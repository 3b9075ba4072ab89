/*
 * Fills the rows of a multi-device deposit list built on DHBaseAdapter. convert casts each item to
 * MultiDepositBean and passes it to bindDepositItem. That method sets the device name and the
 * "S/N: "-prefixed serial number, hides the divider only on the last row, and picks an icon by
 * looking for substrings in the catalog text.
 */
package com.mm.android.messagemodulephone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.message.MultiDepositBean;

import diagnostics.MethodTrace;

public class MultiDepositAdapter2 extends DHBaseAdapter{

    public MultiDepositAdapter2(Context context, int resourceId) {
        super(context, resourceId);
    }

    public void bindDepositItem(DHBaseViewHolder viewHolder, MultiDepositBean bean, int position, ViewGroup parent) {
        MethodTrace.enter(14131);
        TextView deviceName = (TextView) viewHolder.findViewById(ViewIds.deposit_device_name);
        deviceName.setText(bean.getDeviceName());
        View line = viewHolder.findViewById(ViewIds.line);
        TextView sn = (TextView) viewHolder.findViewById(ViewIds.device_sn);
        sn.setText("S/N: "+bean.getDeviceSN());
        // The divider is shown or hidden from the position alone. It is gone only when position
        // equals getCount() - 1.
        if(position==getCount()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        ImageView deviceIcon = (ImageView) viewHolder.findViewById(ViewIds.device_icon);
        // The checks run in order, so a catalog that contains both "NVR" and "VTO" gets the NVR
        // icon. A catalog with none of the three substrings gets the ipc icon.
        if(bean.getDeviceCatalog().contains("NVR")){
            deviceIcon.setImageResource(DrawableRes2.message_trusteeship_nvr);
        }else if(bean.getDeviceCatalog().contains("VTO")){
            deviceIcon.setImageResource(DrawableRes2.message_trusteeship_vto);
        }else if(bean.getDeviceCatalog().contains("ARC")){
            deviceIcon.setImageResource(DrawableRes2.message_trusteeship_gateway);
        }else{
            deviceIcon.setImageResource(DrawableRes2.message_trusteeship_ipc);
        }
        MethodTrace.exit(14131);
    }


    @Override
    public void convert(DHBaseViewHolder dhBaseViewHolder, Object o, int position, ViewGroup parent) {
        MethodTrace.enter(14132);
        // Every item is expected to be a MultiDepositBean. Any other type throws
        // ClassCastException before anything is bound.
        MultiDepositBean multiDepositBean = (MultiDepositBean) o ;
        bindDepositItem(dhBaseViewHolder,multiDepositBean,position,parent);
        MethodTrace.exit(14132);
    }

}
