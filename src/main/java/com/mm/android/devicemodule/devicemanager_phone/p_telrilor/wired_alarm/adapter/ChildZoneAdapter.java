/*
 * Binds each child zone row to two text views: the zone name, and one line joining the zone state,
 * the bypass state and the linked IPC name with dashes. convert casts each item to
 * DataBean.ChildBean and hands it to bindChildZone. The context kept by the constructor supplies
 * the fallback text shown when a zone has no linked IPC.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.DataBean;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;

public class ChildZoneAdapter extends DHBaseAdapter{

    private Context context;

    public ChildZoneAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    public void bindChildZone(DHBaseViewHolder holder, DataBean.ChildBean childBean, int position, ViewGroup parent) {
        MethodTrace.enter(69587);
        TextView alarm_name = (TextView) holder.findViewById(ViewIds.child_zone_name);
        TextView zoneStateTV = (TextView) holder.findViewById(ViewIds.child_zone_state_all);
        String zoneStateStr = childBean.getChildZoneState();
        String bypassStateStr = childBean.getChildZoneBypassState();
        String ipcNameStr = childBean.getChildZoneRelativeIPC();
        // A null or empty IPC name is replaced by the no_linked_ipc string. With state "A", bypass
        // "B" and IPC "" the line reads "A-B-" followed by that text. A null state or bypass value
        // prints as "null" through string concatenation.
        if(childBean.getChildZoneRelativeIPC()==null || childBean.getChildZoneRelativeIPC().equals("")){
            ipcNameStr = context.getText(StringIds.no_linked_ipc).toString();
        }else {
            ipcNameStr = childBean.getChildZoneRelativeIPC();
        }

        alarm_name.setText(childBean.getChildZoneName());
        zoneStateTV.setText(zoneStateStr+"-"+bypassStateStr+"-"+ipcNameStr);
        MethodTrace.exit(69587);
    }

    @Override
    public void convert(DHBaseViewHolder viewHolder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(69588);
        // Items must be DataBean.ChildBean, or the cast throws ClassCastException.
        DataBean.ChildBean childBean = (DataBean.ChildBean) item;
        bindChildZone(viewHolder, childBean, position, parent);
        MethodTrace.exit(69588);
    }
}
