/*
 * Displays a read-only list of ArcPhoneBean phone numbers, one per row, with a divider under every
 * row except the last. The base adapter builds rows through buildViewHolder and binds them through
 * bindDataToViewHolder, which casts and forwards to bindPhone. No click handling or selection
 * state exists here.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;

public class DetailPhoneManageAdapter extends BaseSingleTypeAdapter {
    public DetailPhoneManageAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object item, int position) {
        MethodTrace.begin(53643);
        // The casts assume ArcPhoneBean items and holders made by buildViewHolder; any other type
        // throws ClassCastException.
        bindPhone((PhoneManageViewHolder) viewHolder, (ArcPhoneBean) item, position);
        MethodTrace.end(53643);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.begin(53644);
        PhoneManageViewHolder phoneManageViewHolder = newViewHolder(view);
        MethodTrace.end(53644);
        return phoneManageViewHolder;
    }

    public void bindPhone(PhoneManageViewHolder viewHolder, ArcPhoneBean planBean, int position) {
        MethodTrace.begin(53642);
        viewHolder.phoneText.setText(planBean.getPhoneNum());
        // The last-row check uses the base adapter's data size; with three numbers only position 2
        // hides its divider. Both branches are needed because rows are reused.
        if (position==getDataSize()-1){
            viewHolder.divider.setVisibility(View.GONE);
        }else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(53642);
    }

    public PhoneManageViewHolder newViewHolder(View view) {
        MethodTrace.begin(53641);
        PhoneManageViewHolder viewHolder = new PhoneManageViewHolder(view);
        MethodTrace.end(53641);
        return viewHolder;
    }

    /**
     * Caches the number text and the divider found in the row layout, so binding does no view
     * lookups.
     */
    public static class PhoneManageViewHolder extends BaseViewHolder {
        private TextView phoneText;
        private View divider;

        public PhoneManageViewHolder(View view) {
            super(view);
            MethodTrace.begin(100539);
            phoneText = (TextView)view.findViewById(ViewIds.device_module_phone_manage_text);
            divider = view.findViewById(ViewIds.device_module_phone_manage_line);
            MethodTrace.end(100539);
        }
    }

}
