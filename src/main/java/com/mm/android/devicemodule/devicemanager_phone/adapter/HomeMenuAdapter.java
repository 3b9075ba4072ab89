/*
 * Binds home menu entries (NewMenuItem) into equal-width cells of a RecyclerView row and lets the
 * row be reordered or trimmed through the ItemMoveListener callbacks. buildViewHolder creates a
 * HomeModelOprationViewHolder that caches the title, icon and root views. bindDataToViewHolder
 * casts the holder and item and forwards them to bindItem. bindItem picks the icon and title from
 * the item's index and a tint from the row position. A move swaps entries in the adapter's list
 * and passes the reordered list to the preferences helper's seIndexMenu.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.devicemodule.devicemanager_phone.adapter.base.ItemMoveListener;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.NewMenuItem;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;

import java.util.Collections;

import app.ui.strings.DrawableRes;
import app.ui.strings.ResColor;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class HomeMenuAdapter extends BaseSingleTypeAdapter implements ItemMoveListener  {

    /**
     * Titles looked up by menu index, so it must hold an entry at every index from 0 to 7 that
     * appears in the data.
     */
    private String[] menuNames;
    /**
     * Full row width in pixels from the constructor; bindItem divides what remains after the side
     * insets among the items.
     */
    private int totalWidth;

    public HomeMenuAdapter(int resource, String[] menuNames, int width) {
        super(resource);
        this.menuNames = menuNames;
        this.totalWidth = width;
    }

    @Override
    public void removeItem(int position) {
        MethodTrace.enter(75414);
        // Removes by adapter position; unlike onItemMove, the shortened list is not handed to the
        // preferences helper here.
        getDatas().remove(position);
        notifyItemRemoved(position);
        MethodTrace.exit(75414);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        MethodTrace.enter(75415);
        // Collections.swap exchanges only the two slots, so moving 0 to 1 in [A, B, C] gives [B,
        // A, C]; an out-of-range position throws IndexOutOfBoundsException.
        Collections.swap(getDatas(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Every move passes the whole current list, in its new order, to seIndexMenu.
        DssConfigPreferencesUtils.getInstance(mContext).seIndexMenu(getDatas());
        MethodTrace.exit(75415);
        // Always reports the move as accepted.
        return true;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder vHolder, Object itemData, int position) {
        MethodTrace.enter(75416);
        bindItem((HomeModelOprationViewHolder) vHolder, (NewMenuItem) itemData, position);
        MethodTrace.exit(75416);
    }

    @Override
    public BaseViewHolder buildViewHolder(View convertView) {
        MethodTrace.enter(75417);
        HomeModelOprationViewHolder homeModelOprationViewHolder = createViewHolder(convertView);
        MethodTrace.exit(75417);
        return homeModelOprationViewHolder;
    }

    public void bindItem(HomeModelOprationViewHolder holder, NewMenuItem data, int position) {
        MethodTrace.enter(75413);
        // Subtracts two 14dp and two 7dp insets, then splits the rest evenly with integer
        // division; at 1080px wide and density 3 that is 1080 - 84 - 42 = 954, and 954 / 5 items =
        // 190px each.
        int itemWidth = (totalWidth - DisplayUtil.dp2px(mContext, 14) * 2 - DisplayUtil.dp2px(mContext, 7) * 2) / mData.size();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams();
        // Sets the width on the holder's existing layout params object.
        layoutParams.width = itemWidth;
        // The item's index, not its row position, chooses the icon and the menuNames entry. An
        // index with no case leaves the icon and title from the recycled view.
        switch (data.getIndex()) {
            case 0:
                holder.iconView.setImageResource(DrawableRes.menu_body_livepreview_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case 4:
                holder.iconView.setImageResource(DrawableRes.menu_body_cloud_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case 1:
                holder.iconView.setImageResource(DrawableRes.menu_body_video_playback_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case 5:
                holder.iconView.setImageResource(DrawableRes.menu_body_localfile_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case 6:
                holder.iconView.setImageResource(DrawableRes.menu_body_alarm_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case 3:
                holder.iconView.setImageResource(DrawableRes.menu_body_favorite_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case 2:
                holder.iconView.setImageResource(DrawableRes.menu_body_vto_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case 7:
                holder.iconView.setImageResource(DrawableRes.menu_body_video_access_n);
                holder.titleText.setText(menuNames[data.getIndex()]);
                break;
            case -10: // "more" entry
                holder.iconView.setImageResource(DrawableRes.menu_more_empty_n);
                holder.titleText.setText("");
                break;
        }
        // The tint follows the row position, so it stays with the slot rather than the item.
        // Positions past 7 get no case and keep the filter the recycled view last had.
        switch (position) {
            case 0:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
                break;
            case 1:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_homepage_top_gradient_1));
                break;
            case 2:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_homepage_top_gradient_2));
                break;
            case 3:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_homepage_top_gradient_3));
                break;
            case 4:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_homepage_top_gradient_4));
                break;
            case 5:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_homepage_top_gradient_5));
                break;
            case 6:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_homepage_top_gradient_6));
                break;
            case 7:
                holder.iconView.setColorFilter(mContext.getResources().getColor(ResColor.color_homepage_top_gradient_7));
                break;
        }
        MethodTrace.exit(75413);
    }

    public HomeModelOprationViewHolder createViewHolder(View convertView) {
        MethodTrace.enter(75411);
        HomeModelOprationViewHolder homeModelOprationViewHolder = new HomeModelOprationViewHolder(convertView);
        MethodTrace.exit(75411);
        return homeModelOprationViewHolder;
    }

    /**
     * Caches the views by id once per inflated row so bindItem does no lookups.
     */
    public static class HomeModelOprationViewHolder extends BaseViewHolder {

        public final TextView titleText;
        public final ImageView iconView;
        /**
         * Only the width in bindItem uses this; it is cast to LinearLayout, so the row layout's
         * ll_root must be one.
         */
        private LinearLayout rootLayout;

        public HomeModelOprationViewHolder(View view) {
            super(view);
            MethodTrace.enter(99631);
            titleText = (TextView) view.findViewById(ViewIds.text);
            iconView = (ImageView) view.findViewById(ViewIds.handle);
            rootLayout = (LinearLayout) view.findViewById(ViewIds.ll_root);
            MethodTrace.exit(99631);
        }
    }
}
