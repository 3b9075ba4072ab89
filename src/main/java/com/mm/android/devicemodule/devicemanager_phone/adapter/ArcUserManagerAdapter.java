/*
 * Binds ArcUserBean items to rows showing a user name and a role label that appears only for the
 * admin group. A holder is built once per item view through createViewHolder, and each bind casts
 * the generic holder and item back to their concrete types before filling the two text views.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

public class ArcUserManagerAdapter extends BaseSingleTypeAdapter {

    public ArcUserManagerAdapter(int itemLayoutId) {
        super(itemLayoutId);
    }

    /**
     * The casts require holders made by buildViewHolder and a list holding only ArcUserBean items;
     * anything else throws ClassCastException.
     */
    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object data, int position) {
        MethodTrace.begin(86791);
        bindUser((ArcUserManagerViewHolder) holder, (ArcUserBean) data, position);
        MethodTrace.end(86791);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.begin(86792);
        ArcUserManagerViewHolder holder = createViewHolder(itemView);
        MethodTrace.end(86792);
        return holder;
    }

    /**
     * Both views are updated only when the name is non-null and non-empty. The role label shows
     * only when getGroup() equals "Admin" exactly, case included, so "admin" or a null group hides
     * it. position is not used.
     */
    public void bindUser(ArcUserManagerViewHolder holder, ArcUserBean data, int position) {
        MethodTrace.begin(86790);
        if (StringUtils.notNullNorEmpty(data.getName())) {
            holder.usernameText.setText(data.getName());
            if ("Admin".equals(data.getGroup())) {
                holder.roleText.setVisibility(View.VISIBLE);
            } else {
                holder.roleText.setVisibility(View.GONE);
            }
        }
        MethodTrace.end(86790);
    }

    public ArcUserManagerViewHolder createViewHolder(View itemView) {
        MethodTrace.begin(86789);
        ArcUserManagerViewHolder holder = new ArcUserManagerViewHolder(itemView);
        MethodTrace.end(86789);
        return holder;
    }

    /**
     * Finds the name and role views once per item view; the enclosing adapter reads the private
     * fields directly.
     */
    public static class ArcUserManagerViewHolder extends BaseViewHolder {
        private TextView usernameText;
        private TextView roleText;
        public ArcUserManagerViewHolder(View itemView) {
            super(itemView);
            MethodTrace.begin(59972);
            usernameText = (TextView) itemView.findViewById(ViewIds.tv_arc_username);
            roleText = (TextView) itemView.findViewById(ViewIds.tv_role);
            MethodTrace.end(59972);
        }
    }
}
