/*
 * Lists system messages in an inherited pull-to-refresh list and opens a message when it is
 * tapped. Requests go through messageService, each with one of two handlers that are created on
 * first use and then reused: listHandler passes results to handleRefreshResult, and statusHandler
 * passes them to handleLoadMoreResult. onViewCreated issues the first request through
 * registerListHandler, and the base class hooks loadNextPage and loadFirstPage route to the two
 * handlers. A tapped item opens its URL through the app provider if it has one, otherwise
 * DetailActivity with the message attached.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.adapter.SystemMessageAdapter;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.message.UniSystemMessageInfo;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends
        BaseMessageFragment<UniSystemMessageInfo>
        implements AdapterView.OnItemClickListener {
    /**
     * Built once and reused for later requests; its results go to handleRefreshResult.
     */
    private LCBusinessHandler listHandler;
    /**
     * Built once and reused for later requests; its results go to handleLoadMoreResult.
     */
    private LCBusinessHandler statusHandler;

    private void bindViews(View view) {
        MethodTrace.enterMethod(16014);
        configureListView(view);
        MethodTrace.exitMethod(16014);
    }

    private void registerListHandler() {
        MethodTrace.enterMethod(16016);
        if (listHandler == null) {
            listHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enterMethod(12168);
                    handleRefreshResult(msg);
                    MethodTrace.exitMethod(12168);
                }
            };
        }
        // Each call sends a new request even when the handler already exists.
        messageService.loadLatestMessages(listHandler); // first page of system messages
        MethodTrace.exitMethod(16016);
    }

    private void configureListView(View view) {
        MethodTrace.enterMethod(16015);
        // Runs from onCreateView after super.onCreateView, so refreshLayout must already be set up
        // by then.
        ListView pullToRefreshListView = (ListView) refreshLayout.getRefreshableView();
        pullToRefreshListView.setCacheColorHint(0);
        pullToRefreshListView.setDivider(new ColorDrawable());
        pullToRefreshListView.setOnItemClickListener(this);
        // This drawable replaces the empty divider set above, and the divider height is 1 pixel.
        pullToRefreshListView.setDivider(getResources().getDrawable(DrawableRes2.message_module_message_system_list_item_divider));
        pullToRefreshListView.setDividerHeight(1);
        MethodTrace.exitMethod(16015);
    }

    private void initData() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    private void registerStatusHandler() {
        MethodTrace.enterMethod(16017);
        if (statusHandler == null) {
            statusHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enterMethod(11530);
                    handleLoadMoreResult(msg);
                    MethodTrace.exitMethod(11530);
                }
            };
        }
        messageService.loadMessagePage(statusHandler); // next page of system messages
        MethodTrace.exitMethod(16017);
    }

    @Override
    protected CommonSwipeAdapter<UniSystemMessageInfo> createAdapter(ArrayList<UniSystemMessageInfo> mList) {
        MethodTrace.enterMethod(16021);
        SystemMessageAdapter systemMessageAdapter =
                new SystemMessageAdapter(LayoutRes.message_module_listitem_sys_msg, mList,
                        getActivity());
        MethodTrace.exitMethod(16021);
        return systemMessageAdapter;
    }

    @Override
    protected void loadNextPage() {
        MethodTrace.enterMethod(16019);
        // Goes through registerListHandler, so the request is loadLatestMessages and the result
        // reaches handleRefreshResult.
        registerListHandler();
        MethodTrace.exitMethod(16019);
    }

    @Override
    protected void loadFirstPage() {
        MethodTrace.enterMethod(16020);
        // Goes through registerStatusHandler, so the request is loadMessagePage and the result
        // reaches handleLoadMoreResult.
        registerStatusHandler();
        MethodTrace.exitMethod(16020);
    }

    @Override
    protected void onDataLoaded(Message msg) {
        MethodTrace.enterMethod(16022);
        // msg.obj must be a List or the cast throws ClassCastException; the adapter content is
        // replaced as a whole, not appended.
        adapter.replaceData((List<UniSystemMessageInfo>)msg.obj);
        adapter.notifyDataSetChanged();
        MethodTrace.exitMethod(16022);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enterMethod(16012);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initData();
        bindViews(view);
        MethodTrace.exitMethod(16012);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        MethodTrace.enterMethod(16018);
        // The position is shifted down by one before lookup, so tapping row 1 opens item 0.
        UniSystemMessageInfo item = adapter.getItem(i - 1);
        // A null item also takes the else branch, which starts DetailActivity with a null extra.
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
        MethodTrace.exitMethod(16018);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enterMethod(16013);
        super.onViewCreated(view, savedInstanceState);
        // The first request is issued as soon as the view exists.
        registerListHandler();
        MethodTrace.exitMethod(16013);
    }
}
