/*
 * Adapts a list of alarm messages for a sticky-header list view with swipeable rows, grouping rows
 * under one header per local calendar day. bindView fills each row with the alarm text, clock
 * time, upload-status badge, unread mark and a thumbnail. The thumbnail is loaded through
 * ImageLoader with a decode listener built from encryptPwd, which stays null until refreshDeviceId
 * runs. Edit mode shows a checkbox per row; selection lives in selectedItems plus the allSelected
 * flag. setEditMode, selectAll and deleteSelected change that state and then call
 * notifyDataSetChanged so every visible row is bound again.
 */
package com.mm.android.messagemodule.ui.adapter;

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
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageHelper;
import app.message.alarm.AlarmMessageText;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.provider.MessageProvider;
import com.mm.android.messagemodule.ui.activity.AlarmMessageActivity;
import com.mm.android.messagemodule.ui.widget.RoundedBitmapDisplayer2;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.utils.DownloadFileManager;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.sticky.stickylistheaders.StickyListHeadersAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AlarmMessageAdapter extends CommonSwipeAdapter implements StickyListHeadersAdapter {
    private DisplayImageOptions options;
    private Context mContext;
    private String channelId;
    private List<UniAlarmMessageInfo> messageList;
    /**
     * View-tag keys under which each thumbnail ImageView remembers the URL and key it was last
     * loaded with, read back by isUrlChanged and isDeviceIdChanged.
     */
    private final int imageUrlTagId = ViewIds.message_module_image_url;
    private final int passwordTagId = ViewIds.message_module_password;
    /**
     * Shows the per-row checkboxes while true, and getSwipeLayoutEnable turns swiping off then.
     */
    public boolean editMode = false;
    private boolean allSelected = false;
    /**
     * Key passed to the image decode listener for every row; set from the first message's device
     * by refreshDeviceId, or null when the list is empty.
     */
    private String encryptPwd;
    /**
     * Selected message ids; only true is ever stored, so a key being present is what marks a row
     * selected.
     */
    private HashMap<Long, Boolean> selectedItems = new HashMap<>();
    private DetailClickListener detailListener;
    private boolean swipeEnabled = true;

    public AlarmMessageAdapter(int layoutId, List<UniAlarmMessageInfo> messageList, String channelId, Context act, OnMenuItemClickListener onMenuItemClickListener) {
        super(layoutId, messageList, act, onMenuItemClickListener);
        MethodTrace.traceBegin(14704);
        // mList is the superclass's list, so removals made through messageList change the same
        // list the base adapter was given.
        this.messageList = mList;
        this.channelId = channelId;
        mContext = act;
        options = buildImageOptions();
        if(mContext instanceof AlarmMessageActivity) {
        }
        MethodTrace.traceEnd(14704);
    }

    private DisplayImageOptions buildImageOptions() {
        MethodTrace.traceBegin(14708);
        Bitmap bitmapLoading = BitmapFactory.decodeResource(mContext.getResources(),
                DrawableRes2.cloudstorage_body_lock_bg);
        RoundedBitmapDisplayer2.RoundedDrawable loadingDrawale = new RoundedBitmapDisplayer2.RoundedDrawable(bitmapLoading, (int) UIUtils.dip2px(mContext, 8), 15);
        Bitmap bitmapError = BitmapFactory.decodeResource(mContext.getResources(),
                DrawableRes2.cloudstorage_body_fail_bg);
        RoundedBitmapDisplayer2.RoundedDrawable errorDrawable = new RoundedBitmapDisplayer2.RoundedDrawable(bitmapError, (int) UIUtils.dip2px(mContext, 8), 15);

        // The rounded loading drawable serves both while loading and on failure, and the error
        // drawable only when the URI is empty. Corners are 8dp converted to pixels, and results
        // are cached in memory and on disk.
        DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingDrawale)
                .showImageForEmptyUri(errorDrawable)
                .showImageOnFail(loadingDrawale)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer2((int) UIUtils.dip2px(mContext, 8), 15))
                .build();
        MethodTrace.traceEnd(14708);
        return options1;
    }

    /**
     * Strips any query, then keeps what follows the last slash, e.g. "a/b/c.jpg?t=5" becomes
     * "a/b/c.jpg" and then "c.jpg". With no slash, lastIndexOf gives -1 and the whole string is
     * kept.
     */
    private String fileNameFromUrl(String url) {
        MethodTrace.traceBegin(14718);
        int index = url.indexOf("?");
        if(index != -1) {
            url = url.substring(0, index);
        }
        index = url.lastIndexOf('/');
        String fileName = url.substring(index + 1);
        MethodTrace.traceEnd(14718);
        return fileName;
    }

    /**
     * Returns the stored device password when it is non-empty, otherwise the device id itself;
     * refreshDeviceId stores the result as encryptPwd.
     */
    private String getDisplayName(String deviceId) {
        MethodTrace.traceBegin(14721);
        String displayName;
        String password = ((ProviderFactory) null).getApiDeviceProvider().getDevicePassword(deviceId);
        if(!TextUtils.isEmpty(password)) {
            displayName = password;
        } else {
            displayName = deviceId;
        }
        MethodTrace.traceEnd(14721);
        return displayName;
    }

    private boolean isUrlChanged(ImageView imageView, String url) {
        MethodTrace.traceBegin(14719);
        // A null tag means this view has not had a URL recorded yet, which also counts as a
        // change.
        boolean result = imageView.getTag(imageUrlTagId) == null || !url.equals(imageView.getTag(imageUrlTagId));
        MethodTrace.traceEnd(14719);
        return result;
    }

    private boolean isDeviceIdChanged(ImageView imageView, String deviceId) {
        MethodTrace.traceBegin(14720);
        boolean result = imageView.getTag(passwordTagId) == null || !deviceId.equals(imageView.getTag(passwordTagId));
        MethodTrace.traceEnd(14720);
        return result;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item, int position, ViewGroup parent) {
        MethodTrace.traceBegin(14725);
        bindView(viewHolder, (UniAlarmMessageInfo) item, position, parent);
        MethodTrace.traceEnd(14725);
    }

    public void setEditMode(boolean edit) {
        MethodTrace.traceBegin(14709);
        // Asking for the mode already in force does nothing, so no redundant refresh happens.
        if(edit && editMode || !edit && !editMode) {
            MethodTrace.traceEnd(14709);
            return;
        }
        if(edit) {
            editMode = true;
        } else {
            editMode = false;
            // Leaving edit mode drops every selection, so the next edit session starts with
            // nothing checked.
            selectedItems.clear();
            allSelected = false;
        }
        notifyDataSetChanged();
        MethodTrace.traceEnd(14709);
    }

    public void bindView(final ViewHolder holder, final UniAlarmMessageInfo message, final int position, ViewGroup parent) {
        ((MethodTrace) null).traceBegin(14717);
        // The row's data is taken from getItem(position).
        final UniAlarmMessageInfo message2 = ((UniAlarmMessageInfo)getItem(position));
        String type = message2.getAlarmMessageType();
        // The view in "time" is the message_tv view and later receives the alarm text, while
        // "message_tv" holds the time_tv view and receives the clock time.
        TextView time = (TextView) holder.findViewById(((ViewIds) null).message_tv);
        TextView message_tv = (TextView) holder.findViewById(((ViewIds) null).time_tv);
        CheckBox checkbox = (CheckBox) holder.findViewById(((ViewIds) null).delete_checkbox);
        ImageView icon = (ImageView) holder.findViewById(((ViewIds) null).icon_view);
        final ImageView mark_img = (ImageView) holder.findViewById(((ViewIds) null).mark_img);
        ImageView arrow = (ImageView) holder.findViewById(((ViewIds) null).arrow_img);
        final TextView msg_detail = (TextView) holder.findViewById(((ViewIds) null).msg_detail);
        final TextView call_duration = (TextView) holder.findViewById(((ViewIds) null).call_duration);
        final ImageView upload_status_iv = (ImageView) holder.findViewById(((ViewIds) null).upload_status_iv);
        arrow.setVisibility(View.INVISIBLE);
        icon.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A badge appears only when there is both an upload status and a source image array; "00",
        // "01" and "02" pick the uploading, success and failure drawables, and any other code sets
        // no background here.
        if (!TextUtils.isEmpty(message2.getSnapUploadStatus()) && !TextUtils.isEmpty(message2.getSrcImageArray())) {
            upload_status_iv.setVisibility(View.VISIBLE);
            if (message2.getSnapUploadStatus().equalsIgnoreCase("00")) {
                upload_status_iv.setBackgroundResource(((DrawableRes2) null).cloudstorage_body_upload_ing);
            } else if (message2.getSnapUploadStatus().equalsIgnoreCase("01")) {
                upload_status_iv.setBackgroundResource(((DrawableRes2) null).cloudstorage_body_upload_success);
            } else if (message2.getSnapUploadStatus().equalsIgnoreCase("02")) {
                upload_status_iv.setBackgroundResource(((DrawableRes2) null).cloudstorage_body_upload_fail);
            }
        } else {
            upload_status_iv.setVisibility(View.GONE);
        }

        // The listener is replaced before setChecked below, so the check change that setChecked
        // fires updates the id of this row's message, not that of the message the recycled view
        // showed before.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((MethodTrace) null).traceBegin(14555);
                if(isChecked) {
                    selectedItems.put(message2.getId(), isChecked);
                    holder.getView().setBackgroundResource(DrawableRes2.message_module_message_list_item_select_bg);
                } else {
                    selectedItems.remove(message2.getId());
                    holder.getView().setBackgroundResource(DrawableRes2.message_module_list_bg);
                }
                // Unchecking any row clears allSelected, e.g. 5 rows all selected, uncheck one, 4
                // < 5, so the flag drops and the next rebind stops re-adding every id.
                if(selectedItems.size() < getCount()) {
                    allSelected = false;
                }
                ((MethodTrace) null).traceEnd(14555);
            }
        });
        // While allSelected holds, each bound row adds its own id, so rows never scrolled into
        // view still count once they are bound.
        if(allSelected) {
            selectedItems.put(message2.getId(), true);
            checkbox.setChecked(true);
            holder.getView().setBackgroundResource(DrawableRes2.message_module_message_list_item_select_bg);
        } else {
            if(selectedItems != null && selectedItems.containsKey(message2.getId())) {
                checkbox.setChecked(selectedItems.get(message2.getId()));
                holder.getView().setBackgroundResource(DrawableRes2.message_module_message_list_item_select_bg);
            } else {
                checkbox.setChecked(false);
                holder.getView().setBackgroundResource(DrawableRes2.message_module_list_bg);
            }
        }
        // The message time is formatted as hours, minutes and seconds for the second text view.
        message_tv.setText(TimeUtils.long2String(message2.getTime(), "HH:mm:ss"));
        String realType = type;
        // From here type holds display text or a fixed key, while realType keeps the raw message
        // type for the comparisons.
        // This app's type is the login platform (100 or 101, never 1), so its rows take the description.
        boolean described = ((ProviderFactory) null).getAppProvider().getAppType() != 1;
        if (described) {
            type = ((AlarmMessageText) null).getAlarmDescription(mContext, message2);
        } else {
            if (UniAlarmMessageType.videoMotion.name().equalsIgnoreCase(realType) ||
                    UniAlarmMessageType.mobileDetect.name().equalsIgnoreCase(realType)) {
                type = "VideoMotion";
            } else if (UniAlarmMessageType.human.name().equalsIgnoreCase(realType)) {
                type = "HumanDetection";
            } else if (UniAlarmMessageType.callBellEvent.name().equalsIgnoreCase(realType) ||
                    UniAlarmMessageType.callEvent.name().equalsIgnoreCase(realType) ||
                    UniAlarmMessageType.callNoAnswered.name().equalsIgnoreCase(realType)) {
                type = "DoorbellCall";
            } else if (UniAlarmMessageType.electricity.name().equalsIgnoreCase(realType)){
                type = "LowBattery";
            } else if (UniAlarmMessageType.magnetomerAlarm.name().equalsIgnoreCase(message2.getAlarmMessageType())) {
                type = "IntrusionAlarm";
            } else if (UniAlarmMessageType.videoBlind.name().equalsIgnoreCase(message2.getAlarmMessageType())) {
                type = "VideoBlind";
            }  else if (UniAlarmMessageType.alarmPIR.name().equalsIgnoreCase(message2.getAlarmMessageType())) {
                type = "AlarmPIR";
            }
        }
        // Rows with cloud device type 11 build their text from the name, type, nickname, sensor,
        // area and description, and show a detail link; other rows hide it.
        if(message2.getCloudDeviceType() == 11) {
            AppNotificationBean bean = new AppNotificationBean();
            bean.setMsgDeviceName(message2.getName());
            bean.setMsgType(message2.getAlarmMessageType());
            bean.setMsgNickName(message2.getNickName());
            bean.setMsgSensorName(message2.getSensorName());
            bean.setMsgAreaName(message2.getAreaName());
            bean.setMsgDesc(message2.getDesc());
            time.setText(StringUtility.arcMsgStr(mContext,bean, false));
            msg_detail.setVisibility(View.VISIBLE);
            msg_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MethodTrace) null).traceBegin(14391);
                    ((MethodTrace) null).traceClick(v);
                    // setDetailListener must have been called before such a link is clicked, since
                    // detailListener is used without a null check.
                    detailListener.onDetailClick(((ViewIds) null).msg_detail,position, message2);
                    ((MethodTrace) null).traceEnd(14391);
                }
            });
        } else {
            // a description is display text already; only a type key is turned into text
            String content = described ? type : StringUtility.getAlarmStringByType(mContext, type, message2.getDesc());
            // Only the alarm text view is set here; the call-log branch below may overwrite it.
            time.setText(content);
            msg_detail.setVisibility(View.GONE);
        }
        // Video-talk log rows replace the text with an answered or unanswered state, and show a
        // duration only when answered.
        if ("transfer_VideoTalkLog".equalsIgnoreCase(realType)){
            if ("Received".equalsIgnoreCase(message2.getEndState())){
                time.setText(((StringIds) null).talk_end_state1);
                call_duration.setVisibility(View.VISIBLE);
                // getTalkTime must hold a decimal integer, the count passed to changeTimeToStr;
                // anything else makes Integer.valueOf throw NumberFormatException.
                int totalSecond = Integer.valueOf(message2.getTalkTime());
                call_duration.setText(TimeUtils.changeTimeToStr(mContext, totalSecond));
            }else{
                time.setText(((StringIds) null).talk_end_state2);
                call_duration.setVisibility(View.GONE);
            }
        }else {
            call_duration.setVisibility(View.GONE);
        }
        String url = message2.getThumbUrl();
        LogHelper.d("blue", "url = " +url , null);

        if(!TextUtils.isEmpty(url)) {
            // Both branches start the same load; the tags are rewritten only when the URL or key
            // differs from the recorded one.
            if (isUrlChanged(icon, url) ||
                    isDeviceIdChanged(icon, encryptPwd)) {
                icon.setTag(imageUrlTagId, url);
                icon.setTag(passwordTagId, encryptPwd);
                ImageLoader.getInstance().displayImage(url, icon, options, ((ProviderFactory) null).getDecodeProvider().getImageDecodeListener(encryptPwd, message2.getDeviceId()));
            } else {
                ImageLoader.getInstance().displayImage(url, icon, options, ((ProviderFactory) null).getDecodeProvider().getImageDecodeListener(encryptPwd, message2.getDeviceId()));
            }
        } else {
            // An empty URI makes ImageLoader show the error drawable configured in
            // buildImageOptions.
            ImageLoader.getInstance().displayImage("", icon, options);
        }
        // The checkbox shows only in edit mode, while its checked state is kept up to date in
        // either mode.
        checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);

        if(!editMode) {
            boolean hasLinkage = message2.hasLinkage();
            if(MessageProvider.parseChildType(channelId) != UniChannelLatestMessageInfo.ChildType.Ap && MessageProvider.parseChildType(channelId) != UniChannelLatestMessageInfo.ChildType.BoxChild &&
                    MessageProvider.parseChildType(channelId) == UniChannelLatestMessageInfo.ChildType.Channel) {
                hasLinkage = ((((AlarmMessageHelper) null).isGeneralAlarm(message2.getAlarmMessageType()) && hasLinkage));
            }
        }
        // The unread mark is hidden only for messages whose read type is Readed.
        if (message2.getReadType() == UniMessageInfo.ReadType.Readed) {
            mark_img.setVisibility(View.GONE);
        } else {
            mark_img.setVisibility(View.VISIBLE);
        }

        // Extension type "01" looks for the first image's file name under the video-first path,
        // "02" under the thumbnail path. When that file exists locally it is decoded and set on
        // the icon directly. A malformed JSON array is only logged.
        if (!TextUtils.isEmpty(message2.getSrcImageArray())
                && message2.getFileAddrExtensionType().equalsIgnoreCase("01")) {
            try {
                JSONArray json = new JSONArray(message2.getSrcImageArray());
                if (json.length() != 0) {
                    String imageUrl = json.getString(0);
                    String imageName = fileNameFromUrl(imageUrl);
                    String path = SDCardUtil.getVideoFirstPath();
                    File file = DownloadFileManager.getInstance().fileExists(path, imageName);
                    if (file != null) {
                        icon.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(message2.getSrcImageArray())
                && message2.getFileAddrExtensionType().equalsIgnoreCase("02")) {
            try {
                JSONArray json1 = new JSONArray(message2.getSrcImageArray());
                if (json1.length() != 0) {
                    String imageUrl = json1.getString(0);
                    String imageName = fileNameFromUrl(imageUrl);
                    String path = SDCardUtil.getThumbPath();
                    File file = DownloadFileManager.getInstance().fileExists(path, imageName);
                    if (file != null) {
                        icon.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        MethodTrace.traceEnd(14717);
    }

    /**
     * Truncates the message time, stored in seconds, to local midnight in milliseconds, so every
     * message of the same day shares one header. For example, time 90061 in a UTC zone gives
     * 86400000. A null item gets header 0.
     */
    @Override
    public long getHeaderId(int position) {
        MethodTrace.traceBegin(14722);
        UniMessageInfo message = ((UniAlarmMessageInfo)getItem(position));
        if(message == null) {
            MethodTrace.traceEnd(14722);
            return 0;
        } else {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(message.getTime() * 1000L);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long hour = c.getTime().getTime();
            MethodTrace.traceEnd(14722);
            return hour;
        }
    }

    /**
     * Reuses the header view when given one, finding its text view through the HeaderViewHolder
     * stored as its tag.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        MethodTrace.traceBegin(14723);
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(LayoutRes.message_module_list_header_item, null);
            holder.headerText = (TextView) convertView.findViewById(ViewIds.text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.headerText.setText(getStickyHeaderText(position));
        MethodTrace.traceEnd(14723);
        return convertView;
    }

    private String getStickyHeaderText(int position) {
        MethodTrace.traceBegin(14724);
        UniMessageInfo message = ((UniAlarmMessageInfo)getItem(position));
        if(message == null) {
            MethodTrace.traceEnd(14724);
            return "";
        } else {
            // Times are kept in seconds, so they are multiplied by 1000 into the milliseconds
            // TimeUtils expects; 1000L keeps the product in long arithmetic.
            String today = TimeUtils.getStickyHeader(mContext, message.getTime() * 1000L);
            MethodTrace.traceEnd(14724);
            return today;
        }
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        // Swiping is allowed only outside edit mode and while setSwipeEnabled has not turned it
        // off.
        return !editMode && swipeEnabled;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return ViewIds.swipe;
    }

    /**
     * For each selected id, scans messageList and adds the first message with that id, so ids no
     * longer in the list add nothing and the result follows the order of selectedItems' keys.
     */
    public ArrayList<UniAlarmMessageInfo> getSelectedMessages() {
        MethodTrace.traceBegin(14712);
        ArrayList<UniAlarmMessageInfo> list = new ArrayList<UniAlarmMessageInfo>();
        for(long id : selectedItems.keySet()) {
            for(UniAlarmMessageInfo message : messageList) {
                if(message.getId() == id) {
                    list.add(message);
                    break;
                }
            }
        }
        MethodTrace.traceEnd(14712);
        return list;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void deleteSelected() {
        MethodTrace.traceBegin(14711);
        // selectedItems is left as it is, but removed ids no longer match any message, so later
        // calls to getSelectedMessages do not return them.
        messageList.removeAll(getSelectedMessages());
        notifyDataSetChanged();
        MethodTrace.traceEnd(14711);
    }

    /**
     * Selecting adds every current id and sets allSelected; deselecting empties the map. The
     * refresh then re-checks or unchecks every row.
     */
    public void selectAll(boolean select) {
        MethodTrace.traceBegin(14713);
        if(select) {
            for(UniAlarmMessageInfo message : messageList) {
                selectedItems.put(message.getId(), true);
            }
        } else {
            selectedItems.clear();
        }
        allSelected = select;
        notifyDataSetChanged();
        MethodTrace.traceEnd(14713);
    }
    public void setDetailListener(DetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public interface DetailClickListener {
        public void onDetailClick(int id, int position, UniAlarmMessageInfo message);
    }

    /**
     * Takes the key from the first message's device, which assumes all listed messages share one
     * device; call it after the list changes so thumbnails decode with the current key.
     */
    public void refreshDeviceId() {
        MethodTrace.traceBegin(14705);
        if(messageList == null || messageList.size() == 0) {
            encryptPwd = null;
        } else {
            encryptPwd = getDisplayName(messageList.get(0).getDeviceId());
        }
        MethodTrace.traceEnd(14705);
    }

    static class HeaderViewHolder {
        TextView headerText;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    // Names the alarm list (AlarmMessageFragment2) calls; each is the same job as the method it
    // delegates to.

    public ArrayList<UniAlarmMessageInfo> getSelectedList() {
        return getSelectedMessages();
    }

    /** Drops every selection (the list was reloaded). */
    public void clearSelection() {
        selectAll(false);
    }

    /** Re-reads the device key the rows decode their pictures with. */
    public void refreshState() {
        refreshDeviceId();
    }
}
