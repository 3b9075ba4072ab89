/*
 * Compound row view that inflates the device item layout into itself and keeps references to its
 * icon, title, state text and arrow. It exposes a setter for the background, visibility or text of
 * each. The constructor sets a default background colour and hides the divider line. Every setter
 * returns without effect if its view was not found in the layout.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;

import com.mm.android.BCSViewLite.R;

public class TableItem extends LinearLayout {
    private View contentLayout;

    private TextView titleView;

    private ImageView iconView;

    private ImageView arrowView;

    private TextView stateView;

    /**
     * The constructor takes a Context and an AttributeSet, the form used when the view is declared
     * in XML. Because this view is the parent of the inflated layout, findViewById finds the
     * layout's children.
     */
    public TableItem(Context context, AttributeSet attr) {
        super(context, attr);
        MethodTrace.B(1107);
        LayoutInflater.from(getContext()).inflate(R.layout.device_item, this);

        contentLayout = findViewById(R.id.root);
        contentLayout.setBackgroundResource(R.color.pad_level3_screen_bg);

        iconView = findViewById(R.id.device_icon);
        arrowView = findViewById(R.id.device_arrow);
        titleView = findViewById(R.id.device_item_desc);
        stateView = findViewById(R.id.device_state);
        findViewById(R.id.line).setVisibility(View.GONE);
        MethodTrace.F(1107);
    }

    /**
     * Returns the arrow view itself, so callers can change it beyond what the setters offer.
     */
    public ImageView getArrow() {
        return arrowView;
    }

    public void setArrowBackgroundRes(int resid) {
        MethodTrace.B(1111);
        if (arrowView == null) {
            MethodTrace.F(1111);
            return;
        }
        arrowView.setBackgroundResource(resid);
        MethodTrace.F(1111);
    }

    public void setArrowVisibility(int visibility) {
        MethodTrace.B(1112);
        if (arrowView == null) {
            MethodTrace.F(1112);
            return;
        }
        arrowView.setVisibility(visibility);
        MethodTrace.F(1112);
    }

    public void setContentBackgroundRes(int resid) {
        MethodTrace.B(1108);
        if (contentLayout == null) {
            MethodTrace.F(1108);
            return;
        }

        // After the background is set, padding is applied again: 12 dp left, 8 dp top and bottom,
        // 4 dp right. A background resource with its own padding can replace the view's padding.
        contentLayout.setBackgroundResource(resid);
        int leftPadding = AppUtils.dpToPx(getContext(), 12.0F);
        int topPadding = AppUtils.dpToPx(getContext(), 8.0F);
        int midPadding = AppUtils.dpToPx(getContext(), 4.0F);
        int bottomPadding = AppUtils.dpToPx(getContext(), 8.0F);
        contentLayout.setPadding(leftPadding, topPadding, midPadding, bottomPadding);
        MethodTrace.F(1108);
    }

    public void setIconBackgroundRes(int resid) {
        MethodTrace.B(1109);
        if (iconView == null) {
            MethodTrace.F(1109);
            return;
        }

        iconView.setBackgroundResource(resid);
        MethodTrace.F(1109);
    }

    public void setIconVisibility(int visibility) {
        MethodTrace.B(1110);
        if (iconView == null) {
            MethodTrace.F(1110);
            return;
        }

        iconView.setVisibility(visibility);
        MethodTrace.F(1110);
    }

    public void setStateText(int resid) {
        MethodTrace.B(1116);
        if (stateView == null) {
            MethodTrace.F(1116);
            return;
        }

        stateView.setText(resid);
        MethodTrace.F(1116);
    }

    public void setStateVisibility(int visibility) {
        MethodTrace.B(1115);
        if (stateView == null) {
            MethodTrace.F(1115);
            return;
        }

        stateView.setVisibility(visibility);
        MethodTrace.F(1115);
    }

    public void setTitleText(String text) {
        MethodTrace.B(1113);
        if (titleView == null) {
            MethodTrace.F(1113);
            return;
        }

        titleView.setText(text);
        MethodTrace.F(1113);
    }

    public void setTitleText(int resid) {
        MethodTrace.B(1114);
        if (titleView == null) {
            MethodTrace.F(1114);
            return;
        }

        // Resolves the string resource through the context, then sets it as the title text.
        titleView.setText(getContext().getString(resid));
        MethodTrace.F(1114);
    }
}
