/*
 * Shows the accounts a device has been shared with, one row per ShareFriendInfo. The base adapter
 * calls buildViewHolder, which passes through to createViewHolder to find the row's views. It then
 * calls bindDataToViewHolder, which casts the item and hands it to bindShareInfo. Binding fills in
 * the account name and a share-time line and hides the row icon, reusing the one SimpleDateFormat
 * built in the constructor for every row.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import com.mm.android.devicemodule.R;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSharePresenter3;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.utils.StringUtils;
import app.provider2.ProviderFactory;

import java.text.SimpleDateFormat;

// 设备分享Adapter类，设备云列表
public class DeviceSharedDCloudListAdapter extends BaseSingleTypeAdapter {
    /**
     * Pattern "yyyy-MM-dd" with the default locale and time zone; format receives a Long, which it
     * reads as milliseconds since the epoch.
     */
    private SimpleDateFormat dateFormat;

    public DeviceSharedDCloudListAdapter(int layoutId, DeviceSharePresenter3 mPresenter, ShareCallback callback) {
        super(layoutId);
        MethodTrace.enter(102927);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        MethodTrace.exit(102927);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder baseViewHolder, Object o, int position) {
        MethodTrace.enter(102930);
        // The casts assume the holder came from buildViewHolder and the item is a ShareFriendInfo;
        // anything else throws ClassCastException.
        bindShareInfo((DeviceSharedViewHolder) baseViewHolder, (ShareFriendInfo) o, position);
        MethodTrace.exit(102930);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(102931);
        DeviceSharedViewHolder holder = createViewHolder(view);
        MethodTrace.exit(102931);
        return holder;
    }

    public void bindShareInfo(DeviceSharedViewHolder holder, ShareFriendInfo info, int position) {
        MethodTrace.enter(102929);
        // An account starting with "c_" is shown without those two characters, so "c_alice"
        // displays as "alice"; other accounts are shown unchanged.
        if (info.getAccount().startsWith("c_")) {
            holder.nameText.setText(info.getAccount().substring(2));
        } else {
            holder.nameText.setText(info.getAccount());
        }
        if (ProviderFactory.getAppProvider().getPlatformType() == 100) {
            // Only a non-empty, all-digit share time is parsed as epoch milliseconds and shown as
            // a date through dateFormat; any other value, such as an already formatted string,
            // goes into the same share-time text as it is.
            if (StringUtils.notNullNorEmpty(info.getShareTime()) && TextUtils.isDigitsOnly(info.getShareTime())) {
                holder.timeText.setText(String.format(mContext.getString(R.string.home_module_device_share_time),
                        dateFormat.format(Long.parseLong(info.getShareTime()))));
            } else {
                holder.timeText.setText(String.format(mContext.getString(R.string.home_module_device_share_time), info.getShareTime()));
            }
        } else {
            if (StringUtils.notNullNorEmpty(info.getShareTime()) && TextUtils.isDigitsOnly(info.getShareTime())) {
                holder.timeText.setText(String.format(mContext.getString(R.string.home_module_device_share_time),
                        dateFormat.format(Long.parseLong(info.getShareTime()))));
            } else {
                holder.timeText.setText(String.format(mContext.getString(R.string.home_module_device_share_time), info.getShareTime()));
            }
        }
        // INVISIBLE rather than GONE keeps the icon's space in the row, so the rest of the row
        // does not shift.
        holder.iconView.setVisibility(View.INVISIBLE);
        MethodTrace.exit(102929);
    }

    public DeviceSharedViewHolder createViewHolder(View view) {
        MethodTrace.enter(102928);
        DeviceSharedViewHolder holder = new DeviceSharedViewHolder(view);
        MethodTrace.exit(102928);
        return holder;
    }

    public static class DeviceSharedViewHolder extends BaseViewHolder {

        /**
         * The three views are looked up once per holder and reused on every later bind of that
         * holder.
         */
        private TextView nameText;
        private TextView timeText;
        private View iconView;

        public DeviceSharedViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(77034);
            nameText = (TextView) itemView.findViewById(R.id.device_share_to_user_name_tv);
            timeText = (TextView) itemView.findViewById(R.id.device_share_to_user_time_tv);
            iconView = itemView.findViewById(R.id.device_share_to_user_icon);
            MethodTrace.exit(77034);
        }
    }

    public interface ShareCallback {

    }
}
