/*
 * Shows user push messages in rows whose swipe menu is always off. Each row shows a title, a time
 * in a fixed format, a summary of the devices involved, and an optional colored status label.
 * convert casts each item and forwards it to bindView, which sets every view on every call so
 * recycled rows keep nothing from earlier items.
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
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.List;

public class PushMessageAdapter extends CommonSwipeAdapter {
    public PushMessageAdapter(int layoutId, List dataList, Context context) {
        super(layoutId, dataList, context);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return ViewIds.swipe;
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        // False for all positions, so no row of this list can be swiped.
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position, ViewGroup parent) {
        MethodTrace.enter(11189);
        bindView(holder, (UniUserPushMessageInfo) data, position, parent);
        MethodTrace.exit(11189);
    }

    public void bindView(ViewHolder convertView, UniUserPushMessageInfo model, int position, ViewGroup parent) {
        MethodTrace.enter(11187);
        TextView titleTv = (TextView) convertView.findViewById(ViewIds.person_msg_title_tv);
        TextView personTimeTv = (TextView) convertView.findViewById(ViewIds.person_msg_time_tv);
        TextView messageStatusTv = (TextView) convertView.findViewById(ViewIds.message_status);
        TextView deviceNoTv = (TextView) convertView.findViewById(ViewIds.person_msg_device_info_tv);

        titleTv.setText(model.getTitle());
        // Always formats the time with the fixed "yy/MM/dd HH:mm:ss" pattern through long2String.
        personTimeTv.setText(TimeUtils.long2String(model.getTime(), "yy/MM/dd HH:mm:ss"));

        // With one device, its id is shown. With more, the count is followed by the devices
        // string: three devices give "3" plus that text. With zero devices the text is
        // cleared.
        if (model.getDeviceInfo().size() == 1) {
            // getDeviceInfo() is used without a null check, so every bound message needs a
            // non-null device list.
            deviceNoTv.setText(((UniUserPushMessageInfo.DeviceInfoBean) model.getDeviceInfo().get(0)).getDeviceId());
        } else if (model.getDeviceInfo().size() > 1) {
            deviceNoTv.setText(model.getDeviceInfo().size() + mContext.getString(StringIds.text_home_devices));
        } else {
            deviceNoTv.setText("");
        }

        // An empty or null status hides the label. "01" shows agreed in the main color; "02"
        // refused, "03" timed out and "04" canceled use the delete color. Any other non-empty
        // code, such as "05", shows not handled, also in the delete color.
        if (!TextUtils.isEmpty(model.getMessageStatus())) {
            messageStatusTv.setVisibility(View.VISIBLE);
            if ("01".equals(model.getMessageStatus())) {
                messageStatusTv.setText(StringIds.deal_agreee);
                messageStatusTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_default_main_bg));
            } else if ("02".equals(model.getMessageStatus())) {
                messageStatusTv.setText(StringIds.deal_refuse);
                messageStatusTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_btn_delete_bg_h));
            } else if ("03".equals(model.getMessageStatus())) {
                messageStatusTv.setText(StringIds.deal_time_out);
                messageStatusTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_btn_delete_bg_h));
            } else if ("04".equals(model.getMessageStatus())) {
                messageStatusTv.setText(StringIds.common_canceled);
                messageStatusTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_btn_delete_bg_h));
            } else {
                messageStatusTv.setText(StringIds.common_not_deal);
                messageStatusTv.setTextColor(mContext.getResources().getColor(ColorIds.color_common_btn_delete_bg_h));
            }
        } else {
            messageStatusTv.setVisibility(View.GONE);
        }
        MethodTrace.exit(11187);
    }

}
