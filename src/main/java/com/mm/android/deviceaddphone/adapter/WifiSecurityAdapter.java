/*
 * Lists Wi-Fi security options as rows with a name and a check icon. Selection lives in each
 * WifiSecurityInfo through isSelected, not in the adapter, so any row whose item is selected shows
 * the check; the adapter fixes its own row layout.
 */
package com.mm.android.deviceaddphone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.wifi.WifiSecurityInfo;

public class WifiSecurityAdapter extends BaseSingleTypeAdapter {

    static class WifiSecurityViewHolder extends BaseViewHolder {
        TextView nameText;
        ImageView selectIcon;

        public WifiSecurityViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.begin(28347);
            nameText = (TextView) itemView.findViewById(ResourceIds.security_name_tv);
            selectIcon = (ImageView) itemView.findViewById(ResourceIds.security_select_iv);
            MethodTrace.end(28347);
        }
    }

    public WifiSecurityAdapter() {
        // The row layout is fixed here, so callers pass no id.
        super(LayoutRes.item_wifi_security_list);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder baseViewHolder, Object data, int position) {
        MethodTrace.begin(21671);
        // Each data item must be a WifiSecurityInfo and each holder a WifiSecurityViewHolder, or
        // the casts throw ClassCastException.
        bindSecurityItem((WifiSecurityViewHolder) baseViewHolder, (WifiSecurityInfo) data, position);
        MethodTrace.end(21671);
    }

    @Override
    public BaseViewHolder buildViewHolder(View resId) {
        MethodTrace.begin(21672);
        BaseViewHolder createViewHolder = createViewHolder(resId);
        MethodTrace.end(21672);
        return createViewHolder;
    }

    public void bindSecurityItem(WifiSecurityViewHolder holder, WifiSecurityInfo info, int position) {
        MethodTrace.begin(21670);
        holder.nameText.setText(info.getName());
        // Both branches set the visibility, so a reused row never keeps a check from the item it
        // showed before.
        if (info.isSelected()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        MethodTrace.end(21670);
    }

    public WifiSecurityViewHolder createViewHolder(View root) {
        MethodTrace.begin(21669);
        WifiSecurityViewHolder viewHolder = new WifiSecurityViewHolder(root);
        MethodTrace.end(21669);
        return viewHolder;
    }
}
