/*
 * Shows previous, next and play/pause buttons for playback and forwards their clicks to a
 * PlaybackControlPresenter. Every constructor inflates the layout and binds the three image views,
 * registering this view as their click listener. setPresenter must be called before any click,
 * because onClick uses the presenter without a check. The other setters only change how the
 * buttons look: the pause button's icon follows the play state, and the previous and next buttons
 * are enabled or dimmed separately.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import com.mm.android.playmodule.base.BaseView;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.mvp.presenter.PlaybackControlPresenter;
import diagnostics.MethodTrace;

public class PlayNextLastView extends BaseView  {

    /**
     * Set by setPresenter and null until then; onClick calls it directly.
     */
    private PlaybackControlPresenter presenter;

    private ImageView lastView;
    private ImageView nextView;
    private ImageView pauseView;

    public PlayNextLastView(@NonNull Context context) {
        super(context);
        MethodTrace.enter(14310);
        inflateLayout(context);
        MethodTrace.exit(14310);
    }

    public PlayNextLastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(14311);
        inflateLayout(context);
        MethodTrace.exit(14311);
    }

    public PlayNextLastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(14312);
        inflateLayout(context);
        MethodTrace.exit(14312);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, so bindViews
     * can only find them after this call.
     */
    private void inflateLayout(Context context) {
        MethodTrace.enter(14313);
        LayoutInflater.from(context).inflate(LayoutIds.play_next_last_view, this);
        bindViews();
        MethodTrace.exit(14313);
    }

    private void bindViews() {
        MethodTrace.enter(14314);
        lastView = (ImageView) findViewById(ViewIds.play_last);
        nextView = (ImageView) findViewById(ViewIds.play_next);
        pauseView = (ImageView) findViewById(ViewIds.play_pause);

        lastView.setOnClickListener(this);
        nextView.setOnClickListener(this);
        pauseView.setOnClickListener(this);
        MethodTrace.exit(14314);
    }

    public void setPresenter(PlaybackControlPresenter presenter) {
        this.presenter = presenter;

    }
    /**
     * The state is compared against the ordinal of STATUS_PLAYING, so only that state shows the
     * pause icon; any other value, including an unknown one, shows the play icon.
     */
    public void setPlayState(int state) {
        MethodTrace.enter(14318);
        if (state == PlayHelper.PlayState.STATUS_PLAYING.ordinal()) {
            pauseView.setImageResource(DrawableIds.livepreview_body_pause);
        } else {
            pauseView.setImageResource(DrawableIds.livepreview_body_play);
        }
        MethodTrace.exit(14318);
    }

    public void setPlaying(boolean isPlaying) {
        MethodTrace.enter(14319);
        if (isPlaying) {
            pauseView.setImageResource(DrawableIds.livepreview_body_pause);
        } else {
            pauseView.setImageResource(DrawableIds.livepreview_body_play);
        }
        MethodTrace.exit(14319);
    }

    public void setLastEnabled(boolean enable) {
        MethodTrace.enter(14317);
        lastView.setEnabled(enable);
        // A disabled button drops to half opacity so it reads as unavailable; enabling restores
        // full opacity.
        lastView.setAlpha(enable ? 1.0f : 0.5f);
        MethodTrace.exit(14317);
    }

    public void setNextEnabled(boolean enable) {
        MethodTrace.enter(14316);
        nextView.setEnabled(enable);
        nextView.setAlpha(enable ? 1.0f : 0.5f);
        MethodTrace.exit(14316);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(14315);
        MethodTrace.trackClick(v);
        super.onClick(v);

        // Dispatches by view id; a click on any other id runs only the trace and the base handler.
        int id = v.getId();
        if (id == ViewIds.play_last) {
            presenter.playLast();
        } else if (id == ViewIds.play_next) {
            presenter.playNext();
        } else if (id == ViewIds.play_pause) {
            presenter.playOrPause();
        }
        MethodTrace.exit(14315);
    }

    /** The window's play state (PlayHelper.PlayState ordinal) as the page reports it. */
    public void setSpeed(int playState) {
        setPlayState(playState);
    }
}
