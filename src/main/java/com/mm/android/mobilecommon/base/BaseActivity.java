/*
 * Base class that screens extend to share lifecycle wiring and UI helpers. onCreate registers with
 * EventBus and pushes the activity onto AppManager's stack, and onDestroy undoes both, so the two
 * must stay paired. It colours the system bars through ImmersionBar, and switches colours on
 * rotation. Navigation helpers add slide animations and put an optional Bundle under
 * AppConstant.BUNDLE_KEY, which getBundle reads back. It also shows custom centred toasts, a
 * single reusable progress dialog fragment, an alert dialog and soft-keyboard helpers.
 */
package com.mm.android.mobilecommon.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;
import com.mm.android.mobilecommon.base.dialog.ProgressDialogFragment;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {
    private static final String   TAG     = "BaseActivity";
    /**
     * Holds the most recent toast; each showToast replaces the reference without cancelling the
     * earlier toast.
     */
    private              Toast    mToast;
    /**
     * At most one progress dialog per activity: created lazily by showProgressDialogFragment and
     * set back to null by hideProgressDialogFragment.
     */
    ProgressDialogFragment progressDialogFragment;

    private CommonAlertDialog.Builder mDialog;

    /** This activity, set in onCreate. */
    protected Context mContext;

    private void initImmersionBar(boolean isFitSystemWindows) {
        MethodTrace.begin(66991);
        // Portrait/default bar colour; landscape uses a different colour in
        // onConfigurationChanged.
        initImmersionBar(R.color.color_common_all_page_list_bg, isFitSystemWindows);
        MethodTrace.end(66991);
    }

    //关闭等待dialog
    protected void dismissProgressDialog() {
        MethodTrace.begin(67011);
        hideProgressDialogFragment();
        MethodTrace.end(67011);
    }

    @Override
    public void finish() {
        MethodTrace.begin(66999);
        super.finish();
        // Called after super.finish so the back animation replaces the default exit transition;
        // this also applies when AppManager finishes the activity.
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        MethodTrace.end(66999);
    }

    public Bundle getBundle() {
        MethodTrace.begin(67006);
        // Null when the activity was started without a Bundle under BUNDLE_KEY, as
        // goToActivity(Class) does.
        Bundle bundle = getIntent().getBundleExtra(AppConstant.BUNDLE_KEY);
        MethodTrace.end(67006);
        return bundle;
    }

    public void goToActivity(Class classPath) {
        MethodTrace.begin(67001);
        Intent intent = new Intent(this, classPath);
        startActivity(intent);
        // Every navigation helper applies the same forward slide pair right after starting the
        // activity.
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.end(67001);
    }

    public void goToActivityForResult(Intent intent, int requestCode) {
        MethodTrace.begin(67004);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.end(67004);
    }

    protected void hideProgressDialogFragment() {
        MethodTrace.begin(67019);
        if (null != progressDialogFragment) {
            if (progressDialogFragment.isAdded()) {
                // dismissAllowingStateLoss avoids the IllegalStateException plain dismiss would
                // throw after state is saved, such as during onDestroy; the isAdded check skips
                // fragments never shown.
                progressDialogFragment.dismissAllowingStateLoss();
            }
        }
        // Clearing the field makes the next show build a fresh fragment with new tip text, and
        // makes repeated hides harmless.
        progressDialogFragment = null;
        MethodTrace.end(67019);
    }

    public void hindProgressDialog() {
        MethodTrace.begin(67009);
        hideProgressDialogFragment();
        MethodTrace.end(67009);
    }

    protected void hindSoftKeyboard() {
        MethodTrace.begin(67015);
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides using the content view's window token, so it works even when no view holds focus.
        if (m.isActive() || this.getCurrentFocus() != null) {
            m.hideSoftInputFromWindow(this.findViewById(android.R.id.content).getWindowToken(),
                    0);
        }
        MethodTrace.end(67015);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.begin(67000);
        super.onConfigurationChanged(newConfig);
        // Landscape uses the horizontal background colour without fitting system windows; every
        // other orientation restores the default colour and fitting.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {// 现在是横屏
            initImmersionBar(R.color.color_common_horizontal_bg,false);
        } else {
            // 现在是竖屏
            initImmersionBar(true);
        }
        LogUtil.d(TAG, "onConfigurationChanged newConfig:" + newConfig);
        MethodTrace.end(67000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(66990);
        super.onCreate(savedInstanceState);
        mContext = this;
        // EventBus rejects registration of a class with no @Subscribe method; the onMessageEvent
        // stub below guarantees subclasses always have one.
        EventBus.getDefault().register(this);
        com.mm.android.mobilecommon.AppManager.getAppManager().addActivity(this);
        // Subclasses that draw their own bars override initImmerse to return false and skip this.
        if (initImmerse()) {
            initImmersionBar(true);
        }
        MethodTrace.end(66990);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(66994);
        super.onDestroy();
        // Cleanup undoes onCreate: unregistering keeps EventBus from holding the destroyed
        // activity, and removeActivity drops it from AppManager's stack.
        hindSoftKeyboard();
        hindProgressDialog();
        // Same hide as the line above; it is a no-op here because the field is already null.
        dismissProgressDialog();
        EventBus.getDefault().unregister(this);
        com.mm.android.mobilecommon.AppManager.getAppManager().removeActivity(this);
        MethodTrace.end(66994);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {

    }

    @Override
    protected void onPause() {
        MethodTrace.begin(66993);
        super.onPause();
        hindSoftKeyboard();
        MethodTrace.end(66993);
    }

    protected void setDialogAttribute(BaseCenterDialog dialog) {
        MethodTrace.begin(67017);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1f;
        // Alpha 1 keeps the dialog opaque and dimAmount 0.7 darkens what is behind;
        // FLAG_DIM_BEHIND is what makes the dim amount take effect.
        lp.dimAmount = 0.7f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setAttributes(lp);
        MethodTrace.end(67017);
    }

    protected void showAlertDialog(String title, String msg) {
        MethodTrace.begin(67012);
        mDialog = new CommonAlertDialog.Builder(this);
        mDialog.setCancelable(false);
        // The title argument becomes the dialog message and msg the positive-button label; the
        // click listener does nothing.
        mDialog.setMessage(title);
        mDialog.setPositiveButton(msg, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
            }
        }).show();
        MethodTrace.end(67012);
    }

    //唤起输入框
    protected void showInputMethod() {
        MethodTrace.begin(67016);
        InputMethodManager m = (InputMethodManager) getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);// 输入法管理器
        // Shows the keyboard for the currently focused view.
        if (!m.isActive() || this.getCurrentFocus() != null) {
            m.showSoftInput(this.getCurrentFocus(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        MethodTrace.end(67016);
    }

    public void showProgressDialog(String text, boolean cancelAble) {
        MethodTrace.begin(67007);
        // Uses this activity's own fragment manager for the shared progress dialog.
        showProgressDialogFragment(this, text);
        MethodTrace.end(67007);
    }

    protected void showProgressDialogFragment(FragmentActivity context, String text) {
        MethodTrace.begin(67018);
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment();
            // Text is applied only when the fragment is created; calling again with "B" while "A"
            // is showing keeps "A" until the dialog is hidden.
            if (!TextUtils.isEmpty(text)) {
                progressDialogFragment.setProgressTip(text);
            }
        }

        // Guards against showing the same fragment instance twice, which the fragment manager
        // would reject as already added.
        if (!progressDialogFragment.isAdded() && !progressDialogFragment.isVisible()
                && !progressDialogFragment.isRemoving()) {
            progressDialogFragment.show(context.getSupportFragmentManager(), "");
        }
        MethodTrace.end(67018);
    }

    public void showSoftInputFromWindow(EditText edittext) {
        MethodTrace.begin(67014);
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        // Asks the window to keep the soft keyboard visible for the newly focused field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        MethodTrace.end(67014);
    }

    public void showToast(int resId, int errorCode) {
        MethodTrace.begin(66995);
        showToast(getString(resId), errorCode);
        MethodTrace.end(66995);
    }

    protected void initImmersionBar(int colorId, boolean isFitSystemWindows) {
        MethodTrace.begin(66992);
        // Sets the bar colour, lets ImmersionBar pick dark or light bar icons, applies
        // fitsSystemWindows, and init applies all of it to this activity's window.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .barColor(colorId)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(isFitSystemWindows)
                .init();
        MethodTrace.end(66992);
    }

    public void showProgressDialog(int resId, boolean cancelAble) {
        MethodTrace.begin(67008);
        showProgressDialog(getString(resId), cancelAble);
        MethodTrace.end(67008);
    }

    // 普通提示showToast，按配置可带成功/错误图标
    protected void showToast(final String str, final int errorCode) {
        MethodTrace.begin(66996);
        // Posted through runOnUiThread so callers on background threads can use it; on the UI
        // thread it runs immediately.
        runOnUiThread(new Runnable() {
            public void run() {
                MethodTrace.begin(62222);
                // The compatible provider picks the style; in the error-style layout, errorCode
                // 20000 swaps in the success drawable, and every other code keeps the layout's
                // default image.
                if (ProviderFactory.getCompatibleProvider().isErrorStyleToast()) {
                    mToast = Toast.makeText(BaseActivity.this, str, Toast.LENGTH_SHORT);
                    View view = getLayoutInflater().inflate(R.layout.toast_layout_with_error, null);
                    TextView tv = (TextView) view.findViewById(R.id.toast_text);
                    tv.setText(str);
                    ImageView image = view.findViewById(R.id.toast_img);
                    if (errorCode == 20000) {
                        image.setBackgroundResource(R.drawable.common_body_prompt_successful_n);
                    }
                    // The custom layout replaces the default toast view, and the toast is centred
                    // on screen.
                    mToast.setView(view);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                } else {
                    mToast = Toast.makeText(BaseActivity.this, str, Toast.LENGTH_SHORT);
                    View view = getLayoutInflater().inflate(R.layout.toast_layout, null);
                    TextView tv = (TextView) view.findViewById(R.id.toast_text);
                    tv.setText(str);
                    mToast.setView(view);
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                    mToast.show();
                }
                MethodTrace.end(62222);
            }
        });
        MethodTrace.end(66996);
    }

    public void goToActivityForResult(Class classPath, Bundle bundle, int requestCode) {
        MethodTrace.begin(67005);
        Intent intent = new Intent(this, classPath);
        intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.end(67005);
    }

    public void goToActivity(Intent intent) {
        MethodTrace.begin(67002);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.end(67002);
    }

    // 普通提示showToast
    public void showToast(final String msg) {
        MethodTrace.begin(66997);
        runOnUiThread(new Runnable() {
            public void run() {
                MethodTrace.begin(62638);
                // Same plain layout as the non-error branch of showToast(String, int), without any
                // icon.
                mToast = Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT);
                View view = getLayoutInflater().inflate(R.layout.toast_layout, null);
                TextView tv = (TextView) view.findViewById(R.id.toast_text);
                tv.setText(msg);
                mToast.setView(view);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
                MethodTrace.end(62638);
            }
        });
        MethodTrace.end(66997);
    }

    protected void showProgressDialog(int i) {
        MethodTrace.begin(67010);
        // Always shows the common loading string as the tip.
        showProgressDialogFragment(this,
                BaseActivity.this.getResources().getString(R.string.play_module_common_tip_loading));
        MethodTrace.end(67010);
    }

    protected void showAlertDialog(int title, int msg) {
        MethodTrace.begin(67013);
        showAlertDialog(getString(title), getString(msg));
        MethodTrace.end(67013);
    }

    protected boolean initImmerse() {
        // Hook read once in onCreate; returning true applies the default immersive bars.
        return true;
    }

    public void showToast(int resId) {
        MethodTrace.begin(66998);
        showToast(getString(resId));
        MethodTrace.end(66998);
    }

    public void goToActivity(Class classPath, Bundle bundle) {
        MethodTrace.begin(67003);
        Intent intent = new Intent(this, classPath);
        intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.end(67003);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocus(this, hasFocus);
    }
}
