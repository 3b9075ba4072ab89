/*
 * Lists doorbell ringtones as a single-choice list kept in each RingsInfo's checked flag. The
 * label is chosen from the ringtone index. A check mark shows when the item is checked. A tap
 * notifies the optional RingSelectListener, marks the items with the tapped index as checked and
 * all others as unchecked, then rebinds the list. The selection therefore lives in the data
 * objects handed to the adapter.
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
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;

public class RingsListAdapter extends DHBaseAdapter<RingsInfo> {

    private RingSelectListener listener;

    public RingsListAdapter(Context context, int resLayout, RingSelectListener listener) {
        super(context, resLayout);
        this.listener = listener;
    }

    public void bindRingsItem(DHBaseViewHolder holder, final RingsInfo ringsInfo, final int position, ViewGroup parent) {
        MethodTrace.methodEnter(60486);
        View ring_root = holder.findViewById(ViewIds.ringtone_root);
        TextView ringtone_item_name = (TextView) holder.findViewById(ViewIds.ringtone_item_name);
        ImageView ringtone_select_iv = (ImageView) holder.findViewById(ViewIds.ringtone_select_iv);

        // Only indexes 0, 1 and 2 get a label. This method does not set the text for any other
        // index.
        if (ringsInfo.getIndex() == 0) {
            ringtone_item_name.setText("Ringtone 1");
        } else if (ringsInfo.getIndex() == 1) {
            ringtone_item_name.setText("Ringtone 2");
        } else if (ringsInfo.getIndex() == 2) {
            ringtone_item_name.setText("Ringtone 3");
        }

        if (ringsInfo.isChecked()) {
            ringtone_select_iv.setVisibility(View.VISIBLE);
        } else {
            ringtone_select_iv.setVisibility(View.INVISIBLE);
        }

        ring_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodEnter(98040);
                MethodTrace.traceClick(v);
                // The listener runs before the flags change, so during the callback the list still
                // holds the previous selection.
                if(listener != null) {
                    listener.onRingSelected(ringsInfo);
                }
                // Example: indexes 0, 1 and 2 with 0 checked. Tapping index 2 sets 0 and 1 false
                // and 2 true. Matching is by index, so items that share an index are all checked
                // together.
                for (RingsInfo ring:getData()) {
                    if (ring.getIndex() == ringsInfo.getIndex()) {
                        ring.setChecked(true);
                    } else {
                        ring.setChecked(false);
                    }
                }
                notifyDataSetChanged();
                MethodTrace.methodExit(98040);
            }
        });
        MethodTrace.methodExit(60486);
    }

    @Override
    public void convert(DHBaseViewHolder holder, RingsInfo data, int layoutPosition, ViewGroup parent) {
        MethodTrace.methodEnter(60487);
        bindRingsItem(holder, data, layoutPosition, parent);
        MethodTrace.methodExit(60487);
    }

    public interface RingSelectListener {
        void onRingSelected(RingsInfo info);
    }
}
