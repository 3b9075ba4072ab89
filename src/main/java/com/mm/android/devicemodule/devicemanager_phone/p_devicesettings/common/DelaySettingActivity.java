/*
 * Lets the user pick a whole-number delay between the caller's "min" and "max" on a SeekBar and
 * returns it as "delay" with RESULT_OK. The SeekBar counts offsets from min, so progress 0 stands
 * for min. Each change updates both the delay field and its text. The title back button and the
 * hardware back key both return the current value.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.module.common.resources.DrawableIds;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

import com.mm.android.mobilecommon.base.BaseActivity;

public class DelaySettingActivity extends BaseActivity {
    private TextView progressText;
    private SeekBar seekBar;
    /**
     * Holds the absolute value in the min..max range, not the SeekBar offset.
     */
    private int delay = 0;

    private int minValue = 0;
    private int maxValue = 0;
    private String configTitle = null;

    /**
     * Returns RESULT_OK with whatever value is current, changed or not.
     */
    private void finishWithDelay() {
        MethodTrace.begin(93782);
        Intent intent = new Intent();
        intent.putExtra("delay", delay);
        DelaySettingActivity.this.setResult(Activity.RESULT_OK, intent);
        DelaySettingActivity.this.finish();
        MethodTrace.end(93782);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(93780);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_setting_layout_ptz);
        minValue = getIntent().getIntExtra("min", 0);
        maxValue = getIntent().getIntExtra("max", 0);
        delay = getIntent().getIntExtra("delay", 0);
        configTitle = getIntent().getStringExtra("configTitle");
        ImageView back = (ImageView) findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableIds.title_btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(93883);
                MethodTrace.trackClick(v);
                finishWithDelay();
                MethodTrace.end(93883);
            }
        });
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(configTitle);
        progressText = (TextView) findViewById(ViewIds.progress);
        progressText.setText(String.valueOf(delay));

        seekBar = (SeekBar) findViewById(ViewIds.seek);
        // For example, min 5, max 30 and delay 10 give a bar maximum of 25 and a starting progress
        // of 5.
        seekBar.setMax(maxValue - minValue);
        seekBar.setProgress(delay - minValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MethodTrace.begin(76379);
                // Converts the offset back to an absolute value; in the example above, progress 25
                // gives 30.
                delay = progress + minValue;
                progressText.setText(String.valueOf(delay));
                MethodTrace.end(76379);
            }
        });
        MethodTrace.end(93780);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(93781);
        // The back key returns the value like the title button and is consumed; every other key
        // goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithDelay();
            MethodTrace.end(93781);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(93781);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
