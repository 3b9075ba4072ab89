/*
 * Shows system messages in a SmartRefreshLayout list. The presenter drives it through the
 * SystemMessageView callbacks. initData attaches the adapter and calls autoRefresh, which reaches
 * onRefresh; onRefresh resets the banner and page, sets isRefreshing and calls startScan.
 * onLoadMore clears isRefreshing and calls stopScan. The presenter answers with
 * showSystemMessages, showSystemCount or clearSystemMessages, and isRefreshing decides whether
 * results replace or extend the list and whether an empty result shows the empty page. A "new
 * messages" banner can be tapped to refresh or dismissed.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageHelper;
import app.message.presenter.CloudBusinessPresenter;
import app.message.view.ScanPresenter;
import app.message.view.SystemMessageView;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.adapter.SystemMessageAdapter;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * T is bounded by ScanPresenter, and initPresenter casts a CloudBusinessPresenter to T.
 */
public class SystemMessageFragment2<T extends ScanPresenter> extends BaseMvpFragment<T>
        implements SystemMessageView, AdapterView.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener, View.OnClickListener{

    private ListView listView;

    private LinearLayout emptyLayout;

    private ImageView errorIcon;

    private TextView errorText;

    private SmartRefreshLayout refreshLayout;

    private SystemMessageAdapter adapter;

    private TextView newMessageText;

    private View newMessageLayout;

    /**
     * Set to 0 by resetPage and formatted into the new-message banner text.
     */
    private int pageIndex;

    /**
     * Backing list handed to the adapter in initData.
     */
    private List<UniSystemMessageInfo> messageList = new ArrayList<>();
    /**
     * True means the next result replaces the list and its first item is recorded as the newest;
     * false means the result is appended. It starts true because the first load comes from
     * autoRefresh.
     */
    private boolean isRefreshing = true;

    public SystemMessageFragment2() {
        MethodTrace.enterMethod(18171);
        MethodTrace.exitMethod(18171);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enterMethod(18172);
        View view = inflater.inflate(LayoutRes.message_module_fragment_system_message2, container, false);
        MethodTrace.exitMethod(18172);
        return view;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enterMethod(18173);
        emptyLayout = (LinearLayout) view.findViewById(ViewIds.null_message_lv);
        errorIcon = (ImageView) view.findViewById(ViewIds.error_tip_iv);
        errorText = (TextView) view.findViewById(ViewIds.error_tip_tv);
        refreshLayout = (SmartRefreshLayout) view.findViewById(ViewIds.refresh_layout);
        listView = (ListView) view.findViewById(ViewIds.list_view);
        newMessageText = (TextView) view.findViewById(ViewIds.unknow_message_num);
        newMessageLayout = view.findViewById(ViewIds.unknow_new_layout);
        listView.setCacheColorHint(0);
        listView.setDivider(new ColorDrawable());
        listView.setOnItemClickListener(this);
        listView.setDivider(getResources().getDrawable(DrawableRes2.common_dividerline));
        listView.setDividerHeight(1);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The dismiss control only hides the banner, while tapping the banner itself triggers a
        // refresh.
        view.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        newMessageLayout.setOnClickListener(this);
        MethodTrace.exitMethod(18173);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enterMethod(18174);
        // Because of erasure this cast is checked against the bound ScanPresenter, so it throws
        // ClassCastException if CloudBusinessPresenter is not one.
        mPresenter = (T) new CloudBusinessPresenter(this);
        MethodTrace.exitMethod(18174);
    }

    @Override
    protected void initData() {
        MethodTrace.enterMethod(18175);
        adapter = new SystemMessageAdapter(LayoutRes.message_module_listitem_sys_msg,
                messageList, getActivity());
        listView.setAdapter(adapter);
        // listView and refreshLayout come from initView, so initView must run first; autoRefresh
        // reaches onRefresh through the listener registered there.
        refreshLayout.autoRefresh();
        MethodTrace.exitMethod(18175);
    }

    @Override
    public void showSystemMessages(List<UniSystemMessageInfo> list) {
        MethodTrace.enterMethod(18176);
        // Both indicators are stopped, and the refresh one closes after a 200 ms delay.
        refreshLayout.finishRefresh(200);
        refreshLayout.finishLoadMore();
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        // A null or empty list goes to clearSystemMessages, which shows the empty page only during
        // a refresh; after a load-more the existing rows stay.
        if (list != null && list.size() > 0) {
            if (isRefreshing) {
                adapter.replaceData(list);
            } else {
                adapter.addData(list);
            }
            adapter.notifyDataSetChanged();
            if (isRefreshing) {
                // Only on refresh is the first item's id stored via saveLastMessageTime under the
                // SystemMessage type name.
                UniMessageInfo uniMessageInfo = list.get(0);
                // 保存最新一条消息时间
                AlarmMessageHelper.saveLastMessageTime(UniMessageInfo.MsgType.SystemMessage.name(), uniMessageInfo.getId(),
                        ProviderFactory.getAppProvider().getContext());
            }

        } else {
            clearSystemMessages();
        }
        MethodTrace.exitMethod(18176);
    }

    @Override
    public void showSystemCount(int count) {
        MethodTrace.enterMethod(18178);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(200);
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        errorIcon.setBackgroundResource(DrawableRes2.message_module_common_defaultpage_nonetwork);
        // setText(int) treats count as a string resource id, so the caller must pass a resource id
        // rather than a number to display.
        errorText.setText(count);
        MethodTrace.exitMethod(18178);
    }

    private void resetPage() {
        MethodTrace.enterMethod(18179);
        setNewMessageBarVisibility(View.GONE);
        pageIndex = 0;
        MethodTrace.exitMethod(18179);
    }


    private void setNewMessageBarVisibility(int visibility) {
        MethodTrace.enterMethod(18181);
        // getString needs an attached fragment, so nothing is updated once the activity is gone or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            MethodTrace.exitMethod(18181);
            return;
        }
        if (newMessageText != null) {
            newMessageText.setText(String.format(getString(StringIds.message_message_list_newmsgandclickedupdate), pageIndex));
        }
        if (newMessageLayout != null) {
            newMessageLayout.setVisibility(visibility);
        }
        MethodTrace.exitMethod(18181);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enterMethod(18182);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.unknow_new_layout) {
            // Tapping the banner clears notifications and then refreshes; onRefresh runs
            // resetPage, which hides the banner again.
            AlarmMessageHelper.cancelAllNotifications(getActivity());
            refreshLayout.autoRefresh();
        } else if (id == ViewIds.dissmiss) {
            newMessageLayout.setVisibility(View.GONE);
        }
        MethodTrace.exitMethod(18182);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        MethodTrace.enterMethod(18183);
        // The tapped position is used directly as the adapter index.
        UniSystemMessageInfo item = (UniSystemMessageInfo) adapter.getItem(i);
        if (item != null && !TextUtils.isEmpty(item.getURL())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getURL());
            ProviderFactory.getAppProvider().openUrl(getActivity(), bundle);
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), DetailActivity.class);
            intent.putExtra("system_message_detail", true);
            intent.putExtra(SystemMessageContentFragment.systemMessageInfoKey, item);
            startActivity(intent);
        }
        MethodTrace.exitMethod(18183);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enterMethod(18184);
        resetPage();
        // resetPage runs first, then the refresh mode is set, and only then does the presenter
        // start scanning, so any result that arrives replaces the list.
        isRefreshing = true;
        ((ScanPresenter) mPresenter).startScan();
        MethodTrace.exitMethod(18184);
    }

    @Override
    public void clearSystemMessages() {
        MethodTrace.enterMethod(18177);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(200);
        // After a load-more, an empty result only stops the indicators and leaves the current rows
        // visible.
        if (isRefreshing) {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            errorIcon.setBackgroundResource(DrawableRes2.message_no_subscribe_image_bg);
            errorText.setText(StringIds.message_message_emptymsg);
        }

        MethodTrace.exitMethod(18177);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enterMethod(18186);
        // Clearing the flag makes the next showSystemMessages append rather than replace, before
        // stopScan is called on the presenter.
        isRefreshing = false;
        ((ScanPresenter) mPresenter).stopScan();
        MethodTrace.exitMethod(18186);
    }
}
