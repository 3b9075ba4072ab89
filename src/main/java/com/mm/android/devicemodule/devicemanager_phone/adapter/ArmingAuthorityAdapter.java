/*
 * Binds AreaRoomBean items to rows built on a DHBasicTextView, which shows the area name on the
 * left and, on the right, a selection mark that follows isSelected(). bindDataToViewHolder casts
 * the holder made through buildViewHolder and createViewHolder, and the item, then calls bindArea.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;

import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView;
import diagnostics.MethodTrace;

public class ArmingAuthorityAdapter extends BaseSingleTypeAdapter {
    public ArmingAuthorityAdapter(int itemLayoutId) {
        super(itemLayoutId);
    }

    /**
     * The casts require holders made by buildViewHolder and AreaRoomBean items; other types throw
     * ClassCastException.
     */
    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object data, int position) {
        MethodTrace.begin(101861);
        bindArea((ArmingAuthorityViewHolder) holder, (AreaRoomBean) data, position);
        MethodTrace.end(101861);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.begin(101862);
        ArmingAuthorityViewHolder holder = createViewHolder(itemView);
        MethodTrace.end(101862);
        return holder;
    }

    /**
     * Both the name and the selection mark are rewritten on every bind, so a rebound row always
     * reflects the bean's current isSelected() value. position is not used.
     */
    public void bindArea(ArmingAuthorityViewHolder holder, AreaRoomBean data, int position) {
        MethodTrace.begin(101860);
        holder.areaText.setLeftText(data.getName());
        holder.areaText.setRightIvSelect(data.isSelected());
        MethodTrace.end(101860);
    }

    public ArmingAuthorityViewHolder createViewHolder(View itemView) {
        MethodTrace.begin(101859);
        ArmingAuthorityViewHolder holder = new ArmingAuthorityViewHolder(itemView);
        MethodTrace.end(101859);
        return holder;
    }

    /**
     * Finds the single DHBasicTextView once per item view; the adapter reads the private field
     * directly.
     */
    public static class ArmingAuthorityViewHolder extends BaseViewHolder {
        private DHBasicTextView areaText;

        public ArmingAuthorityViewHolder(View itemView) {
            super(itemView);
            MethodTrace.begin(79152);
            areaText = (DHBasicTextView) itemView.findViewById(ViewIds.dbtv_item_arming_authority);
            MethodTrace.end(79152);
        }
    }
}
