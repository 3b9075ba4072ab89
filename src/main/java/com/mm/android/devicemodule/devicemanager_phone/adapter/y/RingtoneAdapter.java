/*
 * Binds a list of ringtone entries, highlighting the checked one, and makes the rows a
 * single-choice selector. A row tap marks as checked only the entries with the tapped index. It
 * then plays and saves that index through the presenter given to setPresenter, and redraws the
 * list so the highlight moves.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.y;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ResColor;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceRingSoundPresenter;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;

import diagnostics.MethodTrace;

public class RingtoneAdapter extends DHBaseAdapter<RingsInfo> {

    /**
     * Set through setPresenter, not the constructor. It has to be set before any row is tapped,
     * because the click handler calls it without a null check.
     */
    DeviceRingSoundPresenter presenter;

    public RingtoneAdapter(Context context,int viewId) {
        super(context, viewId);
    }

    public void bindItem(DHBaseViewHolder holder, final RingsInfo data, int position, ViewGroup parent) {
        MethodTrace.enter(93140);
        View root = holder.findViewById(ViewIds.bellconfig_item_root);
        TextView name = holder.findViewById(ViewIds.bellconfig_item_name);
        // Only indexes 0, 1 and 2 get a label. For any other index this method leaves the text
        // view's content as it found it.
        if (data.getIndex() == 0){
            name.setText("Ringtone 1");
        }else if (data.getIndex() == 1){
            name.setText("Ringtone 2");
        }else if (data.getIndex() == 2){
            name.setText("Ringtone 3");
        }
        // Checked rows get the device background and main-bg text colour, and unchecked rows get a
        // white background with the tab bar's normal text colour. Both branches set both values,
        // so nothing from a row's earlier state carries over.
        if (data.isChecked()){
            holder.getConvertView().setBackgroundResource(DrawableRes2.shape_corner_device_bg_8dp);
            name.setTextColor(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
        }else {
            holder.getConvertView().setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
            name.setTextColor(mContext.getResources().getColor(ResColor.color_common_all_tabbar_text_n));
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MethodTrace.enter(57310);
                MethodTrace.trackViewOnClick(v);
                // Every entry is rewritten, so at most one index stays checked, though several
                // entries may share that index.
                for (RingsInfo tone : getData()){
                    if (tone.getIndex() == data.getIndex()){
                        tone.setChecked(true);
                    }else {
                        tone.setChecked(false);
                    }
                }
                presenter.play( data.getIndex());
                presenter.saveRingSound( data.getIndex());
                notifyDataSetChanged();

                MethodTrace.exit(57310);
            }
        });

        MethodTrace.exit(93140);
    }

    public void setPresenter(DeviceRingSoundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(DHBaseViewHolder holder, RingsInfo item, int position, ViewGroup parent) {
        MethodTrace.enter(93141);
        this.bindItem(holder, item, position, parent);
        MethodTrace.exit(93141);
    }
}
