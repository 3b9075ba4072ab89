/*
 * Lists favorite groups, with each row showing the group name followed by a count of its channel
 * ids in parentheses. Rows are inflated once and then reused through a holder kept in the view
 * tag. A nonzero mode restyles rows with a transparent background and white text. The host id is
 * read once in the constructor and decides whether channel ids of 1000000 and above count toward
 * the total.
 */
package com.mm.android.playmodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.mm.db.Group;

import diagnostics.MethodTrace;

import java.util.List;

public class FavoriteGroupAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Group> groups;
    /**
     * Captured at construction, so a later change in the user provider is not seen until a new
     * adapter is built.
     */
    private String hostId;
    private int mode;

    public FavoriteGroupAdapter(Context context, List<Group> groups, int type) {
        MethodTrace.begin(4559);
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
        hostId = ProviderFactory.getUserProvider().getHostId();
        mode = type;
        MethodTrace.end(4559);
    }

    /**
     * Stores the given list reference and redraws; later changes to that same list show up on the
     * next redraw.
     */
    public void setGroups(List<Group> groups) {
        MethodTrace.begin(4560);
        this.groups = groups;
        notifyDataSetChanged();
        MethodTrace.end(4560);
    }

    @Override
    public int getCount() {
        MethodTrace.begin(4561);
        // The list must be non-null, because getCount, getItem and getView use it without a check.
        int count = groups.size();
        MethodTrace.end(4561);
        return count;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.begin(4562);
        Object item = groups.get(position);
        MethodTrace.end(4562);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.begin(4563);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.play_preview_favorite_group_item, null);
            holder = new GroupViewHolder();
            holder.groupNameView = (TextView) convertView.findViewById(ViewIds.group_name);
            holder.playTextView = (TextView) convertView.findViewById(ViewIds.group_play_text);
            holder.playView = convertView.findViewById(ViewIds.group_play);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The white styling is set but never undone; mode does not change after construction, so
        // every row of one adapter gets the same look.
        if (mode != 0) {
            convertView.setBackgroundResource(android.R.color.transparent);
            holder.groupNameView.setTextColor(Color.WHITE);
            holder.playTextView.setTextColor(Color.WHITE);
        }

        List<Integer> favorites = groups.get(position).getChannelIds();
        int count = 0;

        // Channel ids from 1000000 up are only counted when a host id is set
        for (int i = 0; i < favorites.size(); i++) {
            // Example: ids 5, 999999 and 1000000 give a count of 2 when the host id is empty and 3
            // when it is not.
            if (favorites.get(i) < 1000000) {
                count++;
            } else {
                if (!TextUtils.isEmpty(hostId)) {
                    count++;
                }
            }
        }

        holder.groupNameView.setText(groups.get(position).getGroupName() + "(" + count + ")");

        // The play label is hidden on every bind, including reused rows.
        holder.playTextView.setVisibility(View.GONE);

        MethodTrace.end(4563);
        return convertView;
    }

    public void setOnItemListener(OnGroupItemListener onItemListener) {

    }

    static class GroupViewHolder {
        TextView groupNameView;
        TextView playTextView;
        View playView;
    }

    public interface OnGroupItemListener {

    }
}
