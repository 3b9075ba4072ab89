/*
 * Hosts a third-party account binding flow that starts with ThirdAccountBindStep1Fragment. The
 * launching intent's extras, plus the app provider's country list, become that fragment's
 * arguments. Back presses walk the fragment back stack before closing the activity.
 */
package com.mm.android.usermodule.bind;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.res.IdRes2;
import app.res.LayoutRes;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.utils.DisplayUtil;

public class ThirdAccountBindActivity extends BaseFragmentActivity {

	private void addStep1Fragment() {
		MethodTrace.enter(46047);
		Fragment fragment1 = new ThirdAccountBindStep1Fragment<>();
		// The intent's own extras bundle is reused, so the launcher must supply extras; the
		// country list is added to it under a fixed key.
		Bundle bundle = getIntent().getExtras();
		bundle.putString("USER_VERIFICATION_PARAMETER_COUNTRYS",ProviderFactory.getAppProvider().getCountryList(this));
		fragment1.setArguments(bundle);

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(IdRes2.comment, fragment1);
		// The first fragment goes on the back stack too, which is why onBackPressed pops only when
		// more than one entry exists.
		ft.addToBackStack(null);
		ft.commitAllowingStateLoss();
		MethodTrace.exit(46047);
	}

	@Override
	public void onBackPressed() {
		MethodTrace.enter(46048);
		// With a single entry left, popping would empty the container, so the activity finishes
		// instead.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStack();
		} else {
			finish();
		}
		MethodTrace.exit(46048);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(46046);
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.user_module_user_verification_activity);
		// After recreation the fragment manager restores the fragment, so it is added only on a
		// fresh start to avoid a duplicate.
		if (savedInstanceState == null) {
			addStep1Fragment();
		}
		MethodTrace.exit(46046);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		MethodTrace.enter(46051);
		super.onActivityResult(requestCode, resultCode, data);
		MethodTrace.exit(46051);
	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(46052);
		// Hides the soft keyboard before the activity is torn down.
		DisplayUtil.closeInputMethod(this);
		super.onDestroy();
		MethodTrace.exit(46052);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
