/*
 * Lists SolarIPCStorage entries, showing each one's name, status and used/total size in gigabytes,
 * plus a reset button that passes that storage to a StorageClickListener. The base single-type
 * adapter builds holders through buildViewHolder and binds each item through bindDataToViewHolder,
 * which casts and passes on to bindStorage. bindStorage calls formatGb twice to build the size
 * text.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.solarIpc.SolarIPCStorage;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SpecialDiskStateAdapter extends BaseSingleTypeAdapter {

    StorageClickListener clickListener;

    public SpecialDiskStateAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    // Converts a byte count to gigabytes, rounded to two decimals.
    private String formatGb(long bytesValue) {
        MethodTrace.enter(70402);
        BigDecimal sizeBd = new BigDecimal(bytesValue);

        BigDecimal baseValue = new BigDecimal(1024);

        // Each division by 1024 is exact because 1024 is a power of two, so every quotient has a
        // finite decimal form and divide without a scale cannot throw; only the last step is
        // rounded, half up, to two places.
        BigDecimal temp = sizeBd.divide(baseValue);
        temp = temp.divide(baseValue);
        temp = temp.divide(baseValue).setScale(2, RoundingMode.HALF_UP);

        // For example, 536870912 bytes gives 0.50 and 1610612736 gives 1.50; since the scale is 2,
        // whole values keep both decimals, as in 1.00.
        String value = temp.toString();
        MethodTrace.exit(70402);
        return value;
    }

    @Override
    public void bindDataToViewHolder(final BaseViewHolder holder, Object item, int position) {
        MethodTrace.enter(70403);
        bindStorage((SpecialDiskStateViewHolder) holder, (SolarIPCStorage) item, position);
        MethodTrace.exit(70403);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(70404);
        SpecialDiskStateViewHolder holder = createViewHolder(view);
        MethodTrace.exit(70404);
        return holder;
    }

    public void bindStorage(final SpecialDiskStateViewHolder holder, final SolarIPCStorage storage, int position) {
        MethodTrace.enter(70401);
        holder.nameText.setText(storage.getName());
        // The click handler captures this row's storage object and reads clickListener only when
        // the tap happens, so a listener set after binding still receives clicks.
        holder.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102748);
                MethodTrace.clickTrace(v);
                if (clickListener != null) {
                    clickListener.onStorageClick(storage);
                }
                MethodTrace.exit(102748);
            }
        });
        // Produces text such as 0.50G/1.00G, with used bytes first and total bytes second.
        holder.storageText.setText(String.format("%sG/%sG", formatGb(storage.getUsedBytes()), formatGb(storage.getTotalBytes())));
        holder.statusText.setText(storage.getStatus());
        MethodTrace.exit(70401);
    }

    public SpecialDiskStateViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(70400);
        SpecialDiskStateViewHolder holder = new SpecialDiskStateViewHolder(itemView);
        MethodTrace.exit(70400);
        return holder;
    }

    public void setClickListener(StorageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class SpecialDiskStateViewHolder extends BaseViewHolder {
        TextView nameText;
        TextView storageText;
        TextView statusText;
        RoundTextView resetButton;

        public SpecialDiskStateViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(93300);
            nameText = (TextView) itemView.findViewById(ViewIds.sdcard_name_tv);
            storageText = (TextView) itemView.findViewById(ViewIds.sdcard_storage_tv);
            statusText = (TextView) itemView.findViewById(ViewIds.sdcard_status_tv);
            resetButton = (RoundTextView) itemView.findViewById(ViewIds.sdcard_reset_rtv);
            MethodTrace.exit(93300);
        }
    }

    public interface StorageClickListener {
        void onStorageClick(SolarIPCStorage storage);
    }
}
