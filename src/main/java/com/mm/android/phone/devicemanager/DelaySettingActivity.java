/*
 * Shows a seek bar for choosing an integer delay between the "min" and "max" intent extras,
 * starting at the "delay" extra. The bar's progress is offset by the minimum, and every change
 * updates the delay and its text label. Leaving through the title back image or the back key
 * returns the current delay with RESULT_OK, so no path reports a cancel.
 */
package com.mm.android.phone.devicemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;

import diagnostics.MethodTrace;

public class DelaySettingActivity extends BaseActivity {
    /**
     * Current value in the caller's units; it changes only through the seek bar listener.
     */
    private int delay = 0;

    /**
     * Bounds from the intent; both default to 0 when the extras are missing.
     */
    private int minValue = 0;
    private int maxValue = 0;

    private TextView progressText;
    private SeekBar seekBar;
    private String configTitle = null;

    /**
     * Shared by the back image and the back key, so both exits report the delay as accepted.
     */
    private void returnDelayResult() {
        MethodTrace.enter(1518);
        Intent result = new Intent();
        result.putExtra("delay", delay);
        setResult(RESULT_OK, result);
        finish();
        MethodTrace.exit(1518);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1516);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout_ptz);
        minValue = getIntent().getIntExtra("min", 0);
        maxValue = getIntent().getIntExtra("max", 0);
        delay = getIntent().getIntExtra("delay", 0);
        configTitle = getIntent().getStringExtra("configTitle");
        ImageView leftImage = (ImageView) findViewById(R.id.title_left_image);
        leftImage.setBackgroundResource(R.drawable.title_btn_back);
        leftImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.enter(1511);
                MethodTrace.viewClick(v);
                returnDelayResult();
                MethodTrace.exit(1511);
            }
        });
        ((TextView) findViewById(R.id.title_center)).setText(configTitle);
        progressText = (TextView) findViewById(R.id.progress);
        progressText.setText(String.valueOf(delay));
        // The seek bar range is offset so that progress 0 maps to minValue
        seekBar = (SeekBar) findViewById(R.id.seek);
        // Example: min 5, max 60, delay 20 gives a bar max of 55 and progress 15.
        seekBar.setMax(maxValue - minValue);
        seekBar.setProgress(delay - minValue);
        // The listener is attached after setProgress, so the initial position does not call it.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MethodTrace.enter(1513);
                // Undoes the offset: progress 15 with min 5 gives delay 20.
                delay = minValue + progress;
                progressText.setText(String.valueOf(delay));
                MethodTrace.exit(1513);
            }
        });
        MethodTrace.exit(1516);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        MethodTrace.enter(1517);
        // The back key is consumed here so that it returns the delay instead of the default
        // finish. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnDelayResult();
            MethodTrace.exit(1517);
            return true;
        }
        boolean bSuper = super.onKeyDown(keyCode, msg);
        MethodTrace.exit(1517);
        return bSuper;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

}
