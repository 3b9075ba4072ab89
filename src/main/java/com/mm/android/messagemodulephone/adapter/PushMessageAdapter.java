/*
 * Binds a swipeable list of push alarm messages with sticky day headers. Each row shows the time,
 * a localized alarm description, an unread mark, a selection checkbox and a rounded snapshot
 * thumbnail loaded from a cached image file. Rows are grouped by calendar day through getHeaderId
 * and getHeaderTitle. Selection state is the selectedItems map keyed by message id plus the
 * allSelected flag; it is shared by the checkbox listener in bindItemView, setAllSelected,
 * setSelectMode, getSelectedMessages and deleteSelected. Checkboxes are visible only in select
 * mode, which also blocks swiping, and leaving select mode clears the selection.
 */
package com.mm.android.messagemodulephone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.message.module.R;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.activity.AlarmMessageActivity;
import com.mm.android.messagemodule.ui.widget.CornerBitmapDisplayer;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.sticky.stickylistheaders.StickyListHeadersAdapter;
import com.mm.db.AlarmPartManager;
import com.mm.db.PushMsgHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageAdapter extends CommonSwipeAdapter implements StickyListHeadersAdapter {
    /**
     * True after setAllSelected(true) until setAllSelected(false), setSelectMode(false) or a
     * checkbox change leaves fewer selected ids than rows.
     */
    private boolean allSelected;
    /**
     * Same list object as the base adapter's mList, so removing from it changes what the adapter
     * shows after notifyDataSetChanged.
     */
    private List<PushMsgHolder> messages;
    /**
     * Keyed by message id; every value stored here is true, so a key's presence alone means the
     * row is selected.
     */
    private HashMap<Integer, Boolean> selectedItems;
    private DisplayImageOptions displayOptions;
    private Context context;
    /**
     * Controls checkbox visibility in bindItemView and disables swiping while true.
     */
    public boolean selectMode;
    /**
     * Combined with selectMode in getSwipeLayoutEnable; swiping needs this true and selectMode
     * false.
     */
    private  boolean swipeEnabled;

    public PushMessageAdapter(int layoutResId, List data, Context context, OnMenuItemClickListener listener) {
        super(layoutResId, data, context, listener);
        MethodTrace.enter(19865);
        this.selectMode = false;
        this.allSelected = false;
        this.selectedItems = new HashMap();
        this.swipeEnabled = true;
        messages = mList;
        this.context = context;
        // context must be assigned first, because createDisplayOptions reads it to decode
        // drawables and convert dp to pixels.
        this.displayOptions = createDisplayOptions();
        if (context instanceof AlarmMessageActivity) {
            AlarmMessageActivity am = (AlarmMessageActivity) context;
        }
        MethodTrace.exit(19865);
    }

    /**
     * Text for the sticky header of a row: null when there is no item, otherwise TimeUtils' label
     * for the message timestamp.
     */
    private String getHeaderTitle(int position) {
        MethodTrace.enter(19878);
        PushMsgHolder messageHolder = (PushMsgHolder) getItem(position);
        if (messageHolder == null) {
            MethodTrace.exit(19878);
            return "";
        }
        long logTime = 0;
        try {
            logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(messageHolder.getmStrDateTime()).getTime();
        } catch (ParseException e) {
            // On a parse failure logTime stays 0, so the header is built from the epoch rather
            // than failing.
            e.printStackTrace();
        }
        String sticky = TimeUtils.getStickyHeader(context, logTime);
        MethodTrace.exit(19878);
        return sticky;
    }

    /**
     * Builds the thumbnail options once per adapter: the lock image is shown while loading and on
     * load failure, the fail image only for an empty URI, and results are cached in memory and on
     * disk with corners rounded by CornerBitmapDisplayer.
     */
    private DisplayImageOptions createDisplayOptions() {
        MethodTrace.enter(19866);
        Bitmap placeholderImageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloudstorage_body_lock_bg);
        CornerBitmapDisplayer.CornerDrawable placeholderImage = new CornerBitmapDisplayer.CornerDrawable(placeholderImageBitmap, UIUtils.dip2px(context, 8.0f), 15);
        Bitmap errorImageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cloudstorage_body_fail_bg);
        CornerBitmapDisplayer.CornerDrawable errorImage = new CornerBitmapDisplayer.CornerDrawable(errorImageBitmap, UIUtils.dip2px(context, 8.0f), 15);
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(placeholderImage).showImageForEmptyUri(errorImage).showImageOnFail(placeholderImage).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).displayer(new CornerBitmapDisplayer(UIUtils.dip2px(context, 8.0f), 15)).build();
        MethodTrace.exit(19866);
        return options;
    }

    /**
     * Fills one row; the item is re-read with getItem(position) rather than taken from the item
     * argument.
     */
    public void bindItemView(final ViewHolder helper, PushMsgHolder item, final int position, ViewGroup parent) {
        PushMsgHolder messageHolder;
        MethodTrace.enter(19875);
        messageHolder = (PushMsgHolder) getItem(position);
        TextView time_tv = (TextView) helper.findViewById(R.id.time_tv);
        TextView message_tv = (TextView) helper.findViewById(R.id.message_tv);
        CheckBox delete_checkBox = (CheckBox) helper.findViewById(R.id.delete_checkbox);
        ImageView devicePic = (ImageView) helper.findViewById(R.id.icon_view);
        ImageView mark = (ImageView) helper.findViewById(R.id.mark_img);
        ImageView arrow = (ImageView) helper.findViewById(R.id.arrow_img);
        arrow.setVisibility(View.GONE);
        devicePic.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        final PushMsgHolder pushMsgHolder = messageHolder;
        // The listener is attached before the setChecked calls below, so any state change they
        // cause is reported against this row's message and not the one a recycled view showed
        // before.
        delete_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MethodTrace.enter(11512);
                if (isChecked) {
                    selectedItems.put(pushMsgHolder.getmMessageID(), isChecked);
                    helper.getView().setBackgroundResource(R.drawable.message_module_message_list_item_select_bg);
                } else {
                    selectedItems.remove(pushMsgHolder.getmMessageID());
                    helper.getView().setBackgroundResource(R.drawable.message_module_list_bg);
                }
                // Unchecking any row while all are selected ends the all-selected state; checking
                // every row one by one never sets it back to true.
                if (selectedItems.size() < getCount()) {
                    allSelected = false;
                }
                MethodTrace.exit(11512);
            }
        });
        // In all-selected mode each row bound is also added to selectedItems, so ids stay in the
        // map even for rows bound after setAllSelected.
        if (allSelected) {
            selectedItems.put(messageHolder.getmMessageID(), Boolean.valueOf(true));
            delete_checkBox.setChecked(true);
            helper.getView().setBackgroundResource(R.drawable.message_module_message_list_item_select_bg);
        } else if (selectedItems == null || !selectedItems.containsKey(messageHolder.getmMessageID())) {
            delete_checkBox.setChecked(false);
            helper.getView().setBackgroundResource(R.drawable.message_module_list_bg);
        } else {
            delete_checkBox.setChecked(selectedItems.get(messageHolder.getmMessageID()).booleanValue());
            helper.getView().setBackgroundResource(R.drawable.message_module_message_list_item_select_bg);
        }
        long logTime = 0;
        try {
            logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(messageHolder.getmStrDateTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves logTime at 0, so the row shows the epoch time formatted as
        // HH:mm:ss.
        time_tv.setText(TimeUtils.long2String(logTime, "HH:mm:ss"));
        String alarmName = StringUtility.getAlarmStringByType(context, messageHolder.mStrAlarmType);
        // Face comparison naming: mode "1" means stranger; a candidates value equal to the text
        // "null" means plain face; otherwise the name is database-name plus matched name. For
        // mDataBaseName "A" and mName "null" this formats push_check with "A-" followed by the
        // common_no_name text.
        if ("FaceComparision".equals(messageHolder.mStrAlarmType)) {
            if ("1".equals(messageHolder.getmMode())) {
                alarmName = context.getString(R.string.push_stranger);
            } else if ("null".equals(messageHolder.getmCandidates())) {
                alarmName = context.getString(R.string.push_face);
            } else {
                String contrastName;
                if (messageHolder.mName.equals("null")) {
                    contrastName = context.getString(R.string.common_no_name);
                } else {
                    contrastName = messageHolder.mName;
                }

                alarmName = String.format(context.getString(R.string.push_check), new Object[]{messageHolder.mDataBaseName + "-" + contrastName});
            }
        } else if (messageHolder.mStrAlarmType.equals("FaceComparision&FaceDetection")) {
            alarmName = context.getString(R.string.push_face);
        } else if (messageHolder.mPartName != null) {
            alarmName = context.getString(R.string.push_type_part_switch);
        }
        // Default text: the label plus the part, object, value and alarm-type suffixes from
        // buildAlarmText; the branches below replace it for specific types.
        String messageText = alarmName + buildAlarmText(messageHolder);
        if (messageHolder.mStrAlarmType.contains("BatteryLowPower") || messageHolder.mStrAlarmType.equals("StorageNotExist") || messageHolder.mStrAlarmType.equals("StorageLowSpace") || messageHolder.mStrAlarmType.equals("StorageFailure")) {
            // Battery and storage messages are rebuilt from the raw type, the object type and a
            // space-separated value, leaving out the part and alarm-type suffixes.
            messageText = StringUtility.getAlarmStringByType(context, messageHolder.mStrAlarmType) + (messageHolder.objectType != null && !messageHolder.objectType.equals("") ? StringUtility.getObjectStringByType(context, messageHolder.objectType) : "") + (messageHolder.value == null || messageHolder.value.equals("") ? "" : " " + messageHolder.value);
        } else {
            // These two tests look at alarmName as resolved above, not at mStrAlarmType.
            if (alarmName.equalsIgnoreCase("SCADADevAlarm")) {
                messageText = StringUtility.getSolarAlarmByType(context, messageHolder.mSolarDesc) + " " + messageHolder.mSolarName + "-" + messageHolder.mSolarDeviceId;
            } else if (alarmName.contains("ProfileAlarmTransmit")) {
                messageText = ProviderFactory.getAppProvider().formatSenseMethod(messageHolder.getmSenseMethod());
            } else if (messageHolder.getmBelongType() == 2) {
                // With mMeans set, the text names the area and zone numbers instead of a channel.
                if (messageHolder.mMeans != null) {
                    messageText = StringUtility.getAlarmStringByType(context, messageHolder.mStrAlarmType) + "    Area" + messageHolder.mAreaNo + "    Zone" + messageHolder.mZoneNo;
                } else {
                    int num;
                    if ("AlarmLocal".equals(messageHolder.mStrAlarmType)) {
                        alarmName = context.getResources().getString(R.string.push_type_telrilor_invade);
                    } else {
                        alarmName = StringUtility.getAlarmStringByType(context, messageHolder.mStrAlarmType);
                    }
                    num = messageHolder.getmRealChannelNum();
                    AlarmPart alarmPart = AlarmPartManager.getInstance().getAlarmPartByChannel(DeviceManager.instance().getDeviceSN(messageHolder.getmStrUID()), num);
                    if (alarmPart == null || alarmPart.getName() == null) {
                        // Without a named alarm part, the channel is shown 1-based: real channel 0
                        // gives the remote_chn_num text followed by 1.
                        messageText = alarmName + "-" + context.getResources().getString(R.string.remote_chn_num) + (num + 1);
                    } else {
                        messageText = alarmName + "-" + alarmPart.getName();
                    }
                }
            } else if (messageHolder.getmBelongType() == 3) {
                // Without mMeans, belong type 3 keeps the default text built above.
                if (messageHolder.mMeans != null) {
                    messageText = StringUtility.getAlarmStringByType(context, messageHolder.mStrAlarmType) + "    Area" + messageHolder.mAreaNo + "    Zone" + messageHolder.mZoneNo;
                }
            } else if (messageHolder.mStrAlarmType.contains("AlarmLocal") && messageHolder.mPartName == null) {
                // Alarm inputs are numbered from 1, so real channel 2 is shown as input 3.
                int number = messageHolder.getmRealChannelNum() + 1;
                messageText = StringUtility.getAlarmStringByType(context, messageHolder.mStrAlarmType) + "-" + context.getString(R.string.remote_alarm_in) + number;
            } else if (messageHolder.mStrAlarmType.contains("TelriLorAlarm")) {
                int num = messageHolder.getmRealChannelNum() + 1;
                messageText = StringUtility.getAlarmStringByType(context, messageHolder.mStrAlarmType) + "-" + context.getString(R.string.push_type_alarm_box) + num;
            }
        }
        message_tv.setText(messageText);
        // Checkboxes appear only in select mode; selection state is restored above even when they
        // are hidden.
        delete_checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        if (messageHolder.ismMsgRead()) {
            mark.setVisibility(View.GONE);
        } else {
            mark.setVisibility(View.VISIBLE);
        }
        // Resolve the device address, channel and port of the cached snapshot shown as the item's icon
        int channelNumber = 0;
        String uid = "";
        boolean exisit = false;
        boolean isIPC = false;
        String port = "";
        Channel channel;
        Device device;
        String channelIndex;
        // Each branch below sets exisit only when enough was found to ask for a cached snapshot;
        // otherwise uid, channelNumber and port keep their defaults.
        if (messageHolder.getmBelongType() == 0) {
            // Channel "-10000" means the snapshot channel is looked up in the device's
            // linked-alarm JSON instead of taken from the message.
            if (messageHolder.getmStrChnNum().equals("-10000")) {
                device = DeviceManager.instance().getDeviceByUID(messageHolder.getmStrUID());
                if (device == null) {
                    port = "";
                    uid = "";
                } else {
                    if (CommonHelper.isIPType(device)) {
                        isIPC = true;
                        port = device.getPort();
                    }
                    channelIndex = DeviceManager.instance().getLinkAlarmChannel(device.getId());
                    channelNumber = 0;
                    if (!TextUtils.isEmpty(channelIndex)) {
                        try {
                            // Expected shape: alarm type, then real channel number as a string,
                            // then an array whose first entry is the channel to show. For
                            // {"AlarmLocal":{"2":[5]}} with type AlarmLocal and real channel 2,
                            // channelNumber becomes 5.
                            JSONObject jObj = new JSONObject(channelIndex);
                            if (jObj.has(messageHolder.getmStrAlarmType())) {
                                JSONObject jChannelArr = jObj.getJSONObject(messageHolder.getmStrAlarmType());
                                if (jChannelArr.has(String.valueOf(messageHolder.getmRealChannelNum()))) {
                                    uid = device.getIp();
                                    // the snapshot is still shown on channel 0 if the linked channel can't be read
                                    exisit = true;
                                    channelNumber = jChannelArr.getJSONArray(String.valueOf(messageHolder.getmRealChannelNum())).getInt(0);
                                    LogHelper.d("blue", "array channelNum = " + channelNumber, null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Here mStrChnNum must be a decimal integer; Integer.valueOf throws
                // NumberFormatException otherwise.
                channel = ChannelManager.instance().getChannelByDIDAndNum(messageHolder.getmDeviceId(), Integer.valueOf(messageHolder.getmStrChnNum()));
                if (channel != null) {
                    device = DeviceManager.instance().getDeviceByChannelID(channel.getId());
                    if (device != null) {
                        if (CommonHelper.isIPType(device)) {
                            isIPC = true;
                            port = device.getPort();
                        }
                        uid = device.getIp();
                        channelNumber = channel.getNum();
                        exisit = true;
                    }
                }
            }
        } else if (messageHolder.getmBelongType() == 1) {
            // Belong type 1 always uses channel 0 of the message's device.
            channel = ChannelManager.instance().getChannelByDIDAndNum(messageHolder.getmDeviceId(), 0);
            if (channel != null) {
                device = DeviceManager.instance().getDeviceByChannelID(channel.getId());
                if (device != null) {
                    if (CommonHelper.isIPType(device)) {
                        isIPC = true;
                        port = device.getPort();
                    }
                    uid = device.getIp();
                    channelNumber = channel.getNum();
                    exisit = true;
                }
            }
        } else if (messageHolder.getmBelongType() == 2) {
            // Only alarm parts without mMeans have a linked camera channel for a thumbnail.
            if (messageHolder.mMeans == null) {
                int partNum = messageHolder.getmRealChannelNum();
                AlarmPart part = AlarmPartManager.getInstance().getAlarmPartByChannel(DeviceManager.instance().getDeviceSN(messageHolder.getmStrUID()), partNum);
                if (part != null) {
                    // exisit depends only on the part being found; uid and channelNumber keep
                    // their defaults when the device or channel lookup returns null, and isIPC
                    // stays false with an empty port.
                    exisit = true;
                    device = DeviceManager.instance().getDeviceByChannelID(part.getAssDeviceChannelId());
                    if (device != null) {
                        uid = device.getIp();
                    }
                    channel = ChannelManager.instance().getChannelByID(part.getAssDeviceChannelId());
                    if (channel != null) {
                        channelNumber = channel.getNum();
                    }
                }
            }
        } else if (messageHolder.getmBelongType() == 4) {
            // Belong type 4 resolves the thumbnail the same way as type 1, from channel 0.
            channel = ChannelManager.instance().getChannelByDIDAndNum(messageHolder.getmDeviceId(), 0);
            if (channel != null) {
                device = DeviceManager.instance().getDeviceByChannelID(channel.getId());
                if (device != null) {
                    if (CommonHelper.isIPType(device)) {
                        isIPC = true;
                        port = device.getPort();
                    }
                    uid = device.getIp();
                    channelNumber = channel.getNum();
                    exisit = true;
                }
            }
        }
        if (exisit) {
            // The cached snapshot path comes from the play provider using the address, channel,
            // IP-type flag and port resolved above.
            String path = ProviderFactory.getPlayCompatibleProvider().getCachedImagePath(uid, channelNumber, false, isIPC, port);
            // channelIndex is reused here to hold the image URI; it stays empty when the file is
            // missing.
            channelIndex = "";
            if (new File(path).exists()) {
                channelIndex = "file://" + path;
            }
            LogHelper.d("blue", "path = " + channelIndex, null);
            ImageLoader.getInstance().displayImage(channelIndex, devicePic, this.displayOptions);
        } else {
            // An empty URI makes the loader show the options' empty-URI image, the fail
            // background.
            ImageLoader.getInstance().displayImage("", devicePic, this.displayOptions);
        }
        MethodTrace.exit(19875);
    }

    /**
     * Concatenates the optional suffixes in a fixed order (part, object type, space plus value,
     * alarm type), skipping each one that is null or empty; all four empty gives "".
     */
    private String buildAlarmText(PushMsgHolder msg) {
        MethodTrace.enter(19872);
        String alarmText = "";
        if (!(msg.mPartName == null || msg.mPartName.equals(""))) {
            alarmText = alarmText + StringUtility.getPartByType(context, msg.mPartName);
        }
        if (!(msg.objectType == null || msg.objectType.equals(""))) {
            alarmText = alarmText + StringUtility.getObjectStringByType(context, msg.objectType);
        }
        if (!(msg.value == null || msg.value.equals(""))) {
            alarmText = alarmText + " " + msg.value;
        }
        if (!(msg.mAlarmType == null || msg.mAlarmType.equals(""))) {
            alarmText = alarmText + StringUtility.getAlarmTypeStringByType(context, msg.mAlarmType);
        }
        MethodTrace.exit(19872);
        return alarmText;
    }

    /**
     * Changes the mode and refreshes only on a real change. Enabling when off turns it on;
     * disabling when on also clears the selection and the all-selected flag; a call with the
     * current value does nothing.
     */
    public void setSelectMode(boolean selectModeEnabled) {
        MethodTrace.enter(19867);
        if (!selectModeEnabled || !this.selectMode) {
            if (selectModeEnabled || this.selectMode) {
                if (selectModeEnabled) {
                    this.selectMode = true;
                } else {
                    this.selectMode = false;
                    this.selectedItems.clear();
                    this.allSelected = false;
                }
                notifyDataSetChanged();
            }
        }
        MethodTrace.exit(19867);
    }

    /**
     * For each selected id, scans messages for the first holder with that id; ids no longer in the
     * list are skipped. Result order follows the HashMap key order, not list order.
     */
    public ArrayList<PushMsgHolder> getSelectedMessages() {
        MethodTrace.enter(19870);
        ArrayList<PushMsgHolder> result = new ArrayList();
        Iterator it = this.selectedItems.keySet().iterator();
        while (it.hasNext()) {
            // The Integer key is widened to long before being compared with each message id.
            long id = ((Integer) it.next()).intValue();
            for (PushMsgHolder messageHolder : this.messages) {
                if (messageHolder.getmMessageID() == id) {
                    result.add(messageHolder);
                    break;
                }
            }
        }
        MethodTrace.exit(19870);
        return result;
    }

    @Override
    public long getHeaderId(int i) {
        long longHeadTime = 0;
        MethodTrace.enter(19876);
        PushMsgHolder messageHolder = (PushMsgHolder) getItem(i);
        if (messageHolder == null) {
            MethodTrace.exit(19876);
            // A missing item gets header id 0.
            return 0;
        }
        try {
            longHeadTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(messageHolder.getmStrDateTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(longHeadTime);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them
        // truncates the time to local midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        longHeadTime = calendar.getTime().getTime();
        MethodTrace.exit(19876);
        return longHeadTime;
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        MethodTrace.enter(19877);
        HeaderHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.message_module_list_header_item, null);
            holder = new HeaderHolder();
            holder.textView = (TextView) view.findViewById(R.id.text);
            view.setTag(holder);
        } else {
            holder = (HeaderHolder) view.getTag();
        }
        holder.textView.setText(getHeaderTitle(i));
        MethodTrace.exit(19877);
        return view;
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        return !this.selectMode && this.swipeEnabled;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    public boolean isAllSelected() {
        return this.allSelected;
    }

    public void deleteSelected() {
        // Removes the selected holders from the list shared with the base adapter, then redraws.
        MethodTrace.enter(19869);
        this.messages.removeAll(getSelectedMessages());
        notifyDataSetChanged();
        MethodTrace.exit(19869);
    }

    /**
     * Selecting all records every current message id and sets allSelected, so rows bound later are
     * marked too; deselecting empties the map.
     */
    public void setAllSelected(boolean check) {
        MethodTrace.enter(19871);
        if (check) {
            for (PushMsgHolder m : this.messages) {
                this.selectedItems.put(m.getmMessageID(), Boolean.valueOf(true));
            }
        } else {
            this.selectedItems.clear();
        }
        this.allSelected = check;
        notifyDataSetChanged();
        MethodTrace.exit(19871);
    }

    @Override
    public void convert(ViewHolder simpleHelper, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(19879);
        bindItemView(simpleHelper, (PushMsgHolder) item, position, parent);
        MethodTrace.exit(19879);
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    /**
     * Caches the header's TextView in the view tag so recycled headers skip findViewById.
     */
    static class HeaderHolder {
        TextView textView;
    }
}
