/*
 * Backs a sticky-header grid of video recordings from three sources: public cloud, private cloud
 * and local storage. Rows are grouped under headers by the hour of each record's start time.
 * Callers pass batches to addRecords, which sorts each batch newest first, wraps each record with
 * its source type, updates the per-source counters and marks public cloud records whose mp4
 * already sits in the record folder. getView binds duration, start time, thumbnail and selection
 * state, loading thumbnails through the image loader with a decoder keyed by a password resolved
 * from the stored device. Selection is a UUID map limited to public cloud rows, and changes are
 * reported with counts to an OnItemStateListener.
 */
package com.mm.android.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.DataInfo;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.cloud.AdapterRecordDataInfo;
import com.mm.android.mobilecommon.sticky.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import app.deposit.DhFileImageDecoder;
import app.deposit.FileDecodingImageDecoder;
import app.deposit.RecordFileHelper;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class VideoPlaybackAdapter extends BaseAdapter implements
        StickyGridHeadersSimpleAdapter {
    /**
     * Returned by getViewTypeCount. getItemViewType answers with the record type's ordinal, and
     * the grid requires that value to stay below this count.
     */
    private static final int INT_ADAPTER_SIZE = 3; //adapter中视图的类型数量
    /**
     * Built once in the constructor and used only for public cloud thumbnails.
     */
    private DisplayImageOptions thumbnailOptions;
    /**
     * Built lazily by getThumbnailOptions with the same settings and used for thumbnails that are
     * not public cloud.
     */
    private DisplayImageOptions cachedDisplayOptions;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stays null until the first non-empty addRecords. clearRecords and resetRecords set it back
     * to null, and getCount then reports zero.
     */
    private List<AdapterRecordDataInfo> records;
    private String deviceSn;

    private boolean selectMode = false; //是否处于选择模式
    /**
     * True when the selection holds at least publicCount UUIDs. While it is true, getView adds
     * every public row it binds to selectedUuids.
     */
    private boolean allSelected = false; //是否选择所有公有云录像
    private boolean editable = true; // 是否可编辑

    /**
     * Holds only keys mapped to true. Deselecting removes the key rather than storing false, so
     * the map's size is the selected count.
     */
    private HashMap<String, Boolean> selectedUuids = new HashMap<>(); // UUID, 被选择状态
    //公有云录像数量
    private int publicCount = 0;

    private int privateCount = 0;

    private int localCount = 0;
    /**
     * Resolved in the constructor and again by refreshCloudPassword. It is also stored as a view
     * tag, so a recycled public cell reloads its thumbnail when the password changes.
     */
    private String cloudPassword;

    /**
     * May be null. Every notification below checks for null first.
     */
    private OnItemStateListener listener;

    @SuppressLint("SimpleDateFormat")
    public VideoPlaybackAdapter(Context context, String deviceSN) {
        MethodTrace.enter(28);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.deviceSn = deviceSN;
        thumbnailOptions = buildThumbnailOptions();
        cloudPassword = resolveCloudPassword(deviceSN);

        MethodTrace.exit(28);
    }

    /**
     * True when the view has no URL tag yet or holds a different URL. The URL must be non-null,
     * and getView only calls this with a non-empty one.
     */
    private boolean isImageUrlChanged(GridViewHolder holder, String backgroudThumbUrl) {
        MethodTrace.enter(50);

        final boolean isChanged = holder.thumbnailView.getTag(R.id.play_module_image_url) == null
                || !backgroudThumbUrl.equals(
                        holder.thumbnailView.getTag(R.id.play_module_image_url));

        MethodTrace.exit(50);
        return isChanged;
    }

    /**
     * True when the view has no password tag or holds a different one. Non-public rows never set
     * this tag, so on a view that has not shown a public row it stays true on each bind, and the
     * load is issued again.
     */
    private boolean isPasswordChanged(GridViewHolder holder, String cloudPassword) {
        MethodTrace.enter(51);

        final boolean isChanged = holder.thumbnailView.getTag(R.id.play_module_password) == null
                || !cloudPassword.equals(
                holder.thumbnailView.getTag(R.id.play_module_password));

        MethodTrace.exit(51);
        return isChanged;
    }

    /**
     * Adds to the counter of the matching source. Any other type leaves all three counters
     * unchanged.
     */
    private void addCount(AdapterRecordDataInfo.AdapterRecordDataType dataType, int count) {
        if (dataType == AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord) {
            publicCount += count;
        } else if (dataType == AdapterRecordDataInfo.AdapterRecordDataType.PrivateCloudRecord) {
            privateCount += count;
        } else if (dataType == AdapterRecordDataInfo.AdapterRecordDataType.LocalRecord) {
            localCount += count;
        }
    }

    private void resetLocalCount() {
        localCount = 0;
    }

    private void resetPrivateCount() {
        privateCount = 0;
    }

    private void resetPublicCount() {
        publicCount = 0;
    }

    /**
     * Truncates the start time to the hour in the default time zone, so a record starting at
     * 14:37:12 gets the label "14:00". The same truncation in getHeaderId keeps each label in line
     * with its group.
     */
    private String formatHeaderTime(int position) {
        MethodTrace.enter(48);

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(getRecordInfo(position)
                        .getStartTime());
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat formator = new SimpleDateFormat("HH:mm", Locale.getDefault());
        final String format = formator.format(
                mCalendar.getTime());

        MethodTrace.exit(48);
        return format;
    }

    /**
     * Returns null when no list exists. With a list, an out-of-range position makes List.get
     * throw.
     */
    private  AdapterRecordDataInfo getRecordItem(int position) {
        MethodTrace.enter(38);

        final AdapterRecordDataInfo item = records == null ? null : records.get(position);

        MethodTrace.exit(38);
        return item;
    }

    /**
     * RGB_565 drops alpha and uses two bytes per pixel. The lock background shows while loading,
     * for an empty URI and on failure, and images are cached in memory and on disk.
     */
    private DisplayImageOptions buildThumbnailOptions() {
        MethodTrace.enter(29);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.cloudstorage_body_lock_bg)
                .showImageForEmptyUri(R.drawable.cloudstorage_body_lock_bg)
                .showImageOnFail(R.drawable.cloudstorage_body_lock_bg).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)

                .build();

        MethodTrace.exit(29);
        return options;
    }

    /**
     * Uses the device's stored cloud-free password when it is non-empty and otherwise falls back
     * to the serial number, so an empty stored value yields deviceSN itself.
     */
    private String resolveCloudPassword(String deviceSN) {
        MethodTrace.enter(52);
        String cloudFreePwd = DeviceDao.getInstance(context,
                ProviderFactory.getLogicAccountCustomProvider().getUsername(3))
                .getDeviceBySN(deviceSN).getCloudFreePwd();
        String password;
        if (!TextUtils.isEmpty(cloudFreePwd)) {
            password = cloudFreePwd;
        } else {
            password = deviceSN;
        }

        MethodTrace.exit(52);
        return password;
    }

    /**
     格式化显示时长
     */
    private String formatDuration(RecordInfo recordInfo) {
        // Integer division truncates and minutes are not capped at 60. For example, 125,400 ms
        // becomes 125 s, which gives "02'05\""; 45,000 ms gives "45\""; 3,725 s gives "62'05\"".
        MethodTrace.enter(56);

        if (recordInfo == null) {
            MethodTrace.exit(56);
            return "";
        }

        long durationMillis = recordInfo.getEndTime() - recordInfo.getStartTime();
        long durationSeconds = durationMillis / 1000;
        long durationMinutes = durationSeconds / 60;
        long seconds = durationSeconds % 60;
        String durationStr;
        if (durationMinutes > 0) {
            durationStr = String.format("%02d" + "'" + "%02d" + "\"", durationMinutes, seconds);
        } else {
            durationStr = String.format("%02d" + "\"", seconds);
        }

        MethodTrace.exit(56);
        return durationStr;
    }

    /**
     格式化显示时间
     */
    private String formatStartTime(RecordInfo recordInfo) {
        // Formats the full start time to the second in the default time zone and locale, for
        // example "14:37:12". A null record gives an empty label.
        MethodTrace.enter(55);

        if (recordInfo == null) {
            MethodTrace.exit(55);
            return "";
        }

        Date date = new Date(recordInfo.getStartTime());
        SimpleDateFormat formator = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String startTimeStr = formator.format(date);

        MethodTrace.exit(55);
        return startTimeStr;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * A missing key counts as unselected, so this returns false for any UUID that was never
     * toggled.
     */
    public boolean isSelected(String uuid) {
        MethodTrace.enter(61);

        boolean status;
        if (selectedUuids == null) {
            status = false;
        } else if (!selectedUuids.containsKey(uuid)) {
            status = false;
        } else {
            status = selectedUuids.get(uuid);
        }

        MethodTrace.exit(61);
        return status;
    }

    //本地录像数量为0，返回true
    public boolean hasNoLocalRecords() {
        return localCount == 0;
    }

    //私有云录像数量为0，返回true
    public boolean hasNoPrivateRecords() {
        return privateCount == 0;
    }

    //公有云录像数量为0，返回true
    public boolean hasNoPublicRecords() {
        return publicCount == 0;
    }

    //录像总数为0，返回true
    public boolean hasNoRecords() {
        return publicCount + privateCount + localCount == 0;
    }

    //私有云录像和本地录像总数为0,返回true
    public boolean hasNoCloudRecords() {
        return privateCount + localCount == 0;
    }

    /**
     * Tells the listener whether the adapter is empty, then redraws so the grid reflects the
     * current selection flags.
     */
    public void updateSelectionState() {
        MethodTrace.enter(63);

        if(listener != null) listener.onEnabledChanged(hasNoRecords());

        notifyDataSetChanged();

        MethodTrace.exit(63);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setListener(OnItemStateListener listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw by itself. The new password takes effect on the next bind, where
     * isPasswordChanged makes public rows load again.
     */
    public void refreshCloudPassword() {
        MethodTrace.enter(53);
        cloudPassword = resolveCloudPassword(deviceSn);
        MethodTrace.exit(53);
    }

    /**
     * A null or empty list does nothing and triggers no callbacks. The caller's list is sorted in
     * place, and batches are appended, so rows are newest first only within each batch.
     */
    public void addRecords(List<RecordInfo> list, AdapterRecordDataInfo.AdapterRecordDataType type) {
        MethodTrace.enter(30);

        if (null != list  && !list.isEmpty()) {
            if (null == records) {
                records = new ArrayList<AdapterRecordDataInfo>();
            }

            List<AdapterRecordDataInfo> dataInfos = new ArrayList<AdapterRecordDataInfo>();
            int size = 0;

            // Orders by start time descending with explicit branches, so a record starting at 1000
            // comes before one at 500. Comparing this way avoids squeezing a long difference into
            // the int result.
            Collections.sort(list, new Comparator<RecordInfo>() {
                @Override
                public int compare(RecordInfo lhs, RecordInfo rhs) {
                    MethodTrace.enter(25);

                    int ret;

                    if(lhs.getStartTime() > rhs.getStartTime()) {
                        ret = -1;
                    }else if(lhs.getStartTime() < rhs.getStartTime()) {
                        ret = 1;
                    }else {
                        ret = 0;
                    }

                    MethodTrace.exit(25);
                    return ret;
                }
            });

            for (RecordInfo info : list) {
                AdapterRecordDataInfo dataInfo = new AdapterRecordDataInfo();
                dataInfo.setDataType(type);
                dataInfo.setRecordInfo(info);
                dataInfos.add(dataInfo);
                ++size;
            }

            // Counters are updated before the listener is told, so hasNoRecords and getPublicCount
            // already include this batch.
            records.addAll(dataInfos);
            addCount(type, size);
            if (null != listener) {
                // Passes true when there are no public cloud records.
                listener.onCheckedChanged(getPublicCount() == 0);
                listener.onEnabledChanged(hasNoRecords());
            }

            // Lists the mp4 names in the record folder once per call, then rechecks every public
            // row in the whole list, not only this batch. The downloaded flag is only ever set to
            // true here, never cleared.
            ArrayList<String> recordFileNames = RecordFileHelper
                    .listRecordNames(ProviderFactory.getAppProvider().getRecordFolder(), ".mp4");
            for (AdapterRecordDataInfo recordDataInfo : records) {
                if (recordDataInfo.getDataType() == AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord) {
                    RecordInfo recordInfo = recordDataInfo.getRecordInfo();
                    // Builds the expected file path from the serial, "C" and the start time, takes
                    // the first returned path, and compares only its extracted name against the
                    // folder listing.
                    String path = RecordFileHelper.buildRecordPaths(recordInfo.getDeviceSnCode(),
                            "C", recordInfo.getStartTime())[0];
                    String recordName = RecordFileHelper.extractRecordNameFromPath(path);
                    if (null != recordFileNames && recordFileNames.contains(recordName)) {
                        recordDataInfo.setPublicRecordDownLoaded(true);
                    }
                }
            }
            notifyDataSetChanged();
        }

        MethodTrace.exit(30);
    }

    /**
     * Returns early when the mode is unchanged, so the listener is not notified twice. Leaving
     * select mode clears the selection and allSelected, while entering it keeps selectedUuids as
     * it is.
     */
    public void setSelectMode(boolean isSelectMode) {
        MethodTrace.enter(57);

        // 避免重复更新
        if((isSelectMode && selectMode) || (!isSelectMode && !selectMode)) {
            MethodTrace.exit(57);
            return;
        }

        if(!isSelectMode) {
            selectedUuids.clear();
            allSelected = false;
        }

        selectMode = isSelectMode;

        if(listener != null) listener.onSelectedChanged(isSelectMode);

        notifyDataSetChanged();
        MethodTrace.exit(57);
    }

    /**
     * Only public cloud rows change the map. Any other row still recomputes allSelected, notifies
     * the listener and redraws. With no list, getRecordInfo returns null and the guard below
     * exits.
     */
    public void toggleSelection(int position) {
        MethodTrace.enter(60);

        DataInfo info = getRecordInfo(position);
        if(records == null || selectedUuids == null) {
            MethodTrace.exit(60);
            return;
        }

        if(info != null) {
            if(records.get(position).getDataType() == AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord) {
                if (selectedUuids.containsKey(info.getUuid())) {
                    selectedUuids.remove(info.getUuid());
                } else {
                    selectedUuids.put(info.getUuid(), true);
                }
            }
        }

        // 选中数量不少于公有云录像数量时视为全选
        allSelected = selectedUuids.size() >= getPublicCount();

        if(listener != null) {
            listener.onPositionChanged(selectedUuids.size());
            listener.onVisibleChanged(allSelected);
        }
        notifyDataSetChanged();
        MethodTrace.exit(60);
    }

    /**
     * Selects every public cloud record (the only selectable rows) or clears the selection, and
     * tells the listener like toggleSelection does.
     */
    public void setAllChecked(boolean checked) {
        if (records == null || selectedUuids == null) {
            return;
        }
        selectedUuids.clear();
        if (checked) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getDataType() == AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord) {
                    DataInfo info = getRecordInfo(i);
                    if (info != null) {
                        selectedUuids.put(info.getUuid(), true);
                    }
                }
            }
        }
        // Unchecking always yields false. Checking yields true whenever every public row with a
        // record was added.
        allSelected = checked && selectedUuids.size() >= getPublicCount();
        if (listener != null) {
            listener.onPositionChanged(selectedUuids.size());
            listener.onVisibleChanged(allSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the list, selection and all counters, then reports empty state, enabled state and a
     * selected count of 0 before redrawing.
     */
    public void clearRecords() {
        MethodTrace.enter(31);

        if (null == records) {
            MethodTrace.exit(31);
            return;
        }

        records.clear();
        records = null;
        if (null != selectedUuids) {
            selectedUuids.clear();
        }
        resetPublicCount();
        resetPrivateCount();
        resetLocalCount();

        if (null != listener && selectedUuids != null) {
            listener.onCheckedChanged(getPublicCount() == 0);
            listener.onEnabledChanged(hasNoRecords());
            listener.onPositionChanged(selectedUuids.size());
        }
        notifyDataSetChanged();

        MethodTrace.exit(31);
    }

    /**
     * Same reset as clearRecords, but it does not call onEnabledChanged or redraw. The grid keeps
     * its old cells until a later notifyDataSetChanged, for example from addRecords.
     */
    public void resetRecords() {
        MethodTrace.enter(32);

        if (null == records) {
            MethodTrace.exit(32);
            return;
        }

        records.clear();
        records = null;
        if (null != selectedUuids) {
            selectedUuids.clear();
        }
        resetPublicCount();
        resetPrivateCount();
        resetLocalCount();

        if (null != listener) {
            listener.onCheckedChanged(getPublicCount() == 0);
            if(selectedUuids != null) listener.onPositionChanged(selectedUuids.size());
        }
        MethodTrace.exit(32);
    }

    @Override
    public int getCount() {
        MethodTrace.enter(36);

        final int count = records == null ? 0 : records.size();

        MethodTrace.exit(36);
        return count;
    }

    @Override
    public long getHeaderId(int position) {
        MethodTrace.enter(49);

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(getRecordInfo(position)
            .getStartTime());
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);

        final long id = mCalendar.getTime().getTime();

        MethodTrace.exit(49);
        return id;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(47);

        HeaderViewHolder holder;
        if (convertView == null) {
            if(ProviderFactory.getDmssCompatibleProvider().isPad()) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.play_module_query_record_list_header_item_pad, null);
            }else {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.play_module_query_record_list_header_item, null);
            }
            holder = new HeaderViewHolder();
            holder.headerText = (TextView) convertView.findViewById(androidx.media.R.id.text);
            convertView.setTag(holder);

        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        holder.headerText.setText(formatHeaderTime(position));

        MethodTrace.exit(47);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(67);

        final RecordInfo item = getRecordInfo(position);

        MethodTrace.exit(67);
        return item;
    }

    @Override
    public int getViewTypeCount() {
        return INT_ADAPTER_SIZE;
    }

    @Override
    public int getItemViewType(int position) {
        MethodTrace.enter(39);

        int itemViewType = -1;
        if (null != records) {
            int len = null == records ? 0 : records.size();
            if (position < len && position >= 0) {
                itemViewType = records.get(position).getDataType().ordinal();
            }
        }

        MethodTrace.exit(39);
        return itemViewType;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(45);

        GridViewHolder holder;
        int type = getItemViewType(position);

        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = inflater.inflate(R.layout.play_module_item_video_playback_grid, null);
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rl_parent);
            holder.durationText = (TextView) convertView.findViewById(R.id.txt_video_duration);
            holder.startTimeText = (TextView) convertView.findViewById(R.id.txt_video_start_time);
            holder.checkedIcon = (ImageView) convertView.findViewById(R.id.photo_checked);
            holder.downloadedIcon = (ImageView) convertView.findViewById(R.id.downloaded_icon);
            holder.thumbnailView = (ImageView) convertView.findViewById(R.id.img_pic);

            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        LogUtil.d("VideoPlaybackAdapter getView()", "position:" + position + "========type:" + type);
        RecordInfo recordInfo = getRecordInfo(position);
        AdapterRecordDataInfo item = getRecordItem(position);

        holder.durationText.setText(formatDuration(recordInfo));
        holder.startTimeText.setText(formatStartTime(recordInfo));

        // Cells without a record keep only their text labels, which are set to empty strings
        // above.
        if (null != item && null != recordInfo) {
            String url = recordInfo.getBackgroudThumbUrl();
            // An empty URL starts no load and shows the lock background instead. The
            // tag checks stop a recycled view from reloading an image it already shows with the
            // same key.
            if(!TextUtils.isEmpty(url)
                    && (isPasswordChanged(holder, cloudPassword) || isImageUrlChanged(holder, url))) {
                // Tags the view with the URL before starting the load, so a later bind with the
                // same URL and password skips the reload.
                holder.thumbnailView.setTag(R.id.play_module_image_url, url);
                if(recordInfo.getType().equals(RecordInfo.RecordType.PublicCloud)) {
                    holder.thumbnailView.setTag(R.id.play_module_password, cloudPassword);

                    // The loader needs a configuration before displayImage. The branch for other
                    // types below does not call init, so it depends on an init made before it
                    // runs.
                    ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
                    ImageLoader.getInstance().init(config);

                    DhFileImageDecoder.passThrough(cloudPassword);
                    ImageLoader.getInstance().displayImage(url,
                            holder.thumbnailView, FileDecodingImageDecoder.withDecoder(thumbnailOptions, new DhFileImageDecoder(cloudPassword, deviceSn)),
                            new SimpleImageLoadingListener() {

                                @Override
                                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                                    MethodTrace.enter(16);

                                    if(records != null && records.size() != 0
                                            && position < records.size() && position >= 0) {
                                        records.get(position).setThumbImageBackgroundLoaded(true);
                                    }
                                    super.onLoadingComplete(arg0, arg1, arg2);

                                    MethodTrace.exit(16);
                                }

                            });
                }else {
                    // Records that are not public cloud use a decoder built from the serial only
                    // and the lazily cached options. They set no password tag and have no
                    // listener, so their loaded flag is never set.
                    ImageLoader.getInstance().displayImage(url,
                            holder.thumbnailView, FileDecodingImageDecoder.withDecoder(getThumbnailOptions(), new DhFileImageDecoder(deviceSn)));
                }
            } else if (TextUtils.isEmpty(url)) {
                // Cancels any pending load so it cannot overwrite the placeholder, but only once
                // the loader is initialized. Clearing the URL tag makes the next non-empty URL
                // count as changed.
                if (ImageLoader.getInstance().isInited()) {
                    ImageLoader.getInstance().cancelDisplayTask(holder.thumbnailView);
                }
                holder.thumbnailView.setTag(R.id.play_module_image_url, null);
                holder.thumbnailView.setImageResource(R.drawable.cloudstorage_body_lock_bg);
            }

            //处理CheckBox状态
            if (isSelectMode()) {
                if (type == AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord.ordinal()) {
                    holder.checkedIcon.setAlpha(1f);
                    // 选中状态
                    if(allSelected) {
                        selectedUuids.put(recordInfo.getUuid(), true);
                        holder.checkedIcon.setVisibility(View.VISIBLE);
                        holder.thumbnailView.setAlpha(0.66f);
                    }else {
                        holder.checkedIcon.setVisibility(
                                isSelected(recordInfo.getUuid()) ? View.VISIBLE : View.GONE);
                        holder.thumbnailView.setAlpha(
                                isSelected(recordInfo.getUuid()) ? 0.66f : 1f);
                    }
                } else {
                    holder.rootLayout.setVisibility(View.GONE);
                }
            } else {
                // Public rows are never hidden, so only the other types need their root layout
                // shown again after select mode.
                if (type != AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord.ordinal()) {
                    holder.rootLayout.setVisibility(View.VISIBLE);
                }
                holder.checkedIcon.setVisibility(View.GONE);
                holder.thumbnailView.setAlpha(1f);
            }

            // Set by addRecords when a matching mp4 exists in the record folder.
            holder.downloadedIcon.setVisibility(
                    item.isPublicRecordDownLoaded() ? View.VISIBLE : View.GONE);

            String rootTag = (String) parent.getTag(12345);
        }
        MethodTrace.exit(45);
        return convertView;
    }

    /**
     * Collects matches first and removes them afterwards, so the list is not changed while being
     * iterated. The listener is not notified, and the selection is untouched because it only holds
     * public rows.
     */
    public void removeLocalRecords() {
        MethodTrace.enter(33);

        if (null == records) {
            MethodTrace.exit(33);
            return;
        }

        List<AdapterRecordDataInfo> newRecords = new ArrayList<AdapterRecordDataInfo>();

        for (AdapterRecordDataInfo recordDataInfo : records) {
            if (recordDataInfo.getDataType() == AdapterRecordDataInfo.AdapterRecordDataType.LocalRecord) {
                newRecords.add(recordDataInfo);
            }
        }
        records.removeAll(newRecords);
        resetLocalCount();
        notifyDataSetChanged();

        MethodTrace.exit(33);
    }

    /**
     * Same approach as removeLocalRecords, for private cloud rows and their counter.
     */
    public void removePrivateRecords() {
        MethodTrace.enter(34);
        if (null == records) {
            MethodTrace.exit(34);
            return;
        }
        List<AdapterRecordDataInfo> newRecords = new ArrayList<AdapterRecordDataInfo>();
        for (AdapterRecordDataInfo recordDataInfo : records) {
            if (recordDataInfo.getDataType() == AdapterRecordDataInfo.AdapterRecordDataType.PrivateCloudRecord) {
                newRecords.add(recordDataInfo);
            }
        }
        records.removeAll(newRecords);
        resetPrivateCount();
        notifyDataSetChanged();
        MethodTrace.exit(34);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Returns null when no list exists, but getHeaderId and formatHeaderTime call getStartTime on
     * the result directly. They are only safe for positions below getCount. With a list, an
     * out-of-range position throws.
     */
    public RecordInfo getRecordInfo(int position) {

        MethodTrace.enter(37);

        final RecordInfo info = records == null ? null : records.get(position).getRecordInfo();

        MethodTrace.exit(37);
        return info;
    }

    public int getLocalCount() {
        return localCount;
    }

    /**
     * Built on first use and reused afterwards, with the same settings as buildThumbnailOptions.
     */
    public DisplayImageOptions getThumbnailOptions() {
        MethodTrace.enter(65);
        if(cachedDisplayOptions == null) {
            cachedDisplayOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(R.drawable.cloudstorage_body_lock_bg)
            .showImageForEmptyUri(R.drawable.cloudstorage_body_lock_bg)
            .showImageOnFail(R.drawable.cloudstorage_body_lock_bg).cacheInMemory(true)
            .cacheOnDisk(true).considerExifParams(true)

            .build();
        }

        MethodTrace.exit(65);
        return cachedDisplayOptions;
    }

    public int getPrivateCount() {
        return privateCount;
    }

    public int getPublicCount() {
        return publicCount;
    }

    /**
     * For each selected UUID, this scans the list for the first public row with that UUID, so the
     * cost grows with the selected count times the list size. UUIDs without a matching row are
     * skipped, and the result follows the map's iteration order, not the grid order.
     */
    public ArrayList<RecordInfo> getSelectedRecords() {
        MethodTrace.enter(59);

        if(records == null || selectedUuids == null) {
            ArrayList<RecordInfo> list = new ArrayList<RecordInfo>();
            MethodTrace.exit(59);
            return list;
        }

        ArrayList<RecordInfo> newList = new ArrayList<RecordInfo>();

        for(String uuid : selectedUuids.keySet()) {
            for(AdapterRecordDataInfo dataInfo : records) {
                if(dataInfo.getDataType() == AdapterRecordDataInfo.AdapterRecordDataType.PublicCloudRecord) {
                    if(uuid.equals(dataInfo.getRecordInfo().getUuid())) {
                        newList.add(dataInfo.getRecordInfo());
                        break;
                    }
                }
            }
        }

        MethodTrace.exit(59);
        return newList;
    }

    /**
     * Reports whether any UUID is stored, whether or not select mode is on.
     */
    public boolean hasSelectedRecords() {
        MethodTrace.enter(58);

        if(selectedUuids.size() > 0) {
            MethodTrace.exit(58);
            return true;
        }else {
            MethodTrace.exit(58);
            return false;
        }

    }

    /**
     * Reflects the last value computed by toggleSelection or setAllChecked. Leaving select mode
     * and clearing records do not reset it.
     */
    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * Caches the child views of a grid cell. getView stores it in the cell's tag and reads it back
     * when the cell is recycled.
     */
    static class GridViewHolder {
        RelativeLayout rootLayout;
        TextView durationText;
        TextView startTimeText;
        ImageView checkedIcon;
        ImageView downloadedIcon;
        ImageView thumbnailView;
    }

    /**
     * Caches the label of a header cell, stored in the header view's tag by getHeaderView.
     */
    static class HeaderViewHolder {
        TextView headerText;
    }
}
