/*
 * Lists the hard disks of one device, each as an inflated row showing its number, status, free
 * space and total size. onCreate runs initData first, which looks up the device by the deviceId
 * extra and reads the SDK_HARDDISK_STATE from the disk_info extra. showDisks then sets the title
 * to the device name, left empty if no device matches, and adds one row for each of the first
 * dwDiskNum entries of stDisks.
 */
package com.mm.android.phone.remoteconfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import diagnostics.MethodTrace;

import java.util.Locale;

public class DiskStateActivity extends BaseActivity {
	private LinearLayout diskContainer;
	private Device device;
	private LayoutInflater inflater;
	private SDK_HARDDISK_STATE diskState;

	private void showDisks() {
		MethodTrace.enter(3076);
		TextView titleCenter = (TextView) findViewById(R.id.title_center);
		titleCenter.setText(device == null ? "" : device.getDeviceName());
		ImageView titleLeft = (ImageView) findViewById(R.id.title_left_image);
		titleLeft.setBackgroundResource(R.drawable.title_btn_back);
		titleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(3072);
				MethodTrace.trackClick(v);
				finish();
				MethodTrace.exit(3072);
			}
		});
		diskContainer = (LinearLayout) findViewById(R.id.disk_layout_parent);
		String[] labels = { getString(R.string.hdd_report_disk_status_offline),
				getString(R.string.hdd_report_disk_status_running),
				getString(R.string.hdd_report_disk_status_other) };
		for (int i = 0; i < diskState.dwDiskNum; i++) {
			View itemView = inflater.inflate(R.layout.disk_state_item, null);
			TextView tv = (TextView) itemView
					.findViewById(R.id.disk_item_name_value);
			// The disk number is shown 1-based and two digits wide, so a bDiskNum of 0 shows as
			// the label followed by " 01".
			tv.setText(String.format(
					Locale.US,
					getString(R.string.hdd_report_disk) + " %02d",
					Integer.valueOf(diskState.stDisks[i].bDiskNum + 1)));
			tv = (TextView) itemView.findViewById(R.id.disk_item_status_value);
			// Only the low four bits select the label: 0 offline, 1 running, 2 or higher other.
			int status = Math.min(diskState.stDisks[i].dwStatus & 0xf, 2);
			tv.setText(labels[status]);
			// sizes are in MB; shown in GB from 1024 MB on
			tv = (TextView) itemView.findViewById(R.id.disk_item_free_value);
			// Integer division picks the unit: 512 MB gives 0, so it shows "512 M"; 2048 MB gives
			// 2, so it shows "2.00 G"; 1536 MB shows "1.50 G".
			tv.setText(diskState.stDisks[i].dwFreeSpace / 1024 > 0 ? String
					.format(Locale.US, "%.2f",
							Float.valueOf((diskState.stDisks[i].dwFreeSpace / 1024.0f)))
					+ " G"
					: diskState.stDisks[i].dwFreeSpace + " M");
			tv = (TextView) itemView.findViewById(R.id.disk_item_total_value);
			// Total size follows the same rule: 1000 MB stays "1000 M" and 1024 MB becomes "1.00
			// G".
			tv.setText(diskState.stDisks[i].dwVolume / 1024 > 0 ? String
					.format(Locale.US, "%.2f",
							Float.valueOf((diskState.stDisks[i].dwVolume / 1024.0f)))
					+ " G"
					: diskState.stDisks[i].dwVolume + " M");
			diskContainer.addView(itemView);
		}
		MethodTrace.exit(3076);
	}

	private void initData() {
		MethodTrace.enter(3075);
		Intent intent = getIntent();
		int deviceId = intent.getIntExtra("deviceId", -1);
		device = DeviceManager.instance().getDeviceByID(deviceId);
		diskState = (SDK_HARDDISK_STATE) intent
				.getSerializableExtra("disk_info");
		MethodTrace.exit(3075);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(3073);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disk_state);
		inflater = LayoutInflater.from(this);
		// initData must come first because showDisks reads device and diskState, and inflater must
		// be set before showDisks inflates rows.
		initData();
		showDisks();
		MethodTrace.exit(3073);
	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(3074);
		if (diskContainer != null) {
			diskContainer = null;
		}
		super.onDestroy();
		MethodTrace.exit(3074);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.trackFocus(this, hasFocus);
	}
}
