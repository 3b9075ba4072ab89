/*
 * Shows why an account cancellation failed. newInstance packs two flags into the arguments, and
 * onCreateView inflates the layout and calls initView. initView reads the flags to show the
 * bound-device row, the open-platform row or both. The back button pops the fragment back stack
 * when more than one entry exists, and otherwise finishes the host activity.
 */
package com.mm.android.usermodule.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.widget.CommonTitle;

import diagnostics.MethodTrace;

public class CancellationFailedFragment extends BaseFragment {

    private CommonTitle titleBar;

    private RelativeLayout hasBindDevLayout;
    private RelativeLayout openPlatformLayout;
    private TextView numTwoText;

    private void initTitle(View view) {
        MethodTrace.enter(48497);
        titleBar = (CommonTitle) view.findViewById(IdRes2.title);
        titleBar.initView(DrawableRes2.user_module_title_back, 0, StringRes2.user_account_cancellation);
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int type) {
                MethodTrace.enter(48505);
                if (type == 0) {
                    // With one entry or none left, popping would leave an empty host, so the
                    // activity is finished instead.
                    if (getFragmentManager().getBackStackEntryCount() > 1) {
                        getFragmentManager().popBackStack();
                    } else {
                        getActivity().finish();
                    }
                }
                MethodTrace.exit(48505);
            }
        });
        MethodTrace.exit(48497);
    }

    private void initView(View view) {
        MethodTrace.enter(48496);
        initTitle(view);

        hasBindDevLayout = (RelativeLayout) view.findViewById(IdRes2.has_bind_dev_rl);
        openPlatformLayout = (RelativeLayout) view.findViewById(IdRes2.is_open_platform_user_rl);
        numTwoText = (TextView) view.findViewById(IdRes2.num_two);

        // Without arguments, both rows keep their layout defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean hasBindDev = bundle.getBoolean("hasBindDev", false);
            boolean isOpenPlatformUser = bundle.getBoolean("isOpenPlatformUser", false);
            hasBindDevLayout.setVisibility(hasBindDev ? View.VISIBLE : View.GONE);
            openPlatformLayout.setVisibility(isOpenPlatformUser ? View.VISIBLE : View.GONE);
            // When only the open-platform row is visible it becomes the first reason; for example,
            // hasBindDev false and isOpenPlatformUser true relabels its number as "1.".
            if (!hasBindDev && isOpenPlatformUser) {
                numTwoText.setText("1.");
            }
        }
        MethodTrace.exit(48496);
    }

    /**
     * Flags go into the arguments bundle so that they survive fragment re-creation.
     */
    public static CancellationFailedFragment newInstance (boolean hasBindDev, boolean isOpenPlatformUser) {
        MethodTrace.enter(48494);
        CancellationFailedFragment cancellationFailedFragment = new CancellationFailedFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasBindDev", hasBindDev);
        bundle.putBoolean("isOpenPlatformUser", isOpenPlatformUser);
        cancellationFailedFragment.setArguments(bundle);
        MethodTrace.exit(48494);
        return cancellationFailedFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(48495);
        View view = inflater.inflate(LayoutRes.user_module_account_cancellation_failed_fragment, null);
        initView(view);
        MethodTrace.exit(48495);
        return view;
    }
}
