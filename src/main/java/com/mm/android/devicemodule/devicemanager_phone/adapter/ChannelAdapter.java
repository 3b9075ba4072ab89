/*
 * Renders device channels as rows with a fixed channel icon, the channel name and a hidden arrow.
 * The adapter receives its data list in the constructor through the MVP adapter base.
 * initPresenter accepts any BasePresenter but casts it to DeviceListPresenter3 before storing it
 * in mPresenter. convert casts each item to Channel and delegates to bindChannel.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter3;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mvp.BaseMvpAdapter;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.List;

public class ChannelAdapter extends BaseMvpAdapter {

    public ChannelAdapter(int layoutId, List datas, Context context) {
        super(layoutId, datas, context);
    }

    public void bindChannel(ViewHolder holder, Channel channel, final int position, ViewGroup parent) {
        MethodTrace.methodEnter(69237);
        ImageView device_icon = (ImageView) holder.findViewById(ViewIds.device_icon);
        TextView device_item_desc = (TextView) holder.findViewById(ViewIds.device_item_desc);
        ImageView device_arrow = (ImageView) holder.findViewById(ViewIds.device_arrow);
        device_icon.setImageResource(DrawableRes2.common_list_channel_n);
        device_item_desc.setText(channel.getName());
        // Every channel row hides the arrow, whatever the channel, and GONE also removes the
        // arrow's space from the layout.
        device_arrow.setVisibility(View.GONE);
        MethodTrace.methodExit(69237);
    }

    @Override
    public void initPresenter(BasePresenter p) {
        MethodTrace.methodEnter(69238);
        // Passing a presenter of any other type throws ClassCastException here, because of the
        // cast.
        setPresenter((DeviceListPresenter3) p);
        MethodTrace.methodExit(69238);
    }

    public void setPresenter(DeviceListPresenter3 p) {
        this.mPresenter = p;
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position, ViewGroup parent) {
        MethodTrace.methodEnter(69239);
        bindChannel(holder, (Channel) data, position, parent);
        MethodTrace.methodExit(69239);
    }
}
