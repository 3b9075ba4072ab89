/*
 * A title-less waiting dialog that shows an animated icon, an optional tip and, by default, a
 * seconds countdown that closes the dialog when it runs out. The countdown is a CountdownTask
 * re-posted every second on a main-looper handler, and it shares secondsLeft with startCountdown.
 * stopWaiting and onDestroyView both clear the handler, so no tick outlives the view. tip and
 * showCountdown are read only once, in initView.
 */
package com.mm.android.devicemodule.devicemanager_phone.dialog;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseDialogFragment;

import diagnostics.MethodTrace;

public class WaitDialog extends BaseDialogFragment {
    /**
     * The handler is bound to the main looper, so each tick updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private ImageView iconView;
    private TextView durationView;
    private TextView tipView;
    //倒计时
    private int secondsLeft = 18;
    private CountdownTask countdownTask;
    private boolean showCountdown = true;
    private String tip;

    public WaitDialog(Context context){
        this.context = context;
    }

    class CountdownTask implements Runnable {

        @Override
        public void run() {
            MethodTrace.enter(96423);
            // Trace from the start value 18. initView shows 18 and startCountdown lowers it to 17,
            // so the first tick one second later shows 17. Each second after that shows one less,
            // down to 0, which leaves the value at -1. The next tick, about 19 seconds in, calls
            // stopWaiting instead of re-posting.
            if (secondsLeft >= 0) {
                durationView.setText(Html.fromHtml(String.format(getString(StringIds.single_check_tv_time_second),"<font color='#2590ff'><big><big>" + String.format("%02d s",secondsLeft)+ "</big></big></font>")));
                // The task is re-posted before the decrement, so the next tick reads the already
                // lowered value.
                handler.postDelayed(this, 1000);
                secondsLeft--;
            } else {
                stopWaiting();
            }
            MethodTrace.exit(96423);
        }
    }

    private void startCountdown() {
        MethodTrace.enter(95008);
        countdownTask = new CountdownTask();
        handler.postDelayed(countdownTask, 1000);
        secondsLeft--;
        MethodTrace.exit(95008);
    }

    private void initView(View view) {
        MethodTrace.enter(95006);
        iconView = view.findViewById(ViewIds.iv);
        // If the drawable is Animatable, it is started here. Any other drawable is just shown.
        iconView.setBackground(getResources().getDrawable(DrawableRes2.detection_signal_timing_checking));
        Drawable background = iconView.getBackground();
        if(background instanceof Animatable){
            ((Animatable)background).start();
        }
        durationView = view.findViewById(ViewIds.durationTv);
        tipView = view.findViewById(ViewIds.tipTv);

        if(!TextUtils.isEmpty(tip)){
            tipView.setText(tip);
        }

        if(showCountdown){
            durationView.setText(Html.fromHtml(String.format(getString(StringIds.single_check_tv_time_second),"<font color='#2590ff'><big><big>" + String.format("%02d s",secondsLeft)+ "</big></big></font>")));
            startCountdown();
        }else{
            durationView.setVisibility(View.INVISIBLE);
        }
        MethodTrace.exit(95006);
    }

    public void stopWaiting(){
        MethodTrace.enter(95007);
        // A null token removes every pending callback and message, which cancels the next tick.
        handler.removeCallbacksAndMessages(null);
        countdownTask = null;
        context = null;
        this.dismiss();
        MethodTrace.exit(95007);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(95005);
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View root = LayoutInflater.from(context).inflate(LayoutRes.dialog_phone_test, null, false);

        initView(root);
        initData();
        bindEvent();

        MethodTrace.exit(95005);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Stops the ticking when the view goes away without stopWaiting having run, so no tick
        // touches a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void bindEvent() {

    }

    private void initData() {

    }
}
