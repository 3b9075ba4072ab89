/*
 * Shows a paged list of break messages in a pull-to-refresh list. Each page is fetched on an
 * RxThread worker, and the result is applied on the UI thread through an LCBusinessHandler.
 * Fetched pages build up in the BreakMessageManager singleton, whose bean list feeds the adapter
 * and whose page counter decides what the next request asks for. loadData clears that store and
 * reloads from the start, while fetchMessages appends the next page until the manager reports none
 * left. Star-rating and not-fixed events patch matching rows in place, and tapping a row opens
 * BreakMsgDetailActivity unless its solved value is "5".
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.messagemodule.provider.BreakMessageManager;
import com.mm.android.messagemodule.ui.adapter.BreakMessageAdapter;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * refreshLayout, adapter, progressBar and selectedPosition are used below without being declared
 * here, so they are inherited from BaseMessageFragment.
 */
public class BreakMessageFragment extends BaseMessageFragment<BreakMsgBean> implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Kept across onCreateView calls so the same inflated tree and its bound listeners are reused
     * when the fragment's view is created again.
     */
    View rootView;
    /**
     * One worker is shared by both fetch paths; it is created on the first fetch and released in
     * onDestroy.
     */
    private RxThread rxThread;
    private TextView newMsgText;
    private View newMsgLayout;
    /**
     * The count formatted into the new-message banner; hideNewMsgTip resets it to zero.
     */
    private int newMsgCount;

    /**
     * Runs only on the first inflation in onCreateView, after super.onCreateView, and uses the
     * inherited refreshLayout. It hides the common title, styles the list and wires item clicks,
     * the banner tap and its dismiss button to this fragment.
     */
    private void bindViews(View view) {
        MethodTrace.enter(8909);
        ((CommonTitle) view.findViewById(ViewIds.title)).setVisibility(View.GONE);
        ListView listView = (ListView) refreshLayout.getRefreshableView();
        listView.setCacheColorHint(Color.TRANSPARENT);
        // The later setDivider call replaces this empty ColorDrawable with the shared divider
        // line, one pixel high.
        listView.setDivider(new ColorDrawable());
        listView.setOnItemClickListener(this);
        listView.setDivider(getResources().getDrawable(DrawableRes2.common_dividerline));
        listView.setDividerHeight(1);

        newMsgText = (TextView) view.findViewById(ViewIds.unknow_message_num);
        newMsgLayout = view.findViewById(ViewIds.unknow_new_layout);
        view.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        newMsgLayout.setOnClickListener(this);
        MethodTrace.exit(8909);
    }

    /**
     * Returns early when the activity is gone or finishing, since getString needs an attached
     * context. Otherwise it rewrites the banner text with newMsgCount and applies the given
     * visibility; the null checks cover calls made before bindViews.
     */
    private void updateNewMsgTip(int visibility) {
        MethodTrace.enter(8912);
        if (getActivity() == null || getActivity().isFinishing()) {
            MethodTrace.exit(8912);
            return;
        }
        if (newMsgText != null) {
            newMsgText.setText(String.format(getString(StringIds.message_message_list_newmsgandclickedupdate), newMsgCount));
        }
        if (newMsgLayout != null) {
            newMsgLayout.setVisibility(visibility);
        }
        MethodTrace.exit(8912);
    }

    /**
     * Appends the next page. The worker asks the manager for the next page number and posts what 1
     * with the result, or posts 4003 without any request once hasNextPage is false.
     */
    private void fetchMessages() {
        MethodTrace.enter(8921);
        LCBusinessHandler handler = new LCBusinessHandler(getActivity()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(14133);
                // The reply can arrive after the fragment is detached from its activity; it is
                // then dropped without touching any view.
                if (!isAdded() || getActivity() == null) {
                    MethodTrace.exit(14133);
                    return;
                }
                // The refresh indicator is stopped for every outcome, errors included.
                refreshLayout.onRefreshComplete();
                switch (msg.what) {
                    case 1:
                        // Unlike loadData, the page is added even when it holds no beans.
                        BreakMessageManager.getInstance().add((BreakMessageInfo) msg.obj);
                        // The adapter is created on the first successful page and bound to the
                        // manager's accumulated list.
                        if (adapter == null) {
                            adapter = createAdapter(BreakMessageManager.getInstance().getBreakMsgBeans());
                            refreshLayout.setAdapter(adapter);
                        }
                        // msg.obj is swapped for the manager's full list, so onDataLoaded shows
                        // every page loaded so far, not only the new one.
                        msg.obj = BreakMessageManager.getInstance().getBreakMsgBeans();
                        onDataLoaded(msg);
                        ((ListView) refreshLayout.getRefreshableView()).setSelection(selectedPosition);
                        hideEmptyState();
                        break;
                    case 4003:
                        // no further page to load
                        toast(UniBusinessErrorTip.getErrorTipInt(msg.what), 0);
                        break;
                    // Other codes show the empty state only when no rows are on screen, so a
                    // failed extra page keeps the list already loaded.
                    default:
                        //其他错误情况
                        if (adapter == null || adapter.getCount() == 0) {
                            showEmptyState();
                        }
                }
                MethodTrace.exit(14133);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(5586);
                if (!BreakMessageManager.getInstance().hasNextPage()) {
                    handler.obtainMessage(4003).sendToTarget();
                    MethodTrace.exit(5586);
                    return;
                }
                // Pages hold 20 entries. The account is identified by its email, or by its phone
                // when the email is empty.
                String pageSize = String.valueOf(20);
                String pageNumber = BreakMessageManager.getInstance().getNextPageNumber();
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String userName = !TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : userInfo.getPhone();
                BreakMessageInfo breakMessageInfo = ProviderFactory.getSaasProvider().getBreakMessageInfo(pageSize, pageNumber, userName, 15000);
                handler.obtainMessage(1, breakMessageInfo).sendToTarget();
                MethodTrace.exit(5586);
            }
        };
        if (rxThread == null) {
            rxThread = new RxThread();
        }
        // Runs the task off the UI thread; the handler given to BaseRxOnSubscribe carries the
        // result back to handleBusiness.
        rxThread.createThread(task);
        MethodTrace.exit(8921);
    }


    /**
     * updateNewMsgTip runs before the reset, so the hidden banner text still holds the old count.
     */
    private void hideNewMsgTip() {
        MethodTrace.enter(8910);
        updateNewMsgTip(View.GONE);
        newMsgCount = 0;
        MethodTrace.exit(8910);
    }

    /**
     * Full reload. The worker empties the manager before asking for the page number, so the
     * request starts from the store's first page.
     */
    private void loadData() {
        MethodTrace.enter(8920);
        LCBusinessHandler handler = new LCBusinessHandler(getActivity()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(11081);
                if (!isAdded() || getActivity() == null) {
                    MethodTrace.exit(11081);
                    return;
                }

                refreshLayout.onRefreshComplete();
                dismissProgressDialog();
                // Loading progress is hidden and the list made visible whatever the outcome.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                refreshLayout.setVisibility(View.VISIBLE);
                if (msg.what == 1) {
                    BreakMessageInfo msgBean = (BreakMessageInfo) msg.obj;
                    // A non-empty page goes into the manager and onto the adapter. An empty one
                    // clears any rows already shown and shows the empty state.
                    if (msgBean.getBreakMsgBeans().size() > 0) {
                        BreakMessageManager.getInstance().add(msgBean);
                        if (adapter == null) {
                            adapter = createAdapter(BreakMessageManager.getInstance().getBreakMsgBeans());
                            refreshLayout.setAdapter(adapter);
                        }
                        msg.obj = BreakMessageManager.getInstance().getBreakMsgBeans();
                        onDataLoaded(msg);
                        hideEmptyState();
                    } else if (adapter != null) {
                        adapter.clearData();
                        adapter.notifyDataSetChanged();
                        showEmptyState();
                    } else {
                        showEmptyState();
                    }
                } else {
                    // On failure msg.arg1 is the error code for the tip, and the error page
                    // replaces the list only when nothing is shown; with rows present the existing
                    // list stays.
                    if (adapter == null || adapter.getCount() == 0) {
                        showErrorState(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                    } else {
                        hideEmptyState();
                    }
                }
                MethodTrace.exit(11081);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(14325);

                // Clearing before getNextPageNumber is what resets the paging; without it the
                // request would ask for the page after the last one loaded.
                BreakMessageManager.getInstance().clear();
                String pageSize = String.valueOf(20);
                String pageNumber = BreakMessageManager.getInstance().getNextPageNumber();
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String userName = !TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : userInfo.getPhone();
                BreakMessageInfo breakMessageInfo = ProviderFactory.getSaasProvider().getBreakMessageInfo(pageSize, pageNumber, userName, 15000);
                handler.obtainMessage(1, breakMessageInfo).sendToTarget();
                MethodTrace.exit(14325);

            }
        };
        if (rxThread == null) {
            rxThread = new RxThread();
        }
        rxThread.createThread(task);
        MethodTrace.exit(8920);
    }


    @Override
    protected CommonSwipeAdapter<BreakMsgBean> createAdapter(ArrayList<BreakMsgBean> data) {
        MethodTrace.enter(8915);
        // Each row uses the break-message channel item layout over the list passed in, which the
        // handlers take from the manager.
        BreakMessageAdapter breakMessageAdapter = new BreakMessageAdapter(LayoutRes.message_module_listitem_break_msg_channel, data, getActivity());
        MethodTrace.exit(8915);
        return breakMessageAdapter;
    }

    /**
     * Hides the banner, then runs loadData, the full reload from the start.
     */
    @Override
    protected void loadNextPage() {
        MethodTrace.enter(8913);
        hideNewMsgTip();
        loadData();
        MethodTrace.exit(8913);
    }

    /**
     * Runs fetchMessages, which appends the store's next page.
     */
    @Override
    protected void loadFirstPage() {
        MethodTrace.enter(8914);
        fetchMessages();
        MethodTrace.exit(8914);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.message_module_fragment_break_message;
    }

    /**
     * Replaces the adapter contents with the list in msg.obj. The adapter must already exist, and
     * both handlers create it before calling this.
     */
    @Override
    protected void onDataLoaded(Message msg) {
        MethodTrace.enter(8916);
        adapter.replaceData((List<BreakMsgBean>) msg.obj);
        adapter.notifyDataSetChanged();
        MethodTrace.exit(8916);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(8919);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        // Tapping the banner hides it, calls openPermissionSettings and reloads through
        // loadNextPage. The dismiss button only hides the banner and leaves newMsgCount as it is.
        if (id == ViewIds.unknow_new_layout) {
            hideNewMsgTip();
            openPermissionSettings();
            loadNextPage();

        } else if (id == ViewIds.dissmiss) {
            newMsgLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(8919);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(8907);

        // A cached rootView is detached from its old parent before being returned, because Android
        // refuses to add a view that already has a parent. bindViews runs only on the first
        // inflation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView); //如果rootView之前已经父布局，把activity布局中的这个子布局移除掉(相当于剪切)
            }
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            bindViews(rootView);
        }
        MethodTrace.exit(8907);
        return rootView;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(8918);
        // Releases the shared worker before the fragment is destroyed.
        if (rxThread != null) {
            rxThread.uninit();
        }
        super.onDestroy();
        MethodTrace.exit(8918);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(8917);

        // The adapter index is the list position minus one, so position 1 maps to adapter row 0.
        // Rows whose solved value is "5" open nothing.
        CommonSwipeAdapter<BreakMsgBean> mAdapter = adapter;
        if ("5".equals(mAdapter.getItem(position - 1).getSolved())) {
            MethodTrace.exit(8917);
            return;
        }

        Intent mIntent = new Intent();
        // The tapped bean goes to BreakMsgDetailActivity as the "breakMsgBean" extra.
        mIntent.putExtra("breakMsgBean", adapter.getItem(position - 1));
        mIntent.setClass(getActivity(), BreakMsgDetailActivity.class);
        goToActivity(mIntent);
        MethodTrace.exit(8917);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(8906);
        super.onMessageEvent(event);
        // Rows are patched in place by matching id. A star-rating event copies appraise and
        // solved, a not-fixed event copies only solved, and the adapter then redraws. A null bean
        // ends handling at once, so a null star bean also skips the not-fixed check.
        if (event instanceof MessageCenterEvent) {
            if ("message_star_set_action".equalsIgnoreCase(event.getCode())) {
                BreakMsgBean afterBean = (BreakMsgBean) ((MessageCenterEvent) event).getBundle().getSerializable("afterStarSet");//星级评价后通知列表刷新
                if (afterBean == null) {
                    MethodTrace.exit(8906);
                    return;
                }
                if (adapter != null) {
                    for (BreakMsgBean msg : adapter.getData()) {
                        if (msg.getId() == afterBean.getId()) {
                            msg.setAppraise(afterBean.getAppraise());
                            msg.setSolved(afterBean.getSolved());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            if ("message_not_fix_action".equalsIgnoreCase(event.getCode())) {
                BreakMsgBean afterBean = (BreakMsgBean) ((MessageCenterEvent) event).getBundle().getSerializable("afterNotFixSet");//未修复后通知列表刷新
                if (afterBean == null) {
                    MethodTrace.exit(8906);
                    return;
                }
                if (adapter != null) {
                    for (BreakMsgBean msg : adapter.getData()) {
                        if (msg.getId() == afterBean.getId()) {
                            msg.setSolved(afterBean.getSolved());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if (!this.isVisible()) {
            MethodTrace.exit(8906);
            return;
        }
        MethodTrace.exit(8906);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enter(8908);
        super.onViewCreated(view, savedInstanceState);
        // The first load is a full reload through loadData, run once the view exists.
        loadData();
        MethodTrace.exit(8908);
    }
}
