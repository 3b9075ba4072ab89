/*
 * Fills one row per share record in a list of accounts a device is shared with, showing the
 * account name, a share-date line and a clickable icon. The base adapter calls buildViewHolder
 * once per inflated row and bindDataToViewHolder for each position, which casts its arguments and
 * passes them to bindItem. bindItem trims a leading "c_" from the account, formats the share time
 * when it is numeric, and attaches a click handler to the icon. That handler reads the adapter's
 * shared clickDisabled flag and listener at tap time and reports the row's ShareFriendInfo.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SharePresenter;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeviceGateWaySharedDCloudListAdapter extends BaseSingleTypeAdapter {

    /**
     * Caches the three child views, looked up once per inflated row, so each bind writes to them
     * without searching the view tree again.
     */
    public static class DeviceSharedViewHolder extends BaseViewHolder {

        private TextView accountNameTv;
        private TextView shareTimeTv;
        private View iconView;

        public DeviceSharedViewHolder(View parent) {
            super(parent);
            MethodTrace.begin(71237);

            accountNameTv = (TextView) parent.findViewById(ViewIds.device_share_to_user_name_tv);
            shareTimeTv = (TextView) parent.findViewById(ViewIds.device_share_to_user_time_tv);
            iconView = parent.findViewById(ViewIds.device_share_to_user_icon);
            MethodTrace.end(71237);
        }
    }

    /**
     * Read when a tap happens, not at bind time; while true, icon taps are ignored even though a
     * handler stays attached.
     */
    private boolean clickDisabled = false;
    public interface ShareClickListener {
        void onShareClick(ShareFriendInfo shareFriendInfo);
    }
    private ShareClickListener listener;
    /**
     * One formatter per adapter, reused on every bind; it gives day precision in the device's
     * default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DeviceGateWaySharedDCloudListAdapter(int resId, SharePresenter presenter, ShareClickListener listner) {
        super(resId);
        MethodTrace.begin(86264);
        listener = listner;
        MethodTrace.end(86264);
    }


    /**
     * The casts are unchecked, so the data list must hold only ShareFriendInfo and holders must
     * come from buildViewHolder, or a ClassCastException follows.
     */
    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object data, int position) {
        MethodTrace.begin(86267);
        bindItem((DeviceSharedViewHolder)holder, (ShareFriendInfo) data, position);
        MethodTrace.end(86267);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.begin(86268);
        DeviceSharedViewHolder deviceSharedViewHolder = createViewHolder(itemView);
        MethodTrace.end(86268);
        return deviceSharedViewHolder;
    }

    public void bindItem(DeviceSharedViewHolder viewHolder, final ShareFriendInfo shareFriendInfo, int position) {
        MethodTrace.begin(86266);

        // Accounts may carry a "c_" prefix that is not shown to the user
        if (shareFriendInfo.getAccount().startsWith("c_")) {
            // substring(2) drops exactly the two prefix characters, so c_12345 shows as 12345;
            // only a leading match is trimmed.
            viewHolder.accountNameTv.setText(shareFriendInfo.getAccount().substring(2));
        } else {
            viewHolder.accountNameTv.setText(shareFriendInfo.getAccount());
        }

        if (ProviderFactory.getAppProvider().getAppType() == 100) {
            // A non-empty, all-digit share time is read as epoch milliseconds, so 86400000 shows
            // as 1970-01-02 in a UTC zone; anything else, such as null, empty or an already
            // formatted date, goes into the template unchanged, and a digit string too large for a
            // long makes Long.parseLong throw.
            if (!TextUtils.isEmpty(shareFriendInfo.getShareTime()) && TextUtils.isDigitsOnly(shareFriendInfo.getShareTime())) {
                viewHolder.shareTimeTv.setText(String.format(mContext.getString(StringIds.home_module_device_share_time), dateFormat.format(new Date(Long.parseLong(shareFriendInfo.getShareTime())))));
            } else {
                viewHolder.shareTimeTv.setText(String.format(mContext.getString(StringIds.home_module_device_share_time), shareFriendInfo.getShareTime()));
            }
        } else {
            if (!TextUtils.isEmpty(shareFriendInfo.getShareTime()) && TextUtils.isDigitsOnly(shareFriendInfo.getShareTime())) {
                viewHolder.shareTimeTv.setText(String.format(mContext.getString(StringIds.home_module_device_share_time), dateFormat.format(new Date(Long.parseLong(shareFriendInfo.getShareTime())))));
            } else {
                viewHolder.shareTimeTv.setText(String.format(mContext.getString(StringIds.home_module_device_share_time), shareFriendInfo.getShareTime()));
            }
        }

        // A new handler is set on every bind, replacing the one left by the row's previous item,
        // so a tap always reports the item now shown.
        viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(76683);
                MethodTrace.onClickEventEnter(v);
                // With a null listener the tap is swallowed rather than throwing.
                if (!clickDisabled && listener != null) {
                    listener.onShareClick(shareFriendInfo);
                }
                MethodTrace.end(76683);
            }
        });
        MethodTrace.end(86266);
    }

    /**
     * Each call builds a holder whose constructor looks up the child views of the given item view.
     */
    public DeviceSharedViewHolder createViewHolder(View parent) {
        MethodTrace.begin(86265);
        DeviceSharedViewHolder deviceSharedViewHolder = new DeviceSharedViewHolder(parent);
        MethodTrace.end(86265);
        return deviceSharedViewHolder;
    }
}
