/*
 * Shows a startup guide in one of two modes, chosen by the "isCanCanle" intent extra. When the
 * extra is false, this is the first-launch guide. It inflates a single page with a button and a
 * countdown label. A Timer task posts the remaining count to countdownHandler. When the count is
 * handled at zero, or the button is pressed, the "isFirstIn" preference is cleared, the timer is
 * cancelled and the provider opens the next page. When the extra is true, it sets up a pager over
 * an image array and no timer, and back finishes with a slide-back animation. onDestroy cancels
 * any timer still running.
 */
package com.mm.android.phone.more;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.phone.more.adapter.ViewPagerAdapter;
import com.mm.android.phone.more.adapter.ViewPagerNewAdapter;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Seconds left, starting at 4. The Timer thread writes it and the handler receives it as
     * msg.arg1.
     */
    private int countdown;
    private Handler countdownHandler;
    private boolean canCancel;
    private int[] guideImages;
    private List<View> pageViews;
    private ViewPagerAdapter pagerAdapter;
    private ViewPagerNewAdapter newPagerAdapter;
    private TextView timeText;
    private Timer timer;
    private ViewPager viewPager;

    private class GuideButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            MethodTrace.enter(2376);
            MethodTrace.trackClick(v);
            if (GuideActivity.this.canCancel) {
                GuideActivity.this.closeGuide();
            } else {
                GuideActivity.this.markFirstLaunchDone();
                GuideActivity.this.finishGuide();
            }
            MethodTrace.exit(2376);
        }
    }

    public GuideActivity() {
        MethodTrace.enter(2378);
        // Created in the constructor, so it binds to the looper of the thread that builds the
        // activity, and timer ticks are handled there rather than on the Timer thread.
        this.countdownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(2365);
                if (msg.what == 1) {
                    // The "0" prefix gives two digits for single-digit counts, so arg1 3 shows
                    // "03".
                    GuideActivity.this.timeText.setText("0" + msg.arg1);
                    // This tests arg1, the value that was posted, so the guide ends once "00" is
                    // handled, about 4.1 s after the start.
                    if (msg.arg1 == 0) {
                        // The count is set back to its start value of 4 before the guide finishes.
                        GuideActivity.this.countdown = 4;
                        GuideActivity.this.markFirstLaunchDone();
                        GuideActivity.this.finishGuide();
                    }
                }
                MethodTrace.exit(2365);
            }
        };
        MethodTrace.exit(2378);
    }

    private void closeGuide() {
        MethodTrace.enter(2386);
        finish();
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        MethodTrace.exit(2386);
    }

    private void finishGuide() {
        MethodTrace.enter(2385);
        // The timer exists only in first-launch mode, where startCountdown ran. finishGuide is
        // reached only from that mode's handler and button listener.
        this.timer.cancel();
        if (this.canCancel) {
            closeGuide();
        } else {
            // The next page is opened and this activity finished, so back does not return to the
            // guide.
            ProviderFactory.getCompatibleProvider().openNextPage(this, null);
            finish();
        }
        MethodTrace.exit(2385);
    }

    private void startCountdown() {
        MethodTrace.enter(2383);
        this.timer = new Timer();
        // The first tick comes after 100 ms and then one every 1000 ms, posting 4, 3, 2, 1, 0 in
        // turn.
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                MethodTrace.enter(2375);
                Message message = new Message();
                message.what = 1;
                message.arg1 = GuideActivity.this.countdown;
                GuideActivity.this.countdownHandler.sendMessage(message);
                // The decrement follows the send, so each message carries the count from before
                // it.
                GuideActivity.this.countdown = GuideActivity.this.countdown - 1;
                MethodTrace.exit(2375);
            }
        }, 100, 1000);
        MethodTrace.exit(2383);
    }

    private void initGuideImages() {
        MethodTrace.enter(2384);
        // The array is empty, so the pager adapter gets no images.
        this.guideImages = new int[0];
        this.viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        this.newPagerAdapter = new ViewPagerNewAdapter(this.guideImages, this);
        this.viewPager.setAdapter(this.newPagerAdapter);
        this.viewPager.setOnPageChangeListener(this);
        MethodTrace.exit(2384);
    }

    private void markFirstLaunchDone() {
        MethodTrace.enter(2387);
        SharedPreferences.Editor editor = getSharedPreferences("start_guide", MODE_PRIVATE).edit();
        editor.putBoolean("isFirstIn", false);
        // commit writes the flag synchronously, so it is stored before the next page is opened.
        editor.commit();
        MethodTrace.exit(2387);
    }

    private void initData() {
        MethodTrace.enter(2381);
        // The sender must use this exact key spelling; when the extra is missing, the first-launch
        // mode is used.
        this.canCancel = getIntent().getBooleanExtra("isCanCanle", false);
        this.countdown = 4;
        MethodTrace.exit(2381);
    }

    private void initView() {
        MethodTrace.enter(2382);
        LayoutInflater lf = LayoutInflater.from(this);
        this.pageViews = new ArrayList();
        View firstPage = lf.inflate(R.layout.guide_new, null);
        this.pageViews.add(firstPage);
        // The button only exists in first-launch mode, so GuideButtonListener normally sees
        // canCancel as false and takes the markFirstLaunchDone path.
        firstPage.findViewById(R.id.gudie_btn).setOnClickListener(new GuideButtonListener());
        this.timeText = (TextView) firstPage.findViewById(R.id.guide_time);
        this.viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        this.pagerAdapter = new ViewPagerAdapter(this.pageViews);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(this);
        MethodTrace.exit(2382);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(2380);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);
        initData();
        if (this.canCancel) {
            initGuideImages();
        } else {
            initView();
            startCountdown();
        }
        MethodTrace.exit(2380);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(2389);
        // The null check is needed because in cancelable mode startCountdown never runs and the
        // timer stays null.
        if (this.timer != null) {
            this.timer.cancel();
        }
        super.onDestroy();
        MethodTrace.exit(2389);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(2388);
        // Other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.exit(2388);
            return onKeyDown;
        } else if (this.canCancel) {
            // The guide is closed first, and then the default back handling also runs.
            closeGuide();
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.exit(2388);
            return onKeyDown;
        } else {
            // Back is blocked while the first-launch guide is counting down.
            MethodTrace.exit(2388);
            return true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
