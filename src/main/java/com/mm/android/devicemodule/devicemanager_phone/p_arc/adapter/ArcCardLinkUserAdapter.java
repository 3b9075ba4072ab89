/*
 * Binds AreaRoomBean items into rows with a name and a selected icon and keeps a single selection
 * in the beans' flags. bindDataToViewHolder casts and forwards to bindArea, and buildViewHolder
 * creates holders that look up the row views once. A click clears the flag on all beans, sets it
 * on the clicked one, redraws the list and, when the listener field is non-null, passes it the
 * clicked position.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

import java.util.List;

public class ArcCardLinkUserAdapter extends BaseSingleTypeAdapter {
    private ArcCardLinkUserSelectListener listener;
    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object item, int position) {
        MethodTrace.begin(59453);
        bindArea((ArcAreaViewHolder) viewHolder, (AreaRoomBean) item, position);
        MethodTrace.end(59453);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.begin(59454);
        ArcAreaViewHolder viewHolder = newViewHolder(view);
        MethodTrace.end(59454);
        return viewHolder;
    }

    public void bindArea(final ArcAreaViewHolder viewHolder, final AreaRoomBean bean, final int position) {
        MethodTrace.begin(59452);
        viewHolder.nameText.setText(bean.getName());
        // The icon state comes from the bean's flag and is set in both branches because holders
        // are reused across rows.
        if (bean.isSelected()){
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.selectedIcon.setVisibility(View.GONE);
        }



        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(96061);
                MethodTrace.onViewClicked(v);
                // Unselects every item so that setting the clicked bean next leaves exactly one
                // selected; for rows 0 to 2 with row 2 clicked, the flags end as false, false,
                // true.
                List<AreaRoomBean> beans = getDatas();
                for (AreaRoomBean areaRoomBean : beans) {
                    areaRoomBean.setSelected(false);
                }
                // This bean is the one captured when the row was bound, not a lookup by position,
                // so it stays correct even if the holder is rebound later.
                bean.setSelected(true);
                notifyDataSetChanged();
                if (listener!= null){
                    listener.onSelected(position);
                }
                MethodTrace.end(96061);
            }
        });
        MethodTrace.end(59452);
    }

    public ArcAreaViewHolder newViewHolder(View view) {
        MethodTrace.begin(59451);
        ArcAreaViewHolder viewHolder = new ArcAreaViewHolder(view);
        MethodTrace.end(59451);
        return viewHolder;
    }

    /**
     * Protected, so it can be reached only from subclasses or this package; it passes 0 as the
     * layout id to the base adapter.
     */
    protected ArcCardLinkUserAdapter() {
        super(0);
    }

    public static class ArcAreaViewHolder extends BaseViewHolder {
        private View rootView;
        private TextView nameText;
        private ImageView selectedIcon;

        public ArcAreaViewHolder(View view) {
            super(view);
            MethodTrace.begin(71235);
            rootView = view.findViewById(ViewIds.root_view);
            nameText = (TextView)view.findViewById(ViewIds.tv_area_name);
            selectedIcon = (ImageView) view.findViewById(ViewIds.iv_selected);
            MethodTrace.end(71235);
        }
    }

    public interface ArcCardLinkUserSelectListener{
        void onSelected(int position );
    }
}
