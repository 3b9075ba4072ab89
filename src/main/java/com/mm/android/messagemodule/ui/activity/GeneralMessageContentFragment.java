/*
 * Displays the text, and for one type an image, of a general alarm message. onCreate reads the
 * UniAlarmMessageInfo from the MESSAGE_INFO argument. onCreateView inflates the layout and binds
 * the image and text views. onViewCreated builds the content string from the alarm type and
 * remark. Only the alkElec, litElec and electricity types produce text; any other type sets the
 * text view to an empty string.
 */
package com.mm.android.messagemodule.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;

public class GeneralMessageContentFragment extends BaseFragment {
    private UniAlarmMessageInfo messageInfo;

    private ImageView contentImage;
    private TextView contentText;

    private void initData() {
        MethodTrace.methodBegin(12502);
        // With no arguments, messageInfo stays null and showMessageContent leaves the layout as
        // inflated.
        if (getArguments() == null) {
            MethodTrace.methodEnd(12502);
            return;
        }
        messageInfo = (UniAlarmMessageInfo) getArguments().getSerializable("MESSAGE_INFO");

        MethodTrace.methodEnd(12502);
    }

    private void initViews(View view) {
        MethodTrace.methodBegin(12503);
        bindViews(view);
        MethodTrace.methodEnd(12503);
    }

    private void bindViews(View view) {
        MethodTrace.methodBegin(12504);
        contentImage = (ImageView) view.findViewById(ViewIds.iv_content);
        contentText = (TextView) view.findViewById(ViewIds.tv_content);
        MethodTrace.methodEnd(12504);
    }

    private void showMessageContent() {
        MethodTrace.methodBegin(12505);
        if (messageInfo == null) {
            MethodTrace.methodEnd(12505);
            return;
        }
        String content = "";

        // Types are compared by enum name, ignoring case.
        if (UniAlarmMessageType.alkElec.name().equalsIgnoreCase(messageInfo.getAlarmMessageType())) {
            // The percent sign goes onto the remark before formatting, so remark "15" is passed as
            // the argument "15%".
            content = String.format(getResources().getString(StringIds.message_content_low_power_of_alkelec), messageInfo.getRemark() + "%");
        } else if (UniAlarmMessageType.litElec.name().equalsIgnoreCase(messageInfo.getAlarmMessageType())) {
            content = String.format(getResources().getString(StringIds.message_content_low_power_of_litelec), messageInfo.getRemark() + "%");
        } else if (UniAlarmMessageType.electricity.name().equalsIgnoreCase(messageInfo.getAlarmMessageType())) {
            // 设备电量预警
            content = String.format(getResources().getString(StringIds.message_content_db10_low_power), messageInfo.getRemark()) + "%";
            // Unlike the two cases above, the % was appended to the whole formatted string. Only
            // this type makes the image visible and sets its drawable.
            contentImage.setVisibility(View.VISIBLE);
            contentImage.setBackgroundResource(DrawableRes2.message_module_massage_alarm_lowquantity);

        }
        // Types that matched no case reach here with content still "", which clears the text view.
        contentText.setText(content);

        MethodTrace.methodEnd(12505);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.methodBegin(12499);
        super.onCreate(savedInstanceState);
        initData();
        MethodTrace.methodEnd(12499);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.methodBegin(12500);
        View view = inflater.inflate(LayoutRes.message_module_activity_general_message_content, container, false);
        initViews(view);
        MethodTrace.methodEnd(12500);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.methodBegin(12501);
        super.onViewCreated(view, savedInstanceState);
        // This runs here because the data is read in onCreate and the views are bound in
        // onCreateView, and both have finished by now.
        showMessageContent();
        MethodTrace.methodEnd(12501);
    }
}
