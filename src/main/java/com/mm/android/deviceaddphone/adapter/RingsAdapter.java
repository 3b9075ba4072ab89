/*
 * Lists ringtones with a check icon on the chosen one. Tapping a row sets the checked flag on
 * entries with the tapped index and clears it on all others. It then asks the presenter to play
 * that index and redraws. The selection lives in each RingsInfo's checked flag, not in the
 * adapter.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import add.device.presenter.RingSoundPresenter;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;

public class RingsAdapter extends DHBaseAdapter {
    /**
     * Presenter used only to play the ringtone whose index was tapped.
     */
    RingSoundPresenter player;

    public RingsAdapter(Context context, int layoutId, RingSoundPresenter ringSoundPresenter) {
        super(context, layoutId);
        this.player = ringSoundPresenter;
    }

    public void bindView(DHBaseViewHolder holder, final RingsInfo ringsInfo, int position, ViewGroup viewGroup) {
        MethodTrace.enter(22114);
        RelativeLayout relativeLayout = (RelativeLayout) holder.findViewById(ResourceIds.rings_list_rl);
        TextView textView = (TextView) holder.findViewById(ResourceIds.rings_name_tv);
        ImageView imageView = (ImageView) holder.findViewById(ResourceIds.rings_checked_iv);
        // The label comes from the index: 0, 1 and 2 give "Ringtone 1", "Ringtone 2" and "Ringtone
        // 3".
        if (ringsInfo.getIndex() == 0) {
            textView.setText("Ringtone 1");
        } else if (ringsInfo.getIndex() == 1) {
            textView.setText("Ringtone 2");
        } else if (ringsInfo.getIndex() == 2) {
            textView.setText("Ringtone 3");
        }
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between checked and unchecked.
        imageView.setVisibility(ringsInfo.isChecked() ? View.VISIBLE : View.INVISIBLE);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(24334);
                MethodTrace.trackClick(view);
                // Entries are compared by index. After a tap on index 1, only items with index 1
                // stay checked, which makes this a single choice.
                for (RingsInfo info : (java.util.List<RingsInfo>) RingsAdapter.this.getData()) {
                    if (info.getIndex() == ringsInfo.getIndex()) {
                        info.setChecked(true);
                    } else {
                        info.setChecked(false);
                    }
                }
                // Playback is requested before the redraw. Both happen on every tap, even on the
                // already-checked row.
                RingsAdapter.this.player.play(ringsInfo.getIndex());
                RingsAdapter.this.notifyDataSetChanged();
                MethodTrace.exit(24334);
            }
        });
        MethodTrace.exit(22114);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object obj, int position, ViewGroup viewGroup) {
        MethodTrace.enter(22115);
        bindView(holder, (RingsInfo) obj, position, viewGroup);
        MethodTrace.exit(22115);
    }
}
