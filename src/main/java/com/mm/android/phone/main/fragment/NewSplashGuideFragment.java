/*
 * Renders one page of a three-page splash guide from its arguments. The page index picks two tip
 * strings, their text sizes and a background drawable, and a separate resource id sets the guide
 * image. newInstance packs these values into a Bundle. onCreateView loads the tip arrays, finds
 * the views and then applies the arguments, and initData depends on that order.
 */
package com.mm.android.phone.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseFragment;

public class NewSplashGuideFragment extends BaseFragment {

    private TextView tipText1;
    private TextView tipText2;
    private ImageView guideImage;
    private String[] tipsFirst;
    private String[] tipsSecond;
    private ConstraintLayout bgLayout;
    /**
     * Page index from 0 to 2. It also indexes the three-entry tip and background arrays.
     */
    private int index = 0;
    private int[] bgResIds = new int[]{
            R.drawable.guide_bg_1,
            R.drawable.guide_bg_2,
            R.drawable.guide_bg_3};

    public NewSplashGuideFragment() {
        MethodTrace.enter(2232);
        MethodTrace.exit(2232);
    }

    /**
     * Stores the arguments in a Bundle so they survive fragment recreation, which uses the no-arg
     * constructor.
     */
    public static NewSplashGuideFragment newInstance(int resId, String guideTips, int index) {
        MethodTrace.enter(2233);
        NewSplashGuideFragment guideFrag = new NewSplashGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("NEW_GUIDE_IMAGE", resId);
        bundle.putString("NEW_GUIDE_TIP", guideTips);
        bundle.putInt("NEW_GUIDE_INDEX", index);
        guideFrag.setArguments(bundle);
        MethodTrace.exit(2233);
        return guideFrag;
    }

    private void initData() {
        MethodTrace.enter(2236);
        Bundle bundle = getArguments();
        if (null != bundle && bundle.containsKey("NEW_GUIDE_INDEX")) {
            index = bundle.getInt("NEW_GUIDE_INDEX");
            // Page 2 reverses the emphasis, with the first line at 24 sp and the second at 36 sp.
            // Pages 0 and 1 use 36 sp and 24 sp.
            if (index == 2) {
                tipText1.setTextSize(24);
                tipText2.setTextSize(36);
            } else {
                tipText1.setTextSize(36);
                tipText2.setTextSize(24);
            }
            // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException here, because each
            // array holds three entries.
            tipText1.setText(tipsFirst[index]);
            tipText2.setText(tipsSecond[index]);

            // getContext is non-null here because this runs inside onCreateView while the fragment
            // is attached.
            bgLayout.setBackground(getContext().getDrawable(bgResIds[index]));
        }

        // Applied separately from the index, so a bundle without an index still shows the image.
        if (null != bundle && bundle.containsKey("NEW_GUIDE_IMAGE")) {
            int resId = bundle.getInt("NEW_GUIDE_IMAGE");
            guideImage.setImageResource(resId);
        }
        MethodTrace.exit(2236);
    }

    private void initView(View v) {
        MethodTrace.enter(2237);
        bgLayout = v.findViewById(R.id.guide_bg_cl);
        guideImage = (ImageView) v.findViewById(R.id.iv_guide_img);
        tipText1 = (TextView) v.findViewById(R.id.tv_guide_tip1);
        tipText2 = (TextView) v.findViewById(R.id.tv_guide_tip2);
        MethodTrace.exit(2237);
    }

    private void initTips() {
        MethodTrace.enter(2235);
        tipsFirst = new String[]{getString(R.string.first_module_new_splash_guide_tips_one_1),
                getString(R.string.first_module_new_splash_guide_tips_one_2),
                getString(R.string.first_module_new_splash_guide_tips_one_3)};
        tipsSecond = new String[]{getString(R.string.first_module_new_splash_guide_tips_second_1),
                getString(R.string.first_module_new_splash_guide_tips_second_2),
                getString(R.string.first_module_new_splash_guide_tips_second_3)};
        MethodTrace.exit(2235);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(2234);
        // initTips must run before initData, which reads tipsFirst and tipsSecond.
        View view = inflater.inflate(R.layout.fragment_new_splash_guide, container, false);
        initTips();
        initView(view);
        initData();
        MethodTrace.exit(2234);
        return view;
    }
}
