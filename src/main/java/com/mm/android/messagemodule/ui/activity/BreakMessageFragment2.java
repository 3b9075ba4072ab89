/*
 * Shows break messages in a SmartRefreshLayout list driven by a presenter. Pull-to-refresh asks
 * the presenter for newer messages and load-more asks for older ones. Each gesture sets the
 * isRefreshing flag. The view callbacks read it to decide whether a batch replaces the rows or is
 * appended, and whether an empty batch shows the empty page. After a replacing batch the first
 * message's id is saved for the fault-operation message type, and rating and not-fixed events
 * patch matching rows in place.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import app.message.alarm.AlarmMessageHelper;
import app.message.presenter.MessageListPresenter;
import app.message.view.BreakMessageView;
import app.message.view.PagingPresenter;
import app.provider2.ProviderFactory;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.messagemodule.ui.adapter.BreakMessageAdapter;
import com.mm.android.messagemodule.provider.BreakMessageManager;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BreakMessageFragment2<T extends PagingPresenter> extends BaseMvpFragment<T> implements BreakMessageView, AdapterView.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private BreakMessageAdapter adapter;
    private LinearLayout nullMessageLayout;
    private ImageView errorTipImage;
    private TextView errorTipText;
    private TextView unknownMessageNum;
    private View unknownNewLayout;
    private int newMsgCount;
    /**
     * True while the pending request came from a refresh and false after load-more. It starts
     * true, so a batch arriving before any gesture replaces the rows.
     */
    private boolean isRefreshing;

    public BreakMessageFragment2() {
        MethodTrace.enter(10935);
        new ArrayList<>();
        isRefreshing = true;
        MethodTrace.exit(10935);
    }

    /**
     * Hides the banner, whose text is still formatted with the old count, then zeroes the count.
     */
    private void resetNewMsgCount() {
        MethodTrace.enter(10944);
        showNewMsgTip(View.GONE);
        newMsgCount = 0;
        MethodTrace.exit(10944);
    }

    /**
     * Skips all work when the activity is gone or finishing, since getString needs an attached
     * context; the null checks cover calls made before initView.
     */
    private void showNewMsgTip(int visibility) {
        MethodTrace.enter(10946);
        if (getActivity() == null || getActivity().isFinishing()) {
            MethodTrace.exit(10946);
            return;
        }
        if (unknownMessageNum != null) {
            unknownMessageNum.setText(String.format(getString(StringIds.message_message_list_newmsgandclickedupdate), newMsgCount));
        }
        if (unknownNewLayout != null) {
            unknownNewLayout.setVisibility(visibility);
        }
        MethodTrace.exit(10946);
    }

    /**
     * Switches to append mode before asking the presenter for older messages.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enter(10950);
        isRefreshing = false;
        mPresenter.loadPrevious();
        MethodTrace.exit(10950);
    }

    /**
     * Both the refresh and load-more indicators are finished, whichever gesture started the
     * request, and the list is shown before the batch is checked. A null or empty batch goes to
     * clearBreakMessages; any other batch replaces the rows after a refresh or is appended after
     * load-more.
     */
    @Override
    public void showBreakMessages(List<BreakMsgBean> messages) {
        MethodTrace.enter(10941);
        refreshLayout.finishRefresh(200);
        refreshLayout.finishLoadMore();
        listView.setVisibility(View.VISIBLE);
        nullMessageLayout.setVisibility(View.GONE);
        if (messages == null || messages.size() <= 0) {
            clearBreakMessages();
        } else {
            if (isRefreshing) {
                adapter.replaceData(messages);
            } else {
                adapter.addData(messages);
            }
            adapter.notifyDataSetChanged();
            // The id of the first message in a non-empty batch that replaced the rows is saved
            // for the current account; appended batches hold older messages and are skipped.
            if (isRefreshing) {
                BreakMsgBean msgBean = messages.get(0);
                AlarmMessageHelper.saveLastMessageTime(UniMessageInfo.MsgType.FaultOperateMessage.name(), msgBean.getId(), ProviderFactory.getAppProvider().getAppContext());
            }
        }

        MethodTrace.exit(10941);
    }

    /**
     * Hides the banner and zeroes its count, then asks the presenter for newer messages in replace
     * mode.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enter(10949);
        resetNewMsgCount();
        isRefreshing = true;
        mPresenter.loadNext();
        MethodTrace.exit(10949);
    }

    /**
     * The adapter starts with the manager's current beans, so rows loaded earlier show at once;
     * autoRefresh then triggers onRefresh for a fresh load.
     */
    @Override
    protected void initData() {
        MethodTrace.enter(10940);
        adapter = new BreakMessageAdapter(LayoutRes.message_module_listitem_break_msg_channel, BreakMessageManager.getInstance().getBreakMsgBeans(), getActivity());
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        MethodTrace.exit(10940);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(10939);
        // The cast to T is unchecked; this fragment is passed to the presenter as its view.
        mPresenter = (T) new MessageListPresenter<>(this);
        MethodTrace.exit(10939);
    }

    /**
     * Finds the views in the inflated layout and registers this fragment for item clicks, refresh,
     * load-more, the banner tap and its dismiss button. listView and refreshLayout set here are
     * used by initData.
     */
    @Override
    protected void initView(View rootView) {
        MethodTrace.enter(10938);
        nullMessageLayout = rootView.findViewById(ViewIds.null_message_lv);
        errorTipImage = rootView.findViewById(ViewIds.error_tip_iv);
        errorTipText = rootView.findViewById(ViewIds.error_tip_tv);
        refreshLayout = rootView.findViewById(ViewIds.refresh_layout);
        listView = rootView.findViewById(ViewIds.list_view);
        unknownMessageNum = rootView.findViewById(ViewIds.unknow_message_num);
        unknownNewLayout = rootView.findViewById(ViewIds.unknow_new_layout);
        listView.setCacheColorHint(Color.TRANSPARENT);
        // The second setDivider replaces this empty drawable with the shared divider line, one
        // pixel high.
        listView.setDivider(new ColorDrawable());
        listView.setOnItemClickListener(this);
        listView.setDivider(getResources().getDrawable(DrawableRes2.common_dividerline));
        listView.setDividerHeight(1);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        rootView.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        unknownNewLayout.setOnClickListener(this);
        MethodTrace.exit(10938);
    }

    /**
     * Hides the list and shows the no-network tip. count goes to TextView.setText(int), which
     * treats it as a string resource id, not as a number to print.
     */
    @Override
    public void showBreakCount(int count) {
        MethodTrace.enter(10943);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(200);
        listView.setVisibility(View.GONE);
        nullMessageLayout.setVisibility(View.VISIBLE);
        errorTipImage.setBackgroundResource(DrawableRes2.message_module_common_defaultpage_nonetwork);
        errorTipText.setText(count);
        MethodTrace.exit(10943);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(10947);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        // The banner tap cancels all alarm notifications and starts autoRefresh, whose onRefresh
        // then hides the banner; dismiss only hides it.
        if (id == ViewIds.unknow_new_layout) {
            AlarmMessageHelper.cancelAllNotifications(getActivity());
            refreshLayout.autoRefresh();

        } else if (id == ViewIds.dissmiss) {
            unknownNewLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(10947);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(10937);
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view to its container.
        View rootView = inflater.inflate(LayoutRes.message_module_fragment_break_message2, container, false);
        MethodTrace.exit(10937);
        return rootView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(10948);
        // Here the adapter index equals the list position. Rows whose solved value is "5" open
        // nothing; others go to BreakMsgDetailActivity as the "breakMsgBean" extra.
        if ("5".equals(((BreakMsgBean) adapter.getItem(position)).getSolved())) {
            MethodTrace.exit(10948);
            return;
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("breakMsgBean", (Serializable) adapter.getItem(position));
        mIntent.setClass(getActivity(), BreakMsgDetailActivity.class);
        goToActivity(mIntent);
        MethodTrace.exit(10948);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(10936);
        super.onMessageEvent(event);
        // Rows whose id matches the bean in the event bundle are updated in place. A star-rating
        // event copies appraise and solved, a not-fixed event copies only solved, and a missing
        // bean or adapter leaves the list untouched.
        if (event instanceof MessageCenterEvent) {
            if ("message_star_set_action".equalsIgnoreCase(event.getCode())) {
                BreakMsgBean afterBean = (BreakMsgBean) ((MessageCenterEvent) event).getBundle().getSerializable("afterStarSet");//星级评价后通知列表刷新
                if (afterBean != null) {
                    if (adapter != null) {
                        for (BreakMsgBean msg : (List<BreakMsgBean>) adapter.getData()) {
                            if (msg.getId() == afterBean.getId()) {
                                msg.setAppraise(afterBean.getAppraise());
                                msg.setSolved(afterBean.getSolved());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            if ("message_not_fix_action".equalsIgnoreCase(event.getCode())) {
                BreakMsgBean afterBean = (BreakMsgBean) ((MessageCenterEvent) event).getBundle().getSerializable("afterNotFixSet");//未修复后通知列表刷新
                if (afterBean != null) {
                    if (adapter != null) {
                        for (BreakMsgBean msg : (List<BreakMsgBean>) adapter.getData()) {
                            if (msg.getId() == afterBean.getId()) {
                                msg.setSolved(afterBean.getSolved());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        if (!this.isVisible()) {
            MethodTrace.exit(10936);
            return;
        }

        MethodTrace.exit(10936);
    }


    /**
     * After load-more, an empty batch leaves the current rows on screen. Only after a refresh does
     * it replace the list with the empty-message page.
     */
    @Override
    public void clearBreakMessages() {
        MethodTrace.enter(10942);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(200);
        if (isRefreshing) {
            listView.setVisibility(View.GONE);
            nullMessageLayout.setVisibility(View.VISIBLE);
            errorTipImage.setBackgroundResource(DrawableRes2.message_no_subscribe_image_bg);
            errorTipText.setText(StringIds.message_message_emptymsg);
        }
        MethodTrace.exit(10942);
    }

}
