/*
 * Shows the camera channels that have an active cloud-storage package in a grid, with a local name
 * search over them. Devices come from the presenter's searchDevices("cctv"); a background Runnable
 * asks the cloud package query about each device, turns the JSON reply into channel rows from
 * ChannelDao, removes duplicates and posts the result to the handler. The handler, on the
 * fragment's thread, switches between the empty, grid and error layouts. onResume starts the first
 * pass, or opens the login screen when there is no login token. Event-bus messages start a second
 * kind of pass that first waits for the deviceListOver flag. channelList, resultCode,
 * deviceListOver and loginMsgReceived are shared between the UI thread and these worker threads.
 */
package com.mm.android.phone.storage.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.base.common.contract.mvp.ConfigView;
import app.core.base.common.contract.mvp.DeviceSearchPresenter;
import app.deposit.WebLinks;
import app.provider2.ProviderFactory;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceListBean;
import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.eventbus.event.QueryDeviceListEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.MyGridView;
import com.mm.android.phone.main.ContainActivity;
import com.mm.android.phone.storage.adapter.CloudStorageAdapter;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type parameter only fixes the presenter type; initPresenter always builds the same concrete
 * presenter and casts it to T.
 */
public class CloudStorageFragment<T extends DeviceSearchPresenter> extends BaseMvpFragment<T> implements View.OnClickListener,
        ConfigView {
    /**
     * Hidden while the search bar is active and shown again on cancel and in onResume.
     */
    private View titleLayout;
    /**
     * 设备列表
     */
    private MyGridView storageGrid;
    /**
     * 适配器
     */
    private CloudStorageAdapter adapter;
    /**
     * 搜索布局
     */
    private View searchLayout;
    /**
     * 搜索非活动状态的布局
     */
    private RelativeLayout searchNormalLayout;

    /**
     * Shown in place of searchNormalLayout while the user is typing a search.
     */
    private RelativeLayout searchActiveLayout;
    /**
     * 搜索取消按钮布局
     */
    private LinearLayout searchCancelLayout;
    /**
     * 搜索框
     */
    private ClearPasswordEditText searchEdit;
    /**
     * 云存储通道列表
     */
    public volatile List<ChannelEntity> channelList = new ArrayList<>();
    /**
     * Empty view with the create and help links, shown when a pass finds no purchased channels.
     */
    private RelativeLayout newStorageLayout;
    private ScrollView gridScrollView;
    /**
     * Shown when a pass is aborted; its reload image starts a new UpdateRunnable pass.
     */
    private RelativeLayout errorLayout;
    /**
     * Set to true at the end of UpdateRunnable, and in onResume when the device list has not been
     * queried yet. UpdateRunnableByMsg spins until it is true. This class only ever sets it to
     * true.
     */
    private volatile boolean deviceListOver;
    /**
     * Last outcome written by getPurchasedChannels. The workers check it after each device, and a
     * value of -102 aborts the whole pass with the error view.
     */
    private int resultCode = -101;
    /**
     * Set by the login-success and device-query-over events before UpdateRunnableByMsg starts.
     * While it is true, UpdateRunnable does not post its list, so the event-driven pass decides
     * the grid. UpdateRunnableByMsg clears it when it finishes.
     */
    private boolean loginMsgReceived = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by showEmptyView: only the new-storage layout stays visible.
                case 12345:
                    newStorageLayout.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.GONE);
                    gridScrollView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.GONE);
                    break;
                case 123:
                    // Sent by sendChannelList; the list travels in the message Bundle under the
                    // "celist" key.
                    ArrayList<ChannelEntity> channelList = msg.getData().getParcelableArrayList("celist");
                    // A null or empty list falls back to the same layout as the empty view.
                    if (channelList == null || channelList.size() <= 0) {
                        newStorageLayout.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.GONE);
                        gridScrollView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                    } else {
                        searchLayout.setVisibility(View.VISIBLE);
                        newStorageLayout.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                        gridScrollView.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            LogHelper.d("blue","celist = " + channelList.size(),null);
                            // A fresh adapter is built only while the fragment is attached.
                            // Otherwise the adapter field keeps whatever onResume last created.
                            adapter = new CloudStorageAdapter(getActivity(), channelList);
                        }
                        // The field is replaced so that filterChannels and the search-cancel
                        // restore work on the newest result.
                        CloudStorageFragment.this.channelList = channelList;
                        storageGrid.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Sent by showErrorView after a -102 result: only the error layout with the reload
                // button is visible.
                case 1234:
                    newStorageLayout.setVisibility(View.GONE);
                    gridScrollView.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Worker used by onResume and the reload button. It holds the fragment weakly so that a
     * pending network pass does not keep the fragment alive.
     */
    class UpdateRunnable implements Runnable {
        List<DeviceListBean> deviceList;
        private WeakReference<Fragment> fragmentRef;

        UpdateRunnable(List<DeviceListBean> deviceList, Fragment fragment) {
            this.deviceList = deviceList;
            fragmentRef = new WeakReference<Fragment>(fragment);
        }

        @Override
        public void run() {
            // The reference is used only as a liveness check; the body works through the enclosing
            // instance's fields and methods.
            CloudStorageFragment mOf = (CloudStorageFragment) fragmentRef.get();
            if (null != mOf) {
                try {
                    // The shared list is cleared at once, but the grid keeps showing its current
                    // adapter until a handler message arrives.
                    channelList.clear();
                    List<ChannelEntity> temChannelList = new ArrayList<ChannelEntity>();
                    if (deviceList != null && deviceList.size() > 0) {
                        for (int i = 0; i < deviceList.size(); i++) {
                            // One blocking cloud query per device, run on this worker thread.
                            List<ChannelEntity> purchasedChannles = getPurchasedChannels(deviceList, i);
                            // getPurchasedChannels stores -102 when the reply's Result is not
                            // 20000 or the JSON cannot be parsed. One such device stops the pass
                            // and shows the error layout.
                            if (resultCode == -102) {
                                hideProgressDialog();
                                showErrorView();
                                return;
                            }
                            // Merges channels across devices, skipping any with the same channel
                            // number and a device serial that matches ignoring case. For example,
                            // channel 1 of serial "abc" followed by channel 1 of "ABC" keeps only
                            // the first.
                            if (purchasedChannles.size() > 0) {
                                for (int j = 0; j < purchasedChannles.size(); j++) {
                                    boolean isChannelExists = false;
                                    for (int k = 0; k < temChannelList.size(); k++) {
                                        if (purchasedChannles.get(j).getNum() == temChannelList.get(k).getNum()
                                                && purchasedChannles.get(j).getDeviceSN().equalsIgnoreCase(temChannelList.get(k).getDeviceSN())) {
                                            isChannelExists = true;
                                        }
                                    }
                                    if (!isChannelExists) {
                                        temChannelList.add(purchasedChannles.get(j));
                                    }
                                }
                            }
                        }
                    }
                    if (temChannelList.size() > 0) {
                        LogHelper.d("blue", "UpdateRunnable isReceivedLoginMsg" + loginMsgReceived, null);
                        // When a login or device-query event has arrived, UpdateRunnableByMsg will
                        // post its own list, so this pass leaves the grid alone.
                        if (!loginMsgReceived) {
                            sendChannelList((ArrayList<ChannelEntity>) temChannelList);
                        }
                    } else {
                        // The empty view is posted whatever loginMsgReceived holds.
                        showEmptyView();
                    }
                    hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Set outside the liveness check, so a waiting UpdateRunnableByMsg is released even
            // when the fragment is already gone.
            deviceListOver = true;
        }
    }

    /**
     * Event-driven version of UpdateRunnable. It waits until deviceListOver is true, so it runs
     * after an UpdateRunnable pass that is already under way. It then always posts its result and
     * clears loginMsgReceived.
     */
    class UpdateRunnableByMsg implements Runnable {
        List<DeviceListBean> deviceList;
        private WeakReference<Fragment> fragmentRef;

        UpdateRunnableByMsg(List<DeviceListBean> deviceList, Fragment fragment) {
            this.deviceList = deviceList;
            fragmentRef = new WeakReference<Fragment>(fragment);
        }

        @Override
        public void run() {
            // The fragment is read before the wait, so the liveness check below reflects the state
            // at start.
            CloudStorageFragment fragment = (CloudStorageFragment) fragmentRef.get();
            // 等待设备列表查询结束
            while (!deviceListOver) {

            }
            if (null != fragment) {
                channelList.clear();
                List<ChannelEntity> temChannelList = new ArrayList<ChannelEntity>();
                if (deviceList != null && deviceList.size() > 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        List<ChannelEntity> purchasedChannles = getPurchasedChannels(deviceList, i);
                        if (resultCode == -102) {
                            hideProgressDialog();
                            showErrorView();
                            return;
                        }
                        if (purchasedChannles.size() > 0) {
                            for (int j = 0; j < purchasedChannles.size(); j++) {
                                boolean isChannelExists = false;
                                for (int k = 0; k < temChannelList.size(); k++) {
                                    if (purchasedChannles.get(j).getNum() == temChannelList.get(k).getNum()
                                            && purchasedChannles.get(j).getDeviceSN()
                                            .equalsIgnoreCase(temChannelList.get(k).getDeviceSN())) {
                                        isChannelExists = true;
                                    }
                                }
                                if (!isChannelExists) {
                                    temChannelList.add(purchasedChannles.get(j));
                                }
                            }
                        }
                    }
                }
                // Unlike UpdateRunnable, this pass posts without checking loginMsgReceived.
                if (temChannelList.size() > 0) {
                    sendChannelList((ArrayList<ChannelEntity>) temChannelList);
                } else {
                    showEmptyView();
                }
                hideProgressDialog();
                LogHelper.d("blue", "UpdateRunnableByMsg isReceivedLoginMsg set false", null);
                // Reset so that later UpdateRunnable passes post their lists again.
                loginMsgReceived = false;
            }
        }
    }
    
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CloudStorageFragment() {
    }

    /**
     * Runs the event-driven pass on a new thread, because getPurchasedChannels makes network
     * calls.
     */
    private void startUpdateByMsg(ArrayList<DeviceListBean> deviceList) {
        new Thread(new UpdateRunnableByMsg(deviceList, this)).start();
    }


    /**
     * Goes through the handler because it is called from worker threads.
     */
    private void showEmptyView() {
        Message msg = handler.obtainMessage();
        msg.what = 12345;
        handler.sendMessage(msg);
    }

    /**
     * Sends the list inside a Bundle, which requires ChannelEntity to be Parcelable.
     */
    private void sendChannelList(ArrayList<ChannelEntity> channelList) {
        Message msg = handler.obtainMessage();
        msg.what = 123;
        Bundle data = new Bundle();
        data.putParcelableArrayList("celist", channelList);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * Wires the three search states: the idle bar, the active bar with its cancel button, and the
     * text field that filters locally.
     */
    private void initSearchViews(View view) {
        searchLayout = view.findViewById(R.id.search_layout);
        searchNormalLayout = (RelativeLayout) view.findViewById(R.id.device_search_normal);
        // Entering search empties the grid until text is typed, and hides the title. The listener
        // uses fields that are assigned further down in this method, which is fine because it only
        // runs on a later click.
        searchNormalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchActiveLayout.setVisibility(View.VISIBLE);
                searchNormalLayout.setVisibility(View.GONE);
                searchCancelLayout.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                showSoftKeyBoard();
                titleLayout.setVisibility(View.GONE);
                adapter.setChannels(new ArrayList<ChannelEntity>());
                adapter.notifyDataSetChanged();
            }
        });
        searchActiveLayout = (RelativeLayout) view.findViewById(R.id.device_search_search);
        searchCancelLayout = (LinearLayout) view.findViewById(R.id.device_search_cancel);

        // The keyboard is hidden first; restoring the bar waits 100 ms on a new main-thread
        // Handler.
        searchCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                /* delay restoring the normal search bar */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchNormalLayout.setVisibility(View.VISIBLE);
                        searchActiveLayout.setVisibility(View.GONE);
                        searchCancelLayout.setVisibility(View.GONE);
                        // Clearing the text fires onTextChanged, which empties the adapter. The
                        // setChannels call below must come after it to put the full list back.
                        searchEdit.setText("");
                        adapter.setChannels(channelList);
                        adapter.notifyDataSetChanged();
                        titleLayout.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });
        searchEdit = (ClearPasswordEditText) view.findViewById(R.id.device_search_search_edit);
        // Only onTextChanged does work: non-empty text filters channelList, and empty text leaves
        // an empty grid.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Programmatic setText("") in onPause, onResume and cancel also lands here and
                // empties the adapter.
                if (!s.toString().equals("")) {
                    filterChannels(s.toString());
                } else {
                    LogHelper.d("blue", "onTextChanged else = " + s.toString(), null);
                    if (adapter != null) {
                        adapter.setChannels(new ArrayList<ChannelEntity>());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The left image finishes the activity and shows the home icon when the "from_home_page"
     * argument is true. The right image opens the orders page through onClick.
     */
    private void initTitleBar(View view) {
        titleLayout = view.findViewById(R.id.cloud_storage_layout_title);
        ImageView img = (ImageView) view.findViewById(R.id.title_left_image);
        img.setVisibility(View.VISIBLE);
        img.setOnClickListener(this);
        if (getArguments() != null && getArguments().getBoolean("from_home_page")) {
            img.setBackgroundResource(R.drawable.common_nav_home_selector);
        }
        TextView title = (TextView) view.findViewById(R.id.title_center);
        title.setText(R.string.fun_cloud_storage);

        // The same local variable is reused for the right-hand image.
        img = (ImageView) view.findViewById(R.id.title_right_image);
        img.setBackgroundResource(R.drawable.cloudstorage_body_order_selector);
        img.setVisibility(View.VISIBLE);
        img.setOnClickListener(this);
    }
    /**
     * 过滤通道，该方法为本地搜索方法。不用网络请求
     */

    private void filterChannels(String s) {
        // For each channel, the device name is looked up by serial in DeviceDao and matched as a
        // case-insensitive substring. For example, typing "cam" keeps channels of a device named
        // "Front Camera". Each keystroke does one database lookup per channel.
        List<ChannelEntity> temp = new ArrayList<ChannelEntity>();
        for (int i = 0; i < channelList.size(); i++) {
            ChannelEntity channel = channelList.get(i);
            String deviceName = DeviceDao.getInstance(getContext(), 
                    ProviderFactory.getLogicAccountCustomProvider().getUsername(3))
                    .getDeviceBySN(channel.getDeviceSN()).getDeviceName();
            if (deviceName.toUpperCase().contains(s.toUpperCase())) {
                temp.add(channel);
            }
        }
        if (adapter != null) {
            adapter.setChannels(temp);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs UpdateRunnable on a new thread, because the cloud queries block.
     */
    private void startUpdate(ArrayList<DeviceListBean> deviceList) {
        new Thread(new UpdateRunnable(deviceList, this)).start();
    }

    /**
     * Goes through the handler because it is called from worker threads.
     */
    private void showErrorView() {
        Message msg = handler.obtainMessage();
        msg.what = 1234;
        handler.sendMessage(msg);
    }

    /**
     * 处理获取通道看是否有套餐的数据
     */
    private List<ChannelEntity> getPurchasedChannels(List<DeviceListBean> deviceList, int i) {
        // Queries the cloud packages of device i and returns the matching rows from ChannelDao,
        // recording the outcome in resultCode. Channels are only returned when a local database
        // row exists for that serial and channel number.
        List<ChannelEntity> temp = new ArrayList<ChannelEntity>();
        ChannelDao channelDao = ChannelDao.getInstance(getContext(), 
                ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        //获取通道
        String purchasedChannles = Easy4IpComponentApi.instance().GetCloudPackage(deviceList.get(i).deviceEntity.getSN(), 0, "");
        LogHelper.d("blue", "purchasedChannles" + deviceList.get(i).deviceEntity.getSN() + "-result:" + purchasedChannles, null);
        try {
            JSONObject purchasedChannlesJson = new JSONObject(purchasedChannles);
            // A missing Result field reads as 404, so such a reply goes to the -102 branch below.
            int pCResult = purchasedChannlesJson.optInt("Result", 404);
            // 20000 is the only Result value that is accepted; any other value sets -102, which
            // makes the caller abort.
            if (pCResult == 20000) {
                // A reply without a Channels array sets -101 and returns an empty list.
                if (purchasedChannlesJson.has("Channels")) {
                    JSONArray channelsJson = purchasedChannlesJson.getJSONArray("Channels");
                    for (int j = 0; j < channelsJson.length(); j++) {
                        JSONObject channelJson = channelsJson.getJSONObject(j);
                        //获取其中一个channel
                        int channelId = channelsJson.getJSONObject(j).optInt("ChannelID");
                        // When Package is a single object, any RemainingDays value other than "0"
                        // counts as active. optString returns "" when the field is absent, so a
                        // missing value also counts as active; for example "12" and "" add the
                        // channel, while "0" sets -103.
                        if (channelJson.optJSONObject("Package") != null) {
                            String remainingDays = channelsJson.getJSONObject(j).optJSONObject("Package").optString("RemainingDays");
                            if (!"0".equals(remainingDays)) {
                                resultCode = 20000;
                                //将该通道添加至 云存储设备列表中
                                if (channelId >= 0) {
                                    ChannelEntity channel = channelDao.getChannelBySNAndNum(deviceList.get(i).deviceEntity.getSN(), channelId);
                                    if (channel != null) {
                                        // Cloud state 2 is written back to the database before the
                                        // channel is returned.
                                        channel.setCloudState(2);
                                        channelDao.updateChannel(channel);
                                        temp.add(channel);
                                    }
                                }
                            } else {
                                resultCode = -103;
                            }
                        } else if (channelJson.optJSONArray("Package") != null) {
                            JSONArray PackageArray = channelJson.getJSONArray("Package");
                            for (int k = 0; k < PackageArray.length(); k++) {
                                JSONObject PackageObject = PackageArray.getJSONObject(k);
                                if (PackageObject.optInt("Condition") == 1) {
                                    // Several entries with Condition 1 add the same channel more
                                    // than once; the callers' duplicate check removes the copies.
                                    resultCode = 20000;
                                    //将该通道添加至 云存储设备列表中
                                    if (channelId >= 0) {
                                        ChannelEntity channel = channelDao.getChannelBySNAndNum(deviceList.get(i).deviceEntity.getSN(), channelId);
                                        if (channel != null) {
                                            channel.setCloudState(2);
                                            channelDao.updateChannel(channel);
                                            temp.add(channel);
                                        }
                                    }
                                } else if (PackageObject.optInt("Condition") == 2) {
                                    resultCode = -101;
                                } else if (PackageObject.optInt("Condition") == 0) {
                                    resultCode = -103;
                                    // Unlike the other branches, this one adds the channel without
                                    // the channelId >= 0 check.
                                    ChannelEntity channel = channelDao.getChannelBySNAndNum(deviceList.get(i).deviceEntity.getSN(), channelId);
                                    if (channel != null)
                                        temp.add(channel);
                                }
                            }
                        }
                    }
                } else {
                    resultCode = -101;
                }
            } else {
                resultCode = -102;
            }
        } catch (JSONException e) {
            // A reply that is not a JSON object is treated like a failed Result and aborts the
            // pass.
            resultCode = -102;
            e.printStackTrace();
        }
        // The list may contain duplicates and is empty when nothing matched.
        return temp;
    }
    /**
     * Builds the concrete presenter with an unchecked cast to T.
     */
    @Override
    protected void initPresenter() {
        mPresenter = (T) new app.mvp.presenter.DeviceSearchPresenter<>(this);
    }

    /**
     * Looks up every view that onResume, onPause and the handler later use without null checks.
     */
    @Override
    protected void initView(View view) {
        initTitleBar(view);
        initSearchViews(view);
        newStorageLayout = (RelativeLayout) view.findViewById(R.id.new_cloud_storage_rl);
        view.findViewById(R.id.create_cloud_storage_tv).setOnClickListener(this);
        view.findViewById(R.id.what_is_cloud_storage_tv).setOnClickListener(this);
        
        gridScrollView = (ScrollView) view.findViewById(R.id.gridview_sv);
        storageGrid = (MyGridView) view.findViewById(R.id.cloud_storage_gv);
        storageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        
        errorLayout = (RelativeLayout) view.findViewById(R.id.error_rl);
        view.findViewById(R.id.reload_img).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The reload branch calls searchDevices on the UI thread and then does the per-device cloud
     * queries on a worker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_image:
                getActivity().finish();
                break;
            case R.id.title_right_image:
                WebLinks.openMyOrders(getActivity());
                break;
            // Opens ContainActivity with index_type 11.
            case R.id.create_cloud_storage_tv:
                Intent it = new Intent();
                it.putExtra("index_type", 11);
                it.setClass(getActivity(), ContainActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.what_is_cloud_storage_tv:
                WebLinks.openHelp(getActivity());
                break;
            case R.id.reload_img:
                showProgressDialog(R.string.common_msg_wait, false);
                ArrayList<DeviceListBean> datelist = mPresenter.searchDevices("cctv");
                startUpdate(datelist);
                break;
        }
    }

    /**
     * Clears the keep-screen-on window flag when the fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取消保持常亮
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cloud_storage_layout, container,false);
    }

    /**
     * Runs on the main thread, delays 100 ms, and then acts only while the fragment is added and
     * visible. An auth error only hides the progress dialog. Login success starts a pass only if
     * the device list has already been queried. The device-query-over code always starts one.
     * loginMsgReceived is set before the worker starts, so an UpdateRunnable that is running will
     * not post over it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseEvent baseEvent) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible() && isAdded()) {
                    if (baseEvent instanceof AuthErrorEvent) {
                        hideProgressDialog();
                    } else if (baseEvent instanceof LoginSuccessEvent) {
                        LogHelper.d("blue", "onMessageEvent login success", null);
                        loginMsgReceived = true;
                        showProgressDialog(R.string.common_msg_wait, false);
                        if (MyApplication.getInstance().isDeviceListQueried()) {
                            startUpdateByMsg(mPresenter.searchDevices("cctv"));
                        }

                    } else if (baseEvent instanceof QueryDeviceListEvent) {
                        if ("CODE_QUERY_DEVICE_OVER".equals(baseEvent.getCode())) {
                            loginMsgReceived = true;
                            showProgressDialog(R.string.common_msg_wait, false);
                            LogHelper.d("blue", "onMessageEvent QueryDeviceListEvent true", null);
                            startUpdateByMsg(mPresenter.searchDevices("cctv"));
                        }
                    }
                }
            }
        }, 100);
    }

    /**
     * Resets the search UI to its idle state; setText("") also empties the adapter through the
     * text watcher.
     */
    @Override
    public void onPause() {
        super.onPause();
        searchNormalLayout.setVisibility(View.VISIBLE);
        searchActiveLayout.setVisibility(View.GONE);
        searchCancelLayout.setVisibility(View.GONE);
        searchEdit.setText("");
        hideSoftKeyBoard();
    }

    /**
     * Runs the first load each time the fragment resumes. Without a login token it opens
     * ContainActivity with index_type 10 and a "from" value of 3. Otherwise it shows the progress
     * dialog and starts UpdateRunnable, but only if the device list has already been queried.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (titleLayout != null) {
            titleLayout.setVisibility(View.VISIBLE);
        }
        // This adapter is not attached to the grid; the handler attaches a fresh one when a
        // non-empty list arrives.
        adapter = new CloudStorageAdapter(getActivity(), null);
        adapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getLoginToken())) {
            // 未登录账号
            Bundle bundle = new Bundle();
            bundle.putInt("from", 3);
            Intent intent = new Intent(getActivity(), ContainActivity.class);
            intent.putExtra("index_type", 10);
            intent.putExtra("index_params", bundle);
            startActivity(intent);
        } else {
            showProgressDialog(R.string.common_msg_wait, false);
            LogHelper.d("blue", "CloudStoragFragment onResume", null);
            if (MyApplication.getInstance().isDeviceListQueried()) {
                LogHelper.d("blue", "ismIsQueryDeviceListOver true", null);
                startUpdate(mPresenter.searchDevices("cctv"));
            } else {
                LogHelper.d("blue", "CloudStoragFragment onResume not get device list ", null);
                // No UpdateRunnable is started, so the flag is set here to let a later
                // UpdateRunnableByMsg run without waiting.
                this.deviceListOver = true;
            }
            LogHelper.d("blue", "CloudStoragFragment onResume end", null);
        }
        // Fires the text watcher, which empties the current adapter.
        searchEdit.setText("");
    }
}
