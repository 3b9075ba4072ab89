/*
 * Developer screen that shows the current cloud environment, the P2P mode and the build date, and
 * lets the user switch environment. Tapping the change-server row opens ServerChangeDialog with
 * the current environment key. Choosing an environment calls the matching switch on the local data
 * provider, then restarts the app. currentServerEnv, the selection listener and ServerChangeDialog
 * share four fixed key strings, which must stay identical in all three places.
 */
package com.mm.android.usermodule.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.AppManager;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

import diagnostics.MethodTrace;

public class DevelopActivity extends BaseActivity {

    private ServerChangeDialog serverDialog;
    private CommonTitle titleBar;

    private TextView currentServerText;
    private TextView buildDateText;
    private View changeServerView;

    private String buildDateLabel(){
        MethodTrace.enter(47074);
        // The build date is joined onto a fixed prefix; a null date would read as "Build Date:
        // null".
        String label = "Build Date: " + ProviderFactory.getDmssMainProvider().getBuildDate();
        MethodTrace.exit(47074);
        return label;
    }

    /**
     * Checks online, test, dev and E2E in that order, so the first flag that holds decides the
     * key. If none holds, the method returns an empty string.
     */
    private String currentServerEnv(){
        MethodTrace.enter(47072);
        if(ProviderFactory.getDmssMainProvider().isOnlineEnv()){
            MethodTrace.exit(47072);
            return "Debug_Dcloud_Online_Env";
        } else if(ProviderFactory.getDmssMainProvider().isTestEnv()){
            MethodTrace.exit(47072);
            return "Debug_Dcloud_Test_Env";
        } else if(ProviderFactory.getDmssMainProvider().isDevEnv()){
            MethodTrace.exit(47072);
            return "Debug_Dcloud_Dev_Env";
        } else if(ProviderFactory.getDmssMainProvider().isE2EEnv()){
            MethodTrace.exit(47072);
            return "Debug_Dcloud_E2E_Env";
        }
        MethodTrace.exit(47072);
        return "";
    }

    private void bindEvent() {
        MethodTrace.enter(47070);
        changeServerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(49336);
                MethodTrace.trackClick(v);
                String env = currentServerEnv();
                // An empty key means no known environment, so the dialog does not open.
                if(StringUtils.notNullNorEmpty(env)){
                    serverDialog = new ServerChangeDialog(DevelopActivity.this, env);
                    serverDialog.setServerSelectListener(new ServerChangeDialog.ServerSelectListener() {
                        // This env shadows the outer variable and holds the key chosen in the
                        // dialog. An unrecognized key switches nothing, but the app still
                        // restarts.
                        @Override
                        public void onServerSelected(String env) {
                            MethodTrace.enter(49607);
                            if("Debug_Dcloud_Online_Env".equals(env)){
                                ProviderFactory.getDmssLocalDataProvider().switchToOnlineEnv();
                            } else if("Debug_Dcloud_Test_Env".equals(env)){
                                ProviderFactory.getDmssLocalDataProvider().switchToTestEnv();
                            } else if("Debug_Dcloud_Dev_Env".equals(env)){
                                ProviderFactory.getDmssLocalDataProvider().switchToDevEnv();
                            } else if("Debug_Dcloud_E2E_Env".equals(env)){
                                ProviderFactory.getDmssLocalDataProvider().switchToE2EEnv();
                            }
                            // The restart follows every selection, including one that equals the
                            // current environment.
                            restartApp();
                            MethodTrace.exit(49607);
                        }
                    });
                    serverDialog.show();
                    setDialogAttribute(serverDialog);
                }
                MethodTrace.exit(49336);
            }
        });
        MethodTrace.exit(47070);
    }

    /**
     * Builds a two-part label. For example, the test environment with P2P not online gives
     * "DCloudTest&&P2P-Test". If no cloud flag holds, the label begins with "&&".
     */
    private String currentServerLabel(){
        MethodTrace.enter(47075);
        String originUrl = "";
        if(ProviderFactory.getDmssMainProvider().isOnlineEnv()){
            originUrl = "DCloudOnline";
        } else if(ProviderFactory.getDmssMainProvider().isTestEnv()){
            originUrl = "DCloudTest";
        } else if(ProviderFactory.getDmssMainProvider().isDevEnv()){
            originUrl = "DCloudDev";
        } else if(ProviderFactory.getDmssMainProvider().isE2EEnv()) {
            originUrl = "DCloudE2E";
        }
        if(ProviderFactory.getDmssMainProvider().isP2POnline()) {
            originUrl += "&&P2P-Online";
        } else {
            originUrl += "&&P2P-Test";
        }
        MethodTrace.exit(47075);
        return originUrl;
    }

    private void initTitleBar(){
        MethodTrace.enter(47069);
        titleBar = (CommonTitle)findViewById(IdRes2.develop_title);
        titleBar.initView(DrawableRes2.user_module_title_back, 0, 0);
        titleBar.setTitleTextCenter("Develop Debug");
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int i) {
                MethodTrace.enter(49355);
                // Only click index 0 closes the screen; other indices do nothing.
                if(i==0){
                    finish();
                }
                MethodTrace.exit(49355);
            }
        });
        MethodTrace.exit(47069);
    }

    private void restartApp() {
        MethodTrace.enter(47071);
        AppManager.getAppManager().restartApp(this);
        MethodTrace.exit(47071);
    }

    /**
     * Fills both labels once; they are not refreshed while the screen stays open.
     */
    private void initData() {
        MethodTrace.enter(47073);
        currentServerText.setText(currentServerLabel());
        buildDateText.setText(buildDateLabel());
        MethodTrace.exit(47073);
    }

    private void initView() {
        MethodTrace.enter(47068);
        initTitleBar();
        currentServerText = (TextView)findViewById(IdRes2.tv_current_server);
        buildDateText = (TextView)findViewById(IdRes2.tv_build_date);
        changeServerView = (View)findViewById(IdRes2.rtv_change_server);
        MethodTrace.exit(47068);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(47067);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_develop);
        // initView must run first, because bindEvent and initData use the views it looks up.
        initView();
        bindEvent();
        initData();
        MethodTrace.exit(47067);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

}
