/*
 * Base class for pull-to-refresh message list fragments; subclasses supply the layout id, the page
 * requests, the adapter factory and onDataLoaded. onCreateView inflates the subclass layout, or
 * the default timeline layout (a pad variant on tablets) when getLayoutId returns 0, then binds
 * the views and gets the message service. Pulling up reloads the first page; pulling down clears
 * alarm notifications and loads the next page. handleRefreshResult and handleLoadMoreResult take a
 * result message, create the adapter on the first success, pass the message to onDataLoaded, and
 * switch between the list, the empty view and the error view.
 */
package com.mm.android.messagemodule.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageHelper;
import app.provider2.ProviderFactory;
import app.message.MessageService;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;

import java.util.ArrayList;

public abstract class BaseMessageFragment<T> extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    protected PullToRefreshListView refreshLayout;
    protected CommonSwipeAdapter<T> adapter;
    protected View emptyView;
    protected ImageView errorIcon;
    protected TextView errorText;
    protected MessageService messageService;
    /**
     * Row that handleLoadMoreResult selects after a load. It stays -1 unless a subclass changes
     * it.
     */
    protected int selectedPosition = -1;
    protected abstract void loadFirstPage();
    protected abstract void loadNextPage();
    protected abstract CommonSwipeAdapter<T> createAdapter(ArrayList<T> dataList);
    protected abstract void onDataLoaded(Message msg);
    protected abstract int getLayoutId();

    protected ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes;
        if (ProviderFactory.getCompatibleProvider().isPad()) {
            // A layout id of 0 from the subclass means the shared default layout is used.
            layoutRes = getLayoutId() == 0 ? LayoutRes.message_module_timeline_pad : getLayoutId();
        } else {
            layoutRes = getLayoutId() == 0 ? LayoutRes.message_module_timeline : getLayoutId();
        }
        View view = inflater.inflate(layoutRes, container, false);
        bindViews(view);
        messageService = ProviderFactory.getMessageProvider();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays visible until handleRefreshResult dismisses it. handleLoadMoreResult never
        // dismisses it.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
    }


    private void bindViews(View view) {
        refreshLayout = (PullToRefreshListView) view.findViewById(ViewIds.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        emptyView = view.findViewById(ViewIds.null_message_lv);
        errorIcon = (ImageView) view.findViewById(ViewIds.error_tip_iv);
        errorText = (TextView) view.findViewById(ViewIds.error_tip_tv);
        progressBar = (ProgressBar)view.findViewById(ViewIds.progressBar1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        resetSwipes();
        loadFirstPage();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        resetSwipes();
        // Clears all posted alarm notifications through AlarmMessageHelper before the next page
        // loads.
        openPermissionSettings();
        loadNextPage();
    }

    protected void handleRefreshResult(Message msg) {
        // Drops results that arrive after the fragment is detached, because the views and the
        // context may be gone.
        if (!isAdded() || getActivity() == null) return;

        refreshLayout.onRefreshComplete();

        // A refresh counts as successful only when what is 1 and arg1 is 0. The adapter is built
        // once from a copy of msg.obj. onDataLoaded still runs afterwards, even when the adapter
        // already holds those same items.
        if (msg.what == 1 && msg.arg1 == 0) {
            if (adapter == null) {
                ArrayList<T> dataList = new ArrayList<>((ArrayList<T>) msg.obj);
                adapter = createAdapter(dataList);
                refreshLayout.setAdapter(adapter);
            }
            onDataLoaded(msg);
            hideEmptyState();
        } else {
            int errorCode = msg.arg1;
            // 4003 is shown as an empty message list
            if (errorCode == 4003) {
                // Clears rows left from earlier loads so they don't stay behind the empty view.
                if (adapter != null) {
                    adapter.clearData();
                    adapter.notifyDataSetChanged();
                }
                showEmptyState();
            } else {
                toast(UniBusinessErrorTip.getErrorTipInt(errorCode), Toast.LENGTH_SHORT);
                // With no rows, the error page replaces the list. With rows, the old data stays
                // visible and only the toast reports the error.
                if (adapter == null || adapter.getCount() == 0) {
                    showErrorState(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                } else {
                    hideEmptyState();
                }
            }
        }
        // The dialog and the progress bar are hidden on every path.
        dismissProgressDialog();
        if(progressBar!= null) {
            progressBar.setVisibility(View.GONE);
        }
        refreshLayout.setVisibility(View.VISIBLE);
    }

    protected void handleLoadMoreResult(Message msg) {
        if (!isAdded() || getActivity() == null) return;

        refreshLayout.onRefreshComplete();

        // Unlike a refresh, success here needs only what == 1, and arg1 is not checked.
        if (msg.what == 1) {
            if (adapter == null) {
                ArrayList<T> dataList = new ArrayList<>((ArrayList<T>) msg.obj);
                adapter = createAdapter(dataList);
                refreshLayout.setAdapter(adapter);
            }
            onDataLoaded(msg);
            ListView list = refreshLayout.getRefreshableView();
            list.setSelection(selectedPosition);
            hideEmptyState();
        } else {
            int errorCode = msg.arg1;
            // A 4003 code while loading more shows the empty view only when nothing is loaded. It
            // shows no toast.
            if (errorCode == 4003) {
                if (adapter == null || adapter.getCount() == 0) {
                    showEmptyState();
                }
            } else {
                toast(UniBusinessErrorTip.getErrorTipInt(errorCode), Toast.LENGTH_SHORT);
            }
        }
    }


    protected void resetSwipes() {
        if (adapter != null) {
            adapter.resetSwipes();
        }
    }

    protected void openPermissionSettings() {
        AlarmMessageHelper.cancelAllNotifications(getActivity());
    }

    protected void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        errorIcon.setBackgroundResource(DrawableRes2.message_no_subscribe_image_bg);
        errorText.setText(StringIds.message_message_emptymsg);
    }


    /**
     * The argument is a string resource id, as produced by UniBusinessErrorTip.getErrorTipInt, not
     * a raw error code.
     */
    protected void showErrorState(int errorCode) {
        emptyView.setVisibility(View.VISIBLE);
        errorIcon.setBackgroundResource(DrawableRes2.message_module_common_defaultpage_nonetwork);
        errorText.setText(errorCode);
    }

    protected void hideEmptyState() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws the rows when the fragment becomes visible again.
        if (adapter != null && !hidden) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
