/*
 * Shows the personal push-message list, a swipe list of UniUserPushMessageInfo items, and reacts
 * to message events and row clicks. On the first view creation it binds the title, the list view
 * and a "new messages" tip. The tip's count rises with each new-personal-message event and is
 * zeroed when the tip is tapped and the list reloads. Two LCBusinessHandler objects are created
 * lazily and added to messageService: the list handler forwards results to handleRefreshResult and
 * stores the newest item's id, and the status handler forwards results to handleLoadMoreResult. A
 * row click requests that message's detail, and the detail's type and JSON content pick the screen
 * that opens.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.message.module.res.ColorRes;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.message.alarm.AlarmMessageHelper;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.adapter.PushMessageAdapter;
import com.mm.android.messagemodulephone.p_detail.ApplyPermissionDetailActivity;
import com.mm.android.messagemodulephone.p_detail.DepositMessageDetailActivity;
import com.mm.android.messagemodulephone.p_detail.UnBindDeviceMessageDetailActivity;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.message.UniMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalMessageFragment extends BaseMessageFragment<UniUserPushMessageInfo> implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Count of new-message events since the last reset; it fills the placeholder in the tip text.
     */
    private int newMessageCount = 0;
    private View newMsgLayout;
    private TextView newMsgText;
    /**
     * Kept across onCreateView calls so the layout is built and bound only once per fragment
     * instance.
     */
    View rootView;

    CommonTitle titleBar;
    /**
     * Built once and reused; registerListHandler adds the same instance to messageService on every
     * call.
     */
    private LCBusinessHandler listRefreshHandler;
    private LCBusinessHandler statusHandler;

    /**
     * Does nothing; it is called only on first view creation, before bindViews.
     */
    private void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(8686);
        super.onCreate(savedInstanceState);
        MethodTrace.exit(8686);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(8687);
        // Reuse the already created view, detaching it from its previous parent
        if (this.rootView != null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        } else {
            // Only this branch binds views and click listeners, so a reused root view keeps the
            // listeners it already has.
            this.rootView = super.onCreateView(inflater, container, savedInstanceState);
            initData();
            bindViews(this.rootView);
        }

        MethodTrace.exit(8687);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enter(8688);
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the cached root view is returned again.
        registerListHandler();
        MethodTrace.exit(8688);
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(8691);
        super.onDestroy();
        MethodTrace.exit(8691);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(8685);
        super.onMessageEvent(event);
        // Events that arrive while the fragment is hidden are dropped, so they neither raise the
        // new-message count nor change item statuses.
        if (!isVisible()) {
            MethodTrace.exit(8685);
            return;
        }
        if ((event instanceof UniMessageEvent)) {
            String code = event.getCode();
            if ("event_message_new_personal_message".equals(code)) {
                onNewMessage();
            } else if ("event_message_personal_reverse_share_device".equals(code)) {
                if (this.adapter != null) {
                    Bundle bundle = ((UniMessageEvent) event).getBundle();
                    // Bundle.getLong gives 0 when "msgId" is absent, and the search then looks for
                    // an item with id 0.
                    long msgId = bundle.getLong("msgId");

                    // Linear search that stops at the first item with a matching id; if none
                    // matches, nothing changes but the list is still redrawn.
                    for (UniUserPushMessageInfo item : this.adapter.getData()) {
                        if (item.getId() == msgId) {
                            // A true "reverseStatus" stores "01"; false or a missing key
                            // (getBoolean defaults to false) stores "02".
                            item.setMessageStatus(bundle.getBoolean("reverseStatus") ? "01" : "02");
                            break;
                        }
                    }
                    this.adapter.notifyDataSetChanged();
                }
            } else if ("event_message_personal_unbind_device".equals(code)) {
                if (this.adapter != null) {
                    Bundle bundle = ((UniMessageEvent) event).getBundle();

                    long msgId = bundle.getLong("msgId");

                    for (UniUserPushMessageInfo item : this.adapter.getData()) {
                        if (item.getId() == msgId) {
                            // Same update as the reverse-share case, but read from the
                            // "messageStatus" key.
                            item.setMessageStatus(bundle.getBoolean("messageStatus") ? "01" : "02");
                            break;
                        }
                    }
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
        MethodTrace.exit(8685);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.message_module_fragment_personal_message;
    }

    @Override
    protected CommonSwipeAdapter<UniUserPushMessageInfo> createAdapter(ArrayList<UniUserPushMessageInfo> data) {
        MethodTrace.enter(8706);
        // Each row is inflated from the system-message list item layout.
        PushMessageAdapter adapter = new PushMessageAdapter(LayoutRes.message_module_listitem_sys_msg, data, getActivity());
        MethodTrace.exit(8706);
        return adapter;
    }

    @Override
    protected void loadFirstPage() {
        MethodTrace.enter(8705);
        // Only registers the status handler, whose results go to handleLoadMoreResult; no request
        // is sent here.
        registerStatusHandler();
        MethodTrace.exit(8705);
    }

    @Override
    protected void onDataLoaded(Message data) {
        MethodTrace.enter(8707);
        // The whole adapter list is replaced by the list carried in msg.obj, using an unchecked
        // cast.
        this.adapter.replaceData((List) data.obj);
        this.adapter.notifyDataSetChanged();
        MethodTrace.exit(8707);
    }

    @Override
    protected void loadNextPage() {
        MethodTrace.enter(8704);
        // Hides the tip and zeroes the count before the list handler is registered again.
        resetNewMsgCount();
        registerListHandler();
        MethodTrace.exit(8704);
    }

    private void registerListHandler() {
        MethodTrace.enter(8698);
        if (this.listRefreshHandler == null) {
            this.listRefreshHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(17671);
                    PersonalMessageFragment.this.handleRefreshResult(msg);

                    // With no adapter or an empty list there is no newest item, so nothing is
                    // saved.
                    if ((PersonalMessageFragment.this.adapter == null) || (PersonalMessageFragment.this.adapter.getData() == null) || (PersonalMessageFragment.this.adapter.getData().size() == 0)) {
                        MethodTrace.exit(17671);
                        return;
                    }

                    // Remember the newest message shown in the list
                    UniMessageInfo info = (UniMessageInfo) PersonalMessageFragment.this.adapter.getData().get(0);
                    // Item 0 is taken as the newest message, and its id is saved under the
                    // UserPushMessage type name using the app context.
                    AlarmMessageHelper.saveLastMessageTime(UniMessageInfo.MsgType.UserPushMessage.name(), info.getId(), ProviderFactory.getAppProvider().getContext());
                    MethodTrace.exit(17671);
                }
            };
        }
        // Registered on every call, including from onViewCreated, loadNextPage and the tip click.
        this.messageService.addListHandler(this.listRefreshHandler);
        MethodTrace.exit(8698);
    }

    private void registerStatusHandler() {
        MethodTrace.enter(8699);
        if (this.statusHandler == null) {
            this.statusHandler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(19521);
                    PersonalMessageFragment.this.handleLoadMoreResult(msg);
                    MethodTrace.exit(19521);
                }
            };
        }
        // Like the list handler, this instance is created once and added again on each call.
        this.messageService.addStatusHandler(this.statusHandler);
        MethodTrace.exit(8699);
    }

    private void resetNewMsgCount() {
        MethodTrace.enter(8700);
        // The tip text is rewritten with the old count while being hidden, and the
        // count is zeroed after, so the next new message shows 1.
        updateNewMsgTip(View.GONE);
        this.newMessageCount = 0;
        MethodTrace.exit(8700);
    }

    private void onNewMessage() {
        MethodTrace.enter(8701);
        this.newMessageCount += 1;
        // The count is raised first so the text shows the new total, e.g. the
        // third event shows 3.
        updateNewMsgTip(View.VISIBLE);
        MethodTrace.exit(8701);
    }

    private void updateNewMsgTip(int visibility) {
        MethodTrace.enter(8702);
        // When the activity is gone or finishing, neither the text nor the visibility changes, but
        // callers have already changed the count.
        if ((getActivity() != null) && (!getActivity().isFinishing())) {
            if (this.newMsgText != null) {
                // The count fills the format placeholder; for example, a count of 2 puts 2 into
                // the localized string.
                this.newMsgText.setText(String.format(getString(StringIds.message_message_list_newmsgandclickedupdate), new Object[]{Integer.valueOf(this.newMessageCount)}));
            }
            if (this.newMsgLayout != null) {
                this.newMsgLayout.setVisibility(visibility);
            }
        }
        MethodTrace.exit(8702);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(8703);
        // The dialog is dismissed either right away on a null item or when the detail handler
        // runs.
        showProgressDialog(LayoutRes.common_progressdialog_layout);

        // The list has a header row, so adapter positions are shifted by one
        final UniMessageInfo item = (UniMessageInfo) this.adapter.getItem(position - 1);
        // No row was found for the shifted position, so no request is sent.
        if (item == null) {
            dismissProgressDialog();
            MethodTrace.exit(8703);
            return;
        }

        LCBusinessHandler getMessageDetailHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(7219);
                PersonalMessageFragment.this.dismissProgressDialog();
                // The dialog is closed first so that it never stays up, even when the result is
                // ignored.
                if ((!PersonalMessageFragment.this.isVisible()) || (isCanceled())) {
                    MethodTrace.exit(7219);
                    return;
                }

                // Only a result with what 1 and arg1 0 opens a screen; any other result just ends
                // with the dialog closed.
                if ((msg.what != 1) || (msg.arg1 != 0)) {
                    MethodTrace.exit(7219);
                    return;
                }

                UniUserPushMessageInfo infoDetail = (UniUserPushMessageInfo) msg.obj;
                // The row is read again when the response arrives, so it reflects the adapter data
                // at that moment, while infoDetail is the fetched detail.
                UniUserPushMessageInfo clickItem = (UniUserPushMessageInfo) PersonalMessageFragment.this.adapter.getItem(position - 1);

                // Cloud login is checked first and sends the clicked row through a DMSS common
                // event, whatever the detail's type.
                if (ProviderFactory.getUserProvider().isCloudLogin()) {
                    Bundle messageInfoBundle = new Bundle();
                    messageInfoBundle.putSerializable(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO, clickItem);
                    messageInfoBundle.putBoolean("personal_message_detail", true);
                    CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.PERSONAL_DETAIL_ACTION, messageInfoBundle);
                } else if ("reverseShareDevice".equalsIgnoreCase(infoDetail.getType())) {
                    Intent intent = new Intent();
                    intent.putExtra("detail", infoDetail);
                    intent.setClass(PersonalMessageFragment.this.getActivity(), ApplyPermissionDetailActivity.class);
                    PersonalMessageFragment.this.goToActivity(intent);
                } else if (PersonalMessageFragment.this.isEquipmentEntrusting(infoDetail.getContent())) {
                    Intent intent = new Intent();
                    // The deposit screen receives only the raw JSON content string, not the
                    // message object.
                    intent.putExtra("detailContent", infoDetail.getContent());
                    intent.setClass(PersonalMessageFragment.this.getActivity(), DepositMessageDetailActivity.class);
                    PersonalMessageFragment.this.goToActivity(intent);
                } else if ("unbindAffirm".equalsIgnoreCase(PersonalMessageFragment.this.getMsgSubType(infoDetail.getContent()))) {
                    Intent intent = new Intent();
                    intent.putExtra("detail", infoDetail);
                    intent.setClass(PersonalMessageFragment.this.getActivity(), UnBindDeviceMessageDetailActivity.class);
                    PersonalMessageFragment.this.goToActivity(intent);
                } else {
                    // The generic screen gets the clicked row, not the fetched detail, and is
                    // started with startActivity rather than goToActivity.
                    Intent intent = new Intent();
                    intent.setClass(PersonalMessageFragment.this.getActivity(), DetailActivity.class);
                    intent.putExtra("personal_message_detail", true);

                    intent.putExtra(PersonalMessageContentFragment.KEY_USER_PUSH_MESSAGE_INFO, clickItem);

                    PersonalMessageFragment.this.startActivity(intent);
                }
                MethodTrace.exit(7219);
            }
        };
        // Requests the detail by the clicked row's id; the handler above receives the result.
        ProviderFactory.getMessageProvider().requestMessageDetail(item.getId(), getMessageDetailHandler);
        MethodTrace.exit(8703);
    }

    private boolean isEquipmentEntrusting(String content) {
        MethodTrace.enter(8709);
        boolean result = false;
        try {
            // Content that is not valid JSON, or that lacks "msgType", throws JSONException, is
            // caught and gives false.
            JSONObject jsonObject = new JSONObject(content);
            String msgType = jsonObject.getString("msgType");
            if ("equipmentEntrusting".equalsIgnoreCase(msgType)) {
                result = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(8709);
        return result;
    }

    private String getMsgSubType(String content) {
        MethodTrace.enter(8710);
        try {
            JSONObject jsonObject = new JSONObject(content);
            // getString throws when "msgSubType" is missing, and the empty-string fallback then
            // matches no subtype.
            String msgSubType = jsonObject.getString("msgSubType");
            MethodTrace.exit(8710);
            return msgSubType;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(8710);
        return "";
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(8708);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // Tapping the tip clears the count, calls openPermissionSettings and then reloads through
        // loadNextPage.
        if (id == ViewIds.unknow_new_layout) {
            resetNewMsgCount();
            openPermissionSettings();
            loadNextPage();
        } else if (id == ViewIds.dissmiss) {
            // Only hides the tip and keeps the count, so after dismissing at 2 the next new
            // message shows 3.
            this.newMsgLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(8708);
    }

    private void bindViews(View view) {
        MethodTrace.enter(8693);
        // setupListView uses refreshLayout from the base class, which must already exist when this
        // runs.
        initTitle(view);
        setupListView(view);
        bindNewMsgViews(view);
        MethodTrace.exit(8693);
    }

    private void initTitle(View view) {
        MethodTrace.enter(8695);
        this.titleBar = ((CommonTitle) view.findViewById(ViewIds.title));
        if (ProviderFactory.getUserProvider().isCloudLogin()) {
            this.titleBar.setVisibility(View.VISIBLE);
            this.titleBar.initView(0, 0, StringIds.setting_system_message);
            this.titleBar.setBackgroundResource(ColorRes.color_common_all_page_bg);
        } else {
            this.titleBar.setVisibility(View.GONE);
        }
        MethodTrace.exit(8695);
    }

    private void bindNewMsgViews(View view) {
        MethodTrace.enter(8697);
        this.newMsgText = ((TextView) view.findViewById(ViewIds.unknow_message_num));
        this.newMsgLayout = view.findViewById(ViewIds.unknow_new_layout);
        // The dismiss view and the tip layout both send clicks to onClick, which tells them apart
        // by view id.
        view.findViewById(ViewIds.dissmiss).setOnClickListener(this);
        this.newMsgLayout.setOnClickListener(this);
        MethodTrace.exit(8697);
    }

    private void setupListView(View view) {
        MethodTrace.enter(8696);
        ListView listView = (ListView) this.refreshLayout.getRefreshableView();
        // Cache color hint 0 stops a solid color from being drawn behind rows while scrolling.
        listView.setCacheColorHint(0);
        listView.setDivider(new ColorDrawable());
        listView.setOnItemClickListener(this);
        listView.setDivider(getResources().getDrawable(DrawableRes2.common_dividerline));
        // setDividerHeight takes pixels, so the divider drawable is drawn one pixel tall.
        listView.setDividerHeight(1);
        MethodTrace.exit(8696);
    }
}
