/*
 * Lists connected bells. Each row shows the bell name, cut down to 15 characters plus an ellipsis,
 * and a cancel control. A tap on cancel passes that row's ConnectBellInfo to the
 * BellCancelListener given at construction. The adapter does not remove the item itself. convert
 * casts each item to ConnectBellInfo and delegates to bindBell.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.cloud.bean.ConnectBellInfo;

public class BellListAdapter extends DHBaseAdapter {
    private BellCancelListener listener;

    public BellListAdapter(Context context, int resLayout, BellCancelListener cancelListener) {
        super(context, resLayout);
        this.listener = cancelListener;
    }

    public void bindBell(DHBaseViewHolder holder, final ConnectBellInfo ringsInfo, final int position, ViewGroup parent) {
        MethodTrace.methodEnter(87228);
        TextView item_name = (TextView) holder.findViewById(ViewIds.bell_list_item_name);
        TextView item_cancel = (TextView) holder.findViewById(ViewIds.bell_list_item_cancel);
        String name = ringsInfo.getBellName();
        try {
            // Example: a 20-character name is shown as its first 15 characters followed by "...".
            // A name of 15 characters or fewer, an empty name or a null name is shown unchanged.
            // Because the length is checked first, the 15-character substring fits. If substring
            // did throw, name would not be reassigned, so the full name would be shown.
            if (!TextUtils.isEmpty(name) && name.length() > 15) {
                name = name.substring(0, 15) + "...";
            }
        } catch (IndexOutOfBoundsException e) {
        }
        item_name.setText(name);
        item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodEnter(90407);
                MethodTrace.traceClick(v);
                // The listener has no null check and must be supplied. It receives the bound info
                // object for this row, not the row's position.
                listener.onBellCancel(ringsInfo);
                MethodTrace.methodExit(90407);
            }
        });
        MethodTrace.methodExit(87228);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object data, int layoutPosition, ViewGroup parent) {
        MethodTrace.methodEnter(87229);
        bindBell(holder, (ConnectBellInfo) data, layoutPosition, parent);
        MethodTrace.methodExit(87229);
    }

    public interface BellCancelListener {
        void onBellCancel(ConnectBellInfo info);
    }
}
