/*
 * Plays a guide video full screen from an app resource, with no media controls. onCreate finds the
 * views, wires the listeners and starts playback from 0. When the video ends, a replay button
 * appears; pressing it rebuilds the path and plays again from the start. onPause stores the
 * current position and onResume seeks back to it.
 */
package com.mm.android.phone.guide;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.LogUtil;

public class GuideVideoActivity extends BaseActivity {

    private VideoView videoView;

    private ImageView backButton;
    private ImageView replayButton;

    /**
     * Holds the last positive position saved in onPause, in milliseconds; 0 means there is nothing
     * to resume.
     */
    private int playbackPosition;

    /**
     * Focus is requested before start so the view is active when playback begins.
     */
    private void seekAndPlay(int playbackPosition) {
        MethodTrace.enter(1885);
        videoView.seekTo(playbackPosition);
        videoView.requestFocus();
        videoView.start();
        MethodTrace.exit(1885);
    }

    /**
     * Setting a null controller leaves no on-screen controls, so the back and replay buttons are
     * the only user actions.
     */
    private void playVideo(String uri) {
        MethodTrace.enter(1884);
        videoView.setVideoPath(uri);
        videoView.setMediaController(null);
        seekAndPlay(0);
        MethodTrace.exit(1884);
    }

    private void bindEvent() {
        MethodTrace.enter(1879);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1875);
                MethodTrace.trackClick(v);
                // This skips a second finish call if the activity is already closing.
                if (!GuideVideoActivity.this.isFinishing()) {
                    GuideVideoActivity.this.finish();
                }
                MethodTrace.exit(1875);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                MethodTrace.enter(1876);
                replayButton.setVisibility(View.VISIBLE);
                MethodTrace.exit(1876);
            }
        });
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1877);
                MethodTrace.trackClick(v);
                // Playback restarts through initialize rather than seekAndPlay, so the path and
                // the alternate-video flag are checked again.
                initialize();
                replayButton.setVisibility(View.GONE);
                MethodTrace.exit(1877);
            }
        });
        MethodTrace.exit(1879);
    }

    private void initView() {
        MethodTrace.enter(1880);
        videoView = (VideoView) findViewById(R.id.videoView);
        backButton = (ImageView) findViewById(R.id.title_left_image);
        replayButton = (ImageView) findViewById(R.id.iv_guide_video_replay);
        MethodTrace.exit(1880);
    }

    /**
     * Builds an android.resource URI from the package name and a raw resource id. The alternate id
     * replaces the default when the local data provider enables it.
     */
    private void initialize() {
        MethodTrace.enter(1881);
        String videoPath;

        videoPath = "android.resource://" + this.getPackageName() + "/2131689484";

        if (ProviderFactory.getLocalDataProvider().isAlternateVideoEnabled()) {
            videoPath = "android.resource://" + this.getPackageName() + "/2131689485";
        }

        playVideo(videoPath);
        MethodTrace.exit(1881);
    }

    @Override
    protected boolean initImmerse() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1878);
        // Window features and flags have to be requested before content is set, so this comes
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide_video);
        // Views must be found before listeners are bound to them, and both must happen before
        // playback starts.
        initView();
        bindEvent();
        initialize();
        MethodTrace.exit(1878);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(1886);
        super.onDestroy();
        // videoView is null if onCreate never reached initView; suspend releases the player.
        if (videoView != null) {
            videoView.suspend();
        }
        MethodTrace.exit(1886);
    }

    @Override
    protected void onPause() {
        MethodTrace.enter(1882);
        // The position is read before pausing. Only a positive value is stored, so a 0 reading
        // does not wipe a position saved earlier.
        int current = videoView.getCurrentPosition();
        if (current > 0) {
            playbackPosition = current;
        }
        super.onPause();
        videoView.pause();
        LogUtil.d("onPause（）-> mCurrentPosition:" + playbackPosition);
        MethodTrace.exit(1882);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(1883);
        super.onResume();
        LogUtil.d("onResume（）-> mCurrentPosition:" + playbackPosition);
        // On first launch the position is 0 and onCreate has already started playback, so nothing
        // is done here.
        if (playbackPosition > 0) {
            seekAndPlay(playbackPosition);
        }
        MethodTrace.exit(1883);
    }

}
