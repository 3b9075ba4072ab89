/*
 * Shows a guide dialog with two HTML-formatted descriptions, whose product label depends on
 * whether the local data provider reports an HD version, and two buttons. One button opens
 * GuideVideoActivity and the other only closes the dialog. onCreateView runs initView, initData
 * and bindEvent in that order, and the last two depend on the view fields the first one sets. The
 * context field is set by the constructor and replaced in onAttach. It is used for inflation,
 * string lookup and navigation. Both buttons close through dismissSelf, which reaches onDismiss,
 * and onDismiss notifies any registered DismissListener.
 */
package com.mm.android.phone.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;
import com.mm.android.phone.guide.GuideVideoActivity;

public class GuideVideoDialog extends BaseDialogFragment {

    private TextView desc2Text;
    private RoundTextView positiveButton;
    private RoundTextView skipButton;
    private DismissListener dismissListener;
    /**
     * Host context. The no-arg constructor leaves it null until onAttach, which runs before
     * onCreateView in the fragment lifecycle.
     */
    private Context context;
    private TextView desc1Text;

    public GuideVideoDialog(Context context) {
        this.context = context;
    }

    public GuideVideoDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Replaces any context given to the constructor with the one the fragment is attached to.
        this.context = context;
    }

    private void bindEvent() {
        MethodTrace.enter(2207);
        // Opens the guide video screen and then closes the dialog. The cast needs the context to
        // be a BaseActivity, or the click throws ClassCastException.
        positiveButton.setOnClickListener((view) -> {
            MethodTrace.enter(2200);
            MethodTrace.recordClick(view);
            ((BaseActivity) context).goToActivity(GuideVideoActivity.class);
            dismissSelf();
            MethodTrace.exit(2200);
        });

        skipButton.setOnClickListener((view) -> {
            MethodTrace.enter(2201);
            MethodTrace.recordClick(view);
            dismissSelf();
            MethodTrace.exit(2201);
        });
        MethodTrace.exit(2207);
    }

    private void initData() {
        MethodTrace.enter(2206);
        String pDesc = null;
        String dDesc = null;
        // Both branches fill the same two templates, and only the inserted label differs. desc2
        // takes the label twice and desc4 takes it once.
        if (ProviderFactory.getDmssLocalDataProvider().isHdVersion()) {
            pDesc = String.format(context.getString(R.string.guide_video_dialog_desc2_android),
                    "gDMSS HD", "gDMSS HD");
            dDesc = String.format(context.getString(R.string.guide_video_dialog_desc4_android),
                    "gDMSS HD");
        } else {
            pDesc = String.format(context.getString(R.string.guide_video_dialog_desc2_android),
                    "gDMSS Plus", "gDMSS Plus");
            dDesc = String.format(context.getString(R.string.guide_video_dialog_desc4_android),
                    "gDMSS Plus");
        }

        // Joins the app name, a description, a blue font tag and pDesc. The single %s is filled
        // with the local-device label padded by a space on each side.
        String d1 = String.format(AppUtils.getAppName(context) + " " + context.getString(R.string.guide_video_dialog_desc1) + "<font color=\"#2590ff\">%s</font>" + pDesc,
                " " + context.getString(R.string.local_device) + " ");
        // Html.fromHtml turns the font tag into colored text.
        desc1Text.setText(Html.fromHtml(d1));

        // Uses the same pattern as d1, with the new-user label in blue followed by dDesc.
        String d2 = String.format(context.getString(R.string.guide_video_dialog_desc3) + "<font color=\"#2590ff\">%s</font>" + dDesc,
                " " + context.getString(R.string.guide_video_dialog_new_user) + " ");
        desc2Text.setText(Html.fromHtml(d2));
        MethodTrace.exit(2206);
    }

    private void initView(View view) {
        MethodTrace.enter(2205);
        desc1Text = view.findViewById(R.id.desc1);
        desc2Text = view.findViewById(R.id.desc2);
        positiveButton = view.findViewById(R.id.rtv_positive);
        skipButton = view.findViewById(R.id.rtv_skip);
        MethodTrace.exit(2205);
    }

    private void dismissSelf() {
        MethodTrace.enter(2208);
        dismiss();
        MethodTrace.exit(2208);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(2204);
        // The title feature must be requested before the content is set. getDialog is null when
        // the fragment is not shown as a dialog, so the check avoids a null dereference.
        if (null != getDialog()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Inflates with the stored context and no parent, so the root's layout params are not
        // resolved against a container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_video, null, false);
        initView(view);
        initData();
        bindEvent();
        MethodTrace.exit(2204);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(2202);
        // Notifies the listener before the base class handles the dismissal.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
        super.onDismiss(dialog);
        MethodTrace.exit(2202);
    }

    @Override
    public void onStart() {
        MethodTrace.enter(2203);
        super.onStart();
        if (null != getDialog()) {
            // Makes the window background transparent so only the layout's own drawing shows. This
            // is done in onStart because the dialog window exists by then.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        MethodTrace.exit(2203);
    }

    /**
     * Callback for code that needs to react once the dialog has closed.
     */
    public interface DismissListener {

        void onDismissed();
    }

}
