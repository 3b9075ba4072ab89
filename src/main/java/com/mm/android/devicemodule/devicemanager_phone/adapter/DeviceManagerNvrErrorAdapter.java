/*
 * Adapter for rows whose data items are strings. convert casts each item to String and passes it,
 * with the holder and position, to bindItem. The constructor only forwards the RecyclerView and
 * int to the base adapter.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.mobilecommon.base.adapter.DHBaseRecyclerViewAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseRecyclerViewHolder;
import diagnostics.MethodTrace;

public class DeviceManagerNvrErrorAdapter extends DHBaseRecyclerViewAdapter {
    public void bindItem(DHBaseRecyclerViewHolder dHBaseRecyclerViewHolder, String str, int i) {
    }

    @Override
    public void convert(DHBaseRecyclerViewHolder dHBaseRecyclerViewHolder, Object obj, int i) {
        MethodTrace.enter(97987);
        // Every data item must be a String, or this cast throws ClassCastException.
        bindItem(dHBaseRecyclerViewHolder, (String) obj, i);
        MethodTrace.exit(97987);
    }

    public DeviceManagerNvrErrorAdapter(RecyclerView recyclerView, int i) {
        super(recyclerView, i);
    }
}
