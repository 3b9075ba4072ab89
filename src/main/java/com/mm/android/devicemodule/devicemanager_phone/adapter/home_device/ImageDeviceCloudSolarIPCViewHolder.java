/*
 * Fills one home-list device card for a cloud camera that reports sleep state, battery and
 * cellular signal. The constructor looks up every view once and sizes the footer row. bindExtra
 * runs on each bind and reads the inherited currentDevice and elementList. It loads a cached
 * snapshot of the device's first channel into statusIcon with Picasso, wires the footer to open
 * that channel, and shows or hides the share/deposit badge and the offline row from the cloud
 * online flag. It then redraws the sleep, battery and signal icons through three private helpers,
 * each reading the same cloud DeviceEntity.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

import diagnostics.MethodTrace;

public class ImageDeviceCloudSolarIPCViewHolder extends BaseHomeDeviceViewHolder {
    /**
     * Icon views specific to this card, found once in the constructor and redrawn on every bind by
     * the update helpers.
     */
    private ImageView signalStrengthView;
    private ImageView electricChargeView;
    private ImageView ipcStateView;

    public ImageDeviceCloudSolarIPCViewHolder(HomeDeviceAdapter adapter, View v, int type) {
        super(adapter, v, type);
        MethodTrace.enter(95812);
        cardView = v.findViewById(ViewIds.item_cl_device_root);
        deviceNameText = v.findViewById(ViewIds.item_tv_device_name);
        moreButton = v.findViewById(ViewIds.item_iv_device_more);
        statusIcon = v.findViewById(ViewIds.item_iv_device_channel);
        itemLayout = v.findViewById(ViewIds.item_iv_device_playall);

        footerRow = v.findViewById(ViewIds.item_device_img_container);
        countBadge = v.findViewById(ViewIds.rtv_depositing_text);

        sendShareLayout = v.findViewById(ViewIds.share_to_other_ll);
        sendShareIcon = v.findViewById(ViewIds.account_iv);
        sendShareText = v.findViewById(ViewIds.item_tv_device_mail);

        depositLayout = v.findViewById(ViewIds.deposit_to_other_ll);
        depositText = v.findViewById(ViewIds.item_tv_device_deposit);

        receiveShareLayout = v.findViewById(ViewIds.share_from_other_ll);
        receiveShareText = v.findViewById(ViewIds.item_tv_device_form_share);

        sendShareTitle = v.findViewById(ViewIds.online_channel_num_title_tv_account);
        sendShareCount = v.findViewById(ViewIds.online_channel_num_tv_account);

        depositTitle = v.findViewById(ViewIds.online_channel_num_title_tv_deposit);
        depositCount = v.findViewById(ViewIds.online_channel_num_tv_deposit);

        receiveShareTitle = v.findViewById(ViewIds.online_channel_num_title_tv_share_from_other);
        receiveShareCount = v.findViewById(ViewIds.online_channel_num_tv_share_from_other);
        signalStrengthView = v.findViewById(ViewIds.signal_strength_iv);
        electricChargeView = v.findViewById(ViewIds.electric_charge_strength_iv);

        ipcStateView = v.findViewById(ViewIds.ipc_state_iv);
        // The existing layout params object is changed in place: on a tablet the footer is fixed
        // at 347dp wide, otherwise it spans the parent.
        ViewGroup.LayoutParams lp = footerRow.getLayoutParams();
        if (ProviderFactory.getAppProvider().isTabletMode()) {
            lp.width = DisplayUtil.dp2px(context, 347);
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        infoRow = v.findViewById(ViewIds.item_rl_device_offline_container);
        MethodTrace.exit(95812);
    }

    /**
     * Shows the dormancy icon when the status matches the sleeping-mode constant, ignoring case,
     * and clears the icon for any other status. With a null entity or null status nothing is set,
     * so the icon keeps whatever bindExtra last put there.
     */
    private void updateSleepState(DeviceEntity entity) {
        MethodTrace.enter(95814);
        if (entity != null && entity.getDeviceStatus() != null) {
            if (SolarWorkMode.SLEEPING_MODE_STR.equalsIgnoreCase(entity.getDeviceStatus())) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.common_solarcam_dormancy);
                ipcStateView.setImageBitmap(bitmap);
            } else {
                ipcStateView.setImageBitmap(null);
            }
        }
        MethodTrace.exit(95814);
    }

    /**
     * Picks one of five battery icons from the percentage, or an offline icon when the power type
     * is 0. Bands include their upper bound: 100 or 81 give five bars, 80 gives four, 45 gives
     * three, 40 gives two, and 20, 0 or any value outside those bands gives one.
     */
    private void updateBatteryIcon(DeviceEntity entity) {
        MethodTrace.enter(95816);
        if (entity != null) {
            Integer batteryLevel = entity.getBatteryPercent();
            Integer chargeStatus = entity.getPowerType();
            Bitmap bitmap;
            // Either value missing clears the icon rather than showing a guessed level.
            if (chargeStatus == null || batteryLevel == null) {
                electricChargeView.setImageBitmap(null);
            } else if (0 == chargeStatus.intValue()) {//离线
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_offline);
                electricChargeView.setImageBitmap(bitmap);
            } else if (batteryLevel.intValue() > 80 && batteryLevel.intValue() <= 100) {//满电
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_5_n);
                electricChargeView.setImageBitmap(bitmap);
            } else if (batteryLevel.intValue() > 60 && batteryLevel.intValue() <= 80) {//4格电
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_4_n);
                electricChargeView.setImageBitmap(bitmap);
            } else if (batteryLevel.intValue() > 40 && batteryLevel.intValue() <= 60) {//3格电
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_3_n);
                electricChargeView.setImageBitmap(bitmap);
            } else if (batteryLevel.intValue() > 20 && batteryLevel.intValue() <= 40) {//2格电
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_2_n);
                electricChargeView.setImageBitmap(bitmap);
            } else {//1格电
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_electricity_1_n);
                electricChargeView.setImageBitmap(bitmap);
            }

        }
        MethodTrace.exit(95816);
    }

    /**
     * Maps the cellular intensity to a signal icon: above 75 gives four bars, 51-75 three, 26-50
     * two, 1-25 one, and 0 or a negative value the failure icon. For example 60 gives three bars
     * and 25 gives one. Unlike the battery helper, a non-null entity always ends with some icon
     * set.
     */
    private void updateSignalIcon(DeviceEntity entity) {
        MethodTrace.enter(95815);
        if (entity != null) {

            //信号强度
            Bitmap bitmap = null;
            int signalQuality = entity.getCellulIntensity();
            if (signalQuality > 75) {//信号好，显示4格
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_4_n);
            } else if (signalQuality > 50) {//信号较好，显示3格
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_3_n);
            } else if (signalQuality > 25) {//信号较差，显示2格
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_2_n);
            } else if (signalQuality > 0) {//信号最差，显示1格
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_1_n);
            } else if (signalQuality == 0) {//无信号
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_fail_n);
            } else {
                bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.telrilor_body_signal_fail_n);
            }
            signalStrengthView.setImageBitmap(bitmap);
        }
        MethodTrace.exit(95815);
    }

    @Override
    public void bindExtra(final BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(95813);
        // The snapshot and the footer click both use only the first channel; a null or empty list
        // takes the default background branch instead.
        final List<Channel> channelList = currentDevice.getChannelList();
        if (channelList != null && channelList.size() > 0) {
            // Path of the locally cached preview image, keyed by address, first channel number,
            // cloud and IP type, and port; if the file cannot be loaded, Picasso shows the error
            // drawable set below.
            String path = ProviderFactory.getDeviceProvider().getCachedImagePath(currentDevice.getIp(),
                    channelList.get(0).getNum(),
                    currentDevice.isFromCloud(), CommonHelper.isIPType(currentDevice), currentDevice.getPort());
            Picasso picasso = Picasso.with(context);
            picasso.setIndicatorsEnabled(false);
            RequestCreator picassoBuilder = picasso.load(new File(path));

            // Target size is the window width minus 28dp of margin by 192dp tall, so a wider
            // window gives a wider thumbnail; RGB_565 uses half the memory per pixel of ARGB_8888.
            picassoBuilder.resize(UIUtils.getWindowWidth(activity) - UIUtils.dp2px(context, 28.0F), UIUtils.dip2px(context, 192.0F));
            picassoBuilder.placeholder(DrawableRes2.menu_list_default_bg);
            picassoBuilder.error(DrawableRes2.menu_list_default_bg);
            picassoBuilder.config(Bitmap.Config.RGB_565);
            picassoBuilder.noFade();
            picassoBuilder.into(holder.statusIcon);

            // The listener captures channelList and holder, so a click reports the first channel
            // of the list seen at this bind, together with whatever currentDevice holds at click
            // time.
            holder.footerRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(91035);
                    MethodTrace.trackClick(v);
                    if (clickListener != null) {
                        clickListener.onChannelClick(channelList.get(0).getId(), channelList.get(0).getName(), currentDevice, holder.statusIcon);
                    }
                    MethodTrace.exit(91035);
                }
            });

        } else {
            // Without a channel the card shows the default background and its footer listener is
            // removed, so a listener left from an earlier bind of this holder cannot open another
            // device's channel.
            RequestCreator picassoBuilder = Picasso.with(context)
                    .load(DrawableRes2.menu_list_default_bg);
            picassoBuilder.config(Bitmap.Config.RGB_565);
            picassoBuilder.noFade();
            picassoBuilder.into(holder.statusIcon);

            holder.footerRow.setOnClickListener(null);
        }

        // The badge appears when the device at this position has a cloud record that is either
        // shared ("share", in any case) or has a non-empty deposit value; a null badge view skips
        // this step.
        if(holder.countBadge != null) {
            if (elementList.get(position) != null && elementList.get(position).getDevice().getCloudDevice() != null &&
                    (("share".equalsIgnoreCase(elementList.get(position).getDevice().getCloudDevice().getShareState())
                            || !TextUtils.isEmpty(elementList.get(position).getDevice().getDeposit())))) {
                holder.countBadge.setVisibility(View.VISIBLE);
            } else {
                holder.countBadge.setVisibility(View.GONE);
            }
        }

        refreshChannelCount();
        // Online state comes from the cloud flag as text. "true" hides the offline row and clears
        // the state icon, and "false" shows the offline row and hides the icon. Anything else,
        // including a missing cloud record, is treated like online when the row exists.
        if(currentDevice.getCloudDevice() != null && "true".equals(currentDevice.getCloudDevice().getIsOnline())){
            holder.infoRow.setVisibility(View.GONE);
            ipcStateView.setVisibility(View.VISIBLE);
            ipcStateView.setImageBitmap(null);
        }else if(currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
            holder.infoRow.setVisibility(View.VISIBLE);
            ipcStateView.setVisibility(View.GONE);
        }else{
            if(holder.infoRow != null) {
                holder.infoRow.setVisibility(View.GONE);
                ipcStateView.setVisibility(View.VISIBLE);
                ipcStateView.setImageBitmap(null);
            }
        }
        // These run after the visibility step so the sleeping icon can replace the bitmap just
        // cleared; each helper tolerates a null cloud record.
        updateSleepState(currentDevice.getCloudDevice());
        updateBatteryIcon(currentDevice.getCloudDevice());
        updateSignalIcon(currentDevice.getCloudDevice());
        MethodTrace.exit(95813);
    }
}
