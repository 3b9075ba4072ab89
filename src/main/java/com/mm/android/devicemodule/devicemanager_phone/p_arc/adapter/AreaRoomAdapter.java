/*
 * Binds a list of AreaRoomBean rows. Each row shows the bean's name and a divider, and the divider
 * is hidden on the last row.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

import diagnostics.MethodTrace;

public class AreaRoomAdapter extends DHBaseAdapter {

    public AreaRoomAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void bindAreaItem(DHBaseViewHolder holder, final AreaRoomBean bean, int position, ViewGroup parent) {
        MethodTrace.enter(93684);
        TextView nameView = (TextView) holder.findViewById(ViewIds.gate_area_name);
        nameView.setText(bean.getName());
        View lineView = holder.findViewById(ViewIds.gate_area_line);
        // The last index is size - 1. With 4 areas, only position 3 hides its divider. The VISIBLE
        // branch resets views that are recycled from the last position.
        if (position == getData().size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(93684);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(93685);
        bindAreaItem(holder, (AreaRoomBean) item, position, parent);
        MethodTrace.exit(93685);
    }
}
