/*
 * Binds one list-mode row for a cloud device in the home device list. The constructor looks up the
 * row's child views once into inherited fields, and bindExtra restyles them on each bind from
 * elementList at the bound position and from currentDevice. bindExtra applies the row background,
 * shows or hides the count badge, hides the six share and deposit count views, and picks the
 * visibility of itemLayout, signalIcon and typeIcon plus a type icon. It then installs one of
 * three card click listeners and dims offline devices; the listeners re-read the adapter position
 * when clicked instead of using the bound pos.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.text.TextUtils;
import android.view.View;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.db.Device;
import diagnostics.MethodTrace;

/**
 * 列表模式设备 - 云设备
 */
public class ListDeviceCloudDeviceViewHolder extends BaseHomeDeviceViewHolder {
    /**
     * Caches each child view of the inflated row into the inherited fields so bindExtra can
     * restyle them without repeated lookups. findViewById returns null for an id missing from the
     * layout, and bindExtra null-checks only countBadge before touching it here.
     */
    public ListDeviceCloudDeviceViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(84093);
        // countBadge is the view bindExtra shows for shared or deposited devices and hides
        // otherwise.
        countBadge = itemView.findViewById(ViewIds.rtv_depositing_text);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        itemLayout = itemView.findViewById(ViewIds.item_iv_device_playall);
        signalIcon = itemView.findViewById(ViewIds.item_iv_expend_channel);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        // cardView receives the click listener and the offline alpha; dividerView is what
        // setItemBackground styles.
        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        dividerView = itemView.findViewById(ViewIds.container_root);

        footerRow = itemView.findViewById(ViewIds.item_device_img_container);
        typeIcon = itemView.findViewById(ViewIds.item_iv_device_img);
        extraText = itemView.findViewById(ViewIds.item_tv_visible_channel);

        // 分享给他人
        sendShareLayout = itemView.findViewById(ViewIds.share_to_other_ll);
        sendShareIcon = itemView.findViewById(ViewIds.account_iv);
        sendShareText = itemView.findViewById(ViewIds.item_tv_device_mail);

        // 托管给他人
        depositLayout = itemView.findViewById(ViewIds.deposit_to_other_ll);
        depositText = itemView.findViewById(ViewIds.item_tv_device_deposit);

        // 他人分享
        receiveShareLayout = itemView.findViewById(ViewIds.share_from_other_ll);
        receiveShareText = itemView.findViewById(ViewIds.item_tv_device_form_share);


        // These six title and count views are set to GONE at the start of every bindExtra call in
        // this class.
        sendShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_account);
        sendShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_account);
        depositTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_deposit);
        depositCount = itemView.findViewById(ViewIds.online_channel_num_tv_deposit);
        receiveShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_share_from_other);
        receiveShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_share_from_other);
        MethodTrace.exit(84093);
    }

    /**
     * 设置不同设备的显示样式
     */
    @Override
    public void bindExtra(BaseHomeDeviceViewHolder viewHolder, int pos) {
        // Works in a fixed order: background, badge, reset of the share and deposit views, icon
        // selection, click listener, alpha. Because holders are recycled, each step that sets a
        // value on one branch must set it on the others too, or the row keeps what an earlier bind
        // left.
        MethodTrace.enter(84094);
        // setItemBackground receives the divider view, the bound position and the whole element
        // list, so the background can depend on neighbouring entries.
        setItemBackground(dividerView, pos, elementList);

        if (viewHolder.countBadge != null) {
            // The badge shows when the cloud device's share state equals "share" in any letter
            // case, or when getDeposit() is non-empty; TextUtils.isEmpty also treats null as
            // empty. For example, share state "SHARE" with an empty deposit gives VISIBLE, and an
            // entry whose cloud device is null gives GONE.
            if(elementList.get(pos)!=null&&elementList.get(pos).getDevice().getCloudDevice()!=null&&("share".equalsIgnoreCase(elementList.get(pos).getDevice().getCloudDevice().getShareState())||!TextUtils.isEmpty(elementList.get(pos).getDevice().getDeposit()))){
                viewHolder.countBadge.setVisibility(View.VISIBLE);
            }else {
                viewHolder.countBadge.setVisibility(View.GONE);
            }
        }

        // Hiding these before the icon logic means a recycled holder never carries counts over
        // from its previous device.
        sendShareTitle.setVisibility(View.GONE);
        sendShareCount.setVisibility(View.GONE);
        depositTitle.setVisibility(View.GONE);
        depositCount.setVisibility(View.GONE);
        receiveShareTitle.setVisibility(View.GONE);
        receiveShareCount.setVisibility(View.GONE);


        // Only level-0 entries are restyled: one branch for entries without children and one for
        // entries with children. Entries at any other level keep their icon views as last set.
        if (elementList.get(pos).getLevel() == 0 && !elementList.get(pos).isMhasChild()) {
            viewHolder.signalIcon.setVisibility(View.GONE);
            viewHolder.typeIcon.setVisibility(View.VISIBLE);
            // The live-preview icon is set first as a default; the checks below replace it for
            // cloud types 16, 8, 13 and 7, and every other type keeps it.
            viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_livepreview_n));
            // 按云设备类型选择图标
            if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 16) {
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_smoke_n));
            } else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 8) {
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_c26_n));
            } else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 13) {
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list__f46f_n));
            } else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 7) {
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.devicemanager_manual_choice_ball_n));
            }
        } else if (elementList.get(pos).getLevel() == 0 && elementList.get(pos).isMhasChild()) {
            // The branches are tried in order, and the first match wins: cloud types 6, 17, 16,
            // 19, 20, then 9 or 21, then 5, 12 or 15, then currentDevice type 11, then
            // currentDevice type 0 with exactly one channel, then the fallback. Most of these
            // branches hide itemLayout and clear extraText.
            if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 6) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_ds11_n));
                viewHolder.extraText.setText("");
            } else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 17) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_access_n));
                viewHolder.extraText.setText("");
            } else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 16) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_smoke_n));
                viewHolder.extraText.setText("");
            } else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 19) {
                // Types 19 and 20 make itemLayout INVISIBLE rather than GONE, so it still takes up
                // its space in the row.
                viewHolder.itemLayout.setVisibility(View.INVISIBLE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_vth_n));
                viewHolder.extraText.setText("");
            }  else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 20) {
                viewHolder.itemLayout.setVisibility(View.INVISIBLE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_asc_n));
                viewHolder.extraText.setText("");
            } else if (elementList.get(pos) != null && elementList.get(pos).getDevice().getCloudDevice() != null &&
                    (elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 9 || elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 21)) {
                // Types 9 and 21 keep itemLayout visible and, unlike the other branches here,
                // leave extraText unchanged.
                viewHolder.itemLayout.setVisibility(View.VISIBLE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_l26_n));
            } else if (elementList.get(pos).getDevice().getCloudDevice() != null &&
                    (elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 5 || elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 12 ||
                            elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 15)) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                // Types 15 and 5 get the same doorbell drawable; type 12 is the only one in this
                // branch that gets the vto drawable.
                if(elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 15){
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_doorbell_n1));
                }else if(elementList.get(pos).getDevice().getCloudDevice().getDeviceType() == 5){
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_doorbell_n1));
                }else{
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_vto_n));
                }
                viewHolder.extraText.setText("");
            } else if (currentDevice.getCloudDevice().getDeviceType() == 11) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_gateway_n));
                viewHolder.extraText.setText("");
            } else if (currentDevice.getType() == 0 && currentDevice.getChannelCount() == 1) {
                viewHolder.itemLayout.setVisibility(View.GONE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_livepreview_n));
                viewHolder.extraText.setText("");

                if (currentDevice.getCloudDevice() != null && currentDevice.getCloudDevice().getDeviceType() == 3) {
                    viewHolder.itemLayout.setVisibility(View.GONE);
                    viewHolder.signalIcon.setVisibility(View.GONE);
                    viewHolder.typeIcon.setVisibility(View.VISIBLE);
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_nvr_n));
                    viewHolder.extraText.setText("");
                    // Of the nested cases, only cloud type 3 calls refreshChannelCount.
                    refreshChannelCount();
                } else if (currentDevice.getCloudDevice() != null && currentDevice.getCloudDevice().getDeviceType() == 7) {
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.devicemanager_manual_choice_ball_n));
                } else if (currentDevice.getCloudDevice() != null && currentDevice.getCloudDevice().getDeviceType() == 14) {
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.devicemanager_manual_details_f46f_n));
                } else if (currentDevice.getCloudDevice() != null && currentDevice.getCloudDevice().getDeviceType() == 8) {
                    viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.devicemanager_manual_details_c26_n));
                }
            } else {
                // The fallback shows itemLayout and changes the drawable only when
                // getChannelAllCount() > 1 and the cloud type is not 12. For example, a 4-channel
                // type 3 gets the xvr icon and a refreshChannelCount call, while a 1-channel
                // device keeps whatever drawable typeIcon held from an earlier bind.
                viewHolder.itemLayout.setVisibility(View.VISIBLE);
                viewHolder.signalIcon.setVisibility(View.GONE);
                viewHolder.typeIcon.setVisibility(View.VISIBLE);
                if (currentDevice.getCloudDevice().getChannelAllCount() > 1 && currentDevice.getCloudDevice().getDeviceType() != 12) {
                    if (currentDevice.getCloudDevice().getDeviceType() == 2) {
                        viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_livepreview_n));
                    } else if (currentDevice.getCloudDevice().getDeviceType() == 3) {
                        viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.common_list_xvr_n));
                        refreshChannelCount();
                    } else if (currentDevice.getCloudDevice().getDeviceType() == 7) {
                        viewHolder.typeIcon.setImageDrawable(context.getDrawable(DrawableRes2.devicemanager_manual_choice_ball_n));
                    }
                }
            }
        }

        // The listener is chosen by the cloud type at the current adapter position: type 5 opens
        // device settings, type 11 goes to onDeviceLongClick, and anything else, including a
        // failed position check, gets the general expand-or-settings listener. Each call to
        // setOnClickListener replaces the previous listener.
        if (isValidPosition(viewHolder, true) && elementList.get(viewHolder.getAdapterPosition())!=null&&
                elementList.get(viewHolder.getAdapterPosition()).getDevice().getCloudDevice() != null &&
                elementList.get(viewHolder.getAdapterPosition()).getDevice().getCloudDevice().getDeviceType() == 5) {
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(90239);
                    MethodTrace.trackClick(v);
                    // The position is checked again at click time because the holder can be moved
                    // or rebound between binding and the click.
                    if (clickListener != null && isValidPosition(viewHolder, true)) {
                        clickListener.onDeviceSettings(elementList.get(viewHolder.getAdapterPosition()).getDevice());
                    }
                    MethodTrace.exit(90239);
                }
            });
        } else if (isValidPosition(viewHolder, true) && elementList.get(viewHolder.getAdapterPosition())!=null&&
                elementList.get(viewHolder.getAdapterPosition()).getDevice().getCloudDevice() != null &&
                elementList.get(viewHolder.getAdapterPosition()).getDevice().getCloudDevice().getDeviceType() == 11) {
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(102269);
                    MethodTrace.trackClick(v);
                    if (clickListener != null && isValidPosition(viewHolder, true)) {
                        Device device = elementList.get(viewHolder.getAdapterPosition()).getDevice();
                        if (device != null) {
                            // For type 11 a tap on the card is sent to onDeviceLongClick, and only
                            // when the element still has a non-null device.
                            clickListener.onDeviceLongClick(device);
                        }
                    }
                    MethodTrace.exit(102269);
                }
            });
        } else {
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(83727);
                    MethodTrace.trackClick(v);
                    // A tap expands the row when typeIcon is visible, currentDevice has more than
                    // one channel, and the cloud type is not 17, 19 or 20. For example, a
                    // 4-channel type 3 device toggles expansion, while a 4-channel type 17 device
                    // goes to settings.
                    if (isValidPosition(viewHolder, true) && viewHolder.typeIcon != null && viewHolder.typeIcon.getVisibility() == View.VISIBLE && currentDevice != null && currentDevice.getChannelCount() > 1 && currentDevice.getCloudDevice().getDeviceType() != 17 && currentDevice.getCloudDevice().getDeviceType() != 19 && currentDevice.getCloudDevice().getDeviceType() != 20) {
                        toggleExpand(viewHolder.getAdapterPosition(), viewHolder.typeIcon);
                    } else {
                        if (clickListener != null) {
                            // In "home_mode_list" mode the device comes from elementList at the
                            // adapter position. Otherwise it comes from deviceList at that same
                            // index, which the position check with false guards.
                            if (listMode != null && listMode.equals("home_mode_list") && isValidPosition(viewHolder, true)) {
                                clickListener.onDeviceSettings(elementList.get(viewHolder.getAdapterPosition()).getDevice());
                            } else if (isValidPosition(viewHolder, false)) {
                                clickListener.onDeviceSettings(deviceList.get(viewHolder.getAdapterPosition()));
                            }
                        }
                    }

                    MethodTrace.exit(83727);
                }
            });
        }

        // Only the exact string "false" from getIsOnline() dims the card to half opacity; null or
        // any other value gives full opacity. Both branches set alpha, so a recycled row never
        // keeps an earlier 0.5.
        if (isValidPosition(viewHolder, true) && elementList.get(viewHolder.getAdapterPosition())!=null&&"false".equals(elementList.get(viewHolder.getAdapterPosition()).getDevice().getCloudDevice().getIsOnline())){
            viewHolder.cardView.setAlpha((float) 0.5);
        }else {
            viewHolder.cardView.setAlpha((float) 1);
        }
        MethodTrace.exit(84094);
    }
}
