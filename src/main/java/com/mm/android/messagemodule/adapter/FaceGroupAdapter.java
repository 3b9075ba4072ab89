/*
 * Binds each face group record to a list row that shows the group name and a check image, with the
 * row's icon hidden. convert only forwards to bindGroupItem. A tap on the check image flips the
 * record's own selected flag and the image together, so the current selection can be read back
 * from the FaceDBInfo objects.
 */
package com.mm.android.messagemodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.message.module.res.Drawables;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;

public class FaceGroupAdapter extends DHBaseAdapter<FaceDBInfo> {
    public FaceGroupAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void convert(DHBaseViewHolder holder, FaceDBInfo info, int position, ViewGroup parent) {
        MethodTrace.B(7350);
        bindGroupItem(holder, info, position, parent);
        MethodTrace.F(7350);
    }


    public void bindGroupItem(final DHBaseViewHolder holder, final FaceDBInfo info, int position, ViewGroup parent) {
        MethodTrace.B(7349);
        ImageView iv_FaceIcon = holder.findViewById(ViewIds.device_icon);
        // The icon is hidden on every row, so a row shows only the name and the check image.
        iv_FaceIcon.setVisibility(View.GONE);

        TextView tv_FaceName = holder.findViewById(ViewIds.device_item_desc);
        tv_FaceName.setText(info.getGroupName());

        final ImageView iv_CheckState = holder.findViewById(ViewIds.device_arrow);
        iv_CheckState.setBackgroundResource(Drawables.common_checkbox);
        // The image state is set from the record on every bind, not only in the listener, so a
        // redrawn row always matches its data.
        iv_CheckState.setSelected(info.isSelected());

        iv_CheckState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(14091);
                MethodTrace.J(v);
                // The record and the clicked view are both updated, so the image changes at once
                // without a data-set refresh.
                if (info.isSelected()) {
                    info.setSelected(false);
                    v.setSelected(false);
                } else {
                    info.setSelected(true);
                    v.setSelected(true);
                }
                MethodTrace.F(14091);
            }
        });

        View view = holder.findViewById(ViewIds.line);
        // Only the last row hides its divider. With 3 groups, position 2 hides it and positions 0
        // and 1 show it; the else branch restores visibility whenever a view is bound again.
        if (position == this.getCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        MethodTrace.F(7349);
    }
}
