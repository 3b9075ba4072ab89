/*
 * Binds Wi-Fi network rows with the SSID, a signal icon chosen from the intensity level, and a
 * lock icon for networks that are not open.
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

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;

public class WifiListAdapter extends DHBaseAdapter {


	public WifiListAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}

	public void bindView(DHBaseViewHolder holder, final WifiInfo wifiInfo, int position, ViewGroup parent) {
		MethodTrace.enter(79596);
		TextView ssid = (TextView) holder.findViewById(ViewIds.device_module_wifi_config_text);
		ImageView lock = (ImageView) holder.findViewById(ViewIds.device_module_wifi_config_lock);
		ImageView wifiIcon = (ImageView) holder.findViewById(ViewIds.device_module_wifi_config_icon);
		// Intensity 5 gets the strongest icon, 3 and 4 share the next one, and 2, 1 and 0 each
		// have their own; any value outside 0 to 5 leaves whatever icon the view already had.
		if (wifiInfo.getIntensity() == 5) {
			wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_4_n);
		} else if (wifiInfo.getIntensity() == 3 || wifiInfo.getIntensity() == 4) {
			wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_3_n);
		} else if (wifiInfo.getIntensity() == 2) {
			wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_2_n);
		} else if (wifiInfo.getIntensity() == 1) {
			wifiIcon.setImageResource(DrawableRes2.telrilor_body_wifi_1_n);
		} else if (wifiInfo.getIntensity() == 0) {
			wifiIcon.setImageResource(DrawableRes2.common_list_wifi_n);
		}

		ssid.setText(wifiInfo.getSSID());
		// The lock is hidden only when auth equals "OPEN" ignoring case, e.g. "open"; a null or
		// any other auth shows it, and INVISIBLE keeps its space so the row layout does not shift.
		lock.setVisibility("OPEN".equalsIgnoreCase(wifiInfo.getAuth()) ? View.INVISIBLE : View.VISIBLE);
		MethodTrace.exit(79596);
	}


	@Override
	public void convert(DHBaseViewHolder holder, Object e, int pos, ViewGroup parent) {
		MethodTrace.enter(79597);
		// Each item must be a WifiInfo, or the cast fails.
		bindView(holder, (WifiInfo) e, pos, parent);
		MethodTrace.exit(79597);
	}
}
