/*
 * Lists ChannelEntity items in a DHBaseAdapter: the overridden convert delegates each row to
 * bindChannelView, which sets the name text and toggles the separator line so that only the final
 * row has none.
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
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;

public class ChannelEntityAdapter extends DHBaseAdapter<ChannelEntity> {


    public ChannelEntityAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public void bindChannelView(DHBaseViewHolder holder, ChannelEntity channel, int position, ViewGroup parent) {
        MethodTrace.begin(86248);
        TextView nameText=(TextView)holder.findViewById(R.id.link_channel_name_tv);
        nameText.setText(channel.getName());
        View view=holder.findViewById(R.id.link_channel_line);
        // getCount is read at bind time, so the last row is judged against the current data size;
        // visibility is set in both branches since a reused row may carry the state left by an
        // earlier position.
        if(position==getCount()-1){
            view.setVisibility(View.GONE);
        }
        else{
            view.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(86248);
    }

    @Override
    public void convert(DHBaseViewHolder holder, ChannelEntity item, int position, ViewGroup parent) {
        MethodTrace.begin(86249);
        bindChannelView(holder,item,position,parent);
        MethodTrace.end(86249);
    }
}
