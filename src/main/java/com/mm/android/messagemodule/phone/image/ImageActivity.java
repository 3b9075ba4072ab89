/*
 * Shows a swipeable gallery of image paths passed in through the launching intent. onCreate sets
 * the layout, reads the "paths" and "index" extras, then builds the title bar and a JazzyViewPager
 * backed by PhotoViewPagerAdapter, opening at the requested index. The page listener keeps index
 * equal to the page the user lands on. Both the hardware back key and the title bar's back image
 * close the screen through finishActivity.
 */
package com.mm.android.messagemodule.phone.image;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.jazzyviewpager.JazzyViewPager;

import java.util.ArrayList;

public class ImageActivity extends BaseMvpActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private JazzyViewPager viewPager;
    private int index;
    /**
     * Replaced in readIntentExtras; that same list object is handed to the adapter, so it is the
     * one the pager reads.
     */
    private ArrayList<String> paths = new ArrayList<String>();

    private PhotoViewPagerAdapter adapter;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.focusChanged(this, hasFocus);
    }

    private void finishActivity() {
        MethodTrace.enter(19905);
        finish();
        MethodTrace.exit(19905);
    }

    private void readIntentExtras() {
        MethodTrace.enter(19902);
        index = getIntent().getIntExtra("index", 0);
        paths = getIntent().getStringArrayListExtra("paths");
        // A missing "paths" extra becomes an empty list, so paths.size() below and the adapter's
        // count never see null.
        if (paths == null) {
            paths = new ArrayList<String>();
        }

        // Pulls a start index past the end back to the last page: with three paths and index 5,
        // index becomes 2. Only the upper end is checked.
        if (index >= paths.size()) {
            index = paths.size() - 1;
        }
        MethodTrace.exit(19902);
    }

    /**
     * Looks up the back image and title text inside the title layout, so setContentView must
     * already have run.
     */
    private void initTitleBar() {
        MethodTrace.enter(19904);
        View titleLayout = findViewById(ViewIds.title_layout);
        ImageView backImg = (ImageView) titleLayout.findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(this);

        TextView titleTx = (TextView) titleLayout.findViewById(ViewIds.title_center);
        titleTx.setText(StringIds.localfile_image_tab);
        MethodTrace.exit(19904);
    }

    /**
     * Runs after readIntentExtras, because the adapter takes paths and setCurrentItem takes index;
     * the adapter is attached before the page is selected so that the item exists.
     */
    private void initViewPager() {
        MethodTrace.enter(19903);
        initTitleBar();
        viewPager = (JazzyViewPager) findViewById(ViewIds.viewpager);

        viewPager.setFadeEnabled(true);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);
        adapter = new PhotoViewPagerAdapter(this, paths, viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

        viewPager.setCurrentItem(index);
        MethodTrace.exit(19903);
    }

    /**
     * Keeps index equal to the visible page as the user swipes.
     */
    @Override
    public void onPageSelected(int position) {
        index = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * The base class's init hooks are left empty; all setup happens in onCreate instead.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(19900);
        super.onCreate(savedInstanceState);
        // The layout must be set before initViewPager, which looks its views up by id.
        setContentView(LayoutRes.message_module_loaclfile_image_layout);
        readIntentExtras();
        initViewPager();
        MethodTrace.exit(19900);
    }

    /**
     * Consumes the back key by finishing directly and returning true; every other key goes to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(19901);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            MethodTrace.exit(19901);
            return true;
        }

        boolean result = super.onKeyDown(keyCode, event);
        MethodTrace.exit(19901);
        return result;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(19907);
        MethodTrace.clicked(v);
        // Only the title back image is registered with this listener, so other ids fall through
        // with no action.
        if (v.getId() == ViewIds.title_left_image) {
            finishActivity();
        }
        MethodTrace.exit(19907);
    }

    public ImageActivity() {
        MethodTrace.enter(19898);
        MethodTrace.exit(19898);
    }
}
