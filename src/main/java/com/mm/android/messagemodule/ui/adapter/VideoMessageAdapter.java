/*
 * Binds video message entries into swipeable list rows: each row gets the channel name as title, a
 * formatted time and a thumbnail loaded through ImageLoader with a decode listener built from a
 * shared device code. updateDeviceSn must run after the list changes, because bindView reads the
 * deviceSnCode it resolves. bindView keeps the last picture URL and device code as tags on the
 * thumbnail view so it can skip reloading a recycled row. convert is the base adapter's per-row
 * hook and forwards to bindView.
 */
package com.mm.android.messagemodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

import diagnostics.MethodTrace;

public class VideoMessageAdapter extends CommonSwipeAdapter {
    /**
     * Resource ids used as view tag keys on the thumbnail ImageView, recording which picture URL
     * and which device code it was last loaded with.
     */
    private final int imageUrlTagKey;
    private final int passwordTagKey;

    /**
     * Device code handed to the image decode listener; null until updateDeviceSn runs, and reset
     * to null when the list is empty.
     */
    private String deviceSnCode;
    private DisplayImageOptions displayOptions;

    public VideoMessageAdapter(int layoutId, List list, Context context, CommonSwipeAdapter.OnMenuItemClickListener onMenuItemClickListener) {
        super(layoutId, list, context, onMenuItemClickListener);
        MethodTrace.enter(10562);
        this.imageUrlTagKey = ViewIds.message_module_image_url;
        this.passwordTagKey = ViewIds.message_module_password;
        this.mList = list;
        this.displayOptions = createDisplayOptions();
        MethodTrace.exit(10562);
    }

    /**
     * Loading, empty URL and failure all show the same locked cover drawable; images are cached in
     * memory and on disk and stretched exactly to the view size.
     */
    private DisplayImageOptions createDisplayOptions() {
        MethodTrace.enter(10563);
        DisplayImageOptions opts = new DisplayImageOptions.Builder()
                .showImageOnLoading(DrawableRes2.message_module_common_cover_locked_small)
                .showImageForEmptyUri(DrawableRes2.message_module_common_cover_locked_small)
                .showImageOnFail(DrawableRes2.message_module_common_cover_locked_small).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
        MethodTrace.exit(10563);
        return opts;
    }

    /**
     * Returns the device provider's password value for the serial, or the serial itself when that
     * value is null or empty, since TextUtils.isEmpty treats both as empty.
     */
    private String resolveDeviceName(String deviceSn) {
        MethodTrace.enter(10568);
        String deviceCode = ProviderFactory.getApiDeviceProvider().getDevicePassword(deviceSn);
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = deviceSn;
        }
        MethodTrace.exit(10568);
        return deviceCode;
    }

    /**
     * A view that has never been tagged counts as changed, so the first bind of a row always loads
     * its picture.
     */
    private boolean isUrlChanged(ImageView view, String urlString) {
        MethodTrace.enter(10566);
        boolean changed = view.getTag(imageUrlTagKey) == null || !urlString.equals(view.getTag(imageUrlTagKey));
        MethodTrace.exit(10566);
        return changed;
    }

    private boolean isPasswordChanged(ImageView view, String password) {
        MethodTrace.enter(10567);
        boolean changed = view.getTag(passwordTagKey) == null || !password.equals(view.getTag(passwordTagKey));
        MethodTrace.exit(10567);
        return changed;
    }

    /**
     * The title comes from the adapter item at pos, while the time comes from the videoMessageInfo
     * argument.
     */
    public void bindView(ViewHolder viewHolder, VideoMessageInfo videoMessageInfo, int pos, ViewGroup parent) {
        MethodTrace.enter(10564);
        VideoMessageInfo item = (VideoMessageInfo) getItem(pos);
        ImageView iconView = (ImageView) viewHolder.findViewById(ViewIds.icon_badge_view);
        TextView titleView = (TextView) viewHolder.findViewById(ViewIds.video_msg_title_tv);
        TextView timeView = (TextView) viewHolder.findViewById(ViewIds.video_msg_time_tv);
        titleView.setText(item.mChannelName);
        timeView.setText(TimeUtils.long2String(videoMessageInfo.getTime(), "yy/MM/dd HH:mm:ss"));
        iconView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        String picUrl = item.getPicUrl();
        // Nothing is loaded when the URL is empty, or when the row already shows this URL with the
        // same device code; that case avoids reloading as recycled rows are rebound.
        if (!TextUtils.isEmpty(picUrl) && (isUrlChanged(iconView, picUrl) || isPasswordChanged(iconView, deviceSnCode))) {
            // Tags are written before the asynchronous load starts, so a rebind during loading
            // already compares against the new values.
            iconView.setTag(imageUrlTagKey, picUrl);
            iconView.setTag(passwordTagKey, deviceSnCode);
            ImageLoader.getInstance().displayImage(picUrl, iconView, displayOptions, ProviderFactory.getDecodeProvider().getImageLoadingListener(deviceSnCode, item.getDeviceSnCode()));
        }
        MethodTrace.exit(10564);
    }

    /**
     * Each row object is cast to VideoMessageInfo, so the list must hold only that type.
     */
    @Override
    public void convert(ViewHolder viewHolder, Object obj, int i, ViewGroup viewGroup) {
        MethodTrace.enter(10569);
        bindView(viewHolder, (VideoMessageInfo) obj, i, viewGroup);
        MethodTrace.exit(10569);
    }

    /**
     * Only the first item's serial is used, so every row shares one device code.
     */
    public void updateDeviceSn() {
        MethodTrace.enter(10565);
        List<VideoMessageInfo> list = this.mList;
        if (list == null || list.size() == 0) {
            this.deviceSnCode = null;
            MethodTrace.exit(10565);
            return;
        }
        this.deviceSnCode = resolveDeviceName(list.get(0).getDeviceSnCode());
        MethodTrace.exit(10565);
    }

    /**
     * Every row can be swiped, using the child view with id swipe as its swipe layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return ViewIds.swipe;
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        return true;
    }
}
