/*
 * Hosts the verification flow. Callers start it for a result, passing a verification type and
 * optionally an account in the intent extras. On first creation it adds the step-1 fragment with
 * those extras plus the app provider's country code. Back presses pop stacked fragments until one
 * remains, then finish the activity. Country-picker results that return with request code 1 are
 * rebroadcast as a SelectCountryEvent on the default EventBus, which is how subscribed fragments
 * learn the chosen country.
 */
package com.mm.android.usermodule.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.eventbus.event.account.SelectCountryEvent;
import com.mm.android.mobilecommon.utils.DisplayUtil;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.res.IdRes2;
import app.res.LayoutRes;

import org.greenrobot.eventbus.EventBus;

public class UserVerificationActivity extends BaseFragmentActivity {
    private void addVerificationFragment() {
        MethodTrace.enter(47326);
        Fragment fragment = UserVerificationStep1Fragment.newInstance();
        Bundle extras = getIntent().getExtras();
        // Reuses the launching intent's extras as the fragment arguments, so the type and any
        // account reach step 1. The provider's country code is added under the key the step
        // fragment reads.
        extras.putString("USER_VERIFICATION_PARAMETER_COUNTRYS", ProviderFactory.getAppProvider().getCountryCode(this));
        fragment.setArguments(extras);
        if (fragment == null) {
            finish();
            MethodTrace.exit(47326);
            return;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(IdRes2.comment, fragment);
        // The first fragment is itself on the back stack, which is why onBackPressed compares the
        // count with 1 rather than 0.
        beginTransaction.addToBackStack(null);
        beginTransaction.commitAllowingStateLoss();
        MethodTrace.exit(47326);
    }

    public static void startVerificationForResult(Activity activity, int type, int requestCode) {
        MethodTrace.enter(47328);
        Intent intent = new Intent(activity, UserVerificationActivity.class);
        intent.putExtra("USER_VERIFICATION_TYPE", type);
        activity.startActivityForResult(intent, requestCode);
        MethodTrace.exit(47328);
    }

    /**
     * Like startVerificationForResult, but also carries the account. The caller receives the
     * outcome in its onActivityResult under the given request code.
     */
    public static void startVerificationWithAccount(Activity activity, int type, String account, int requestCode) {
        MethodTrace.enter(47329);
        Intent intent = new Intent(activity, UserVerificationActivity.class);
        intent.putExtra("USER_VERIFICATION_TYPE", type);
        intent.putExtra("USER_VERIFICATION_ACCOUNT", account);
        activity.startActivityForResult(intent, requestCode);
        MethodTrace.exit(47329);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(47330);
        super.onActivityResult(requestCode, resultCode, data);
        // Country selection result: forward it to the fragments
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Cancelled results and other request codes are not forwarded.
            EventBus.getDefault().post(new SelectCountryEvent(data.getStringExtra("ACCOUNT_COUNTRY"), data.getStringExtra("ACCOUNT_COUNTRY_CODE")));
        }
        MethodTrace.exit(47330);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(47327);
        // Example: with step 1 plus one added step the count is 2, so back pops to step 1. With
        // only step 1 the count is 1, so the activity finishes instead of leaving an empty
        // container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        MethodTrace.exit(47327);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(47325);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.user_module_user_verification_activity);
        ProviderFactory.getAppProvider().prepare();
        // Skipped on recreation because the fragment manager restores the existing fragments, and
        // adding again would stack a second step-1 fragment.
        if (savedInstanceState == null) {
            addVerificationFragment();
        }
        MethodTrace.exit(47325);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(47332);
        // Closes the soft keyboard before teardown.
        DisplayUtil.closeInputMethod(this);
        super.onDestroy();
        MethodTrace.exit(47332);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
