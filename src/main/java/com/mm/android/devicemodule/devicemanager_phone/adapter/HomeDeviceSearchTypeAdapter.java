/*
 * Shows search results grouped into sections, one row per ChannelGroup, and each row holds a
 * nested RecyclerView of results. The group's count value picks the section: -1 for remote
 * channels, 1 for devices and 2 for history, which alone shows the delete-all control and divider.
 * Each bind builds a fresh HomeSearchResultAdapter and stores it in a field, so its item clicks
 * can fetch the ChannelItem from it and pass it to the item listener. History deletions and
 * delete-all requests go to the action listener.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.device.res.LayoutIds;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelGroup;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.widget.DHLine;
import diagnostics.MethodTrace;

public class HomeDeviceSearchTypeAdapter extends BaseSingleTypeAdapter {
    /**
     * Each field holds the adapter made by the latest bind of its section; binding that section
     * again replaces it.
     */
    private HomeSearchResultAdapter deviceResultAdapter;
    private HomeSearchResultAdapter remote_result;
    private HomeSearchResultAdapter history_result;
    private SearchItemListener searchItemListener;
    private SearchActionListener searchActionListener;

    public interface SearchActionListener {
        void onResultRemoved(int i);

        void onDeleteAll();
    }

    public interface SearchItemListener {
        void onItemSelected(ChannelItem channelItem);
    }

    /**
     * Caches the section's title, nested list, delete-all button and divider, looked up once when
     * the row is built.
     */
    static class SearchTypeViewHolder extends BaseViewHolder {
        private TextView type;
        private RecyclerView recycleview;
        private View deleteAll;
        private DHLine divider;

        SearchTypeViewHolder(View convertView) {
            super(convertView);
            MethodTrace.enter(102560);
            this.type = (TextView) convertView.findViewById(ViewIds.tv_type);
            this.recycleview = (RecyclerView) convertView.findViewById(ViewIds.rv_search_result);
            this.deleteAll = convertView.findViewById(ViewIds.rtv_delete_all);
            this.divider = (DHLine) convertView.findViewById(ViewIds.line);
            MethodTrace.exit(102560);
        }
    }

    public HomeDeviceSearchTypeAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object dataT, int position) {
        MethodTrace.enter(93152);
        bindTypeSection((SearchTypeViewHolder) holder, (ChannelGroup) dataT, position);
        MethodTrace.exit(93152);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(93153);
        SearchTypeViewHolder newViewHolder = newViewHolder(view);
        MethodTrace.exit(93153);
        return newViewHolder;
    }

    public void bindTypeSection(SearchTypeViewHolder holder, ChannelGroup channelGroup, int position) {
        MethodTrace.enter(93151);
        // A new layout manager is set on every bind, before the nested adapter is attached.
        holder.recycleview.setLayoutManager(new LinearLayoutManager(this.mContext));
        // A count other than -1, 1 or 2 leaves the title, visibility and nested adapter as an
        // earlier bind of this recycled row left them, though the delete-all click is still
        // rewired.
        switch (channelGroup.getCount()) {
            case -1:
                holder.type.setText(this.mContext.getResources().getString(StringIds.remote_chn_num));
                holder.deleteAll.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
                // The group count is handed to the result adapter as well, and remote groups
                // supply their rows through getRemoteChannels rather than getChannels.
                this.remote_result = new HomeSearchResultAdapter(channelGroup.getCount(), LayoutIds.adapter_home_search_channel_result);
                holder.recycleview.setAdapter(this.remote_result);
                this.remote_result.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        MethodTrace.enter(52910);
                        // Item clicks are ignored until setItemListener supplies a listener.
                        if (HomeDeviceSearchTypeAdapter.this.searchItemListener != null) {
                            HomeDeviceSearchTypeAdapter.this.searchItemListener.onItemSelected((ChannelItem) HomeDeviceSearchTypeAdapter.this.remote_result.getData(position));
                        }
                        MethodTrace.exit(52910);
                    }
                });
                this.remote_result.refreshDatas(channelGroup.getRemoteChannels());
                break;
            case 1:
                holder.type.setText(this.mContext.getResources().getString(StringIds.fun_device));
                holder.deleteAll.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
                this.deviceResultAdapter = new HomeSearchResultAdapter(channelGroup.getCount(), LayoutIds.adapter_home_search_channel_result);
                holder.recycleview.setAdapter(this.deviceResultAdapter);
                this.deviceResultAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        MethodTrace.enter(70962);
                        if (HomeDeviceSearchTypeAdapter.this.searchItemListener != null) {
                            HomeDeviceSearchTypeAdapter.this.searchItemListener.onItemSelected((ChannelItem) HomeDeviceSearchTypeAdapter.this.deviceResultAdapter.getData(position));
                        }
                        MethodTrace.exit(70962);
                    }
                });
                // Device groups supply their rows through getChannels.
                this.deviceResultAdapter.refreshDatas(channelGroup.getChannels());
                break;
            case 2:
                holder.type.setText(this.mContext.getResources().getString(StringIds.search_module_history_record));
                holder.deleteAll.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
                this.history_result = new HomeSearchResultAdapter(channelGroup.getCount(), LayoutIds.adapter_home_search_channel_result);
                holder.recycleview.setAdapter(this.history_result);
                this.history_result.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        MethodTrace.enter(77610);
                        if (HomeDeviceSearchTypeAdapter.this.searchItemListener != null) {
                            HomeDeviceSearchTypeAdapter.this.searchItemListener.onItemSelected((ChannelItem) HomeDeviceSearchTypeAdapter.this.history_result.getData(position));
                        }
                        MethodTrace.exit(77610);
                    }
                });
                // History rows can be removed one at a time, and the row position is forwarded to
                // the action listener, which must be set before any removal happens.
                this.history_result.setListener(new HomeSearchResultAdapter.OnDeleteListener() {
                    @Override
                    public void onDelete(int position) {
                        MethodTrace.enter(95800);
                        HomeDeviceSearchTypeAdapter.this.searchActionListener.onResultRemoved(position);
                        MethodTrace.exit(95800);
                    }
                });
                this.history_result.refreshDatas(channelGroup.getItems()); // HomeDeviceSearchActivity.showHomeItems sets them with setItems
                break;
        }
        // Delete-all is wired for every section but shown only for history; its clicks do nothing
        // without an action listener.
        holder.deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(95935);
                MethodTrace.trackClick(v);
                if (HomeDeviceSearchTypeAdapter.this.searchActionListener != null) {
                    HomeDeviceSearchTypeAdapter.this.searchActionListener.onDeleteAll();
                }
                MethodTrace.exit(95935);
            }
        });
        MethodTrace.exit(93151);
    }

    public SearchTypeViewHolder newViewHolder(View itemView) {
        MethodTrace.enter(93150);
        SearchTypeViewHolder searchTypeViewHolder = new SearchTypeViewHolder(itemView);
        MethodTrace.exit(93150);
        return searchTypeViewHolder;
    }

    public void setActionListener(SearchActionListener searchActionListener2) {
        this.searchActionListener = searchActionListener2;
    }

    /**
     * Item selections from all three sections go to this one listener.
     */
    public void setItemListener(SearchItemListener searchItemListener2) {
        this.searchItemListener = searchItemListener2;
    }
}
