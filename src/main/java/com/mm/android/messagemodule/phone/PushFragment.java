/*
 * Shows one mixed list of pushed alarm, door and camera messages, and sends each tap to the
 * matching detail, playback or event screen. Messages load on a pool thread under a shared lock
 * and are sorted newest first. They reach the UI thread as a Handler message with what 10, which
 * swaps the list into the adapter and updates the empty view. Each push payload is one string of
 * fields joined by "::", and the launch-argument handlers, the click handlers and the adapter all
 * read it by field position. messageType picks which category is loaded and deleted, while
 * pushType picks what the title-bar delete removes.
 */
package com.mm.android.messagemodule.phone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.alarm.input.AlarmInputQueryTask;
import com.app.common.R;
import app.provider2.ProviderFactory;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.mm.android.messagemodule.common.AlarmTypePopup;
import com.mm.android.messagemodule.common.CCTVMessageBean;
import com.mm.android.messagemodule.common.DoorMessageBean;
import com.mm.android.messagemodule.common.FacePictureDownloadTask;
import com.mm.android.messagemodule.common.MessageBean;
import com.mm.android.messagemodule.common.MessageQuery;
import com.mm.android.messagemodule.common.PushMessageManager;
import com.mm.android.messagemodule.common.PushTypeItem;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.dmss.message.MessageReceiveEvent;
import com.mm.android.mobilecommon.entity.telrilor.CancelMessageAlarm;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.PullToRefreshListView;
import com.mm.db.AlarmPartManager;
import com.mm.db.Messages;
import com.mm.db.MessagesDao;
import com.mm.db.PushMsgDao;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the cancel-alarm listener so that a CancelMessageAlarm started from the cancel popup
 * reports its result back to this fragment.
 */
public class PushFragment extends BaseMvpFragment implements CancelMessageAlarm.OnCancelMessageAlarmListener {

    private View deleteButton;
    private PullToRefreshListView listView;
    private View emptyView;

    /**
     * The list the adapter currently shows. The handler replaces the whole reference on each load,
     * and the click and long-click handlers index into it directly, so it must match what the
     * adapter holds.
     */
    private List<Object> messages = new ArrayList();
    private PushMessageAdapter adapter;
    /**
     * Title of the entry chosen in the title-bar type popup, starting at "all". It decides what
     * the title-bar delete removes and whether the delete paths also clear the face picture
     * folders.
     */
    private String pushType;
    /**
     * Root folder for face detection pictures; each alarm key gets a subfolder holding the full
     * image and its thumbnail.
     */
    private String facePicDir;
    private TextView modeNameText;
    private AlarmTypePopup typePopup;

    /**
     * Held for the whole query in loadMessages, so two loads never query and post at the same
     * time.
     */
    private Object lock = new Object();
    /**
     * Built without an explicit Looper, so it runs on the thread that creates the fragment, the UI
     * thread. Message what 10 carries a finished, sorted list from loadMessages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // Swaps in the new list, hides the wait dialog that loadMessages showed, then toggles
            // the empty view. The adapter is updated through updateItems because its getCount and
            // getView read their own items reference.
            if (what == 10) {
                List<Object> messages = (List) msg.obj;
                PushFragment.this.messages = messages;
                adapter.updateItems(messages);
                adapter.notifyDataSetChanged();
                hideProgressDialog();
                updateEmptyState();
            }
        }
    };

    private View alarmCancelView;
    private PopupWindow cancelPopup;
    private View contentView;
    private Activity activity;
    /**
     * Last thumbnail the adapter decoded. Each decode overwrites it, and onDestroy recycles
     * whichever one it still holds.
     */
    private Bitmap bitmap;
    private BitmapFactory.Options decodeOptions;
    /**
     * Category shown. loadMessages reads 0 as all, 1 as camera, 2 as door and any other value as
     * alarm; the delete paths act only on 0 to 3.
     */
    private int messageType;
    private ProgressDialog progressDialog;
    /**
     * When this list is non-empty, the cancel menu keeps only devices whose IP appears in it.
     */
    private List<String> excludedIps;
    /**
     * Channels linked to a local alarm input, filled by the AlarmLocal query in the click handler.
     * It is forwarded with every detail request and stays null until that query succeeds.
     */
    private int[] linkChannelNums;

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Returns early on null or empty input. Otherwise it sorts in place, newest first, using
     * MessageTimeComparator.
     */
    private void sortMessages(List<Object> messages) {
        if (messages == null || messages.size() == 0) {
            return;
        }
        Collections.sort(messages, new MessageTimeComparator());
    }

    /**
     * Handles launch source 10. The msg argument holds "::"-separated fields: 0 is the device
     * name, 1 the device UID, 2 the channel, 4 the alarm time and 5 the stored message id.
     */
    private void openEventFromMessage() {
        Bundle bundle = getArguments();
        if (bundle == null || bundle.getInt("source") != 10) {
            return;
        }

        String msg = bundle.getString("msg");
        String[] params = msg.split("::");
        // The stored message is marked read before any routing, so it stays read even when the
        // device lookup below fails and nothing opens.
        Messages message = MessagesDao.getInstance().queryById(Integer.valueOf(params[5]));
        if (message != null) {
            message.setChecked(true);
            MessagesDao.getInstance().updateChecked(message);
        }

        Device device = DeviceManager.instance().getDeviceByUID(params[1]);
        if (device == null) {
            return;
        }
        // The alarm part found by this device's IP and channel names the camera or door channel it
        // is associated with; that channel decides the target screen.
        AlarmPart alarmPart = AlarmPartManager.getInstance().getAlarmPartByChannel(device.getIp(), Integer.valueOf(params[2]));
        Device mappedDevice = DeviceManager.instance().getDeviceByChannelID(alarmPart.getAssDeviceChannelId());
        if (mappedDevice != null) {
            // A type 0 device opens the event tabs on its linked channel, with a minimal message
            // that holds only the name and time. Any other type is cast to a door device and
            // opened by device id.
            if (mappedDevice.getType() == 0) {
                Channel channel = ChannelManager.instance().getChannelByID(alarmPart.getAssDeviceChannelId());
                if (channel != null) {
                    Intent intent = new Intent();
                    Bundle localBundle = new Bundle();
                    Messages tempMessage = new Messages();
                    tempMessage.setDeviceName(params[0]);
                    tempMessage.setAlarmTime(params[4]);
                    localBundle.putSerializable("Message", tempMessage);
                    localBundle.putInt("ChannelID", channel.getId());
                    intent.putExtras(localBundle);
                    intent.setClass(getActivity(), EventsTabActivity.class);
                    startActivity(intent);
                }
            } else {
                // The cast relies on every non-zero device type returned by getDeviceByChannelID
                // being a DoorDevice.
                DoorDevice device1 = (DoorDevice) mappedDevice;
                Intent intent = new Intent();
                Bundle localBundle = new Bundle();
                localBundle.putInt("DeviceType", 1);
                localBundle.putInt("DeviceID", device1.getId());
                intent.putExtras(localBundle);
                intent.setClass(getActivity(), EventsTabActivity.class);
                startActivity(intent);
            }

        } else {
            // Without a linked device, only the four wired alarm types are routed, through the
            // zone-to-channel map that getWiredAlarmChannelId reads. A stored message is needed
            // for its serial and zone, and -1 opens nothing.
            if (message == null) {
                return;
            }
            String alarmType = message.getAlarmType();
            if ("AreaAlarm".equals(alarmType)
                    || "SystemTamper".equals(alarmType)
                    || "ZoneModuleLost".equals(alarmType)
                    || "ACLoss".equals(alarmType)
            ) {
                String deviceSN = message.getDeviceSN();
                int zoneNo = message.getZoneNo();
                int channelId = getWiredAlarmChannelId(deviceSN, zoneNo);
                if (channelId != -1) {
                    Intent intent = new Intent();
                    Bundle localBundle = new Bundle();
                    localBundle.putSerializable("Message", message);
                    localBundle.putInt("ChannelID", channelId);
                    localBundle.putInt("DeviceType", 0);
                    intent.putExtras(localBundle);
                    intent.setClass(getActivity(), EventsTabActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Handles launch source 8. Only a 9-field payload whose field 1 is alarmPIR and whose last
     * field is "true" opens playback.
     */
    private void openPirPlayback() {
        Bundle bundle = getArguments();
        if (bundle == null || bundle.getInt("source") != 8) {
            return;
        }
        String message = bundle.getString("msg");
        String[] params = message.split("::");
        if (params.length != 9 || !params[1].equals("alarmPIR")) {
            return;
        }
        if (params[8].equals("true")) {
            // Cloud device ids are offset by CLOUD_DEVICE_BASE. Subtracting it gives the id the
            // per-account DeviceDao stores, and a missing entry stops here.
            DeviceDao deviceDao = DeviceDao.getInstance(getActivity(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            int deviceId = Integer.parseInt(params[3]);
            DeviceEntity deviceEntity = deviceDao.getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE);
            if (deviceEntity == null) {
                return;
            }
            Device device = deviceEntity.toDevice();
            Bundle localBundle = new Bundle();
            // Rebuilds a shorter payload for the playback route: the device name, the original
            // offset id from field 3, channel 0, the push type and field 6.
            localBundle.putString("msg", device.getDeviceName() + "::" + params[3] + "::0" + "::" + params[1] + "::" + params[6]);
            Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
            routeBuilder.with(localBundle);
            routeBuilder.withInt("deviceType", 1);
            routeBuilder.navigation();
        }
    }

    /**
     * Handles every other kind of launch argument. Sources 10 and 8 are left to
     * openEventFromMessage and openPirPlayback, which onCreateView also calls.
     */
    private void handlePushArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.getInt("source") == 10) {
            return;
        }
        if (bundle.getInt("source") == 8) {
            return;
        }
        // A push whose device or channel no longer exists is ignored. This includes a missing msg
        // argument, which checkChannelExists treats as absent.
        boolean exists = checkChannelExists(bundle);
        if (!exists) {
            return;
        }
        boolean isPushEvent = bundle.getBoolean("isPushEvent", false);
        boolean isGoToPushTab = bundle.getBoolean("isGoToPushTab", false);
        // Field 3 of the payload is the push type; a low-battery push opens nothing.
        boolean isLowPowerPush = bundle.getString("msg") != null && "BatteryLowPower"
                .equals(bundle.getString("msg").split("::")[3]);
        if (isLowPowerPush) {
            return;
        }
        // Both flags must be set for the push to open its detail screen.
        if (isPushEvent && isGoToPushTab) {
            openPushDetail(bundle.getString("msg"), bundle.getInt("pushType"));
        }
    }

    /**
     * Picks the screen from field 3, the push type, and uses the field count to tell payload
     * layouts apart. For example, a face comparison with 18 or more fields goes to the stranger
     * detail, and one with 17 or fewer goes to the plain face detail.
     */
    private void openPushDetail(String msg, int pushType) {
        String[] params = msg.split("::");
        String pushTypeName = params[3];
        if (pushTypeName.equals("FaceComparision")) {
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("pushType", pushType);
            intent.putExtra("linkChannelNums", linkChannelNums);
            intent.putExtra("isFromNotification", true);
            if (params.length > 17) {
                intent.setClass(getActivity(), FaceDetectStrangerDetail.class);
            } else {
                intent.setClass(getActivity(), FaceDetectDetail.class);
            }
            startActivity(intent);
        } else if (pushTypeName.equals("FaceComparision&FaceDetection")) {
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("pushType", pushType);
            intent.putExtra("linkChannelNums", linkChannelNums);
            intent.putExtra("isFromNotification", true);
            intent.putExtra("FaceDetection", true);
            intent.setClass(getActivity(), FaceDetectStrangerDetail.class);
            startActivity(intent);
        } else if (pushTypeName.equals("CrossLineDetection") && params.length > 10) {
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("pushType", pushType);
            intent.putExtra("linkChannelNums", linkChannelNums);
            intent.setClass(getActivity(), PerimeterDetailActivity.class);
            startActivity(intent);
        } else if (pushTypeName.equals("CrossRegionDetection") && params.length > 10) {
            Intent intent = new Intent();
            intent.putExtra("msg", msg);
            intent.putExtra("pushType", pushType);
            intent.putExtra("linkChannelNums", linkChannelNums);
            intent.setClass(getActivity(), PerimeterDetailActivity.class);
            startActivity(intent);
        } else {
            // Every other type goes to the shared playback-and-preview route, with the raw
            // payload, the push type and the current link channels.
            Bundle bundle = new Bundle();
            bundle.putString("msg", msg);
            bundle.putInt("pushType", pushType);
            bundle.putIntArray("linkChannelNums", linkChannelNums);
            Postcard routeBuilder = ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity");
            routeBuilder.with(bundle);
            routeBuilder.navigation();
        }
    }

    /**
     * Builds the popup that lists devices whose pushed alarms can be cancelled. The alarm-cancel
     * button shows it, and CancelMessageAlarm sends the actual request.
     */
    private void initCancelAlarmMenu() {
        final View layout = View.inflate(activity, R.layout.message_module_menu_alarm_cancle, null);
        // The list is fixed at three 48dp rows high, so longer device lists scroll inside it.
        int size = UIUtils.dip2px(activity, 48.0f) * 3;
        ListView listview = (ListView) layout.findViewById(R.id.alarmcancel_list);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);

        listview.setLayoutParams(params);
        listview.setHeaderDividersEnabled(false);
        listview.addHeaderView(new View(getActivity()));
        List<Device> devices = DeviceManager.instance().getAllDevice(2);

        // Devices whose IP is not in excludedIps are collected and removed, so only listed IPs
        // remain. A null or empty list keeps every device.
        if (excludedIps != null && excludedIps.size() > 0) {
            List<Device> removeList = new ArrayList<>();
            for (Device dev : devices) {
                if (!excludedIps.contains(dev.getIp())) {
                    removeList.add(dev);
                }
            }
            devices.removeAll(removeList);
        }

        final CancelDeviceAdapter cancelAdapter = new CancelDeviceAdapter(activity, devices);
        listview.setAdapter(cancelAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This wait dialog is hidden in onCancelMessageAlarmResult when the cancel request
                // reports back.
                showProgressDialog(R.string.common_msg_wait, false);
                // the list has a header view
                position -= 1;
                Device device = (Device) cancelAdapter.getItem(position);
                if (device == null) {
                    return;
                }
                // The request runs with this fragment as its listener, so its result arrives in
                // onCancelMessageAlarmResult.
                new CancelMessageAlarm(device, PushFragment.this).execute();
            }
        });

        // The width is the shorter screen side, so the popup fits the screen in either
        // orientation.
        Display display = activity.getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        int popWidth = screenWidth > screenHeight ? screenHeight : screenWidth;
        cancelPopup = new PopupWindow(layout, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside touch and focus, lets a tap outside the
        // popup or the back key dismiss it.
        cancelPopup.setBackgroundDrawable(new BitmapDrawable());
        cancelPopup.setOutsideTouchable(true);
        cancelPopup.setFocusable(true);
    }

    /**
     * Shows the wait dialog, then queries on a pool thread. The handler hides the dialog once the
     * list arrives, so every load must end by posting message 10.
     */
    private void loadMessages(final boolean delete) {
        showProgressDialog(R.string.common_msg_wait, false);
        new RxThread().createThreadWithThreadPool(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                synchronized (lock) {
                    // View changes must happen on the UI thread, so the category label is posted
                    // from here while the query continues on the pool thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (messageType == 0) {
                                modeNameText.setText(R.string.messgae_all_type);
                            } else if (messageType == 1) {
                                modeNameText.setText(R.string.messgae_camera_type);
                            } else if (messageType == 2) {
                                modeNameText.setText(R.string.messgae_door_type);
                            } else {
                                modeNameText.setText(R.string.messgae_alarm_type);
                            }
                        }
                    });

                    ArrayList<Object> allEventList = new ArrayList<Object>();
                    MessageQuery messageQuery = new MessageQuery();
                    // Each query appends to allEventList, and messageType picks which one runs.
                    // Values above 2 all mean alarm messages.
                    if (messageType == 0) {
                        messageQuery.queryAll(allEventList);
                    } else if (messageType == 1) {
                        messageQuery.queryCamera(allEventList);
                    } else if (messageType == 2) {
                        messageQuery.queryDoor(allEventList);
                    } else {
                        messageQuery.queryAlarm(allEventList);
                    }
                    // The list is sorted before it is posted, so the adapter receives rows newest
                    // first.
                    sortMessages(allEventList);
                    // Observers learn that loading finished before the list reaches the UI. A load
                    // started by a delete also posts the delete event.
                    new MessageCenterEvent("message_init_over_action").notifyEvent();
                    if (delete) {
                        new MessageCenterEvent("message_delete_action").notifyEvent();
                    }
                    // Hands the sorted list to the handler, where it becomes the fragment's
                    // messages reference.
                    handler.obtainMessage(10, allEventList).sendToTarget();
                }
            }
        });
    }

    /**
     * Wires the title bar, the delete buttons, the list and its click handlers. The adapter starts
     * on the empty messages list, and the handler later switches it to each loaded list.
     */
    private void bindViews(final View top) {
        initTitleBar(top);
        deleteButton = top.findViewById(R.id.message_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messages == null || messages.size() == 0) {
                    showToastInfo(R.string.push_no_data, Toast.LENGTH_SHORT);
                    return;
                }

                // Deletes the category on screen: 0 all, 1 camera, 2 door, 3 alarm. Any other
                // value does nothing.
                switch (messageType) {
                    case 0:
                        deleteAllMessages();
                        break;
                    case 1:
                        deleteCameraMessages();
                        break;
                    case 2:
                        deleteDoorMessages();
                        break;
                    case 3:
                        deleteAlarmMessages();
                        break;
                }
            }
        });

        adapter = new PushMessageAdapter(getActivity(), R.layout.message_module_push_message_item,
                messages);
        emptyView = top.findViewById(R.id.empty_message_lv);

        alarmCancelView = top.findViewById(R.id.alarm_cancle);
        alarmCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contentView is read when the button is tapped, so assigning it below is fine.
                // cancelPopup is built later in onCreateView by initCancelAlarmMenu.
                cancelPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            }
        });
        contentView = top.findViewById(R.id.content);

        listView = (PullToRefreshListView) top.findViewById(R.id.device_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one past the messages index. The long-click handler
                // indexes by id instead.
                Object item = messages.get(position - 1);
                boolean isCctvItem = item instanceof CCTVMessageBean;
                if (isCctvItem) {
                    // The push row is marked read in the database before anything opens.
                    PushMsgDao.getInstance().markReadById(Integer.valueOf(((CCTVMessageBean) item).alarmKey));
                    final TextView pushIdView = (TextView) view.findViewById(R.id.push_id);
                    // The adapter stores the full "::"-joined push payload in this row's hint and
                    // the push type number in its text.
                    final String msg = pushIdView.getHint().toString();
                    try {
                        SharedPreferences messSPF = getActivity().getSharedPreferences(
                                "pushMessage", Activity.MODE_PRIVATE);
                        String pushData = msg;
                        // Field 7 is the key under which the payload is stored in the pushMessage
                        // preferences, and the rewritten payload is saved back under it.
                        String pushKey = pushData.split("::")[7];
                        final String[] msgs = pushData.split("::");
                        // Sets the first unread flag found to "1". A type containing
                        // FaceComparision with more than 17 fields, or FaceDetection with more
                        // than 10, keeps the flag 9 fields from the end. Other payloads try 2,
                        // then 3, then 5 from the end; with 10 fields that checks index 8, then 7,
                        // then 5.
                        if ((msgs[3].contains("FaceComparision") && msgs.length > 17) || (msgs[3].equals("FaceDetection") && msgs.length > 10)) {
                            String temp = msgs[msgs.length - 9];
                            if ("0".equals(temp)) {
                                msgs[msgs.length - 9] = "1";
                            }
                        } else {
                            String temp = msgs[msgs.length - 2];
                            if ("0".equals(temp)) {
                                msgs[msgs.length - 2] = "1";
                            } else {
                                temp = msgs[msgs.length - 3];
                                if ("0".equals(temp)) {
                                    msgs[msgs.length - 3] = "1";
                                } else {
                                    temp = msgs[msgs.length - 5];
                                    if ("0".equals(temp)) {
                                        msgs[msgs.length - 5] = "1";
                                    }
                                }
                            }
                        }
                        // Rejoins the fields with "::" after each one.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < msgs.length; i++) {
                            sb.append(msgs[i]);
                            sb.append("::");
                        }
                        // Drops the final separator so the saved string has the same shape it was
                        // split from.
                        sb.delete(sb.length() - 2, sb.length());
                        pushData = sb.toString();
                        SharedPreferences.Editor editor = messSPF.edit();
                        editor.putString(pushKey, pushData);
                        editor.commit();
                        String pushTypeName = msgs[3];

                        // Storage, battery and these alarm pushes open no screen. The list is only
                        // refreshed, and the return also skips the click event posted at the end.
                        if (pushTypeName.equals("StorageNotExist") || pushTypeName.equals("StorageLowSpace")
                                || pushTypeName.equals("StorageFailure") || pushTypeName.equals("BatteryLowPower")
                                || pushTypeName.equals("TelriLorAlarm")) {
                            refreshList();
                            return;
                        } else if (pushTypeName.equals("AlarmLocal") && msgs.length <= 10) {
                            showProgressDialog(R.string.common_msg_wait, false);
                            // Field 1 is the local device id and field 2 the alarm input channel.
                            final Device device = DeviceManager.instance().getDeviceByID(Integer.parseInt(msgs[1]));
                            AlarmInputQueryTask querytask = new AlarmInputQueryTask(device, Integer.valueOf(msgs[2]), new AlarmInputQueryTask.QueryListener() {
                                @Override
                                public void onQueryDone(int errorCode, CFG_ALARMIN_INFO alarmInfo) {
                                    hideProgressDialog();
                                    // A non-zero code is turned into text by the app provider and
                                    // shown as a toast in place of opening.
                                    if (errorCode != 0) {
                                        String message = ProviderFactory.getAppProvider()
                                                .getErrorMessage(errorCode, getActivity());
                                        showToastInfo(message, Toast.LENGTH_SHORT);
                                    } else {
                                        // The record mask becomes the list of linked channels. If
                                        // none are linked, a single channel is used instead: the
                                        // pushed channel if it is below the device's channel
                                        // count, otherwise the last channel. For example, with 4
                                        // channels, a pushed 4 or 6 gives 3 and a pushed 2 stays
                                        // 2.
                                        linkChannelNums = StringUtility.getUseFulChns(alarmInfo.stuEventHandler.dwRecordMask);
                                        for (int i = 0; i < linkChannelNums.length; i++) {
                                            LogHelper.i("nxw_alarm", "channelNum:" + linkChannelNums[i], null);
                                        }
                                        if (linkChannelNums.length == 0) {
                                            linkChannelNums = new int[1];
                                            int channelCount = ChannelManager.instance().getChannelCountByDid(device.getId());
                                            if (Integer.valueOf(msgs[2]) >= channelCount) {
                                                linkChannelNums[0] = channelCount - 1;
                                            } else {
                                                linkChannelNums[0] = Integer.valueOf(msgs[2]);
                                            }
                                        }
                                        // The row text, the push type number, picks the open path
                                        // in openPushWithSdCheck.
                                        int channelNum = Integer.parseInt(pushIdView.getText().toString());
                                        openPushWithSdCheck(msg, channelNum);
                                    }
                                }
                            });
                            querytask.execute();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // channelNum stays 0 when the row text is not a number, which leads to the
                    // path that checks for a card with free space.
                    int channelNum = 0;
                    try {
                        channelNum = Integer.parseInt(pushIdView.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openPushWithSdCheck(msg, channelNum);

                } else if (item instanceof DoorMessageBean) {
                    DoorMessageBean doorItem = (DoorMessageBean) item;
                    // Call records are not opened and post no click event.
                    if ("call".equals(doorItem.mEventType)) {
                        return;
                    }
                    // Only an unread door message touches the database and reloads the list.
                    if (!doorItem.mIsRead) {
                        doorItem.mIsRead = true;
                        PushMsgDao.getInstance().markReadById(Integer.valueOf(doorItem.mMessageKey));
                        refreshList();
                    }
                } else if (item instanceof MessageBean) {
                    MessageBean messageItem = (MessageBean) item;
                    // The message is marked checked in its own table and read in the push table,
                    // then routed like launch source 10, but the alarm part is found by the stored
                    // device serial instead of an IP.
                    Messages message = messageItem.getmMessage();
                    message.setChecked(true);
                    MessagesDao.getInstance().updateChecked(message);
                    PushMsgDao.getInstance().markReadById(messageItem.getmMessage().getId());
                    refreshList();
                    AlarmPart alarmPart = AlarmPartManager.getInstance().getAlarmPartByChannel(message.getDeviceSN(), message.getChannelNum());
                    Device mappedDevice = DeviceManager.instance().getDeviceByChannelID(alarmPart.getAssDeviceChannelId());
                    if (mappedDevice != null) {
                        if (mappedDevice.getType() == 0) {
                            Channel channel = ChannelManager.instance().getChannelByID(alarmPart.getAssDeviceChannelId());
                            if (channel != null) {
                                Intent intent = new Intent();
                                Bundle localBundle = new Bundle();
                                localBundle.putSerializable("Message", message);
                                localBundle.putInt("ChannelID", channel.getId());
                                localBundle.putInt("DeviceType", 0);
                                intent.putExtras(localBundle);
                                intent.setClass(getActivity(), EventsTabActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            DoorDevice device = (DoorDevice) mappedDevice;
                            Intent intent = new Intent();
                            Bundle localBundle = new Bundle();
                            localBundle.putSerializable("Message", message);
                            localBundle.putInt("DeviceType", 1);
                            localBundle.putInt("DeviceID", device.getId());
                            intent.putExtras(localBundle);
                            intent.setClass(getActivity(), EventsTabActivity.class);
                            startActivity(intent);
                        }
                    } else if (messageItem.getmMessage() != null) {
                        String alarmType = messageItem.getmMessage().getAlarmType();
                        final Messages m = messageItem.getmMessage();
                        if ("AreaAlarm".equals(alarmType)
                                || "SystemTamper".equals(alarmType)
                                || "ZoneModuleLost".equals(alarmType)
                                || "ACLoss".equals(alarmType)
                        ) {
                            String deviceSN = m.getDeviceSN();
                            int zoneNo = message.getZoneNo();
                            int channelId = getWiredAlarmChannelId(deviceSN, zoneNo);
                            if (channelId != -1) {
                                Intent intent = new Intent();
                                Bundle localBundle = new Bundle();
                                localBundle.putSerializable("Message", message);
                                localBundle.putInt("ChannelID", channelId);
                                localBundle.putInt("DeviceType", 0);
                                intent.putExtras(localBundle);
                                intent.setClass(getActivity(), EventsTabActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }
                // Posts the tapped bean in a click event. Paths that returned earlier never reach
                // this.
                Bundle bundle = new Bundle();
                if (isCctvItem) {
                    bundle.putSerializable("message_item_click_flag", (CCTVMessageBean) item);
                } else if (item instanceof DoorMessageBean) {
                    bundle.putSerializable("message_item_click_flag", (DoorMessageBean) item);
                } else if (item instanceof MessageBean) {
                    bundle.putSerializable("message_item_click_flag", (MessageBean) item);
                }
                new MessageCenterEvent("message_item_click_action", bundle)
                        .notifyEvent();
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // ArrayAdapter reports a row's id as its adapter position, so the id indexes
                // messages without the offset that the click handler subtracts.
                final Object item = messages.get((int) id);
                boolean isCctvItem = item instanceof CCTVMessageBean;
                if (isCctvItem) {
                    final CCTVMessageBean cctvData = (CCTVMessageBean) item;
                    final String alarmKeyStr = cctvData.alarmKey.toString();

                    CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            String alarmTime = cctvData.alarmTime;
                            String pushType = cctvData.alarmKeyType;
                            LogHelper.d("blue", "delete msg pushType = " + pushType, null);
                            // Face comparison pictures sit in the shared face folder, named by the
                            // alarm time with spaces, colons and dashes removed and then the alarm
                            // id. A "yyyy-MM-dd HH:mm:ss" time becomes yyyyMMddHHmmss followed by
                            // the id and capture.jpg, dataBase.jpg or oriCap.jpg.
                            if (pushType.equals("FaceComparision")) {
                                int alarmId = Integer.parseInt(alarmKeyStr);
                                String timeStr = alarmTime.replace(" ", "").replace(":", "").replace("-", "");
                                String path = SDCardUtil.getFacePicPath() + "/";
                                FileUtils.deleteFile(path + timeStr + alarmId + "capture.jpg");
                                FileUtils.deleteFile(path + timeStr + alarmId + "dataBase.jpg");
                                FileUtils.deleteFile(path + timeStr + alarmId + "oriCap.jpg");
                            }
                            // Face detection and overheating pictures sit in a folder per alarm
                            // key. The .jpg and thumb.jpg names follow the same folder layout the
                            // adapter reads and downloads into, and a bp.jpg variant is removed
                            // too.
                            if (pushType.equals("FaceDetection")
                                    || pushType.equals("FaceOverHeating")) {
                                String alarmId = alarmKeyStr;
                                String conStringByString = TimeUtils.getConStringByString(alarmTime,
                                        "yyyy-MM-dd HH:mm:ss");
                                String path = facePicDir + alarmId + "/";
                                FileUtils.deleteFile(path + conStringByString + ".jpg");
                                FileUtils.deleteFile(path + conStringByString + "bp.jpg");
                                FileUtils.deleteFile(path + conStringByString + "thumb.jpg");
                            }
                            // The database row is removed after its files. The reload is flagged
                            // as a delete so observers get the delete event.
                            PushMsgDao.getInstance().deleteById(Integer.parseInt(alarmKeyStr));
                            refreshList(true);
                        }
                    };
                    new CommonAlertDialog.Builder(getActivity())
                            .setMessage(R.string.common_msg_del_confirm).setCancelable(false)
                            .setPositiveButton(R.string.common_confirm, listener)
                            .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
                } else if (item instanceof DoorMessageBean) {

                    CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            DoorMessageBean bean = (DoorMessageBean) item;
                            // Door rows are deleted by their message key, parsed as an int.
                            PushMsgDao.getInstance().deleteById(Integer.parseInt(bean.mMessageKey));
                            refreshList(true);
                        }
                    };

                    new CommonAlertDialog.Builder(getActivity())
                            .setMessage(R.string.common_msg_del_confirm).setCancelable(false)
                            .setPositiveButton(R.string.common_confirm, listener)
                            .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
                } else if (item instanceof MessageBean) {

                    CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MessageBean bean = (MessageBean) item;
                            // Generic message rows are deleted by the id of the wrapped Messages
                            // record.
                            PushMsgDao.getInstance().deleteById(bean.getmMessage().getId());
                            refreshList(true);
                        }
                    };

                    new CommonAlertDialog.Builder(getActivity())
                            .setMessage(R.string.common_msg_del_confirm).setCancelable(false)
                            .setPositiveButton(R.string.common_confirm, listener)
                            .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
                // Returning true consumes the long press, so a normal click does not fire after
                // it.
                return true;
            }
        });
    }

    /**
     * Sets up the title bar. It is hidden when the hidden_title argument is true; the center area
     * opens the push type popup, and the right button deletes stored pushes of the chosen type.
     */
    private void initTitleBar(final View top) {
        final RelativeLayout titleBar = (RelativeLayout) top.findViewById(R.id.title);
        if (getArguments() != null && getArguments().getBoolean("hidden_title")) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
        }
        ImageView closeButton = (ImageView) titleBar.findViewById(R.id.title_left_image);
        closeButton.setVisibility(View.VISIBLE);

        final TextView titleText = (TextView) titleBar.findViewById(R.id.title_center);
        titleText.setText(R.string.fun_event_list);
        final ImageView centerImage = (ImageView) top.findViewById(R.id.title_center_image);
        centerImage.setVisibility(View.GONE);

        top.findViewById(R.id.title_center_parent).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        centerImage.setSelected(true);
                        typePopup.showAsDropDown(titleBar, 0, 0);
                    }
                });

        ImageView rightButton = (ImageView) top.findViewById(R.id.title_right_image);
        rightButton.setBackgroundResource(R.drawable.localfile_delete_s);
        rightButton.setVisibility(View.VISIBLE);

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both delete buttons refuse to act on an empty list and show a toast instead.
                if (messages == null || messages.size() == 0) {
                    showToastInfo(R.string.push_no_data, Toast.LENGTH_SHORT);
                    return;
                }

                CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        // Deletion and folder removal run on a plain thread behind a dialog that
                        // cannot be cancelled. The reload is posted back to the UI thread
                        // afterwards.
                        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.common_msg_wait),
                                getString(R.string.common_msg_wait));
                        progressDialog.setCancelable(false);
                        new Thread() {
                            @Override
                            public void run() {
                                // Stored pushes are removed by the pushType key, which the type
                                // popup sets.
                                PushMessageManager.getInstance(getActivity()).removeByType(pushType);
                                String packageName = getActivity().getPackageName();
                                FileUtils.DeleteFolder("sdcard/" + packageName.substring(packageName.lastIndexOf("")) + "/pushImage/");
                                // The face picture folders, both facePicDir and the shared face
                                // path, are cleared only when the chosen type is face detection or
                                // all.
                                if (pushType.equals("FaceDetection")
                                        || pushType.equals("all")) {
                                    FileUtils.DeleteFolder(facePicDir);
                                    FileUtils.DeleteFolder(SDCardUtil.getFacePicPath());
                                }
                                dismissProgressDialog();
                                getActivity().setResult(Activity.RESULT_CANCELED, null);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshList();
                                    }
                                });
                            }
                        }.start();
                    }
                };
                new CommonAlertDialog.Builder(getActivity())
                        .setMessage(R.string.common_msg_del_allpush_confirm)
                        .setCancelable(false).setPositiveButton(R.string.common_confirm, listener)
                        .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();
            }
        });

        // Each popup entry shows a localized label and keeps its title as the pushType key. The
        // four keys are all, FaceDetection, VideoMotion and other.
        ArrayList<PushTypeItem> items = new ArrayList<>();
        PushTypeItem pushTypeItem = new PushTypeItem();
        pushTypeItem.setValue(getString(R.string.push_all_alarm)); // 全部
        pushTypeItem.setTitle("all");
        items.add(pushTypeItem);

        pushTypeItem = new PushTypeItem();
        pushTypeItem.setValue(StringUtility
                .getAlarmStringByType(getActivity(), "FaceDetection")); // 人脸检测
        pushTypeItem.setTitle("FaceDetection");
        items.add(pushTypeItem);

        pushTypeItem = new PushTypeItem();
        pushTypeItem.setValue(StringUtility
                .getAlarmStringByType(getActivity(), "VideoMotion")); // 移动侦测
        pushTypeItem.setTitle("VideoMotion");
        items.add(pushTypeItem);

        pushTypeItem = new PushTypeItem();
        pushTypeItem.setValue(getString(R.string.push_other_alarm)); // 其他
        pushTypeItem.setTitle("other");
        items.add(pushTypeItem);

        int itemHeight = getResources()
                .getDimensionPixelOffset(R.dimen.alarmtype_list_height);
        typePopup = new AlarmTypePopup(getActivity(), items, -1, itemHeight);
        typePopup.setListener(new AlarmTypePopup.SelectionListener() {
            @Override
            public void onDismiss() {
                centerImage.setSelected(false);
            }

            // Choosing an entry sets the title text, stores its key in pushType and reloads the
            // list.
            @Override
            public void onSelected(PushTypeItem item) {
                titleText.setText(item.getValue());
                pushType = item.getTitle();
                refreshList();
            }
        });
    }

    /**
     * Returns false when there is no payload or when its device or channel is gone. Field 1 is the
     * device id and field 2 the channel number, both parsed as ints.
     */
    private boolean checkChannelExists(Bundle bundle) {
        String msg = bundle.getString("msg");
        if (msg == null) {
            return false;
        } else {
            String[] params = msg.split("::");
            String deviceIDStr = params[1];
            String channelNumStr = params[2];
            int deviceId = Integer.parseInt(deviceIDStr);
            // Ids at or above CLOUD_DEVICE_BASE are cloud devices. They are looked up in the
            // current account's tables by offset id, then by serial and channel number; smaller
            // ids go to the local channel manager.
            if (deviceId >= Device.CLOUD_DEVICE_BASE) {
                DeviceDao deviceDao = DeviceDao.getInstance(getActivity(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                DeviceEntity deviceEntity = deviceDao.getDeviceById(deviceId - Device.CLOUD_DEVICE_BASE);
                if (deviceEntity == null) {
                    return false;
                }
                String sn = deviceEntity.getSN();
                ChannelDao channelDao = ChannelDao.getInstance(getActivity(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                if (channelDao.getChannelBySNAndNum(sn, Integer.parseInt(channelNumStr)) == null) {
                    return false;
                }
            } else {
                Channel channel = ChannelManager.instance().getChannelByDIDAndNum(Integer.parseInt(deviceIDStr),
                        Integer.parseInt(channelNumStr));
                if (channel == null) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Shows the empty view in place of the list when nothing is loaded. The alarm-cancel button
     * appears only while hasBelongMessages reports matching pushes in the table.
     */
    private void updateEmptyState() {
        if (messages.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        alarmCancelView.setVisibility(PushMsgDao.getInstance().hasBelongMessages() ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Closes only the dialog the delete paths keep in progressDialog; the dialog from
     * showProgressDialog is closed with hideProgressDialog. Clearing the field turns a second call
     * into a no-op.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Types 2 and 3 open at once with no storage check. When a card is present, type 0 also needs
     * free space and type 1 opens directly.
     */
    private void openPushWithSdCheck(String msg, int type) {
        if (type == 2 || type == 3) {
            openPushDetail(msg, type);
        }
        if (SDCardUtil.hasSDCardExist()) {
            switch (type) {
                case 0:
                    if (SDCardUtil.checkSDCard()) {
                        openPushDetail(msg, type);
                    } else {
                        showToastInfo(R.string.common_msg_sdcard_full, Toast.LENGTH_SHORT);
                    }
                    break;
                case 1:
                    openPushDetail(msg, type);
                    break;
            }
        } else {
            showToastInfo(R.string.pb_sdcard_not_exist, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads only while the fragment is visible and attached. An optional true argument marks the
     * load as following a delete, which posts the delete event.
     */
    private void refreshList(boolean... delete) {
        if (!isVisible() || getContext() == null) {
            return;
        }
        if (delete.length > 0) {
            loadMessages(delete[0]);
        } else {
            this.loadMessages(false);
        }
    }

    /**
     * Alarm-view deletion removes belong types 2 and 3 after confirmation, then reloads as a
     * delete.
     */
    public void deleteAlarmMessages() {
        CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {

            @Override
            public void onClick(CommonAlertDialog dialog, int which) {

                PushMsgDao.getInstance().deleteByBelongType(2);
                PushMsgDao.getInstance().deleteByBelongType(3);
                refreshList(true);
            }
        };

        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.common_msg_del_allpush_confirm).setCancelable(false)
                .setPositiveButton(R.string.common_confirm, listener)
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Door-view deletion removes belong type 1 after confirmation, then reloads as a delete.
     */
    public void deleteDoorMessages() {
        CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {

            @Override
            public void onClick(CommonAlertDialog dialog, int which) {

                PushMsgDao.getInstance().deleteByBelongType(1);
                refreshList(true);
            }
        };

        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.common_msg_del_allpush_confirm).setCancelable(false)
                .setPositiveButton(R.string.common_confirm, listener)
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Public entry for deleting whatever category messageType shows. It uses the same empty check
     * and dispatch as the delete button.
     */
    public void deleteByCurrentType() {
        if (messages == null || messages.size() == 0) {
            showToastInfo(R.string.push_no_data, Toast.LENGTH_SHORT);
            return;
        }
        switch (messageType) {
            case 0:
                deleteAllMessages();
                break;
            case 1:
                deleteCameraMessages();
                break;
            case 2:
                deleteDoorMessages();
                break;
            case 3:
                deleteAlarmMessages();
                break;
        }
    }

    /**
     * Camera-view deletion removes belong type 0 and the push image folder on a background thread.
     * It also clears facePicDir when pushType is face detection or all.
     */
    public void deleteCameraMessages() {
        CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {

            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                progressDialog = ProgressDialog.show(getActivity(), getString(R.string.common_msg_wait),
                        getString(R.string.common_msg_wait));
                progressDialog.setCancelable(false);
                new Thread() {
                    @Override
                    public void run() {
                        PushMsgDao.getInstance().deleteByBelongType(0);
                        String packageName = getActivity().getPackageName();
                        FileUtils.DeleteFolder("sdcard/" + packageName.substring(packageName.lastIndexOf("")) + "/pushImage/");
                        if (pushType.equals("FaceDetection")
                                || pushType.equals("all")) {
                            FileUtils.DeleteFolder(facePicDir);
                        }
                        dismissProgressDialog();
                        getActivity().setResult(Activity.RESULT_CANCELED, null);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshList(true);
                            }
                        });

                    }
                }.start();
            }
        };

        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.common_msg_del_allpush_confirm).setCancelable(false)
                .setPositiveButton(R.string.common_confirm, listener)
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Result 0 means the cancel succeeded. The wait dialog shown by the menu click closes either
     * way.
     */
    @Override
    public void onCancelMessageAlarmResult(int result) {
        hideProgressDialog();
        if (result == 0) {
            showToastInfo(R.string.telrilor_message_cancel_alarm_success, 20000);
        } else {
            showToastInfo(R.string.telrilor_message_cancel_alarm_failed, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Caches the host activity for building the cancel menu, and reads the saved message category
     * before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Lets the screen turn off while this list is shown.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        messageType = ProviderFactory.getAppProvider().getMessageType();
    }

    /**
     * The order matters. Views are bound before updateEmptyState touches them, then the launch
     * arguments are handled, and the cancel popup is built last from the cached activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.message_module_push_fragment_layout, container, false);
        pushType = "all";
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        facePicDir = SDCardUtil.getFacePicPath();
        modeNameText = (TextView) rootView.findViewById(R.id.mode_name);
        bindViews(rootView);
        updateEmptyState();
        // Each of these three handlers checks the source argument, so at most one kind of launch
        // route runs.
        handlePushArguments();
        openPirPlayback();
        openEventFromMessage();
        initCancelAlarmMenu();
        return rootView;
    }

    /**
     * Closes any delete dialog and recycles the last decoded thumbnail before the fragment goes
     * away.
     */
    @Override
    public void onDestroy() {
        dismissProgressDialog();
        if (null != bitmap) {
            bitmap.recycle();
            bitmap = null;
        }
        super.onDestroy();
    }

    /**
     * On a new push, re-reads the saved category and reloads on the UI thread. Nothing happens
     * before the adapter exists or once the fragment is detached, and errors during the reload are
     * ignored.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);
        if (event instanceof MessageReceiveEvent) {
            LogHelper.i("info", "onReceive", null);
            if (adapter == null || getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (messageType != ProviderFactory.getAppProvider().getMessageType()) {
                            messageType = ProviderFactory.getAppProvider().getMessageType();
                        }
                        refreshList();
                    } catch (Exception e) {
                        return;
                    }
                }
            });
        }
    }

    /**
     * Reloads whenever the fragment resumes, subject to the visibility check in refreshList.
     */
    @Override
    public void onResume() {
        refreshList();
        super.onResume();
    }

    /**
     * Changing the category reloads the list; setting the current value again does nothing.
     */
    public void setMessageType(int messageType) {
        if (this.messageType == messageType) {
            return;
        }

        this.messageType = messageType;
        refreshList();
    }

    /**
     * Finds the camera channel mapped to a wired alarm zone in preferences kept per device serial,
     * returning -1 when detached or when no mapping is stored. For serial S and zone 3, it reads
     * key WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_3 from file WIRED_ALARM_DEVICE_ZONE_S.
     */
    public int getWiredAlarmChannelId(String deviceSn, int zoneNo) {
        Activity context = getActivity();
        if (context == null) {
            return -1;
        }
        SharedPreferences deviceSpf = context.getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + deviceSn, Activity.MODE_PRIVATE);
        if (deviceSpf == null) {
            return -1;
        }
        return deviceSpf.getInt("WIRED_ALARM_DEVICE_ZONE_IPC_CHANNELID_" + zoneNo, -1);
    }

    /**
     * Deletes every stored push and the push image folder behind a confirmation, clears facePicDir
     * for the face or all types, then reloads as a delete.
     */
    public void deleteAllMessages() {
        CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {

            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                progressDialog = ProgressDialog.show(getActivity(), getString(R.string.common_msg_wait),
                        getString(R.string.common_msg_wait));
                progressDialog.setCancelable(false);
                new Thread() {
                    @Override
                    public void run() {
                        PushMsgDao.getInstance().deleteAll();
                        String packageName = getActivity().getPackageName();
                        FileUtils.DeleteFolder("sdcard/" + packageName.substring(packageName.lastIndexOf("")) + "/pushImage/");
                        if (pushType.equals("FaceDetection")
                                || pushType.equals("all")) {
                            FileUtils.DeleteFolder(facePicDir);
                        }
                        dismissProgressDialog();
                        getActivity().setResult(Activity.RESULT_CANCELED, null);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshList(true);
                            }
                        });
                    }
                }.start();
            }
        };

        new CommonAlertDialog.Builder(getActivity())
                .setMessage(R.string.common_msg_del_allpush_confirm).setCancelable(false)
                .setPositiveButton(R.string.common_confirm, listener)
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Orders beans newest first by comparing their time strings in reverse, which follows time
     * order for fixed-width, year-first stamps. A bean of any other type compares as an empty
     * string, so it sorts after every timed entry.
     */
    private class MessageTimeComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            String time1 = "";
            if (o1 instanceof MessageBean) {
                time1 = ((MessageBean) o1).getmMessage().getAlarmTime();
            } else if (o1 instanceof DoorMessageBean) {
                time1 = ((DoorMessageBean) o1).mDateTime;
            } else if (o1 instanceof CCTVMessageBean) {
                time1 = ((CCTVMessageBean) o1).alarmTime.toString();
            }
            String time2 = "";
            if (o2 instanceof MessageBean) {
                time2 = ((MessageBean) o2).getmMessage().getAlarmTime();
            } else if (o2 instanceof DoorMessageBean) {
                time2 = ((DoorMessageBean) o2).mDateTime;
            } else if (o2 instanceof CCTVMessageBean) {
                time2 = ((CCTVMessageBean) o2).alarmTime.toString();
            }

            return time2.compareTo(time1);
        }
    }

    /**
     * Draws the three bean kinds in one list and receives face picture download results. It keeps
     * its own items reference, which updateItems replaces and getCount and getView read.
     */
    private class PushMessageAdapter extends ArrayAdapter<Object> implements FacePictureDownloadTask.Callback {
        LayoutInflater inflater;
        private List<Object> items;
        private int itemLayoutId;

        /**
         * Only logs the result: 0 is a fresh download, -1 a picture already on disk, and any other
         * value a failure code.
         */
        @Override
        public void onDownloadResult(int result, String id, String failureId) {
            if (result == 0) {
                LogHelper.d("DownFacePictureTask", "下载图片成功", null);
            } else if (result == -1) {
                LogHelper.d("DownFacePictureTask", "图片已存在，不重复下载", null);
            } else {
                LogHelper.d("DownFacePictureTask", "下载图片失败：" + result, null);
            }
        }

        public PushMessageAdapter(Context context, int textViewResourceId, List items) {
            super(context, textViewResourceId, items);
            inflater = LayoutInflater.from(context);
            itemLayoutId = textViewResourceId;
            this.items = items;
        }

        /**
         * Only swaps the reference. Callers must notify the adapter afterwards, as the handler
         * does.
         */
        public void updateItems(List<Object> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup localViewGroup) {
            // Reuses recycled rows through a holder kept in the view tag, so each row's child
            // views are looked up only once.
            PushViewHolder holder;
            View convertView2 = convertView;
            if (convertView2 == null) {
                holder = new PushViewHolder();

                convertView2 = inflater.inflate(itemLayoutId, null);

                holder.pushIdText = (TextView) convertView2.findViewById(R.id.push_id);
                holder.deviceText = (TextView) convertView2.findViewById(R.id.push_device);
                holder.timeText = (TextView) convertView2.findViewById(R.id.push_time);
                holder.typeNameText = (TextView) convertView2.findViewById(R.id.push_type_name);
                holder.typeIcon = (ImageView) convertView2.findViewById(R.id.push_type);
                holder.pushImage = (ImageView) convertView2.findViewById(R.id.push_img);
                holder.readTag = (ImageView) convertView2.findViewById(R.id.read_tag);
                holder.dividerLine = convertView2.findViewById(R.id.line);

                convertView2.setTag(holder);
            } else {
                holder = (PushViewHolder) convertView2.getTag();
            }
            holder.dividerLine.setVisibility(View.GONE);

            Object msgItem = items.get(position);
            if (msgItem instanceof MessageBean) {
                MessageBean item = (MessageBean) msgItem;
                final String alarmType = item.getmMessage().getAlarmType();
                String alarmTime = item.getmMessage().getAlarmTime();
                int channelNum = item.getmMessage().getChannelNum();
                boolean isRead = item.getmMessage().getChecked();
                String channelName = item.getmChannelName();
                // A read item hides the unread tag and uses the dimmed icon; an unread item shows
                // the tag and full-opacity text.
                if (isRead) {
                    holder.readTag.setVisibility(View.INVISIBLE);
                    holder.typeIcon.setImageResource(R.drawable.common_list_alrambox_d);
                } else {
                    holder.readTag.setVisibility(View.VISIBLE);
                    holder.readTag.setImageResource(R.drawable.message_list_unread_n);
                    holder.typeIcon.setImageResource(R.drawable.common_list_alrambox_n);
                    holder.deviceText.setAlpha(1f);
                    holder.timeText.setAlpha(1f);
                    holder.typeNameText.setAlpha(1f);
                }
                // Local alarms use a fixed intrusion label; every other type is named through
                // StringUtility.
                if ("AlarmLocal".equals(alarmType)) {
                    holder.typeNameText.setText(getContext().getResources().getString(R.string.push_type_telrilor_invade));
                } else {
                    holder.typeNameText.setText(StringUtility.getAlarmStringByType(getContext(), alarmType));
                }
                // With no channel name, channel 0 shows the device alone, or for Area and Zone
                // alarms the device, means, area and zone. Other channels append a 1-based label,
                // so channelNum 2 shows 3. SystemTamper and ACLoss keep only the device name.
                if (channelName == null) {
                    if (channelNum == 0) {
                        if ("AreaAlarm".equals(alarmType) || "SystemTamper".equals(alarmType)
                                || "ZoneModuleLost".equals(alarmType) || "ACLoss".equals(alarmType)) {
                            if (item.getmMessage() != null) {
                                if ("SystemTamper".equals(alarmType) || "ACLoss".equals(alarmType)) {
                                    holder.deviceText.setText(item.getmMessage().getDeviceName());
                                } else {
                                    holder.deviceText.setText(item.getmMessage().getDeviceName() + " " + item.getmMessage().getMeans() + " Area" + item.getmMessage().getAreaNo() + " Zone" + item.getmMessage().getZoneNo());
                                }
                            } else {
                                holder.deviceText.setText(item.getmMessage().getDeviceName());
                            }
                        } else {
                            holder.deviceText.setText(item.getmMessage().getDeviceName());
                        }
                    } else {
                        String channelTa = item.getmMessage().getDeviceName() + "_" + getContext().getResources().getString(R.string.remote_chn_num) + (channelNum + 1);
                        holder.deviceText.setText(channelTa);
                    }
                } else {
                    if (channelNum == 0 && alarmType.equals("RCEmergencyCall")) {
                        holder.deviceText.setText(item.getmMessage().getDeviceName()); // 过滤遥控器紧急联动时的的通道名字
                    } else {
                        // Otherwise the stored channel name is appended after an underscore.
                        String channelTa = item.getmMessage().getDeviceName() + "_" + channelName;
                        holder.deviceText.setText(channelTa);
                    }
                }
                holder.timeText.setText(alarmTime);
                holder.pushImage.setVisibility(View.GONE);
            } else if (msgItem instanceof DoorMessageBean) {
                final DoorMessageBean item = (DoorMessageBean) msgItem;
                // A call record always shows a tag: answered when read, missed when not.
                if ("call".equals(item.mEventType)) {
                    if (item.mIsRead) {
                        holder.readTag.setVisibility(View.VISIBLE);
                        holder.readTag.setImageResource(R.drawable.message_list_answering_d);
                        holder.typeIcon.setImageResource(R.drawable.common_list_vto_d);
                    } else {
                        holder.readTag.setVisibility(View.VISIBLE);
                        holder.readTag.setImageResource(R.drawable.message_list_no_answering_n);
                        holder.typeIcon.setImageResource(R.drawable.common_list_vto_n);
                        holder.deviceText.setAlpha(1f);
                        holder.timeText.setAlpha(1f);
                        holder.typeNameText.setAlpha(1f);
                    }
                    holder.typeNameText.setText(R.string.push_door_call);
                    holder.deviceText.setText(item.mDeviceName);
                    holder.timeText.setText(item.mDateTime);
                    holder.pushImage.setVisibility(View.GONE);
                } else {
                    if (item.mIsRead) {
                        holder.readTag.setVisibility(View.INVISIBLE);
                        holder.typeIcon.setImageResource(R.drawable.common_list_vto_d);
                    } else {
                        holder.readTag.setVisibility(View.VISIBLE);
                        holder.readTag.setImageResource(R.drawable.message_list_unread_n);
                        holder.typeIcon.setImageResource(R.drawable.common_list_vto_n);
                        holder.deviceText.setAlpha(1f);
                        holder.timeText.setAlpha(1f);
                        holder.typeNameText.setAlpha(1f);
                    }
                    // Door events other than calls show their raw event type as the label.
                    holder.typeNameText.setText(item.mEventType);
                    holder.deviceText.setText(item.mDeviceName);
                    holder.timeText.setText(item.mDateTime);
                    holder.pushImage.setVisibility(View.GONE);
                }
            } else if (msgItem instanceof CCTVMessageBean) {
                final CCTVMessageBean item = (CCTVMessageBean) msgItem;
                String deviceID = item.deviceId.toString();
                final String channelNum = item.channelNum.toString();
                final String alarmIdStr = item.alarmId.toString();
                String deviceName = item.alarmDevice.toString();
                String alarmTime = item.alarmTime.toString();
                String alarmType = item.alarmType.toString();
                String pushType = item.alarmKeyType.toString();
                String alarmRead = item.alarmRead.toString();
                String valueInfo = "";
                // value stays empty unless the bean carries one, which decides the type line
                // below.
                if (!StringUtils.isEmpty(item.value)) {
                    valueInfo = item.value.toString();
                }
                // An alarmRead of "1" marks a read push; any other value is unread.
                if (alarmRead.equals("1")) {
                    holder.readTag.setVisibility(View.INVISIBLE);
                    holder.typeIcon.setImageResource(R.drawable.common_list_livepreview_d);
                } else {
                    holder.readTag.setVisibility(View.VISIBLE);
                    holder.readTag.setImageResource(R.drawable.message_list_unread_n);
                    holder.typeIcon.setImageResource(R.drawable.common_list_livepreview_n);
                    holder.deviceText.setAlpha(1f);
                    holder.timeText.setAlpha(1f);
                    holder.typeNameText.setAlpha(1f);
                }
                String alarmMsg = item.alarmMsg.toString();
                int start = alarmTime.indexOf("-");
                String time = alarmTime.substring(start + 1);
                String pushTypeName = item.alarmPushType.toString();
                // The click handler reads these back: the hint carries the full payload and the
                // text the push type number.
                holder.pushIdText.setHint(alarmMsg);
                holder.pushIdText.setText(pushTypeName);

                holder.deviceText.setText(deviceName);
                holder.timeText.setText(alarmTime);
                // Without a value, the type line joins the alarm, part, object and motion names,
                // skipping any that are empty. With a value, the value is appended in red through
                // HTML.
                if (StringUtils.isEmpty(item.value)) {
                    String partName = (item.mPart != null && !item.mPart.equals(""))
                            ? StringUtility.getPartByType(getContext(), item.mPart) : "";
                    String objectName = (item.objectType != null && !item.objectType.equals(""))
                            ? StringUtility.getObjectStringByType(getContext(), item.objectType) : "";
                    String motionName = (item.vmTYpe != null && !item.vmTYpe.equals(""))
                            ? StringUtility.getAlarmTypeStringByType(getContext(), item.vmTYpe) : "";
                    String alarmTypeName = alarmType + partName + objectName + motionName;
                    holder.typeNameText.setText(alarmTypeName);
                } else {
                    String name = alarmType + " " + "<font color=\"#FF0000\">" + valueInfo + "</font>";
                    holder.typeNameText.setText(Html.fromHtml(name));
                }

                // The picture is hidden by default, so a reused row loses any earlier face
                // picture; only the face types show it.
                holder.pushImage.setVisibility(View.GONE);
                // 推送事件图片
                if (pushType.equals("FaceDetection")
                        || pushType.equals("FaceOverHeating")) {
                    holder.pushImage.setVisibility(View.VISIBLE);
                    holder.pushImage.setImageResource(R.drawable.message_eventlist_face);
                    String pos = String.valueOf(position);
                    holder.pushImage.setTag(pos);
                    // The alarm time becomes a 14-digit yyyyMMddHHmmss stamp that names the files,
                    // so 09:05:07 ends the stamp with 090507. If parsing fails, the calendar keeps
                    // the current time.
                    SimpleDateFormat mf = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date date = null;
                    try {
                        date = mf.parse(alarmTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar calendar = Calendar.getInstance();
                    if (date != null) {
                        calendar.setTime(date);
                    }
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    String dateStr = String.format("%04d%02d%02d%02d%02d%02d", year, month, day, hour,
                            minute, second);
                    // 大图 小图的路径
                    String save_path = facePicDir + item.alarmKey + "/";
                    // The full image and the thumbnail share the alarm key's folder and stamp, and
                    // differ only in the thumb suffix.
                    String save_image = save_path + dateStr + ".jpg";
                    String thumb_image = save_path + dateStr + "thumb.jpg";
                    // A cached thumbnail is decoded, scaled to 64 by 64 and shown. The result is
                    // kept in the fragment's bitmap field.
                    if (new File(thumb_image).exists()) {
                        //本地已存在缩略图，则直接显示
                        bitmap = BitmapFactory.decodeFile(thumb_image, null);
                        if (null != bitmap) {
                            LogHelper.d("DownFacePictureTask", "alarmId：" + alarmIdStr + ",本地缩略图已存在，直接显示"
                                    + bitmap.getWidth() + "," + bitmap.getHeight(), null);
                            bitmap = Bitmap.createScaledBitmap(bitmap, 64, 64, false);
                            holder.pushImage.setImageBitmap(bitmap);
                        }
                    } else {
                        // 下载图片并放到本地
                        Integer mDevId = Integer.parseInt(deviceID);
                        Device device = DeviceManager.instance().getDeviceByID(mDevId);
                        // Otherwise the task downloads into the alarm's folder. It gets the stored
                        // channel number minus one, the row position that is also the image tag,
                        // both target paths, and this adapter as the callback.
                        new FacePictureDownloadTask(10, holder.pushImage, device,
                                Integer.parseInt(channelNum) - 1, pos, save_path, save_image, thumb_image,
                                alarmTime, this).execute();
                    }
                }
            }
            return convertView2;
        }

        class PushViewHolder {
            View dividerLine;
            TextView deviceText;
            TextView pushIdText;
            ImageView pushImage;
            TextView timeText;
            TextView typeNameText;
            ImageView typeIcon;
            ImageView readTag;
        }
    }

    /**
     * Lists cancel candidates by device name. Item ids are positions, and getItem returns the
     * Device that the popup's click handler cancels for.
     */
    public class CancelDeviceAdapter extends BaseAdapter {

        private List<Device> devices;
        private Context context;
        private LayoutInflater inflater;

        public CancelDeviceAdapter(Context context, List<Device> devices) {
            this.context = context;
            this.devices = devices;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            // A header-adjusted position below zero or past the end would fail here, since the
            // list is indexed directly.
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeviceViewHolder holder;
            View convertView2 = convertView;
            if (convertView2 == null) {
                holder = new DeviceViewHolder();
                convertView2 = inflater.inflate(R.layout.message_module_alarm_cancle_item, null);

                holder.nameText = (TextView) convertView2.findViewById(R.id.device_name);
                convertView2.setTag(holder);
            } else {
                holder = (DeviceViewHolder) convertView2.getTag();
            }

            holder.nameText.setText(devices.get(position).getDeviceName());
            return convertView2;
        }

        class DeviceViewHolder {
            TextView nameText;
        }
    }
}
