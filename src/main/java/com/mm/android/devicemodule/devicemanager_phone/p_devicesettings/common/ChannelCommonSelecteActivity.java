/*
 * Shows a device's channels in a list and opens the siren configuration screen for the channel the
 * user taps. In initData the launch intent goes to a ChannelListPresenter. showChannels is the
 * view callback that fills the list, and it builds the adapter on its first call. onItemClick
 * later reads the tapped Channel back from that same adapter. It pairs the channel with the
 * presenter's device to start SirenConfigActivity. The back image in the title bar closes the
 * screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.module.common.resources.DrawableIds;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceHolderPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ChannelView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ChannelListPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.SirenConfigActivity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

/**
 * T is only a type parameter: initPresenter always creates a ChannelListPresenter and casts it to
 * T without a check.
 */
public class ChannelCommonSelecteActivity<T extends DeviceHolderPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, ChannelView, AdapterView.OnItemClickListener {

    private ListView channelListView;
    /**
     * Null until the first showChannels call; from then on it backs both the list view and the
     * lookup in onItemClick.
     */
    private ChannelAdapter channelAdapter;

    @Override
    protected void initData() {
        MethodTrace.begin(53449);
        // The presenter reads its launch parameters from the intent here, so the device it later
        // returns from getDevice comes from this call.
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.end(53449);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(53446);
        setContentView(LayoutRes.device_module_channel_select_layout);
        MethodTrace.end(53446);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(53448);
        // Unchecked cast: the presenter is always a ChannelListPresenter, whatever T is declared
        // as.
        mPresenter = (T) new ChannelListPresenter(this);
        MethodTrace.end(53448);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(53447);
        ImageView titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableIds.title_btn_back);
        titleLeftImage.setOnClickListener(this);
        TextView mTitleCenterText = (TextView) findViewById(ViewIds.title_center);
        mTitleCenterText.setText(StringIds.device_module_device_channel);
        channelListView = (ListView) findViewById(ViewIds.channel_list);
        // Rows exist only after showChannels has attached an adapter, so item clicks cannot arrive
        // before channelAdapter is set.
        channelListView.setOnItemClickListener(this);
        MethodTrace.end(53447);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(53450);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.end(53450);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.begin(53452);
        Intent sirenConfigIntent = new Intent(this, SirenConfigActivity.class);
        // The tapped row's Channel number goes out as "channelNum" and the presenter's device as
        // "device"; these two extras are all SirenConfigActivity receives from here.
        sirenConfigIntent.putExtra("channelNum", ((Channel) channelAdapter.getItem(position)).getNum());
        sirenConfigIntent.putExtra("device", mPresenter.getDevice());
        startActivity(sirenConfigIntent);
        MethodTrace.end(53452);
    }

    @Override
    public void showChannels(List<Channel> channels) {
        MethodTrace.begin(53451);
        // The first call creates the adapter and attaches it to the list. Later calls keep that
        // adapter and only swap its data, so the list view never loses its adapter.
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(LayoutRes.device_module_device_item, channels, this);
            channelListView.setAdapter(channelAdapter);
        } else {
            channelAdapter.replaceData(channels);
            // Tells the list the data changed after the swap.
            channelAdapter.notifyDataSetChanged();
        }
        MethodTrace.end(53451);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus changes go to the tracing helper after the framework has handled them.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
