/*
 * Picker screen for one of three alarm sounds that returns the choice to the caller as an activity
 * result. The current sound arrives as the sound extra and marks the matching row. Tapping any row
 * stores its name in the result under sound_selected with RESULT_OK and closes the screen at once.
 * The back arrow finishes without setting a result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.base.BaseActivity;

/**
 * @Description:ARC品牌配件--报警声音设置
 */
public class ArcPartAlarmSoundActivity extends BaseActivity implements View.OnClickListener {
    private ImageView sound1Check;
    private ImageView sound2Check;
    private ImageView sound3Check;
    /**
     * Holds Sound1, Sound2 or Sound3 once a row is tapped. When taken from the intent it may be
     * null or another value, and then no row is marked.
     */
    private String selectedSound;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(93709);
        // initBundle must run before initView, because initView reads selectedSound to decide
        // which check to show.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_alarm_sound);
        initTitleBar();
        initBundle();
        initView();
        MethodTrace.exit(93709);
    }

    /**
     * 初始化数据
     */
    private void initView() {
        MethodTrace.enter(93710);
        findViewById(ViewIds.arc_rl_sound1).setOnClickListener(this);
        findViewById(ViewIds.arc_rl_sound2).setOnClickListener(this);
        findViewById(ViewIds.arc_rl_sound3).setOnClickListener(this);

        sound1Check = (ImageView) findViewById(ViewIds.arc_rl_sound1_iv);
        sound2Check = (ImageView) findViewById(ViewIds.arc_rl_sound2_iv);
        sound3Check = (ImageView) findViewById(ViewIds.arc_rl_sound3_iv);
        if ("Sound1".equals(selectedSound)) {
            sound1Check.setVisibility(View.VISIBLE);
        } else if ("Sound2".equals(selectedSound)) {
            sound2Check.setVisibility(View.VISIBLE);
        } else if ("Sound3".equals(selectedSound)) {
            sound3Check.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(93710);
    }

    private void initTitleBar() {
        MethodTrace.enter(93711);
        ImageView leftImageView = (ImageView) findViewById(ViewIds.title_left_image);
        leftImageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImageView.setOnClickListener(this);
        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.voice_alarm);
        MethodTrace.exit(93711);
    }

    /**
     * 获取intent中获取传入的参数
     */
    protected void initBundle() {
        MethodTrace.enter(93712);
        selectedSound = getIntent().getStringExtra("sound");
        MethodTrace.exit(93712);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.enter(93713);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            // Leaving this way sets no result, so the caller receives Android's default canceled
            // result.
            finish();

        } else if (i == ViewIds.arc_rl_sound1) {
            selectedSound = "Sound1";
            // The check change is visible only until finish, since every row tap closes the screen
            // right after setting the result.
            if (sound1Check.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                sound1Check.setVisibility(View.VISIBLE);
            }

            // The caller receives the chosen name, for example Sound1, under sound_selected.
            Intent intent = new Intent();
            intent.putExtra("sound_selected", selectedSound);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if (i == ViewIds.arc_rl_sound2) {
            selectedSound = "Sound2";
            if (sound2Check.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                sound2Check.setVisibility(View.VISIBLE);
            }

            Intent intent = new Intent();
            intent.putExtra("sound_selected", selectedSound);
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if (i == ViewIds.arc_rl_sound3) {
            selectedSound = "Sound3";
            if (sound3Check.getVisibility() == View.VISIBLE) {
                //do nothing
            } else {
                hideAllChecks();
                sound3Check.setVisibility(View.VISIBLE);
            }

            Intent intent = new Intent();
            intent.putExtra("sound_selected", selectedSound);
            setResult(Activity.RESULT_OK, intent);
            finish();

        }
        MethodTrace.exit(93713);
    }

    /**
     * Leaves all three checks GONE, so the caller can then show exactly one.
     */
    public void hideAllChecks() {
        MethodTrace.enter(93714);
        sound1Check.setVisibility(View.GONE);
        sound2Check.setVisibility(View.GONE);
        sound3Check.setVisibility(View.GONE);
        MethodTrace.exit(93714);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackFocusChanged(this, hasFocus);
    }
}
