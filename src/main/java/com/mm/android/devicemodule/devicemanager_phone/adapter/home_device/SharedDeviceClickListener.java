/*
 * ArcAlarmPartsHandler sets this as the badge listener for an online, unshared gateway; a tap
 * opens that gateway's detail screen through openGateDetail.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;

import diagnostics.MethodTrace;

class SharedDeviceClickListener implements View.OnClickListener {

    final ArcAlarmPartsHandler handler;

    SharedDeviceClickListener(ArcAlarmPartsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(84855);
        MethodTrace.trackClick(v);
        handler.viewHolder.openGateDetail(handler.device);
        MethodTrace.exit(84855);
    }
}
