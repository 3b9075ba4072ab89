/*
 * Lists cloud-storage channels as rows, each showing its device's name, the channel name and a
 * snapshot thumbnail read from local storage. getView looks up the device name by serial number
 * and stores it in a field. It then inflates a row and passes it to bindView, which reads that
 * field, so the two must run in that order. Each row gets a ChannelClickListener bound to its
 * position: the purchase icon opens order details, and tapping the channel either posts a two-page
 * event or starts ContainActivity with the channel's serial and number.
 */
package com.mm.android.phone.storage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.deposit.WebLinks;
import app.provider2.ProviderFactory;

import app.core.base.common.event.BundleEvent;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.phone.main.ContainActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageAdapter extends BaseAdapter {
    private Activity activity;
    private ChannelEntity currentChannel;
    private String deviceName;
    private ImageView channelImage;
    private TextView channelNameView;
    private TextView deviceNameView;
    private LayoutInflater inflater;
    private FrameLayout channelLayout;
    private ImageView purchaseInfoView;
    private List<ChannelEntity> channels = new ArrayList();
    private ChannelClickListener itemClickListener;

    /**
     * Resolves the clicked channel from the adapter's list at click time using the stored
     * position, so after setChannels the index points into the new list.
     */
    public class ChannelClickListener implements View.OnClickListener
    {
        int position;

        public ChannelClickListener(int position)
        {
            super();
            this.position = 0;
            this.position = position;
        }

        public void onClick(View view)
        {
            MethodTrace.enter(3269);
            MethodTrace.onClick(view);
            // The channel frame and the purchase icon share one listener instance, so the view id
            // picks the action; any other id does nothing.
            switch (view.getId()) {
            case R.id.purchase_info:
                WebLinks.openCloudOrderDetails(activity, channels.get(position).getNum(), channels.get(position).getDeviceSN());
                break;
            case R.id.channel_fl:
                // In two-page mode the record list is requested through a broadcast BundleEvent
                // instead of a new activity; the bundle carries the same keys plus a flag naming
                // the target fragment.
                if (ProviderFactory.getDmssCompatibleProvider().isTwoPageMode()) {
                    Bundle bundle = new Bundle();
                    // The channel number is carried as a string, e.g. number 3 becomes "3".
                    bundle.putString("CHANNEL_INDEX", new StringBuilder().append("").append(channels.get(position).getNum()).toString());
                    bundle.putString("DEVICE_SNCODE", channels.get(position).getDeviceSN());
                    bundle.putInt("CLOUD_STORAGE_PARENT_INDEX", 0);
                    bundle.putString("cloud_storage_2page_flag_key", "cloud_storage_record_list_fragment_flag");
                    new BundleEvent("cloud_storage_2page_action", bundle).notifyEvent();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("CHANNEL_INDEX", new StringBuilder().append("").append(channels.get(position).getNum()).toString());
                    bundle.putString("DEVICE_SNCODE", channels.get(position).getDeviceSN());
                    bundle.putInt("CLOUD_STORAGE_PARENT_INDEX", 0);
                    // Otherwise ContainActivity is started with index type 12 and the bundle
                    // nested under index_params.
                    Intent intent = new Intent();
                    intent.setClass(CloudStorageAdapter.this.activity, ContainActivity.class);
                    intent.putExtra("index_type", 12);
                    intent.putExtra("index_params", bundle);
                    CloudStorageAdapter.this.activity.startActivity(intent);
                }
                break;
            default:
                break;
            }
            MethodTrace.exit(3269);
        }
    }

    public CloudStorageAdapter(Activity activity, List<ChannelEntity> channels) {
        MethodTrace.enter(3270);
        this.activity = activity;
        this.channels = channels;
        this.inflater = LayoutInflater.from(activity);
        // 初始化ImageLoader
        ImageLoaderConfiguration localconfig= ImageLoaderConfiguration.createDefault(activity);
        // ImageLoader is a process-wide singleton; it is initialised with the default
        // configuration each time an adapter is constructed, ahead of any displayImage call in
        // bindView.
        ImageLoader.getInstance().init(localconfig);
        MethodTrace.exit(3270);
    }

    /**
     * Fills one inflated row. The device name comes from the deviceName field that getView sets
     * just before the call, not from channelEntity.
     */
    public void bindView(View view, ChannelEntity channelEntity, int position) {
        MethodTrace.enter(3274);
        this.deviceNameView = ((TextView) view.findViewById(R.id.device_name));
        this.deviceNameView.setText(this.deviceName);

        this.channelNameView = ((TextView) view.findViewById(R.id.channel_name));
        this.channelImage = ((ImageView) view.findViewById(R.id.channel_img));
        // With a null channel the name and thumbnail are left as inflated, but the click listeners
        // are still attached.
        if (channelEntity != null) {
            this.channelNameView.setText(channelEntity.getName());

            String deviceSn = channelEntity.getDeviceSN();
            // Thumbnails are named by serial and channel number, e.g. serial AB12 and channel 2
            // give snapshot/thumb/AB12_2.jpg under the SD card path.
            String fileName = deviceSn + "_" + channelEntity.getNum();
            String url = "file:///" + SDCardUtil.getSDCardPath() + "/snapshot/thumb/" + fileName + ".jpg";
            // One fallback drawable is used while loading, for an empty URI and on failure, so a
            // missing snapshot shows the placeholder; results are cached in memory and on disk.
            ImageLoader.getInstance().displayImage(url, channelImage, new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.cloudstorage_body_fail_bg)
                    .showImageOnFail(R.drawable.cloudstorage_body_fail_bg)
                    .showStubImage(R.drawable.cloudstorage_body_fail_bg)
                    .considerExifParams(true)
                    .cacheOnDisk(true)
                    .cacheInMemory(true)
                    .build());

        }

        this.channelLayout = ((FrameLayout) view.findViewById(R.id.channel_fl));
        // A fresh listener is built for each bound row, capturing that row's position.
        this.itemClickListener = new ChannelClickListener(position);
        this.channelLayout.setOnClickListener(this.itemClickListener);
        this.purchaseInfoView = ((ImageView) view.findViewById(R.id.purchase_info));
        this.purchaseInfoView.setOnClickListener(this.itemClickListener);
        MethodTrace.exit(3274);
    }

    public void setChannels(List<ChannelEntity> channels) {
        this.channels = channels;
    }

    public int getCount() {
        MethodTrace.enter(3271);
        int count = 0;
        // A null list counts as zero rows.
        if (this.channels != null) {
            count = this.channels.size();
        }
        MethodTrace.exit(3271);
        return count;
    }

    public Object getItem(int position) {
        MethodTrace.enter(3272);
        Object item = null;
        // Returns null when the list is null; an out-of-range position on a non-null list throws
        // from List.get.
        if (this.channels != null) {
            item = this.channels.get(position);
        }
        MethodTrace.exit(3272);
        return item;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(3273);
        // When the list is null the incoming convertView is returned unchanged; otherwise a new
        // row is inflated on each call and bound.
        if (this.channels != null) {
            this.currentChannel = this.channels.get(position);
            DeviceEntity device = null;
            // Reset for every row so a channel whose device is not found shows no name instead of
            // the previous row's.
            this.deviceName = null;
            // The device DAO is fetched for the current account; if it or the channel is null, the
            // name stays null.
            DeviceDao deviceDao = DeviceDao.getInstance(this.activity, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            if ((this.currentChannel != null) && (deviceDao != null)) {
                device = deviceDao.getDeviceBySN(this.currentChannel.getDeviceSN());
                if (device != null) {
                    this.deviceName = device.getDeviceName();
                }
            }
            ViewHolder holder = new ViewHolder();
            convertView = this.inflater.inflate(R.layout.cloud_storage_channelinfo_item, parent, false);

            bindView(convertView, this.currentChannel, position);
            convertView.setTag(holder);
        }

        MethodTrace.exit(3273);
        return convertView;
    }


}
