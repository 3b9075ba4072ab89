/*
 * Shows a device's leave-word messages in a refreshable grid and hands data requests to a
 * LeaveWordPresenter. initPresenter builds the presenter from the intent, initView finds the
 * widgets, and initData sizes the grid and turns refreshing on. The presenter reports back through
 * appendLeaveWords, showLeaveWords, showLeaveWordEmpty and showLeaveWordCount. A cursor saved by
 * appendLeaveWords feeds load-more requests and is reset by pull-to-refresh. Rows are redrawn when
 * LeaveWordDownloadTask posts leave_word_img_update.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_leaveword;

import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.provider2.ProviderFactory;
import com.device.base.res.DrawableIds;
import com.device.base.res.LayoutIds;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.LeaveWordPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LeaveWordView;
import com.mm.android.devicemodule.devicemanager_base.entity.LeaveWordInfo;
import com.mm.android.devicemodule.devicemanager_phone.adapter.LeaveWordAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.base.GridDividerItemDecoration;
import com.mm.android.devicemodule.devicemanager_phone.widget.RecyclViewWrap;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveWordActivity<T extends LeaveWordPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, LeaveWordView,
        OnRefreshListener, OnLoadMoreListener {
    private final String tag;
    private SmartRefreshLayout refreshLayout;
    private RecyclViewWrap recyclerView;
    private View emptyView;
    /**
     * Refilled in place with clear and addAll and never reassigned, so the instance handed to the
     * adapter, the divider and the span lookup in initData stays the one being edited.
     */
    private ArrayList<LeaveWordInfo> leaveWords;
    private View noDeviceView;
    private LeaveWordAdapter adapter;
    /**
     * Columns per row: 3 by default, raised to 7 on large screens in initData.
     */
    private int spanCount;
    private int sideWidth;
    private int itemWidth;
    private int itemHeight;
    /**
     * Paging cursor last set by appendLeaveWords. A value of 0 means paging starts fresh, and
     * onDestroy acts only when the cursor is above 0.
     */
    private long cursor;

    public LeaveWordActivity() {
        MethodTrace.enter(79211);
        tag = LeaveWordActivity.class.getSimpleName();
        leaveWords = new ArrayList<LeaveWordInfo>();
        spanCount = 3;
        MethodTrace.exit(79211);
    }

    private void initRefresh() {
        MethodTrace.enter(79218);
        refreshLayout = findViewById(ViewIds.srl);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        MethodTrace.exit(79218);
    }

    private void initTitleBar() {
        MethodTrace.enter(79217);
        ImageView leftImageButton = findViewById(ViewIds.title_left_image);
        leftImageButton.setBackgroundResource(DrawableIds.title_manage_back_btn);
        leftImageButton.setOnClickListener(this);
        ImageView rightImage = (ImageView) findViewById(ViewIds.title_right_image);
        rightImage.setVisibility(View.INVISIBLE);
        TextView titleTextView = (TextView) findViewById(ViewIds.title_center);
        titleTextView.setText(getResources().getString(StringIds.leave_word));
        MethodTrace.exit(79217);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        MethodTrace.enter(79225);
        ((LeaveWordPresenter) mPresenter).loadLeaveWords(cursor);
        MethodTrace.exit(79225);
    }

    @Override
    public void showLeaveWordEmpty() {
        MethodTrace.enter(79223);
        hideProgressDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(200);
        }
        MethodTrace.exit(79223);
    }

    @Override
    public void appendLeaveWords(ArrayList<LeaveWordInfo> leaveWords, long cursor) {
        MethodTrace.enter(79220);
        LogUtil.d(tag, "showLeaveWordInfos is enter leaveWordInfos:"+leaveWords);
        // The cursor is stored before the empty check, so even an empty batch moves the paging
        // point.
        refreshLayout.finishRefresh(1000);
        this.cursor = cursor;
        // Despite its name, this replaces the rows rather than appending to them. A null or empty
        // batch leaves the existing rows in place and only shows the empty view.
        if (leaveWords != null && leaveWords.size() > 0) {
            this.leaveWords.clear();
            this.leaveWords.addAll(leaveWords);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(79220);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enter(79224);
        // Restarts paging from 0 before calling setRefreshEnabled(false) on the presenter.
        cursor = 0;
        ((LeaveWordPresenter) mPresenter).setRefreshEnabled(false);
        MethodTrace.exit(79224);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(79216);
        // 初始化recycleview
        Display display = getWindowManager().getDefaultDisplay();
        sideWidth = UIUtils.dip2px(getApplicationContext(), 68);
        if (ProviderFactory.getDmssLocalDataProvider().isLargeScreen()) {
            spanCount = 7;
        }
        // Take a 1080 px display where dip2px gives 204 for 68 dp and 21 for 7 dp, with spanCount
        // 3. Then itemWidth = (1080 - 2*21 - 204) / 2 = 417 and itemHeight = 417*3/4 = 312.
        itemWidth = (display.getWidth() - (spanCount - 1) * UIUtils.dip2px(getApplicationContext(), 7) - sideWidth) / (spanCount - 1);
        itemHeight = itemWidth * 3 / 4;
        adapter = new LeaveWordAdapter(getApplicationContext(), leaveWords, sideWidth, itemWidth, itemHeight);
        // The span count equals the row's pixel width (204 + 417*2 = 1038 in the example above),
        // so one span is one pixel.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), sideWidth + itemWidth * (spanCount - 1));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MethodTrace.enter(100588);
                // Read messages take the narrow sideWidth span and unread ones the full itemWidth.
                // position indexes leaveWords directly, so adapter positions have to line up with
                // this list.
                int spanSize = leaveWords.get(position).isRead() ? sideWidth : itemWidth;
                MethodTrace.exit(100588);
                return spanSize;
            }
        });
        layoutManager.setRecycleChildrenOnDetach(true);
        // recyclerView comes from initView, which therefore has to have run before this method.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(this, leaveWords));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new LeaveWordAdapter.OnWordClickListener() {
            @Override
            public void onItemClick(int position) {
                MethodTrace.enter(59261);
                // 启动播放页面
                Bundle bundle = ((LeaveWordPresenter) mPresenter).getArguments();
                // pos is the clicked item's index in the presenter's full list, found by
                // equals-based indexOf (-1 if absent), not its position in the grid.
                bundle.putInt("pos", ((LeaveWordPresenter) mPresenter).getLeaveWords().indexOf(leaveWords.get(position)));
                bundle.putBoolean("hide_fisheye", true);
                // The presenter's argument bundle, with pos and hide_fisheye added, is sent as
                // play_param to the playback route.
                com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ DMSSFilePlayActivity");
                builder.withBundle("play_param", bundle);
                builder.navigation(LeaveWordActivity.this);
                MethodTrace.exit(59261);
            }
        });

        ((LeaveWordPresenter) mPresenter).setRefreshEnabled(true);
        MethodTrace.exit(79216);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(79213);
        setContentView(LayoutIds.activity_leave_word);
        MethodTrace.exit(79213);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(79215);
        // This is an unchecked cast: the concrete presenter is stored as T, and each call site
        // casts mPresenter back to LeaveWordPresenter. dispatchIntentData then reads the launching
        // intent.
        mPresenter = (T) new com.mm.android.devicemodule.devicemanager_base.mvp.presenter.LeaveWordPresenter<>(this,
                this);
        ((LeaveWordPresenter) mPresenter).dispatchIntentData(getIntent());
        MethodTrace.exit(79215);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(79214);
        initTitleBar();
        initRefresh();
        recyclerView = findViewById(ViewIds.rv_list);
        // emptyView and noDeviceView are looked up by the same id, so both refer to one view.
        emptyView = findViewById(ViewIds.no_device_tip);

        TextView deviceTip = findViewById(ViewIds.device_tip_tv);
        noDeviceView = findViewById(ViewIds.no_device_tip);
        MethodTrace.exit(79214);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(79219);
        MethodTrace.traceClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();

        }
        MethodTrace.exit(79219);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(79226);
        super.onDestroy();
        // Before any appendLeaveWords call, or right after a refresh, the cursor is 0 and
        // deleteLeaveWord is skipped.
        if (mPresenter != null && cursor > 0) {
            ((LeaveWordPresenter) mPresenter).deleteLeaveWord(cursor);
        }
        MethodTrace.exit(79226);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(79212);
        // Matches the code that LeaveWordDownloadTask posts when a download run ends.
        // ThreadMode.MAIN delivers it on the main thread, so the adapter is updated directly.
        if ("leave_word_img_update".equals(event.getCode())) {
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(79212);
    }

    @Override
    public void showLeaveWordCount(int count) {
        MethodTrace.enter(79221);
        // The count argument is unused; any call hides the list and shows the no-device tip.
        recyclerView.setVisibility(View.GONE);
        noDeviceView.setVisibility(View.VISIBLE);
        MethodTrace.exit(79221);
    }

    @Override
    public void showLeaveWords(ArrayList<LeaveWordInfo> leaveWords, long cursor) {
        MethodTrace.enter(79222);
        // Closes the load-more footer. Unlike appendLeaveWords, this does not store the cursor
        // argument, and an empty batch changes nothing else.
        refreshLayout.finishLoadMore();
        if (leaveWords != null && leaveWords.size() > 0) {
            this.leaveWords.clear();
            this.leaveWords.addAll(leaveWords);
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(79222);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
