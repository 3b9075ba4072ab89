/*
 * Shows a two-level list of devices and their channels, built from the cloud account tables and
 * the local device database, and lets the user pick channels for preview, playback or map binding.
 * Every rebuild fills three parallel lists of rows: allElements holds every device and channel
 * row, treeElements holds only device rows, and visibleElements holds what the ListView draws,
 * meaning device rows plus the children of an expanded device. Raw device records are cached in
 * deviceEntities and devices so that search and search-cancel can rebuild without requerying the
 * device list. In "multiopen" mode, taps toggle checkbox states that are kept consistent between
 * children, parents and duplicate rows, capped at 256 channels. Otherwise a single tap either
 * returns the channel at once or opens DateActivity. Each exit path stores its answer with
 * setResult, releases the lists and finishes, and no list is touched after that.
 */
package com.mm.android.phone.devicemanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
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
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own pull-to-refresh listener and as the DeviceListTask callback, so a swipe starts
 * the task in onRefresh and the task reports back through deviceListResult.
 */
public class DeviceListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, DeviceListTask.DeviceListCallBack {
    /**
     * Rows drawn by the adapter, in screen order. Device rows always appear; a channel row appears
     * only while its device row is expanded. Set to null by releaseData.
     */
    private ArrayList<ListElement> visibleElements;
    private DeviceAdapter adapter;
    /**
     * Every device and channel row from the latest load or search. Selection counting, child
     * lookup and expansion all scan this list.
     */
    private ArrayList<ListElement> allElements;
    /**
     * Device rows only. Used to find a channel's parent row and to find which device is currently
     * expanded.
     */
    private ArrayList<ListElement> treeElements;
    /**
     * Overwritten on every getView call, so it only ever holds the listener of the most recently
     * bound row.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Row from the most recent list tap. onActivityResult reads it when DateActivity returns, so
     * it must still be set at that point.
     */
    private ListElement selectedElement;
    /**
     * Intent extra. "multiopen" enables checkboxes and the start button; "emap" changes the
     * already-open message.
     */
    private String type;
    private Context appContext;
    /**
     * Channel ids passed in under "openChannels". Rows whose id is in this list start
     * ALL_SELECTED, and in single mode they cannot be picked again.
     */
    private ArrayList<Integer> openChannelIds;
    private TextView startPreviewText;
    private LinearLayout startParentLayout;
    private LinearLayout addParentLayout;
    /**
     * Cloud device records cached by a full load, and reused by search and by loadElements(true).
     */
    private ArrayList<DeviceEntity> deviceEntities;
    /**
     * Local device records cached the same way as deviceEntities.
     */
    private ArrayList<Device> devices;
    private ListView listView;
    /**
     * Intent extra deciding what a single tap does ("live", "emap", "playback", "playpitcure") and
     * whether the add button and live-only channel rows appear.
     */
    private String source;
    /**
     * Set on the first start-button tap so that repeated taps cannot post the result twice.
     */
    private boolean playing;
    private View titleView;
    private View searchNormalView;
    private View searchBarView;
    private View searchCancelView;
    private ClearPasswordEditText searchEdit;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Allocates the row lists and caches before onCreate, so onResume's first loadElements can
     * clear them safely. openChannelIds is not allocated here; it comes from the intent.
     */
    public DeviceListActivity() {
        MethodTrace.enter(1532);
        this.visibleElements = new ArrayList<>();
        this.treeElements = new ArrayList<>();
        this.allElements = new ArrayList<>();
        this.deviceEntities = new ArrayList<>();
        this.devices = new ArrayList<>();
        this.playing = false;
        MethodTrace.exit(1532);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. For example, 10dp at density 3.0 gives
     * 30.0 + 0.5, which truncates to 30, and at density 1.5 it gives 15.5, which truncates to 15.
     */
    private int dpToPx(float dp) {
        MethodTrace.enter(1545);
        int pxValue = (int) ((dp * getResources().getDisplayMetrics().density) + 0.5f);
        MethodTrace.exit(1545);
        return pxValue;
    }

    /**
     * Runs on the main thread, so finish() is called safely. Closes this picker when another
     * screen announces that a play page or the device manager is starting.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(1533);
        if (event instanceof DMSSCommonEvent) {
            String action = event.getCode();
            if (DMSSCommonEvent.OTHER_PLAY_PAGE_START.equalsIgnoreCase(action) || DMSSCommonEvent.OTHER_GO_DEVICE_MANAGER_START.equalsIgnoreCase(action)) {
                finish();
            }
        }
        MethodTrace.exit(1533);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1534);
        super.onCreate(savedInstanceState);
        // The feature request has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen and no title, set before setContentView as the existing note requires.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.device_channel_list);
        // Drops the window background because the layout draws its own.
        getWindow().setBackgroundDrawable(null);
        this.appContext = ProviderFactory.getAppProvider().getAppContext();
        // The extras are read before initViews because initViews checks source and type to decide
        // which buttons show.
        this.openChannelIds = getIntent().getIntegerArrayListExtra("openChannels");
        this.type = getIntent().getStringExtra("type");
        this.source = getIntent().getStringExtra("source");
        initViews();
        MethodTrace.exit(1534);
    }

    /**
     * Rebuilds from the databases on every resume. isNeedBackup is false, so the caches are
     * refreshed. The search UI is reset first so the full list is not filtered. Checkbox states
     * are rebuilt from openChannelIds, so earlier toggles are not kept across a resume.
     */
    @Override
    protected void onResume() {
        MethodTrace.enter(1535);
        resetSearchUi();
        loadElements(false);
        this.adapter.notifyDataSetChanged();
        super.onResume();
        MethodTrace.exit(1535);
    }

    /**
     * Closes the shared DB helper before dropping the row lists. System.gc() only requests a
     * collection.
     */
    @Override
    protected void onDestroy() {
        MethodTrace.enter(1549);
        DBHelper.instance().close();
        releaseData();
        super.onDestroy();
        System.gc();
        MethodTrace.exit(1549);
    }

    /**
     * Clears and then nulls every list and the selected row. The adapter is notified after
     * visibleElements becomes null, so getCount reports 0 and the ListView draws nothing. Every
     * caller finishes the activity straight after this call, because later list scans would find
     * null fields.
     */
    private void releaseData() {
        MethodTrace.enter(1536);
        if (this.visibleElements != null) {
            this.visibleElements.clear();
            this.visibleElements = null;
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
        if (this.allElements != null) {
            this.allElements.clear();
            this.allElements = null;
        }
        if (this.treeElements != null) {
            this.treeElements.clear();
            this.treeElements = null;
        }
        if (this.deviceEntities != null) {
            this.deviceEntities.clear();
            this.deviceEntities = null;
        }
        if (this.devices != null) {
            this.devices.clear();
            this.devices = null;
        }
        this.selectedElement = null;
        System.gc();
        MethodTrace.exit(1536);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(1537);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the device-add flow launched by the right title button.
        if (requestCode == 100 && data != null) {
            // Result 101 normally closes this picker too, passing the data up with result code 1.
            // It reloads instead only when "back_device_list" is exactly "true".
            if (resultCode == 101) {
                String xpType = data.getStringExtra("back_device_list");
                if (xpType == null || !xpType.equals("true")) {
                    setResult(1, data);
                    releaseData();
                    finish();
                } else {
                    loadElements(false);
                    this.adapter.notifyDataSetChanged();
                }
            } else if (resultCode == RESULT_OK) {
                loadElements(false);
                this.adapter.notifyDataSetChanged();
            }
            MethodTrace.exit(1537);
        } else if (resultCode != RESULT_OK || data == null) {
            MethodTrace.exit(1537);
        } else {
            // Reached when DateActivity (request code 0) returns RESULT_OK with data. Its data is
            // extended with the channel tapped before it opened. subType is the device's playback
            // type, or 1 when no local device owns the channel id, as with offset cloud ids.
            Device device = DeviceManager.instance().getDeviceByChannelID(this.selectedElement.getId());
            data.putExtra("subType", device != null ? device.getPlaybackType() : 1);
            data.putExtra("channelId", this.selectedElement.getId());
            data.putExtra("channelNum", this.selectedElement.getNum());
            data.putExtra("channelName", this.selectedElement.getName());
            data.putExtra("deviceName", this.selectedElement.getParentName());
            setResult(RESULT_OK, data);
            releaseData();
            finish();
            MethodTrace.exit(1537);
        }
    }

    /**
     * Finds and wires the title buttons, list, start/add bar, search bar and refresh layout. It
     * runs once from onCreate, before any rows exist.
     */
    private void initViews() {
        MethodTrace.enter(1543);
        this.titleView = findViewById(R.id.dev_tree_title);
        ImageView leftButton = (ImageView) findViewById(R.id.title_left_image);
        leftButton.setBackgroundResource(R.drawable.title_btn_back);
        leftButton.setVisibility(View.INVISIBLE);
        // The left button ends up VISIBLE because of the setVisibility(View.VISIBLE) further down.
        findViewById(R.id.title_left_image).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.common_dev_list);
        ImageView rightButton = (ImageView) findViewById(R.id.title_right_image);
        rightButton.setBackgroundResource(R.drawable.title_add_btn);
        this.listView = (ListView) findViewById(R.id.list_tree);
        this.adapter = new DeviceAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new ItemClickListener());
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1520);
                MethodTrace.onClickEnter(v);
                DeviceListActivity.this.hindSoftKeyboard();
                DeviceListActivity.this.finish();
                MethodTrace.exit(1520);
            }
        });
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1521);
                MethodTrace.onClickEnter(v);
                ProviderFactory.getDeviceAddProvider().startDeviceAdd(DeviceListActivity.this, 100);
                MethodTrace.exit(1521);
            }
        });
        // The add-device button only shows when the list was opened for live preview.
        if (!"live".equals(this.source)) {
            rightButton.setVisibility(View.INVISIBLE);
        }
        this.addParentLayout = (LinearLayout) findViewById(R.id.add_parent);
        this.startParentLayout = (LinearLayout) findViewById(R.id.start_parent);
        this.startPreviewText = (TextView) findViewById(R.id.start_preview);
        // allElements is still empty here, since rows load later in onResume, so chns is 0 and in
        // multiopen mode the start button always begins disabled and half transparent.
        int chns = getSelectedChannelIds().size();
        String text = getString(R.string.dev_start_preview);
        this.startPreviewText.setText(text);
        // In single-pick mode only the add area shows, with 10dp side padding. In multiopen mode
        // the start area appears beside it and the inner gap is split into 5dp on each side.
        if (this.type == null || !this.type.equals("multiopen")) {
            this.addParentLayout.setPadding(dpToPx(10.0f), dpToPx(12.0f), dpToPx(10.0f), dpToPx(12.0f));
        } else {
            this.startParentLayout.setVisibility(View.VISIBLE);
            this.addParentLayout.setPadding(dpToPx(10.0f), dpToPx(12.0f), dpToPx(5.0f), dpToPx(12.0f));
            this.startParentLayout.setPadding(dpToPx(5.0f), dpToPx(12.0f), dpToPx(10.0f), dpToPx(12.0f));
            if (chns == 0) {
                this.startParentLayout.setEnabled(false);
                this.startParentLayout.setAlpha(0.5f);
            }
        }
        // Returns the checked channel ids under "gIds" with result code 1. This is the multiopen
        // exit, separate from the RESULT_OK used by single picks.
        this.startParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1522);
                MethodTrace.onClickEnter(v);
                LogHelper.d("dmssopt", "DeviceListActivity.onClick, begin play channels...", null);
                if (DeviceListActivity.this.playing) {
                    MethodTrace.exit(1522);
                    return;
                }
                DeviceListActivity.this.playing = true;
                // Ids are recomputed from allElements at tap time, so duplicate rows of one
                // channel give one id.
                ArrayList<Integer> selectIds = DeviceListActivity.this.getSelectedChannelIds();
                if (selectIds.size() == 0) {
                    DeviceListActivity.this.playing = true;
                    MethodTrace.exit(1522);
                    return;
                }
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("gIds", selectIds);
                DeviceListActivity.this.setResult(1, intent);
                DeviceListActivity.this.releaseData();
                DeviceListActivity.this.finish();
                MethodTrace.exit(1522);
            }
        });
        // Opening search swaps the title for the search bar and shows the keyboard.
        // searchElements("") empties all three lists, so the list stays blank until text is typed.
        this.searchNormalView = findViewById(R.id.device_search_normal);
        this.searchNormalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1523);
                MethodTrace.onClickEnter(v);
                DeviceListActivity.this.searchBarView.setVisibility(View.VISIBLE);
                DeviceListActivity.this.titleView.setVisibility(View.GONE);
                DeviceListActivity.this.searchNormalView.setVisibility(View.GONE);
                DeviceListActivity.this.searchCancelView.setVisibility(View.VISIBLE);
                DeviceListActivity.this.searchEdit.requestFocus();
                DeviceListActivity.this.showInputMethod();
                DeviceListActivity.this.searchElements("");
                DeviceListActivity.this.adapter.notifyDataSetChanged();
                DeviceListActivity.this.updateStartPreviewButton();
                MethodTrace.exit(1523);
            }
        });
        this.searchBarView = findViewById(R.id.device_search_search);
        this.searchCancelView = findViewById(R.id.device_search_cancel);
        // Closing search restores the title. Clearing the text first lets the text watcher empty
        // the lists before loadElements(true) refills them from the cached records. In the reverse
        // order, the watcher would wipe the rebuilt list.
        this.searchCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1524);
                MethodTrace.onClickEnter(v);
                DeviceListActivity.this.searchBarView.setVisibility(View.GONE);
                DeviceListActivity.this.titleView.setVisibility(View.VISIBLE);
                DeviceListActivity.this.searchNormalView.setVisibility(View.VISIBLE);
                DeviceListActivity.this.searchCancelView.setVisibility(View.GONE);
                DeviceListActivity.this.searchEdit.setText("");
                DeviceListActivity.this.hindSoftKeyboard();
                DeviceListActivity.this.loadElements(true);
                DeviceListActivity.this.adapter.notifyDataSetChanged();
                DeviceListActivity.this.updateStartPreviewButton();
                MethodTrace.exit(1524);
            }
        });
        this.searchEdit = (ClearPasswordEditText) findViewById(R.id.device_search_search_edit);
        // Every keystroke reruns the whole search, then redraws and recounts the selection.
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(1525);
                DeviceListActivity.this.searchElements(s.toString());
                DeviceListActivity.this.adapter.notifyDataSetChanged();
                DeviceListActivity.this.updateStartPreviewButton();
                MethodTrace.exit(1525);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.device_channel_list_refresh_layout);
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(new int[]{R.color.color_common_default_main_bg});
        MethodTrace.exit(1543);
    }

    /**
     * Pull-to-refresh: starts DeviceListTask with the account name and token. The spinner stays on
     * until deviceListResult turns it off.
     */
    @Override
    public void onRefresh() {
        MethodTrace.enter(1547);
        String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        String token = ProviderFactory.getUserProvider().getToken();
        LogHelper.i("info", userName, null);
        new DeviceListTask(this, userName, token, this).execute(new String[]{""});
        MethodTrace.exit(1547);
    }

    /**
     * Ignores results that arrive after the activity starts finishing, because the views and lists
     * may already be released.
     */
    @Override
    public void deviceListResult(int resultCode) {
        MethodTrace.enter(1548);
        if (isFinishing()) {
            MethodTrace.exit(1548);
            return;
        }
        this.refreshLayout.setRefreshing(false);
        // On result 20000, the search text is cleared first, which empties the lists through the
        // watcher. Then the list is reloaded from the database and caches, and two events tell
        // other screens that the device list changed.
        if (resultCode == 20000) {
            this.searchEdit.setText("");
            loadElements(false);
            this.adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new NamedEntry("checkShare"));
            DMSSCommonEvent event = new DMSSCommonEvent(DMSSCommonEvent.LIST_REFRESH_ACTION);
            EventBus.getDefault().post(event);
        } else if (resultCode != 40004 && resultCode != 40005) {
            showToast(R.string.cloud_device_list_refresh_fail_toast, 0);
        }
        MethodTrace.exit(1548);
    }

    /**
     * Hides the search bar, clears the query and hides the keyboard. The title view is not made
     * visible here.
     */
    private void resetSearchUi() {
        MethodTrace.enter(1544);
        this.searchBarView.setVisibility(View.GONE);
        this.searchNormalView.setVisibility(View.VISIBLE);
        this.searchCancelView.setVisibility(View.GONE);
        this.searchEdit.setText("");
        hindSoftKeyboard();
        MethodTrace.exit(1544);
    }

    // Cloud device and channel ids are offset by 1000000 to keep them apart from local ids.
    private void loadElements(boolean isNeedBackup) {
        // Two passes add cloud rows first, then local rows. The cloud pass runs only with a
        // non-empty token while SingletonFlagHolder is disabled. With isNeedBackup true, the
        // cached records are reused without querying the device list again; with false, the caches
        // are cleared and refilled from this query. Channel rows go only into allElements, so
        // every device starts collapsed, and each device's checkbox state is computed after its
        // channels have been added.
        MethodTrace.enter(1539);
        String token = ProviderFactory.getUserProvider().getToken();
        this.visibleElements.clear();
        this.allElements.clear();
        this.treeElements.clear();
        if (!isNeedBackup) {
            this.devices.clear();
            this.deviceEntities.clear();
        }
        if (!TextUtils.isEmpty(token) && !SingletonFlagHolder.getInstance().isEnabled()) {
            List<DeviceEntity> deviceArray = new ArrayList<>();
            if (isNeedBackup) {
                deviceArray.addAll(this.deviceEntities);
            } else {
                deviceArray = DeviceDao.getInstance(this.appContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
            }
            for (DeviceEntity deviceEntity : deviceArray) {
                // For cloud device rows, -5 is the value getView reads back through getParent() to
                // show the cloud subtitle.
                ListElement deviceElement = new ListElement(deviceEntity.getId() + 1000000, -1, deviceEntity.getDeviceName(), false, true, -5, null, 0, false, 1, 0, -1);
                if (deviceEntity.getIsShared() == 1) {
                    deviceElement.setShared(true);
                } else {
                    deviceElement.setShared(false);
                }
                this.visibleElements.add(deviceElement);
                this.allElements.add(deviceElement);
                this.treeElements.add(deviceElement);
                if (!isNeedBackup) {
                    this.deviceEntities.add(deviceEntity);
                }
                // Channels are still looked up by serial number even when device records come from
                // the cache, so channel changes are picked up either way.
                List<ChannelEntity> channelArray = ChannelDao.getInstance(this.appContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(deviceEntity.getSN());
                ArrayList<ListElement> zeroPreviewChannelElements = new ArrayList<>();
                for (ChannelEntity channelEntity : channelArray) {
                    ListElement element = new ListElement(channelEntity.getId() + 1000000, channelEntity.getNum(), channelEntity.getName(), true, false, deviceEntity.getId() + 1000000, deviceEntity.getDeviceName(), 1, false, 1, 0, -1);
                    if (isChannelOpened(channelEntity.getId() + 1000000)) {
                        element.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                    } else {
                        element.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                    }
                    zeroPreviewChannelElements.add(element);
                }
                this.allElements.addAll(zeroPreviewChannelElements);
                // Group state uses favorite value 0. For example, a cloud device with 3 channels
                // of which 1 is in openChannelIds starts HALF_SELECTED.
                deviceElement.setSelectState(computeGroupSelectState(deviceEntity.getId() + 1000000, 0));
            }
        }
        List<Device> deviceArray2 = new ArrayList<>();
        if (isNeedBackup) {
            deviceArray2.addAll(this.devices);
        } else {
            deviceArray2 = DeviceManager.instance().getAllDevice(0);
        }
        for (Device device : deviceArray2) {
            // Local device rows use -2 in the same position, so getView shows them without the
            // cloud subtitle.
            ListElement deviceElement2 = new ListElement(device.getId(), -1, device.getDeviceName(), false, true, -2, null, 0, false, 1, 0, -1);
            this.visibleElements.add(deviceElement2);
            this.allElements.add(deviceElement2);
            this.treeElements.add(deviceElement2);
            if (!isNeedBackup) {
                this.devices.add(device);
            }
            List<Channel> channelArray2 = ChannelManager.instance().getChannelsByDid(device.getId());
            ArrayList<ListElement> zeroPreviewChannelElements2 = new ArrayList<>();
            for (Channel channel2 : channelArray2) {
                ListElement element2 = new ListElement(channel2.getId(), channel2.getNum(), channel2.getName(), true, false, device.getId(), device.getDeviceName(), 1, false, 1, 0, -1);
                if (isChannelOpened(channel2.getId())) {
                    element2.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                } else {
                    element2.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                }
                // A channel with a preview number other than -1 is kept only when source is
                // "live". It gets that number through setPreviewNum and is placed before the -1
                // channels, which are appended together afterwards.
                int previewNo = channel2.getPreviewNo();
                if (previewNo == -1) {
                    zeroPreviewChannelElements2.add(element2);
                } else if ("live".equals(this.source)) {
                    element2.setPreviewNum(previewNo);
                    this.allElements.add(element2);
                }
            }
            this.allElements.addAll(zeroPreviewChannelElements2);
            deviceElement2.setSelectState(computeGroupSelectState(device.getId(), 0));
        }
        MethodTrace.exit(1539);
    }

    /**
     * Counts the -1 preview-number children of a device row. toggleElement uses this for the
     * 256-channel cap. For example, 4 children plus 253 selected ids gives 257, so the device is
     * not selected.
     */
    private int countChildChannels(ListElement deviceElement) {
        MethodTrace.enter(1556);
        int count = 0;
        for (ListElement element : this.allElements) {
            if (deviceElement.getId() == element.getParent() && deviceElement.getIsFavorite() == element.getIsFavorite() && element.previewNum == -1) {
                count++;
            }
        }
        MethodTrace.exit(1556);
        return count;
    }

    /**
     * Same filter as countChildChannels, but it returns the matching rows so their states can be
     * inspected.
     */
    private ArrayList<ListElement> getChildChannels(int deviceId, int type) {
        MethodTrace.enter(1557);
        ArrayList<ListElement> channels = new ArrayList<>();
        for (ListElement element : this.allElements) {
            if (deviceId == element.getParent() && type == element.getIsFavorite() && element.previewNum == -1) {
                channels.add(element);
            }
        }
        MethodTrace.exit(1557);
        return channels;
    }

    /**
     * Linear scan of the ids passed in by the caller.
     */
    private boolean isChannelOpened(int channelId) {
        MethodTrace.enter(1558);
        for (Integer openId : this.openChannelIds) {
            if (openId.intValue() == channelId) {
                MethodTrace.exit(1558);
                return true;
            }
        }
        MethodTrace.exit(1558);
        return false;
    }

    /**
     * Counts the device's -1 preview-number children that are ALL_SELECTED. None gives
     * NO_SELECTED, all gives ALL_SELECTED, and anything in between gives HALF_SELECTED. For
     * example, with 4 children: 0 selected is NO, 2 is HALF and 4 is ALL. A device with no
     * children comes out NO_SELECTED.
     */
    private ListElement.SELECT_STATE computeGroupSelectState(int deviceId, int type) {
        MethodTrace.enter(1559);
        ArrayList<ListElement> channels = getChildChannels(deviceId, type);
        int allSelected = 0;
        for (ListElement element : channels) {
            if (element.getParent() == deviceId && element.getIsFavorite() == type && !element.isMhasChild() && element.previewNum == -1 && isAllSelected(element)) {
                allSelected++;
            }
        }
        ListElement.SELECT_STATE select_state;
        if (allSelected == 0) {
            select_state = ListElement.SELECT_STATE.NO_SELECTED;
            MethodTrace.exit(1559);
            return select_state;
        } else if (allSelected <= 0 || allSelected >= channels.size()) {
            select_state = ListElement.SELECT_STATE.ALL_SELECTED;
            MethodTrace.exit(1559);
            return select_state;
        } else {
            select_state = ListElement.SELECT_STATE.HALF_SELECTED;
            MethodTrace.exit(1559);
            return select_state;
        }
    }

    /**
     * Finds the device row whose id matches the channel's parent and whose favorite value matches
     * the channel's. Returns null when no row in treeElements matches.
     */
    private ListElement findParentElement(ListElement element) {
        MethodTrace.enter(1560);
        for (ListElement e : this.treeElements) {
            if (e.getId() == element.getParent() && e.getIsFavorite() == element.getIsFavorite()) {
                MethodTrace.exit(1560);
                return e;
            }
        }
        MethodTrace.exit(1560);
        return null;
    }

    /**
     * Reduces a state to ALL_SELECTED or NO_SELECTED, so a HALF_SELECTED device passes NO_SELECTED
     * to its children.
     */
    private ListElement.SELECT_STATE getSelectStateFor(ListElement element) {
        ListElement.SELECT_STATE select_state;
        MethodTrace.enter(1561);
        if (element.getSelectState() == ListElement.SELECT_STATE.ALL_SELECTED) {
            select_state = ListElement.SELECT_STATE.ALL_SELECTED;
            MethodTrace.exit(1561);
            return select_state;
        }
        select_state = ListElement.SELECT_STATE.NO_SELECTED;
        MethodTrace.exit(1561);
        return select_state;
    }

    private boolean isAllSelected(ListElement element) {
        MethodTrace.enter(1562);
        boolean z = element.getSelectState() == ListElement.SELECT_STATE.ALL_SELECTED;
        MethodTrace.exit(1562);
        return z;
    }

    /**
     * Collects ids of checked leaf rows, skipping favorite value 1 and removing duplicates with
     * contains. For example, one channel shown in two rows, both checked, counts as 1. This count
     * drives the button label and the 256 cap.
     */
    private ArrayList<Integer> getSelectedChannelIds() {
        MethodTrace.enter(1564);
        ArrayList<Integer> channelIds = new ArrayList<>();
        for (ListElement element : this.allElements) {
            if (!element.isMhasChild() && isAllSelected(element) && element.getIsFavorite() != 1 && !channelIds.contains(Integer.valueOf(element.getId()))) {
                channelIds.add(Integer.valueOf(element.getId()));
            }
        }
        MethodTrace.exit(1564);
        return channelIds;
    }

    /**
     * Recomputes the parent device row from its children after a channel changes. Does nothing
     * when no parent row exists.
     */
    private void refreshParentState(ListElement element) {
        MethodTrace.enter(1555);
        int oldParentId = element.getParent();
        ListElement deviceElement = findParentElement(element);
        if (deviceElement == null) {
            MethodTrace.exit(1555);
            return;
        }
        deviceElement.setSelectState(computeGroupSelectState(oldParentId, element.getIsFavorite()));
        MethodTrace.exit(1555);
    }

    /**
     * Copies a channel's state to every other leaf row with the same id, then refreshes each of
     * their parents. The identity check skips the row itself.
     */
    private void syncSameIdElements(ListElement element) {
        MethodTrace.enter(1554);
        for (ListElement other : this.allElements) {
            if (element != other && element.getId() == other.getId() && !other.isMhasChild()) {
                other.setSelectState(element.getSelectState());
                refreshParentState(other);
            }
        }
        MethodTrace.exit(1554);
    }

    /**
     * Pushes a device's new state down to its children. Children with preview number -1 always
     * follow. Children with another preview number follow only when the device is being cleared,
     * so selecting a device never checks them but clearing it does. The changed children are
     * collected first and synced afterwards, so allElements is not walked inside its own loop.
     */
    private void updateChildStates(ListElement element) {
        MethodTrace.enter(1553);
        List<ListElement> clElements = new ArrayList<>();
        for (ListElement item : this.allElements) {
            int isFavorite = element.getIsFavorite();
            if (element.getId() == item.getParent() && item.getIsFavorite() == isFavorite && (item.previewNum == -1 || !isAllSelected(element))) {
                item.setSelectState(getSelectStateFor(element));
                clElements.add(item);
            }
        }
        for (ListElement sElement : clElements) {
            syncSameIdElements(sElement);
        }
        MethodTrace.exit(1553);
    }

    /**
     * Device rows select or clear all their children. Channel rows toggle alone, then update their
     * parent and their duplicates. Both paths end by relabeling the start button and redrawing.
     */
    private void toggleElement(ListElement element) {
        MethodTrace.enter(1551);
        if (!element.isMhasParent()) {
            if (isAllSelected(element)) {
                element.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                updateChildStates(element);
            } else if (countChildChannels(element) + getSelectedChannelIds().size() > 256) {
                showToast(R.string.preview_atmost_open_max_camera, 0);
            } else {
                element.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                updateChildStates(element);
            }
        } else {
            if (isAllSelected(element)) {
                element.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
            } else {
                // Checking a channel with its own preview number first clears the channels that
                // ChannelManager.getZeroChannelsByDid returns for its device. This happens before
                // the cap test, so the test counts the already reduced selection.
                if (element.previewNum != -1) {
                    deselectDeviceChannels(element.getId());
                }
                // Counting the channel being added, more than 256 is refused. For example, with
                // 256 already selected, 257 shows the toast and the row stays unchecked.
                if (getSelectedChannelIds().size() + 1 > 256) {
                    showToast(R.string.preview_atmost_open_max_camera, 0);
                } else {
                    element.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                }
            }
            refreshParentState(element);
            syncSameIdElements(element);
        }
        updateStartPreviewButton();
        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(1551);
    }

    /**
     * With nothing selected, the start area is disabled at half alpha and shows the plain label.
     * Otherwise the count is appended, so 3 selected gives the label followed by "(3)".
     */
    private void updateStartPreviewButton() {
        MethodTrace.enter(1552);
        String text = getString(R.string.dev_start_preview);
        int chns = getSelectedChannelIds().size();
        if (chns == 0) {
            this.startParentLayout.setEnabled(false);
            this.startParentLayout.setAlpha(0.5f);
        } else {
            this.startParentLayout.setEnabled(true);
            this.startParentLayout.setAlpha(1.0f);
            text = new StringBuilder(String.valueOf(text)).append("(").append(chns).append(")").toString();
        }
        this.startPreviewText.setText(text);
        MethodTrace.exit(1552);
    }

    /**
     * Finds the local device owning this channel id, then clears every leaf row whose id appears
     * in that device's getZeroChannelsByDid list, syncing duplicates as it goes. Does nothing when
     * no local device owns the id, for example for offset cloud ids.
     */
    private void deselectDeviceChannels(int channelId) {
        MethodTrace.enter(1563);
        Device device = DeviceManager.instance().getDeviceByChannelID(channelId);
        if (device == null) {
            MethodTrace.exit(1563);
            return;
        }
        List<Channel> otherChannels = ChannelManager.instance().getZeroChannelsByDid(device.getId());
        for (ListElement element : this.allElements) {
            for (Channel channel : otherChannels) {
                if (channel.getId() == element.getId() && !element.isMhasChild()) {
                    element.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                    syncSameIdElements(element);
                }
            }
        }
        MethodTrace.exit(1563);
    }

    /**
     * Empties all three row lists and redraws. The device caches are kept, so a later search can
     * still filter them.
     */
    private void clearElements() {
        MethodTrace.enter(1541);
        this.visibleElements.clear();
        this.allElements.clear();
        this.treeElements.clear();
        ProviderFactory.getUserProvider().getToken();
        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(1541);
    }

    /**
     * Same layout and ordering as loadElements, but only devices whose name contains the key are
     * kept, ignoring case. For example, "cam" matches "Front Camera". An empty key shows an empty
     * list instead of everything. The caches are read but never changed here.
     */
    private void searchElements(String key) {
        MethodTrace.enter(1540);
        if ("".equals(key)) {
            clearElements();
            MethodTrace.exit(1540);
            return;
        }
        this.visibleElements.clear();
        this.allElements.clear();
        this.treeElements.clear();
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken()) && !SingletonFlagHolder.getInstance().isEnabled()) {
            List<DeviceEntity> deviceArray = new ArrayList<>();
            // With no cached cloud records, the DAO name query is used. Otherwise the cache is
            // filtered, and only device types 2, 3, 7 and 10 with a non-empty name are eligible.
            if (this.deviceEntities == null || this.deviceEntities.size() <= 0) {
                deviceArray = DeviceDao.getInstance(this.appContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceListLikeName(key);
            } else {
                for (DeviceEntity entity : this.deviceEntities) {
                    String name = entity.getDeviceName();
                    if ((entity.getDeviceType() == 2 || entity.getDeviceType() == 3 || entity.getDeviceType() == 7 || entity.getDeviceType() == 10) && !TextUtils.isEmpty(name) && name.toLowerCase().contains(key.toLowerCase())) {
                        deviceArray.add(entity);
                    }
                }
            }
            for (DeviceEntity deviceEntity : deviceArray) {
                ListElement deviceElement = new ListElement(deviceEntity.getId() + 1000000, -1, deviceEntity.getDeviceName(), false, true, -5, null, 0, false, 1, 0, -1);
                if (deviceEntity.getIsShared() == 1) {
                    deviceElement.setShared(true);
                } else {
                    deviceElement.setShared(false);
                }
                this.visibleElements.add(deviceElement);
                this.allElements.add(deviceElement);
                this.treeElements.add(deviceElement);
                List<ChannelEntity> channelArray = ChannelDao.getInstance(this.appContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelListBySN(deviceEntity.getSN());
                ArrayList<ListElement> zeroPreviewChannelElements = new ArrayList<>();
                for (ChannelEntity channelEntity : channelArray) {
                    ListElement element = new ListElement(channelEntity.getId() + 1000000, channelEntity.getNum(), channelEntity.getName(), true, false, deviceEntity.getId() + 1000000, deviceEntity.getDeviceName(), 1, false, 1, 0, -1);
                    if (isChannelOpened(channelEntity.getId() + 1000000)) {
                        element.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                    } else {
                        element.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                    }
                    zeroPreviewChannelElements.add(element);
                }
                this.allElements.addAll(zeroPreviewChannelElements);
                deviceElement.setSelectState(computeGroupSelectState(deviceEntity.getId() + 1000000, 0));
            }
        }
        List<Device> deviceArray2 = new ArrayList<>();
        // Local search works the same way: the database query is used when the cache is empty,
        // otherwise cached devices of type 0 with a matching non-empty name are kept.
        if (this.devices == null || this.devices.size() <= 0) {
            deviceArray2 = DeviceManager.instance().getDeviceByLike(key, 0);
        } else {
            for (Device device : this.devices) {
                String name3 = device.getDeviceName();
                boolean isLikeName = false;
                if (device.getType() == 0 && !TextUtils.isEmpty(name3)) {
                    isLikeName = name3.toLowerCase().contains(key.toLowerCase());
                }
                if (isLikeName) {
                    deviceArray2.add(device);
                }
            }
        }
        for (Device device2 : deviceArray2) {
            ListElement deviceElement2 = new ListElement(device2.getId(), -1, device2.getDeviceName(), false, true, -2, null, 0, false, 1, 0, -1);
            this.visibleElements.add(deviceElement2);
            this.allElements.add(deviceElement2);
            this.treeElements.add(deviceElement2);
            List<Channel> channelArray2 = ChannelManager.instance().getChannelsByDid(device2.getId());
            ArrayList<ListElement> zeroPreviewChannelElements2 = new ArrayList<>();
            for (Channel channel2 : channelArray2) {
                ListElement element2 = new ListElement(channel2.getId(), channel2.getNum(), channel2.getName(), true, false, device2.getId(), device2.getDeviceName(), 1, false, 1, 0, -1);
                if (isChannelOpened(channel2.getId())) {
                    element2.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                } else {
                    element2.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                }
                int previewNo = channel2.getPreviewNo();
                if (previewNo == -1) {
                    zeroPreviewChannelElements2.add(element2);
                } else if ("live".equals(this.source)) {
                    element2.setPreviewNum(previewNo);
                    this.allElements.add(element2);
                }
            }
            this.allElements.addAll(zeroPreviewChannelElements2);
            deviceElement2.setSelectState(computeGroupSelectState(device2.getId(), 0));
        }
        MethodTrace.exit(1540);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

    /**
     * Bound to one row when the row is drawn. Tapping the checkbox toggles that row, whatever list
     * position it holds.
     */
    class ArrowClickListener implements View.OnClickListener {
        private ListElement element;

        public ArrowClickListener(ListElement element) {
            this.element = element;
        }

        @Override
        public void onClick(View v) {
            MethodTrace.enter(1527);
            MethodTrace.onClickEnter(v);
            DeviceListActivity.this.toggleElement(this.element);
            MethodTrace.exit(1527);
        }
    }

    /**
     * Draws visibleElements. getItem and getItemId return placeholders, so the click handlers
     * index visibleElements by position instead.
     */
    private class DeviceAdapter extends BaseAdapter {
        private int rightOpenIconRes;
        private int downOpenIconRes;
        private int channelIconRes;
        private int checkedIconRes;
        private int halfCheckedIconRes;
        private int uncheckedIconRes;
        private Context context;
        private LayoutInflater inflater;

        public DeviceAdapter(Context context) {
            MethodTrace.enter(1529);
            this.context = context;
            this.rightOpenIconRes = R.drawable.selector_rightopen_icon;
            this.downOpenIconRes = R.drawable.selector_downopen_icon;
            this.channelIconRes = R.drawable.common_list_channel_n;
            this.checkedIconRes = R.drawable.common_body_check_h;
            this.halfCheckedIconRes = R.drawable.common_body_checkhalf_n;
            this.uncheckedIconRes = R.drawable.common_body_check_n;
            this.inflater = LayoutInflater.from(context);
            MethodTrace.exit(1529);
        }

        /**
         * Reports 0 once releaseData has nulled the list, so a redraw during teardown draws
         * nothing.
         */
        @Override
        public int getCount() {
            MethodTrace.enter(1530);
            int count;
            if (DeviceListActivity.this.visibleElements == null) {
                count = 0;
                MethodTrace.exit(1530);
                return count;
            }
            count = DeviceListActivity.this.visibleElements.size();
            MethodTrace.exit(1530);
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Recycled rows keep the previous row's settings, so visibility, padding, text size and
         * background are reset before each branch applies its own look.
         */
        @Override
        @SuppressLint({"StringFormatInvalid"})
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(1531);
            ViewHolder2 holder;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.device_item, null);
                holder = new ViewHolder2();
                holder.marginView = (ImageView) convertView.findViewById(R.id.device_magin);
                holder.iconView = (ImageView) convertView.findViewById(R.id.device_icon);
                holder.descView = (TextView) convertView.findViewById(R.id.device_item_desc);
                holder.arrowView = (ImageView) convertView.findViewById(R.id.device_arrow);
                holder.descExView = (TextView) convertView.findViewById(R.id.device_item_desc_ex);
                holder.lineView = convertView.findViewById(R.id.line);
                holder.rootView = convertView.findViewById(R.id.root);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            ListElement element = DeviceListActivity.this.visibleElements.get(position);
            holder.lineView.setVisibility(View.GONE);
            holder.descView.setText(element.getName());
            // A fresh listener on every bind ensures that a recycled checkbox toggles the row it
            // currently shows.
            DeviceListActivity.this.itemClickListener = DeviceListActivity.this.new ArrowClickListener(element);
            holder.arrowView.setOnClickListener(DeviceListActivity.this.itemClickListener);
            holder.marginView.setVisibility(View.GONE);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setPadding(0, holder.iconView.getPaddingTop(), 0, holder.iconView.getPaddingBottom());
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.descView.setTextColor(DeviceListActivity.this.getResources().getColorStateList(R.color.color_common_all_tabbar_text_n));
            holder.descExView.setVisibility(View.GONE);
            DeviceListActivity.this.getResources().getDimensionPixelOffset(R.dimen.device_item_top_padding);
            int leftpadding = DeviceListActivity.this.getResources().getDimensionPixelOffset(R.dimen.device_item_left_padding);
            // Rows with id -4 get a plain, smaller, transparent style with no icon or checkbox.
            // The click handler ignores them.
            if (element.getId() == -4) {
                holder.iconView.setVisibility(View.GONE);
                holder.marginView.setVisibility(View.GONE);
                holder.descView.setText(element.getName());
                holder.descView.setTextColor(DeviceListActivity.this.getResources().getColorStateList(R.color.color_common_all_tabbar_text_n));
                holder.descView.setTextSize(14.0f);
                holder.descView.setPadding(leftpadding / 2, 0, 0, 0);
                holder.arrowView.setVisibility(View.GONE);
                holder.rootView.setBackgroundResource(R.drawable.cameralist_list_transparent_selector);
                convertView.setPadding(0, 0, 0, 0);
            } else {
                holder.descView.setPadding(0, 0, 0, 0);
                holder.descView.setTextSize(18.0f);
                holder.rootView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
                // Device rows show the expand arrow, which points down when expanded. Cloud
                // devices (parent -5) also show a subtitle: the shared-by-others text, or the
                // account email passed through StringHelper.getSecretEmail.
                if (!element.isMhasParent()) {
                    if (DeviceListActivity.this.type == null || !DeviceListActivity.this.type.equals("multiopen")) {
                        holder.arrowView.setVisibility(View.GONE);
                    } else {
                        holder.arrowView.setVisibility(View.VISIBLE);
                    }
                    holder.marginView.setVisibility(View.VISIBLE);
                    if (element.isExpanded()) {
                        holder.marginView.setBackgroundResource(this.downOpenIconRes);
                    } else {
                        holder.marginView.setBackgroundResource(this.rightOpenIconRes);
                    }
                    String sbString;
                    if (element.getParent() == -5) {
                        holder.descExView.setVisibility(View.VISIBLE);
                        if (element.isShared()) {
                            sbString = this.context.getResources().getString(R.string.device_moudle_clouddev_othershare);
                        } else {
                            sbString = String.format(this.context.getResources().getString(R.string.device_moudle_clouddev_prefiex), new Object[]{StringHelper.getSecretEmail(ProviderFactory.getUserProvider().getUserEmail())});
                        }
                        holder.descExView.setText(sbString);
                    } else {
                        holder.descExView.setVisibility(View.GONE);
                    }
                    holder.iconView.setVisibility(View.GONE);
                } else {
                    if (DeviceListActivity.this.type == null || !DeviceListActivity.this.type.equals("multiopen")) {
                        holder.arrowView.setVisibility(View.GONE);
                    } else {
                        holder.arrowView.setVisibility(View.VISIBLE);
                    }
                    holder.marginView.setVisibility(View.GONE);
                    holder.iconView.setBackgroundResource(this.channelIconRes);
                    // Channel rows with favorite value 1 show their owning device's name. Ids of
                    // 1000000 or more are cloud channels, so the offset is removed before the
                    // lookup; for example, 1000042 looks up channel 42. Local ones are looked up
                    // directly.
                    if (element.getIsFavorite() == 1) {
                        if (element.getId() >= 1000000) {
                            ChannelEntity channelEntity = ChannelDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelEntityById(element.getId() - 1000000);
                            if (channelEntity != null) {
                                DeviceEntity deviceEntity = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(channelEntity.getDeviceSN());
                                if (deviceEntity != null) {
                                    holder.descExView.setVisibility(View.VISIBLE);
                                    holder.descExView.setText(deviceEntity.getDeviceName());
                                }
                            }
                            holder.iconView.setVisibility(View.VISIBLE);
                            holder.iconView.setBackgroundResource(R.drawable.common_body_list_account_n);
                        } else {
                            Device device = DeviceManager.instance().getDeviceByChannelID(element.getId());
                            if (device != null) {
                                holder.descExView.setVisibility(View.VISIBLE);
                                holder.descExView.setText(device.getDeviceName());
                            }
                            holder.iconView.setVisibility(View.GONE);
                        }
                    }
                }
                // The checkbox image follows the row state. Any state not listed falls back to
                // unchecked.
                switch (element.getSelectState()) {
                    case ALL_SELECTED:
                        holder.arrowView.setBackgroundResource(this.checkedIconRes);
                        break;
                    case HALF_SELECTED:
                        holder.arrowView.setBackgroundResource(this.halfCheckedIconRes);
                        break;
                    case NO_SELECTED:
                        holder.arrowView.setBackgroundResource(this.uncheckedIconRes);
                        break;
                    default:
                        holder.arrowView.setBackgroundResource(this.uncheckedIconRes);
                        break;
                }
            }
            MethodTrace.exit(1531);
            return convertView;
        }
    }

    /**
     * Holds the row's subviews so that findViewById runs only when a row is first inflated.
     */
    class ViewHolder2 {
        ImageView iconView;
        ImageView marginView;
        TextView descView;
        TextView descExView;
        ImageView arrowView;
        View lineView;
        View rootView;
    }

    /**
     * Handles taps on whole rows. Channel rows are picked or toggled; device rows are expanded or
     * collapsed, with at most one expanded device kept open at a time.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
            MethodTrace.enter(1528);
            // Taps arriving too quickly after the previous one, as judged by AppUtils.isFastClick,
            // are dropped.
            if (AppUtils.isFastClick()) {
                MethodTrace.exit(1528);
                return;
            }
            DeviceListActivity.this.selectedElement = DeviceListActivity.this.visibleElements.get(position);
            if (DeviceListActivity.this.selectedElement.getId() == -4) {
                MethodTrace.exit(1528);
                return;
            }
            // Records the first expanded device before anything changes, so it can be collapsed
            // once another device opens.
            ListElement subLastSelectedElement = null;
            for (ListElement item : DeviceListActivity.this.treeElements) {
                if (item.isExpanded()) {
                    subLastSelectedElement = item;
                    break;
                }
            }
            if (!DeviceListActivity.this.selectedElement.isMhasChild()) {
                if (DeviceListActivity.this.type != null && DeviceListActivity.this.type.equals("multiopen")) {
                    DeviceListActivity.this.toggleElement(DeviceListActivity.this.selectedElement);
                } else {
                    // In single-pick mode, an already open channel cannot be picked again. The
                    // dialog wording depends on whether the type is "emap".
                    for (Integer openId : DeviceListActivity.this.openChannelIds) {
                        if (openId.intValue() == DeviceListActivity.this.selectedElement.getId()) {
                            int messageRes;
                            if (DeviceListActivity.this.type == null || !DeviceListActivity.this.type.equals("emap")) {
                                messageRes = R.string.preview_chn_already_open;
                            } else {
                                messageRes = R.string.emap_chn_already_bind;
                            }
                            new CommonAlertDialog.Builder(DeviceListActivity.this).setMessage(messageRes).setCancelable(false).setPositiveButton(R.string.common_confirm, null).show();
                            MethodTrace.exit(1528);
                            return;
                        }
                    }
                    // A channel with its own preview number is silently refused if any channel
                    // from getZeroChannelsByCid is already open.
                    if (DeviceListActivity.this.selectedElement.previewNum != -1) {
                        for (Channel channel : ChannelManager.instance().getZeroChannelsByCid(DeviceListActivity.this.selectedElement.getId())) {
                            if (DeviceListActivity.this.openChannelIds.contains(Integer.valueOf(channel.getId()))) {
                                MethodTrace.exit(1528);
                                return;
                            }
                        }
                    }
                    // Live and map picks return RESULT_OK straight away. Playback picks open
                    // DateActivity with request code 0 and a "picture" flag; the channel data is
                    // added in onActivityResult when a date comes back.
                    if ("live".equals(DeviceListActivity.this.source) || "emap".equals(DeviceListActivity.this.source)) {
                        DeviceListActivity.this.hindSoftKeyboard();
                        Intent data = new Intent();
                        data.putExtra("channelId", DeviceListActivity.this.selectedElement.getId());
                        data.putExtra("channelNum", DeviceListActivity.this.selectedElement.getNum());
                        data.putExtra("channelName", DeviceListActivity.this.selectedElement.getName());
                        data.putExtra("deviceName", DeviceListActivity.this.selectedElement.getParentName());
                        DeviceListActivity.this.setResult(RESULT_OK, data);
                        DeviceListActivity.this.releaseData();
                        DeviceListActivity.this.finish();
                    } else if ("playback".equals(DeviceListActivity.this.source) || "playpitcure".equals(DeviceListActivity.this.source)) {
                        boolean isPicture = "playpitcure".equals(DeviceListActivity.this.source);
                        Intent intent = new Intent();
                        intent.putExtra("picture", isPicture);
                        intent.setClass(DeviceListActivity.this, DateActivity.class);
                        DeviceListActivity.this.startActivityForResult(intent, 0);
                    }
                }
                MethodTrace.exit(1528);
                return;
            }
            // Collapsing removes the contiguous rows after this one that have a deeper level,
            // meaning its expanded children.
            if (DeviceListActivity.this.selectedElement.isExpanded()) {
                DeviceListActivity.this.selectedElement.setExpanded(false);
                ArrayList<ListElement> eList = new ArrayList<>();
                int i = position + 1;
                while (i < DeviceListActivity.this.visibleElements.size() && DeviceListActivity.this.selectedElement.getLevel() < DeviceListActivity.this.visibleElements.get(i).getLevel()) {
                    eList.add(DeviceListActivity.this.visibleElements.get(i));
                    i++;
                }
                DeviceListActivity.this.visibleElements.removeAll(eList);
                DeviceListActivity.this.adapter.notifyDataSetChanged();
            } else {
                DeviceListActivity.this.selectedElement.setExpanded(true);
                // Expanding scans allElements backwards and inserts each child at position + 1.
                // For example, children A, B, C are inserted as C, then B before C, then A before
                // B, giving A, B, C in forward order. Index 0 is never checked; both builders put
                // a device row there, never a child.
                int level = DeviceListActivity.this.selectedElement.getLevel() + 1;
                int index = DeviceListActivity.this.allElements.size() - 1;
                while (index > 0) {
                    int type = DeviceListActivity.this.selectedElement.getIsFavorite();
                    if (DeviceListActivity.this.selectedElement.getId() == DeviceListActivity.this.allElements.get(index).getParent() && DeviceListActivity.this.allElements.get(index).getIsFavorite() == type) {
                        DeviceListActivity.this.allElements.get(index).setLevel(level);
                        DeviceListActivity.this.allElements.get(index).setExpanded(false);
                        DeviceListActivity.this.visibleElements.add(position + 1, DeviceListActivity.this.allElements.get(index));
                    }
                    index--;
                }
            }
            // If a different device was expanded before this tap, and both rows are device rows,
            // that device is now collapsed. Its position is looked up again because the insertions
            // above may have moved it.
            if (subLastSelectedElement != null && subLastSelectedElement.isExpanded() && !subLastSelectedElement.isMhasParent() && !DeviceListActivity.this.selectedElement.isMhasParent() && subLastSelectedElement != DeviceListActivity.this.selectedElement) {
                subLastSelectedElement.setExpanded(false);
                int tp = DeviceListActivity.this.visibleElements.indexOf(subLastSelectedElement);
                ArrayList<ListElement> delEs = new ArrayList<>();
                tp++;
                while (tp < DeviceListActivity.this.visibleElements.size() && subLastSelectedElement.getLevel() < DeviceListActivity.this.visibleElements.get(tp).getLevel()) {
                    delEs.add(DeviceListActivity.this.visibleElements.get(tp));
                    tp++;
                }
                DeviceListActivity.this.visibleElements.removeAll(delEs);
            }
            // Scrolls the list so the tapped row is shown, then invalidates the adapter so every
            // row is rebuilt.
            for (ListElement e : DeviceListActivity.this.visibleElements) {
                if (DeviceListActivity.this.selectedElement == e) {
                    DeviceListActivity.this.listView.setSelection(DeviceListActivity.this.visibleElements.indexOf(e));
                    break;
                }
            }
            DeviceListActivity.this.adapter.notifyDataSetInvalidated();
            MethodTrace.exit(1528);
        }
    }
}
