/*
 * A single-choice list of ring beans in which the choice is a row position held by the adapter,
 * not a flag on the beans. Each bind sets the name and shows the select icon only on the row whose
 * position equals selectedPosition. A tap on another row stores that row's position and rebinds
 * all rows. Callers read the choice with getSelectedPosition and can preset it with
 * setSelectedPosition, which does not refresh the list.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;

public class RingtoneAdapter extends DHBaseAdapter {
    /**
     * Defaults to 0, so the first row shows as selected until another value is set. A value
     * outside the list range leaves every row without the icon.
     */
    private int selectedPosition;
    public RingtoneAdapter(Context mContext, int layoutId) {
        super(mContext, layoutId);
    }

    public void bindRingItem(DHBaseViewHolder holder, RingstoneConfig.RingBean bean, final int position, ViewGroup parent) {
        MethodTrace.methodEnter(101013);
        TextView ring_name = (TextView) holder.findViewById(ViewIds.ring_name);
        ImageView sound_select = (ImageView) holder.findViewById(ViewIds.sound_select);
        ring_name.setText(bean.getName());
        // The icon is hidden first because row views are reused. Without this, a recycled row
        // could keep the icon from its previous position.
        sound_select.setVisibility(View.INVISIBLE);
        if (position == selectedPosition) {
            sound_select.setVisibility(View.VISIBLE);
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodEnter(91297);
                MethodTrace.traceClick(v);
                // Tapping the row that is already selected does nothing and skips the rebind.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
                MethodTrace.methodExit(91297);
            }
        });
        MethodTrace.methodExit(101013);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object data, int layoutPosition, ViewGroup parent) {
        MethodTrace.methodEnter(101014);
        bindRingItem(holder, (RingstoneConfig.RingBean) data, layoutPosition, parent);
        MethodTrace.methodExit(101014);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
