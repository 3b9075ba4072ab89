/*
 * Shows a swipeable intro of three pages, each pairing a guide image with a tip string, with a
 * rectangle indicator that tracks the current page. initData builds one fragment per tip and hands
 * them to the pager through GuidePagerAdapter. bindEvent listens for page changes so that the last
 * page swaps the indicator for a next button. Tapping that button finishes the activity.
 */
package com.mm.android.base.devicemain;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.RectIndicator;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.phone.main.fragment.NewSplashGuideFragment;

import java.util.ArrayList;
import java.util.List;

public class NewSplashGuideActivity extends BaseMvpActivity {

    private ViewPager viewPager;
    private RectIndicator indicator;
    private ImageView nextButton;

    /**
     * Filled in initData. Its length sets the page count and marks which page is last, so
     * guideImages must hold at least as many entries.
     */
    private String[] tips;
    private int[] guideImages;

    @Override
    protected void initLayout() {
        MethodTrace.enter(116);
        setContentView(R.layout.new_splash_guide);
        MethodTrace.exit(116);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(117);
        viewPager = (ViewPager) findViewById(R.id.vp);
        indicator = (RectIndicator) findViewById(R.id.ri_indicator);
        nextButton = (ImageView) findViewById(R.id.iv_next);
        MethodTrace.exit(117);
    }

    @Override
    protected void bindEvent() {
        MethodTrace.enter(119);
        // The listener reads tips.length, so tips must already be filled by initData before any
        // page is selected.
        if (viewPager != null){
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
                @Override
                public void onPageSelected(int position) {
                    MethodTrace.enter(111);
                    // The last page shows the "next" button instead of the indicator
                    if (position == tips.length - 1){
                        // Both views change only when the indicator exists. On page 2 of 3 the
                        // indicator hides and the button shows; on pages 0 and 1 it is the other
                        // way round.
                        if (indicator != null){
                            indicator.setVisibility(View.GONE);
                            nextButton.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if (indicator != null){
                            indicator.setVisibility(View.VISIBLE);
                            nextButton.setVisibility(View.GONE);
                        }
                    }
                    MethodTrace.exit(111);
                }
            });
        }
        // A tap on the next button goes to onNextClick, which closes the guide.
        nextButton.setOnClickListener(this::onNextClick);
        MethodTrace.exit(119);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(118);
        tips = new String[]{getString(R.string.new_splash_guide_tips1),
                getString(R.string.new_splash_guide_tips2),
                getString(R.string.new_splash_guide_tips3)};
        guideImages = new int[]{R.drawable.guide_1,  R.drawable.guide_2, R.drawable.guide_3};
        List<Fragment> fragments = new ArrayList<>();
        // Each index i pairs guideImages[i] with tips[i] and passes i to the fragment, giving one
        // fragment per tip.
        for (int i = 0; i < tips.length; i++){
            NewSplashGuideFragment fragment = NewSplashGuideFragment.newInstance(guideImages[i],tips[i],i);
            fragments.add(fragment);
        }
        GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count (3) lets the pager keep every guide fragment alive
        // instead of rebuilding them during swipes.
        viewPager.setOffscreenPageLimit(tips.length);
        indicator.setIndicatorCount(tips.length);
        // The indicator starts on page 0, then follows the pager once setUpViewPager attaches it.
        indicator.setIndicatorIndex(0);
        indicator.setUpViewPager(viewPager);
        MethodTrace.exit(118);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    /**
     * Only ends this activity; nothing else is started from here.
     */
    private void onNextClick(View view){
        MethodTrace.enter(120);
        finish();
        MethodTrace.exit(120);
    }

    /**
     * Serves a fixed, prebuilt fragment list. getCount is the list size and getItem returns the
     * entry at that position, so positions must lie in 0 to size - 1.
     */
    class GuidePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public GuidePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            MethodTrace.enter(115);
            int size = fragments.size();
            MethodTrace.exit(115);
            return size;
        }

        @Override
        public Fragment getItem(int position) {
            MethodTrace.enter(114);
            Fragment fragment = fragments.get(position);
            MethodTrace.exit(114);
            return fragment;
        }
    }
}
