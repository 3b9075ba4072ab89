/*
 * Shows a brief banner at the top of the screen announcing a device transfer. initView looks up
 * the views, and initData reads msgId and a JSON string from the arguments. For msgType
 * "equipmentTransfer", initData fills the logo, company name, email plus transferred-device count,
 * and message time; it then always schedules a dismissal after 4 seconds. Tapping the banner opens
 * the home activity with the message id and dismisses the dialog. onStart turns the dialog window
 * into a full-width strip at the top with no dimming.
 */
package com.mm.android.messagemodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.message.module.res.StyleRes;
import app.res.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.mvp.BaseMvpDialogFragment;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferInnerNotifyFragment extends BaseMvpDialogFragment implements View.OnClickListener {
    private CornerRectImageView logoView;
    private TextView companyNameView;
    private TextView timeView;
    private TextView infoView;
    /**
     * Kept from the arguments so the tap handler can forward it to the home activity.
     */
    private String msgId;

    @Override
    protected void initData() {
        MethodTrace.enterMethod(14624);
        // The arguments bundle must be set; a null bundle makes getString throw
        // NullPointerException here.
        msgId = getArguments().getString("msgId");
        String jsonMsg = getArguments().getString("jsonMsg");
        try {
            // Text that is not valid JSON throws JSONException, which is caught below; the views
            // stay blank but the dismissal is still scheduled.
            JSONObject jsonObject = new JSONObject(jsonMsg);
            // Missing keys default to empty strings, and the type comparison ignores case.
            String mMsgType = jsonObject.has("msgType") ? jsonObject.getString("msgType") : "";
            if ("equipmentTransfer".equalsIgnoreCase(mMsgType)) {
                String imageUrl = jsonObject.has("companyImageUrl") ? jsonObject.getString("companyImageUrl") : "";
                String companyName = jsonObject.has("companyName") ? jsonObject.getString("companyName") : "";
                String companyEmail = jsonObject.has("companyEmail") ? jsonObject.getString("companyEmail") : "";
                String msgTime = jsonObject.has("msgTime") ? jsonObject.getString("msgTime") : "";
                // The count is the length of the transferDeviceIds array, or 0 when the key is
                // missing; a value that is not an array throws JSONException.
                int deviceNum = jsonObject.has("transferDeviceIds") ? jsonObject.getJSONArray("transferDeviceIds").length() : 0;
                // The same logo drawable is used while loading, for an empty URL and on failure,
                // and EXIF orientation is honoured.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(DrawableRes2.common_maintenance_logo)
                        .showImageForEmptyUri(DrawableRes2.common_maintenance_logo)
                        .showImageOnFail(DrawableRes2.common_maintenance_logo)
                        .considerExifParams(true).build();
                ImageLoader.getInstance().displayImage(imageUrl, logoView, options);
                companyNameView.setText(companyName);
                // The email is joined directly to the formatted resource text, with the device
                // count filled into the format, for example 3.
                String info = companyEmail + String.format(getResources().getString(StringIds.transfer_x_devices_you), deviceNum);
                infoView.setText(info);
                // msgTime is in seconds and must be numeric; it is scaled to milliseconds, so
                // 1600000000 becomes 1600000000000. An empty or non-numeric value throws
                // NumberFormatException, which the handler below catches, leaving the time empty.
                timeView.setText(TimeUtils.displayTime(getActivity(), Long.parseLong(msgTime) * 1000,
                        "HH:mm:ss", "yy/MM/dd HH:mm:ss", "yy/MM/dd HH:mm:ss"));
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        // Posted with the current thread's looper, 4000 ms after initData, whatever the parse
        // outcome.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enterMethod(18657);
                dismiss();
                MethodTrace.exitMethod(18657);
            }
        }, 4000);
        MethodTrace.exitMethod(14624);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enterMethod(14623);
        logoView = (CornerRectImageView) view.findViewById(ViewIds.transfer_logo);
        companyNameView = (TextView) view.findViewById(ViewIds.transfer_company_name);
        timeView = (TextView) view.findViewById(ViewIds.transfer_time);
        infoView = (TextView) view.findViewById(ViewIds.transfer_info);
        // The whole root view is clickable, so a tap anywhere on the banner opens the home screen.
        view.findViewById(ViewIds.root).setOnClickListener(this);
        MethodTrace.exitMethod(14623);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enterMethod(14626);
        MethodTrace.traceClick(v);
        if (v.getId() == ViewIds.root) {
            Intent intent = new Intent();
            intent.putExtra("sys_push", true);
            intent.putExtra("msgId", msgId);
            // The home activity class comes from the provider; the sys_push flag and msgId go with
            // it as extras.
            intent.setClass(getActivity(), ProviderFactory.getDmssCompatibleProvider().getHomeActivityClass());
            startActivity(intent);
            dismiss();
        }
        MethodTrace.exitMethod(14626);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enterMethod(14620);
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, StyleRes.DialogFullScreen);
        MethodTrace.exitMethod(14620);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enterMethod(14621);
        View view = inflater.inflate(LayoutRes.message_module_transfer_dailog_fragment, container, false);
        MethodTrace.exitMethod(14621);
        return view;
    }

    @Override
    public void onStart() {
        MethodTrace.enterMethod(14622);
        super.onStart();
        // The window is reshaped here, after super.onStart has made the dialog, because getDialog
        // is needed.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        // A dim amount of 0 leaves the content behind the banner undarkened.
        param.dimAmount = 0f;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Together with the full-width, wrap-content size, top gravity makes the dialog a strip
        // along the top edge.
        param.gravity = Gravity.TOP;
        param.windowAnimations = StyleRes.TopDialogAnimation;
        window.setAttributes(param);
        MethodTrace.exitMethod(14622);
    }
}
