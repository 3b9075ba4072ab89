/*
 * Dialog for editing a nickname. Input filters limit which characters can be typed and how long
 * the name can be, and confirm is enabled only while the trimmed text is non-empty. Confirm sends
 * the trimmed text to ModifyNickNamePresenter.queryBySerial. hideRefresh, part of the view
 * contract, closes the dialog.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.RefreshView2;
import com.mm.android.devicemodule.devicemanager_base.contract.SerialNumberPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ModifyNickNamePresenter;
import com.mm.android.mobilecommon.mvp.BaseMvpDialogFragment;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;

/**
 * T only types mPresenter, and initPresenter always assigns a ModifyNickNamePresenter through an
 * unchecked cast.
 */
public class ModifyNickDialogFragment<T extends SerialNumberPresenter> extends BaseMvpDialogFragment<T> implements View.OnClickListener, RefreshView2, TextWatcher {

    private ClearPasswordEditText nickEditText;
    private TextView confirmButton;

    @Override
    protected void initView(View rootView) {
        MethodTrace.enter(93626);
        View cancleButton = rootView.findViewById(ViewIds.modify_nick_cancel);
        cancleButton.setOnClickListener(this);
        confirmButton = (TextView) rootView.findViewById(ViewIds.modify_nick_confirm);
        confirmButton.setOnClickListener(this);
        // Confirm starts disabled and half transparent; afterTextChanged keeps the enabled state
        // and the alpha in step.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(.5f);
        nickEditText = (ClearPasswordEditText)rootView.findViewById(ViewIds.modify_nick_edittext);
        // The regex is a negated class: it matches any character other than ASCII letters, digits,
        // '-', '_', '@' and CJK ideographs U+4E00 to U+9FA5. NameLengthFilter gets a limit of 32.
        nickEditText.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\-\\u4e00-\\u9fa5\\_\\@]"), new NameLengthFilter(32)});
        nickEditText.addTextChangedListener(this);
        TextView    tipsText = (TextView) rootView.findViewById(ViewIds.modify_nick_tips);
        MethodTrace.exit(93626);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93628);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.modify_nick_confirm) {
            // The text is trimmed before sending, so "  ab " is sent as "ab".
            mPresenter.queryBySerial(nickEditText.getText().toString().trim());
        } else if (id == ViewIds.modify_nick_cancel) {
            dismiss();
        }
        MethodTrace.exit(93628);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(93625);
        // A transparent window background lets only the inflated layout's own background show
        // around the dialog content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(LayoutRes.device_module_modify_nickname_layout, container, false);
        MethodTrace.exit(93625);
        return rootView;
    }

    @Override
    public void hideRefresh() {
        MethodTrace.enter(93629);
        // Closing the dialog is the only reaction to the view contract's hideRefresh.
        dismiss();
        MethodTrace.exit(93629);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        MethodTrace.enter(93630);
        // Whitespace alone does not count: "   " trims to length 0, which leaves confirm disabled
        // at alpha 0.5.
        if (s.toString().trim().length()>0){
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1f);
        }else {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(.5f);
        }
        MethodTrace.exit(93630);
    }

    /**
     * The instance is created without an arguments bundle, so all setup happens in initView and
     * initPresenter.
     */
    public static ModifyNickDialogFragment newInstance() {
        MethodTrace.enter(93624);
        ModifyNickDialogFragment nickDialogFragment = new ModifyNickDialogFragment();
        MethodTrace.exit(93624);
        return nickDialogFragment;
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(93627);
        // The presenter gets this fragment as its view together with the host activity, so the
        // fragment must be attached before this runs.
        mPresenter = (T) new ModifyNickNamePresenter(this, getActivity());
        MethodTrace.exit(93627);
    }
}
