/*
 * Runs the code-entry screen of an account verification flow: the user types a code sent to a
 * phone number or email address, and submitting it runs one of several user-provider operations
 * chosen by a step number. onAttach unpacks the step, the channel and the account from the
 * fragment arguments into fields that every later method reads. initViews and initData wire the
 * listeners and set the title, tip, button text and countdown. onSubmit sends each request, and an
 * LCBusinessHandler handles each reply asynchronously. Most successes set RESULT_OK and finish the
 * host activity, while step 6 instead pushes UserChangeStep1Fragment with the verified code.
 */
package com.mm.android.usermodule.bind;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.provider2.ProviderFactory;
import app.res.AnimRes;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;
import app.util.IntBits;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.LCAlertDialog;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;
import com.mm.android.usermodule.base.presenter.FragmentPresenter;
import com.mm.android.usermodule.widget.ImageValidCodeHelper;
import com.mm.android.usermodule.widget.ValidEditTextView;

import org.greenrobot.eventbus.EventBus;

import diagnostics.MethodTrace;

/**
 * All view access goes through the inherited viewCache, and getPresenterClass hands
 * UserChangeStep2Fragment2 to the base class as the presenter type. The three listener interfaces
 * route button, resend and title clicks back into this class.
 */
public class UserChangeStep2Fragment extends FragmentPresenter<UserChangeStep2Fragment2> implements View.OnClickListener, ValidEditTextView.ValidCodeOnclickListener, CommonTitle.OnTitleClickListener {
    /**
     * The account being verified, and the object passed to every provider call. onSubmit
     * overwrites its code with the typed text, and a successful verifyValidCode overwrites it
     * again with the returned string. For step 5 it holds the new account, read from a different
     * argument key.
     */
    private UniAccountUniversalInfo accountInfo;
    /**
     * Derived only from verifyChannel in onAttach: channel 0 gives Phone and any other value gives
     * Email. It picks the title, tip and image-code scene.
     */
    private UniAccountUniversalInfo.AccountType accountType;
    /**
     * Kept after onAttach so goToNextStep can rebuild the combined argument for the next fragment
     * from the same channel.
     */
    private int verifyChannel;
    /**
     * Selects the title, submit text and submit action. onSubmit handles 2 to 8; any other value
     * gets default titles, and submitting it sends no request.
     */
    private int verifyStep;
    /**
     * True only when the app provider's getVerifyFlow returns 1. It is read only in goToNextStep,
     * where it decides whether an email argument gets bit 30 toggled.
     */
    private boolean useNewFlow;

    // Static factory method to create a new instance of the fragment
    public static Fragment newInstance() {
        // The instance carries no arguments, so the caller must call setArguments before it is
        // attached, because onAttach reads getArguments() without a null check.
        MethodTrace.begin(48015);
        UserChangeStep2Fragment userChangeStep2Fragment = new UserChangeStep2Fragment();
        MethodTrace.end(48015);
        return userChangeStep2Fragment;
    }

    @Override
    protected void initViews() {
        MethodTrace.begin(48017);
        super.initViews();
        // Set click listeners for views
        this.viewCache.setClickListeners(this, IdRes2.submit_button, IdRes2.valid_code_again);
        // Title bar clicks arrive in onCommonTitleClick, where only index 0 is handled.
        this.viewCache.setOnTitleClickListener(this);
        // The resend control reaches onValidCodeClick through this listener, and also through
        // onClick for the valid_code_again id, so both paths send the same request.
        this.viewCache.setValidCodeClickListener(this);
        // Add text change listener to enable/disable submit button based on input
        this.viewCache.addCodeTextWatcher(new SimpleTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                MethodTrace.begin(47358);
                // The text is trimmed before its length is checked, so input of only spaces, such
                // as "   ", gives length 0 and keeps submit disabled.
                UserChangeStep2Fragment.this.viewCache.setSubmitEnabled(editable.toString().trim().length() > 0);
                MethodTrace.end(47358);
            }
        });
        MethodTrace.end(48017);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(48018);
        super.initData();
        this.viewCache.setTipVisible(false); // Hide tip initially
        // Any account type other than Phone, meaning any nonzero channel, takes the email path.
        if (accountType == UniAccountUniversalInfo.AccountType.Phone) {
            initPhoneView(); // Initialize UI for phone account
        } else {
            showEmailTip(); // Initialize UI for email account
        }
        // Set submit button text based on verification step
        if (verifyStep == 6) {
            this.viewCache.setSubmitText(StringRes2.common_button_next_step);
        } else if (verifyStep == 8) {
            this.viewCache.setSubmitText(StringRes2.user_account_cancellation_confirm);
        } else {
            this.viewCache.setSubmitText(StringRes2.common_button_confirm);
        }
        // No code is sent here. The countdown starts on entry, and onValidCodeClick restarts it
        // only after a resend succeeds.
        this.viewCache.startCountdown(); // Start countdown for resend code button
        MethodTrace.end(48018);
    }

    @SuppressLint("StringFormatInvalid")
    private void initPhoneView() {
        MethodTrace.begin(48019);
        this.viewCache.setTitleCenter(getTipResId()); // Set title based on verification step
        // The phone number is masked by StringHelper.getSecretPhone and passed as a format
        // argument to getString. accountInfo must be non-null at this point, or the call throws.
        String tips = getResources().getString(StringRes2.user_verify_valid_code_valid_code_sent_to_phone_number, StringHelper.getSecretPhone(accountInfo.getAccount()));
        LogHelper.d("UserModule", "UserChangeStep2Fragment.initPhoneView, tip:" + tips, null);
        this.viewCache.setValidCodeTip(tips); // Set tip with masked phone number
        // Only step 6 shows the tip for phone accounts. The email path never calls
        // setTipVisible(true), so its tip stays hidden from initData.
        if (verifyStep == 6) {
            this.viewCache.setTipVisible(true);
        }
        MethodTrace.end(48019);
    }

    private void showEmailTip() {
        MethodTrace.begin(48020);
        this.viewCache.setTitleCenter(getEmailTipResId()); // Set title based on verification step
        // The template is fetched first and then filled with String.format, which gives the same
        // text as passing the masked address straight to getString.
        String tips = String.format(getResources().getString(StringRes2.user_verify_valid_code_valid_code_sent_to_email_address), StringHelper.getSecretEmail(accountInfo.getAccount()));
        this.viewCache.setValidCodeTip(tips); // Set tip with masked email address
        MethodTrace.end(48020);
    }

    /**
     * Steps 2, 3 and the default share the bind-phone title, and steps 4 and 6 share the verify
     * title. There are no cases for 7 or 8, so those steps fall to the default title here.
     */
    private int getTipResId() {
        // Determine the title tip resource ID based on the verification step
        switch (verifyStep) {
            case 2:
                return StringRes2.user_account_info_bind_phone_number;
            case 3:
                return StringRes2.user_account_info_bind_phone_number;
            case 4:
                return StringRes2.user_account_info_verify_phone_number;
            case 5:
                return StringRes2.user_account_info_change_account;
            case 6:
                return StringRes2.user_account_info_verify_phone_number;
            default:
                return StringRes2.user_account_info_bind_phone_number;
        }
    }

    /**
     * Email version of getTipResId, with the same mapping for 2 to 6 plus titles for step 7
     * (export) and step 8 (cancellation).
     */
    private int getEmailTipResId() {
        // Determine the title tip resource ID based on the verification step (for email)
        switch (verifyStep) {
            case 2:
                return StringRes2.user_account_info_bind_email_address;
            case 3:
                return StringRes2.user_account_info_bind_email_address;
            case 4:
                return StringRes2.user_account_info_verify_email_address;
            case 5:
                return StringRes2.user_account_info_change_account;
            case 6:
                return StringRes2.user_account_info_verify_email_address;
            case 7:
                return StringRes2.user_account_apply_export;
            case 8:
                return StringRes2.user_account_cancellation;
            default:
                return StringRes2.user_account_info_bind_email_address;
        }
    }

    @Override
    protected Class<? extends UserChangeStep2Fragment2> getPresenterClass() {
        // The base FragmentPresenter uses this class object to pick the presenter type.
        return UserChangeStep2Fragment2.class;
    }

    @Override
    public void onAttach(Context context) {
        MethodTrace.begin(48016);
        super.onAttach(context);
        // Check if new verification flow is used
        this.useNewFlow = ProviderFactory.getAppProvider().getVerifyFlow() == 1;
        // The default 0 applies only when the key is missing. getArguments() itself must be
        // non-null.
        int combinedParam = getArguments().getInt("USER_VERIFICATION_TYPE", 0);
        // Extract verification channel and step from the combined parameter
        verifyChannel = IntBits.getTopBits(combinedParam);
        // Channel 0 means phone, and every other channel means email.
        accountType = verifyChannel == 0 ? UniAccountUniversalInfo.AccountType.Phone : UniAccountUniversalInfo.AccountType.Email;
        verifyStep = IntBits.clearTopBits(combinedParam);
        // Get account info from arguments (using a different key for specific cases)
        if (verifyStep == 5) {
            accountInfo = (UniAccountUniversalInfo) getArguments().getSerializable("USER_VERIFICATION_PARAMETER_NEW");
        } else {
            accountInfo = (UniAccountUniversalInfo) getArguments().getSerializable("USER_VERIFICATION_PARAMETER");
        }
        MethodTrace.end(48016);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(48021);
        MethodTrace.trackClick(view);
        int id = view.getId();
        // Ids other than these two are ignored.
        if (id == IdRes2.submit_button) {
            onSubmit(); // Handle submit button click
        } else if (id == IdRes2.valid_code_again) {
            onValidCodeClick(); // Handle resend code button click
        }
        MethodTrace.end(48021);
    }

    private void onSubmit() {
        MethodTrace.begin(48022);
        // Set the validation code in the accountInfo object before submitting
        this.accountInfo.setValideCode(this.viewCache.getCode());
        // Call different methods based on the verification step
        if (verifyStep == 2) {
            bindAccount();
        } else if (verifyStep == 3) {
            // Step 3 calls an empty method, so submitting sends no request and shows no progress
            // dialog.
            doNothing();
        } else if (verifyStep == 4) {
            unbindAccount();
        } else if (verifyStep == 6) {
            // Step 6 only checks the code with verifyValidCode. On success it moves on through
            // goToNextStep instead of finishing the activity.
            fetchValidCode();
        } else if (verifyStep == 5) {
            changeAccount();
        } else if (verifyStep == 8) {
            cancelAccount();
        } else if (verifyStep == 7) {
            applyExport();
        }
        MethodTrace.end(48022);
    }

    private void doNothing() {
    }

    private void bindAccount() {
        MethodTrace.begin(48023);
        // The dialog is shown before the request and dismissed in the handler. If the fragment is
        // detached by the time the reply arrives, the early return skips dismissProgressDialog.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // The reply arrives as a Message: what == 1 means success; otherwise obj is cast to
        // BusinessException.
        ProviderFactory.getUserProvider().bindAccount(this.accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(49344);
                // Check if the fragment is still attached to the activity
                if (!UserChangeStep2Fragment.this.isAdded() || UserChangeStep2Fragment.this.getActivity() == null) {
                    MethodTrace.end(49344);
                    return;
                }
                MethodTrace.begin(48034);
                UserChangeStep2Fragment.this.dismissProgressDialog();
                MethodTrace.end(48034);
                if (message.what == 1) {
                    // Success: show toast, set result OK, and finish activity
                    MethodTrace.begin(48035);
                    UserChangeStep2Fragment.this.toast(StringRes2.user_account_info_bind_account_success, 20000);
                    MethodTrace.end(48035);
                    // RESULT_OK tells the caller that the change
                    // took effect.
                    UserChangeStep2Fragment.this.getActivity().setResult(Activity.RESULT_OK);
                    UserChangeStep2Fragment.this.getActivity().finish();
                } else {
                    // Failure: handle error tips
                    BusinessException bException = (BusinessException) message.obj;
                    int errorCode = bException.errorCode;
                    // Codes 23020, 23021 and 23022 appear in the view through showErrorTip, and
                    // every other code appears as a toast. unbindAccount, fetchValidCode and
                    // applyExport use the same split.
                    if (errorCode == 23020 || errorCode == 23021 || errorCode == 23022) {
                        // Show specific error tip in the view
                        UserChangeStep2Fragment.this.viewCache.showErrorTip(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]));
                    } else {
                        // Show generic error toast
                        MethodTrace.begin(48036);
                        UserChangeStep2Fragment.this.toast(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]), 0);
                        MethodTrace.end(48036);
                    }
                }
                MethodTrace.end(49344);
            }
        });
        MethodTrace.end(48023);
    }

    private void unbindAccount() {
        MethodTrace.begin(48024);
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        ProviderFactory.getUserProvider().unbindAccount(this.accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(48827);
                // Check if the fragment is still attached to the activity
                if (!UserChangeStep2Fragment.this.isAdded() || UserChangeStep2Fragment.this.getActivity() == null) {
                    MethodTrace.end(48827);
                    return;
                }
                MethodTrace.begin(48037);
                UserChangeStep2Fragment.this.dismissProgressDialog();
                MethodTrace.end(48037);
                if (message.what == 1) {
                    // Success: show toast, refresh user info, set result OK, and finish activity
                    MethodTrace.begin(48038);
                    UserChangeStep2Fragment.this.toast(StringRes2.user_account_info_unbind_account_success, 20000);
                    MethodTrace.end(48038);
                    // Of the handlers here, only the unbind success refreshes the user info, and
                    // it does so before the activity finishes.
                    ProviderFactory.getUserProvider().refreshUserInfo();
                    UserChangeStep2Fragment.this.getActivity().setResult(Activity.RESULT_OK);
                    UserChangeStep2Fragment.this.getActivity().finish();
                } else {
                    // Failure: handle error tips
                    BusinessException bException = (BusinessException) message.obj;
                    int errorCode = bException.errorCode;
                    if (errorCode == 23020 || errorCode == 23021 || errorCode == 23022) {
                        // Show specific error tip in the view
                        UserChangeStep2Fragment.this.viewCache.showErrorTip(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]));
                    } else {
                        // Show generic error toast
                        MethodTrace.begin(48039);
                        UserChangeStep2Fragment.this.toast(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]), 0);
                        MethodTrace.end(48039);
                    }
                }
                MethodTrace.end(48827);
            }
        });
        MethodTrace.end(48024);
    }

    private void fetchValidCode() {
        MethodTrace.begin(48025);
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        ProviderFactory.getUserProvider().verifyValidCode(this.accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(49419);
                // Check if the fragment is still attached to the activity
                if (!UserChangeStep2Fragment.this.isAdded() || UserChangeStep2Fragment.this.getActivity() == null) {
                    MethodTrace.end(49419);
                    return;
                }
                MethodTrace.begin(48040);
                UserChangeStep2Fragment.this.dismissProgressDialog();
                MethodTrace.end(48040);
                // On success obj is a String rather than a BusinessException.
                if (message.what == 1) {
                    // Success: get validation code from message object and go to next step
                    UserChangeStep2Fragment.this.accountInfo.setValideCode((String) message.obj);
                    UserChangeStep2Fragment.this.goToNextStep();
                } else {
                    // Failure: handle error tips
                    BusinessException bException = (BusinessException) message.obj;
                    int errorCode = bException.errorCode;
                    // The condition is inverted compared with the other handlers, but the split is
                    // the same: the three codes go to showErrorTip and the rest to a toast.
                    if (errorCode != 23020 && errorCode != 23021 && errorCode != 23022) {
                        // Show generic error toast
                        MethodTrace.begin(48041);
                        UserChangeStep2Fragment.this.toast(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]), 0);
                        MethodTrace.end(48041);
                    } else {
                        // Show specific error tip in the view
                        UserChangeStep2Fragment.this.viewCache.showErrorTip(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]));
                    }
                }
                MethodTrace.end(49419);
            }
        });
        MethodTrace.end(48025);
    }

    private void changeAccount() {
        MethodTrace.begin(48026);
        // Get the original account info from arguments
        UniAccountUniversalInfo bindAccountInfo = (UniAccountUniversalInfo) getArguments().getSerializable("USER_VERIFICATION_PARAMETER");
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // Call the provider to change the account
        ProviderFactory.getUserProvider().changeAccount(bindAccountInfo, this.accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(49609);
                // Check if the fragment is still attached to the activity
                if (!UserChangeStep2Fragment.this.isAdded() || UserChangeStep2Fragment.this.getActivity() == null) {
                    MethodTrace.end(49609);
                    return;
                }
                MethodTrace.begin(48042);
                UserChangeStep2Fragment.this.dismissProgressDialog();
                MethodTrace.end(48042);
                if (message.what == 1) {
                    // Success: show toast, set result OK, and finish activity
                    MethodTrace.begin(48043);
                    UserChangeStep2Fragment.this.toast(StringRes2.user_account_info_change_account_success, 20000);
                    MethodTrace.end(48043);
                    UserChangeStep2Fragment.this.getActivity().setResult(Activity.RESULT_OK);
                    UserChangeStep2Fragment.this.getActivity().finish();
                } else {
                    // Failure: handle error tips
                    BusinessException bException = (BusinessException) message.obj;
                    int errorCode = bException.errorCode;
                    // Unlike the other handlers, 23021 is split out here. It shows the inline tip
                    // and also opens the timeout dialog, whose confirm button finishes the
                    // activity.
                    if (errorCode == 23020 || errorCode == 23022) {
                        // Show specific error tip in the view
                        UserChangeStep2Fragment.this.viewCache.showErrorTip(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]));
                    } else if (errorCode == 23021) {
                        // Show error tip and timeout dialog
                        UserChangeStep2Fragment.this.viewCache.showErrorTip(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]));
                        MethodTrace.begin(48044);
                        UserChangeStep2Fragment.this.showTimeoutDialog();
                        MethodTrace.end(48044);
                    } else {
                        // Show generic error toast
                        MethodTrace.begin(48045);
                        UserChangeStep2Fragment.this.toast(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]), 0);
                        MethodTrace.end(48045);
                    }
                }
                MethodTrace.end(49609);
            }
        });
        MethodTrace.end(48026);
    }

    private void applyExport() {
        MethodTrace.begin(48027);
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        ProviderFactory.getUserProvider().applyExport(this.accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(49521);
                // Check if the fragment is still attached to the activity
                if (!UserChangeStep2Fragment.this.isAdded() || UserChangeStep2Fragment.this.getActivity() == null) {
                    MethodTrace.end(49521);
                    return;
                }
                MethodTrace.begin(48046);
                UserChangeStep2Fragment.this.dismissProgressDialog();
                MethodTrace.end(48046);
                if (message.what == 1) {
                    // Success: show toast, set result OK, post event, and finish activity
                    MethodTrace.begin(48047);
                    // The message is the generic operation-success string, passed by resource id.
                    UserChangeStep2Fragment.this.toast(StringRes2.mobile_common_bec_operate_success, 20000);
                    MethodTrace.end(48047);
                    UserChangeStep2Fragment.this.getActivity().setResult(Activity.RESULT_OK);
                    // The event is posted after the result is set and before finish, and
                    // subscribers for BaseEvent receive it with the key "accountInfoExport".
                    EventBus.getDefault().post(new BaseEvent("accountInfoExport"));
                    UserChangeStep2Fragment.this.getActivity().finish();
                } else {
                    // Failure: handle error tips
                    BusinessException bException = (BusinessException) message.obj;
                    int errorCode = bException.errorCode;
                    if (errorCode == 23020 || errorCode == 23021 || errorCode == 23022) {
                        // Show specific error tip in the view
                        UserChangeStep2Fragment.this.viewCache.showErrorTip(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]));
                    } else {
                        // Show generic error toast
                        MethodTrace.begin(48048);
                        UserChangeStep2Fragment.this.toast(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]), 0);
                        MethodTrace.end(48048);
                    }
                }
                MethodTrace.end(49521);
            }
        });
        MethodTrace.end(48027);
    }

    private void cancelAccount() {
        MethodTrace.begin(48028);
        // The keyboard is closed before the progress dialog appears.
        DisplayUtil.closeInputMethod(getActivity()); // Hide keyboard
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        ProviderFactory.getUserProvider().cancelAccount(this.accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(49433);
                // Check if the fragment is still attached to the activity
                if (!UserChangeStep2Fragment.this.isAdded() || UserChangeStep2Fragment.this.getActivity() == null) {
                    MethodTrace.end(49433);
                    return;
                }
                MethodTrace.begin(48049);
                UserChangeStep2Fragment.this.dismissProgressDialog();
                MethodTrace.end(48049);
                if (message.what == 1) {
                    // Success
                    AccountCancellationInfo accountCancellationInfo = (AccountCancellationInfo) message.obj;
                    // If the account is an open-platform user or still has a bound device, the
                    // handler returns with the dialog dismissed but shows no toast, sets no result
                    // and does not finish, so the screen stays open.
                    if (accountCancellationInfo.isOpenPlatformUser() || accountCancellationInfo.isHasBindDev()) {
                        MethodTrace.end(49433);
                        return;
                    }
                    // Show success toast
                    MethodTrace.begin(48050);
                    // Unlike the other handlers, the string is resolved through the activity's
                    // resources before the toast, rather than passed as a resource id.
                    UserChangeStep2Fragment.this.toast(UserChangeStep2Fragment.this.getActivity().getResources().getString(StringRes2.mobile_common_bec_operate_success), 20000);
                    MethodTrace.end(48050);
                    UserChangeStep2Fragment.this.getActivity().setResult(Activity.RESULT_OK);
                    UserChangeStep2Fragment.this.getActivity().finish();
                    // Post logout event
                    EventBus.getDefault().post("logout");
                } else {
                    // Failure: handle error tips
                    BusinessException bException = (BusinessException) message.obj;
                    int errorCode = bException.errorCode;
                    // The same three codes appear inline, but every other code opens the
                    // check-failed dialog instead of a toast.
                    if (errorCode == 23020 || errorCode == 23022 || errorCode == 23021) {
                        // Show specific error tip in the view
                        UserChangeStep2Fragment.this.viewCache.showErrorTip(UniBusinessErrorTip.getErrorTip(bException, UserChangeStep2Fragment.this.getActivity(), new int[0]));
                    } else {
                        // Show cancellation failed dialog for other errors
                        MethodTrace.begin(48051);
                        UserChangeStep2Fragment.this.showCheckFailedDialog();
                        MethodTrace.end(48051);
                    }
                }
                MethodTrace.end(49433);
            }
        });
        MethodTrace.end(48028);
    }

    private void showCheckFailedDialog() {
        MethodTrace.begin(48029);
        // Show an alert dialog indicating cancellation check failed
        new LCAlertDialog.Builder(getActivity()).setTitle(getResources().getString(StringRes2.user_account_cancellation_check_failed)).setConfirmButton(StringRes2.mobile_common_confirm, new LCAlertDialog.OnClickListener() {
            @Override
            public void onClick(LCAlertDialog lCAlertDialog, int i, boolean z) {
                MethodTrace.begin(49396);
                EventBus.getDefault().post(new BaseEvent("accountCancelFailAndRestart")); // Post restart event
                // The restart event is posted before the activity finishes, so its subscribers
                // receive it while this activity is still finishing.
                UserChangeStep2Fragment.this.getActivity().finish();
                MethodTrace.end(49396);
            }
        }).create().show(getActivity().getSupportFragmentManager(), null);
        MethodTrace.end(48029);
    }

    private void showTimeoutDialog() {
        MethodTrace.begin(48030);
        // Show an alert dialog indicating operation timeout
        new LCAlertDialog.Builder(getActivity()).setTitle(StringRes2.common_alert_hint).setMessage(StringRes2.user_verify_valid_code_operation_time_out).setConfirmButton(StringRes2.common_button_confirm, new LCAlertDialog.OnClickListener() {
            @Override
            public void onClick(LCAlertDialog lCAlertDialog, int i, boolean z) {
                MethodTrace.begin(49332);
                UserChangeStep2Fragment.this.getActivity().finish();
                MethodTrace.end(49332);
            }
        }).create().show(getActivity().getSupportFragmentManager(), null);
        MethodTrace.end(48030);
    }

    @Override
    public void onValidCodeClick() {
        MethodTrace.begin(48031);
        // The request is recorded with the app provider before the send and regardless of its
        // outcome.
        ProviderFactory.getAppProvider().recordValidCodeRequest();
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // The send uses the same accountInfo as submit, so the target address or number is the one
        // unpacked in onAttach.
        ProviderFactory.getUserProvider().sendValidCode(this.accountInfo, new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(49389);
                // Check if the fragment is still attached to the activity
                if (!UserChangeStep2Fragment.this.isAdded() || UserChangeStep2Fragment.this.getActivity() == null) {
                    MethodTrace.end(49389);
                    return;
                }
                MethodTrace.begin(48052);
                UserChangeStep2Fragment.this.dismissProgressDialog();
                MethodTrace.end(48052);
                if (message.what == 1) {
                    // Success: start countdown for resend code
                    UserChangeStep2Fragment.this.viewCache.startCountdown();
                } else {
                    // Failure: handle error
                    BusinessException businessException = (BusinessException) message.obj;
                    // Only code 2026 opens the image-code dialog, and every other code appears as
                    // a toast.
                    if (businessException.errorCode == 2026) {
                        // Show image code dialog if specific error code is received
                        ImageValidCodeHelper.showImageValidCodeDialog(UserChangeStep2Fragment.this.getActivity(), UserChangeStep2Fragment.this.accountType == UniAccountUniversalInfo.AccountType.Phone ? "GetValidCodeToPhone" : "GetValidCodeToEmail");
                    } else {
                        // Show generic error toast
                        MethodTrace.begin(48053);
                        UserChangeStep2Fragment.this.toast(UniBusinessErrorTip.getErrorTip(businessException, UserChangeStep2Fragment.this.getActivity(), new int[0]), 0);
                        MethodTrace.end(48053);
                    }
                }
                MethodTrace.end(49389);
            }
        });
        MethodTrace.end(48031);
    }

    /**
     * Called from the fetchValidCode success handler, after the code returned by verifyValidCode
     * has been stored on accountInfo.
     */
    public void goToNextStep() {
        MethodTrace.begin(48032);
        DisplayUtil.closeInputMethod(getActivity());
        Bundle bundle = new Bundle();
        // Calculate the combined verification type parameter for the next step
        int verifyType = IntBits.add(this.verifyChannel, 5);
        int combinedParam;
        // Only an email account under the old flow (useNewFlow false) gets bit 30 toggled. Phone
        // accounts, and email under the new flow, pass verifyType unchanged.
        if (accountType == UniAccountUniversalInfo.AccountType.Email && !useNewFlow) {
            combinedParam = IntBits.toggleBit30(verifyType);
        } else {
            combinedParam = verifyType;
        }

        bundle.putInt("USER_VERIFICATION_TYPE", combinedParam);
        // The next fragment receives accountInfo under the plain parameter key, carrying the code
        // from verifyValidCode.
        bundle.putSerializable("USER_VERIFICATION_PARAMETER", this.accountInfo); // Pass current account info

        // Create and show the next fragment (UserChangeStep1Fragment)
        Fragment fragment = UserChangeStep1Fragment.newInstance();
        fragment.setArguments(bundle);
        // hide plus add, rather than replace, keeps this fragment and its entered state alive, so
        // popping the back stack shows it again. commitAllowingStateLoss lets the commit go
        // through even after state is saved, at the cost that the transaction may not survive a
        // state restore.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(AnimRes.user_module_slide_in_right, AnimRes.user_module_slide_out_left, AnimRes.user_module_slide_left_back_in, AnimRes.user_module_slide_right_back_out) // Animations
                .hide(this) // Hide the current fragment
                .add(IdRes2.comment, fragment) // Add the next fragment to the container
                .addToBackStack(null) // Add to back stack for navigation
                .commitAllowingStateLoss(); // Commit the transaction
        MethodTrace.end(48032);
    }

    @Override
    public void onCommonTitleClick(int i) {
        MethodTrace.begin(48033);
        if (i == 0) { // Left button clicked (back button)
            DisplayUtil.closeInputMethod(getActivity());
            // With more than one back-stack entry, back returns to the previous fragment. With one
            // entry or none, back closes the whole activity.
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack(); // Pop back if there are multiple fragments in the back stack
            } else {
                getActivity().finish(); // Otherwise, finish the activity
            }
        }
        MethodTrace.end(48033);
    }
}
