/*
 * Lists every device as an expandable group of its channels and lets the user pick at most one
 * channel. onCreate sets the layout, then loadDeviceChannels reads the launch bundle, builds the
 * parallel devices and channelGroups lists, and marks the channel whose id matches channelID. It
 * then builds the adapter and the list. Child clicks toggle the selection and group expansion
 * keeps only one group open. The title bar's save text calls saveSelection, which either stores
 * the chosen channel id for an alarm part (type "arc_type") or returns the channel id and name as
 * the activity result, then finishes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceChannelExpandableAdapter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.db.AlarmPartManager;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class LinkDeviceListActivity extends BaseMvpActivity implements ExpandableListView.OnChildClickListener, View.OnClickListener, ExpandableListView.OnGroupExpandListener {

    /**
     * Channel the user has picked, or null when nothing is picked; saveSelection reads it to
     * decide what to store or return.
     */
    private Channel selectedChannel;
    /**
     * Child and group positions of the pick, both -1 when there is none; they are passed to the
     * adapter so it can mark the selected row.
     */
    private int selectedChildIndex = -1;
    private int selectedGroupIndex = -1;
    /**
     * Position of the group currently open, -1 when none; onGroupExpand uses it to collapse the
     * previous group.
     */
    private int expandedGroup = -1;
    private DeviceChannelExpandableAdapter adapter;
    private ExpandableListView deviceListView;
    private List<Device> devices;
    /**
     * Kept parallel to devices: entry i holds the listed channels of devices.get(i), so the
     * adapter can pair groups with children by position.
     */
    private List<List<Channel>> channelGroups;
    private AlarmPartEntity devicePart;
    private String type;

    /**
     * The back image finishes without setting a result, while the right text becomes a Save button
     * routed to this activity's onClick.
     */
    private void initTitleBar() {
        MethodTrace.begin(96434);
        ImageView imageView = (ImageView) findViewById(ViewIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(73017);
                MethodTrace.trackView(v);
                LinkDeviceListActivity.this.finish();
                MethodTrace.end(73017);
            }
        });
        ((ImageView) findViewById(ViewIds.title_right_image)).setVisibility(View.GONE);
        TextView tv = (TextView) findViewById(ViewIds.title_right_text);
        tv.setVisibility(View.VISIBLE);
        tv.setText(StringIds.common_save);
        tv.setOnClickListener(this);
        TextView textView = (TextView) findViewById(ViewIds.title_center);
        textView.setText(StringIds.device_module_link_channel);
        MethodTrace.end(96434);
    }

    /**
     * Must run after the adapter is built. A groupIndex of -1 leaves all groups collapsed.
     */
    private void setupListView(int groupIndex) {
        MethodTrace.begin(96436);
        deviceListView = (ExpandableListView) findViewById(ViewIds.link_device_list);
        deviceListView.setAdapter(adapter);
        deviceListView.setGroupIndicator(null);
        if(groupIndex != -1){
            // The expand listener is attached only after this expandGroup call, so onGroupExpand
            // does not see the first expansion; expandedGroup is recorded here by hand instead.
            expandedGroup = groupIndex;
            deviceListView.setSelectedGroup(groupIndex);
            deviceListView.expandGroup(groupIndex);
        }
        deviceListView.setOnChildClickListener(this);
        deviceListView.setOnGroupExpandListener(this);
        MethodTrace.end(96436);
    }

    private void loadDeviceChannels() {
        MethodTrace.begin(96435);
        Bundle bundle = getIntent().getBundleExtra(AppConstant.BUNDLE_KEY);
        if (bundle != null) {
            type = bundle.getString("type");
            devicePart = (AlarmPartEntity) bundle.getSerializable("device_part");
        }
        // For alarm parts the device list comes from the account-specific DAO, and the preselected
        // channel id is read from AlarmPartManager by the part's serial.
        if ("arc_type".equals(type)) {
            String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
            List<DeviceEntity> deviceList = DeviceDao.getInstance(getApplicationContext(), userName).getALLDeviceListHasChannel();
            devices = new ArrayList<>();
            for (int index = 0; index < deviceList.size(); index++) {
                devices.add(deviceList.get(index).toDevice());
            }
            channelID = AlarmPartManager.getInstance().getPartChannelId(getApplicationContext(), devicePart.getSn());
        } else {
            // Otherwise the caller passes channelID (default 0, meaning no preselection). "from"
            // defaults to 2, and 2 also appends the devices returned by getAllDevice(1).
            channelID = getIntent().getIntExtra("channelID", 0);
            int i = this.getIntent().getIntExtra("from", 2);
            devices = DeviceManager.instance().getAllDevice(0);
            if (i == 2) {
                devices.addAll(DeviceManager.instance().getAllDevice(1));
            }
            if (devices == null) {
                MethodTrace.end(96435);
                return;
            }
        }

        channelGroups = new ArrayList<>();
        for (Device device : devices) {
            List<Channel> channels = ChannelManager.instance().getChannelsByDid(device.getId());
            if (channels.size() <= 0) {
                // a device without channels gets a single default one
                ChannelManager.instance().insertChannelsByDid(device.getId(), new String[]{"Channel 01"});
                // The channels are read back after the insert so the group holds the stored rows.
                // This default group skips the preview-number filter below.
                channels = ChannelManager.instance().getChannelsByDid(device.getId());
                channelGroups.add(channels);
                continue;
            }
            // only channels with preview number -1 are listed
            List<Channel> removeChannels = new ArrayList<>();
            for (Channel channel : channels) {
                if (channel.getPreviewNo() != -1) {
                    removeChannels.add(channel);
                }
            }
            // Unwanted channels are collected first and removed after the loop, because removing
            // from the list while iterating over it would throw a ConcurrentModificationException.
            channels.removeAll(removeChannels);
            channelGroups.add(channels);
        }
        // The labeled break stops at the first match. Example: if channel id 7 is the second child
        // of the third group, selectedGroupIndex becomes 2 and selectedChildIndex becomes 1.
        if (channelID != 0) {
            loop:
            for (int gIndex = 0; gIndex < channelGroups.size(); gIndex++) {
                List<Channel> children = channelGroups.get(gIndex);
                for (int cIndex = 0; cIndex < children.size(); cIndex++) {
                    if (children.get(cIndex).getId() == channelID) {
                        selectedGroupIndex = gIndex;
                        selectedChildIndex = cIndex;
                        selectedChannel = children.get(cIndex);
                        break loop;
                    }
                }
            }
        }
        // The same row layout is used for both group and child rows.
        adapter = new DeviceChannelExpandableAdapter(this,
                LayoutRes.device_module_link_device_list_item,
                LayoutRes.device_module_link_device_list_item,
                devices,
                channelGroups,
                selectedGroupIndex,
                selectedChildIndex);
        // Opens the group holding the preselected channel, or none when no channel matched.
        setupListView(selectedGroupIndex);
        MethodTrace.end(96435);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(96433);
        initTitleBar();
        MethodTrace.end(96433);
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * Clicking the already selected child clears the selection; clicking any other child replaces
     * it. The adapter is then updated and redrawn. Returning false reports the click as not
     * consumed.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        MethodTrace.begin(96438);
        if (selectedChildIndex == childPosition && selectedGroupIndex == groupPosition) {
            selectedChildIndex = -1;
            selectedGroupIndex = -1;
            selectedChannel = null;
        } else {
            selectedChildIndex = childPosition;
            selectedGroupIndex = groupPosition;
            selectedChannel = (Channel) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        }
        adapter.setSelection(selectedGroupIndex, selectedChildIndex);
        adapter.notifyDataSetChanged();
        MethodTrace.end(96438);
        return false;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(96439);
        MethodTrace.trackView(v);
        if (v.getId() == ViewIds.title_right_text) {
            saveSelection();
        }
        MethodTrace.end(96439);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(96432);
        // The layout is set before the list is loaded because setupListView looks up the list view
        // by id.
        setContentView(LayoutRes.device_module_link_devicelist_layout);
        super.onCreate(savedInstanceState);
        loadDeviceChannels();
        MethodTrace.end(96432);
    }

    /**
     * Keeps at most one group expanded by collapsing the previously open group when a different
     * one opens.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        MethodTrace.begin(96437);
        if (this.expandedGroup != -1 && this.expandedGroup != groupPosition) {
            deviceListView.collapseGroup(this.expandedGroup);
        }
        this.expandedGroup = groupPosition;
        MethodTrace.end(96437);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(96440);
        // Back finishes without setting a result, so a caller waiting for a result sees a cancel.
        // The key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(96440);
        return onKeyDown;
    }

    /**
     * In "arc_type" mode the part's channel id is written directly, with -1 when nothing is
     * picked. Otherwise RESULT_OK is returned either with channelID and channelName extras or with
     * an empty intent, which signals a cleared choice.
     */
    protected void saveSelection() {
        MethodTrace.begin(96441);
        if ("arc_type".equals(type)) {
            if (selectedChannel != null) {
                AlarmPartManager.getInstance().setPartChannelId(getApplicationContext(), devicePart.getSn(), selectedChannel.getId());
            } else {
                AlarmPartManager.getInstance().setPartChannelId(getApplicationContext(), devicePart.getSn(), -1);
            }
        } else {
            if (selectedChannel != null) {
                Intent data = new Intent();
                data.putExtra("channelID", selectedChannel.getId());
                data.putExtra("channelName", selectedChannel.getName());
                setResult(Activity.RESULT_OK, data);
            } else {
                setResult(Activity.RESULT_OK, new Intent());
            }
        }

        finish();
        MethodTrace.end(96441);
    }

    @Override
    protected void initData() {
    }

    /**
     * Id of the channel to preselect; 0 means none. The arc_type branch may instead load an id
     * stored by a previous save, including -1.
     */
    int channelID;

}
