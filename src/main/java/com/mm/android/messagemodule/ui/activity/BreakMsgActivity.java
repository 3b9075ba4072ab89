/*
 * Hosts a list of break messages behind an MVP presenter, with a title bar whose back image closes
 * the activity and rows that open BreakMsgDetailActivity. The adapter starts empty, load-more is
 * turned off and the refresh callback does nothing.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.message.presenter.MessagePresenter;
import app.message.view.BaseMessageView;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.messagemodule.ui.adapter.BreakMessageAdapter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;

public class BreakMsgActivity<T extends com.mm.android.mobilecommon.mvp.IBasePresenter> extends BaseMvpActivity<T> implements BaseMessageView, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private BreakMessageAdapter adapter;

    /**
     * The ListView is looked up under the refresh_layout id and the SmartRefreshLayout under
     * message_module_srl. Both automatic and manual load-more are disabled, which leaves only
     * pull-to-refresh.
     */
    private void initRefreshAndList() {
        MethodTrace.enter(17750);
        listView = (ListView) findViewById(ViewIds.refresh_layout);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setDividerHeight(1);
        refreshLayout = (SmartRefreshLayout) findViewById(ViewIds.message_module_srl);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        MethodTrace.exit(17750);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(17749);
        // Starts with an empty list, using this activity as the context.
        adapter = new BreakMessageAdapter(LayoutRes.message_module_listitem_break_msg_channel, new ArrayList<>(), this);
        listView.setAdapter(adapter);
        MethodTrace.exit(17749);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(17746);
        setContentView(LayoutRes.message_module_break_msg_layout);
        MethodTrace.exit(17746);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(17748);
        // The cast to T is unchecked; the activity is passed to the presenter as its view.
        mPresenter = (T) new MessagePresenter<>(this);
        MethodTrace.exit(17748);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(17747);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.break_msg);
        ((ImageView) findViewById(ViewIds.title_left_image)).setOnClickListener(this);
        ImageView rightImage = (ImageView) findViewById(ViewIds.title_right_image);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(DrawableRes2.common_title_edit_selector);
        rightImage.setOnClickListener(this);
        initRefreshAndList();
        MethodTrace.exit(17747);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(17751);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        // Only the left title image is handled, and it finishes the activity. Other clicks,
        // including the right edit image, fall through.
        if (id == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(17751);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(17752);
        Intent intent = new Intent();
        // The item is passed as Serializable under "breakMsgBean", the same key the fragments use.
        // Here the adapter index equals the list position, and no solved check is made.
        intent.putExtra("breakMsgBean", (Serializable) adapter.getItem(position));
        intent.setClass(this, BreakMsgDetailActivity.class);
        goToActivity(intent);
        MethodTrace.exit(17752);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Calls super first, then reports the focus change to MethodTrace.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }
}
