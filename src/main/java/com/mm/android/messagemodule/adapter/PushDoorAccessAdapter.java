/*
 * Lists door-access alarm types, each with an enable image whose selected state mirrors the
 * record's checked flag. A tap flips both the image and the record, and sets an adapter-wide flag.
 * A caller can read that flag through getChanged to learn whether any toggle was tapped.
 */
package com.mm.android.messagemodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.mm.db.PushDoorAccessInfo;

public class PushDoorAccessAdapter extends DHBaseAdapter<PushDoorAccessInfo> {
    /**
     * Becomes true on the first tap of any row and is never reset here. It records that a tap
     * happened, not that the final states differ: tapping one row twice leaves it true.
     */
    private boolean changed = false;


    public PushDoorAccessAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void convert(DHBaseViewHolder holder, PushDoorAccessInfo info, int position, ViewGroup parent) {
        MethodTrace.B(12152);
        bindItem(holder, info, position, parent);
        MethodTrace.F(12152);
    }


    public void bindItem(final DHBaseViewHolder holder, final PushDoorAccessInfo info, int position, ViewGroup parent) {
        MethodTrace.B(12150);
        TextView alarmType = holder.findViewById(ViewIds.push_config_alarm_type);
        final ImageView enableImg = holder.findViewById(ViewIds.push_config_enable_img);
        alarmType.setText(info.getAlarmName());
        enableImg.setSelected(info.isChecked());
        enableImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(9476);
                MethodTrace.J(v);
                changed = true;
                // The toggle works from the image's state rather than the record's. The two agree
                // because the image is set from info.isChecked() at bind time.
                if (enableImg.isSelected()) {
                    enableImg.setSelected(false);
                    info.setChecked(false);
                } else {
                    enableImg.setSelected(true);
                    info.setChecked(true);
                }
                MethodTrace.F(9476);
            }
        });
        MethodTrace.F(12150);
    }

    public boolean getChanged() {
        return changed;
    }
}
