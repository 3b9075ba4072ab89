/*
 * Binds each Channel row of a DHBaseAdapter list: the overridden convert hands the holder, item
 * and position to bindChannelView, which writes the channel name and shows the row's separator
 * line on every row except the last.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.base.module.R;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.db.Channel;

public class ChannelAdapter2 extends DHBaseAdapter<Channel> {

    public ChannelAdapter2(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public void bindChannelView(DHBaseViewHolder holder, Channel channel, int position, ViewGroup parent) {
        MethodTrace.begin(96782);
        TextView nameText=(TextView)holder.findViewById(R.id.link_channel_name_tv);
        nameText.setText(channel.getName());
        View view=holder.findViewById(R.id.link_channel_line);
        // Both branches set visibility because row views can be reused; with four channels,
        // position 3 hides the line and positions 0 to 2 show it.
        if(position==getCount()-1){
            view.setVisibility(View.GONE);
        }
        else{
            view.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(96782);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Channel item, int position, ViewGroup parent) {
        MethodTrace.begin(96783);
        bindChannelView(holder,item,position,parent);
        MethodTrace.end(96783);
    }
}
