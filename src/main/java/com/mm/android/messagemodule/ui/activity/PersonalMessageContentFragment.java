/*
 * Shows one user push message's title, time and content, taken from the fragment arguments. The
 * message is read in onCreate, the views are looked up in onCreateView and the text is filled in
 * onViewCreated, so each step relies on the one before. A buy-strategy area is looked up and
 * hidden. Click handling opens an ARouter route whose path and parameters are stored as tags on
 * the clicked view.
 */
package com.mm.android.messagemodule.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import diagnostics.MethodTrace;
import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.utils.TimeUtils;

public class PersonalMessageContentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * This is the argument key under which the caller stores a serializable
     * UniUserPushMessageInfo.
     */
    public static String KEY_USER_PUSH_MESSAGE_INFO = "userPushMessageInfo";

    /**
     * The view-tag keys reuse view id resources, so a route path and its Bundle can both be stored
     * on one view under distinct keys.
     */
    private final int routePathTagKey = ViewIds.message_module_hyperlink_route_path;
    private final int routeParamsTagKey = ViewIds.message_module_hyperlink_route_params;

    private UniUserPushMessageInfo messageInfo;
    private TextView titleText;
    private TextView timeText;
    private TextView contentText;


    private void loadArguments() {
        MethodTrace.enter(4845);
        if (getArguments() == null) {
            MethodTrace.exit(4845);
            return;
        }

        // Arguments without this key leave messageInfo null, and nothing is bound later.
        messageInfo = (UniUserPushMessageInfo) getArguments().getSerializable(KEY_USER_PUSH_MESSAGE_INFO);
        MethodTrace.exit(4845);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(4839);
        super.onCreate(savedInstanceState);
        loadArguments();
        MethodTrace.exit(4839);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(4841);
        View view = inflater.inflate(LayoutRes.message_module_activity_system_message_content, container, false);
        initAllViews(view);
        MethodTrace.exit(4841);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enter(4843);
        super.onViewCreated(view, savedInstanceState);

        bindMessageInfo();
        MethodTrace.exit(4843);
    }

    private void bindMessageInfo() {
        MethodTrace.enter(4852);
        // With no message, the views keep the text from the layout.
        if (messageInfo == null) {
            MethodTrace.exit(4852);
            return;
        }
        titleText.setText(messageInfo.getTitle());
        // The timestamp is formatted as year/month/day followed by 24-hour time with seconds.
        timeText.setText(TimeUtils.long2String(messageInfo.getTime(),"yyyy/MM/dd HH:mm:ss"));
        contentText.setText(messageInfo.getContent());
        MethodTrace.exit(4852);
    }

    private void initViews(View view) {
        MethodTrace.enter(4849);
        titleText = view.findViewById(ViewIds.tv_content_title);
        timeText = view.findViewById(ViewIds.tv_content_time);
        contentText = view.findViewById(ViewIds.tv_content);
        MethodTrace.exit(4849);
    }

    private void initBuyStrategyView(View view) {
        MethodTrace.enter(4851);
        if (messageInfo == null) {
            MethodTrace.exit(4851);
            return;
        }

        // messageInfo is known to be non-null here because of the early return above.
        messageInfo.getType();

        View buyStrategyLayout = view.findViewById(ViewIds.buy_strategy_lv);
        TextView buyStrategyTextView = view.findViewById(ViewIds.buy_strategy_tv);

        // The buy-strategy layout is hidden whenever a message exists; without one it keeps the
        // layout's default visibility.
        buyStrategyLayout.setVisibility(View.GONE);

        MethodTrace.exit(4851);
    }

    private void initAllViews(View parentView) {
        MethodTrace.enter(4847);
        initViews(parentView);
        initBuyStrategyView(parentView);
        MethodTrace.exit(4847);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(4858);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.buy_strategy_tv) {
            String path = (String) v.getTag(routePathTagKey);
            Bundle params = (Bundle) v.getTag(routeParamsTagKey);
            // Navigation happens only when the view carries both a non-empty route path and a
            // parameter Bundle under the two tag keys; otherwise the click does nothing.
            if(TextUtils.isEmpty(path) || params == null){
                MethodTrace.exit(4858);
                return;
            }

            Postcard builder = ARouter.getInstance().build(path);
            builder.with(params);
            builder.navigation();
        }
        MethodTrace.exit(4858);
    }


}
