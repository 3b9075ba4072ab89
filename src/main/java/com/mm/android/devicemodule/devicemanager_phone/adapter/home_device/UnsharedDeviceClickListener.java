/*
 * ArcAlarmPartsHandler sets this as the badge listener for an offline or shared gateway whose
 * cloud device reports shareEnable 0; a tap opens the gateway detail screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;

import diagnostics.MethodTrace;

class UnsharedDeviceClickListener implements View.OnClickListener {

    final ArcAlarmPartsHandler handler;

    UnsharedDeviceClickListener(ArcAlarmPartsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(101330);
        MethodTrace.trackClick(v);
        handler.viewHolder.openGateDetail(handler.device);
        MethodTrace.exit(101330);
    }
}
