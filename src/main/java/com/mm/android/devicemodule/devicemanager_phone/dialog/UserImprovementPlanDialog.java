/*
 * A title-less dialog fragment that cannot be cancelled. It presents the
 * dialog_user_improvement_plan layout with a close image, an underlined privacy link, an
 * open-privacy action and a do-not-remind checkbox. The two privacy taps go to caller-supplied
 * listeners that are read at click time, so these may be set before or after the view is created.
 * The checkbox writes its state through SharePreferenceEngine on every change, and onDismiss
 * notifies the optional DismissCallback.
 */
package com.mm.android.devicemodule.devicemanager_phone.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.utils.SharePreferenceEngine;

import diagnostics.MethodTrace;

public class UserImprovementPlanDialog extends BaseDialogFragment {
    private Context context;
    private android.view.View.OnClickListener openPrivacyListener;
    private android.view.View.OnClickListener privacyListener;
    private DismissCallback dismissCallback;

    public UserImprovementPlanDialog(Context context) {
        this.context = context;
    }

    private void initView(View view){
        MethodTrace.enter(73861);
        view.findViewById(ViewIds.closeImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(93269);
                MethodTrace.trackViewOnClick(v);
                closeDialog();
                MethodTrace.exit(93269);
            }
        });
        TextView privacyTv = view.findViewById(ViewIds.privacyTv);
        // The resource string is followed by an underlined ">>" written as Html markup. The paint
        // flag set on the next line underlines the whole text as well.
        privacyTv.setText(Html.fromHtml(getResources().getString(StringIds.set_list_privacy)+"<u>" + ">></u>"));
        privacyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces every flag, so the current flags, which now include the underline, are
        // OR-ed in to keep the underline while adding anti-aliasing.
        privacyTv.getPaint().setFlags(privacyTv.getPaint().getFlags() | Paint.ANTI_ALIAS_FLAG);
        privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(76477);
                MethodTrace.trackViewOnClick(v);
                if (privacyListener != null){
                    privacyListener.onClick(v);
                }
                MethodTrace.exit(76477);
            }
        });
        view.findViewById(ViewIds.openPrivacyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(54404);
                MethodTrace.trackViewOnClick(v);
                if (openPrivacyListener != null){
                    openPrivacyListener.onClick(v);
                }
                MethodTrace.exit(54404);
            }
        });

        CheckBox noTipsCb =  view.findViewById(ViewIds.noTipsCb);
        noTipsCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                MethodTrace.enter(79174);
                // Each toggle is saved at once with no confirm step, and unticking writes false
                // back.
                SharePreferenceEngine.setRemindStatus(context,isChecked);
                MethodTrace.exit(79174);
            }
        });
        MethodTrace.exit(73861);
    }

    public void closeDialog(){
        MethodTrace.enter(73862);
        // The stored context is dropped before dismiss. onDismiss still runs afterwards and fires
        // the DismissCallback.
        context = null;
        dismiss();
        MethodTrace.exit(73862);
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setOpenPrivacyListener(View.OnClickListener openPrivacyListener) {
        this.openPrivacyListener = openPrivacyListener;
    }

    public void setPrivacyListener(View.OnClickListener privacyListener) {
        this.privacyListener = privacyListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(73860);
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View root = LayoutInflater.from(context).inflate(LayoutRes.dialog_user_improvement_plan, null, false);
        // Because the dialog cannot be cancelled, back presses and outside taps do not dismiss it,
        // so the close image is the way out that the layout offers.
        setCancelable(false);

        initView(root);
        initData();
        bindEvent();

        MethodTrace.exit(73860);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(73865);
        // The callback runs before the base class handles the dismissal.
        if(dismissCallback != null){
            dismissCallback.onDismissed();
        }

        super.onDismiss(dialog);
        MethodTrace.exit(73865);
    }

    private void bindEvent() {

    }

    private void initData() {

    }

    /**
     * Implemented by the caller to learn that the dialog was dismissed, by any path that reaches
     * onDismiss.
     */
    public interface DismissCallback{
        void onDismissed();
    }

}
