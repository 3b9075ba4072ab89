/*
 * Center dialog that lists four server environments and reports the tapped one to a listener as a
 * key string. onCreateView inflates the layout, finds the views and wires the clicks. It then
 * highlights the button whose key matches the name given at construction. Each environment button
 * dismisses the dialog before calling the listener, if one is set; cancel only dismisses.
 */
package com.mm.android.usermodule.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.res.ColorRes;
import app.res.IdRes2;
import app.res.LayoutRes;

import com.mm.android.mobilecommon.base.dialog.BaseCenterDialog;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import diagnostics.MethodTrace;

public class ServerChangeDialog extends BaseCenterDialog<ServerChangeDialog> {

    /**
     * Used to inflate the layout and to read colors.
     */
    private Context context;
    /**
     * Key of the current environment, compared case-insensitively to choose the highlighted
     * button.
     */
    private String envName;
    /**
     * Optional. It is read at click time, so setting it any time before a tap is enough.
     */
    private ServerSelectListener listener;
    private View cancelView;
    private RoundTextView homeButton;
    private RoundTextView outdoorButton;
    private RoundTextView disarmButton;
    private RoundTextView e2eButton;

    /**
     * Receives one of four fixed keys: Debug_Dcloud_Online_Env, Debug_Dcloud_Test_Env,
     * Debug_Dcloud_Dev_Env or Debug_Dcloud_E2E_Env.
     */
    public interface ServerSelectListener {
        public void onServerSelected(String env);
    }

    public void setServerSelectListener(ServerSelectListener listener){
        this.listener = listener;
    }

    /**
     * No views are built here; they exist only after onCreateView runs.
     */
    public ServerChangeDialog(Context context, String envName) {
        super(context);
        this.context = context;
        this.envName = envName;
    }

    /**
     * Requires initView to have run, since each listener is set on a view found there.
     */
    private void bindEvent() {
        MethodTrace.enter(49441);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(49613);
                MethodTrace.trackClick(view);
                dismiss();
                MethodTrace.exit(49613);
            }
        });
        // homeButton sends the online key, outdoorButton the test key, disarmButton the dev key
        // and e2eButton the E2E key.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(49527);
                MethodTrace.trackClick(view);
                // Dismiss runs before the listener, so the dialog is already closing when the
                // listener switches the environment and restarts.
                dismiss();
                // With no listener set, the tap only closes the dialog.
                if(listener!=null){
                    listener.onServerSelected("Debug_Dcloud_Online_Env");
                }
                MethodTrace.exit(49527);
            }
        });
        outdoorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(49414);
                MethodTrace.trackClick(view);
                dismiss();
                if(listener!=null){
                    listener.onServerSelected("Debug_Dcloud_Test_Env");
                }
                MethodTrace.exit(49414);
            }
        });
        disarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(47264);
                MethodTrace.trackClick(view);
                dismiss();
                if(listener!=null){
                    listener.onServerSelected("Debug_Dcloud_Dev_Env");
                }
                MethodTrace.exit(47264);
            }
        });
        e2eButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(46819);
                MethodTrace.trackClick(view);
                dismiss();
                if(listener!=null){
                    listener.onServerSelected("Debug_Dcloud_E2E_Env");
                }
                MethodTrace.exit(46819);
            }
        });
        MethodTrace.exit(49441);
    }

    /**
     * Recolors the text, background and stroke of at most one button. For example,
     * "debug_dcloud_test_env" still matches the test button because of equalsIgnoreCase. A null or
     * unknown name leaves every button with its default look.
     */
    private void initData() {
        MethodTrace.enter(49440);
        if("Debug_Dcloud_Online_Env".equalsIgnoreCase(envName)){
            homeButton.setTextColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
            homeButton.getDelegate().setBackgroundColor(context.getResources().getColor(ColorRes.color_common_btn_device_bg_h));
            homeButton.getDelegate().setStrokeColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
        } else if("Debug_Dcloud_Test_Env".equalsIgnoreCase(envName)){
            outdoorButton.setTextColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
            outdoorButton.getDelegate().setBackgroundColor(context.getResources().getColor(ColorRes.color_common_btn_device_bg_h));
            outdoorButton.getDelegate().setStrokeColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
        } else if("Debug_Dcloud_Dev_Env".equalsIgnoreCase(envName)){
            disarmButton.setTextColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
            disarmButton.getDelegate().setBackgroundColor(context.getResources().getColor(ColorRes.color_common_btn_device_bg_h));
            disarmButton.getDelegate().setStrokeColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
        } else if("Debug_Dcloud_E2E_Env".equalsIgnoreCase(envName)){
            e2eButton.setTextColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
            e2eButton.getDelegate().setBackgroundColor(context.getResources().getColor(ColorRes.color_common_btn_device_bg_h));
            e2eButton.getDelegate().setStrokeColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
        }
        MethodTrace.exit(49440);
    }

    private void initView(View view) {
        MethodTrace.enter(49442);
        cancelView = (View)view.findViewById(IdRes2.rtv_cancel);
        homeButton = (RoundTextView)view.findViewById(IdRes2.rtv_home);
        outdoorButton = (RoundTextView)view.findViewById(IdRes2.rtv_outdoor);
        disarmButton = (RoundTextView)view.findViewById(IdRes2.rtv_disarm);
        e2eButton = (RoundTextView)view.findViewById(IdRes2.rtv_e2e);
        MethodTrace.exit(49442);
    }


    /**
     * The order matters because views must be found before listeners and colors touch them. The
     * layout is inflated with no parent, so no container supplies layout params for its root.
     */
    @Override
    public View onCreateView() {
        MethodTrace.enter(49439);
        View view = LayoutInflater.from(context).inflate(LayoutRes.dialog_change_server, null, false);
        initView(view);
        bindEvent();
        initData();
        MethodTrace.exit(49439);
        return view;
    }
}
