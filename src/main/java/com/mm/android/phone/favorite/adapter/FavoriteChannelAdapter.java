/*
 * Shows a tree of parent rows and their channel rows and lets the user tick rows to mark them as
 * favorites. A tap on a row's check box reaches onCheckClick, which reads the tag that bindView
 * stored and calls setFavorite to turn the favorite on or off. setFavorite updates the clicked
 * element, its children or its parent, keeps the selectedElements and favoriteElements lists in
 * step with each element's isFavorite flag, and applies a cap of 256 counted together with the
 * group's channel map. It then refreshes the list and notifies the listener. A parent's select
 * state (none, half or all) comes from how many of its leaf children are favorites. For a group
 * whose devType is 1, every toggle first clears all existing favorites, so one action's result
 * replaces the earlier ones.
 */
package com.mm.android.phone.favorite.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.security.util.AppUtils;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.Group;

import java.util.ArrayList;
import java.util.List;

public class FavoriteChannelAdapter extends DHBaseAdapter {

    private OnSelectionChangedListener listener;
    protected Context context;
    /**
     * The caller's list is kept as is and changed in place; child searches walk it, while
     * findElementById walks getData(), the list held by the base adapter.
     */
    private List<ListElement> elements;
    private Group group;
    private int downOpenIconRes = R.drawable.selector_downopen_icon;
    private int rightOpenIconRes = R.drawable.selector_rightopen_icon;
    private int channelIconRes = R.drawable.common_list_channel_n;
    private int checkedIconRes = R.drawable.common_body_check_h;
    private int selectedIconRes = R.drawable.common_body_check_h;
    private int uncheckedIconRes = R.drawable.common_body_check_n;
    private int halfCheckedIconRes = R.drawable.common_body_checkhalf_n;
    /**
     * selectedElements decides the "selected" check icon in bindView for rows not flagged
     * favorite; favoriteElements is the count the 256 cap uses. Both are ArrayLists, so remove
     * drops only the first equal entry.
     */
    private ArrayList<ListElement> selectedElements = new ArrayList<>();
    private ArrayList<ListElement> favoriteElements = new ArrayList<>();

    /**
     * group and elements must be non-null, because setFavorite and bindView read group's devType
     * and channel map and most methods iterate elements without checks.
     */
    public FavoriteChannelAdapter(Context context, int layout, List<ListElement> elements, Group group,
            OnSelectionChangedListener listener) {
        super(context, layout);
        MethodTrace.begin(1750);
        this.context = context;
        this.elements = elements;
        this.group = group;
        this.listener = listener;
        MethodTrace.end(1750);
    }

    /**
     * 取消该窗口所属设备的零通道的收藏状态
     *
     * @param channelId 窗口id
     */
    private void removeChannelFavorite(final int channelId, ListElement ele) {
        // Finds the device that owns channelId and resets every leaf element whose id matches one
        // of that device's zero channels. A reset leaf loses its favorite flag, is dropped from
        // both lists and goes to NO_SELECTED. When no device is found, nothing changes.
        MethodTrace.begin(1756);
        Device deviceInfo = DeviceManager.instance().getDeviceByChannelID(channelId);
        if (deviceInfo == null) {
            MethodTrace.end(1756);
            return;
        }
        List<Channel> zeroChannels = ChannelManager.instance().getZeroChannelsByDid(deviceInfo.getId());
        // Compares every element with every zero channel, so the cost is elements times zero
        // channels; parent rows are skipped by the isMhasChild check.
        for (ListElement element : elements) {
            for (Channel channel : zeroChannels) {
                if (channel.getId() == element.getId() && !element.isMhasChild()) {
                    element.setIsFavorite(0);
                    selectedElements.remove(element);
                    favoriteElements.remove(element);
                    element.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                }
            }
        }
        MethodTrace.end(1756);
    }

    /**
     * 获取所有子窗口
     *
     * @param groupId 父节点id
     * @param id      收藏状态
     */
    private ArrayList<ListElement> getChildren(int groupId, int id) {
        // Returns, in list order, each element whose parent is groupId and whose previewNum is -1;
        // leaf and parent rows are both included.
        MethodTrace.begin(1759);
        ArrayList<ListElement> elementList = new ArrayList<>();
        for (ListElement element : elements) {
            if (groupId == element.getParent()) {
                if (element.previewNum == -1) {
                    elementList.add(element);
                }
            }
        }
        MethodTrace.end(1759);
        return elementList;
    }

    /** The tree nodes shown. */
    @Override
    @SuppressWarnings("unchecked")
    public List<ListElement> getData() {
        // The cast is unchecked, so an item in the base data that is not a ListElement throws
        // ClassCastException only when it is read, for example in findElementById's loop.
        return (List<ListElement>) super.getData();
    }

    /**
     * 根据id查找节点
     */
    private ListElement findElementById(int id) {
        // Linear scan of the displayed data rather than elements; a parent missing from that data
        // gives null, and setFavorite then skips the leaf click entirely.
        MethodTrace.begin(1754);
        for (ListElement listElement : getData()) {
            if (listElement.getId() == id) {
                MethodTrace.end(1754);
                return listElement;
            }
        }
        MethodTrace.end(1754);
        return null;
    }


    /**
     * 根据子节点的收藏情况更新父节点的选中状态
     *
     * @param element 父节点
     */
    private ListElement.SELECT_STATE updateParentSelectState(ListElement element) {
        // Counts favorite leaf children with previewNum -1 and compares that count with
        // getChildren's size. Zero gives NO_SELECTED and removes the parent's flag and its list
        // entries. A count between zero and the child count gives HALF_SELECTED and leaves the
        // flags as they are. Any other count flags the parent and appends it to both lists.
        // Example: 4 children with 2 favorites gives HALF_SELECTED; 4 of 4 gives ALL_SELECTED.
        MethodTrace.begin(1757);
        // 查找子节点
        ArrayList<ListElement> childElement = getChildren(element.getId(), element.getIsFavorite());
        // 判断是否全选
        int favSize = 0;
        for (ListElement childEle : childElement) {
            if (childEle.getParent() == element.getId()) {
                if (!childEle.isMhasChild() && childEle.previewNum == -1) {
                    if (isFavorite(childEle)) {
                        favSize++;
                    }
                }
            }
        }
        if (favSize == 0) {// 未选中
            element.setIsFavorite(0);
            selectedElements.remove(element);
            favoriteElements.remove(element);

            ListElement.SELECT_STATE element_select = ListElement.SELECT_STATE.NO_SELECTED;
            element.setSelectState(element_select);
            MethodTrace.end(1757);
            return element_select;
        } else if (favSize > 0 && favSize < childElement.size()) { //半选中
            ListElement.SELECT_STATE element_select = ListElement.SELECT_STATE.HALF_SELECTED;
            element.setSelectState(element_select);
            MethodTrace.end(1757);
            return element_select;
        } else {//全选中
            // The ALL branch returns the state without writing it to the element; the setFavorite
            // leaf path writes ALL_SELECTED itself when isAllChildrenFavorite returns true.
            element.setIsFavorite(1);
            selectedElements.add(element);
            favoriteElements.add(element);

            ListElement.SELECT_STATE element_select = ListElement.SELECT_STATE.ALL_SELECTED;
            MethodTrace.end(1757);
            return element_select;
        }
    }


    /**
     * 是否所有的同级节点全部选中
     * 同级节点 = 同父~
     *
     * @param element 父节点
     */
    private boolean isAllChildrenFavorite(ListElement element) {
        // Answers the question and also changes state: when at most one eligible leaf is favorite,
        // the parent is unflagged and removed from both lists. Example: 3 eligible leaves with 3
        // favorites gives true; 2 gives false; 1 gives false and clears the parent.
        MethodTrace.begin(1755);
        // successNum counts favorite leaf children with previewNum == -1, and requiredNum counts
        // all leaf children with previewNum == -1, so favorites outside that set do not count.
        int successNum = 0;
        int requiredNum = 0;
        for (ListElement childEle : elements) {
            if (childEle.getParent() == element.getId()) {
                if (!childEle.isMhasChild()) {
                    if (childEle.getIsFavorite() == 1 && childEle.previewNum == -1) {
                        successNum++;
                    }
                    if (childEle.previewNum == -1) {
                        requiredNum++;
                    }
                }
            }
        }
        if (successNum <= 1) {
            element.setIsFavorite(0);
            selectedElements.remove(element);
            favoriteElements.remove(element);
        }
        // With no eligible leaves, 0 >= 0 makes the result true.
        boolean result = successNum >= requiredNum;
        MethodTrace.end(1755);
        return result;
    }

    /**
     * 判断是否选中并加入收藏夹
     *
     * @return 选择状态
     */
    private boolean isFavorite(ListElement element) {
        MethodTrace.begin(1758);
        boolean result = (element.getIsFavorite() == 1);
        MethodTrace.end(1758);
        return result;
    }

    /**
     * 点击勾选框，切换收藏状态
     */
    private void onCheckClick(ListElement element, View v) {
        MethodTrace.begin(1762);
        // The tag is the one bindView last set. Tags 1 (favorite) and 2 (selected) turn the
        // favorite off, tag 3 (unchecked) turns it on, and any other value does nothing. The cast
        // unboxes the tag, so a view with no tag throws.
        int tag = (int) v.getTag();
        if (tag == 1 || tag == 2) {
            setFavorite(false, element);
        } else if (tag == 3) {
            setFavorite(true, element);
        }
        MethodTrace.end(1762);
    }

    /**
     * 收藏操作
     *
     * @param fover   是否收藏
     * @param element 当前点击对象
     */
    private void setFavorite(boolean fover, ListElement element) {
        // Applies one toggle. On a parent, turning on flags the parent and each child with
        // previewNum -1 not already in selectedElements, and undoes it all with a toast when the
        // cap is passed; turning off clears the parent and all of its children. On a leaf, the
        // parent must be in the displayed data; the leaf is flagged or unflagged and the parent's
        // state is then recomputed.
        MethodTrace.begin(1753);
        if (group.getDevType() == 1) {
            selectedElements.clear();
            if (favoriteElements.size() > 0) {
                favoriteElements.clear();
            }
            for (ListElement listElement : elements) {
                if (listElement.getIsFavorite() == 1) {
                    listElement.setIsFavorite(0);
                }
            }
        }
        boolean hasChild = element.isMhasChild();
        ArrayList<ListElement> processElements = new ArrayList<>();//本次新增选中节点的集合
        if (hasChild) {
            if (fover) {
                element.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                element.setIsFavorite(1);
                selectedElements.add(element);
                favoriteElements.add(element);
                for (ListElement childEle : elements) {
                    if (element.getId() == childEle.getParent()
                            && !selectedElements.contains(childEle)
                            && childEle.getPreviewNum() == -1) {
                        childEle.setIsFavorite(1);
                        processElements.add(childEle);
                    }
                }
                // Example: 10 new children, 240 entries in the group's channel map and 7 favorites
                // (the parent included) give 257 > 256. The children and the parent are unflagged
                // and the method returns before the list refresh and the listener call.
                if (processElements.size() + group.getChannelMap().size()
                        + favoriteElements.size() > 256) {
                    for (ListElement childEle : processElements) {
                        childEle.setIsFavorite(0);
                    }
                    element.setIsFavorite(0);
                    selectedElements.remove(element);
                    favoriteElements.remove(element);
                    updateParentSelectState(element);
                    Toast.makeText(context, context.getString(R.string.fav_save_max_camera),
                            Toast.LENGTH_SHORT).show();
                    MethodTrace.end(1753);
                    return;
                } else {
                    selectedElements.addAll(processElements);
                    favoriteElements.addAll(processElements);
                }
            } else {
                element.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                element.setIsFavorite(0);
                selectedElements.remove(element);
                favoriteElements.remove(element);
                for (ListElement childEle : elements) {
                    if (element.getId() == childEle.getParent()) {
                        childEle.setIsFavorite(0);
                        selectedElements.remove(childEle);
                        favoriteElements.remove(childEle);
                    }
                }
            }
        } else {
            ListElement parentEle = findElementById(element.getParent());//获取当前前窗口所在的设备
            if (parentEle != null) {
                if (fover) {
                    element.setIsFavorite(1);
                    favoriteElements.add(element);
                    selectedElements.add(element);
                    // isAllChildrenFavorite can itself clear the parent when at most one child is
                    // favorite, before either branch below runs.
                    if (isAllChildrenFavorite(parentEle)) {
                        parentEle.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                        if (!selectedElements.contains(parentEle)) {
                            // The parent is recorded in processElements so that the leaf cap check
                            // further down can remove it from selectedElements again.
                            processElements.add(parentEle);
                            selectedElements.addAll(processElements);
                        }
                    } else {
                        updateParentSelectState(parentEle);
                    }
                } else {
                    element.setIsFavorite(0);
                    selectedElements.remove(element);
                    favoriteElements.remove(element);
                    updateParentSelectState(parentEle);
                }
            }
        }

        //检查收藏数量上限并更新选中集合
        if (fover) {
            // Second cap check after the tree updates, returning without a refresh or a listener
            // call. After a parent click, going over 256 only shows a toast and leaves the flags
            // set above. After a leaf click, reaching 256 undoes the leaf and any parent added
            // above. Example: 250 favorites plus 6 channels equals 256, so the leaf is removed
            // again.
            if (((favoriteElements.size() + group.getChannelMap().size())
                    > 256) && hasChild) {
                Toast.makeText(context, context.getString(R.string.fav_save_max_camera),
                        Toast.LENGTH_SHORT).show();
                MethodTrace.end(1753);
                return;
            } else if (((favoriteElements.size() + group.getChannelMap().size())
                    >= 256) && !hasChild) {
                selectedElements.remove(element);
                selectedElements.removeAll(processElements);
                element.setIsFavorite(0);
                favoriteElements.remove(element);
                Toast.makeText(context, context.getString(R.string.fav_save_max_camera),
                        Toast.LENGTH_SHORT).show();
                MethodTrace.end(1753);
                return;
            }
            if (!selectedElements.contains(element)) {
                selectedElements.add(element);
            }
            if (!hasChild) {
                // This runs before the leaf is flagged again below, so a clicked leaf that is
                // itself one of those zero channels still ends up favorite.
                if (element.getPreviewNum() != -1) {//取消同设备零通道的收藏
                    removeChannelFavorite(element.getId(), element);
                }
                element.setIsFavorite(1);
                selectedElements.add(element);
                if (!favoriteElements.contains(element)) {
                    favoriteElements.add(element);
                }
            }
        } else {
            element.setIsFavorite(0);
            selectedElements.remove(element);
            favoriteElements.remove(element);
        }

        // Only toggles that pass both cap checks reach the refresh and the listener call.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged();
        }
        MethodTrace.end(1753);
    }

    public void bindView(DHBaseViewHolder helper, ListElement listElement, int position,
            ViewGroup parent) {
        // Reads the row through getItem(position) rather than the listElement argument.
        // Parent-less rows get an open/closed indicator; child rows get the channel icon. The
        // check box's icon and tag follow the row's state, and onCheckClick depends on those tags.
        MethodTrace.begin(1752);
        ImageView groupIndicator = (ImageView) helper.findViewById(R.id.device_magin);
        ImageView stateIcon = (ImageView) helper.findViewById(R.id.device_icon);
        TextView groupText = (TextView) helper.findViewById(R.id.device_item_desc);
        ImageView checkBox = (ImageView) helper.findViewById(R.id.device_arrow);
        View mContextView = helper.findViewById(R.id.root);

        groupIndicator.setVisibility(View.VISIBLE);
        ListElement mListElement = (ListElement) getItem(position);

        // 检查子类布局
        if (!mListElement.isMhasParent()) {
            if (mListElement.isExpanded()) {
                groupIndicator.setBackgroundResource(downOpenIconRes);
            } else {
                groupIndicator.setBackgroundResource(rightOpenIconRes);
            }
            stateIcon.setVisibility(View.GONE);
        } else {
            stateIcon.setVisibility(View.VISIBLE);
            stateIcon.setImageResource(channelIconRes);
            groupIndicator.setVisibility(View.INVISIBLE);
        }

        groupText.setText(mListElement.getName());
        // 14 dp converted to pixels for the label's left padding, which both branches below apply.
        int padding = AppUtils.dpToPx(context, 14.0F);

        // id为-4的特殊项不显示勾选框
        if (mListElement.getId() == -4) {
            groupIndicator.setVisibility(View.GONE);
            groupText.setTextColor(context.getResources().getColorStateList(
                    R.color.color_common_all_tabbar_text_n));
            groupText.setPadding(padding, 0, 0, 0);
            checkBox.setVisibility(View.GONE);
        } else {
            groupText.setPadding(padding, 0, 0, 0);
            checkBox.setVisibility(View.VISIBLE);
            mContextView.setBackgroundResource(R.drawable.table_single_item);
        }

        // 根据收藏状态设置勾选框
        if (mListElement.getIsFavorite() == 1) {
            // For devType 1, binding a favorite row not yet in favoriteElements runs setFavorite(true).
            // That clears all other favorite flags and notifies the adapter from inside the bind.
            if (group.getDevType() == 1) {
                selectedElements.add(mListElement);
                checkBox.setBackgroundResource(selectedIconRes);
                checkBox.setTag(2);
                if (!favoriteElements.contains(mListElement)) {
                    setFavorite(true, mListElement);
                }
            } else {
                checkBox.setBackgroundResource(checkedIconRes);
                checkBox.setTag(1);
            }

        } else if (selectedElements.contains(mListElement)) {
            checkBox.setBackgroundResource(selectedIconRes);
            checkBox.setTag(2);
        } else {
            checkBox.setBackgroundResource(uncheckedIconRes);
            checkBox.setTag(3);
        }

        // The half icon appears only on parent rows in devType 0 groups and replaces whichever
        // icon was set above, but the tag set above stays, so a click still follows that tag.
        if (mListElement.isMhasChild()
                && group.getDevType() == 0
                && mListElement.getSelectState() == ListElement.SELECT_STATE.HALF_SELECTED) {
            checkBox.setBackgroundResource(halfCheckedIconRes);
        }

        // The listener is set again on every bind because list rows are recycled, which ties the
        // click to the element this row currently shows.
        checkBox.setOnClickListener(v -> onCheckClick(mListElement, v));
        MethodTrace.end(1752);
    }

    /**
     * Counts elements that have a parent and are flagged favorite, which means favorite channel
     * rows; parent rows are not counted.
     */
    public int getSelectedGroupCount() {
        MethodTrace.begin(1760);
        int selectedGroupCount = 0;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).isMhasParent() && elements.get(i).getIsFavorite() == 1) {
                selectedGroupCount++;
            }
        }
        MethodTrace.end(1760);
        return selectedGroupCount;
    }

    @Override
    public void convert(DHBaseViewHolder helper, Object item, int position, ViewGroup parent) {
        MethodTrace.begin(1761);
        bindView(helper, (ListElement) item, position, parent);
        MethodTrace.end(1761);
    }

    /**
     * Returns the live list field, so callers work on the same nodes the adapter changes.
     */
    public List<ListElement> getElements() {
        return elements;
    }

    /**
     * Called at the end of each toggle that passes the cap checks.
     */
    public interface OnSelectionChangedListener {

        void onSelectionChanged();
    }
}
