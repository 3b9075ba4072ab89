/*
 * Hosts the user-change flow and picks its first fragment from the USER_VERIFICATION_TYPE extra.
 * start and startForResult build the intent. On a fresh start, onCreate reads the type, masks it
 * with IntBits.clearTopBits, picks UserChangeStep1Fragment or UserChangeStep2Fragment, and hands
 * the whole extras bundle to that fragment as arguments. Back presses pop fragments until only the
 * first is left, then finish the activity.
 */
package com.mm.android.usermodule.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.util.IntBits;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.utils.DisplayUtil;

public class UserChangeActivity extends BaseFragmentActivity {

	/**
	 * Types 2, 3 and 7 lead to step 1, and types 4, 6 and 8 lead to step 2. Any other value,
	 * including the default 0, also gets step 1.
	 */
	private Fragment createFragmentForType(int type) {
		MethodTrace.enter(48159);
		switch (type) {
		case 2:
		case 3:
		case 7:
			Fragment fragment = UserChangeStep1Fragment.newInstance();
			MethodTrace.exit(48159);
			return fragment;
		case 4:
		case 6:
		case 8:
			Fragment fragment2 = UserChangeStep2Fragment.newInstance();
			MethodTrace.exit(48159);
			return fragment2;
		default:
			Fragment fragment1 = UserChangeStep1Fragment.newInstance();
			MethodTrace.exit(48159);
			return fragment1;
		}
	}

	private void addInitialFragment() {
		MethodTrace.enter(48158);
		// A missing type reads as 0 and so leads to step 1. The extras must be present; both start
		// methods always put a bundle.
		int type = getIntent().getExtras().getInt("USER_VERIFICATION_TYPE", 0);
		// The switch sees the value after IntBits.clearTopBits, not the raw extra.
		Fragment fragment = createFragmentForType(IntBits.clearTopBits(type));
		if ( fragment == null) {
			finish();
			MethodTrace.exit(48158);
			return;
		}
		// The fragment receives the same extras, so it can read the type and, when launched
		// through startForResult, the USER_VERIFICATION_PARAMETER info.
		fragment.setArguments(getIntent().getExtras());
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(IdRes2.comment, fragment);
		ft.addToBackStack(null);
		ft.commitAllowingStateLoss();
		MethodTrace.exit(48158);
	}

	/**
	 * The info object rides along as a Serializable extra, and the outcome returns to the caller's
	 * onActivityResult under requestCode.
	 */
	public static void startForResult(Activity activity, int type, UniAccountUniversalInfo info, int requestCode) {
		MethodTrace.enter(48162);
		Intent intent = new Intent(activity, UserChangeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("USER_VERIFICATION_TYPE", type);
		bundle.putSerializable("USER_VERIFICATION_PARAMETER", info);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, requestCode);
		MethodTrace.exit(48162);
	}
	/**
	 * Differs from startForResult in sending only the type, with no info and no result expected,
	 * so the fragments find no USER_VERIFICATION_PARAMETER.
	 */
	public static void start(Activity activity, int type) {
		MethodTrace.enter(48163);
		Intent intent = new Intent(activity, UserChangeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("USER_VERIFICATION_TYPE", type);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		MethodTrace.exit(48163);
	}
	@Override
	public void onBackPressed() {
		MethodTrace.enter(48160);
		// The first fragment sits on the back stack too, so with one entry left the activity
		// finishes rather than showing an empty container.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStack();
		} else {
			finish();
		}
		MethodTrace.exit(48160);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(48157);
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.user_module_user_verification_activity);
		// The restored fragment manager already holds the fragment after recreation, so it is
		// added only when there is no saved state.
		if (savedInstanceState == null) {
			addInitialFragment();
		}
		MethodTrace.exit(48157);
	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(48165);
		DisplayUtil.closeInputMethod(this);
		super.onDestroy();
		MethodTrace.exit(48165);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
