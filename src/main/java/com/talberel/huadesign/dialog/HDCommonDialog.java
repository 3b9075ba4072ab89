/*
 * A DialogFragment that shows a title, HTML-formatted content and buttons whose texts and
 * visibility come from a DialogParams object. onCreateView takes the view from createCustomView or
 * inflates the default layout, then wires four click listeners and applies params. Each listener
 * dismisses the dialog and then notifies the ButtonCallback. Every id looked up here must exist in
 * that view, because each found view is used without a null check. Subclasses override the
 * protected hooks to supply a layout, pass extras to callbacks or stop the positive and negative
 * callbacks. onStart makes the window background transparent and sizes it.
 */
package com.talberel.huadesign.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import lib.design.ui.IdRes2;
import lib.design.ui.LayoutRes;
import diagnostics.MethodTrace;

public class HDCommonDialog extends DialogFragment {
    /**
     * Read only in onCreateView and the click handlers; when it is null, the layout keeps its
     * inflated texts and visibility and no callback runs.
     */
    private DialogParams params;

    public interface ButtonCallback {
        void onCloseClick(@NonNull View view, Bundle extras);

        void onCancelClick(@NonNull View view, Bundle extras);

        void onPositiveClick(@NonNull View v, Bundle extras);

        void onNegativeClick(@NonNull View v, Bundle extras);
    }

    /**
     * Plain holder: a text resource of 0 means keep the layout's text, and every flag defaults to
     * false.
     */
    private static class DialogParams {
        public CharSequence titleText;
        public CharSequence contentText;
        public int positiveButtonTextRes;
        public int negativeButtonTextRes;
        public ButtonCallback callback;
        public boolean cancelable;

        private boolean showTitleIcon;
        private boolean showCloseIcon;
        private boolean showBackIcon;
        private boolean showButtonGroup;
        private boolean hideNegativeButton;
        private boolean showSeparator;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(14610);
        // A non-null custom view replaces the default layout.
        View customView = createCustomView();
        if (customView == null) {
            customView = View.inflate(getContext(), LayoutRes.view_common_dialog, null);
        }

        AppCompatButton btnNegative = customView.findViewById(IdRes2.btn_negative); // 取消按钮，形式一样，文案不一样，表达意义不一样。
        AppCompatButton btnPositive = customView.findViewById(IdRes2.btn_positive); // 确定按钮
        View vBtnSeparate = customView.findViewById(IdRes2.dialog_v_btn_separate);
        AppCompatTextView tvCancel = customView.findViewById(IdRes2.tv_cancel); // 中间按钮,形式一样，文案不一样，表达意义不一样。
        AppCompatImageView ivBackIcon = customView.findViewById(IdRes2.iv_back_icon); // “<”图标
        AppCompatTextView tvTitle = customView.findViewById(IdRes2.tv_title); // 标题
        AppCompatImageView ivTitleIcon = customView.findViewById(IdRes2.tv_title_icon);
        AppCompatTextView ivClose = customView.findViewById(IdRes2.iv_close); // 关闭按钮
        AppCompatTextView ivSure = customView.findViewById(IdRes2.iv_sure); // 保存按钮
        AppCompatTextView tvContent = customView.findViewById(IdRes2.tv_content);
        LinearLayoutCompat linearLayoutAllButton = customView.findViewById(IdRes2.ll_all_btn);

        btnNegative.setOnClickListener(new View.OnClickListener() { // 取消
            @Override
            public void onClick(View v) {
                MethodTrace.enter(13003);
                MethodTrace.onClick(v);
                // Dismissal comes before the interception check, so an intercepted click still
                // closes the dialog.
                dismiss();
                if (isNegativeIntercepted()) {
                    MethodTrace.exit(13003);
                    return;
                }
                if (params != null && params.callback != null) {
                    // Negative clicks pass getNegativeExtras, while the other three buttons pass
                    // getButtonExtras.
                    params.callback.onNegativeClick(v, getNegativeExtras());
                }
                MethodTrace.exit(13003);
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() { // 确定
            @Override
            public void onClick(View v) {
                MethodTrace.enter(14468);
                MethodTrace.onClick(v);
                dismiss();
                if (isPositiveIntercepted()) {
                    MethodTrace.exit(14468);
                    return;
                }
                if (params != null && params.callback != null) {
                    params.callback.onPositiveClick(v, getButtonExtras());
                }
                MethodTrace.exit(14468);
            }
        });
        // Neither the cancel nor the close handler has an interception hook, so each calls back
        // whenever a callback is set.
        tvCancel.setOnClickListener(new View.OnClickListener() { // 取消
            @Override
            public void onClick(View v) {
                MethodTrace.enter(14665);
                MethodTrace.onClick(v);
                dismiss();
                if (params != null && params.callback != null) {
                    params.callback.onCancelClick(v, getButtonExtras());
                }
                MethodTrace.exit(14665);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() { // 关闭
            @Override
            public void onClick(View v) {
                MethodTrace.enter(12827);
                MethodTrace.onClick(v);
                dismiss();
                if (params != null && params.callback != null) {
                    params.callback.onCloseClick(v, getButtonExtras());
                }
                MethodTrace.exit(12827);
            }
        });

        if (params != null) {
            if (!TextUtils.isEmpty(params.contentText)) {
                // Html.fromHtml lets content and title carry simple markup; empty or null text
                // keeps the layout's own text.
                tvContent.setText(Html.fromHtml(params.contentText.toString()));
            }
            if (!TextUtils.isEmpty(params.titleText)) {
                tvTitle.setText(Html.fromHtml(params.titleText.toString()));
            }
            // Only positive ids count as set string resources, so 0 leaves the layout text.
            if (params.positiveButtonTextRes > 0) {
                btnPositive.setText(params.positiveButtonTextRes);
            }
            if (params.negativeButtonTextRes > 0) {
                btnNegative.setText(params.negativeButtonTextRes);
            }
            if (params.hideNegativeButton) {
                btnNegative.setVisibility(View.GONE);
            }
            if (params.showTitleIcon) { // 控制标题前的 icon
                ivTitleIcon.setVisibility(View.VISIBLE);
            } else {
                ivTitleIcon.setVisibility(View.GONE);
            }
            // Close-only mode hides the back and close icons, shows the middle text button and the
            // save icon; back-only mode shows the back arrow with a return label. If both flags or
            // neither are set, neither branch runs and the layout defaults stay.
            if (params.showCloseIcon && !params.showBackIcon) { // 控制“<”icon
                ivBackIcon.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("取消");
                ivClose.setVisibility(View.GONE);
                ivSure.setVisibility(View.VISIBLE); // 显示保存图标
            }
            if (params.showBackIcon && !params.showCloseIcon) { // 控制“<”icon
                ivBackIcon.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("返回");
            }
            if (params.showSeparator) {
                vBtnSeparate.setVisibility(View.VISIBLE);
            } else {
                vBtnSeparate.setVisibility(View.GONE);
            }
            if (params.showButtonGroup) {
                linearLayoutAllButton.setVisibility(View.VISIBLE);
            } else {
                linearLayoutAllButton.setVisibility(View.GONE);
            }
            // Whether back press or an outside touch dismisses the dialog; this is applied only
            // when params exist, and it defaults to false.
            setCancelable(params.cancelable);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Removes the platform title bar, since the layout shows its own title.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        MethodTrace.exit(14610);
        return customView;
    }

    /**
     * 创建自定义View
     */
    protected View createCustomView() {
        // Returning null keeps the default layout.
        return null;
    }

    @Override
    public void onStart() {
        MethodTrace.enter(14609);
        super.onStart();
        Window window = getDialog().getWindow();

        // A color of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));

        // Width and height are raw pixels, 800 each, so the on-screen size changes with screen
        // density.
        window.setLayout(800, 800);
        MethodTrace.exit(14609);
    }

    /**
     * Bundle passed to the positive, cancel and close callbacks; null unless overridden.
     */
    protected Bundle getButtonExtras() {
        return null;
    }

    /**
     * Bundle passed only to onNegativeClick.
     */
    protected Bundle getNegativeExtras() {
        return null;
    }

    /**
     * Returning true skips onPositiveClick; the dialog has already been dismissed by then.
     */
    protected boolean isPositiveIntercepted() {
        return false;
    }

    /**
     * Returning true skips onNegativeClick after dismissal, just as the positive hook does.
     */
    protected boolean isNegativeIntercepted() {
        return false;
    }
}
