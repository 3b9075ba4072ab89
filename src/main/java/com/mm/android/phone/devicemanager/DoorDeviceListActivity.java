/*
 * Shows a two-level list of devices and their channels and lets the user pick one channel, which
 * is returned to the calling screen as result extras. Rows come from two sources: the account's
 * cloud devices (only when a user id is present and the singleton flag is off) and the devices
 * held by DeviceManager. initData and searchDevices fill three shared lists: every device and
 * channel row, the device rows only, and the rows currently on screen. The adapter draws only the
 * on-screen list. The click listener expands or collapses device rows by copying children from the
 * full list into the on-screen list, or returns a chosen channel. Pull-to-refresh runs
 * DeviceListTask, whose callback rebuilds the lists.
 */
package com.mm.android.phone.devicemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.buss.task.DeviceListTask;
import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicebase.helper.SingletonFlagHolder;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.ListElement.SELECT_STATE;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import app.provider2.ProviderFactory;
import app.security.util.AppUtils;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorDeviceListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, DeviceListTask.DeviceListCallBack {
    /**
     * Rows actually shown, in display order; the adapter and click positions index into this list.
     * It starts with only device rows, and channel rows are inserted when a device is expanded.
     */
    private ArrayList<ListElement> visibleElements = new ArrayList();
    private ListView deviceListView;
    /**
     * Created in initViews, after onCreate has already filled the lists, so the first setAdapter
     * sees complete data.
     */
    private DeviceTreeAdapter treeAdapter;
    /**
     * The row from the most recent click; clearData sets it back to null before the screen closes.
     */
    private ListElement clickedElement;
    private Context context;
    /**
     * Device rows only. The click listener scans it to find which device is currently expanded.
     */
    private ArrayList<ListElement> topElements = new ArrayList();
    /**
     * Every device row followed by its channel rows. Expansion searches this list for rows whose
     * parent equals the clicked id.
     */
    private ArrayList<ListElement> allElements = new ArrayList();
    private View searchNormalView;
    private View searchBarView;
    private View searchCancelView;
    private ClearPasswordEditText searchEditText;
    private View treeTitleView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Channel ids passed in through the "openChannels" extra; null when the extra is absent.
     * Matching rows are shown as checked and refuse selection.
     */
    private ArrayList<Integer> openChannelIds = new ArrayList();

    public DoorDeviceListActivity() {
        MethodTrace.enter(1690);
        MethodTrace.exit(1690);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1692);
        // Window feature and flag calls follow, so the window is set up before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        // Window features must be requested before
        // setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.door_device_channel_list);
        getWindow().setBackgroundDrawable((Drawable) null);
        // Application context used for the DAO lookups, so the database helpers do not hold this
        // activity.
        this.context = ProviderFactory.getAppProvider().getContext();
        getIntent().getStringExtra("type");
        // Cloud ids in this list must already carry the 1000000 offset used for cloud rows, for
        // example 1000042 for cloud channel 42.
        this.openChannelIds = getIntent().getIntegerArrayListExtra("openChannels");
        // Data is built before the views, so the adapter has rows as soon as it is attached.
        // onResume runs initData again right after this.
        initData();
        initViews();
        MethodTrace.exit(1692);
    }

    /**
     * Runs just before finish after a channel is chosen. It empties the lists and sets them to
     * null. getCount treats a null list as zero rows, so the adapter can still be asked for its
     * size while the screen closes.
     */
    private void clearData() {
        MethodTrace.enter(1702);
        if (this.visibleElements != null) {
            this.visibleElements.clear();
            this.visibleElements = null;
            if (this.treeAdapter != null) {
                // Notifies the list now that the visible list is empty, so it does not keep
                // drawing stale rows.
                this.treeAdapter.notifyDataSetChanged();
            }
        }
        if (this.allElements != null) {
            this.allElements.clear();
            this.allElements = null;
        }
        if (this.topElements != null) {
            this.topElements.clear();
            this.topElements = null;
        }
        this.clickedElement = null;
        System.gc();
        MethodTrace.exit(1702);
    }

    private void initViews() {
        MethodTrace.enter(1699);
        this.treeTitleView = findViewById(R.id.dev_tree_title);
        ImageView left = (ImageView) findViewById(R.id.title_left_image);
        left.setBackgroundResource(R.drawable.title_btn_back);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1667);
                MethodTrace.traceClick(v);
                // Hides the keyboard and finishes without calling setResult, so the caller
                // receives the platform's default cancelled result.
                DoorDeviceListActivity.this.hindSoftKeyboard();
                DoorDeviceListActivity.this.finish();
                MethodTrace.exit(1667);
            }
        });
        ((TextView) findViewById(R.id.title_center)).setText(R.string.common_dev_list);
        ImageView rightMenu_btn = (ImageView) findViewById(R.id.title_right_image);
        rightMenu_btn.setBackgroundResource(R.drawable.title_add_btn);
        rightMenu_btn.setVisibility(View.VISIBLE);
        rightMenu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1670);
                MethodTrace.traceClick(v);
                // Request code 100; whatever the opened screen returns comes back through
                // onActivityResult.
                ProviderFactory.getDeviceAddProvider().openAddDevice(DoorDeviceListActivity.this, 100);
                MethodTrace.exit(1670);
            }
        });
        this.deviceListView = (ListView) findViewById(R.id.list_tree);
        this.treeAdapter = new DeviceTreeAdapter(this);
        this.deviceListView.setAdapter(this.treeAdapter);
        this.deviceListView.setOnItemClickListener(new DeviceItemClickListener());
        this.searchNormalView = findViewById(R.id.device_search_normal);
        this.searchNormalView.setOnClickListener(this);
        this.searchBarView = findViewById(R.id.device_search_search);
        this.searchCancelView = findViewById(R.id.device_search_cancel);
        this.searchCancelView.setOnClickListener(this);
        this.searchEditText = (ClearPasswordEditText) findViewById(R.id.device_search_search_edit);
        // Each text change runs a full name-filtered rebuild from the databases and redraws. An
        // empty string clears the list instead of showing every device.
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(1684);
                DoorDeviceListActivity.this.searchDevices(s.toString());
                DoorDeviceListActivity.this.treeAdapter.notifyDataSetChanged();
                MethodTrace.exit(1684);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.door_device_channel_list_refresh_layout);
        // A swipe calls onRefresh, which starts the network task. deviceListResult stops the
        // spinner.
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(R.color.color_common_default_main_bg);
        MethodTrace.exit(1699);
    }

    /**
     * Rebuilds all three lists from scratch, clearing first so repeated calls from onResume and
     * refresh do not duplicate rows. Device rows go into all three lists, while channel rows go
     * only into the full list, so every device starts collapsed. Cloud devices and channels have
     * 1000000 added to their ids so they cannot collide with local ids. For example, cloud device
     * 7 becomes 1000007, and its channels get parent 1000007.
     */
    private void initData() {
        MethodTrace.enter(1696);
        this.visibleElements.clear();
        this.allElements.clear();
        this.topElements.clear();
        // Cloud rows are added only with a non-empty user id and the singleton flag off. Local
        // devices below are always added.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserId()) && !SingletonFlagHolder.getInstance().isEnabled()) {
            List<DeviceEntity> deviceList = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getAllDeviceListWithNeed(5, 12, 15);
            for (DeviceEntity deviceElem : deviceList) {
                // The parent slot holds -5 for cloud devices; the adapter checks getParent() == -5
                // to show the owner or shared line. Local devices use -2.
                ListElement cameraElem = new ListElement(deviceElem.getId() + 1000000, -1, deviceElem.getDeviceName(), false, true, -5, null, 0, false, 1, 0, -1);
                if (deviceElem.getIsShared() == 1) {
                    cameraElem.setShared(true);
                } else {
                    cameraElem.setShared(false);
                }
                this.visibleElements.add(cameraElem);
                this.allElements.add(cameraElem);
                this.topElements.add(cameraElem);
                // Channels for this device are looked up by serial number, not by id, in the same
                // user-scoped database.
                List<ChannelEntity> channelList = ChannelDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(deviceElem.getSN());
                List<ListElement> tempElems = new ArrayList();
                for (ChannelEntity channelElem : channelList) {
                    ListElement aElement = new ListElement(channelElem.getId() + 1000000, channelElem.getNum(), channelElem.getName(), true, false, deviceElem.getId() + 1000000, deviceElem.getDeviceName(), 1, false, 1, 0, -1);
                    // The same offset id is used here so it matches the offset ids in
                    // openChannelIds.
                    if (isChannelOpened(channelElem.getId() + 1000000)) {
                        aElement.setSelectState(SELECT_STATE.ALL_SELECTED);
                    } else {
                        aElement.setSelectState(SELECT_STATE.NO_SELECTED);
                    }
                    tempElems.add(aElement);
                }
                // Channel rows are appended right after their device in the full list, so each
                // device is followed by its own children.
                this.allElements.addAll(tempElems);
            }
        }
        // Local devices keep their raw ids; none of these rows are marked as shared.
        for (Device cloudCameraElem : DeviceManager.instance().getAllDevice(1)) {
            ListElement cameraElem2 = new ListElement(cloudCameraElem.getId(), -1, cloudCameraElem.getDeviceName(), false, true, -2, null, 0, false, 1, 0, -1);
            this.visibleElements.add(cameraElem2);
            this.allElements.add(cameraElem2);
            this.topElements.add(cameraElem2);
            List<Channel> channelList2 = ChannelManager.instance().getChannelsByDid(cloudCameraElem.getId());
            // A local device with no stored channels gets one default channel name written, and
            // its list is read again. This gives the device a child row to expand to.
            if (channelList2.size() <= 0) {
                ChannelManager.instance().updateChannelNames(cloudCameraElem.getId(), new String[]{"Channel 01"});
                channelList2 = ChannelManager.instance().getChannelsByDid(cloudCameraElem.getId());
            }
            List<ListElement> tempElems2 = new ArrayList();
            for (Channel channelElem2 : channelList2) {
                ListElement aElement2 = new ListElement(channelElem2.getId(), channelElem2.getNum(), channelElem2.getName(), true, false, cloudCameraElem.getId(), cloudCameraElem.getDeviceName(), 1, false, 1, 0, -1);
                if (isChannelOpened(channelElem2.getId())) {
                    aElement2.setSelectState(SELECT_STATE.ALL_SELECTED);
                } else {
                    aElement2.setSelectState(SELECT_STATE.NO_SELECTED);
                }
                // Only local channels whose preview number is -1 are listed. Cloud channels have
                // no such filter.
                if (channelElem2.getPreviewNo() == -1) {
                    tempElems2.add(aElement2);
                }
            }
            this.allElements.addAll(tempElems2);
        }
        MethodTrace.exit(1696);
    }

    /**
     * Returns the header to its collapsed search button and hides the keyboard. It does not touch
     * the typed text or the list contents.
     */
    private void resetSearchBar() {
        MethodTrace.enter(1700);
        this.searchBarView.setVisibility(View.GONE);
        this.searchNormalView.setVisibility(View.VISIBLE);
        this.searchCancelView.setVisibility(View.GONE);
        hindSoftKeyboard();
        MethodTrace.exit(1700);
    }

    /**
     * Linear scan over the ids passed in; a null or empty list means nothing is open. Comparing
     * intValue avoids comparing Integer objects by identity.
     */
    private boolean isChannelOpened(int channelId) {
        MethodTrace.enter(1701);
        if (this.openChannelIds == null || this.openChannelIds.size() <= 0) {
            MethodTrace.exit(1701);
            return false;
        }
        for (Integer intValue : this.openChannelIds) {
            if (intValue.intValue() == channelId) {
                MethodTrace.exit(1701);
                return true;
            }
        }
        MethodTrace.exit(1701);
        return false;
    }

    /**
     * Used when the search text is empty: the list goes blank rather than reverting to the full
     * device tree.
     */
    private void clearElements() {
        MethodTrace.enter(1698);
        this.visibleElements.clear();
        this.allElements.clear();
        this.topElements.clear();
        this.treeAdapter.notifyDataSetChanged();
        MethodTrace.exit(1698);
    }

    /**
     * Mirrors initData but queries devices whose names match nameMatch, using the same id offsets,
     * parent markers, default-channel fill and preview-number filter. An exactly empty string
     * clears every list and returns. Each call starts from empty lists, so expansion state from
     * earlier rows is lost on every keystroke.
     */
    private void searchDevices(String nameMatch) {
        MethodTrace.enter(1697);
        if ("".equals(nameMatch)) {
            clearElements();
            MethodTrace.exit(1697);
            return;
        }
        this.visibleElements.clear();
        this.allElements.clear();
        this.topElements.clear();
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserId()) && !SingletonFlagHolder.getInstance().isEnabled()) {
            List<DeviceEntity> deviceList = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDoorDeviceListLikeName(nameMatch);
            for (DeviceEntity deviceElem : deviceList) {
                ListElement cameraElem = new ListElement(deviceElem.getId() + 1000000, -1, deviceElem.getDeviceName(), false, true, -5, null, 0, false, 1, 0, -1);
                if (deviceElem.getIsShared() == 1) {
                    cameraElem.setShared(true);
                } else {
                    cameraElem.setShared(false);
                }
                this.visibleElements.add(cameraElem);
                this.allElements.add(cameraElem);
                this.topElements.add(cameraElem);
                List<ChannelEntity> channelList = ChannelDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(deviceElem.getSN());
                List<ListElement> tempElems = new ArrayList();
                for (ChannelEntity channelElem : channelList) {
                    ListElement aElement = new ListElement(channelElem.getId() + 1000000, channelElem.getNum(), channelElem.getName(), true, false, deviceElem.getId() + 1000000, deviceElem.getDeviceName(), 1, false, 1, 0, -1);
                    if (isChannelOpened(channelElem.getId() + 1000000)) {
                        aElement.setSelectState(SELECT_STATE.ALL_SELECTED);
                    } else {
                        aElement.setSelectState(SELECT_STATE.NO_SELECTED);
                    }
                    tempElems.add(aElement);
                }
                this.allElements.addAll(tempElems);
            }
        }
        for (Device cloudCameraElem : DeviceManager.instance().getDeviceByLike(nameMatch, 1)) {
            ListElement cameraElem2 = new ListElement(cloudCameraElem.getId(), -1, cloudCameraElem.getDeviceName(), false, true, -2, null, 0, false, 1, 0, -1);
            this.visibleElements.add(cameraElem2);
            this.allElements.add(cameraElem2);
            this.topElements.add(cameraElem2);
            List<Channel> channelList2 = ChannelManager.instance().getChannelsByDid(cloudCameraElem.getId());
            if (channelList2.size() <= 0) {
                // The default name written here differs from the one initData writes for the same
                // case.
                ChannelManager.instance().updateChannelNames(cloudCameraElem.getId(), new String[]{"channel1"});
                channelList2 = ChannelManager.instance().getChannelsByDid(cloudCameraElem.getId());
            }
            List<ListElement> tempElems2 = new ArrayList();
            for (Channel channelElem2 : channelList2) {
                ListElement aElement2 = new ListElement(channelElem2.getId(), channelElem2.getNum(), channelElem2.getName(), true, false, cloudCameraElem.getId(), cloudCameraElem.getDeviceName(), 1, false, 1, 0, -1);
                if (isChannelOpened(channelElem2.getId())) {
                    aElement2.setSelectState(SELECT_STATE.ALL_SELECTED);
                } else {
                    aElement2.setSelectState(SELECT_STATE.NO_SELECTED);
                }
                if (channelElem2.getPreviewNo() == -1) {
                    tempElems2.add(aElement2);
                }
            }
            this.allElements.addAll(tempElems2);
        }
        MethodTrace.exit(1697);
    }

    @Override
    public void deviceListResult(int flag) {
        MethodTrace.enter(1704);
        // The task can finish after the user has left. Returning early avoids touching views of a
        // closing activity.
        if (isFinishing()) {
            MethodTrace.exit(1704);
            return;
        }
        this.refreshLayout.setRefreshing(false);
        // On 20000 the search text is cleared first. setText fires the text watcher, which calls
        // searchDevices("") and empties the lists. initData must run after that, or the rebuilt
        // rows would be wiped. Codes 40004 and 40005 end quietly, while any other code shows the
        // refresh-failed toast.
        if (flag == 20000) {
            this.searchEditText.setText("");
            initData();
            this.treeAdapter.notifyDataSetChanged();
        } else if (!(flag == 40004 || flag == 40005)) {
            showToast(R.string.cloud_device_list_refresh_fail_toast, 0);
        }
        MethodTrace.exit(1704);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        MethodTrace.enter(1694);
        // A child screen finishing with result code 1000 passes its intent straight back to this
        // screen's caller and closes this screen too, whatever the request code.
        if (resultCode == 1000) {
            setResult(1000, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
        MethodTrace.exit(1694);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(1695);
        MethodTrace.traceClick(v);
        switch (v.getId()) {
            // Cancel hides the search bar and restores the full tree. The text is cleared before
            // initData for the same watcher reason as in deviceListResult.
            case R.id.device_search_cancel:
                this.searchBarView.setVisibility(View.GONE);
                this.searchNormalView.setVisibility(View.VISIBLE);
                this.searchCancelView.setVisibility(View.GONE);
                this.searchEditText.setText("");
                hindSoftKeyboard();
                initData();
                this.treeAdapter.notifyDataSetChanged();
                this.treeTitleView.setVisibility(View.VISIBLE);
                break;
            // Opening search clears the text and calls searchDevices(""), so the list is empty
            // until the user types. The tree title is hidden while search is open.
            case R.id.device_search_normal:
                this.searchBarView.setVisibility(View.VISIBLE);
                this.searchNormalView.setVisibility(View.GONE);
                this.searchCancelView.setVisibility(View.VISIBLE);
                this.searchEditText.requestFocus();
                this.searchEditText.setText("");
                showInputMethod();
                searchDevices("");
                this.treeTitleView.setVisibility(View.GONE);
                break;
        }
        MethodTrace.exit(1695);
    }

    /**
     * Handles taps on on-screen rows. A channel row returns its details and closes the screen. A
     * device row toggles between expanded and collapsed. Opening one device collapses any other
     * open device, so at most one device shows its channels.
     */
    class DeviceItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MethodTrace.enter(1686);
            // Rapid repeat taps are ignored so one selection cannot be processed twice.
            if (AppUtils.isFastClick()) {
                MethodTrace.exit(1686);
                return;
            }
            ListElement lastClickedElement = null;
            // The position indexes visibleElements, which matches the adapter because getCount and
            // getView read the same list.
            DoorDeviceListActivity.this.clickedElement = DoorDeviceListActivity.this.visibleElements.get(position);
            // Rows with id -4 are drawn as plain header rows by the adapter and do nothing when
            // tapped.
            if (DoorDeviceListActivity.this.clickedElement.getId() == -4) {
                MethodTrace.exit(1686);
                return;
            }
            // The open device is recorded before this click changes any state, so it can be
            // collapsed afterwards.
            Iterator iterator = DoorDeviceListActivity.this.topElements.iterator();
            while (iterator.hasNext()) {
                ListElement e = (ListElement) iterator.next();
                if (e.isExpanded()) {
                    lastClickedElement = e;
                    break;
                }
            }
            // A row without children is a channel. If its id is already in openChannelIds, a
            // confirm-only dialog is shown and the screen stays open.
            if (!DoorDeviceListActivity.this.clickedElement.isMhasChild()) {
                if (!(DoorDeviceListActivity.this.openChannelIds == null || DoorDeviceListActivity.this.openChannelIds.size() <= 0)) {
                    Iterator openIterator = DoorDeviceListActivity.this.openChannelIds.iterator();
                    while (openIterator.hasNext()) {
                        Integer i = (Integer) openIterator.next();
                        if (i.intValue() == DoorDeviceListActivity.this.clickedElement.getId()) {
                            new CommonAlertDialog.Builder(DoorDeviceListActivity.this).setMessage(R.string.preview_chn_already_open).setCancelable(false).setPositiveButton(R.string.common_confirm, null).show();
                            MethodTrace.exit(1686);
                            return;
                        }
                    }
                }
                DoorDeviceListActivity.this.hindSoftKeyboard();
                Intent result = new Intent();
                result.putExtra("channelId", DoorDeviceListActivity.this.clickedElement.getId());
                result.putExtra("channelNum", DoorDeviceListActivity.this.clickedElement.getNum());
                result.putExtra("channelName", DoorDeviceListActivity.this.clickedElement.getName());
                result.putExtra("deviceName", DoorDeviceListActivity.this.clickedElement.getParentName());
                // The caller reads channelId, channelNum, channelName
                // and deviceName from the extras.
                DoorDeviceListActivity.this.setResult(RESULT_OK, result);
                // The lists are released only after the result intent has been filled from
                // clickedElement.
                DoorDeviceListActivity.this.clearData();
                DoorDeviceListActivity.this.finish();
                MethodTrace.exit(1686);
                return;
            } else if (DoorDeviceListActivity.this.clickedElement.isExpanded()) {
                DoorDeviceListActivity.this.clickedElement.setExpanded(false);
                List<ListElement> movedElements = new ArrayList();
                // Collapsing removes the rows after the device for as long as their level is
                // deeper than the device's level. For example, with the device at position 2 and
                // level 0 and channels at 3 and 4 with level 1, the loop stops at the next device
                // row at position 5.
                for (int j = position + 1; j < DoorDeviceListActivity.this.visibleElements.size() && DoorDeviceListActivity.this.clickedElement.getLevel() < DoorDeviceListActivity.this.visibleElements.get(j).getLevel(); j++) {
                    movedElements.add(DoorDeviceListActivity.this.visibleElements.get(j));
                }
                DoorDeviceListActivity.this.visibleElements.removeAll(movedElements);
                DoorDeviceListActivity.this.treeAdapter.notifyDataSetChanged();
            } else {
                DoorDeviceListActivity.this.clickedElement.setExpanded(true);
                // Children are given the level just below the clicked row, which is the level the
                // collapse loop compares against later.
                int clickedElemLevel = DoorDeviceListActivity.this.clickedElement.getLevel() + 1;
                int index = DoorDeviceListActivity.this.allElements.size() - 1;
                // The full list is walked from the end, and each matching child is inserted at
                // position + 1. That reverses the reversed walk. For example, children A, B, C are
                // inserted as C, then B, then A, and end up shown as A, B, C. Children must share
                // the parent id and the favourite value. The walk stops before index 0.
                while (index > 0) {
                    int isFavo = DoorDeviceListActivity.this.clickedElement.getIsFavorite();
                    if (DoorDeviceListActivity.this.clickedElement.getId() == DoorDeviceListActivity.this.allElements.get(index).getParent() && DoorDeviceListActivity.this.allElements.get(index).getIsFavorite() == isFavo) {
                        DoorDeviceListActivity.this.allElements.get(index).setLevel(clickedElemLevel);
                        DoorDeviceListActivity.this.allElements.get(index).setExpanded(false);
                        DoorDeviceListActivity.this.visibleElements.add(position + 1, DoorDeviceListActivity.this.allElements.get(index));
                    }
                    index--;
                }
            }
            // The earlier open device is collapsed only if it is still open, is top-level, and is
            // not the row just clicked. Its index is looked up again because the insertions above
            // may have shifted it.
            if (!(lastClickedElement == null || !lastClickedElement.isExpanded() || lastClickedElement.isMhasParent() || DoorDeviceListActivity.this.clickedElement.isMhasParent() || lastClickedElement == DoorDeviceListActivity.this.clickedElement)) {
                lastClickedElement.setExpanded(false);
                int lastClickedElemIndex = DoorDeviceListActivity.this.visibleElements.indexOf(lastClickedElement);
                List<ListElement> movedElements2 = new ArrayList();
                for (int j = lastClickedElemIndex + 1; j < DoorDeviceListActivity.this.visibleElements.size() && lastClickedElement.getLevel() < DoorDeviceListActivity.this.visibleElements.get(j).getLevel(); j++) {
                    movedElements2.add(DoorDeviceListActivity.this.visibleElements.get(j));
                }
                DoorDeviceListActivity.this.visibleElements.removeAll(movedElements2);
            }
            // Scrolls so the clicked device stays in view after rows above or below it were added
            // or removed.
            Iterator visibleIterator = DoorDeviceListActivity.this.visibleElements.iterator();
            while (visibleIterator.hasNext()) {
                ListElement e2 = (ListElement) visibleIterator.next();
                if (DoorDeviceListActivity.this.clickedElement == e2) {
                    DoorDeviceListActivity.this.deviceListView.setSelection(DoorDeviceListActivity.this.visibleElements.indexOf(e2));
                    break;
                }
            }
            // Invalidated rather than changed, so the list redraws all rows from the rebuilt
            // visible list.
            DoorDeviceListActivity.this.treeAdapter.notifyDataSetInvalidated();
            MethodTrace.exit(1686);
        }
    }

    /**
     * Caches the row's child views in the row's tag so recycled rows skip findViewById.
     */
    class DeviceItemViewHolder {
        ImageView arrowView;
        TextView descText;
        TextView extraDescText;
        ImageView iconView;
        View lineView;
        ImageView marginView;
        View rootView;
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(1693);
        // The list is rebuilt on every return to this screen, so devices added or changed
        // elsewhere appear. The search bar is reset to match the full tree.
        initData();
        resetSearchBar();
        if (this.treeAdapter != null) {
            this.treeAdapter.notifyDataSetChanged();
        }
        super.onResume();
        MethodTrace.exit(1693);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Draws rows straight from visibleElements, reading the outer activity's list on every call.
     * getItem and getItemId return placeholders, because the click listener reads rows by position
     * itself.
     */
    private class DeviceTreeAdapter extends BaseAdapter {
        private int channelIcon;
        private int checkedIcon;
        private Context context;
        private int downArrowIcon;
        private int halfCheckedIcon;
        private LayoutInflater inflater;
        private int rightArrowIcon;
        private int uncheckedIcon;

        public DeviceTreeAdapter(Context context) {
            MethodTrace.enter(1687);
            this.context = context;
            // Drawable ids are stored once per adapter and applied per row in getView.
            this.rightArrowIcon = R.drawable.selector_rightopen_icon;
            this.downArrowIcon = R.drawable.selector_downopen_icon;
            this.channelIcon = R.drawable.common_list_channel_n;
            this.checkedIcon = R.drawable.common_body_check_h;
            this.halfCheckedIcon = R.drawable.common_body_checkhalf_n;
            this.uncheckedIcon = R.drawable.common_body_check_n;
            this.inflater = LayoutInflater.from(context);
            MethodTrace.exit(1687);
        }

        @Override
        public int getCount() {
            MethodTrace.enter(1688);
            int size = DoorDeviceListActivity.this.visibleElements == null ? 0 : DoorDeviceListActivity.this.visibleElements.size();
            MethodTrace.exit(1688);
            return size;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(1689);
            DeviceItemViewHolder holder;
            // Recycled rows keep properties from their last use, so getView resets visibility,
            // text, colour and padding before applying the row-specific values.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.device_item, null);
                holder = new DeviceItemViewHolder();
                holder.marginView = (ImageView) convertView.findViewById(R.id.device_magin);
                holder.iconView = (ImageView) convertView.findViewById(R.id.device_icon);
                holder.descText = (TextView) convertView.findViewById(R.id.device_item_desc);
                holder.arrowView = (ImageView) convertView.findViewById(R.id.device_arrow);
                holder.extraDescText = (TextView) convertView.findViewById(R.id.device_item_desc_ex);
                holder.rootView = convertView.findViewById(R.id.root);
                holder.lineView = convertView.findViewById(R.id.line);
                convertView.setTag(holder);
            } else {
                holder = (DeviceItemViewHolder) convertView.getTag();
            }
            ListElement e = DoorDeviceListActivity.this.visibleElements.get(position);
            holder.lineView.setVisibility(View.GONE);
            holder.descText.setText(e.getName());
            holder.marginView.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setPadding(0, holder.iconView.getPaddingTop(), 0, holder.iconView.getPaddingBottom());
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.descText.setTextColor(DoorDeviceListActivity.this.getResources().getColorStateList(R.color.color_common_all_tabbar_text_n));
            holder.extraDescText.setVisibility(View.GONE);
            DoorDeviceListActivity.this.getResources().getDimensionPixelOffset(R.dimen.device_item_top_padding);
            // Taken from the left-padding dimension; only header rows use it, at half its size, as
            // the text's left padding.
            int bottomPadding = DoorDeviceListActivity.this.getResources().getDimensionPixelOffset(R.dimen.device_item_left_padding);
            // Header rows with id -4 get a smaller text size, a transparent background and no
            // icons.
            if (e.getId() == -4) {
                holder.iconView.setVisibility(View.GONE);
                holder.marginView.setVisibility(View.GONE);
                holder.descText.setText(e.getName());
                holder.descText.setTextColor(DoorDeviceListActivity.this.getResources().getColorStateList(R.color.color_common_all_tabbar_text_n));
                holder.descText.setTextSize(14.0f);
                holder.descText.setPadding(bottomPadding / 2, 0, 0, 0);
                holder.arrowView.setVisibility(View.GONE);
                holder.rootView.setBackgroundResource(R.drawable.cameralist_list_transparent_selector);
                convertView.setPadding(0, 0, 0, 0);
            } else {
                holder.descText.setPadding(0, 0, 0, 0);
                holder.descText.setTextSize(18.0f);
                holder.rootView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
                // Device rows show their expand state in the margin image: the down drawable when
                // expanded, the right drawable when collapsed.
                if (!e.isMhasParent()) {
                    holder.arrowView.setVisibility(View.GONE);
                    holder.marginView.setVisibility(View.VISIBLE);
                    if (e.isExpanded()) {
                        holder.marginView.setBackgroundResource(this.downArrowIcon);
                    } else {
                        holder.marginView.setBackgroundResource(this.rightArrowIcon);
                    }
                    // Cloud device rows get a second line. Shared devices show the
                    // shared-by-others text, and owned ones show the account email passed through
                    // StringHelper.getSecretEmail inside a formatted string.
                    if (e.getParent() == -5) {
                        String parentDesc;
                        holder.extraDescText.setVisibility(View.VISIBLE);
                        if (e.isShared()) {
                            parentDesc = this.context.getResources().getString(R.string.device_moudle_clouddev_othershare);
                        } else {
                            parentDesc = String.format(this.context.getResources().getString(R.string.device_moudle_clouddev_prefiex), new Object[]{StringHelper.getSecretEmail(ProviderFactory.getUserProvider().getEmail())});
                        }
                        holder.extraDescText.setText(parentDesc);
                    } else {
                        holder.extraDescText.setVisibility(View.GONE);
                    }
                    holder.iconView.setVisibility(View.GONE);
                } else {
                    holder.arrowView.setVisibility(View.GONE);
                    holder.marginView.setVisibility(View.GONE);
                    holder.iconView.setBackgroundResource(this.channelIcon);
                    // For favourite channel rows, the owning device is looked up by channel id,
                    // and its name is shown only if a device is found.
                    if (e.getIsFavorite() == 1) {
                        Device device_temp = DeviceManager.instance().getDeviceByChannelID(e.getId());
                        if (device_temp != null) {
                            holder.extraDescText.setVisibility(View.VISIBLE);
                            holder.extraDescText.setText(device_temp.getDeviceName());
                        }
                    }
                }
                // The row's select state chooses which check drawable is set on arrowView. Any
                // state other than the three listed uses the unchecked drawable.
                switch (e.getSelectState()) {
                    case ALL_SELECTED:
                        holder.arrowView.setBackgroundResource(this.checkedIcon);
                        break;
                    case HALF_SELECTED:
                        holder.arrowView.setBackgroundResource(this.halfCheckedIcon);
                        break;
                    case NO_SELECTED:
                        holder.arrowView.setBackgroundResource(this.uncheckedIcon);
                        break;
                    default:
                        holder.arrowView.setBackgroundResource(this.uncheckedIcon);
                        break;
                }
            }
            MethodTrace.exit(1689);
            return convertView;
        }
    }

    /**
     * Delivered by EventBus on the main thread. Either of the two listed codes, compared ignoring
     * case, closes this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(1691);
        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();
            if (DMSSCommonEvent.OTHER_PLAY_PAGE_START.equalsIgnoreCase(code) || DMSSCommonEvent.OTHER_GO_DEVICE_MANAGER_START.equalsIgnoreCase(code)) {
                finish();
            }
        }
        MethodTrace.exit(1691);
    }

    /**
     * Starts a DeviceListTask with the account username and session id, passing one empty string
     * to execute. The task reports back through deviceListResult, which stops the spinner and
     * rebuilds on success.
     */
    @Override
    public void onRefresh() {
        MethodTrace.enter(1703);
        String phoneNum = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        String sessionID = ProviderFactory.getUserProvider().getUserId();
        // The session value is a credential and is kept out of the log
        LogHelper.i("info", phoneNum + "---" + (TextUtils.isEmpty(sessionID) ? "" : "***"), null);
        DeviceListTask task = new DeviceListTask(this, phoneNum, sessionID, this);
        String[] strArr = new String[1];
        strArr[0] = "";
        task.execute(strArr);
        MethodTrace.exit(1703);
    }
}
