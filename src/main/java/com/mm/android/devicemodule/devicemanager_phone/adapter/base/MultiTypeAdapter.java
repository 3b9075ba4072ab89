/*
 * Lets each MultiTypeItem in the data list decide its own view type, build its holder and bind it,
 * while the adapter only looks items up by position and delegates.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.base;

import android.view.ViewGroup;

import com.mm.android.mobilecommon.base.adapter.BaseAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;

import diagnostics.MethodTrace;

public class MultiTypeAdapter extends BaseAdapter<MultiTypeItem> {

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, int position, int viewType) {
        MethodTrace.enter(82570);
        mData.get(position).bindHolder(holder, position, viewType);
        MethodTrace.exit(82570);
    }

    @Override
    public BaseViewHolder createViewTypeHolder(ViewGroup parent, int viewType) {
        MethodTrace.enter(82569);
        // The first item whose type matches builds the holder, so creating a holder must not
        // depend on which item of that type is asked; if nothing matches, the method returns null.
        for (int i = 0; i < mData.size(); i++) {
            MultiTypeItem item = mData.get(i);
            if (item.getType() == viewType) {
                BaseViewHolder holder = item.createHolder(parent);
                MethodTrace.exit(82569);
                return holder;
            }
        }
        MethodTrace.exit(82569);
        return null;
    }

    @Override
    public int getDataItemViewType(int position) {
        MethodTrace.enter(82568);
        int viewType = mData.get(position).getType();
        MethodTrace.exit(82568);
        return viewType;
    }
}
