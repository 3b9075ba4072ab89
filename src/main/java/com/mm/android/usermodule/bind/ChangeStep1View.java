/*
 * Wraps the first account-entry screen: a title bar, an account input, a country tip, a submit
 * button and a service/privacy protocol row with a check icon. initView must run first, because it
 * looks up every widget and seeds the protocol check flag that isProtocolChecked later unboxes
 * from the protocol text's tag. The owning fragment then picks phone or e-mail input rules through
 * setPhoneTextListener or setEmailTextListener, and wires clicks and titles. It reads back the
 * trimmed account and the protocol state to decide whether submit is enabled.
 */
package com.mm.android.usermodule.bind;

import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearEditText;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;

import diagnostics.MethodTrace;
import app.modules.account.R;
import app.provider2.ProviderFactory;
import app.ui.fragment.ViewDelegate;

public class ChangeStep1View extends ViewDelegate {

    private CommonTitle titleBar;

    private TextView countryTip;
    private ClearEditText usernameInput;
    private TextView submitButton;

    /**
     * The protocol row holds the check icon, the protocol text whose tag stores the checked flag,
     * and the text carrying the two clickable policy links.
     */
    private LinearLayout protocolLayout;
    private TextView protocolText;
    private ImageView protocolIcon;
    private TextView protocolUrl;

    /**
     * Trims surrounding whitespace, so "  abc " yields "abc"; the fragment's length and e-mail
     * checks and its same-account comparison all see this trimmed value.
     */
    public String getAccount() {
        MethodTrace.enter(48858);
        String account = this.usernameInput.getText().toString().trim();
        MethodTrace.exit(48858);
        return account;
    }

    /**
     * Sets up e-mail entry. It adds the watcher, then replaces any earlier filters with a word
     * filter built from the listed character class and a 64-character cap. Unlike the phone
     * variant, it leaves the input type as it was.
     */
    public void setEmailTextListener(SimpleTextChangedListener listener) {
        MethodTrace.enter(48860);
        this.usernameInput.addTextChangedListener(listener);
        this.usernameInput.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\-\\_\\@\\.]"), new InputFilter.LengthFilter(64)});
        MethodTrace.exit(48860);
    }

    /**
     * Sets up phone entry; setFilters replaces rather than appends, so the e-mail filters do not
     * carry over. The 11-character cap pairs with the fragment's length >= 11 check, so only a
     * full 11 characters enable submit.
     */
    public void setPhoneTextListener(SimpleTextChangedListener listener) {
        MethodTrace.enter(48859);
        this.usernameInput.addTextChangedListener(listener);
        // Digits only, at most 11 characters.
        this.usernameInput.setFilters(new InputFilter[]{new WordInputFilter("[^0-9]"), new InputFilter.LengthFilter(11)});
        this.usernameInput.setInputType(InputType.TYPE_CLASS_PHONE);
        MethodTrace.exit(48859);
    }

    public boolean isProtocolVisible() {
        MethodTrace.enter(48852);
        // An INVISIBLE or GONE row counts as hidden.
        if (this.protocolLayout.getVisibility() == View.VISIBLE) {
            MethodTrace.exit(48852);
            return true;
        }
        MethodTrace.exit(48852);
        return false;
    }

    /**
     * Unboxes the tag, so it depends on initView having run refreshProtocolState; an unset tag
     * would throw a NullPointerException here.
     */
    public boolean isProtocolChecked() {
        MethodTrace.enter(48849);
        boolean isCheck = ((Boolean) this.protocolText.getTag()).booleanValue();
        MethodTrace.exit(48849);
        return isCheck;
    }

    public void setUsernameHint(int stringId) {
        MethodTrace.enter(48854);
        this.usernameInput.setHint(stringId);
        MethodTrace.exit(48854);
    }

    // The check state of the protocol is kept in the tag of the protocol text.
    private void refreshProtocolState() {
        MethodTrace.enter(48847);
        // App type 1 starts the box unchecked (icon choice_n, tag false), so the user must tick
        // it. Any other type starts it checked (choice_h, tag true).
        boolean isChina = ProviderFactory.getAppProvider().getAppType() == 1;
        if (isChina) {
            this.protocolIcon.setImageResource(R.drawable.me_softkey_choice_n);
            this.protocolText.setTag(false);
        } else {
            this.protocolIcon.setImageResource(R.drawable.me_softkey_choice_h);
            this.protocolText.setTag(true);
        }
        MethodTrace.exit(48847);
    }

    /**
     * Joins the two labels into one text and makes each part tappable: with "Terms" and "Privacy"
     * the first span covers 0 to 5 and the second 5 to 12. An empty label gets no span, so its
     * click handler is never attached.
     */
    public void setProtocolSpans(String serviceSpan, String privacySpan, ClickableSpan serviceClick, ClickableSpan privacyClick) {
        MethodTrace.enter(48846);
        SpannableString span = new SpannableString(serviceSpan + privacySpan);
        if (!TextUtils.isEmpty(serviceSpan)) {
            // Text typed at the edges is not absorbed.
            span.setSpan(serviceClick, 0, serviceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(privacySpan)) {
            span.setSpan(privacyClick, serviceSpan.length(), serviceSpan.length() + privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.protocolUrl.setText(span);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // links would not respond.
        this.protocolUrl.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so tapping a link shows no highlight box.
        this.protocolUrl.setHighlightColor(0);
        MethodTrace.exit(48846);
    }

    /**
     * refreshProtocolState must come after the findView calls, since it writes to protocolIcon and
     * protocolText.
     */
    @Override
    public void initView() {
        MethodTrace.enter(48845);
        super.initView();
        this.titleBar = (CommonTitle) findView(R.id.common_title);
        ImageView usernameTip = (ImageView) findView(R.id.account_username_icon);
        this.countryTip = (TextView) findView(R.id.country_tip);
        this.usernameInput = (ClearEditText) findView(R.id.account_username);
        this.submitButton = (TextView) findView(R.id.submit_button);
        this.protocolLayout = (LinearLayout) findView(R.id.protocol_layout);
        this.protocolText = (TextView) findView(R.id.protocol);
        this.protocolIcon = (ImageView) findView(R.id.protocol_iv);
        this.protocolUrl = (TextView) findView(R.id.protocol_url);
        refreshProtocolState();
        this.titleBar.initView(R.drawable.user_module_title_back, 0, 0);
        MethodTrace.exit(48845);
    }

    /**
     * Delegates to getRootLayoutId, the single place that names the step-1 layout.
     */
    @Override
    public int getLayoutId() {
        return getRootLayoutId();
    }

    public int getRootLayoutId() {
        return R.layout.user_module_user_change_step_1_fragment;
    }

    public void setTitleText(int title) {
        MethodTrace.enter(48857);
        this.titleBar.setTitleCenter(title);
        MethodTrace.exit(48857);
    }

    public void setTitleClickListener(CommonTitle.OnTitleClickListener titleClickListener) {
        MethodTrace.enter(48856);
        this.titleBar.setOnTitleClickListener(titleClickListener);
        MethodTrace.exit(48856);
    }

    public void setSubmitEnabled(boolean enable) {
        MethodTrace.enter(48855);
        this.submitButton.setEnabled(enable);
        MethodTrace.exit(48855);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden tip takes no space in the layout.
     */
    public void setCountryTipVisible(boolean visible) {
        MethodTrace.enter(48853);
        this.countryTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        MethodTrace.exit(48853);
    }

    /**
     * A row hidden with GONE makes isProtocolVisible return false, which drops the protocol from
     * the fragment's submit rule.
     */
    public void setProtocolVisible(boolean visible) {
        MethodTrace.enter(48851);
        this.protocolLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        MethodTrace.exit(48851);
    }

    /**
     * Flips the flag kept in the tag and swaps the icon to match: true becomes false with
     * choice_n, and false becomes true with choice_h. It does not re-evaluate submit; the caller
     * has to do that.
     */
    public void toggleProtocolChecked() {
        MethodTrace.enter(48850);
        boolean isCheck = isProtocolChecked();
        int res = isCheck ? R.drawable.me_softkey_choice_n : R.drawable.me_softkey_choice_h;
        this.protocolIcon.setImageResource(res);
        this.protocolText.setTag(Boolean.valueOf(!isCheck));
        MethodTrace.exit(48850);
    }

    /**
     * Resolves the text through the activity's base context, so it needs an attached activity.
     */
    public void setSubmitText(int submitTextId) {
        MethodTrace.enter(48861);
        this.submitButton.setText(getActivity().getBaseContext().getString(submitTextId));
        MethodTrace.exit(48861);
    }
}
