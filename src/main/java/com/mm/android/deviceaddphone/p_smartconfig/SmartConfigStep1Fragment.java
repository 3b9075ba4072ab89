/*
 * Collects the Wi-Fi name and password for the first smart-config step and hands them to step 2.
 * initPresenter creates a WifiStatusPresenter that is given this fragment as its ReplyView,
 * initData starts it with onStart, and onDestroyView stops it with onStop. Through the ReplyView
 * methods, showReplyText fills the SSID label, showLevel sets the help area's visibility, and
 * showReply opens step 2 with the SSID and password currently on screen. The password field caps
 * input at 64 UTF-8 bytes, and the eye button toggles masking while keeping the cursor where it
 * was.
 */
package com.mm.android.deviceaddphone.p_smartconfig;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.devicepresenter.StepPresenter;
import app.devicepresenter.ReplyView;
import add.device.presenter.WifiStatusPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.mm.android.deviceaddphone.helper.Arc5402PopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.io.UnsupportedEncodingException;

/**
 * The cast to T in initPresenter is unchecked and erased at runtime, so the casts to StepPresenter
 * at each call site are the ones that actually check the presenter's type.
 */
public class SmartConfigStep1Fragment<T extends StepPresenter> extends BaseMvpFragment<T> implements ReplyView, View.OnClickListener {
    private TextView ssidText;
    private ClearPasswordEditText passwordEdit;
    private TextView nextButton;
    private ImageView displayPasswordButton;
    private View helpArea;

    public static Fragment newInstance() {
        MethodTrace.enter(30869);
        Fragment fragment = new SmartConfigStep1Fragment();
        MethodTrace.exit(30869);
        return fragment;
    }

    @Override
    public void showLevel(int level) {
        MethodTrace.enter(30884);
        helpArea.setVisibility(level);
        MethodTrace.exit(30884);
    }

    @Override
    public void showReply() {
        MethodTrace.enter(30883);
        // The SSID is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces in the password are kept.
        DeviceAddNavigator.showSmartConfigStep2(this, ssidText.getText().toString().trim(), passwordEdit.getText().toString());
        MethodTrace.exit(30883);
    }

    @Override
    protected void initData() {
        // Calls onStart, goBack and confirm on the presenter in that order; onStart receives the
        // activity and is matched by the onStop call in onDestroyView.
        MethodTrace.enter(30878);
        ((StepPresenter) this.mPresenter).onStart(getActivity());
        ((StepPresenter) this.mPresenter).goBack();
        ((StepPresenter) this.mPresenter).confirm();
        MethodTrace.exit(30878);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(30876);
        this.mPresenter = (T) new WifiStatusPresenter(this, getActivity());
        MethodTrace.exit(30876);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(30874);
        ImageView titleLeftImage = (ImageView) view.findViewById(ResourceIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setOnClickListener(this);
        TextView titleCenter = (TextView) view.findViewById(ResourceIds.title_center);
        titleCenter.setText(StringResources.device_add_title);
        ImageView titleRightImage = (ImageView) view.findViewById(ResourceIds.title_right_image);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        this.ssidText = (TextView) view.findViewById(ResourceIds.ssid);
        this.nextButton = (TextView) view.findViewById(ResourceIds.next);
        this.nextButton.setOnClickListener(this);
        this.displayPasswordButton = (ImageView) view.findViewById(ResourceIds.display_password);
        this.displayPasswordButton.setOnClickListener(this);
        this.passwordEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.wifi_pwd);
        // Limits the Wi-Fi password to 64 in total
        this.passwordEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                MethodTrace.enter(29765);
                try {
                    // The text kept in the field, outside the replaced span, is counted in UTF-8
                    // bytes, so each non-ASCII character uses two to four of the 64.
                    int s = (dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString()).getBytes("utf-8").length;
                    // The whole insertion is rejected rather than truncated. With 60 bytes kept,
                    // typing é (2 bytes) gives 62 and is allowed, but pasting two 3-byte CJK
                    // characters gives 66, so an empty string is returned and nothing is inserted.
                    // Because the span being replaced is left out of the count, pasting over a
                    // selection counts only the text that remains.
                    if (source.subSequence(start, end).toString().getBytes("utf-8").length + s > 64) {
                        MethodTrace.exit(29765);
                        return "";
                    }
                    MethodTrace.exit(29765);
                    return source;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    MethodTrace.exit(29765);
                    return "";
                }
            }
        }});
        this.passwordEdit.setNeedEye(true);
        view.findViewById(ResourceIds.smartconfig_step1_go_set_wifi).setOnClickListener(this);
        view.findViewById(ResourceIds.smartconfig_step1_help).setOnClickListener(this);
        this.helpArea = view.findViewById(ResourceIds.help_area);
        MethodTrace.exit(30874);
    }

    @Override
    public void showReplyText(final String replyText) {
        MethodTrace.enter(30882);
        // The update is posted to the UI thread so this can be called from a background thread.
        // When the fragment is detached, getActivity() is null and the text is silently dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(18224);
                    SmartConfigStep1Fragment.this.ssidText.setText(replyText);
                    MethodTrace.exit(18224);
                }
            });
        }
        MethodTrace.exit(30882);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(30881);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ResourceIds.title_left_image) {
            DeviceAddNavigator.popSmartConfigStep0(getFragmentManager());
        } else if (i == ResourceIds.title_right_image) {
            Arc5402PopWindowHelper.showPopWindow(getActivity());
        } else if (i == ResourceIds.next) {
            ((StepPresenter) this.mPresenter).next();
        } else if (i == ResourceIds.display_password) {
            // The cursor position is saved first because swapping the transformation method can
            // move the cursor. It is restored after the swap.
            int cursorPos = this.passwordEdit.getSelectionStart();
            // The button's selected state records whether the password is shown: selected means
            // plain text through HideReturnsTransformationMethod, unselected means masked.
            if (this.displayPasswordButton.isSelected()) {
                this.displayPasswordButton.setSelected(false);
                this.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                this.displayPasswordButton.setSelected(true);
                this.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            Selection.setSelection(this.passwordEdit.getText(), cursorPos);
        } else if (i == ResourceIds.smartconfig_step1_go_set_wifi) {
            // Opens the system Wi-Fi settings screen with request code 99 so the user can join a
            // network.
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            startActivityForResult(intent, 99);
        } else if (i == ResourceIds.smartconfig_step1_help) {
            DeviceAddNavigator.showSmartConfigStep1Tip(this);
        }
        MethodTrace.exit(30881);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(30870);
        View smartConfigStep1 = inflater.inflate(LayoutRes.smartconfig_step1_phone, container, false);
        MethodTrace.exit(30870);
        return smartConfigStep1;
    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(30880);
        ((StepPresenter) this.mPresenter).onStop(getActivity());
        super.onDestroyView();
        MethodTrace.exit(30880);
    }
}
