/*
 * Fills the rows of a device permission list built on DHBaseAdapter. convert casts each item to
 * ApplyPermissionBean and passes it to bindPermissionItem. That method sets the name and the "S/N:
 * "-prefixed serial number, hides the divider on the last row, and chooses an icon from the device
 * catalog text.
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
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;

import diagnostics.MethodTrace;

public class ApplyPermissionAdapter extends DHBaseAdapter {

    public ApplyPermissionAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    public void bindPermissionItem(DHBaseViewHolder viewHolder, ApplyPermissionBean bean, int position,ViewGroup parent){
        MethodTrace.enter(19311);
        TextView name = (TextView) viewHolder.findViewById(ViewIds.device_name);
        name.setText(bean.getDeviceName());
        TextView sn = (TextView) viewHolder.findViewById(ViewIds.device_sn);
        sn.setText("S/N: "+bean.getDeviceSN());
        View line = viewHolder.findViewById(ViewIds.line);

        // Both branches set the visibility, so the result depends only on whether this is the last
        // row.
        if(position == getCount()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        ImageView imageView = (ImageView) viewHolder.findViewById(ViewIds.icon);
        // The checks run in order and the first substring match wins. A catalog that contains none
        // of "NVR", "VTO" or "ARC" gets the ipc icon.
        if(bean.getDeviceCatalog().contains("NVR")){
            imageView.setImageResource(DrawableRes2.message_trusteeship_nvr);
        }else if(bean.getDeviceCatalog().contains("VTO")){
            imageView.setImageResource(DrawableRes2.message_trusteeship_vto);
        }else if(bean.getDeviceCatalog().contains("ARC")){
            imageView.setImageResource(DrawableRes2.message_trusteeship_gateway);
        }else{
            imageView.setImageResource(DrawableRes2.message_trusteeship_ipc);
        }
        MethodTrace.exit(19311);
    }
    @Override
    public void convert(DHBaseViewHolder dhBaseViewHolder, Object o, int position,ViewGroup parent) {
        MethodTrace.enter(19312);
        // Every item is expected to be an ApplyPermissionBean. Any other type throws
        // ClassCastException here.
        ApplyPermissionBean applyPermissionBean = (ApplyPermissionBean) o ;
        bindPermissionItem(dhBaseViewHolder,applyPermissionBean,position,parent);
        MethodTrace.exit(19312);
    }
}
