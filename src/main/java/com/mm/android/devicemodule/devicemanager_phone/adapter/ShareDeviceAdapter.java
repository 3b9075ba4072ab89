/*
 * Binds a single-choice device list in which each row shows an icon chosen from the item's status
 * code, its getIp text as the name, a selection mark and an arc. The isOnline flag on each
 * DeviceInfo works as the selection mark, while isSelected decides whether the row can be tapped
 * at all. A tap rewrites isOnline on the items from getData and then calls the presenter's
 * refreshPage so other rows redraw their marks.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter5;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.DeviceInfo;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;

import java.util.List;

/**
 * 说明：共享设备列表适配器
 */
public class ShareDeviceAdapter extends DHBaseAdapter {
	private DeviceListPresenter5 presenter;
	public ShareDeviceAdapter(Context context, int layoutId, DeviceListPresenter5 presenter) {
		super(context, layoutId);
		this.presenter = presenter;
	}


	/**
	 * Status codes 2 to 20 each map to an icon, some of them shared; any other code, or a null
	 * info, leaves the ImageView's current image in place.
	 */
	private void setDeviceIcon(DeviceInfo deviceInfo, ImageView imageView) {
		MethodTrace.enter(78778);
		if (deviceInfo != null) {
			if (deviceInfo.getStatus() == 2) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_livepreview_n));
			} else if (deviceInfo.getStatus() == 3) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_nvr_n));
			} else if (deviceInfo.getStatus() == 4) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_livepreview_n));
			} else if (deviceInfo.getStatus() == 5) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_doorbell_n1));
			} else if (deviceInfo.getStatus() == 6) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_ds11_n));
			} else if (deviceInfo.getStatus() == 7) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.devicemanager_manual_choice_ball_n));
			} else if (deviceInfo.getStatus() == 8) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_c26_n));
			} else if (deviceInfo.getStatus() == 9) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_l26_n));
			} else if (deviceInfo.getStatus() == 10) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_ivss_n));
			} else if (deviceInfo.getStatus() == 11) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_gateway_n));
			} else if (deviceInfo.getStatus() == 12) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_vto_n));
			} else if (deviceInfo.getStatus() == 13) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list__f46f_n));
			} else if (deviceInfo.getStatus() == 14) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list__f46f_n));
			} else if (deviceInfo.getStatus() == 15) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_doorbell_n1));
			}  else if (deviceInfo.getStatus() == 16) {
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_smoke_n));
			} else if (deviceInfo.getStatus() == 17){
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.devicemanager_manual_details_access_n));
			} else if (deviceInfo.getStatus() == 19){
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_vth_n));
			} else if(deviceInfo.getStatus() == 18){
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.devicemanager_manual_details_wired_camera_n));
			} else if (deviceInfo.getStatus() == 20){
				imageView.setImageDrawable(mContext.getDrawable(DrawableRes2.common_list_asc_n));
			}
		}
		MethodTrace.exit(78778);
	}

	public void bindView(DHBaseViewHolder holder, final DeviceInfo info, int position, ViewGroup parent) {
		MethodTrace.enter(78777);
		ImageView imageView = (ImageView) holder.findViewById(ViewIds.device_image_icon);
		setDeviceIcon(info, imageView);
		View myarc = holder.findViewById(ViewIds.online_status);
		TextView advName = (TextView) holder.findViewById(ViewIds.share_device_name);
		// The name line shows getIp().
		advName.setText(info.getIp());
		final ImageView shareselect3 = (ImageView) holder.findViewById(ViewIds.share_select);
		// The mark is drawn from isOnline; isSelected, checked below, controls whether the row is
		// enabled.
		shareselect3.setVisibility(info.isOnline() ? View.VISIBLE : View.GONE);
		final View shareItem = holder.findViewById(ViewIds.share_area_item);
		shareItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(99954);
				MethodTrace.trackClick(v);
				// Toggles: tapping a marked row unmarks it and leaves nothing selected, while
				// tapping an unmarked row selects it.
				boolean isOnline = !info.isOnline();
				int visible= isOnline ? View.VISIBLE : View.GONE;
				shareselect3.setVisibility(visible);
				// 单选：选中当前项前先清除其他项
				if (isOnline) {
					// Clearing every item, this one included, before setting this one keeps at
					// most one marked; e.g. with A marked, tapping B clears A and B, then sets B.
					List<DeviceInfo> lists = getData();
					for (DeviceInfo deviceInfo : lists) {
						deviceInfo.setOnline(false);
					}
				}
				info.setOnline(isOnline);
				// Only this row's mark was changed on screen here; refreshPage is what redraws the
				// rows whose flags were cleared.
				presenter.refreshPage();
				MethodTrace.exit(99954);
			}
		});

		// Rows that are not selected are disabled and half transparent, so a tap on them performs
		// no click, and they get the offline arc.
		if (info.isSelected()) {
			shareItem.setEnabled(true);
			shareItem.setAlpha(1);
			myarc.setBackground(mContext.getResources().getDrawable(DrawableRes2.arc_online_shape));
		} else {
			shareItem.setEnabled(false);
			shareItem.setAlpha(0.5f);
			myarc.setBackground(mContext.getResources().getDrawable(DrawableRes2.arc_offline_shape));
		}
		MethodTrace.exit(78777);
	}


	@Override
	public void convert(DHBaseViewHolder holder, Object e, int pos, ViewGroup parent) {
		MethodTrace.enter(78779);
		// Each item must be a DeviceInfo, or the cast fails.
		bindView(holder, (DeviceInfo) e, pos, parent);
		MethodTrace.exit(78779);
	}
}
