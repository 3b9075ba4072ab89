/*
 * Lists devices found by a local-network search so the user can attach them to free channels of a
 * parent device passed in through the launching intent. DeviceSearcher posts its result to
 * uiHandler, which turns each raw DEVICE_NET_INFO_EX into a DeviceNvrInfo and passes the list to
 * filterDevices. That step marks IP conflicts, devices awaiting init and devices on another
 * network than the parent, drops the parent and already linked devices, and feeds the adapter.
 * Chosen rows are paired one-to-one with unlinkedChannels in bindDevices and sent to
 * DeviceManagerNvrPresenter, whose showNvrLists callback removes the bound channels and rows. A
 * new search starts on pull-to-refresh, the retry button, a successful init or an OK result from
 * the IP settings screen, each behind a connectivity check.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.devicemodule.devicemanager_base.contract.NvrListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceManagerNvrPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrAdapter;
import com.mm.android.devicemodule.devicemanager_phone.bean.DeviceNvrInfo;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a.DeviceSearcher;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoBean;
import com.mm.android.mobilecommon.entity.DeviceNvrInfoCommon;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 类描述：NVR 设备列表页面
 */
public class DeviceManagerListActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, NvrListView {

    /**
     * Receives bind, remove and refresh-after-add requests; each call here passes the parent
     * device's SN, user name and real password taken from deviceEntity.
     */
    @InjectPresenter
    private DeviceManagerNvrPresenter deviceManagerNvrPresenter;
    // 搜索 设备任务
    private DeviceSearcher searchTask;

    // 搜索到的局域网的设备
    private HashMap<String, DEVICE_NET_INFO_EX> searchResults;

    // 标题栏右 边按钮
    private TextView rightTextView;
    // 标题栏下 绑定按钮
    private TextView bindTextView;
    // 空 列表
    private RelativeLayout emptyView;

    // recyclerview
    private RecyclerView recyclerView;
    /**
     * Holds the rows shown; getData is read back to carry selections across searches, to collect
     * selected rows for binding and to drop rows once bound.
     */
    private DeviceManagerNvrAdapter adapter;

    // 已关联cloud的设备通道列表
    private ArrayList<LinkedChanelBeans> linkedChannels;
    // 未关联cloud的设备通道列表
    private ArrayList<LinkedChanelBeans> unlinkedChannels;
    // 跳转传入的设备
    private DeviceEntity deviceEntity;
    /**
     * Its spinner is cleared only when a search result reaches uiHandler or when a pull finds no
     * connected network.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown whenever a connectivity check fails and hidden before each search starts.
     */
    private View networkFailView;
    /**
     * Its click runs the same connectivity check and search as refreshNvrList, plus a no-Wi-Fi
     * toast when offline.
     */
    private TextView refreshButton;
    // 设备IP数量
    private HashMap<String, Integer> ipCountMap = new HashMap<>();
    // 搜索 得到的数据
    private List<DeviceNvrInfo> deviceNvrInfos = new ArrayList<>();
    /**
     * 0 is the plain list with the bind button hidden; 1 and 3 label the right title button select
     * all, 2 labels it unselect all, and the bind button shows in every mode but 0.
     */
    private int selectMode = 0;
    /**
     * Filled from the "from" extra; only the value "device_add" makes showNvrLists ask the
     * presenter to refresh the parent device.
     */
    private String fromSource = "";
    // UI更新 handler
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message, whatever its what, first hides the progress dialog and stops the
            // searcher; only what == 2 carries a result, whose obj must be a HashMap from device
            // name to DEVICE_NET_INFO_EX.
            MethodTrace.begin(99570);
            onSearchFinished();
            if (msg.what == 2) {//完成搜索
                searchResults = (HashMap<String, DEVICE_NET_INFO_EX>) msg.obj;
                if (null != swipeRefreshLayout) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                // Rows are rebuilt as new objects on each result, so repetition and status flags
                // from an earlier search never carry over; only the selected flag is copied back
                // later in filterDevices.
                deviceNvrInfos.clear();
                // An empty map shows the empty view and hides the right title button without
                // calling filterDevices.
                if (searchResults.size() != 0) {
                    emptyView.setVisibility(View.GONE);
                    rightTextView.setVisibility(View.VISIBLE);

                    Iterator<Map.Entry<String, DEVICE_NET_INFO_EX>> iter = searchResults.entrySet().iterator();
                    while (iter.hasNext()) {
                        DeviceNvrInfo addInfo = new DeviceNvrInfo();
                        Map.Entry<String, DEVICE_NET_INFO_EX> entry = iter.next();
                        // The map key becomes the row's display name.
                        String name = entry.getKey();
                        DEVICE_NET_INFO_EX deviceInfo = entry.getValue();
                        String sn = StringUtility.byteArray2String(deviceInfo.szSerialNo);
                        String ip = StringUtility.byteArray2String(deviceInfo.szIP);
                        String deviceType = StringUtility.byteArray2String(deviceInfo.szDeviceType);
                        String detailType = StringUtility.byteArray2String(deviceInfo.szDetailType);
                        String szMac = StringUtility.byteArray2String(deviceInfo.szMac);
                        String szGateway = StringUtility.byteArray2String(deviceInfo.szGateway);
                        String szSubmask = StringUtility.byteArray2String(deviceInfo.szSubmask);

                        addInfo.setDeviceMac(szMac);
                        addInfo.setName(name);
                        addInfo.setSn(sn);
                        addInfo.setDeviceType(deviceType);
                        addInfo.setDetailType(detailType);
                        addInfo.setByInitStatus(deviceInfo.byInitStatus);
                        addInfo.setPort(deviceInfo.nPort);
                        addInfo.setHttpPort(deviceInfo.nHttpPort);
                        addInfo.setSzGateway(szGateway);
                        addInfo.setSzSubmask(szSubmask);
                        addInfo.setVideoInputChannels(deviceInfo.wVideoInputCh);
                        if (!TextUtils.isEmpty(ip) && ip.split("\\.").length == 4) {
                            addInfo.setIp(ip);
                        }
                        deviceNvrInfos.add(addInfo);
                    }
                    filterDevices(deviceNvrInfos);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    rightTextView.setVisibility(View.GONE);
                }
            }
            MethodTrace.end(99570);
        }
    };

    /**
     * Row callbacks raised by the adapter; the instance registered in initView opens the IP
     * settings screen, calls the presenter or provider for remove and init, and asks for
     * confirmation before binding.
     */
    public interface DeviceActionListener {
        void onSettingClick(DeviceNvrInfo data);

        void onRemoveClick(DeviceNvrInfo data);

        void onInitClick(DeviceNvrInfo data);

        void onAddClick(List<DeviceNvrInfo> data);
    }

    public DeviceManagerListActivity() {
        MethodTrace.begin(86281);
        MethodTrace.end(86281);
    }

    /**
     * Sets each device's status, builds the visible list and gives it to the adapter. Status 1
     * means an IP shared with another device, 2 a device waiting for init, 3 a gateway, submask or
     * first-three-octet mismatch with the parent. Later steps overwrite earlier ones, so a
     * duplicate-IP device awaiting init ends with 2, and one on another subnet ends with 3.
     */
    private void filterDevices(List<DeviceNvrInfo> deviceNvrInfos) {
        MethodTrace.begin(86286);
        // 标记冲突设备（IP相同）
        ipCountMap.clear();
        // Example: IPs .10, .10, .11 give counts {.10: 2, .11: 1}, so both .10 devices get status
        // 1 in the next loop.
        for (int i = 0; i < deviceNvrInfos.size(); i++) {
            Integer count = ipCountMap.get(deviceNvrInfos.get(i).getIp());
            if (count == null) {
                count = 1;
            } else {
                count++;
            }
            ipCountMap.put(deviceNvrInfos.get(i).getIp(), count);
        }
        for (HashMap.Entry<String, Integer> entry : ipCountMap.entrySet()) {
            if (entry.getValue() > 1) {
                for (int j = 0; j < deviceNvrInfos.size(); j++) {
                    if (entry.getKey().equals(deviceNvrInfos.get(j).getIp())) {
                        deviceNvrInfos.get(j).setStatus(1);
                    }
                }

            }
        }

        List<DeviceNvrInfo> list;
        // linkedChannels is null when the "data" extra was absent; only then are the parent
        // removal and the init and network marks done inline here instead of in
        // excludeRepeatedDevices.
        if (linkedChannels != null) {
            // 过滤掉 已有连接的设备
            list = excludeRepeatedDevices(linkedChannels, deviceNvrInfos);
        } else {
            // 标记待初始化设备
            for (int k = 0; k < deviceNvrInfos.size(); k++) {
                // Only the last byte of the array built from byInitStatus decides; a 1 there marks
                // the device as needing init.
                byte[] bytes = StringHelper.getByteArray(deviceNvrInfos.get(k).getByInitStatus());
                if (bytes[bytes.length - 1] == 1) {
                    deviceNvrInfos.get(k).setStatus(2);
                }
            }

            // 过滤掉 SN与父设备相同的设备、标记 网关地址、子网掩码或网段与父设备不一样的设备
            list = new ArrayList<>();
            DeviceNvrInfo parentDevice = null;
            // The device whose SN equals the parent's is kept aside as the network reference and
            // left out of the list; if several match, the last one becomes the reference.
            for (int k = 0; k < deviceNvrInfos.size(); k++) {
                if (!deviceEntity.getSN().equals(deviceNvrInfos.get(k).getSn())) {
                    list.add(deviceNvrInfos.get(k));
                } else {
                    parentDevice = deviceNvrInfos.get(k);
                }
            }

            // When the parent itself was not found by the search, no device gets status 3.
            if (null != parentDevice) {
                for (DeviceNvrInfo deviceInfo : list) {
                    if (!parentDevice.getSzGateway().equals(deviceInfo.getSzGateway()) //网关
                            || !parentDevice.getSzSubmask().equals(deviceInfo.getSzSubmask()) //子网掩码
                            || !isSameSubnet(parentDevice.getIp(), deviceInfo.getIp())//子网ip位数
                            ) {
                        deviceInfo.setStatus(3);
                    }
                }
            }
        }

        //如果用户有选择过设备,需要把之前选择的数据更新一下到最新的扫描结果中
        List<DeviceNvrInfo> oldList = adapter.getData();
        // Selections survive a new search: each new row whose SN matches an old row takes over
        // that old row's selected flag.
        if (oldList!=null && oldList.size() > 0){
            //取出之前选择设置对象
            for (DeviceNvrInfo oldDevice : oldList) {
                //去最新扫描中找最新的
                for (DeviceNvrInfo device : list) {
                    if (oldDevice.getSn().equals(device.getSn())){
                        device.selected = oldDevice.selected;
                    }
                }
            }
        }
        adapter.setData(list);
        MethodTrace.end(86286);
    }

    /**
     * 绑定设备
     *
     * @param deviceNvrInfos 数据
     */
    private void bindDevices(List<DeviceNvrInfo> deviceNvrInfos) {
        MethodTrace.begin(86284);
        // Pairs the i-th chosen device with the i-th unlinked channel, taking DeviceID and
        // UniqueChannel from the channel and address, MAC, SN, ports, detail type and name from
        // the device; callers must pass no more devices than unlinkedChannels holds, or get(i)
        // throws IndexOutOfBoundsException.
        List<DeviceNvrInfoBean> nvrInfos = new ArrayList<>();
        for (int i = 0; i < deviceNvrInfos.size(); i++) {
            DeviceNvrInfoBean nvr = new DeviceNvrInfoBean();
            LinkedChanelBeans linkedChanel = unlinkedChannels.get(i);
            DeviceNvrInfo nvrInfo = deviceNvrInfos.get(i);
            nvr.deviceID = linkedChanel.DeviceID;
            nvr.mac = nvrInfo.getDeviceMac();
            nvr.serialNo = nvrInfo.getSn();
            nvr.uniqueChannel = linkedChanel.UniqueChannel;
            nvr.address = nvrInfo.getIp();
            nvr.deviceType = nvrInfo.getDetailType();
            nvr.port = nvrInfo.getPort();
            nvr.httpPort = nvrInfo.getHttpPort();
            nvr.name = nvrInfo.getName();
            // Each bound device is sent with one video input channel, whatever count the search
            // reported.
            nvr.videoInputChannels = 1;
            nvrInfos.add(nvr);
        }
        // 绑定NVR列表
        deviceManagerNvrPresenter.addNvrDevice(deviceEntity.getSN(), deviceEntity.getUserName(), deviceEntity.getRealPwd(), nvrInfos);
        MethodTrace.end(86284);
    }

    /**
     * Used when linkedChannels exists: hides the parent and every device already linked by both IP
     * and MAC, marks IP-only matches with a linked channel as conflicts (status 1), then applies
     * the same init (2) and network (3) marks as filterDevices. Hiding works through the
     * repetition flag on the shared row objects; nvrInfos itself keeps all entries.
     */
    private List<DeviceNvrInfo> excludeRepeatedDevices(ArrayList<LinkedChanelBeans> linkedChanels, List<DeviceNvrInfo> nvrInfos) {
        MethodTrace.begin(86288);
        List<DeviceNvrInfo> list = new ArrayList<>();
        DeviceNvrInfo parentDevice = null;
        // The parent is looked up before the channel loop, so it is filtered out and used for the
        // network comparison even when linkedChanels is empty.
        for (int j = 0; j < nvrInfos.size(); j++) {
            if (deviceEntity.getSN().equals(nvrInfos.get(j).getSn())) {
                parentDevice = nvrInfos.get(j);
                // 父设备自身也从列表里面过滤
                nvrInfos.get(j).setRepetition(true);
            }
        }
        for (int i = 0; i < linkedChanels.size(); i++) {
            for (int j = 0; j < nvrInfos.size(); j++) {
                if (linkedChanels.get(i).DeviceInfo.Address.equals(nvrInfos.get(j).getIp())
                        && linkedChanels.get(i).DeviceInfo.Mac.equals(nvrInfos.get(j).getDeviceMac())) {
                    // 如果列表的IP和Mac和当前的IP和Mac相同, 则从列表里面过滤
                    nvrInfos.get(j).setRepetition(true);
                } else if (linkedChanels.get(i).DeviceInfo.Address.equals(nvrInfos.get(j).getIp())) {
                    // 如果仅仅是IP相同, 则设置冲突 -- 以Mac为准
                    nvrInfos.get(j).setStatus(1);
                }
            }
        }
        // 标记待初始化的设备
        for (int k = 0; k < nvrInfos.size(); k++) {
            byte[] bytes = StringHelper.getByteArray(nvrInfos.get(k).getByInitStatus());
            if (bytes[bytes.length - 1] == 1) {
                nvrInfos.get(k).setStatus(2);
            }
        }
        // Only rows without the repetition flag reach the returned list, so status 3 below is set
        // on visible rows only.
        for (DeviceNvrInfo nvrInfo : nvrInfos) {
            if (!nvrInfo.getRepetition()) {
                list.add(nvrInfo);
            }
        }

        if (null != parentDevice) {
            for (DeviceNvrInfo deviceInfo : list) {
                if (!parentDevice.getSzGateway().equals(deviceInfo.getSzGateway()) //网关
                        || !parentDevice.getSzSubmask().equals(deviceInfo.getSzSubmask()) //子网掩码
                        || !isSameSubnet(parentDevice.getIp(), deviceInfo.getIp())//子网ip位数
                        ) {
                    deviceInfo.setStatus(3);
                }
            }
        }

        MethodTrace.end(86288);
        return list;
    }

    /**
     * Binds the back image and the right text to this activity's onClick; rightTextView is
     * assigned here and later read by initData and updateTitleByMode.
     */
    private void initTitleBar() {
        MethodTrace.begin(86291);
        ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setOnClickListener(this);

        ((TextView) findViewById(ViewIds.title_center))
                .setText(StringIds.common_dev_list);
        rightTextView = (TextView) findViewById(ViewIds.title_right_text);
        rightTextView.setText(StringIds.multi_device_list);
        rightTextView.setOnClickListener(this);
        MethodTrace.end(86291);
    }

    private boolean isSameSubnet(String parent, String IPC) {
        MethodTrace.begin(86287);
        int index1 = parent.lastIndexOf(".");
        String parentSubnet = parent.substring(0, index1);
        int index2 = IPC.lastIndexOf(".");
        String ICPSubnet = IPC.substring(0, index2);
        if (parentSubnet.equals(ICPSubnet)) {
            MethodTrace.end(86287);
            return true;
        } else {
            MethodTrace.end(86287);
            return false;
        }
    }

    /**
     * Passes the mode and the number of free channels to the adapter as the selection limit, then
     * relabels the right button and toggles the bind button.
     */
    private void updateTitleByMode(int selectMode) {
        MethodTrace.begin(86293);
        adapter.setSelectMode(selectMode, unlinkedChannels.size());
        if (selectMode == 0) {
            rightTextView.setText(StringIds.multi_device_list);
        } else if (selectMode == 1) {
            rightTextView.setText(StringIds.device_module_select_all);
        } else if (selectMode == 2) {
            rightTextView.setText(StringIds.device_module_unselect_all);
        }else if (selectMode == 3) {
            rightTextView.setText(StringIds.device_module_select_all);
        }

        if (selectMode != 0) {
            bindTextView.setVisibility(View.VISIBLE);
        } else {
            bindTextView.setVisibility(View.GONE);
        }
        MethodTrace.end(86293);
    }

    /**
     * 显示快速连接的提示框
     */
    private void showQuickConnectionDialog() {
        MethodTrace.begin(86294);
        // Built non-cancelable, so the known button is the way shown here to close it.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .fullWidth()
                .setContentView(LayoutRes.quick_connection_dialog)
                .fromBottom(true)
                .setCancelable(false)
                .create();
        dialog.setOnClickListener(ViewIds.knownBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(93148);
                MethodTrace.traceClick(v);
                dialog.dismiss();
                MethodTrace.end(93148);
            }
        });
        dialog.show();
        MethodTrace.end(86294);
    }

    /**
     * Reads "data" as the linked channels, "unLinked" as the free channels, "device" as the parent
     * and "from" as the source; an absent serializable extra leaves its field null, and an absent
     * "from" keeps fromSource empty.
     */
    @Override
    protected void initBundle() {
        MethodTrace.begin(86290);
        linkedChannels = (ArrayList<LinkedChanelBeans>) getIntent()
                .getSerializableExtra("data");
        unlinkedChannels = (ArrayList<LinkedChanelBeans>) getIntent()
                .getSerializableExtra("unLinked");
        deviceEntity = (DeviceEntity) getIntent().getSerializableExtra(
                "device");
        if (getIntent().hasExtra("from")) {
            fromSource = getIntent()
                    .getStringExtra("from");
        }
        MethodTrace.end(86290);
    }

    /**
     * Starts the first search when a connected network exists, otherwise shows the failure view;
     * it reads networkFailView, rightTextView and searchTask, so initView must have run first.
     */
    @Override
    protected void initData() {
        MethodTrace.begin(86285);
        // 检查网络状态
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            networkFailView.setVisibility(View.GONE);
            // 标题栏右边按钮可显示
            rightTextView.setVisibility(View.VISIBLE);
            showProgressDialog(StringIds.common_msg_wait, false);
            searchTask.startSearch();
        } else {
            networkFailView.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
        }
        MethodTrace.end(86285);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(86282);
        setContentView(LayoutRes.activity_device_manager_list_nvr);
        MethodTrace.end(86282);
    }

    /**
     * Finds the views, creates the searcher that reports to uiHandler, and registers the
     * pull-to-refresh and row callbacks.
     */
    @Override
    protected void initView() {
        MethodTrace.begin(86283);
        emptyView = (RelativeLayout) findViewById(ViewIds.empty);
        networkFailView = findViewById(ViewIds.network_fail);
        refreshButton = (TextView) findViewById(ViewIds.refreshBtn);
        // 初始化标题
        initTitleBar();

        // uiHandler was built with the no-argument constructor, so results are handled on the
        // looper of the thread that created this activity.
        searchTask = new DeviceSearcher(uiHandler);

        TextView learnMore = (TextView) findViewById(ViewIds.learn_more);
        learnMore.setOnClickListener(this);
        learnMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        learnMore.getPaint().setAntiAlias(true);//抗锯齿

        bindTextView = (TextView) findViewById(ViewIds.bindTv);
        bindTextView.setOnClickListener(this);

        refreshButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(ViewIds.device_manager_list_recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MethodTrace.begin(101795);
                // 检查网络状态
                ConnectivityManager c = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = c.getActiveNetworkInfo();
                // Unlike the button path, no wait dialog is shown here; the pull spinner itself is
                // cleared once the result reaches uiHandler.
                if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    networkFailView.setVisibility(View.GONE);
                    // 标题栏右边按钮可显示
                    rightTextView.setVisibility(View.VISIBLE);
                    if (null != searchTask) {
                        searchTask.startSearch();
                    }
                } else {
                    networkFailView.setVisibility(View.VISIBLE);
                    rightTextView.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }
                MethodTrace.end(101795);
            }
        });

        // The adapter must exist before any result arrives, because filterDevices reads
        // adapter.getData.
        adapter = new DeviceManagerNvrAdapter(recyclerView, LayoutRes.device_manager_list_item);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setActionListener(new DeviceActionListener() {
            @Override
            public void onSettingClick(DeviceNvrInfo data) {
                MethodTrace.begin(86275);
                // Request code 1 ties back to onActivityResult, which searches again on RESULT_OK.
                Intent intent = new Intent(DeviceManagerListActivity.this, DeviceNvrIpSettingActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("deviceEntity", deviceEntity);
                startActivityForResult(intent, 1);
                MethodTrace.end(86275);
            }

            @Override
            public void onRemoveClick(DeviceNvrInfo data) {
                MethodTrace.begin(86274);
                deviceManagerNvrPresenter.updateNvrInfo(deviceEntity.getSN(), deviceEntity.getUserName(), deviceEntity.getRealPwd(), data);
                MethodTrace.end(86274);
            }

            @Override
            public void onInitClick(DeviceNvrInfo data) {
                MethodTrace.begin(86276);
                showProgressDialog(StringIds.common_msg_wait, false);
                // The init call runs on an io thread and its Boolean is delivered on the main
                // thread, where success starts a new search.
                Observable.just(data)
                        .map(new Func1<DeviceNvrInfo, Boolean>() {
                            @Override
                            public Boolean call(DeviceNvrInfo deviceNvrInfo) {
                                MethodTrace.begin(60895);
                                MethodTrace.begin(60894);
                                Boolean result = false;
                                try {
                                    // Converts the row to DeviceNvrInfoCommon by a Gson round
                                    // trip, so only fields whose JSON names match carry over.
                                    String dataJson = Gsoner.getInstance().toJson(deviceNvrInfo);
                                    DeviceNvrInfoCommon common = Gsoner.getInstance().fromJson(dataJson,
                                            DeviceNvrInfoCommon.class);
                                    result = ProviderFactory.getSaasProvider().initNvrDevice(deviceEntity.getSN(),
                                            deviceEntity.getUserName(), deviceEntity.getRealPwd(), common, 30000);
                                } catch (BusinessException e) {
                                    e.printStackTrace();
                                }finally {
                                    hindProgressDialog();
                                    MethodTrace.end(60894);
                                }
                                MethodTrace.end(60895);
                                return result;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {

                            @Override
                            public void call(Boolean aBoolean) {
                                MethodTrace.begin(96798);
                                MethodTrace.begin(96797);
                                if (aBoolean) {
                                    showToast(getResources().getString(StringIds.device_init_succeed));
                                    refreshNvrList();
                                } else {
                                    showToast(getResources().getString(StringIds.device_init_failed));
                                }
                                MethodTrace.end(96797);
                                MethodTrace.end(96798);
                            }
                        });
                MethodTrace.end(86276);
            }

            @Override
            public void onAddClick(final List<DeviceNvrInfo> infoList) {
                MethodTrace.begin(86273);
                // Confirm binds the given rows only while at least one free channel is left;
                // otherwise it shows the limit toast and the dialog stays open.
                final AlertDialog dialog = new AlertDialog.Builder(DeviceManagerListActivity.this)
                        .setWidthAndHeight(-2, -2)
                        .setContentView(LayoutRes.common_alertdialog_add_delete_layout)
                        .setCancelable(false)
                        .create();
                dialog.setText(ViewIds.common_alertdialog_msg, getResources().getString(StringIds.dialog_add_or_not));
                dialog.setText(ViewIds.common_alertdialog_title, getResources().getString(StringIds.non_devices_add_sure));
                dialog.getView(ViewIds.common_alertdialog_title).setVisibility(View.VISIBLE);
                dialog.setOnClickListener(ViewIds.common_alertdialog_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.begin(97705);
                        MethodTrace.traceClick(v);
                        dialog.dismiss();
                        MethodTrace.end(97705);
                    }
                });
                dialog.setOnClickListener(ViewIds.common_alertdialog_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.begin(97139);
                        MethodTrace.traceClick(v);
                        if (unlinkedChannels.size() > 0) {
                            dialog.dismiss();
                            bindDevices(infoList);
                        } else {
                            showToast(getResources().getString(StringIds.device_limit));
                        }
                        MethodTrace.end(97139);
                    }
                });
                dialog.show();
                MethodTrace.end(86273);
            }
        });
        MethodTrace.end(86283);
    }

    /**
     * Called from uiHandler for every searcher message, before the message type is checked.
     */
    public void onSearchFinished() {
        MethodTrace.begin(86289);
        hideProgressDialog();
        searchTask.stopSearch();
        MethodTrace.end(86289);
    }

    /**
     * Presenter callback after binding: removes from unlinkedChannels each channel whose
     * UniqueChannel was bound, removes adapter rows whose SN was bound, and lowers the adapter's
     * selection limit to the channels left.
     */
    @Override
    public void showNvrLists(List<DeviceNvrInfoBean> nvrList, List<DeviceNvrInfoBean> nvrListFailure) {
        MethodTrace.begin(86297);
        // 提示绑定成功
        showToast(getResources().getString(StringIds.rain_brush_control_success));

        // 清除已绑定设备在通道数据源列表中的数据
        for (int i = 0; i < nvrList.size(); i++) {
            for (int j = 0; j < unlinkedChannels.size(); j++) {
                if (unlinkedChannels.get(j).UniqueChannel == nvrList.get(i).uniqueChannel) {
                    unlinkedChannels.remove(j);
                }
            }
        }

        // 清除绑定设备数据
        List<DeviceNvrInfo> allData = adapter.getData();
        for (int i = 0; i < nvrList.size(); i++) {
            for (int j = 0; j < allData.size(); j++) {
                if (allData.get(j).getSn().equals(nvrList.get(i).serialNo)) {
                    allData.remove(j);
                }
            }
        }
        adapter.setData(allData);
        adapter.setMaxSelectCount(unlinkedChannels.size());

        if ("device_add".equals(fromSource)) {
            deviceManagerNvrPresenter.refreshDeviceAfterAdd(deviceEntity.getSN());
        }
        MethodTrace.end(86297);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.begin(86295);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the IP settings screen opened from onSettingClick.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshNvrList();
        }
        MethodTrace.end(86295);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(86292);
        MethodTrace.traceClick(v);
        // Back closes the screen only in mode 0; in a selection mode it first returns to mode 0.
        if (v.getId() == ViewIds.title_left_image) {
            if (selectMode == 0) {
                finish();
            } else {
                selectMode = 0;
                updateTitleByMode(selectMode);
            }
        } else if (v.getId() == ViewIds.title_right_text) {
            // Example: taps from mode 0 go to 1, 2, 3, 2, 3, so after the first tap the label
            // alternates between select all and unselect all.
            if (selectMode == 0) {
                selectMode = 1;
            } else if (selectMode == 1) {
                selectMode = 2;
            } else if (selectMode == 2) {
                selectMode = 3;
            }else if (selectMode == 3) {
                selectMode = 2;
            }
            updateTitleByMode(selectMode);
        } else if (v.getId() == ViewIds.learn_more) {
            showQuickConnectionDialog();
        } else if (v.getId() == ViewIds.bindTv) {
            //获取需要添加的数据
            List<DeviceNvrInfo> data = adapter.getData();
            // Only rows whose selected flag is set are bound; with none selected a minimum-count
            // toast is shown instead.
            List<DeviceNvrInfo> selectData = new ArrayList<>();
            for (DeviceNvrInfo datum : data) {
                if (datum.selected){
                    selectData.add(datum);
                }
            }
            if (selectData.size() > 0) {
                bindDevices(selectData);
            } else {
                showToast(getResources().getString(StringIds.bind_device_num_lowest_limit));
            }
        } else if (v.getId() == ViewIds.refreshBtn) {
            // 检查网络状态
            ConnectivityManager c = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo ni = c.getActiveNetworkInfo();
            if(ni != null && ni.isConnected()) {
                rightTextView.setVisibility(View.VISIBLE);
                networkFailView.setVisibility(View.GONE);
                showProgressDialog(StringIds.common_msg_wait, false);
                searchTask.startSearch();
            } else {
                networkFailView.setVisibility(View.VISIBLE);
                rightTextView.setVisibility(View.GONE);
                showToast(getResources().getString(StringIds.device_add_online_no_wifi));
            }
        }
        MethodTrace.end(86292);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(86296);
        // Stops the searcher after the base class's own teardown.
        super.onDestroy();
        searchTask.stopSearch();
        MethodTrace.end(86296);
    }

    /**
     * Also reachable through the NvrListView contract; when connected it shows the wait dialog and
     * starts a fresh search, otherwise it shows the failure view.
     */
    @Override
    public void refreshNvrList() {
        MethodTrace.begin(86298);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            rightTextView.setVisibility(View.VISIBLE);
            networkFailView.setVisibility(View.GONE);
            showProgressDialog(StringIds.common_msg_wait, false);
            searchTask.startSearch();
        } else {
            networkFailView.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
        }
        MethodTrace.end(86298);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

}
