/*
 * Builds an AppCompat alert from fields that the nested Builder writes straight into a new
 * fragment; onCreateDialog reads them when the fragment manager creates the dialog. A button is
 * added only when its text id is non-zero, and a click forwards to that button's listener with
 * BUTTON_CONFIRM or BUTTON_CANCEL, always passing isChecked as false.
 */
package com.mm.android.mobilecommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Alert shown as a dialog fragment: a title, a message, and confirm and cancel buttons whose
 * clicks go to their listeners (a button without listener just closes the dialog).
 */
public class LCAlertDialog extends DialogFragment {
    /**
     * These equal the platform's positive and negative button ids, so a listener can compare which
     * against either set of constants.
     */
    public static final int BUTTON_CONFIRM = DialogInterface.BUTTON_POSITIVE;
    public static final int BUTTON_CANCEL = DialogInterface.BUTTON_NEGATIVE;

    public interface OnClickListener {
        void onClick(LCAlertDialog dialog, int which, boolean isChecked);
    }

    private CharSequence mTitle;
    private CharSequence mMessage;
    /**
     * 0 means the button is left out, which works because Android resource ids are never 0.
     */
    private int mConfirmTextId;
    private int mCancelTextId;
    private OnClickListener mConfirmListener;
    private OnClickListener mCancelListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached, so this runs only after the
        // fragment has been added to a host.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (mTitle != null) {
            builder.setTitle(mTitle);
        }
        if (mMessage != null) {
            builder.setMessage(mMessage);
        }
        if (mConfirmTextId != 0) {
            // An AppCompat alert button dismisses the dialog after this callback returns, so the
            // listener does not need to close it.
            builder.setPositiveButton(mConfirmTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mConfirmListener != null) {
                        mConfirmListener.onClick(LCAlertDialog.this, BUTTON_CONFIRM, false);
                    }
                }
            });
        }
        if (mCancelTextId != 0) {
            builder.setNegativeButton(mCancelTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mCancelListener != null) {
                        mCancelListener.onClick(LCAlertDialog.this, BUTTON_CANCEL, false);
                    }
                }
            });
        }
        return builder.create();
    }

    /**
     * Each setting is written straight into the one LCAlertDialog made with the Builder, so create
     * returns that same object every time, and setter calls made after create still change it.
     */
    public static class Builder {
        private final Context mContext;
        private final LCAlertDialog mDialog = new LCAlertDialog();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleId) {
            // The string is resolved at once with the builder's context, so the id must exist in
            // that context's resources or getString throws.
            mDialog.mTitle = mContext.getString(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            mDialog.mMessage = mContext.getString(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mDialog.mMessage = message;
            return this;
        }

        /**
         * A textId of 0 leaves the button out even when a listener is given.
         */
        public Builder setConfirmButton(int textId, OnClickListener listener) {
            mDialog.mConfirmTextId = textId;
            mDialog.mConfirmListener = listener;
            return this;
        }

        public Builder setCancelButton(int textId, OnClickListener listener) {
            mDialog.mCancelTextId = textId;
            mDialog.mCancelListener = listener;
            return this;
        }

        public LCAlertDialog create() {
            return mDialog;
        }
    }
}
