/*
 * Binds help topics into list rows of the layout passed to the constructor, writing each topic's
 * help text into the row's description view. The base adapter calls buildViewHolder and
 * bindDataToViewHolder, which cast and hand off to createViewHolder and bindHelper. Every data
 * item must therefore be a HelperBean and every holder a HelperViewHolder.
 */
package com.mm.android.phone.adapter;

import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.helper.HelperBean;

public class HelperAdapter extends BaseSingleTypeAdapter {
    public HelperAdapter(int mLayoutId) {
        super(mLayoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object info, int position) {
        MethodTrace.enter(1361);
        bindHelper((HelperViewHolder) holder, (HelperBean) info, position);
        MethodTrace.exit(1361);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(1362);
        HelperViewHolder holder = createViewHolder(view);
        MethodTrace.exit(1362);
        return holder;
    }

    /**
     * The topic must be non-null, and its help text replaces whatever the recycled row showed
     * before.
     */
    public void bindHelper(HelperViewHolder holder, HelperBean helper, int position) {
        MethodTrace.enter(1360);
        holder.helpText.setText(helper.getHelpText());
        MethodTrace.exit(1360);
    }

    /** The help topic at this position. */
    @Override
    public HelperBean getData(int position) {
        return (HelperBean) super.getData(position);
    }

    public HelperViewHolder createViewHolder(View view) {
        MethodTrace.enter(1359);
        HelperViewHolder holder = new HelperViewHolder(view);
        MethodTrace.exit(1359);
        return holder;
    }

    public static class HelperViewHolder extends BaseViewHolder {
        private TextView helpText;

        public HelperViewHolder(View v) {
            super(v);
            MethodTrace.enter(1358);
            // Looked up once per holder, so binding avoids repeated view searches.
            helpText = (TextView) v.findViewById(R.id.helper_item_desc);
            MethodTrace.exit(1358);
        }
    }
}
