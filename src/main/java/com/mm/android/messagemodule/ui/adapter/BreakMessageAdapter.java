/*
 * Shows repair-order messages for device faults in a list whose swipe menu is turned off for every
 * row. Each row gets a formatted title naming the device, the fault start time, a fault
 * description from BreakMessageManager, and either a state label or a star rating chosen by the
 * solved code. convert casts each item and forwards to bindView.
 */
package com.mm.android.messagemodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.message.module.res.ColorIds;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.provider2.ProviderFactory;
import com.mm.android.messagemodule.provider.BreakMessageManager;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.StarEvaluateSmall;

import java.util.List;

public class BreakMessageAdapter extends CommonSwipeAdapter {
    public BreakMessageAdapter(int layoutId, List dataList, Context context) {
        super(layoutId, dataList, context);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return ViewIds.swipe;
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        // Returning false for every position keeps the swipe menu off on all rows.
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position, ViewGroup parent) {
        MethodTrace.enter(12209);
        bindView(holder, (BreakMsgBean) data, position, parent);
        MethodTrace.exit(12209);
    }

    public void bindView(ViewHolder convertView, BreakMsgBean model, int position, ViewGroup parent) {
        MethodTrace.enter(12208);
        TextView channelName = (TextView) convertView.findViewById(ViewIds.channel_name_tv);

        // Looks the device up by serial in the current user's local device table. The device name
        // fills the title's format string when found; otherwise the raw device id fills it.
        DeviceEntity device = DeviceDao.getInstance(mContext, ProviderFactory.getUserProvider().getUsername(3)).getDeviceBySN(model.getDeviceId());
        if (device != null) {
            channelName.setText(String.format(mContext.getString(StringIds.break_order_fix), device.getDeviceName()));
        } else {
            channelName.setText(String.format(mContext.getString(StringIds.break_order_fix), model.getDeviceId()));
        }

        TextView timeTv = (TextView) convertView.findViewById(ViewIds.time_tv);

        // The begin time is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException during binding.
        timeTv.setText(TimeUtils.displayTime(mContext, Long.valueOf(model.getAbnormalBeginTime()), "HH:mm:ss", "yy/MM/dd HH:mm:ss", "yy/MM/dd HH:mm:ss"));

        TextView messageType = (TextView) convertView.findViewById(ViewIds.message_type);
        String abnormalType = model.getExceptionType();
        // BreakMessageManager maps the exception type code to the text shown on the row.
        String desc = BreakMessageManager.getInstance().getExceptionDesc(mContext, abnormalType);
        messageType.setText(desc);

        StarEvaluateSmall starSmall = (StarEvaluateSmall) convertView.findViewById(ViewIds.star_small);

        TextView stateTv = (TextView) convertView.findViewById(ViewIds.break_msg_state);
        // Both the state label and the stars are set on every path, so a recycled row never keeps
        // the previous row's state. Code "3" shows the to-be-confirmed label, "5" shows the
        // not-fixed label, and "1" shows either the evaluate prompt or the stars. Any other value,
        // including null, hides both.
        String solved = model.getSolved();
        if ("3".equals(solved)) {
            stateTv.setText(StringIds.order_be_confirm);
            stateTv.setVisibility(View.VISIBLE);
            stateTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_btn_delete_bg_h));
            starSmall.setVisibility(View.GONE);
        } else if ("1".equals(solved)) {
            // With no appraisal, the row shows the evaluate prompt. With an appraisal, the stars
            // replace the label.
            if (TextUtils.isEmpty(model.getAppraise())) {
                stateTv.setText(StringIds.order_be_evaluate);
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_default_main_bg));
                starSmall.setVisibility(View.GONE);
            } else {
                stateTv.setVisibility(View.GONE);
                starSmall.setVisibility(View.VISIBLE);
                // The appraisal text is parsed as the star count, so "4" sets four stars; a
                // non-numeric appraisal throws NumberFormatException.
                starSmall.setCurStar(Integer.parseInt(model.getAppraise()));
            }

        } else if ("5".equals(solved)) {
            stateTv.setText(StringIds.break_not_fix);
            stateTv.setVisibility(View.VISIBLE);
            stateTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_level2_text));
            starSmall.setVisibility(View.GONE);
        } else {
            stateTv.setVisibility(View.GONE);
            starSmall.setVisibility(View.GONE);
        }
        MethodTrace.exit(12208);
    }

}
