/*
 * Shared base for the fingerprint prompt fragments: it inflates one layout, fills the content
 * label with the subclass's getContentText, and wires the button to post FP_STOP_AUTH and then
 * finish the host activity. shakeContent lets the host flag a failed attempt without swapping
 * fragments.
 */
package com.mm.android.usermodule.fingerPrint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.IdRes2;
import app.res.LayoutRes;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.eventbus.event.account.FingerAuthEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFingerprintIdentifyFragment extends BaseFragment {
    
    private TextView fpButton;
    
    private TextView contentView;
    
    private void initView(View view) {
        this.fpButton = view.findViewById(IdRes2.fp_btn);
        this.contentView = view.findViewById(IdRes2.fp_content);
        // getContentText is called during onCreateView, so a subclass's implementation runs while
        // the fragment is already attached and can read resources.
        contentView.setText(getContentText());
        this.fpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(49411);
                MethodTrace.trackClick(v);
                // The stop event is posted before finishing the activity, so subscribers learn
                // that authentication stopped while the host is still alive.
                EventBus.getDefault().post(new FingerAuthEvent(FingerAuthEvent.FP_STOP_AUTH));
                getActivity().finish();
                MethodTrace.exit(49411);
            }
        });
    }
    
    public void shakeContent() {
        // Moves from x=10 to x=-10 px over 100 ms, repeated twice in reverse, which gives three
        // passes (10→-10, -10→10, 10→-10) and about 300 ms in total. The overshoot interpolator
        // swings slightly past each end.
        TranslateAnimation translateAnimation = new TranslateAnimation(10, -10, 0, 0);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100);
        translateAnimation.setRepeatCount(2);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        contentView.startAnimation(translateAnimation);
    }
    
    abstract String getContentText();
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.user_module_fragment_fingerprint_identify, container, false);
        initView(view);
        return view;
    }
}
