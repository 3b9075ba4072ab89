/*
 * Base bottom bar for the play screen; it holds a back button and a presenter reference for
 * subclasses. The constructors bind nothing. bindViews must be called after a layout containing
 * the back id is inflated into this view, and from then on a back tap sends
 * restoreDefaultViewAction through PlayHelper.
 */
package com.mm.android.playphone.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;

import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;

public class PlayBottomBaseView extends BaseView implements View.OnClickListener {
    protected ImageView backBtn;
    protected BasePreviewPresenter presenter;

    public PlayBottomBaseView(Context context) {
        super(context);
    }

    public PlayBottomBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayBottomBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    protected void bindViews() {
        MethodTrace.enter(15477);
        backBtn = (ImageView) findViewById(ViewIds.back);
        // This view is the back button's click handler, so the tap reaches onClick below.
        backBtn.setOnClickListener(this);
        MethodTrace.exit(15477);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(15478);
        MethodTrace.trackClick(view);
        // BaseView's handling runs first for every click, before the back id is checked.
        super.onClick(view);
        if (view.getId() == ViewIds.back)
            PlayHelper.sendEvent(PlaybackEvent.restoreDefaultViewAction);
        MethodTrace.exit(15478);
    }
}
