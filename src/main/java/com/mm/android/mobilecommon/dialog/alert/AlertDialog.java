/*
 * The Builder collects settings, and create makes the dialog, attaches a ViewHelper that owns the
 * content view, and applies size, gravity and cancel behaviour to the window. The dialog's view
 * methods then delegate to that helper. getView, setText and setOnClickListener therefore work
 * only on dialogs made by create, since a dialog from the public constructor has no helper.
 */
package com.mm.android.mobilecommon.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing a layout of the caller's, built with {@link Builder}: size, full width, from the
 * bottom, cancelable. Views of the layout are reached through getView / setText /
 * setOnClickListener by id.
 */
public class AlertDialog extends Dialog {
    private ViewHelper mViewHelper;

    public AlertDialog(Context context) {
        super(context);
    }

    public <T extends View> T getView(int viewId) {
        return mViewHelper.getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        mViewHelper.setText(viewId, text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        mViewHelper.setOnclickListener(viewId, listener);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutId;
        private View mView;
        /**
         * Controls both back-key cancel and cancel on touch outside, because create applies the
         * same value to each.
         */
        private boolean mCancelable = true;
        /**
         * Defaults to WRAP_CONTENT; the value is copied into the window's layout params as is, so
         * both pixel sizes and the LayoutParams constants are accepted.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mFromBottom;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Setting one content source clears the other, so the last call wins; create uses the View
         * if one is set and otherwise builds the helper from this layout id.
         */
        public Builder setContentView(int layoutId) {
            mLayoutId = layoutId;
            mView = null;
            return this;
        }

        public Builder setContentView(View view) {
            mView = view;
            mLayoutId = 0;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder fullWidth() {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fromBottom(boolean fromBottom) {
            mFromBottom = fromBottom;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            // Must run before setContentView, because requesting a window feature after content
            // has been set throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ViewHelper helper;
            if (mView != null) {
                helper = new ViewHelper();
                helper.setContentView(mView);
            } else {
                helper = new ViewHelper(mContext, mLayoutId);
            }
            dialog.mViewHelper = helper;
            dialog.setContentView(helper.getContentView());
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                // Without fromBottom the window keeps its default gravity; BOTTOM is the only
                // gravity set here.
                if (mFromBottom) {
                    params.gravity = Gravity.BOTTOM;
                }
                // The attributes are written back once, after all of them have changed, so width,
                // height and gravity take effect together.
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
