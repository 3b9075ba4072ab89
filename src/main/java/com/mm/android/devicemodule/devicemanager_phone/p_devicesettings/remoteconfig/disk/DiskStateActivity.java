/*
 * Builds a read-only list of storage rows for one device from the launch extras. onCreate reads
 * the device and both disk extras, sets the title, then fills the container with one inflated row
 * per disk. The hard-disk state wins when present, the single-channel card is used only without
 * it, and a toast appears when neither was passed. The order matters: the title step finds the
 * container and onCreate creates the inflater, and both must exist before rows are added.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.devicemodule.devicemanager_phone.bean.SingleChannelDisk;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.Locale;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

/**
 * Storage state of a local device, opened from the device settings with "deviceId" and either the
 * device's hard-disk state ("disk_info", one row per disk) or the total/used space of a single-channel
 * device's storage card ("pass_single_channel_disk", one row). Sizes are in MB and shown in GB from
 * 1024 MB on.
 */
public class DiskStateActivity extends BaseActivity {
    private LinearLayout diskContainer;
    private Device device;
    private LayoutInflater inflater;
    private SDK_HARDDISK_STATE diskState;
    private SingleChannelDisk singleChannelDisk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.disk_state);
        inflater = LayoutInflater.from(this);
        // This runs before the title step because the title reads the device name.
        initData();
        initTitle();
        showDisks();
    }

    private void initData() {
        Intent intent = getIntent();
        int deviceId = intent.getIntExtra("deviceId", -1);
        device = DeviceManager.instance().getDeviceByID(deviceId);
        diskState = (SDK_HARDDISK_STATE) intent.getSerializableExtra("disk_info");
        singleChannelDisk = (SingleChannelDisk) intent.getSerializableExtra("pass_single_channel_disk");
    }

    private void initTitle() {
        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        // An unknown or absent device id leaves the title blank rather than failing.
        titleCenter.setText(device == null ? "" : device.getDeviceName());
        ImageView titleLeft = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        diskContainer = (LinearLayout) findViewById(ViewIds.disk_layout_parent);
    }

    private void showDisks() {
        String[] labels = {getString(StringIds.hdd_report_disk_status_offline),
                getString(StringIds.hdd_report_disk_status_running),
                getString(StringIds.hdd_report_disk_status_other)};
        if (diskState != null) {
            // dwDiskNum is taken as the row count, so stDisks must hold at least that many
            // entries.
            for (int i = 0; i < diskState.dwDiskNum; i++) {
                // Only the low four bits select the label: 0 offline, 1 running, 2 other.
                int status = diskState.stDisks[i].dwStatus & 0xf;
                // bDiskNum is shown one-based, and any masked status from 3 to 15 falls back to
                // the "other" label. For example, dwStatus 0x21 masks to 1 and shows as running,
                // and 0x07 masks to 7 and shows as other.
                addDiskRow(diskState.stDisks[i].bDiskNum + 1, status < labels.length ? labels[status] : labels[2],
                        diskState.stDisks[i].dwFreeSpace, diskState.stDisks[i].dwVolume);
            }
        } else if (singleChannelDisk != null) {
            Long free = singleChannelDisk.getFreeSpace();
            // A single-channel card is always labelled running. A null free space is shown as "0
            // M".
            addDiskRow(1, labels[1], free == null ? 0 : free, singleChannelDisk.getTotalSpace());
        } else {
            showToast(StringIds.text_no_storage, 0);
        }
    }

    private void addDiskRow(int number, String status, long freeMb, long totalMb) {
        // Inflated with no parent, so the row is attached only by the addView call below.
        View itemView = inflater.inflate(LayoutRes.disk_state_item, null);
        ((TextView) itemView.findViewById(ViewIds.disk_item_name_value)).setText(
                String.format(Locale.US, getString(StringIds.hdd_report_disk) + " %02d", number));
        ((TextView) itemView.findViewById(ViewIds.disk_item_status_value)).setText(status);
        ((TextView) itemView.findViewById(ViewIds.disk_item_free_value)).setText(formatSize(freeMb));
        ((TextView) itemView.findViewById(ViewIds.disk_item_total_value)).setText(formatSize(totalMb));
        diskContainer.addView(itemView);
    }

    /** 1536 MB shows "1.50 G", 900 MB shows "900 M". */
    private static String formatSize(long mb) {
        // Integer division decides the unit, so anything from 1024 MB up switches to GB. For
        // example, 1023 shows "1023 M" and 1024 shows "1.00 G".
        return mb / 1024 > 0 ? String.format(Locale.US, "%.2f", mb / 1024.0f) + " G" : mb + " M";
    }

    @Override
    protected void onDestroy() {
        diskContainer = null;
        super.onDestroy();
    }
}
