/*
 * Fills one swipeable list row from either a cloud per-channel summary or a locally stored push
 * that carries its channel's totals. It then applies the shared rules for empty text, the unread
 * badge and the thumbnail. The swipe container id and the always-on swipe come from the two
 * overrides that the swipe base class asks for.
 */
package com.mm.android.messagemodulephone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.message.alarm.AlarmMessageText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.db.PushMsgHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Rows of the message tab's alarm list: one row per channel with its newest message, either a
 * cloud summary (UniChannelLatestMessageInfo) or a summary of the locally stored pushes of a
 * channel (PushMsgHolder with channel count, read count and latest time). Swiping a row open
 * shows a delete button, reported through OnMenuItemClickListener.
 */
public class MessageListAdapter extends CommonSwipeAdapter {

    public MessageListAdapter(int layoutId, List list, Context context, OnMenuItemClickListener listener) {
        super(layoutId, list, context, listener);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position, ViewGroup parent) {
        TextView nameTv = (TextView) holder.findViewById(R.id.message_channel_name);
        TextView descTv = (TextView) holder.findViewById(R.id.message_channel_desc);
        TextView timeTv = (TextView) holder.findViewById(R.id.message_channel_time);
        TextView unreadTv = (TextView) holder.findViewById(R.id.message_channel_unread);
        ImageView thumbIv = (ImageView) holder.findViewById(R.id.message_channel_thumb);
        String name;
        String desc;
        String time;
        int unread;
        String thumbUrl = null;
        // Both branches only collect name, description, time, unread count and thumbnail, and the
        // views are set once below; any other item type returns before touching the views.
        if (item instanceof UniChannelLatestMessageInfo) {
            UniChannelLatestMessageInfo info = (UniChannelLatestMessageInfo) item;
            name = info.getName();
            desc = AlarmMessageText.getChannelMessageDescription(mContext, info);
            time = info.getTimeStr();
            unread = info.getUnReadCount();
            thumbUrl = info.getThumbUrl();
        } else if (item instanceof PushMsgHolder) {
            PushMsgHolder msg = (PushMsgHolder) item;
            name = msg.getmStrDevName();
            // A named channel is joined to the device name with a dash, so device Gate and channel
            // Yard give Gate-Yard.
            if (!TextUtils.isEmpty(msg.getmChannelName())) {
                name = name + "-" + msg.getmChannelName();
            }
            desc = StringUtility.getAlarmStringByType(mContext, msg.getmStrAlarmType(), msg.getmMsgDesc());
            // The channel's latest time is preferred, and the push's own time is used only when
            // the channel has none.
            time = !TextUtils.isEmpty(msg.getmChannelLatestTime()) ? msg.getmChannelLatestTime() : msg.getmStrDateTime();
            // Unread is the channel's total minus its read pushes, so 12 and 5 give 7.
            unread = msg.getmChannelCount() - msg.getmChannelReadCount();
            thumbUrl = msg.getSmallImage();
        } else {
            return;
        }
        nameTv.setText(name == null ? "" : name);
        descTv.setText(desc == null ? "" : desc);
        timeTv.setText(time == null ? "" : time);
        // The badge is hidden at zero or below and capped as text, so 7 shows 7 and 150 shows 99+.
        if (unread > 0) {
            unreadTv.setVisibility(View.VISIBLE);
            unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            unreadTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(thumbUrl) && ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(thumbUrl.startsWith("/") ? "file://" + thumbUrl : thumbUrl, thumbIv);
        } else {
            thumbIv.setImageResource(R.drawable.message_module_channel_default_thumb);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.message_channel_swipe;
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        return true;
    }
}
