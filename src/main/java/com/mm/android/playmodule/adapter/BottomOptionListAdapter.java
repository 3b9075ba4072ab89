/*
 * Shows a list of ring entries, and each row displays only the entry's name in one text view. The
 * base adapter calls buildViewHolder to wrap a row view, and that method delegates to
 * createViewHolder. It then calls bindDataToViewHolder, which casts the holder and the entity and
 * hands them to bindBean.
 */
package com.mm.android.playmodule.adapter;

import android.view.View;
import android.widget.TextView;

import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;

import diagnostics.MethodTrace;

public class BottomOptionListAdapter extends BaseSingleTypeAdapter {

    public BottomOptionListAdapter(int items) {
        super(items);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object entity, int position) {
        MethodTrace.begin(18121);
        // The casts assume every holder came from buildViewHolder and every item is a RingBean;
        // any other type throws ClassCastException.
        bindBean((BottomOptionListViewHolder) holder, (RingstoneConfig.RingBean) entity, position);
        MethodTrace.end(18121);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.begin(18122);
        BottomOptionListViewHolder holder = createViewHolder(view);
        MethodTrace.end(18122);
        return holder;
    }

    /**
     * 输入相应的bean绑定对应的viewHolder
     * @param holder
     * @param data
     * @param position
     */
    public void bindBean(BottomOptionListViewHolder holder, RingstoneConfig.RingBean data, int position) {
        MethodTrace.begin(18120);
        // A null entry skips the update, so the text view keeps whatever text it already had.
        if (null != data) {
            holder.nameView.setText(data.getName());
        }
        MethodTrace.end(18120);
    }

    public BottomOptionListViewHolder createViewHolder(View itemView) {
        MethodTrace.begin(18119);
        BottomOptionListViewHolder holder = new BottomOptionListViewHolder(itemView);
        MethodTrace.end(18119);
        return holder;
    }

    public static class BottomOptionListViewHolder extends BaseViewHolder {
        private TextView nameView;

        public BottomOptionListViewHolder(View view) {
            super(view);
            MethodTrace.begin(28295);
            // The row layout must contain a TextView with this id; the lookup runs once per
            // holder, not on every bind.
            nameView = (TextView) view.findViewById(ViewIds.tv_area_name);
            MethodTrace.end(28295);
        }
    }
}
