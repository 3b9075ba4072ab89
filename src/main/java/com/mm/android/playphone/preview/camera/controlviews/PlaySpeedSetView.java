/*
 * Shows the playback speed between fast and slow buttons and changes it through a
 * BasePlaybackPresenter. The label always comes from the presenter's getSpeed followed by X and is
 * read again after every change, so the view keeps no speed value of its own. Clicks do nothing
 * until a presenter is set.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.BasePlaybackPresenter;
import playback.event.PlaybackEvent;
import diagnostics.MethodTrace;

public class PlaySpeedSetView extends BaseView {

    /**
     * Null until setPresenter; refreshSpeedText and onClick check it, but setPresenter does not.
     */
    private BasePlaybackPresenter presenter;

    private ImageView fastButton;
    private ImageView slowButton;
    private TextView speedText;

    public PlaySpeedSetView(@NonNull Context context) {
        super(context);
        MethodTrace.enter(10626);
        inflateLayout(context);
        MethodTrace.exit(10626);
    }

    public PlaySpeedSetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(10627);
        inflateLayout(context);
        MethodTrace.exit(10627);
    }

    public PlaySpeedSetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(10628);
        inflateLayout(context);
        MethodTrace.exit(10628);
    }

    private void inflateLayout(Context context) {
        MethodTrace.enter(10629);
        LayoutInflater.from(context).inflate(LayoutIds.play_speed_set_view, this);
        bindViews();
        MethodTrace.exit(10629);
    }

    private void bindViews() {
        MethodTrace.enter(10632);
        fastButton = (ImageView) findViewById(ViewIds.playBackfast);
        slowButton = (ImageView) findViewById(ViewIds.playBackslow);
        speedText = (TextView) findViewById(ViewIds.playBackspeedtv);

        // Only the two buttons get click listeners; the speed text is display only.
        fastButton.setOnClickListener(this);
        slowButton.setOnClickListener(this);
        MethodTrace.exit(10632);
    }

    /**
     * Needs a non-null presenter, since the label is filled from it at once; if getSpeed returns
     * 2, the label shows 2X.
     */
    public void setPresenter(BasePlaybackPresenter presenter) {
        MethodTrace.enter(10630);
        this.presenter = presenter;
        speedText.setText(this.presenter.getSpeed() + "X");
        MethodTrace.exit(10630);
    }

    /**
     * Can be called before a presenter is set; the guards then leave the label as it is.
     */
    public void refreshSpeedText() {
        MethodTrace.enter(10631);
        if (speedText != null && presenter != null) {
            speedText.setText(this.presenter.getSpeed() + "X");
        }
        MethodTrace.exit(10631);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(10633);
        MethodTrace.trackClick(v);
        super.onClick(v);

        // Fast calls changeSpeed(true) and slow calls changeSpeed(false). The label is then
        // re-read from the presenter instead of computed here, so it shows whatever speed the
        // presenter ended on, and each handled click records a speed-set event.
        int id = v.getId();
        if (id == ViewIds.playBackfast) {
            if (presenter != null) {
                presenter.changeSpeed(true);
                speedText.setText(presenter.getSpeed() + "X");
                PlayHelper.recordEvent(PlaybackEvent.playSpeedSetAction);
            }
        } else if (id == ViewIds.playBackslow) {
            if (presenter != null) {
                presenter.changeSpeed(false);
                speedText.setText(presenter.getSpeed() + "X");
                PlayHelper.recordEvent(PlaybackEvent.playSpeedSetAction);
            }
        }
        MethodTrace.exit(10633);
    }

    /** Back to the presenter's current speed (after a speed reset). */
    public void reset() {
        refreshSpeedText();
    }
}
