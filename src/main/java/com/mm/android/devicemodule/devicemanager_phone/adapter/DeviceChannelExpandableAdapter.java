/*
 * Drives a two-level expandable list in which each group is a Device and its children are the
 * Channels at the same index in channelGroups, so the two lists must line up by position. A single
 * selection is held as a group and child index pair, given at construction or through
 * setSelection, and getChildView shows a check icon only on the child that matches both. Group
 * rows draw the device name with an expand or collapse arrow, and child rows draw the channel name
 * with an indented channel icon.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.base.module.R;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.List;

public class DeviceChannelExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<List<Channel>> channelGroups;
    private List<Device> devices;
    private int groupLayoutId;
    private int childLayoutId;
    /**
     * -1 matches no row position, so with these defaults no child is drawn as checked.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    public DeviceChannelExpandableAdapter(Context context, int groupLayoutId, int childLayoutId, List<Device> devices, List<List<Channel>> channelGroups, int selectedGroup, int selectedChild) {
        this.context = context;
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
        this.devices = devices;
        this.channelGroups = channelGroups;
        //选中项
        this.selectedGroup = selectedGroup;
        this.selectedChild = selectedChild;
    }

    /**
     * Only stores the new indices; rows are not redrawn until the list is refreshed, for example
     * by notifyDataSetChanged.
     */
    public void setSelection(int selectedGroup, int selectedChild) {
        this.selectedGroup = selectedGroup;
        this.selectedChild = selectedChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        MethodTrace.begin(100758);
        Object object = channelGroups.get(groupPosition).get(childPosition);
        MethodTrace.end(100758);
        return object;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds returns false, so an id does not follow a
        // channel if the lists change.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        MethodTrace.begin(100760);
        ViewHolder holder = ViewHolder.getViewHolder(childLayoutId, convertView, context, parent);
        TextView title = (TextView) holder.findViewById(R.id.item_title);
        Channel channel = (Channel) getChild(groupPosition, childPosition);
        title.setText(channel.getName());
        ImageView leftIcon = (ImageView) holder.findViewById(R.id.item_left_icon);
        leftIcon.setImageResource(R.drawable.common_list_channel_n);
        // The icon's layout params must be RelativeLayout.LayoutParams or the cast throws; the
        // 48dp left margin indents channels under their device row.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
        params.leftMargin = UIUtils.dip2px(context, 48);
        leftIcon.setLayoutParams(params);

        ImageView checkIcon = (ImageView) holder.findViewById(R.id.item_right_icon);
        // Both indices must match: with selection (1, 2), child 2 of group 1 is checked while
        // child 2 of group 0 is not.
        if (selectedGroup == groupPosition && selectedChild == childPosition)
            checkIcon.setVisibility(View.VISIBLE);
        else
            checkIcon.setVisibility(View.GONE);
        View view = holder.getView();
        MethodTrace.end(100760);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MethodTrace.begin(100756);
        // Each level is guarded so the list can render with missing data: a null outer list, a
        // group index beyond channelGroups, or a null inner list all give zero children, which
        // lets devices outnumber channel groups.
        if (channelGroups == null) {
            MethodTrace.end(100756);
            return 0;
        }
        if (groupPosition >= channelGroups.size()) {
            MethodTrace.end(100756);
            return 0;
        }
        int count = channelGroups.get(groupPosition) == null ? 0
                : channelGroups.get(groupPosition).size();
        MethodTrace.end(100756);
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        MethodTrace.begin(100757);
        Object object = devices.get(groupPosition);
        MethodTrace.end(100757);
        return object;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        MethodTrace.begin(100755);
        int count = devices == null ? 0 : devices.size();
        MethodTrace.end(100755);
        return count;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        MethodTrace.begin(100759);
        ViewHolder holder = ViewHolder.getViewHolder(groupLayoutId, convertView, context, parent);
        TextView title = (TextView) holder.findViewById(R.id.item_title);
        title.setText(((Device) getGroup(groupPosition)).getDeviceName());
        ImageView leftIcon = (ImageView) holder.findViewById(R.id.item_left_icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
        // Width and height are set to absolute 12dp values, so applying them again on a recycled
        // view gives the same result.
        params.width = UIUtils.dip2px(context, 12);
        params.height = UIUtils.dip2px(context, 12);
        leftIcon.setLayoutParams(params);
        // The arrow drawable follows the isExpanded flag the list passes in on each redraw.
        if (isExpanded)
            leftIcon.setBackgroundResource(R.drawable.common_body_down_n);
        else
            leftIcon.setBackgroundResource(R.drawable.common_body_up_n);

        View view = holder.getView();
        MethodTrace.end(100759);
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
