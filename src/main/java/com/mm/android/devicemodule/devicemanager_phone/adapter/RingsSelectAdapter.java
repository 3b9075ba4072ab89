/*
 * Shows ringtones by name as a single-choice list, with a check mark on items whose checked flag
 * is set. A row tap marks the items with the tapped index as checked and clears every other item.
 * It then asks the RingtoneConfigPresenter to apply that index and rebinds the list so the check
 * mark moves. The presenter is passed in at construction and called directly, with no listener in
 * between.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingtoneConfigPresenter;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;

public class RingsSelectAdapter extends DHBaseAdapter<RingsInfo> {

    /**
     * Package-private and called on every tap without a null check, so the constructor must
     * receive a presenter.
     */
    RingtoneConfigPresenter presenter;
    public RingsSelectAdapter(Context context, int resLayout, RingtoneConfigPresenter presenter) {
        super(context, resLayout);
        this.presenter = presenter;
    }

    public void bindRings(DHBaseViewHolder holder, final RingsInfo ringsInfo, final int position, ViewGroup parent) {
        MethodTrace.methodEnter(49347);
        RelativeLayout rings_list_rl = (RelativeLayout) holder.findViewById(ViewIds.rings_list_rl);
        TextView rings_name_tv = (TextView) holder.findViewById(ViewIds.rings_name_tv);
        ImageView rings_checked_iv = (ImageView) holder.findViewById(ViewIds.rings_checked_iv);
        rings_name_tv.setText(ringsInfo.getRingsName());

        // INVISIBLE keeps the check mark's space in the layout, so names stay aligned whether or
        // not a row is checked.
        rings_checked_iv.setVisibility(ringsInfo.isChecked() ? View.VISIBLE : View.INVISIBLE);

        rings_list_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodEnter(102613);
                MethodTrace.traceClick(v);
                for (RingsInfo ring:getData()) {
                    if (ring.getIndex() == ringsInfo.getIndex()) {
                        ring.setChecked(true);
                    } else {
                        ring.setChecked(false);
                    }
                }
                // The flags are already updated in the data when the presenter is asked to apply
                // the index. The visible check mark moves only with the notifyDataSetChanged call
                // that follows.
                presenter.applyRingtone(ringsInfo.getIndex());
                notifyDataSetChanged();
                MethodTrace.methodExit(102613);
            }
        });
        MethodTrace.methodExit(49347);
    }

    @Override
    public void convert(DHBaseViewHolder holder, RingsInfo data, int layoutPosition, ViewGroup parent) {
        MethodTrace.methodEnter(49348);
        bindRings(holder, data, layoutPosition, parent);
        MethodTrace.methodExit(49348);
    }

}
