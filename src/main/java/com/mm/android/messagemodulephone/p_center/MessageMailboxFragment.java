/*
 * Shows the mailbox page: a radio group chooses among personal, break and system message lists,
 * each a child fragment created on first use and then hidden or shown, with a red-dot mark for
 * each list. The content appears only while the user is logged in; otherwise onResume removes the
 * child lists, and a login link opens the login screen. Red-dot flags and tab-switch requests
 * arrive as MessageCenterEvent codes on the main thread. Checking a radio button, by touch or by
 * event, runs onTabChecked, which switches the list and clears that list's red point in
 * MessageCenterManager. A main-looper Handler delays event-driven tab switches and is emptied when
 * the view is destroyed.
 */
package com.mm.android.messagemodulephone.p_center;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings.AnimRes;
import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;
import app.message.center.MessageCenterManager;
import app.provider2.ProviderFactory;

import com.mm.android.messagemodule.ui.activity.BreakMessageFragment2;
import com.mm.android.messagemodule.ui.activity.PersonalMessageFragment2;
import com.mm.android.messagemodule.ui.activity.SystemMessageFragment2;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageMailboxFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout contentLayout;
    private RadioGroup mailboxRadioGroup;
    private ImageView personalMarkIv;
    private ImageView breakMarkIv;
    private ImageView systemMarkIv;
    private LinearLayout breakMarkLl;
    private RadioButton personalRadio;
    private RadioButton breakRadio;
    private RadioButton systemRadio;
    /**
     * Child list fragments. Each stays null until switchFragment first shows it and is reset to
     * null when onResume finds the user logged out.
     */
    private Fragment personalFragment;
    private Fragment breakFragment;
    private Fragment systemFragment;
    /**
     * Red-dot flags set by events. Events may arrive before the view exists, so updateRedPoints
     * applies the flags once it does.
     */
    private boolean personalRedPoint;
    private boolean breakRedPoint;
    private boolean systemRedPoint;
    private Handler handler;

    public MessageMailboxFragment() {
        MethodTrace.begin(12196);
        personalRedPoint = false;
        breakRedPoint = false;
        systemRedPoint = false;
        handler = new Handler(Looper.getMainLooper());
        MethodTrace.end(12196);
    }

    /**
     * Static route from the radio group listener to the private onTabChecked; it behaves the same
     * as calling it directly.
     */
    static void dispatchTabChecked(MessageMailboxFragment fragment, int id) {
        MethodTrace.begin(12207);
        fragment.onTabChecked(id);
        MethodTrace.end(12207);
    }

    @Override
    protected void lazyLoad() {
        MethodTrace.begin(12203);
        // When logged in, opens the personal list directly through onTabChecked; the personal
        // radio button is not checked by this call.
        if (ProviderFactory.getUserProvider().isLogin()) {
            onTabChecked(ViewIds.message_person_rb);
        }
        MethodTrace.end(12203);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(12198);
        View view = inflater.inflate(LayoutRes.message_module_message_mailbox_fragment, container, false);
        MethodTrace.end(12198);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(12199);
        // Views are looked up here, so every view field is null before onViewCreated; the event
        // handler guards the radio buttons for that reason.
        super.onViewCreated(view, savedInstanceState);
        this.contentLayout = (RelativeLayout) view.findViewById(ViewIds.content_rl);
        this.mailboxRadioGroup = (RadioGroup) view.findViewById(ViewIds.message_mailbox_rg);
        this.personalMarkIv = (ImageView) view.findViewById(ViewIds.person_msg_mark_iv);
        this.breakMarkIv = (ImageView) view.findViewById(ViewIds.break_msg_mark_iv);
        this.systemMarkIv = (ImageView) view.findViewById(ViewIds.system_msg_mark_iv);
        this.breakMarkLl = (LinearLayout) view.findViewById(ViewIds.break_msg_mark_ll);
        this.personalRadio = (RadioButton) view.findViewById(ViewIds.message_person_rb);
        this.breakRadio = (RadioButton) view.findViewById(ViewIds.message_break_rb);
        this.systemRadio = (RadioButton) view.findViewById(ViewIds.message_system_rb);
        view.findViewById(ViewIds.login_now_tv).setOnClickListener(this);
        this.mailboxRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                MethodTrace.begin(12812);
                MessageMailboxFragment.dispatchTabChecked(MessageMailboxFragment.this, checkedId);
                MethodTrace.end(12812);
            }
        });
        // Applies any red-dot flags received from events before the view existed.
        updateRedPoints();
        MethodTrace.end(12199);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRedPointEvent(MessageCenterEvent event) {
        MethodTrace.begin(12197);
        // Example: msg_type break_msg with is_show true sets breakRedPoint. Matching ignores case,
        // and an unknown or missing msg_type changes no flag but still refreshes the marks once
        // the view exists.
        if (event.getCode().equals("message_center_mailbox_red_point")) {
            Bundle bundle = event.getBundle();
            String msgType = bundle.getString("msg_type", "");
            boolean isShow = bundle.getBoolean("is_show", false);
            if (msgType.equalsIgnoreCase("person_msg")) {
                this.personalRedPoint = isShow;
            } else if (msgType.equalsIgnoreCase("break_msg")) {
                this.breakRedPoint = isShow;
            } else if (msgType.equalsIgnoreCase("system_msg")) {
                this.systemRedPoint = isShow;
            }
            if (this.isViewCreated) {
                updateRedPoints();
            }
        } else if (event.getCode().equals("message_switch_message_tab")) {
            Bundle bundle = event.getBundle();
            final String msgType = bundle.getString("msg_type", "");
            // Checking an unchecked radio fires the group listener, which runs onTabChecked. If
            // that radio is already checked, no change event fires and the list is not switched
            // again.
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(10183);
                    if (msgType.equalsIgnoreCase("person_msg")) {
                        if (MessageMailboxFragment.this.personalRadio != null) {
                            MessageMailboxFragment.this.personalRadio.setChecked(true);
                        }
                    } else if (msgType.equalsIgnoreCase("break_msg")) {
                        if (MessageMailboxFragment.this.breakRadio != null) {
                            MessageMailboxFragment.this.breakRadio.setChecked(true);
                        }
                    } else if (msgType.equalsIgnoreCase("system_msg") && MessageMailboxFragment.this.systemRadio != null) {
                        MessageMailboxFragment.this.systemRadio.setChecked(true);
                    }
                    MethodTrace.end(10183);
                }
            }, 500L);
        }
        MethodTrace.end(12197);
    }

    private void onTabChecked(@IdRes int id) {
        MethodTrace.begin(12201);
        // Maps a radio id to list number 1 (personal), 2 (break) or 3 (system), then hides that
        // list's mark and clears its red point in the manager. Any other id, such as -1 from
        // getCheckedRadioButtonId when nothing is checked, changes nothing.
        if (id == ViewIds.message_person_rb) {
            switchFragment(1);
            MessageCenterManager.getInstance().updatePersonalRedPoint(false);
            this.personalMarkIv.setVisibility(View.GONE);
        } else if (id == ViewIds.message_break_rb) {
            switchFragment(2);
            MessageCenterManager.getInstance().updateBreakRedPoint(false);
            this.breakMarkIv.setVisibility(View.GONE);
        } else if (id == ViewIds.message_system_rb) {
            switchFragment(3);
            MessageCenterManager.getInstance().updateSystemRedPoint(false);
            this.systemMarkIv.setVisibility(View.GONE);
        }
        MethodTrace.end(12201);
    }

    @Override
    public void onResume() {
        MethodTrace.begin(12202);
        super.onResume();
        if (ProviderFactory.getUserProvider().isLogin()) {
            // When logged in, the break radio is visible only for app type 101, the same rule
            // updateRedPoints uses for the break mark. The checked radio is then applied again so
            // the shown list matches it after returning to this screen.
            if (ProviderFactory.getAppProvider().getAppType() == 101) {
                this.breakRadio.setVisibility(View.VISIBLE);
            } else {
                this.breakRadio.setVisibility(View.GONE);
            }
            this.contentLayout.setVisibility(View.VISIBLE);
            onTabChecked(this.mailboxRadioGroup.getCheckedRadioButtonId());
        } else {
            this.contentLayout.setVisibility(View.GONE);
            // When logged out, all child lists are removed in one transaction and the fields are
            // nulled, so after a later login switchFragment builds new instances instead of
            // showing removed ones.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (this.personalFragment != null) {
                transaction.remove(this.personalFragment);
            }
            if (this.breakFragment != null) {
                transaction.remove(this.breakFragment);
            }
            if (this.systemFragment != null) {
                transaction.remove(this.systemFragment);
            }
            transaction.commitAllowingStateLoss();
            this.personalFragment = null;
            this.breakFragment = null;
            this.systemFragment = null;
        }
        MethodTrace.end(12202);
    }

    private void updateRedPoints() {
        MethodTrace.begin(12200);
        // the break message tab only exists for app type 101
        boolean isBreakShow = ProviderFactory.getAppProvider().getAppType() == 101;
        // Each mark's visibility follows its flag. In the other branch, the break mark and its
        // container are forced gone whatever breakRedPoint holds.
        if (isBreakShow) {
            this.personalMarkIv.setVisibility(this.personalRedPoint ? View.VISIBLE : View.GONE);
            this.breakMarkIv.setVisibility(this.breakRedPoint ? View.VISIBLE : View.GONE);
            this.systemMarkIv.setVisibility(this.systemRedPoint ? View.VISIBLE : View.GONE);
            this.breakMarkLl.setVisibility(View.VISIBLE);
        } else {
            this.personalMarkIv.setVisibility(this.personalRedPoint ? View.VISIBLE : View.GONE);
            this.systemMarkIv.setVisibility(this.systemRedPoint ? View.VISIBLE : View.GONE);
            this.breakMarkIv.setVisibility(View.GONE);
            this.breakMarkLl.setVisibility(View.GONE);
        }
        MethodTrace.end(12200);
    }

    private void switchFragment(int tabId) {
        MethodTrace.begin(12204);
        // Hides every existing list, then shows the target or, on first use, creates it and adds
        // it to message_layout, all in one transaction, so at most one list is visible. For
        // example, switching 1, then 3, then 1 adds personal, then adds system while hiding
        // personal, then hides system and shows the same personal instance. A tabId outside 1 to 3
        // leaves all lists hidden.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = this.personalFragment;
        if (fragment != null) {
            transaction.hide(fragment);
        }
        Fragment fragment2 = this.breakFragment;
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }
        Fragment fragment3 = this.systemFragment;
        if (fragment3 != null) {
            transaction.hide(fragment3);
        }
        if (tabId == 1) {
            Fragment fragment4 = this.personalFragment;
            if (fragment4 == null) {
                this.personalFragment = new PersonalMessageFragment2<>();
                transaction.add(ViewIds.message_layout, this.personalFragment);
            } else {
                transaction.show(fragment4);
            }
        } else if (tabId == 2) {
            Fragment fragment5 = this.breakFragment;
            if (fragment5 == null) {
                this.breakFragment = new BreakMessageFragment2<>();
                transaction.add(ViewIds.message_layout, this.breakFragment);
            } else {
                transaction.show(fragment5);
            }
        } else if (tabId == 3) {
            Fragment fragment6 = this.systemFragment;
            if (fragment6 == null) {
                this.systemFragment = new SystemMessageFragment2<>();
                transaction.add(ViewIds.message_layout, this.systemFragment);
            } else {
                transaction.show(fragment6);
            }
        }
        // Commits even after the state has been saved, instead of throwing; in that case the
        // change can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
        MethodTrace.end(12204);
    }

    @Override
    public void onDestroyView() {
        // Drops pending event-driven tab switches; their runnables would otherwise run after the
        // view is gone.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(12205);
        MethodTrace.onViewClick(v);
        // Repeated fast clicks are ignored as decided by UIUtils.isFastDoubleClick, and only the
        // login link is handled.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.end(12205);
        } else if (v.getId() == ViewIds.login_now_tv) {
            openLogin();
            MethodTrace.end(12205);
        } else {
            MethodTrace.end(12205);
        }
    }

    private void openLogin() {
        MethodTrace.begin(12206);
        // Before the login screen opens, the app type becomes 101 when the local data provider
        // reports an extended app type and 100 otherwise. The SaaS client info and request keys
        // are then set.
        if (ProviderFactory.getDmssLocalDataProvider().isExtendedAppType()) {
            ProviderFactory.getAppProvider().setAppType(101);
        } else {
            ProviderFactory.getAppProvider().setAppType(100);
        }
        String appName = ProviderFactory.getAppProvider().getAppName();
        String version = UIUtils.getAppVersionName(this.mContext);
        ProviderFactory.getSaasProvider().initClientInfo(appName, "phone", "", "", "", version, 1);
        ProviderFactory.getAppProvider().setRequestKeys(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
        // Opens the login route by path through ARouter with slide transitions and from set to 0;
        // greenChannel skips the route's interceptors.
        com.alibaba.android.arouter.facade.Postcard build = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
        build.withTransition(AnimRes.activity_right, AnimRes.activity_left);
        build.withInt("from", 0);
        build.greenChannel();
        build.navigation(this.mContext);
        MethodTrace.end(12206);
    }
}
