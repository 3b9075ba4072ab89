/*
 * Handles taps on the horizontal part list built by ArcAlarmPartsHandler, using the online flag
 * and part list captured at that delivery. A tap opens the part detail activity from the
 * compatible-device provider only when the gateway was online at bind time and the tapped part's
 * online value is 2. The intent carries the gateway's cloud device as "device" and the part as
 * "device_part".
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.content.Intent;
import android.view.View;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.List;

class PartItemClickListener implements BaseViewHolder.OnItemClickListener {

    final ArcAlarmPartsHandler handler;
    final boolean isDeviceOnline;
    final List<AlarmPartEntity> parts;

    PartItemClickListener(ArcAlarmPartsHandler handler, boolean isDeviceOnline, List<AlarmPartEntity> parts) {
        this.handler = handler;
        this.isDeviceOnline = isDeviceOnline;
        this.parts = parts;
    }

    @Override
    public void onItemClick(View view, int position) {
        MethodTrace.enter(86812);
        // position indexes the same list that the handler passed to the adapter.
        if(isDeviceOnline){
            if(parts.get(position).getOnline() == 0){

            } else if(parts.get(position).getOnline() == 1){

            } else if(parts.get(position).getOnline() == 2){
                Intent intent = new Intent(handler.viewHolder.activity, ProviderFactory.getDmssDeviceCompatibleProvider().getDevicePartActivityClass());
                intent.putExtra("device", handler.device.getCloudDevice());
                intent.putExtra("device_part", (Serializable) parts.get(position));
                handler.viewHolder.context.startActivity(intent);
            }
        }
        MethodTrace.exit(86812);
    }
}
