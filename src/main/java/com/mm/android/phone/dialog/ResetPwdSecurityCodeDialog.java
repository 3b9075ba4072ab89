/*
 * Shows a centered dialog with a device name, its security code and an OK button that closes it.
 * The caller passes the context and both strings to the constructor. Nothing is built until the
 * base dialog asks for its view. onCreateView then inflates the layout, finds the views, wires the
 * button and fills the text, in that order because bindEvent and initData use the views that
 * initView finds.
 */
package com.mm.android.phone.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;
import com.mm.android.mobilecommon.utils.StringUtils;

public class ResetPwdSecurityCodeDialog extends BaseCenterDialog<ResetPwdSecurityCodeDialog> {

    private String deviceName;
    private String securityCode;
    private TextView deviceNameView;
    private TextView securityCodeView;
    private View okButton;
    /**
     * Used both to inflate the layout and, cast to Activity, to check whether the screen is
     * finishing before dismissing, so it must be an Activity.
     */
    private Context context;


    public ResetPwdSecurityCodeDialog(Context context,
                                      String deviceName,
                                      String securityCode) {
        super(context);
        this.context = context;
        this.deviceName = deviceName;
        this.securityCode = securityCode;
    }

    private void onOkClicked(View v) {
        MethodTrace.enter(1720);
        if(!((Activity)context).isFinishing() && isShowing()) {
            dismiss();
        }
        MethodTrace.exit(1720);
    }


    private void bindEvent() {
        MethodTrace.enter(1718);
        okButton.setOnClickListener(ResetPwdSecurityCodeDialog.this::onOkClicked);
        MethodTrace.exit(1718);
    }

    private void initData() {
        MethodTrace.enter(1717);
        // A null or empty name or code leaves the layout's own text in place.
        if(StringUtils.notNullNorEmpty(deviceName)) {
            deviceNameView.setText(deviceName);
        }

        if(StringUtils.notNullNorEmpty(securityCode)){
            securityCodeView.setText(securityCode);
        }
        MethodTrace.exit(1717);
    }

    private void initView(View view) {
        MethodTrace.enter(1719);
        deviceNameView = view.findViewById(R.id.tv_device_name);
        deviceNameView.getPaint().setFakeBoldText(true);
        securityCodeView = view.findViewById(R.id.tv_security_code);
        okButton = view.findViewById(R.id.tv_btn_ok);
        MethodTrace.exit(1719);
    }

    @Override
    public View onCreateView() {
        MethodTrace.enter(1716);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reset_pwd_security_code, null, false);
        initView(view);
        bindEvent();
        initData();
        MethodTrace.exit(1716);
        return view;
    }
}
