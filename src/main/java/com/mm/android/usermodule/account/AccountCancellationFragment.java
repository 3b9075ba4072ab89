/*
 * Runs the cancellation request screen. The apply button asks the user provider whether the
 * account may be cancelled, and the answer opens either CancellationFailedFragment or a
 * confirmation dialog. Confirming sends cancelAccount with the current user's phone or email
 * details. On success, UserChangeActivity opens for result with request code 33, which the hosting
 * activity watches to finish. Each network call shows a progress dialog that its handler dismisses
 * first, and failures appear as a toast built from the BusinessException.
 */
package com.mm.android.usermodule.account;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.provider2.ProviderFactory;
import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;
import app.util.IntBits;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.LCAlertDialog;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.usermodule.bind.UserChangeActivity;

public class AccountCancellationFragment extends BaseFragment {
    private Button applyButton;
    private CommonTitle titleView;

    /**
     * Returns silently when detached. Phone takes priority for the request too: with a phone set,
     * change-phone info is built with the area code from the user's country, and flag is derived
     * from 0. With no phone, change-email info is used and flag is derived from 0x40000000. The
     * confirm listener captures both values and hands them to requestCancellation.
     */
    private void showConfirmDialog() {
        MethodTrace.enter(48337);
        if (getActivity() == null) {
            MethodTrace.exit(48337);
            return;
        }
        // Assumes a logged-in user. The tip shows the masked phone when one is set, otherwise the
        // masked email.
        UniUserInfo currentUserInfo = ProviderFactory.getUserProvider().getCurrentUserInfo();
        String email = !TextUtils.isEmpty(currentUserInfo.getPhone()) ? StringHelper.getSecretPhone(currentUserInfo.getPhone()) : StringHelper.getSecretEmail(currentUserInfo.getEmail());
        String tip = String.format(getResources().getString(StringRes2.user_account_valid_code_sent_to_email_address), email);
        UniAccountUniversalInfo info;
        int flag;
        if (!TextUtils.isEmpty(currentUserInfo.getPhone())) {
            info = UniAccountUniversalInfo.createChangePhoneInfo(currentUserInfo.getPhone(), UniAccountUniversalInfo.Usage.AccountCancellation);
            info.setAreaCode(CountryHelper.getCountryNum(currentUserInfo.getCountry()));
            flag = IntBits.add(0, 8);
        } else {
            info = UniAccountUniversalInfo.createChangeEmailInfo(currentUserInfo.getEmail(), UniAccountUniversalInfo.Usage.AccountCancellation);
            flag = IntBits.add(0x40000000, 8);
        }
        new LCAlertDialog.Builder(getActivity())
                .setTitle(tip)
                .setCancelButton(StringRes2.mobile_common_cancel, null)
                .setConfirmButton(StringRes2.mobile_common_confirm, new LCAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(LCAlertDialog dialog, int whichButton, boolean isChecked) {
                        MethodTrace.enter(47129);
                        requestCancellation(info, flag);
                        MethodTrace.exit(47129);
                    }
                })
                .create().show(getActivity().getSupportFragmentManager(), null);
        MethodTrace.exit(48337);
    }

    private void initTitle(View rootView) {
        MethodTrace.enter(48333);
        titleView = rootView.findViewById(IdRes2.title);
        titleView.initView(DrawableRes2.user_module_title_back, 0, StringRes2.user_account_cancellation);
        titleView.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int type) {
                MethodTrace.enter(48775);
                // Only type 0 is handled, mirroring the activity's onBackPressed: pop when more
                // than one entry is stacked, otherwise finish the activity.
                if (type == 0) {
                    if (getFragmentManager().getBackStackEntryCount() > 1) {
                        getFragmentManager().popBackStack();
                    } else {
                        getActivity().finish();
                    }
                }
                MethodTrace.exit(48775);
            }
        });

        MethodTrace.exit(48333);
    }

    /**
     * Replaces this fragment in the same container and stacks the change. The count becomes 2, so
     * back from the failed screen pops to this one rather than finishing.
     */
    private void showFailedFragment(boolean isExistAvailableDevice, boolean isBindOpenPlatform) {
        MethodTrace.enter(48336);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(IdRes2.comment, CancellationFailedFragment.newInstance(isExistAvailableDevice, isBindOpenPlatform));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        MethodTrace.exit(48336);
    }

    private void handleCheckResult(AccountCancellationInfo info) {
        MethodTrace.enter(48335);
        // A null result is only logged; the progress dialog is already dismissed, so the screen
        // just returns to idle.
        if (info == null) {
            LogUtil.d("32752", "handleCheckCancellationResult - > info == null");
            MethodTrace.exit(48335);
            return;
        }
        LogUtil.d("32752", "handleCheckCancellationResult - > " + info.toString());
        // Bound devices, shared devices or an open-platform account each block cancellation. For
        // example, only a shared device gives showFailedFragment(true, false), and an
        // open-platform user without devices gives (false, true).
        if (info.isHasBindDev() || info.isHasShareDev() || info.isOpenPlatformUser()) {
            showFailedFragment(info.isHasBindDev() || info.isHasShareDev(), info.isOpenPlatformUser());
        } else {
            showConfirmDialog();
        }
        MethodTrace.exit(48335);
    }

    /**
     * The arguments bundle is empty, and nothing in this fragment reads arguments.
     */
    public static AccountCancellationFragment newInstance() {
        MethodTrace.enter(48330);
        AccountCancellationFragment fragment = new AccountCancellationFragment();
        fragment.setArguments(new Bundle());
        MethodTrace.exit(48330);
        return fragment;
    }

    private void initView(View view) {
        MethodTrace.enter(48332);
        initTitle(view);
        applyButton = view.findViewById(IdRes2.user_module_cancellation_apply);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(47695);
                MethodTrace.traceClick(v);
                checkCancellation();
                MethodTrace.exit(47695);
            }
        });
        MethodTrace.exit(48332);
    }

    private void requestCancellation(final UniAccountUniversalInfo info, final int forwardCode) {
        MethodTrace.enter(48338);
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        ProviderFactory.getUserProvider().cancelAccount(info, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(46743);
                dismissProgressDialog();
                // what == 1 means success. Any other value is treated as failure, with msg.obj
                // taken as the BusinessException for the toast.
                if (msg.what == 1) {
                    UserChangeActivity.startForResult(getActivity(), forwardCode, info, 33);
                } else {
                    BusinessException exception = (BusinessException) msg.obj;
                    toast(UniBusinessErrorTip.getErrorTip(exception, getActivity()), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(46743);
            }
        });
        MethodTrace.exit(48338);
    }

    private void checkCancellation() {
        MethodTrace.enter(48334);
        showProgressDialog(LayoutRes.user_module_progress_dialog);
        ProviderFactory.getUserProvider().checkAccountCancellation(new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(49390);
                dismissProgressDialog();
                // Success needs both what == 1 and arg1 == 0. Otherwise a toast appears only when
                // obj is a BusinessException and the fragment is still attached; in any other case
                // the call ends silently.
                if (msg.what == 1 && msg.arg1 == 0) {
                    final AccountCancellationInfo info = (AccountCancellationInfo) msg.obj;
                    handleCheckResult(info);
                } else {
                    if (msg.obj instanceof BusinessException) {
                        if (getActivity() != null) {
                            BusinessException exception = (BusinessException) msg.obj;
                            toast(UniBusinessErrorTip.getErrorTip(exception, getActivity()), Toast.LENGTH_SHORT);
                        }
                    }
                }
                MethodTrace.exit(49390);
            }
        });
        MethodTrace.exit(48334);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(48331);
        View rootView = inflater.inflate(LayoutRes.user_module_fragment_account_cancellation, container, false);
        initView(rootView);
        MethodTrace.exit(48331);
        return rootView;
    }
}
