package com.mm.android.messagemodule.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import diagnostics.MethodTrace;
import com.app.core.message.R;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.mm.android.mobilecommon.base.BaseFragment;

/**
 * Description: 未登录时的个人消息界面
 */
public class PersonalMessageNologinFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(14233);
        final View layout = inflater.inflate(R.layout.message_module_fragment_no_login, container, false);
        TextView loginBtn = (TextView) layout.findViewById(R.id.tv_login_button);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(19612);
                MethodTrace.traceClick(v);
                // The path must equal the route registered for the login activity, or navigation
                // finds no target.
                Postcard builder = ARouter.getInstance()
                                          .build("/UserModule/activity/UserLoginActivity");
                builder.withTransition(R.anim.message_module_slide_in_right, R.anim.message_module_slide_out_left);
                // Started for result from the host activity, so request code 10086 comes back to
                // the activity's onActivityResult, not to this fragment.
                builder.navigation(getActivity(), 10086);
                MethodTrace.exit(19612);
            }
        });

        MethodTrace.exit(14233);
        return layout;
    }
}
