/*
 * Shows a cloud-storage prompt asking the user to log in, with a back button and a login button.
 * Tapping login sets up client info and credentials on the providers and routes to the user login
 * activity, passing along the from value read in initData. When the fragment resumes with a
 * non-empty user token it posts a login-success event and finishes its activity, so coming back
 * after a successful login closes the prompt.
 */
package com.mm.android.phone.storage.view;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.security.util.AppUtils;
import app.util.LoginCredentials;

import app.core.base.common.event.BundleEvent;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.mvp.IBaseView;

import diagnostics.MethodTrace;

public class CloudStorageLoginFragment<T extends com.mm.android.mobilecommon.mvp.IBasePresenter> extends BaseMvpFragment<T> implements View.OnClickListener, IBaseView
{
    private int fromPage = 0;

    protected void initData() {
        MethodTrace.enter(3356);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, matching the field's default.
            this.fromPage = bundle.getInt("from");
        }
        MethodTrace.exit(3356);
    }

    protected void initPresenter() {}

    protected void initView(View view) {
        MethodTrace.enter(3355);
        ImageView imageView = (ImageView)view.findViewById(R.id.title_left_image);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(this);
        // When opened from the home page the back icon is swapped for the home navigation
        // drawable; the action stays finish().
        if ((getArguments() != null) && (getArguments().getBoolean("from_home_page"))) {
            imageView.setBackgroundResource(R.drawable.common_nav_home_selector);
        }
        ((TextView)view.findViewById(R.id.title_center)).setText(R.string.fun_cloud_storage);
        view.findViewById(R.id.request_login_layout).setOnClickListener(this);
        MethodTrace.exit(3355);
    }

    public void onClick(View view) {
        MethodTrace.enter(3360);
        MethodTrace.onClick(view);
        switch (view.getId()) {
        case R.id.title_left_image:
            // Rapid repeat taps are dropped; the trace is exited before each early return so enter
            // and exit stay paired.
            if (AppUtils.isFastClick()) {
                MethodTrace.exit(3360);
                return;
            }
            getActivity().finish();
            break;
        case R.id.request_login_layout:
            if (AppUtils.isFastClick()) {
                MethodTrace.exit(3360);
                return;
            }

            // Client info is registered with the app's client key and version name, and
            // credentials are set, before the login route is opened.
            String key = ProviderFactory.getAppProvider().getClientKey();
            String appVersion = AppUtils.getVersionName(getContext());
            ProviderFactory.getSaasProvider().initClientInfo(key, "phone", "", "", "", appVersion, 1);
            ProviderFactory.getAppProvider().setCredentials(LoginCredentials.accessKey, LoginCredentials.secretKey);

            Postcard routeBuilder = ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
            routeBuilder.withInt("from", fromPage);
            // greenChannel makes the router skip its interceptors; navigation uses the application
            // context.
            routeBuilder.greenChannel();
            routeBuilder.navigation(getActivity().getApplicationContext());
            break;
        default:
            break;
        }
        MethodTrace.exit(3360);
    }

    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(3352);
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        MethodTrace.exit(3352);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(3353);
        View rootView = inflater.inflate(R.layout.request_login_layout, container, false);
        MethodTrace.exit(3353);
        return rootView;
    }

    public void onResume() {
        MethodTrace.enter(3358);
        super.onResume();
        // An empty or null token means not logged in, and the prompt stays open.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
            new BundleEvent("cloud_storage_login_success_action").notifyEvent();
            getActivity().finish();
        }
        MethodTrace.exit(3358);
    }
}
