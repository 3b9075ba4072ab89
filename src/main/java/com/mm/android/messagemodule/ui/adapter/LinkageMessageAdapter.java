/*
 * Shows linkage messages in a plain list with no swipe menu. Each row shows the message name and
 * loads a picture through a shared locked-cover placeholder. Each row's live-preview text reports
 * the row position to a callback when tapped. Rows are read by position from the list given to the
 * constructor, and convert forwards each item to bindView.
 */
package com.mm.android.messagemodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.CommonAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.message.UniLinkageMessageInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class LinkageMessageAdapter extends CommonAdapter {
    /**
     * The list passed to the constructor, which is also given to the base adapter. bindView reads
     * rows from it by position, so it has to match what the base adapter is showing.
     */
    private List<UniLinkageMessageInfo> messageList;
    private DisplayImageOptions displayOptions;
    /**
     * May be null, in which case taps on the live-preview text do nothing.
     */
    private OnLinkageItemClickListener itemClickListener;

    public LinkageMessageAdapter(int layoutId, List<UniLinkageMessageInfo> dataList, Context context,OnLinkageItemClickListener listener) {
        super(layoutId, dataList, context);
        MethodTrace.enter(15626);
        this.messageList = dataList;
        displayOptions = createDisplayOptions();
        this.itemClickListener=listener;
        MethodTrace.exit(15626);
    }

    /**
     * Uses the locked-cover drawable for the loading, empty-URI and failed states, with memory
     * caching, disk caching and EXIF orientation turned on.
     */
    private DisplayImageOptions createDisplayOptions() {
        MethodTrace.enter(15627);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        int res = DrawableRes2.message_module_common_cover_locked_small;
        builder.showImageOnLoading(res)
                .showImageForEmptyUri(res)
                .showImageOnFail(res)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true);
        MethodTrace.exit(15627);
        return builder.build();
    }


    public void bindView(ViewHolder viewHolder, UniLinkageMessageInfo data, final int position, ViewGroup parent) {
        MethodTrace.enter(15628);
        // Reads the row from messageList by position instead of using the data parameter.
        UniLinkageMessageInfo linkageMessage = messageList.get(position);
        ImageView linkageImage=(ImageView)viewHolder.findViewById(ViewIds.alarm_record_image);
        TextView titleTv=(TextView)viewHolder.findViewById(ViewIds.title_tv);
        TextView linkagePreviewTv=(TextView) viewHolder.findViewById(ViewIds.livepreview_tv);
        titleTv.setText(linkageMessage.getName());

        String picUrl;
        // When the picture array is present and not empty, its first entry wins. Otherwise the
        // thumbnail is used. If the chosen URL is empty or null, the empty-URL image is shown.
        if(linkageMessage.getPicurlArray()!=null && linkageMessage.getPicurlArray().size()>0){
            picUrl = (String) linkageMessage.getPicurlArray().get(0);
        }else{
            picUrl = linkageMessage.getThumbUrl();
        }
        // A non-empty URL is loaded with a decode listener keyed by the device key, or by the
        // device id when the key is empty. An empty or null URL is loaded without a listener, and
        // the options then show the empty-URI placeholder.
        if(!TextUtils.isEmpty(picUrl)){
            String deviceName = ProviderFactory.getApiDeviceProvider().getDeviceKey(linkageMessage.getDeviceId());
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = linkageMessage.getDeviceId();
            }
            ImageLoader.getInstance().displayImage(picUrl,
                    linkageImage,
                    displayOptions,
                    ProviderFactory.getDecodeProvider().getImageDecodeListener(deviceName, linkageMessage.getDeviceId()));
        }else{
            ImageLoader.getInstance().displayImage(picUrl, linkageImage, displayOptions);
        }

        // A new listener is set on every bind and replaces the one left by the view's previous
        // row. Because it captures the final position, a tap reports the position bound this time.
        linkagePreviewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(10819);
                MethodTrace.trackClick(v);
                if(itemClickListener!=null){
                    itemClickListener.onLinkageItemClick(position);
                }
                MethodTrace.exit(10819);
            }
        });
        MethodTrace.exit(15628);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position, ViewGroup parent) {
        MethodTrace.enter(15629);
        bindView(holder, (UniLinkageMessageInfo) data, position, parent);
        MethodTrace.exit(15629);
    }

    /**
     * Callback for taps on a row's live-preview text; it receives that row's position in the
     * adapter.
     */
    public interface OnLinkageItemClickListener{
        void onLinkageItemClick(int position);
    }
}
