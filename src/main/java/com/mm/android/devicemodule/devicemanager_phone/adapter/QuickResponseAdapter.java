/*
 * Fills each row of a single-type list with the name of a RingstoneConfig.RingBean. The base
 * adapter gets its holders from buildViewHolder, which uses createViewHolder to build a
 * QuickResponseViewHolder. It then passes each item to bindDataToViewHolder, which casts the
 * holder and the item and calls bindRingName.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.TextView;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.utils.StringUtils;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class QuickResponseAdapter extends BaseSingleTypeAdapter {

    public QuickResponseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object item, int position) {
        MethodTrace.enter(101807);
        // Items must be RingBean instances and holders must come from buildViewHolder, or these
        // casts throw ClassCastException.
        bindRingName((QuickResponseViewHolder) holder, (RingstoneConfig.RingBean) item, position);
        MethodTrace.exit(101807);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(101808);
        QuickResponseViewHolder holder = createViewHolder(view);
        MethodTrace.exit(101808);
        return holder;
    }

    public void bindRingName(final QuickResponseViewHolder holder, RingstoneConfig.RingBean item, int position) {
        MethodTrace.enter(101806);
        // A null or empty name leaves the text view as it is.
        if (StringUtils.notNullNorEmpty(item.getName())) {
            holder.nameText.setText(item.getName());
        }
        MethodTrace.exit(101806);
    }

    public QuickResponseViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(101805);
        QuickResponseViewHolder holder = new QuickResponseViewHolder(itemView);
        MethodTrace.exit(101805);
        return holder;
    }

    public static class QuickResponseViewHolder extends BaseViewHolder {
        private TextView nameText;
        public QuickResponseViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(102603);
            // The ring name is shown in the view with id tv_area_name.
            nameText = (TextView) itemView.findViewById(ViewIds.tv_area_name);
            MethodTrace.exit(102603);
        }
    }
}
