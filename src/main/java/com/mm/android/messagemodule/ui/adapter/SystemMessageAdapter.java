/*
 * Shows system messages in rows whose swipe menu is always off, each with a title line and a time
 * in a fixed format. convert casts each item and forwards to bindView.
 */
package com.mm.android.messagemodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.List;

public class SystemMessageAdapter extends CommonSwipeAdapter {
    public SystemMessageAdapter(int layoutId, List dataList, Context context) {
        super(layoutId, dataList, context);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return ViewIds.swipe;
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position, ViewGroup parent) {
        MethodTrace.enter(17677);
        bindView(holder, (UniSystemMessageInfo) data, position, parent);
        MethodTrace.exit(17677);
    }

    public void bindView(ViewHolder convertView, UniSystemMessageInfo model, int position, ViewGroup parent) {
        MethodTrace.enter(17676);
        // The title comes from getItem(position), while the time comes from the model parameter.
        UniSystemMessageInfo systemConfirmMessage = (UniSystemMessageInfo) getItem(position);
        TextView titleTv = (TextView) convertView.findViewById(ViewIds.system_msg_title_tv);
        TextView systemTimeTv = (TextView) convertView.findViewById(ViewIds.system_msg_time_tv);
        String display = systemConfirmMessage.getTitle();
        // Falls back to the content when the title is null or empty: a title of "" with content
        // "Maintenance notice" shows "Maintenance notice".
        titleTv.setText(TextUtils.isEmpty(display) ? systemConfirmMessage.getContent() : display);
        // Always formats the time with the fixed "yy/MM/dd HH:mm:ss" pattern through long2String.
        systemTimeTv.setText(TimeUtils.long2String(model.getTime(), "yy/MM/dd HH:mm:ss"));
        MethodTrace.exit(17676);
    }
}
