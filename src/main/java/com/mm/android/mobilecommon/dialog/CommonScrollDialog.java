/*
 * Shows a centered dialog with a title, a scrolling list of message lines, and cancel and confirm
 * buttons. onCreateView inflates the layout, finds the views, wires the list adapter and button
 * handlers, then applies any non-empty title and button labels given to the constructor. Messages
 * reach the list through setMgs. Confirm dismisses the dialog and then calls the force-arm
 * listener; cancel only dismisses.
 */
package com.mm.android.mobilecommon.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;
import com.mm.android.mobilecommon.dialog.adapter.ScrollDialogAdapter;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import java.util.List;

public class CommonScrollDialog extends BaseCenterDialog<CommonScrollDialog> {
    private TextView mTvTitle;
    private RecyclerView mRvMsg;
    private RoundTextView mRtvCancel;
    private RoundTextView mRtvConfirm;
    private OnForceArmListener mOnForceArmListener;

    private Context mContext;
    /**
     * Null or empty strings leave the layout's own texts, because initData skips them.
     */
    private String mTitleStr;
    private String mCancelStr;
    private String mConfirmStr;
    private ScrollDialogAdapter mAdapter;

    public CommonScrollDialog(Context context){
        super(context);
        mContext = context;
    }

    public CommonScrollDialog(Context context, String titleStr){
        super(context);
        mContext = context;
        mTitleStr = titleStr;
    }

    public CommonScrollDialog(Context context, String titleStr, String cancelStr, String confirmStr){
        super(context);
        mContext = context;
        mTitleStr = titleStr;
        mCancelStr = cancelStr;
        mConfirmStr = confirmStr;
    }

    /**
     * Must run after initView, because it uses the views that initView finds.
     */
    private void bindEvent() {
        MethodTrace.enter(59767);
        mRvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        // Created here, so the adapter does not exist until onCreateView has run.
        mAdapter = new ScrollDialogAdapter(R.layout.adatper_scroll_dialog);
        mRvMsg.setAdapter(mAdapter);
        mRtvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(60195);
                MethodTrace.traceClick(view);
                // Dismissed first, then the listener runs; with no listener set, confirm behaves
                // like cancel.
                dismiss();
                if (mOnForceArmListener != null) {
                    mOnForceArmListener.onForceArm();
                }
                MethodTrace.exit(60195);
            }
        });
        mRtvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(60504);
                MethodTrace.traceClick(view);
                dismiss();
                MethodTrace.exit(60504);
            }
        });
        MethodTrace.exit(59767);
    }

    private void initData() {
        MethodTrace.enter(59766);
        if (StringUtils.notNullNorEmpty(mTitleStr)) {
            mTvTitle.setText(mTitleStr);
        }
        if (StringUtils.notNullNorEmpty(mCancelStr)) {
            mRtvCancel.setText(mCancelStr);
        }
        if (StringUtils.notNullNorEmpty(mConfirmStr)) {
            mRtvConfirm.setText(mConfirmStr);
        }
        MethodTrace.exit(59766);
    }

    private void initView(View view) {
        MethodTrace.enter(59768);
        mTvTitle = (TextView) view.findViewById(R.id.common_title);
        mRvMsg = (RecyclerView) view.findViewById(R.id.rv_msg);
        mRtvCancel = (RoundTextView) view.findViewById(R.id.common_cancel);
        mRtvConfirm = (RoundTextView) view.findViewById(R.id.common_confirm);
        MethodTrace.exit(59768);
    }

    @Override
    public View onCreateView() {
        MethodTrace.enter(59765);
        // Inflated without a parent; the base class decides how the returned view is attached.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_with_scrollerview, null, false);
        initView(rootView);
        bindEvent();
        initData();
        MethodTrace.exit(59765);
        return rootView;
    }

    /**
     * Before onCreateView has run, the view and adapter are null, so the list is dropped silently
     * and has to be passed again once the view exists.
     */
    public void setMgs(List<String> msgs) {
        MethodTrace.enter(59769);
        if (mRvMsg != null && mAdapter != null) {
            mAdapter.refreshDatas(msgs);
        }
        MethodTrace.exit(59769);
    }

    /**
     * May be set before or after the view is created, since the confirm handler reads the field at
     * click time.
     */
    public void setOnForceArmListener(OnForceArmListener onForceArmListener) {
        mOnForceArmListener = onForceArmListener;
    }

    public interface OnForceArmListener {
        /**
         * 确定
         */
        void onForceArm();
    }
}
