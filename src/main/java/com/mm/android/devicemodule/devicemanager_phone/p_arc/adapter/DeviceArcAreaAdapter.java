/*
 * Shows a device's areas as list rows, each an AreaRoomBean, with an optional footer row for
 * adding an area. Rows are kept sorted by id through a binary search, and the footer entry
 * (item_type -1) stays last. Binding sets each row's id label, name, status and selection look,
 * then attaches click handlers. In select mode those handlers toggle the item's allowance-select
 * flag; otherwise they forward the event to the AreaActionListener. setSelectMode and addItem both
 * rebind every row, and a mode value of 1 dims and disables the footer and each row's more button.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundRelativeLayout;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import diagnostics.MethodTrace;

import java.util.List;

public class DeviceArcAreaAdapter extends BaseSingleTypeAdapter {

    /**
     * When 1, the footer row and each row's more view are disabled and drawn at half alpha; any
     * other value leaves them enabled and fully opaque.
     */
    private int mode;
    private AreaActionListener listener;
    /**
     * Decides whether row clicks toggle the item's selection flag (true) or are passed to the
     * listener (false).
     */
    private boolean selectMode;
    /**
     * Serial number that isAllDefenceOff looks up; if it is null or empty, long-press does
     * nothing.
     */
    private String deviceSn;

    /**
     * layoutId is the layout inflated for ordinary area rows (view type 0) in
     * createViewTypeHolder.
     */
    public DeviceArcAreaAdapter(int layoutId, String deviceSn, int mode) {
        super(layoutId);
        this.deviceSn = deviceSn;
        this.mode = mode;
    }

    /**
     * In select mode the more icon is hidden, the selector shows the item's flag, and the stroke
     * color marks a selected row. Outside select mode the stroke gets the page color and the
     * item's flag is cleared, so selections are dropped from each row rebound after select mode
     * ends.
     */
    private void bindSelectState(RoundRelativeLayout rootView, View iv_more, View allowance_selector, AreaRoomBean item) {
        MethodTrace.enter(101680);
        if (selectMode) {
            iv_more.setVisibility(View.GONE);
            allowance_selector.setVisibility(View.VISIBLE);
            allowance_selector.setSelected(item.isAllowanceSelect());
            if (item.isAllowanceSelect()) {
                rootView.getDelegate().setStrokeColor(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
                rootView.getDelegate().setStrokeColorPressed(mContext.getResources().getColor(ResColor.color_common_btn_main_bg_h));
            } else {
                rootView.getDelegate().setStrokeColor(mContext.getResources().getColor(ResColor.color_common_all_page_bg));
                rootView.getDelegate().setStrokeColorPressed(mContext.getResources().getColor(ResColor.color_common_all_page_bg));
            }
        } else {
            rootView.getDelegate().setStrokeColor(mContext.getResources().getColor(ResColor.color_common_all_page_bg));
            rootView.getDelegate().setStrokeColorPressed(mContext.getResources().getColor(ResColor.color_common_all_page_bg));
            item.setAllowanceSelect(false);
            iv_more.setVisibility(View.VISIBLE);
            allowance_selector.setVisibility(View.GONE);
        }
        MethodTrace.exit(101680);
    }

    @Override
    public void appendData(Object data) {
        MethodTrace.enter(101690);
        this.addItem((AreaRoomBean) data);
        MethodTrace.exit(101690);
    }

    /**
     * 底部添加区域Holder
     * */
    public static class FooterArcAreaViewHolder extends BaseViewHolder {

        private View addView;

        /**
         * Footer holder built for view type -1 from the adapter_device_arc_area_add layout.
         */
        public FooterArcAreaViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(79702);

            this.addView = itemView.findViewById(ViewIds.addTv);

            MethodTrace.exit(79702);
        }
    }

    @Override
    public void bindDataToFootViewHolder(BaseViewHolder holder) {
        MethodTrace.enter(101678);
        // Same mode rule as bindItem's more view; a disabled view does not deliver the click set
        // below.
        if(mode == 1) {
            holder.itemView.setEnabled(false);
            holder.itemView.setAlpha(0.5f);
        }else{
            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(94887);
                MethodTrace.click(v);
                if(listener != null){
                    listener.onFooterClick();
                }
                MethodTrace.exit(94887);
            }
        });
        MethodTrace.exit(101678);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object dataObj, int position) {
        MethodTrace.enter(101688);
        bindItem((DeviceArcAreaViewHolder) holder, (AreaRoomBean) dataObj, position);
        MethodTrace.exit(101688);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.enter(101689);
        DeviceArcAreaViewHolder deviceArcAreaViewHolder = createHolder(itemView);
        MethodTrace.exit(101689);
        return deviceArcAreaViewHolder;
    }

    @Override
    public BaseViewHolder createViewTypeHolder(ViewGroup parent, int viewType) {
        MethodTrace.enter(101674);
        BaseViewHolder viewHolder = null;
        if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
            viewHolder = createHolder(view);
            MethodTrace.exit(101674);
            return viewHolder;
        }else if(viewType == -1){
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.adapter_device_arc_area_add, parent, false);
            viewHolder = new FooterArcAreaViewHolder(view);
            MethodTrace.exit(101674);
            return viewHolder;
        }else{
            viewHolder = super.createViewTypeHolder(parent, viewType);
            MethodTrace.exit(101674);
            return viewHolder;
        }
    }

    public void addItem(AreaRoomBean item) {
        MethodTrace.enter(101684);
        if (item == null) {
            MethodTrace.exit(101684);
            return;
        }
        // An empty list takes the item directly. Otherwise it is inserted in id order.
        int beforeCount = mData.size();
        if (beforeCount > 0) {
            // When the last entry is the footer, only the entries before it are searched, so the
            // new item lands ahead of it. Example: [id0, id2, footer] plus id1 searches size 2,
            // gets -2, and ~(-2) = 1 gives [id0, id1, id2, footer].
            if(((AreaRoomBean) mData.get(beforeCount - 1)).item_type == -1){
                // 底部扩展区域存在，在其之前按id顺序插入
                final int index = findInsertIndex(mData, mData.size() - 1, item);
                // A non-negative index means an equal id already exists; the new item is inserted
                // at that spot, so duplicate ids are kept side by side.
                if (index >= 0) {
                    mData.add(index, item);
                } else {
                    mData.add(~index, item);
                }
                notifyDataSetChanged();
            }else{
                // 底部扩展区域不存在
                final int index = findInsertIndex(mData, mData.size(), item);
                if (index >= 0) {
                    mData.add(index, item);
                } else {
                    mData.add(~index, item);
                }
                notifyDataSetChanged();
            }
        } else {
            // An empty list takes the item without any search, whatever its item_type.
            mData.add(item);
            notifyDataSetChanged();
        }
        MethodTrace.exit(101684);
    }

    /**
     * Binary search by getId over the first size entries, which must be sorted by ascending id. It
     * returns a matching index, or -(insertionPoint + 1). Callers decode the second case with ~,
     * since ~x equals -(x + 1).
     */
    private int findInsertIndex(List<AreaRoomBean> alarmInfos, int size, AreaRoomBean item) {
        MethodTrace.enter(101685);
        int low = 0;
        int high = size - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            AreaRoomBean midAlarmInfo = alarmInfos.get(mid);
            if (midAlarmInfo.getId() < item.getId()) {
                low = mid + 1;
            } else if (midAlarmInfo.getId() > item.getId()) {
                high = mid - 1;
            } else {
                MethodTrace.exit(101685);
                return mid;
            }
        }
        MethodTrace.exit(101685);
        return -(low + 1);
    }

    @Override
    public int getItemViewType(int position) {
        MethodTrace.enter(101675);
        int itemType = ((AreaRoomBean) mData.get(position)).item_type;
        MethodTrace.exit(101675);
        return itemType;
    }

    public void bindItem(DeviceArcAreaViewHolder holder, final AreaRoomBean item, final int position) {
        MethodTrace.enter(101676);
        if(mode == 1) {
            holder.moreView.setEnabled(false);
            holder.moreView.setAlpha(0.5f);
        }else{
            holder.moreView.setEnabled(true);
            holder.moreView.setAlpha(1);
        }
        if (item.isShowAlarmIcon()) {
            holder.alarmIcon.setVisibility(View.VISIBLE);
        } else {
            holder.alarmIcon.setVisibility(View.GONE);
        }
        // The name view is hidden when the name is null or empty.
        if (StringUtils.notNullNorEmpty(item.getName())) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(item.getName());
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        // The id is shown 1-based with at least two digits: id 3 gives "04", id 8 gives "09", and
        // id 9 gives "10".
        if(item.getId() <= 8){
            holder.idView.setText("0"+(item.getId()+1));
        }else{
            holder.idView.setText((item.getId()+1)+"");
        }

        // The mode is matched case-insensitively. If it is null, empty or matches none of the
        // three values, the status views keep whatever an earlier bind of this recycled view set.
        if (StringUtils.notNullNorEmpty(item.getMode())) {
            // p1:在家  T:在外  D:撤防
            if("p1".equalsIgnoreCase(item.getMode())){
                holder.statusText.setText(mContext.getText(StringIds.telrilor_state_indoor));
                holder.statusText.setTextColor(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
                holder.stateIcon.setImageResource(DrawableRes2.telrilor_list_btn_arm_home);
                holder.stateLayout.setBackgroundResource(DrawableRes2.shape_arm_bg_10_radius);
                // Exactly one of the three mode icons is enabled, the one matching the current
                // mode.
                holder.homeMode.setEnabled(true);
                holder.awayMode.setEnabled(false);
                holder.disarmMode.setEnabled(false);
            }else if("T".equalsIgnoreCase(item.getMode())){
                holder.statusText.setText(mContext.getText(StringIds.telrilor_state_outdoor));
                holder.statusText.setTextColor(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
                holder.stateIcon.setImageResource(DrawableRes2.telrilor_list_btn_arm_home);
                holder.stateLayout.setBackgroundResource(DrawableRes2.shape_arm_bg_10_radius);
                holder.homeMode.setEnabled(false);
                holder.awayMode.setEnabled(true);
                holder.disarmMode.setEnabled(false);
            }else if("D".equalsIgnoreCase(item.getMode())){
                holder.statusText.setText(mContext.getText(StringIds.telrilor_state_disarm));
                holder.statusText.setTextColor(mContext.getResources().getColor(ResColor.black));
                holder.stateIcon.setImageResource(DrawableRes2.telrilor_list_btn_disarm);
                holder.stateLayout.setBackgroundResource(DrawableRes2.shape_disarm_bg_10_radius);
                holder.homeMode.setEnabled(false);
                holder.awayMode.setEnabled(false);
                holder.disarmMode.setEnabled(true);
            }
        }
        // Runs after the status binding so the select-mode stroke and selector reflect this item.
        bindSelectState(holder.rootView, holder.moreIcon, holder.allowanceSelector, item);

        // The handlers capture position at bind time; addItem and setSelectMode rebind every row,
        // which keeps the captured positions current.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(96646);
                MethodTrace.click(v);
                if(selectMode){
                    // Toggling and then notifyItemChanged rebinds this row, so bindSelectState
                    // redraws its selector and stroke before the listener learns whether any item
                    // is still selected.
                    item.setAllowanceSelect(!item.isAllowanceSelect());
                    notifyItemChanged(position);
                    listener.onSelectionChanged(hasAnySelected());
                } else {
                    if (listener != null) {
                        listener.onMoreClick(position, (AreaRoomBean) getData(position));
                    }
                }

                MethodTrace.exit(96646);
            }
        });
        // Same toggle-or-forward pattern as the more view; outside select mode it reports a
        // state-change request with the item at that position.
        holder.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(97787);
                MethodTrace.click(v);
                if(selectMode){
                    item.setAllowanceSelect(!item.isAllowanceSelect());
                    notifyItemChanged(position);
                    listener.onSelectionChanged(hasAnySelected());
                }else{
                    if(listener != null){
                        listener.onStateChange(position, (AreaRoomBean) getData(position));
                    }
                }

                MethodTrace.exit(97787);
            }
        });

        // Outside select mode a row tap reports only the position, unlike the more and state
        // handlers, which also pass the item.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(52172);
                MethodTrace.click(v);
                if(selectMode) {
                    item.setAllowanceSelect(!item.isAllowanceSelect());
                    notifyItemChanged(position);
                    listener.onSelectionChanged(hasAnySelected());
                }else{
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
                MethodTrace.exit(52172);
            }
        });
        // Returns false without calling the listener when isAllDefenceOff is true, leaving the
        // long press unconsumed. Otherwise it consumes the press, even when no listener is set.
        // The device lookup runs on every long press.
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MethodTrace.enter(72174);
                boolean allDefenceOff = isAllDefenceOff();
                if(allDefenceOff){
                    MethodTrace.exit(72174);
                    return false;
                }
                if (listener != null) {
                    listener.onItemLongClick(position, (AreaRoomBean) getData(position));
                }

                MethodTrace.exit(72174);
                return true;
            }
        });
        MethodTrace.exit(101676);
    }

    /**
     * 是否全部撤防
     */
    private boolean isAllDefenceOff() {
        MethodTrace.enter(101679);
        DeviceDao dao = DeviceDao.getInstance(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        if(dao == null || !StringUtils.notNullNorEmpty(deviceSn)){
            MethodTrace.exit(101679);
            return true;
        }
        DeviceEntity deviceBySN = dao.getDeviceBySN(deviceSn);
        if(deviceBySN != null && deviceBySN.getAllDefence() == 0){
            MethodTrace.exit(101679);
            return true;
        }
        MethodTrace.exit(101679);
        return false;
    }

    /**
     * Scans every entry, footer included, and stops at the first selected one; an empty list gives
     * false.
     */
    private boolean hasAnySelected() {
        MethodTrace.enter(101677);
        for (AreaRoomBean item : (List<AreaRoomBean>) mData) {
            if (item.isAllowanceSelect()) {
                MethodTrace.exit(101677);
                return true;
            }
        }
        MethodTrace.exit(101677);
        return false;
    }

    /**
     * Shared by buildViewHolder and the view type 0 branch of createViewTypeHolder, so both build
     * the same row holder.
     */
    public DeviceArcAreaViewHolder createHolder(View itemView) {
        MethodTrace.enter(101673);
        DeviceArcAreaViewHolder deviceAreaViewHolder = new DeviceArcAreaViewHolder(itemView);
        MethodTrace.exit(101673);
        return deviceAreaViewHolder;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * notifyDataSetChanged rebinds every row, so bindSelectState shows or hides the selectors.
     * Leaving select mode clears the flags as the rows are rebound.
     */
    public void setSelectMode(boolean selectMode) {
        MethodTrace.enter(101683);
        this.selectMode = selectMode;
        this.notifyDataSetChanged();
        MethodTrace.exit(101683);
    }

    /**
     * Looks up the row's views once per inflated row; each id must exist in the row layout, or
     * bindItem will hit a null view.
     */
    public static class DeviceArcAreaViewHolder extends BaseViewHolder {

        private RoundRelativeLayout rootView;
        private TextView nameView;
        private View moreView;
        private View moreIcon;
        private RoundTextView statusText;
        private ImageView alarmIcon;
        private final TextView idView;
        private View allowanceSelector;
        private ImageView awayMode;
        private ImageView disarmMode;
        private ImageView homeMode;
        private ImageView stateIcon;
        private LinearLayout stateLayout;

        public DeviceArcAreaViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(52404);
            rootView = (RoundRelativeLayout) itemView.findViewById(ViewIds.root_view);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_area_name);
            moreView = itemView.findViewById(ViewIds.rl_area_more);
            moreIcon = itemView.findViewById(ViewIds.iv_area_more);
            allowanceSelector = itemView.findViewById(ViewIds.iv_allowance_selector);
            statusText = (RoundTextView) itemView.findViewById(ViewIds.rtv_area_status);
            alarmIcon = (ImageView) itemView.findViewById(ViewIds.iv_alarm_icon_tip);
            idView = (TextView) itemView.findViewById(ViewIds.tv_area_id);
            homeMode = (ImageView) itemView.findViewById(ViewIds.iv_home_mode);
            awayMode = (ImageView) itemView.findViewById(ViewIds.iv_away_mode);
            disarmMode = (ImageView) itemView.findViewById(ViewIds.iv_disarm_mode);
            stateLayout = (LinearLayout) itemView.findViewById(ViewIds.ll_single_room_state_change);
            stateIcon = (ImageView) itemView.findViewById(ViewIds.iv_change_state);

            MethodTrace.exit(52404);
        }
    }

    /**
     * Replaces any earlier listener. The footer, more, state, item and long-press events are
     * skipped while it is null.
     */
    public void setListener(AreaActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each pos is the adapter position captured when the row was last bound, and item is the entry
     * at that position in the adapter's data.
     */
    public interface AreaActionListener {
        void onStateChange(int pos, AreaRoomBean item);
        void onItemLongClick(int pos, AreaRoomBean item);
        void onMoreClick(int pos, AreaRoomBean item);
        void onItemClick(int pos);
        void onSelectionChanged(boolean hasSelect);
        void onFooterClick();
    }
}
