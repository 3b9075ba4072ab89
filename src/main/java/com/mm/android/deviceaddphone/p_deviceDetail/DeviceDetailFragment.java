/*
 * Drives the phone screen where a user reviews and saves a device being added: it shows name,
 * serial, address, port, login and room fields, and reads them back for the presenter.
 * onCreateView inflates the layout once and caches it, then calls initPresenter, initView and
 * initData in that order. From then on a DeviceDetailPresenter calls the view methods to toggle
 * rows, show error dialogs, switch to a countdown or result panel, or open a preview page and
 * finish the activity. Clicks, activity results and event-bus events are passed back into the
 * presenter, and the shared main-thread handler runs every delayed step.
 */
package com.mm.android.deviceaddphone.p_deviceDetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.LifecyclePresenter;
import app.devicepresenter.MainView;
import app.event.ActionEvent;
import app.device.add.DeviceAddManager;
import add.device.presenter.DeviceDetailPresenter;
import app.provider2.ProviderFactory;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddbase.helper.ErrorCodeHelper;
import com.mm.android.deviceaddbase.view.CircleCountDownView;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.p_tcm.TCMInputPwdActivity;
import com.mm.android.deviceaddphone.p_timezone.TimeZoneConfigActivity;
import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent;
import com.mm.android.mobilecommon.mm.bean.DeviceAddInfoCache;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.GateWayNameInputFilter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter is created as a DeviceDetailPresenter and cast to T, and every call site casts
 * mPresenter back to LifecyclePresenter. The class therefore only works when T is
 * LifecyclePresenter or a type that DeviceDetailPresenter satisfies.
 */
public class DeviceDetailFragment<T extends LifecyclePresenter> extends BaseMvpFragment<T> implements MainView, View.OnClickListener , CircleCountDownView.CountDownListener {
    /**
     * Form widgets and their enclosing rows. Row views are toggled as a unit so a label and its
     * field appear or vanish together.
     */
    private ClearPasswordEditText nameEdit;
    private TextView snText;
    private View snRow;
    private View userNameRow;
    private ClearPasswordEditText userNameEdit;
    private View passwordRow;
    private ClearPasswordEditText passwordEdit;
    private View registerModeRow;
    private TextView registerModeText;
    private ImageView addWayArrow;
    private View addressRow;
    private View portRow;
    private ClearPasswordEditText addressEdit;
    private ClearPasswordEditText portEdit;
    /**
     * Room-number widgets: only one of the text, loading spinner and reload link is visible at a
     * time, as chosen by showMode.
     */
    private View roomNumRow;
    private TextView roomNumText;
    private ImageView roomNumLoading;
    private TextView roomNumReloadText;
    private View checkReasonRow;
    private View keyRelationLayout;
    private View privacyPolicyView;
    private View localAddTips;
    private TextView titleRightText;
    /**
     * contentLayout is the form, and tcmLayout holds the countdown and result panels that replace
     * it during the TCM step.
     */
    private LinearLayout contentLayout;
    private FrameLayout tcmLayout;
    private LinearLayout countdownArea;
    private LinearLayout addStatusLayout;
    private CircleCountDownView countdownView;
    private ImageView addSuccessIcon;
    private TextView addSuccessTip;
    private LinearLayout addStatusBottom;

    /**
     * Kept across view recreation so the form keeps its typed text and the presenter is built only
     * once per fragment instance.
     */
    private View rootView;

    /**
     * Bound to the main looper, so posted runnables may touch views even when the caller is on
     * another thread. Nothing removes them when the view goes away.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Left image acts as back (handled in onClick via the presenter), and the right text becomes
     * the Save action that starts savePreview.
     */
    private void initTitleBar(View view) {
        ImageView titleLeft = (ImageView) view.findViewById(ResourceIds.title_left_image);
        titleLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeft.setOnClickListener(this);

        TextView title = (TextView) view.findViewById(ResourceIds.title_center);
        title.setText(StringResources.device_add_title);

        // The right slot shows text instead of an icon, so the image is hidden and the text made
        // visible.
        view.findViewById(ResourceIds.title_right_image).setVisibility(View.GONE);
        titleRightText = (TextView) view.findViewById(ResourceIds.title_right_text);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText(StringResources.common_save);
        titleRightText.setOnClickListener(this);
    }

    /**
     * Returns a raw-typed instance, and T is fixed only by the unchecked cast in initPresenter.
     */
    public static Fragment newInstance() {
        return new DeviceDetailFragment();
    }

    @Override
    public void goVTHPreview(final Bundle args) {
        // Every navigation method returns quietly when the fragment is detached, because it needs
        // the activity to navigate and to finish.
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goVTHPreview", null);
        // This writes into the caller's bundle itself before it is handed to the route.
        args.putBoolean("device_add_over_key", true);
        com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/playModule/activity/VthHomeActivity");
        routeBuilder.with(args);
        routeBuilder.navigation();
        // The refresh event is posted before finish so listeners update the device list while this
        // screen closes. The other preview methods repeat this step.
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void goArc3000GatePreview(Bundle args) {
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goArc3000GatePreview", null);
        goToActivity(ProviderFactory.getDmssDeviceCompatibleProvider().getArc3000GatePreviewClass(), args);
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void showIndex(final int resId) {
        // Posted to the UI thread so the presenter may call this from a background thread. It
        // still needs an attached activity when the runnable runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The toast gets the text at creation, then its view is swapped for the custom
                // layout, so the text must be set again on that layout's TextView.
                Toast toast = Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG);
                View v = getActivity().getLayoutInflater().inflate(R.layout.toast_layout, null);
                TextView textView = (TextView) v.findViewById(R.id.toast_text);
                textView.setText(resId);
                toast.setView(v);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    @Override
    public void showProgress(final int state) {
        // state 0, 1 or 2 picks the message. Any other value still shows the dialog, only without
        // a message text.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                switch (state) {
                    case 0:
                        builder.setMessage(StringResources.add_device_only_p2p_way_unlogined_tips);
                        break;
                    case 1:
                        builder.setMessage(StringResources.add_device_only_account_unlogined_tips);
                        break;
                    case 2:
                        builder.setMessage(StringResources.add_device_type_error_unlogined_tips);
                        break;
                }
                // Not cancelable, so the user must pick login or cancel.
                builder.setCancelable(false)
                        .setPositiveButton(StringResources.door_db_tip_go_login, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                //登录埋点
                                String phoneNum = ProviderFactory.getAppProvider().getAccountName();
                                // Used only if the package lookup below throws, so the login
                                // report always carries some version string.
                                String appVersion = "2.60";
                                try {
                                    appVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                ProviderFactory.getSaasProvider().reportLogin(phoneNum, "phone", "", "", "", appVersion, 1);

                                // saveAccount reads indexes 0 and 1, so the provider must return
                                // an array of at least two entries.
                                final String[] lastAccount = ProviderFactory.getUserProvider().getSavedAccount();
                                ProviderFactory.getAppProvider().saveAccount(lastAccount[0], lastAccount[1]);

                                com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
                                routeBuilder.withInt("from", 11);
                                // ARouter's green channel skips all registered interceptors for
                                // this navigation.
                                routeBuilder.greenChannel();
                                routeBuilder.navigation(getActivity());
                            }
                        })
                        .setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Must run before initView, which already asks the presenter for the device type.
        mPresenter = (T) new DeviceDetailPresenter(this, getActivity());
    }

    @Override
    protected void initView(View contentView) {
        initTitleBar(contentView);
        nameEdit = (ClearPasswordEditText) contentView.findViewById(ResourceIds.device_edit_name);

        // Device type 2 gets the gateway name filter and a 31-character cap. Every other type gets
        // the emoji filter and a 50-character cap.
        if (((LifecyclePresenter) mPresenter).getDeviceType() == 2) {
            nameEdit.setFilters(new InputFilter[]{new GateWayNameInputFilter(), new InputFilter.LengthFilter(31)});
        } else {
            // Filters out emoji characters
            nameEdit.setFilters(new InputFilter[]{new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"), new InputFilter.LengthFilter(50)});
        }
        snText = (TextView) contentView.findViewById(ResourceIds.device_edit_sn);
        snRow = contentView.findViewById(ResourceIds.sn_row);
        userNameEdit = (ClearPasswordEditText) contentView.findViewById(ResourceIds.device_edit_user_name);
        userNameRow = contentView.findViewById(ResourceIds.username_row);
        passwordEdit = (ClearPasswordEditText) contentView.findViewById(ResourceIds.device_edit_password);
        passwordEdit.setNeedEye(true);
        passwordRow = contentView.findViewById(ResourceIds.password_row);
        registerModeRow = contentView.findViewById(ResourceIds.register_mode_row);
        registerModeRow.setOnClickListener(this);
        registerModeText = (TextView) contentView.findViewById(ResourceIds.register_mode_text);
        addWayArrow = (ImageView) contentView.findViewById(ResourceIds.device_addway_arrow);
        addressRow = contentView.findViewById(ResourceIds.address_row);
        portRow = contentView.findViewById(ResourceIds.port_row);
        addressEdit = (ClearPasswordEditText) contentView.findViewById(ResourceIds.device_edit_address);
        portEdit = (ClearPasswordEditText) contentView.findViewById(ResourceIds.device_edit_port);
        // Same pattern style as the emoji filter above, where the regex names what is blocked, so
        // here any non-digit is blocked and the port field keeps digits only.
        portEdit.setFilters(new InputFilter[]{new WordInputFilter("[^0-9]")});
        roomNumRow = contentView.findViewById(ResourceIds.roomnum_row);
        roomNumText = (TextView) contentView.findViewById(ResourceIds.device_roomnum_show);
        roomNumLoading = (ImageView) contentView.findViewById(ResourceIds.detail_roomnum_loading);
        roomNumReloadText = (TextView) contentView.findViewById(ResourceIds.detail_roomnum_reload);
        roomNumReloadText.setOnClickListener(this);
        checkReasonRow = contentView.findViewById(ResourceIds.check_reason_row);
        contentView.findViewById(ResourceIds.check_reason).setOnClickListener(this);
        keyRelationLayout = contentView.findViewById(ResourceIds.ll_device_key_relation);
        privacyPolicyView = contentView.findViewById(ResourceIds.ll_device_key_relation_privacy_policy);
        privacyPolicyView.setOnClickListener(this);

        contentView.findViewById(ResourceIds.preview_btn).setOnClickListener(this);
        localAddTips = contentView.findViewById(ResourceIds.local_add_tips);

        contentLayout = (LinearLayout) contentView.findViewById(ResourceIds.ll_content);
        tcmLayout = (FrameLayout) contentView.findViewById(ResourceIds.fl_tcm);
        countdownArea = (LinearLayout) contentView.findViewById(ResourceIds.countdown_area);
        addStatusLayout = (LinearLayout) contentView.findViewById(ResourceIds.ll_add_status);
        countdownView = (CircleCountDownView) contentView.findViewById(ResourceIds.countdown_view);
        TextView countdownTip = (TextView) contentView.findViewById(ResourceIds.countdown_tip);
        addSuccessIcon = (ImageView) contentView.findViewById(ResourceIds.iv_add_success);
        addSuccessTip = (TextView) contentView.findViewById(ResourceIds.tv_add_success_tip);
        addStatusBottom = (LinearLayout) contentView.findViewById(ResourceIds.ll_add_status_bottom);

        // These two buttons live in the failure panel shown by setChecked(false).
        contentView.findViewById(ResourceIds.tv_try_again).setOnClickListener(this);
        contentView.findViewById(ResourceIds.tv_restart).setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared on each creation so base-class code sees the view as live again.
        isDestoryView = false;
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.device_edit_phone, container, false);
            // These three run only on first inflation. Later recreations reuse the widgets and
            // presenter state.
            initPresenter();
            initView(rootView);
            initData();
        }

        return rootView;
    }

    /**
     * Calls four presenter hooks in this fixed order. Since onCreateView skips initData when the
     * root is cached, they run once per fragment instance.
     */
    @Override
    protected void initData() {
        ((LifecyclePresenter) mPresenter).handleTCM();
        ((LifecyclePresenter) mPresenter).onPause();
        ((LifecyclePresenter) mPresenter).setHasGrouped(false);
        ((LifecyclePresenter) mPresenter).onDestroy2();
    }

    @Override
    public void onClick(View v) {
        // The click is traced before any branch runs, so every click is recorded even if the
        // branch matches nothing.
        MethodTrace.recordClick(v);
        final int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            ((LifecyclePresenter) mPresenter).onResume2();
        } else if (id == ResourceIds.title_right_text) {
            // The keyboard is hidden first so it does not cover the dialogs that saving may raise.
            // Safe mode is set on for this attempt, and handleSafeModeChoice can later retry with
            // it off.
            hideSoftKeyBoard();
            DeviceAddInfoCache.newInstance().setIsToUseSafeMode(true);
            ((LifecyclePresenter) mPresenter).savePreview();
        } else if (id == ResourceIds.register_mode_row) {
            DeviceAddNavigator.showDeviceAddModeDialog(this);
        } else if (id == ResourceIds.detail_roomnum_reload) {
            ((LifecyclePresenter) mPresenter).onDestroy2();
        } else if (id == ResourceIds.check_reason) {
            DeviceAddNavigator.showVtoAbnormal(this);
        } else if (id == ResourceIds.ll_device_key_relation_privacy_policy) {
            // When privacy is recorded as agreed, the bundled HTML policy is shown; otherwise the
            // provider's own policy flow opens.
            if (ProviderFactory.getDmssLocalDataProvider().isPrivacyAgreed() || ProviderFactory.getDmssLocalDataProvider().isPrivacyAgreed()) {
                // Only a default locale language of exactly "zh" picks the Chinese file; every
                // other language gets the default page.
                String policyURL = "zh".equals(Locale.getDefault().getLanguage()) ? "file:///android_asset/declare_easyview/DMSS_Privacy_Policy_CN.html" : "file:///android_asset" +
                        "/declare_easyview/DMSS_Privacy_Policy.html";
                ProviderFactory.getDmssMainProvider().showPolicy(mContext, policyURL, StringResources.user_register_privacy_policy);
            } else {
                ProviderFactory.getApiAccountCustomProvider().goPrivacyPolicy(mContext);
            }
        } else if (id == ResourceIds.tv_try_again) {
            ((LifecyclePresenter) mPresenter).handleTCM();
        } else if (id == ResourceIds.tv_restart) {
            // For status code 104 a restart event goes out on the event bus at once. Any other
            // code asks for confirmation before closing the edit fragment.
            if (DeviceAddManager.getDeviceInfo().getStatusCode() == 104) {
                EventBus.getDefault().post(new ActionEvent(ActionEvent.restartAction));
            } else {
                new CommonAlertDialog.Builder(getActivity())
                        .setMessage(StringResources.device_add_soft_ap_step7_restart_tip)
                        .setCancelable(true)
                        .setPositiveButton(StringResources.common_confirm, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                DeviceAddNavigator.closeEditFragment(getFragmentManager());
                            }
                        })
                        .setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void showTime(long permissionTipsInterval) {
        if (null == getActivity()) {
            return;
        }
        // The delay comes from the caller. The runnable is not removed when the view is destroyed,
        // so it checks the activity again when it runs.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null == getActivity()) {
                    return;
                }
                // setChecked posts its own 1000 ms delay, so the failure panel appears about a
                // second later behind the activity launched next.
                setChecked(false);
                Intent intent = new Intent();
                intent.setClass(getActivity(), TCMInputPwdActivity.class);
                startActivityForResult(intent, 165);
            }
        }, permissionTipsInterval);
    }

    @Override
    public void goDeviceList() {
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goDeviceList", null);
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        new DMSSCommonEvent(DMSSCommonEvent.OTHER_GO_DEVICE_MANAGER_START).notifyEvent();
        getActivity().finish();
    }

    @Override
    public void goTimeZoneConfig(DeviceEntity deviceEntity) {
        if (null == getActivity()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("deviceEntity", deviceEntity);
        intent.setClass(getActivity(), TimeZoneConfigActivity.class);
        // The result comes back through onActivityResult, which hands request code 156 and the
        // data to the presenter.
        startActivityForResult(intent, 156);
    }

    @Override
    public void showCode(int btnType) {
        if (btnType == 1) {
            final CommonAlertDialog.Builder normalDialogBuilder = new CommonAlertDialog.Builder(getActivity());
            normalDialogBuilder.setMessage(StringResources.device_add_exit_tips);
            normalDialogBuilder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    DeviceAddNavigator.closeScanFragment(getFragmentManager());
                }
            });
            normalDialogBuilder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                }
            });
            normalDialogBuilder.show();
        } else if (btnType == 2) {
            DeviceAddNavigator.closeScanFragment(getFragmentManager());
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Shared by both buttons of the code-199 dialog in showRange. which equal to 1 retries the
     * save with safe mode off; any other value shows an upgrade hint instead.
     */
    public void handleSafeModeChoice(CommonAlertDialog dialog, int which) {
        if (1 == which) {
            dialog.dismiss();
            // Cleared before savePreview so the retried save sees safe mode off, the opposite of
            // what the Save button sets.
            DeviceAddInfoCache.newInstance().setIsToUseSafeMode(false);
            ((LifecyclePresenter) mPresenter).savePreview();
        } else {
            CommonAlertDialog.Builder dialogBuilder = new CommonAlertDialog.Builder(getActivity())
                    .setMessage(StringResources.login_device_how_to_upgrade)
                    .setNegativeButton(StringResources.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            dialogBuilder.show(true);
        }
    }

    @Override
    public void goCloudPreview(Bundle args) {
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goCloudPreview", null);
        // Uses the preview play type's ordinal. The door variants below pass the door ordinal
        // instead.
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(args, AppDefine.PlayType.preview.ordinal(),
                getContext());
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void showMessage(int visible, String deviceSN) {
        if (visible == 0) {
            snRow.setVisibility(View.VISIBLE);
            addressRow.setVisibility(View.GONE);
            portRow.setVisibility(View.GONE);
            snText.setText(deviceSN);
        } else if (visible == 1) {
            snRow.setVisibility(View.GONE);
            addressRow.setVisibility(View.VISIBLE);
            portRow.setVisibility(View.VISIBLE);
            addressEdit.setText(deviceSN);
        }
    }

    @Override
    public String getDeviceName() {
        // Each getter returns the trimmed field text, so "  Front Door " comes back as "Front
        // Door" and a blank field as "".
        return nameEdit.getText().toString().trim();
    }

    @Override
    public void goLocalPreview(Bundle args) {
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goLocalPreview", null);
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(args, AppDefine.PlayType.preview
                .ordinal(), getContext());

        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void setChecked(boolean isSuccessful) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The countdown is reset first so a running count does not keep firing once the
                // result panel shows.
                countdownView.reset();
                contentLayout.setVisibility(View.GONE);
                tcmLayout.setVisibility(View.VISIBLE);
                countdownArea.setVisibility(View.GONE);
                addStatusLayout.setVisibility(View.VISIBLE);
                if (!isSuccessful) {
                    addStatusBottom.setVisibility(View.VISIBLE);
                    addSuccessIcon.setBackgroundResource(DrawableRes2.devicemanager_adddevice_general_fail_n);
                    addSuccessTip.setText(StringResources.device_add_failed);
                }
            }
        }, 1000L);
    }

    @Override
    public String getPort() {
        return portEdit.getText().toString().trim();
    }

    @Override
    public void showRange(final int code, final int errorCount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (code) {
                    case -2147483548:
                    case -2147483547:
                    case -2147483531:
                    case 201:
                    case 202:
                    case 217:
                        if (errorCount > 0 && errorCount <= 5) {
                            String format = getActivity().getResources().getString(StringResources.device_add_login_error_count);
                            // The format string receives errorCount twice. With errorCount 3, both
                            // placeholders get 3.
                            String message = String.format(format, errorCount, errorCount);
                            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity()).setMessage(message)
                                    .setNegativeButton(StringResources.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                        @Override
                                        public void onClick(CommonAlertDialog dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.show();
                        } else {
                            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity()).setMessage(ErrorCodeHelper.getErrorMessage(code,
                                    getActivity())).setNegativeButton(StringResources.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                        break;
                    case -2147483544:
                    case 205:
                        // These two codes share one dialog with a single cancel button.
                        CommonAlertDialog.Builder notLicenseDialog = new CommonAlertDialog.Builder(getActivity()).setMessage(StringResources.device_add_lock_tag).setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        notLicenseDialog.show();
                        break;
                    case 199:
                        // Non-cancelable, so the user must choose one of the two buttons. Both
                        // route to handleSafeModeChoice, which tells them apart by which.
                        CommonAlertDialog.Builder dialogBuilder = new CommonAlertDialog.Builder(getActivity())
                                .setMessage(StringResources.login_device_safe_mode_not_surpport)
                                .setCancelable(false)
                                .setNegativeButton(StringResources.login_device_safe_mode_upgrade, new CommonAlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(CommonAlertDialog dialog, int which) {
                                        handleSafeModeChoice(dialog, which);
                                    }
                                })
                                .setPositiveButton(StringResources.login_device_safe_mode_continue, new CommonAlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(CommonAlertDialog dialog, int which) {
                                        handleSafeModeChoice(dialog, which);
                                    }
                                });
                        dialogBuilder.show(true);
                        break;
                    case 220:
                        CommonAlertDialog.Builder sslNotSupport = new CommonAlertDialog.Builder(getActivity())
                                .setMessage(StringResources.gx_login_with_compatible_mode_fail)
                                .setNegativeButton(StringResources.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(CommonAlertDialog dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        sslNotSupport.show(true);
                        break;
                    // Any code not listed gets a short toast with the helper's message instead of
                    // a dialog.
                    default:
                    {
                        showToastInfo(ErrorCodeHelper.getErrorMessage(code, getActivity()), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    @Override
    public void goDoorCloudPreview(Bundle args) {
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goDoorCloudPreview", null);
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(args, AppDefine.PlayType.door.ordinal(),
                getContext());
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void showCount(int visible) {
        roomNumRow.setVisibility(visible);
        if (visible == View.VISIBLE) {
            userNameRow.setVisibility(View.GONE);
            passwordRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMode(int visible) {
        if (visible == 2) {
            roomNumLoading.setVisibility(View.VISIBLE);
            roomNumReloadText.setVisibility(View.GONE);
            roomNumText.setVisibility(View.GONE);
            // The spinner's background must be an AnimationDrawable or this cast throws. Stopping
            // before starting makes the animation begin again from its first frame even if it is
            // already running.
            AnimationDrawable animationDrawable = (AnimationDrawable) roomNumLoading.getBackground();
            animationDrawable.stop();
            animationDrawable.start();
        } else if (visible == 1) {
            roomNumLoading.setVisibility(View.GONE);
            roomNumReloadText.setVisibility(View.GONE);
            roomNumText.setVisibility(View.VISIBLE);
            roomNumText.setText(((LifecyclePresenter) mPresenter).getRoomName());
        } else if (visible == -1) {
            roomNumLoading.setVisibility(View.GONE);
            roomNumReloadText.setVisibility(View.VISIBLE);
            roomNumText.setVisibility(View.GONE);
        }
    }

    @Override
    public void goTelrilor(Bundle args) {
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goTelrilor", null);
        // Posts a DMSS page-start event before opening the play page, which receives the bundle
        // and page type 4.
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.OTHER_TELRILOR_PAGE_START);
        ProviderFactory.getDmssMainProvider().openPlayPage(getActivity(), args, 4);
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void hideDetailRows(boolean hide) {
        if (hide) {
            registerModeRow.setVisibility(View.GONE);
            snRow.setVisibility(View.GONE);
            addressRow.setVisibility(View.GONE);
            portRow.setVisibility(View.GONE);
            userNameRow.setVisibility(View.GONE);
            passwordRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLevel(int visible) {
        // Guarded because the presenter may call this before initView has bound the row.
        if (userNameRow != null)
            userNameRow.setVisibility(visible);
    }

    @Override
    public void retryAdd() {
        setChecked(false);
    }

    @Override
    public void goDoorAccessPreview(Bundle args) {
        if (null == getActivity()) {
            return;
        }

        LogHelper.d("blue", "goDoorAccessPreview", null);
        // Device type 20 opens an ARouter page with the bundle. A missing device or cloud device,
        // or any other type, takes the play-page path with settings hidden and page type 14.
        Device device = (Device) args.getSerializable(AppConstant.DEVICE);
        if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 20) {
            com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DeviceModule/activity/AscHomeActivity");
            routeBuilder.with(args);
            routeBuilder.navigation();
        } else {
            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.OTHER_DOORACCESS_PAGE_START);
            args.putBoolean("play_show_settings",false);
            ProviderFactory.getDmssMainProvider().openPlayPage(getActivity(), args, 14);
        }
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void goDoorLocalPreview(Bundle args) {
        if (null == getActivity()) {
            return;
        }
        LogHelper.d("blue", "goDoorLocalPreview", null);
        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(args, AppDefine.PlayType.door.ordinal(),
                getContext());
        new DeviceManagerCommonEvent("device_add_over_refresh_action").notifyEvent();
        getActivity().finish();
    }

    @Override
    public void setEnabled(boolean visible) {
        if (visible) {
            addWayArrow.setVisibility(View.VISIBLE);
            registerModeRow.setEnabled(true);
        } else {
            addWayArrow.setVisibility(View.GONE);
            registerModeRow.setEnabled(false);
        }
    }

    @Override
    public void showColumn(int visible) {
        if (visible == DeviceAddManager.addModeIpDomain) {
            registerModeText.setText(StringResources.ip_domian);
        } else if (visible == DeviceAddManager.addModeP2p) {
            registerModeText.setText(StringResources.p_to_p);
        } else if (visible == DeviceAddManager.addModeQuickDdns) {
            registerModeText.setText(StringResources.quick_ddns);
        } else if (visible == DeviceAddManager.addModeIp) {
            registerModeText.setText(StringResources.device_add_detail_mode_ip);
        }
    }

    @Override
    public void showRow(int visible) {
        if (checkReasonRow != null) {
            checkReasonRow.setVisibility(visible);
        }
    }

    @Override
    public String getAddress() {
        return addressEdit.getText().toString().trim();
    }

    @Override
    public void showEmpty() {
        titleRightText.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        tcmLayout.setVisibility(View.VISIBLE);
        countdownArea.setVisibility(View.VISIBLE);
        addStatusLayout.setVisibility(View.GONE);
        countdownView.setCountdownTime(60);
        countdownView.setCountDownListener(this);
        countdownView.startCountDown();
    }

    @Override
    public String getUserName() {
        return userNameEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString().trim();
    }

    @Override
    public void showStatus(int showCode) {
        if (keyRelationLayout != null)
            keyRelationLayout.setVisibility(showCode);
    }

    /** The way the device is added by, as shown in its row (SN, P2P, IP). */
    @Override
    public String getValue() {
        return registerModeText.getText().toString().trim();
    }

    @Override
    public String getSerial() {
        return snText.getText().toString().trim();
    }

    @Override
    public void showPair(String label, String summary) {
        userNameEdit.setText(label);
        passwordEdit.setText(summary);
    }

    @Override
    public String getRoomNum() {
        return roomNumText.getText().toString().trim();
    }

    /** Shows the detail rows, or hides them when the device is added without them (QR card import). */
    @Override
    public void setVisible(boolean visible) {
        hideDetailRows(!visible);
    }

    /** The room number shown for a door device (the last field of the device the presenter builds). */
    @Override
    public String getIpDomain() {
        return getRoomNum();
    }

    @Override
    public void setLoading(boolean visible) {
        if (visible) {
            roomNumRow.setVisibility(View.VISIBLE);
            roomNumText.setText(((LifecyclePresenter) mPresenter).getRoomName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((LifecyclePresenter) mPresenter).handleResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // The base class handles the event first, then this method routes by type and code.
        super.onMessageEvent(event);

        if (event instanceof ActionEvent) {
            // An add-mode event marks the presenter as grouped, undoing the false set in initData.
            if (ActionEvent.deviceAddModeAction.equals(event.getCode())) {
                ((LifecyclePresenter) mPresenter).setHasGrouped(true);
            } else if (ActionEvent.deviceDetailBack.equals(event.getCode()) && isViewActive()) {
                LogHelper.d("blue", "DEVICE_DETAIL_BACK", null);
                ((LifecyclePresenter) mPresenter).onResume2();
            } else if (ActionEvent.aboutBack.equals(event.getCode())) {
                LogHelper.d("blue", "ABOUT_DS_BACK DeviceDetailFragment", null);
                // The bundle from the event is passed to the presenter's onCreate.
                Bundle args = ((ActionEvent) event).getBundle();
                ((LifecyclePresenter) mPresenter).onCreate(args);
            }
        } else if (event instanceof LoginSuccessEvent) {
            // After a LoginSuccessEvent, and only while the view is active and visible, the save
            // runs again 500 ms later through the shared handler.
            if (isViewActive() && this.isVisible()) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((LifecyclePresenter) mPresenter).savePreview();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onCountDownStart() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }
}
