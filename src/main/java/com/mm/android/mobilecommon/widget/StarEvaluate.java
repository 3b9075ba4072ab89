/*
 * Five-star rating row inflated from a layout. Tapping star N fills stars 1 to N with one drawable
 * and the rest with another, then reports N to a listener. Taps are accepted only while the click
 * flag is set. The flag starts true and the first accepted tap clears it, so the rating locks
 * after one choice until setClickAbility(true) is called. setCurStar paints a rating directly,
 * bypassing both the flag and the listener.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class StarEvaluate extends RelativeLayout implements View.OnClickListener {
    private ImageView star1,star2,star3,star4,star5;
    /**
     * Gate for onClick. It is true after init and set to false by every accepted tap.
     */
    private boolean mClickAbility;
    private OnStarClickListener   mListener;

    public StarEvaluate(Context context) {
        super(context);
		MethodTrace.enter(67290);
        init(context);
		MethodTrace.exit(67290);
    }

    public StarEvaluate(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
		MethodTrace.enter(67291);
        init(context);
		MethodTrace.exit(67291);
    }

    public StarEvaluate(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		MethodTrace.enter(67292);
        init(context);
		MethodTrace.exit(67292);
    }

    /**
     * Inflates into this layout itself and attaches the same click handler to all five stars. The
     * layout must define ImageViews star1 to star5, or the setOnClickListener calls fail on null.
     */
    private void init(Context context){
		MethodTrace.enter(67293);
        LayoutInflater.from(context).inflate(R.layout.stat_evaluate,this);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        mClickAbility = true ;
		MethodTrace.exit(67293);
    }

    /**
     * Only 1 to 5 change anything. For num 3, stars 1 to 3 get the _n drawable and stars 4 and 5
     * get the _d drawable. Values such as 0, 6 or a negative number leave the current images as
     * they are.
     */
    private void setStarNum(int num){
		MethodTrace.enter(67294);
        if(num == 1){
            star1.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star2.setImageResource(R.drawable.message_fault_star_evaluated_d);
            star3.setImageResource(R.drawable.message_fault_star_evaluated_d);
            star4.setImageResource(R.drawable.message_fault_star_evaluated_d);
            star5.setImageResource(R.drawable.message_fault_star_evaluated_d);
        }else if(num == 2){
            star1.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star2.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star3.setImageResource(R.drawable.message_fault_star_evaluated_d);
            star4.setImageResource(R.drawable.message_fault_star_evaluated_d);
            star5.setImageResource(R.drawable.message_fault_star_evaluated_d);
        }else if(num == 3){
            star1.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star2.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star3.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star4.setImageResource(R.drawable.message_fault_star_evaluated_d);
            star5.setImageResource(R.drawable.message_fault_star_evaluated_d);
        }else if(num == 4){
            star1.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star2.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star3.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star4.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star5.setImageResource(R.drawable.message_fault_star_evaluated_d);
        }else if(num == 5){
            star1.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star2.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star3.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star4.setImageResource(R.drawable.message_fault_star_evaluated_n);
            star5.setImageResource(R.drawable.message_fault_star_evaluated_n);
        }
		MethodTrace.exit(67294);
    }

    @Override
    public void onClick(View v) {
		MethodTrace.enter(67289);
		// Click tracking runs before the gate, so taps ignored while clicking is off are still
		// tracked.
		MethodTrace.trackClick(v);
        if(!mClickAbility){
			MethodTrace.exit(67289);
            return;
        }

        // The flag is cleared before handling, so a second tap, even on another star, is ignored
        // until setClickAbility(true) re-enables input.
        mClickAbility = false;
        int id = v.getId();
        if(id == R.id.star1){
                // Images are updated before the listener runs, so the new rating is already on
                // screen when the listener is called.
                setStarNum(1);
                if(null != mListener)
                    mListener.OnStarClickListenerResult(1);
        }else if(id == R.id.star2){
                setStarNum(2);
                if(null != mListener)
                    mListener.OnStarClickListenerResult(2);
        }else if(id == R.id.star3){
                setStarNum(3);
                if(null != mListener)
                    mListener.OnStarClickListenerResult(3);
        }else if(id == R.id.star4){
                setStarNum(4);
                if(null != mListener)
                    mListener.OnStarClickListenerResult(4);
        }else if(id == R.id.star5){
                setStarNum(5);
                if(null != mListener)
                    mListener.OnStarClickListenerResult(5);
        }
		MethodTrace.exit(67289);
    }

    /**
     * Enables or blocks taps. setCurStar is not affected by this flag.
     */
    public void setClickAbility(boolean v){
        this.mClickAbility = v ;
    }


    /**
     * Shows a rating without notifying the listener or changing the click flag.
     */
    public void setCurStar(int num) {
		MethodTrace.enter(67295);
        setStarNum(num);
		MethodTrace.exit(67295);
    }

    public void setStarListener(OnStarClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback that receives the tapped star number, which is always 1 to 5.
     */
    public interface OnStarClickListener{
        void OnStarClickListenerResult(int num);
    }
}
