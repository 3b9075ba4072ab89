/*
 * Non-cancelable consent dialog that blocks progress until the user ticks a checkbox and presses
 * next, then records acceptance in AppPrefs and dismisses. initView binds the views and must run
 * before initData, which disables next and builds two runs of linked text; unInitView drops the
 * view references. Link text and targets depend on the variant. EasyViewer builds get one policy
 * link that opens a bundled HTML page. Other builds get a permission-policy link and a
 * privacy-policy link handled by the account provider. Dismissal notifies an optional
 * DismissCallback.
 */
package com.mm.android.phone.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.deposit.AppPrefs;
import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.CommonWebViewActivity;
import com.mm.android.mobilecommon.mvp.BaseMvpDialogFragment;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.Locale;

public class PrivacyDialogFragment extends BaseMvpDialogFragment implements View.OnClickListener {

    private TextView tipsView;
    private TextView privacyCheckText;
    private TextView nextButton;
    private ImageView checkImage;
    /**
     * Invoked from onDismiss when non-null and cleared in unInitView.
     */
    private DismissCallback dismissCallback;

    /**
     * No presenter is created; the base class hook is left empty.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(2268);
        tipsView = (TextView) view.findViewById(R.id.tips2);
        TextView tipView4 = (TextView) view.findViewById(R.id.tips4);
        privacyCheckText = (TextView) view.findViewById(R.id.privacy_check_text);
        nextButton = (TextView) view.findViewById(R.id.privacy_next);
        // Both next and the checkbox route through onClick, which tells them apart by view id.
        nextButton.setOnClickListener(this);
        checkImage = (ImageView) view.findViewById(R.id.privacy_check);
        checkImage.setOnClickListener(this);
        MethodTrace.exit(2268);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(2269);
        // Next starts disabled and at half opacity; only selecting the checkbox in onClick enables
        // it.
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.5f);
        initTipSpans();
        appendAgreementSpans();
        MethodTrace.exit(2269);
    }

    /**
     * Appends the tip text to tipsView with clickable policy phrases, each located by searching
     * for the phrase inside the full tip string.
     */
    private void initTipSpans() {
        MethodTrace.enter(2272);
        // Both branches test the same two provider flags; either one being true selects the
        // EasyViewer text.
        if(ProviderFactory.getDmssLocalDataProvider().isEasyViewer() || ProviderFactory.getDmssLocalDataProvider().isEasyViewerVariant()) {
            String initTip1Text = this.getString(R.string.new_privacy_handy_hint_content_easyviewer);
            String multipleChoiceText = this.getString(R.string.new_privacy_policy_easyviewer);
            // Example: tip "Read our Privacy Policy today" and phrase "Privacy Policy" give
            // startIndex 9 and endIndex 23, so only "Read our Privacy Policy" is kept and the text
            // after the phrase is dropped in this branch.
            int startIndex = initTip1Text.indexOf(multipleChoiceText);
            int endIndex = startIndex + multipleChoiceText.length();
            LogHelper.d("blue", "initTip1Text startIndex2 = " + startIndex, null);
            LogHelper.d("blue", "initTip1Text endIndex2 = " + endIndex, null);
            SpannableString spannableString = new SpannableString(initTip1Text.substring(0, endIndex));
            // A missing phrase leaves startIndex at -1 and no span is set, while endIndex becomes
            // the phrase length minus one and still decides where the prefix is cut.
            if (startIndex != -1) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MethodTrace.enter(2246);
                        MethodTrace.traceClick(widget);
                        openPrivacyPolicy();
                        MethodTrace.exit(2246);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        MethodTrace.enter(2248);
                        // super applies the standard link styling from the paint; only the color
                        // is then replaced with the common main color.
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_common_default_main_bg));
                        MethodTrace.exit(2248);
                    }
                }, startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // append adds this text after whatever tipsView already shows.
            tipsView.append(spannableString);
            // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
            // links do not respond.
            tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String initTip1Text = this.getString(R.string.privacy_policy_content_tip);
            String multipleChoiceText = this.getString(R.string.new_privacy_software_permission_policy);
            String tip1ChoiceText = this.getString(R.string.new_privacy_policy);
            int startIndex = initTip1Text.indexOf(multipleChoiceText);
            int endIndex = startIndex + multipleChoiceText.length();
            LogHelper.d("blue", "initTip1Text startIndex = " + startIndex, null);
            LogHelper.d("blue", "initTip1Text endIndex = " + endIndex, null);
            // The first part runs up to the end of the permission-policy phrase, and only that
            // phrase is linked.
            SpannableString spannableString = new SpannableString(initTip1Text.substring(0, endIndex));
            if (startIndex != -1) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MethodTrace.enter(2253);
                        MethodTrace.traceClick(widget);
                        // Opens the user policy page through the account provider, using this
                        // fragment's activity.
                        ProviderFactory.getApiAccountCustomProvider().goUserPolicy(PrivacyDialogFragment.this.getActivity());
                        MethodTrace.exit(2253);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        MethodTrace.enter(2254);
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_common_default_main_bg));
                        MethodTrace.exit(2254);
                    }
                }, startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tipsView.append(spannableString);
            // The rest after endIndex is searched separately, so startIndex2 is relative to
            // initTip2Text and matches spannableString2, which is built from it. Example:
            // remainder " and Privacy Policy." gives startIndex2 5 and endIndex2 19.
            String initTip2Text = initTip1Text.substring(endIndex);
            int startIndex2 = initTip2Text.indexOf(tip1ChoiceText);
            int endIndex2 = startIndex2 + tip1ChoiceText.length();
            LogHelper.d("blue", "initTip1Text startIndex2 = " + startIndex2, null);
            LogHelper.d("blue", "initTip1Text endIndex2 = " + endIndex2, null);
            SpannableString spannableString2 = new SpannableString(initTip2Text);
            // When the privacy phrase is absent from the remainder, no span is set, but the
            // remainder is still appended as plain text.
            if (startIndex2 != -1) {
                spannableString2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MethodTrace.enter(2255);
                        MethodTrace.traceClick(widget);
                        // In this branch this reaches the same page as the account provider's
                        // privacy policy, since openPrivacyPolicy delegates to goPrivacyPolicy
                        // when the viewer flags are false.
                        openPrivacyPolicy();
                        MethodTrace.exit(2255);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        MethodTrace.enter(2256);
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_common_default_main_bg));
                        MethodTrace.exit(2256);
                    }
                }, startIndex2, endIndex2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tipsView.append(spannableString2);
            tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        MethodTrace.exit(2272);
    }

    /**
     * Builds the checkbox label the same way initTipSpans builds the tip, appending to
     * privacyCheckText.
     */
    private void appendAgreementSpans() {
        MethodTrace.enter(2274);
        // The same flag test as in initTipSpans picks which label text and which set of links to
        // build.
        if(ProviderFactory.getDmssLocalDataProvider().isEasyViewer() || ProviderFactory.getDmssLocalDataProvider().isEasyViewerVariant()) {
            String initCheckText = this.getString(R.string.new_privacy_agreement_easyviewer);
            String tip2ChoiceText = this.getString(R.string.new_privacy_policy_easyviewer);
            int startIndex2 = initCheckText.indexOf(tip2ChoiceText);
            int endIndex2 = startIndex2 + tip2ChoiceText.length();
            LogHelper.d("blue", "startIndex2 = " + startIndex2, null);
            LogHelper.d("blue", "endIndex2 = " + endIndex2, null);
            // Only the text up to the end of the policy phrase is kept, as in the EasyViewer tip
            // branch.
            SpannableString privacyPolicySpan = new SpannableString(initCheckText.substring(0, endIndex2));
            if (startIndex2 != -1) {
                privacyPolicySpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MethodTrace.enter(2259);
                        MethodTrace.traceClick(widget);
                        openPrivacyPolicy();
                        MethodTrace.exit(2259);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        MethodTrace.enter(2260);
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_common_default_main_bg));
                        MethodTrace.exit(2260);
                    }
                }, startIndex2, endIndex2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Only the privacy-policy phrase is linked in this label.
            privacyCheckText.append(privacyPolicySpan);
            privacyCheckText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String initCheckText = this.getString(R.string.new_privacy_agreement);
            String multipleChoiceText = this.getString(R.string.new_privacy_software_permission_policy);
            String tip2ChoiceText = this.getString(R.string.new_privacy_policy);
            int startIndex = initCheckText.indexOf(multipleChoiceText);
            int endIndex = startIndex + multipleChoiceText.length();
            LogHelper.d("blue", "startIndex = " + startIndex, null);
            LogHelper.d("blue", "endIndex = " + endIndex, null);
            SpannableString permissionPolicySpan = new SpannableString(initCheckText.substring(0, endIndex));
            if (startIndex != -1) {
                permissionPolicySpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MethodTrace.enter(2263);
                        MethodTrace.traceClick(widget);
                        // The viewer flags are read again at click time: the EasyViewer path opens
                        // the bundled page, otherwise the user policy page opens.
                        if (ProviderFactory.getDmssLocalDataProvider().isEasyViewerVariant() || ProviderFactory.getDmssLocalDataProvider().isEasyViewer()) {
                            openPrivacyPolicy();
                        } else {
                            ProviderFactory.getApiAccountCustomProvider().goUserPolicy(PrivacyDialogFragment.this.getActivity());
                        }
                        MethodTrace.exit(2263);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        MethodTrace.enter(2265);
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_common_default_main_bg));
                        MethodTrace.exit(2265);
                    }
                }, startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            privacyCheckText.append(permissionPolicySpan);
            // Indices for the second phrase are taken within this remainder, which also becomes
            // the whole text of privacyPolicySpan, so the two line up.
            initCheckText = initCheckText.substring(endIndex);
            int startIndex2 = initCheckText.indexOf(tip2ChoiceText);
            int endIndex2 = startIndex2 + tip2ChoiceText.length();
            LogHelper.d("blue", "startIndex2 = " + startIndex2, null);
            LogHelper.d("blue", "endIndex2 = " + endIndex2, null);
            SpannableString privacyPolicySpan = new SpannableString(initCheckText);
            if (startIndex2 != -1) {
                privacyPolicySpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MethodTrace.enter(2262);
                        MethodTrace.traceClick(widget);
                        // Calls goPrivacyPolicy directly rather than going through
                        // openPrivacyPolicy.
                        ProviderFactory.getApiAccountCustomProvider().goPrivacyPolicy(PrivacyDialogFragment.this.getActivity());
                        MethodTrace.exit(2262);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        MethodTrace.enter(2264);
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_common_default_main_bg));
                        MethodTrace.exit(2264);
                    }
                }, startIndex2, endIndex2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            privacyCheckText.append(privacyPolicySpan);
            // Needed for both spans in the label to receive clicks.
            privacyCheckText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        MethodTrace.exit(2274);
    }

    /**
     * EasyViewer builds show a bundled asset page in CommonWebViewActivity, picking the Chinese
     * file when the default locale language is "zh"; other builds hand off to the account
     * provider. The fragment must be attached, since getActivity() is dereferenced.
     */
    public void openPrivacyPolicy() {
        MethodTrace.enter(2278);
        if(ProviderFactory.getDmssLocalDataProvider().isEasyViewerVariant() || ProviderFactory.getDmssLocalDataProvider().isEasyViewer())
        {
            Intent intent = new Intent();
            // The title is passed as a string resource id, an int, not as text.
            intent.putExtra("title_center", R.string.private_policy);
            if (Locale.getDefault().getLanguage().equals("zh")) {
                intent.putExtra("URL", "file:///android_asset/declare_easyview/DMSS_Privacy_Policy_CN.html");
            } else {
                intent.putExtra("URL", "file:///android_asset/declare_easyview/DMSS_Privacy_Policy.html");
            }
            intent.setClass(getActivity(), CommonWebViewActivity.class);
            getActivity().startActivity(intent);
        }
        else
        {
            ProviderFactory.getApiAccountCustomProvider().goPrivacyPolicy(getActivity());
        }

        MethodTrace.exit(2278);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(2276);
        MethodTrace.traceClick(v);

        int id = v.getId();
        // The image and next state are set from the old selection, and setSelected flips it
        // afterwards, so the order matters. Selected gives the unchecked image and disables next;
        // unselected gives the checked image and enables next at full opacity.
        if (id == R.id.privacy_check) {
            if (checkImage.isSelected()) {
                checkImage.setImageResource(R.drawable.me_softkey_choice_n1);
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.5f);
            } else {
                checkImage.setImageResource(R.drawable.me_softkey_choice_h);
                nextButton.setEnabled(true);
                nextButton.setAlpha(1.0f);
            }
            checkImage.setSelected(!checkImage.isSelected());
        } else if (id == R.id.privacy_next) {
            // Acceptance is stored before dismiss, which then triggers onDismiss and the callback.
            AppPrefs.setPrivacySelected(getActivity(), true);
            dismiss();
        }

        MethodTrace.exit(2276);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(2267);
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside touches do not close it; next is the dismiss
        // path shown here.
        setCancelable(false);
        View view = inflater.inflate(R.layout.privacy_dialog_layout, container, false);
        MethodTrace.exit(2267);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(2271);
        // The callback runs before the base dismissal handling.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
        super.onDismiss(dialog);
        MethodTrace.exit(2271);
    }

    @Override
    protected void unInitView() {
        MethodTrace.enter(2275);
        super.unInitView();
        // Drops the view and callback references so the fragment holds none after its view is torn
        // down; a callback set earlier must be set again after this.
        tipsView = null;
        privacyCheckText = null;
        nextButton = null;
        checkImage = null;
        dismissCallback = null;
        MethodTrace.exit(2275);
    }

    /**
     * Implemented by a caller to learn when the dialog closes, whether through next or any other
     * dismiss.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
