/*
 * Base fragment that gives subclasses activity navigation with a slide transition, custom centred
 * toasts, one-time lazy loading, soft-keyboard helpers, a shared progress dialog and an optional
 * broadcast receiver. onCreate registers the receiver (only when createBroadCast supplies actions)
 * and this fragment with EventBus, and onDestroy undoes both and dismisses the progress dialog.
 * onAttach and onDetach add and remove the fragment on a BaseFragmentActivity host. Lazy loading
 * is driven from two places, setUserVisibleHint and onViewCreated, which both call
 * lazyLoadDataIfPrepared so lazyLoad runs once, after whichever of the two events comes last.
 */
package com.mm.android.mobilecommon.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.dialog.BaseDialog;
import com.mm.android.mobilecommon.base.dialog.ProgressDialogFragment;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    private static String TAG = "BaseFragment";
    /**
     * view是否创建完毕
     */
    protected boolean isViewCreated = false;
    /**
     * Captured in onCreate, so it is null before that; showSoftInputFromWindow reads it instead of
     * calling getActivity.
     */
    public Activity mActivity;
    protected Context mContext;
    /**
     * Holds the most recent toast built by the toast(String) overloads; each call replaces it, and
     * it is only written inside the UI-thread runnable.
     */
    private Toast mToast;
    /**
     * 是否已经首次加载
     */
    private boolean isFirstLoaded = false;
    /**
     * Non-null only after registerBroadCast found a filter with at least one action;
     * unRegisterBroadCast uses it to know whether there is anything to unregister.
     */
    private BroadcastReceiver broadcastReceiver = null;

    /**
     * The transition override has to come after startActivity so it applies to the activity just
     * launched; it is skipped when the fragment is detached.
     */
    public void goToActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        }
    }

    public void goToActivity(Intent i) {
        startActivity(i);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        }
    }

    /**
     * The whole bundle travels as a single extra under AppConstant.BUNDLE_KEY, so the started
     * activity must read it back with that key rather than as individual extras.
     */
    public void goToActivity(Class cls, Bundle b) {
        Intent i = new Intent(getActivity(), cls);
        i.putExtra(AppConstant.BUNDLE_KEY, b);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
    }

    public void goToActivityForResult(Intent i, int requestCode) {
        startActivityForResult(i, requestCode);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        }
    }

    /**
     * Default of false; subclasses return true from an override when they have handled the back
     * press themselves.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Posts to the UI thread, so it can be called from a background thread; the text is put into
     * toast_text of the inflated toast_layout and the toast is centred on screen.
     */
    protected void toast(String text) {
        if (getActivity() != null) {
            final String content = text;
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    BaseFragment.this.mToast = Toast.makeText(BaseFragment.this.getActivity(), content, Toast.LENGTH_SHORT);
                    View toastRoot = BaseFragment.this.getActivity().getLayoutInflater().inflate(R.layout.toast_layout, null);
                    ((TextView) toastRoot.findViewById(R.id.toast_text)).setText(content);
                    BaseFragment.this.mToast.setView(toastRoot);
                    BaseFragment.this.mToast.setGravity(Gravity.CENTER, 0, 0);
                    BaseFragment.this.mToast.show();
                }
            });
        }
    }

    /**
     * Same as toast(String) but with a caller-chosen duration such as Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    protected void toast(String text, int duration) {
        if (getActivity() != null) {
            final String content = text;
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    BaseFragment.this.mToast = Toast.makeText(BaseFragment.this.getActivity(), content, duration);
                    View toastRoot = BaseFragment.this.getActivity().getLayoutInflater().inflate(R.layout.toast_layout, null);
                    ((TextView) toastRoot.findViewById(R.id.toast_text)).setText(content);
                    BaseFragment.this.mToast.setView(toastRoot);
                    BaseFragment.this.mToast.setGravity(Gravity.CENTER, 0, 0);
                    BaseFragment.this.mToast.show();
                }
            });
        }
    }

    /**
     * Unlike toast(String), this runs on the calling thread and restyles the toast's own default
     * view: white 17sp centred text with 1.2 line spacing, a rounded background and 10dp padding
     * on every side.
     */
    protected void toastWithImg(String text, int resImg) {
        if (getActivity() != null) {
            Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            TextView msgTextView = (TextView) toast.getView().findViewById(android.R.id.message);
            msgTextView.setGravity(Gravity.CENTER);
            msgTextView.setTextColor(Color.WHITE);
            msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
            msgTextView.setLineSpacing(0.0F, 1.2F);
            msgTextView.setBackgroundResource(0);
            // getDimension returns pixels as a float, so the cast truncates; the same dimension is
            // used for horizontal and vertical padding.
            int padding = (int) (this.getResources().getDimension(R.dimen.mobile_common_dp_10));
            int paddingVer = (int) (this.getResources().getDimension(R.dimen.mobile_common_dp_10));
            ViewGroup toastRoot = (ViewGroup) toast.getView();
            toastRoot.setPadding(padding, paddingVer, padding, paddingVer);
            toastRoot.setBackgroundResource(R.drawable.mobile_common_shape_round_bg);
            // A resImg of 0 or less means no image; otherwise the ImageView is inserted at index
            // 0, ahead of the message text.
            if (resImg > 0) {
                ImageView img = new ImageView(getActivity());
                img.setImageResource(resImg);
                toastRoot.addView(img, 0);
            }
            toast.show();
        }
    }

    /**
     * Resolves the text from resources first; an unknown id is logged and the toast is still shown
     * with empty text.
     */
    protected void toastWithImg(int resId, int resImg) {
        if (getActivity() != null) {
            String text = "";
            try {
                text = getActivity().getString(resId);
            } catch (Resources.NotFoundException e) {
                LogUtil.d("toast", "resource id not found!!!");
            }
            Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            TextView msgTextView = (TextView) toast.getView().findViewById(android.R.id.message);
            msgTextView.setGravity(Gravity.CENTER);
            msgTextView.setTextColor(Color.WHITE);
            msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
            msgTextView.setLineSpacing(0.0F, 1.2F);
            msgTextView.setBackgroundResource(0);
            int padding = (int) (this.getResources().getDimension(R.dimen.mobile_common_dp_10));
            int paddingVer = (int) (this.getResources().getDimension(R.dimen.mobile_common_dp_10));
            ViewGroup toastRoot = (ViewGroup) toast.getView();
            toastRoot.setPadding(padding, paddingVer, padding, paddingVer);
            toastRoot.setBackgroundResource(R.drawable.mobile_common_shape_round_bg);
            if (resImg > 0) {
                ImageView img = new ImageView(getActivity());
                img.setImageResource(resImg);
                toastRoot.addView(img, 0);
            }
            toast.show();
        }
    }

    /**
     * Resolves the string, then delegates to toast(String, int), which does the UI-thread hop; an
     * unknown id gives an empty message after logging.
     */
    protected void toast(int catalog, int duration) {
        if (getActivity() != null) {
            String text = "";
            try {
                text = getActivity().getString(catalog);
            } catch (Resources.NotFoundException e) {
                LogUtil.d("toast", "resource id not found!!!");
            }
            toast(text, duration);
        }
    }

    /**
     * Same resolution and fallback as the two-argument version, delegating to toast(String).
     */
    protected void toast(int catalog) {
        if (getActivity() != null) {
            String text = "";
            try {
                text = getActivity().getString(catalog);
            } catch (Resources.NotFoundException e) {
                LogUtil.d("toast", "resource id not found!!!");
            }
            toast(text);
        }
    }

    /**
     * All three conditions must hold. Example: a ViewPager calls setUserVisibleHint(true) before
     * the view exists, so isViewCreated is false and nothing loads; onViewCreated then sets it and
     * retries, which loads; later visibility changes do nothing because isFirstLoaded is now true.
     */
    private void lazyLoadDataIfPrepared() {
        if (this.getUserVisibleHint() && isViewCreated && !isFirstLoaded) {
            lazyLoad();
            isFirstLoaded = true;
        }
    }

    /**
     * Hook for subclasses; empty by default and called at most once per fragment instance.
     */
    protected void lazyLoad() {

    }

    /**
     * False when no dialog is held, which includes after hideProgressDialogFragment clears the
     * field.
     */
    protected boolean isProgressShowing() {
        return null == progressDialogFragment ? false : progressDialogFragment.isVisible();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the removal in onDetach, which runs before super.onDetach while getActivity
        // still returns the host.
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).addBaseFragment(this);
        }
    }

    @Override
    public void onDetach() {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).removeBaseFragment(this);
        }
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs the concrete subclass name every time a fragment starts.
        LogHelper.d("kbqf", "current fragment:" + getClass().getName(), null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint triggers loading; becoming hidden is ignored.
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared();
        }
    }

    /**
     * Makes the field focusable, takes focus, then asks the window to keep the keyboard visible;
     * relies on mActivity, so it must be called after onCreate.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    public void showSoftKeyBoard() {
        // The keyboard is shown for whatever view currently has focus; nothing is done without
        // one.
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.showSoftInput(getActivity().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    public void showSoftKeyBoardWidthViewFocus(View view) {
        // Focus is requested first so that getCurrentFocus returns this view, if it accepted
        // focus, when the keyboard is shown for it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.showSoftInput(getActivity().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    public void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding uses the window token of the activity's content view, so it works whichever view
        // holds focus.
        if (imm.isActive() || getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    /**
     * Keeps the dialog fully opaque and dims the content behind it to 70%; the FLAG_DIM_BEHIND
     * flag is what makes dimAmount take effect.
     */
    protected void setDialogAttribute(BaseDialog dialog) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1.0F;
        lp.dimAmount = 0.7F;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Returns null when no view has that id; a null parentView throws NullPointerException, which
     * is logged and rethrown.
     */
    protected final <E extends View> E getView(View parentView, int viewId) {
        View view = null;
        try {
            view = parentView.findViewById(viewId);
        } catch (ClassCastException e) {
            LogUtil.e("getView", "Cloud not cast view to concrete class.");
            throw e;
        } catch (NullPointerException e) {
            LogUtil.e("getView", "rootView is null.");
            throw e;
        }

        return (E) view;
    }

    /**
     * Called once from onCreate; the receiver is registered on the host activity and unregistered
     * in onDestroy, so it lives as long as the fragment.
     */
    private void registerBroadCast() {
        IntentFilter intentFilter = createBroadCast();
        if (intentFilter != null && intentFilter.countActions() > 0) {
            broadcastReceiver = new BaseBroadcast();
            getActivity().registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    private void unRegisterBroadCast() {
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Shows the shared progress dialog with the common loading tip string from resources.
     */
    protected void showProgressDialog(int resId) {
        showProgressDialogFragment(getActivity(), this.getString(R.string.play_module_common_tip_loading));
    }

    /**
     * Both dismissProgressDialog and cancleProgressDialog route to hideProgressDialogFragment.
     */
    protected void dismissProgressDialog() {
        hideProgressDialogFragment();
    }

    protected void cancleProgressDialog() {
        hideProgressDialogFragment();
    }

    /**
     * Hook that BaseBroadcast forwards each received intent to; empty by default.
     */
    protected void onReceive(Context context, Intent intent) {
    }

    /**
     * Subclasses return the actions they want to receive; null or a filter with no actions means
     * no receiver is registered.
     */
    protected IntentFilter createBroadCast() {
        return null;
    }

    private boolean isDialogEnable() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    //*****************************进度框 START*********************//
    ProgressDialogFragment progressDialogFragment;

    /**
     * The tip is applied only when the dialog is created, so a second call while one is held keeps
     * the first tip. The added, visible and removing checks stop the same instance from being
     * shown twice, which FragmentManager would reject.
     */
    protected void showProgressDialogFragment(FragmentActivity activity, String progressTip) {
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment();
            if (!TextUtils.isEmpty(progressTip)) {
                progressDialogFragment.setProgressTip(progressTip);
            }
        }
        if (progressDialogFragment != null && !progressDialogFragment.isAdded() &&
                !progressDialogFragment.isVisible() &&
                !progressDialogFragment.isRemoving())
            progressDialogFragment.show(activity.getSupportFragmentManager(), "");
    }

    protected void hideProgressDialogFragment() {
        if (progressDialogFragment != null) {
            // dismissAllowingStateLoss lets this run after state has been saved, as in onDestroy,
            // without an IllegalStateException; clearing the field makes the next show build a new
            // instance.
            progressDialogFragment.dismissAllowingStateLoss();
            progressDialogFragment = null;
        }
    }
    //*****************************进度框 END*********************//

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is already available here because onAttach has run; the isRegistered check
        // avoids EventBus throwing on a second register of the same object.
        registerBroadCast();
        mContext = getContext();
        mActivity = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before the retry so lazyLoadDataIfPrepared can pass when the fragment is
        // already visible.
        isViewCreated = true;
        //初次加载同时viewpager切换到该fragment时
        lazyLoadDataIfPrepared();
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: receiver, progress dialog, then EventBus, each guarded so it
        // is a no-op when there is nothing to undo.
        super.onDestroy();
        unRegisterBroadCast();
        dismissProgressDialog();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Inner receiver that lets subclasses override a plain onReceive method instead of defining
     * their own BroadcastReceiver.
     */
    private class BaseBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BaseFragment.this.onReceive(context, intent);
        }
    }
}
