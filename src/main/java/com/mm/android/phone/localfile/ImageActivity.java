/*
 * Shows local images in a swipeable full-screen pager. The launching intent supplies a path list
 * under "paths" and a start position under "index". onCreate sets the layout, then readIntent
 * normalizes those extras, then initViewPager builds the title bar and a JazzyViewPager backed by
 * PhotoViewPagerAdapter, using a fading stack transition and opening at the start position. The
 * back arrow and the back key both finish the activity, and onPageSelected keeps currentIndex in
 * step with the pager.
 */
package com.mm.android.phone.localfile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.widget.jazzyviewpager.JazzyViewPager;

import java.util.ArrayList;

public class ImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener {
	private PhotoViewPagerAdapter adapter;
	private int currentIndex;
	/**
	 * Starts as an empty list in the constructor, and readIntent replaces it.
	 */
	private ArrayList<String> imagePaths;
	private JazzyViewPager viewPager;

	public ImageActivity() {
		MethodTrace.B(2048);
		imagePaths = new ArrayList<String>();
		MethodTrace.F(2048);
	}

	private void closeActivity() {
		MethodTrace.B(2054);
		finish();
		MethodTrace.F(2054);
	}

	private void readIntent() {
		MethodTrace.B(2051);
		currentIndex = getIntent().getIntExtra("index", 0);
		imagePaths = getIntent().getStringArrayListExtra("paths");
		// A missing extra becomes an empty list, so the adapter reports no pages.
		if (imagePaths == null) {
			imagePaths = new ArrayList<String>();
		}
		// Clamps the start position to the last path: index 7 with 5 paths becomes 4, and with no
		// paths it becomes -1.
		if (currentIndex >= imagePaths.size()) {
			currentIndex = imagePaths.size()-1;
		}
		MethodTrace.F(2051);
	}

	private void initTitleBar() {
		MethodTrace.B(2053);
		View titleView = findViewById(R.id.title_layout);
		ImageView leftImageView = (ImageView) titleView.findViewById(R.id.title_left_image);
		leftImageView.setBackgroundResource(R.drawable.title_btn_back);
		leftImageView.setOnClickListener(this);
		TextView centerTextView = (TextView) titleView.findViewById(R.id.title_center);
		centerTextView.setText(R.string.localfile_image_tab);
		MethodTrace.F(2053);
	}

	private void initViewPager() {
		MethodTrace.B(2052);
		// The title bar is set up here, so it depends on the layout having been set in onCreate.
		initTitleBar();
		viewPager = (JazzyViewPager) findViewById(R.id.viewpager);
		viewPager.setFadeEnabled(true);
		viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);
		adapter = new PhotoViewPagerAdapter(this, imagePaths, viewPager);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(currentIndex);
		MethodTrace.F(2052);
	}

	@Override
	public void onClick(View v) {
		MethodTrace.B(2055);
		MethodTrace.J(v);
		if (v.getId() == R.id.title_left_image) {
			closeActivity();
		}
		MethodTrace.F(2055);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.B(2049);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loaclfile_image_layout);
		readIntent();
		initViewPager();
		MethodTrace.F(2049);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		MethodTrace.B(2050);
		// The back key is consumed and closes the screen; all other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeActivity();
			MethodTrace.F(2050);
			return true;
		}
		boolean handled = super.onKeyDown(keyCode, event);
		MethodTrace.F(2050);
		return handled;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the current position in step with the page the user has swiped to.
		currentIndex = position;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.o(this, hasFocus);
	}
}
