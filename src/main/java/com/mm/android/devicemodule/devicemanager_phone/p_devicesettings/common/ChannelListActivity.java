/*
 * Shows the channel list of a device in a fragment-capable MVP activity. initView sets up a title
 * bar with a back button and finds the list view. initData hands the launch intent to a
 * DeviceListPresenter3, and showChannels fills the list with a ChannelAdapter. No item click
 * listener is registered here; instead the adapter is given the presenter itself.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.module.common.resources.DrawableIds;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceBasePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ChannelListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter3;
import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelAdapter;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;

import java.util.List;

public class ChannelListActivity<T extends DeviceBasePresenter> extends BaseMvpFragmentActivity<T> implements ChannelListView, View.OnClickListener {

    /**
     * Package-private fields: the list view is found in initListView, and the adapter stays null
     * until the first showChannels call.
     */
    ListView channelListView;
    ChannelAdapter channelAdapter;

    private void initTitleBar() {
        MethodTrace.begin(86017);
        ImageView backBtn = (ImageView) findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableIds.title_btn_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        TextView mTitleCenterText = (TextView) findViewById(ViewIds.title_center);
        mTitleCenterText.setText(StringIds.device_module_device_channel);
        MethodTrace.end(86017);
    }

    private void initListView() {
        MethodTrace.begin(86018);
        // This layout uses the generic list id, not the channel_list id used by the channel
        // selection screen.
        channelListView = (ListView) findViewById(ViewIds.list);
        MethodTrace.end(86018);
    }

    private void closeActivity() {
        MethodTrace.begin(86021);
        finish();
        MethodTrace.end(86021);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(86020);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.end(86020);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(86015);
        setContentView(LayoutRes.device_module_activity_channel_list);
        MethodTrace.end(86015);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(86019);
        // Unchecked cast: whatever T is declared as, the presenter is always a
        // DeviceListPresenter3.
        mPresenter = (T) new DeviceListPresenter3<>(this);
        MethodTrace.end(86019);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(86016);
        initTitleBar();
        initListView();
        MethodTrace.end(86016);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(86022);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.title_left_image) {
            closeActivity();
        }
        MethodTrace.end(86022);
    }

    @Override
    public void showChannels(List<Channel> channels) {
        MethodTrace.begin(86023);
        if (channelAdapter == null) {
            channelAdapter = new ChannelAdapter(LayoutRes.device_module_device_item, channels, this);
            // The cast back to DeviceListPresenter3 holds because initPresenter creates nothing
            // else. The presenter is handed over only once, when the adapter is first built.
            channelAdapter.setPresenter((DeviceListPresenter3) mPresenter);
            channelListView.setAdapter(channelAdapter);
        } else {
            // Later calls reuse the existing adapter and its presenter, replacing only the channel
            // data.
            channelAdapter.replaceData(channels);
            channelAdapter.notifyDataSetChanged();
        }
        MethodTrace.end(86023);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus changes go to the tracing helper after the framework has handled them.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
