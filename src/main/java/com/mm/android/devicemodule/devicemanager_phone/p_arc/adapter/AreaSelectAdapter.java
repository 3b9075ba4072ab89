/*
 * Binds a multi-select list of AreaRoomBean rows. Each row shows a name, a divider hidden on the
 * last row, and a check icon that follows the bean's selected flag. Tapping a row flips that flag
 * on the bean itself, so the selection lives in the data list and callers read it back from the
 * beans.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

import diagnostics.MethodTrace;

public class AreaSelectAdapter extends DHBaseAdapter {

    public AreaSelectAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void bindAreaItem(DHBaseViewHolder holder, final AreaRoomBean area, int position, ViewGroup parent) {
        MethodTrace.enter(100422);
        TextView nameView = (TextView) holder.findViewById(ViewIds.gate_area_name);
        nameView.setText(area.getName());
        View lineView = holder.findViewById(ViewIds.gate_area_line);
        if (position == getData().size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        // Declared final so the click handler can update this row's icon directly.
        final ImageView selectIcon = (ImageView) holder.findViewById(ViewIds.time_defence_select);
        // Set on every bind in both directions because recycled holders keep the visibility of
        // their previous item.
        if (area.isSelected()) {
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            selectIcon.setVisibility(View.GONE);
        }
        holder.findViewById(ViewIds.time_defence_area_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(83573);
                MethodTrace.traceClick(v);
                //点击修改状态
                area.setSelected(!area.isSelected());
                // The icon is updated at once for immediate feedback, and notifyDataSetChanged
                // then rebinds every row from the bean flags.
                selectIcon.setVisibility(area.isSelected() ? View.VISIBLE : View.GONE);
                notifyDataSetChanged();
                MethodTrace.exit(83573);
            }
        });
        MethodTrace.exit(100422);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(100423);
        bindAreaItem(holder, (AreaRoomBean) item, position, parent);
        MethodTrace.exit(100423);
    }
}
