/*
 * Shows a request-login layout and turns a tap on its prompt into a login hand-off. On the tap it
 * reports client details through the SaaS provider, stores the current account and password
 * through the user provider, and routes to the user module's login activity through ARouter. The
 * "from" value read from the fragment arguments is passed on to that activity unchanged.
 */
package com.mm.android.messagemodule.phone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import diagnostics.MethodTrace;

import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class MessageLoginFragment extends BaseMvpFragment implements View.OnClickListener {

    /**
     * Defaults to 5, and stays 5 when no arguments are set. If arguments exist but lack "from",
     * Bundle.getInt returns 0.
     */
    private int from = 5;

    @Override
    protected void initView(View rootView) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(15450);
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Clears the keep-screen-on flag on the host window while this fragment is created.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        readArguments();
        MethodTrace.exit(15450);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(15451);
        View view = inflater.inflate(LayoutRes.message_module_request_login_layout, container, false);
        bindViews(view);
        MethodTrace.exit(15451);
        return view;
    }

    private void bindViews(View view) {
        MethodTrace.enter(15453);
        // Hides the included sub-layout before the click listener is attached.
        hideIncludeView(view);
        view.findViewById(ViewIds.request_login_tv).setOnClickListener(this);
        MethodTrace.exit(15453);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    private void readArguments() {
        MethodTrace.enter(15452);
        from = (getArguments() != null) ? getArguments().getInt("from") : 5;
        MethodTrace.exit(15452);
    }

    private void hideIncludeView(View view) {
        MethodTrace.enter(15454);
        view.findViewById(ViewIds.include).setVisibility(View.GONE);
        MethodTrace.exit(15454);
    }

    /**
     * Reads the installed package's versionName. "2.60" is returned only when the package lookup
     * throws NameNotFoundException.
     */
    public String getVersionName(Context context) {
        MethodTrace.enter(15456);
        String versionName = "2.60";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(15456);
        return versionName;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(15455);
        MethodTrace.onViewClicked(v);
        int i = v.getId();
        if (i == ViewIds.request_login_tv) {
            String phone = ProviderFactory.getAppProvider().getUsername();
            String versionName = getVersionName(getActivity());
            // The username and the version from getVersionName are the only variable values in
            // this report; the other arguments are fixed.
            ProviderFactory.getSaasProvider().reportClientInfo(
                    phone,
                    "phone",
                    "",
                    "",
                    "",
                    versionName,
                    1);
            // Saves the account and password from the app provider before navigating away.
            ProviderFactory.getUserProvider().saveCredentials(ProviderFactory.getAppProvider().getLoginAccount(), ProviderFactory.getAppProvider().getLoginPassword());
            com.alibaba.android.arouter.facade.Postcard builder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
            builder.withInt("from", from);
            // greenChannel makes ARouter skip its interceptors for this route. getActivity() must
            // be non-null here, or the next call throws.
            builder.greenChannel();
            builder.navigation(getActivity().getApplicationContext());
        }
        MethodTrace.exit(15455);
    }
}
