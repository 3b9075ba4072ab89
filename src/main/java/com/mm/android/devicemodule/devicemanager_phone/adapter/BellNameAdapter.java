/*
 * Shows a plain list of bell names, one String per row, by setting each name on the row's name
 * text view. convert casts each item to String and delegates to bindName, so every data item must
 * be a String.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;

public class BellNameAdapter extends DHBaseAdapter {

    public BellNameAdapter(Context mContext, int layoutId) {
        super(mContext, layoutId);
    }

    public void bindName(DHBaseViewHolder holder, String name, int position, ViewGroup parent) {
        MethodTrace.methodEnter(85670);
        TextView tv_bell_name = (TextView) holder.findViewById(ViewIds.bell_item_name);
        tv_bell_name.setText(name);
        MethodTrace.methodExit(85670);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object data, int layoutPosition, ViewGroup parent) {
        MethodTrace.methodEnter(85671);
        bindName(holder, (String) data, layoutPosition, parent);
        MethodTrace.methodExit(85671);
    }
}
