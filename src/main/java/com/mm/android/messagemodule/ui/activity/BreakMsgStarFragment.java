/*
 * Dialog fragment for rating a break message with stars. initPresenter builds an EvaluatePresenter
 * from this fragment and the host activity, and initData passes the fragment arguments to it.
 * Tapping a star records the count and enables the evaluate button only for counts above zero;
 * pressing the button sends the count through setPage. Back presses and outside taps cannot cancel
 * the dialog. It closes from the close icon or when onClose is called on it as a CloseView.
 */
package com.mm.android.messagemodule.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.message.presenter.EvaluatePresenter;
import app.message.view.CloseView;
import app.message.view.PagePresenter;
import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.BaseMvpDialogFragment;
import com.mm.android.mobilecommon.widget.StarEvaluate;

public class BreakMsgStarFragment<T extends PagePresenter> extends BaseMvpDialogFragment<T>
        implements StarEvaluate.OnStarClickListener, View.OnClickListener, CloseView {
    private StarEvaluate starEvaluate;
    private TextView evaluateButton;
    /**
     * 0 means no star has been chosen, and the evaluate click sends nothing while it stays 0.
     */
    private int selectedStar = 0;

    @Override
    protected void initData() {
        MethodTrace.methodBegin(6965);
        Bundle bundle = getArguments();
        mPresenter.dispatchBundleData(bundle);
        MethodTrace.methodEnd(6965);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        MethodTrace.methodBegin(6960);
        super.onActivityCreated(savedInstanceState);
        // The window is transparent so only the layout's own background shows. It is centred, full
        // width, and as tall as its content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MethodTrace.methodEnd(6960);
    }

    @Override
    public void onStart() {
        MethodTrace.methodBegin(6961);
        super.onStart();
        // The dialog exists by onStart, so it can be changed here. With both settings false, only
        // the close icon or onClose can remove it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        MethodTrace.methodEnd(6961);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.methodBegin(6962);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(LayoutRes.message_module_start_dailog_fragment, container, false);
        MethodTrace.methodEnd(6962);
        return view;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.methodBegin(6963);
        view.findViewById(ViewIds.iv_close).setOnClickListener(this);
        TextView txtTitle = (TextView) view.findViewById(ViewIds.tv_title);
        starEvaluate = (StarEvaluate) view.findViewById(ViewIds.star_evaluate);
        starEvaluate.setStarListener(this);
        evaluateButton = (TextView) view.findViewById(ViewIds.btn_evaluate);
        evaluateButton.setOnClickListener(this);
        // The button starts disabled at half opacity until a star above 0 is picked.
        setEvaluateEnabled(false);
        MethodTrace.methodEnd(6963);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.methodBegin(6964);
        mPresenter = (T) new EvaluatePresenter<>(this, getActivity());
        MethodTrace.methodEnd(6964);
    }

    /**
     * Enabled state and opacity change together: 1.0 when enabled, 0.5 when disabled.
     */
    private void setEvaluateEnabled(boolean enabled) {
        MethodTrace.methodBegin(6970);
        if (enabled) {
            evaluateButton.setEnabled(true);
            evaluateButton.setAlpha(1.0f);
        } else {
            evaluateButton.setEnabled(false);
            evaluateButton.setAlpha(0.5f);
        }
        MethodTrace.methodEnd(6970);
    }

    @Override
    public void OnStarClickListenerResult(int starNum) {
        MethodTrace.methodBegin(6966);
        selectedStar = starNum;
        // For example, starNum 3 enables the button and starNum 0 disables it again.
        setEvaluateEnabled(starNum > 0);
        starEvaluate.setClickAbility(true);
        MethodTrace.methodEnd(6966);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.methodBegin(6967);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.iv_close) {
            dismiss();
        } else if (viewId == ViewIds.btn_evaluate) {
            // This guard also keeps a count of 0 from reaching the presenter if a click arrives
            // while nothing is selected.
            if (selectedStar > 0) {
                mPresenter.setPage(selectedStar);
            }
        }
        MethodTrace.methodEnd(6967);
    }

    @Override
    public void onClose() {
        MethodTrace.methodBegin(6969);
        dismiss();
        MethodTrace.methodEnd(6969);
    }
}
