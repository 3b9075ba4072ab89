package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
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
import com.app.core.message.R;
import app.message.view.AlertPresenter;
import app.message.view.UserPushView;
import app.message.presenter.CloudRecordPresenterImpl;
import app.message.alarm.AlarmMessageHelper;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.adapter.PushMessageAdapter;
import com.mm.android.messagemodulephone.p_detail.ApplyPermissionDetailActivity;
import com.mm.android.messagemodulephone.p_detail.DepositMessageDetailActivity;
import com.mm.android.messagemodulephone.p_detail.DeviceWebJumpActivity;
import com.mm.android.messagemodulephone.p_detail.UnBindDeviceMessageDetailActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人消息界面
 */
public class PersonalMessageFragment2<T extends AlertPresenter> extends BaseMvpFragment<T> implements UserPushView,
                                                                                                      AdapterView.OnItemClickListener, OnRefreshListener,
                                                                                                      OnLoadMoreListener, View.OnClickListener {
    /**
     * Fields bound in initView; null until then, which is why the event handler below checks
     * refreshLayout before use.
     */
    private SmartRefreshLayout refreshLayout;
    private ListView listView;

    private PushMessageAdapter adapter;
    private LinearLayout nullMessageLayout;
    private ImageView errorTipIcon;
    private TextView errorTipText;

    private TextView unknownMessageNum;
    private View unknownNewLayout;
    private int unreadCount;
    private List<UniUserPushMessageInfo> messageList = new ArrayList<>();
    /**
     * True: the next result replaces the list, and an empty result shows the empty page. False:
     * the result is appended, and an empty page leaves the current list on screen.
     */
    private boolean isRefresh = true; // 下拉刷新是否有清除动作

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(11854);
        View v = inflater.inflate(R.layout.message_module_fragment_personal_message2, container, false);
        MethodTrace.exit(11854);
        return v;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(11855);
        nullMessageLayout = (LinearLayout) view.findViewById(R.id.null_message_lv);
        errorTipIcon = (ImageView) view.findViewById(R.id.error_tip_iv);
        errorTipText = (TextView) view.findViewById(R.id.error_tip_tv);

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (ListView) view.findViewById(R.id.list_view);
        unknownMessageNum = (TextView) view.findViewById(R.id.unknow_message_num);
        unknownNewLayout = view.findViewById(R.id.unknow_new_layout);

        listView.setCacheColorHint(0);
        listView.setDivider(new ColorDrawable());
        listView.setOnItemClickListener(this);
        listView.setDivider(getResources().getDrawable(R.drawable.common_dividerline));
        listView.setDividerHeight(1);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);


        view.findViewById(R.id.dissmiss).setOnClickListener(this);
        unknownNewLayout.setOnClickListener(this);
        MethodTrace.exit(11855);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(11856);
        // Unchecked cast: T is erased, so nothing is checked here. A T narrower than
        // CloudRecordPresenterImpl would only fail where mPresenter is used as T.
        mPresenter = (T) new CloudRecordPresenterImpl(this);
        MethodTrace.exit(11856);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(11857);
        adapter = new PushMessageAdapter(R.layout.message_module_listitem_person_msg, messageList, getActivity());
        listView.setAdapter(adapter);

        refreshLayout.autoRefresh();

        MethodTrace.exit(11857);

    }

    @Override
    public void showUserPushes(List<UniUserPushMessageInfo> alerts) {
        MethodTrace.enter(11858);
        refreshLayout.finishRefresh(200);
        refreshLayout.finishLoadMore();
        listView.setVisibility(View.VISIBLE);
        nullMessageLayout.setVisibility(View.GONE);
        // A null or empty page goes to clearUserPushes, which only changes the screen while
        // refreshing.
        if (alerts != null && alerts.size() > 0) {

            if (isRefresh) {
                adapter.replaceData(alerts);
            } else {
                adapter.addData(alerts);
            }

            adapter.notifyDataSetChanged();
            // 保存最新一条个人消息
            if (isRefresh) {
                UniMessageInfo latest = alerts.get(0);
                AlarmMessageHelper.saveLastMessageTime(UniMessageInfo.MsgType.UserPushMessage.name(), latest.getId(),
                                                       ProviderFactory.getAppProvider().getAppContext());
            }
        } else {
            clearUserPushes();
        }
        MethodTrace.exit(11858);
    }

    @Override
    public void clearUserPushes() {
        MethodTrace.enter(11859);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(200);
        // On load-more an empty page must not hide rows already shown.
        if (isRefresh) {
            listView.setVisibility(View.GONE);
            nullMessageLayout.setVisibility(View.VISIBLE);
            errorTipIcon.setBackgroundResource(R.drawable.message_no_subscribe_image_bg);
            errorTipText.setText(R.string.message_message_emptymsg);
        }

        MethodTrace.exit(11859);
    }

    private void resetUnreadCount() {
        MethodTrace.enter(11861);
        // The text is formatted with the old count and then hidden. It is rewritten with the new
        // count the next time the tip is shown.
        updateNewMessageTip(View.GONE);
        unreadCount = 0;
        MethodTrace.exit(11861);
    }

    private void increaseUnreadCount() {
        MethodTrace.enter(11862);
        // Incremented before the update so the tip shows the new total; e.g. three new-message
        // events show 3.
        unreadCount++;
        updateNewMessageTip(View.VISIBLE);
        MethodTrace.exit(11862);
    }

    private void updateNewMessageTip(int visibility) {
        MethodTrace.enter(11863);
        // getString needs the fragment attached. The tip is not touched once the host is gone or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            MethodTrace.exit(11863);
            return;
        }

        if (unknownMessageNum != null) {
            // The format string takes the unread count as its single integer argument.
            unknownMessageNum.setText(String.format(getString(R.string.message_message_list_newmsgandclickedupdate),
                                                    Integer.valueOf(unreadCount)));
        }

        if (unknownNewLayout != null) {
            unknownNewLayout.setVisibility(visibility);
        }
        MethodTrace.exit(11863);
    }

    @Override
    public void showUserPushCount(int count) {
        MethodTrace.enter(11860);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(200);
        listView.setVisibility(View.GONE);
        nullMessageLayout.setVisibility(View.VISIBLE);
        errorTipIcon.setBackgroundResource(R.drawable.message_module_common_defaultpage_nonetwork);
        // setText(int) resolves count as a string resource id, so callers pass a resource id, not
        // a number to display.
        errorTipText.setText(count);
        MethodTrace.exit(11860);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout smartRefreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enter(11866);
        // A fresh load replaces the list, so the new-message tip and its count start again from
        // zero.
        resetUnreadCount();
        isRefresh = true;
        mPresenter.refreshAlerts();
        MethodTrace.exit(11866);
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout smartRefreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enter(11867);
        // Loading more keeps the unread count and tip as they are.
        isRefresh = false;
        mPresenter.clearAlerts(); // the presenter's next-page load (its loadAlerts reloads the first page)
        MethodTrace.exit(11867);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(11864);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == R.id.unknow_new_layout) {
            AlarmMessageHelper.cancelAllNotifications(getActivity());
            refreshLayout.autoRefresh();
        } else if (id == R.id.dissmiss) {
            // Only hides the banner; unreadCount is kept, so the next new message shows the
            // running total.
            unknownNewLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(11864);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        MethodTrace.enter(11865);

        showProgressDialog(R.layout.common_progressdialog_layout);
        // Adapter items are expected to be UniUserPushMessageInfo.
        final UniMessageInfo info = (UniUserPushMessageInfo) adapter.getItem(position);
        if (info == null) {
            dismissProgressDialog();
            MethodTrace.exit(11865);
            return;
        }
        // Bound to the looper of the calling thread (the UI thread for item clicks), so
        // handleBusiness runs there and may touch views.
        LCBusinessHandler handler = new LCBusinessHandler(getContext(), Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(19360);
                // Dismissed before the checks so the dialog never stays up when the result is
                // dropped.
                dismissProgressDialog();
                // A result arriving after the fragment is hidden or the request is cancelled opens
                // nothing.
                if (!isVisible() || isCanceled()) {
                    MethodTrace.exit(19360);
                    return;
                }
                // Only what == 1 with arg1 == 0 leads to navigation; any other result just closes
                // the dialog.
                if (msg.what == 1) {
                    if (msg.arg1 == 0) {
                        UniUserPushMessageInfo detailMessageInfo = (UniUserPushMessageInfo) msg.obj;
                        // The row that was tapped, captured at click time. Only the DMSS and
                        // fallback branches pass this list item; the others pass the fetched detail.
                        UniUserPushMessageInfo detail = (UniUserPushMessageInfo) info;
                        // DMSS mode takes precedence over all type-based routing below. The
                        // branches are tried in order and the first match wins. The type is read
                        // from getType, from the content's msgType, or from the content's
                        // msgSubType.
                        if (ProviderFactory.getDmssCompatibleProvider().isDmssMode()) {
                            // 个人消息详情
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO, detail);
                            bundle.putBoolean("personal_message_detail", true);
                            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.PERSONAL_DETAIL_ACTION, bundle);
                        } else if ("reverseShareDevice"
                                                  .equalsIgnoreCase(detailMessageInfo.getType())) {
                            // 扭转个人消息--申请开启设备分享--单独处理
                            Intent intent= new Intent();
                            intent.putExtra("detail",detailMessageInfo);
                            intent.setClass(getActivity(), ApplyPermissionDetailActivity.class);
                            goToActivity(intent);
                        } else if ("equipmentEntrusting".equalsIgnoreCase(parseMsgType(detailMessageInfo.getContent()))) {
                            // 扭转个人消息--设备托管消息--单独处理
                            Intent intent= new Intent();
                            intent.putExtra("detailContent",detailMessageInfo.getContent());
                            intent.setClass(getActivity(), DepositMessageDetailActivity.class);
                            goToActivity(intent);
                        } else if ("unbindAffirm".equalsIgnoreCase(parseMsgSubType(detailMessageInfo.getContent()))) {
                            // 扭转个人消息--设备主人删除设备--单独处理
                            Intent intent = new Intent();
                            intent.putExtra("detail", detailMessageInfo);
                            intent.setClass(getActivity(), UnBindDeviceMessageDetailActivity.class);
                            goToActivity(intent);
                        } else if ("deviceWebJump".equalsIgnoreCase(parseMsgSubType(detailMessageInfo.getContent()))) {
                            Intent intent = new Intent();
                            intent.putExtra("detail", detailMessageInfo);
                            intent.setClass(getActivity(), DeviceWebJumpActivity.class);
                            goToActivity(intent);
                        } else if ("applyPermission".equalsIgnoreCase(detailMessageInfo.getType())
                                                 || "browToClientDeviceShare"
                                                          .equalsIgnoreCase(detailMessageInfo.getType())
                                                 || "companyDeleteDeviceShare"
                                                          .equalsIgnoreCase(detailMessageInfo.getType())
                                                 || "deleteB2CDevice"
                                                          .equalsIgnoreCase(parseMsgSubType(detailMessageInfo.getContent()))
                                                 || "loanExpirationNotice"
                                                          .equalsIgnoreCase(parseMsgSubType(detailMessageInfo.getContent()))
                                                 || "storageFormatNotice"
                                                          .equalsIgnoreCase(parseMsgSubType(detailMessageInfo.getContent()))) {
                            // 扭转个人消息--申请开启设备分享、公司端分享设备被删除等--单独处理
                            Intent intent = new Intent();
                            intent.putExtra("detail", detailMessageInfo);
                            intent.setClass(getActivity(), ApplyPermissionDetailActivity.class);
                            goToActivity(intent);
                        } else {
                            // 非扭转个人消息
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), DetailActivity.class);
                            intent.putExtra("personal_message_detail", true);
                            intent.putExtra(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO, detail);
                            goToActivity(intent);
                        }
                    }
                }
                MethodTrace.exit(19360);
            }
        };
        ProviderFactory.getMessageProvider().getUserPushMessageDetail(info.getId(), handler);
        MethodTrace.exit(11865);
    }

    // 解析消息内容中的 msgSubType
    private String parseMsgSubType(String content) {
        MethodTrace.enter(11869);
        // Empty string is returned when content is not valid JSON or has no msgSubType, so no
        // subtype comparison above matches.
        String subType = "";
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optString yields "" for a missing key.
            subType = jsonObject.optString("msgSubType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(11869);
        return subType;
    }

    private String parseMsgType(String content) {
        MethodTrace.enter(11868);
        // Same contract as parseMsgSubType, for the msgType key.
        String type = "";
        try {
            JSONObject jsonObject = new JSONObject(content);
            type = jsonObject.optString("msgType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(11868);
        return type;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(11853);
        // The base class handles the event before the visibility check, so it sees every event.
        super.onMessageEvent(event);
        // Events arriving while the fragment is hidden are dropped, including new-message counts.
        if (!isVisible()) {
            MethodTrace.exit(11853);
            return;
        }
        if (event instanceof UniMessageEvent) {
            String eventId = event.getCode();
            if ("event_message_new_personal_message".equals(eventId)) {
                increaseUnreadCount();
            } else if ("event_message_personal_reverse_share_device".equals(eventId)) {
                if (adapter != null) {
                    Bundle bundle = ((UniMessageEvent) event).getBundle();
                    // Bundle.getLong returns 0 when msgId is absent.
                    long msgId = bundle.getLong("msgId");
                    List<UniUserPushMessageInfo> messageInfos = adapter.getData();
                    for (UniUserPushMessageInfo item : messageInfos) {
                        if (item.getId() == msgId) {
                            // true maps to "01", false to "02". Only the first row with a matching
                            // id is updated. The list is redrawn even when no row matched.
                            item.setMessageStatus(bundle.getBoolean("reverseStatus") ? "01" : "02");
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if ("event_message_personal_unbind_device".equals(eventId)) {
                // 更新用户删除设备消息状态
                if (adapter != null) {
                    Bundle bundle = ((UniMessageEvent) event).getBundle();
                    long msgId = bundle.getLong("msgId");
                    List<UniUserPushMessageInfo> messageInfos = adapter.getData();
                    for (UniUserPushMessageInfo item : messageInfos) {
                        if (item.getId() == msgId) {
                            // Same mapping as above, read from the messageStatus flag.
                            item.setMessageStatus(bundle.getBoolean("messageStatus") ? "01" : "02");
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if ("event_message_personal_apply_permission".equals(eventId)) {
                // 更新申请权限消息状态
                if (adapter != null) {
                    Bundle bundle = ((UniMessageEvent) event).getBundle();
                    long msgId = bundle.getLong("msgId");
                    List<UniUserPushMessageInfo> messageInfos = adapter.getData();
                    for (UniUserPushMessageInfo item : messageInfos) {
                        if (item.getId() == msgId) {
                            // Updates applyStatus rather than messageStatus, with the same
                            // "01"/"02" mapping.
                            item.setApplyStatus(bundle.getBoolean("applyPermissionStatus") ? "01" : "02");
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (event instanceof MessageCenterEvent) {
            if ("message_center_person_msg_refresh".equals(event.getCode())) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
        MethodTrace.exit(11853);
    }
}
