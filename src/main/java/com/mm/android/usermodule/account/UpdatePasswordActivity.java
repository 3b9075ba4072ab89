/*
 * Lets a signed-in user change the account password by entering the old password, a new one and a
 * confirmation. Text changes in all three fields re-run isInputValid, which dims or enables the
 * done button. A tap on that button, or the title bar's action item, first runs checkPasswordRules
 * and then sends the old and new passwords to the user provider's modifyPassword, each passed
 * through StringUtils.getAccountPasswd. The asynchronous reply closes the progress dialog and
 * toasts the outcome, and on success fires a re-login event. initView must run after
 * setContentView, because every field is looked up from the inflated layout.
 */
package com.mm.android.usermodule.account;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.eventbus.event.account.ReLoginEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.CommonTitle;

public class UpdatePasswordActivity extends BaseFragmentActivity implements CommonTitle.OnTitleClickListener, ClearPasswordEditText.ITextChangeListener {

	private ClearPasswordEditText newPasswordEt;
	private ClearPasswordEditText oldPasswordEt;
	private ClearPasswordEditText confirmPasswordEt;

	private CommonTitle titleBar;

	private Button doneButton;

	/**
	 * Called from the title bar's action item. It applies the same rule check as the done button
	 * and passes both passwords through StringUtils.getAccountPasswd as the done button does.
	 */
	private void submit() {
		MethodTrace.enter(48557);
		String newPassword = StringUtils.getAccountPasswd(newPasswordEt.getText().toString());
		String oldPassword = StringUtils.getAccountPasswd(oldPasswordEt.getText().toString());
		if ( !checkPasswordRules()) {
			MethodTrace.exit(48557);
			return;
		}
		requestPasswordChange(oldPassword, newPassword);
		MethodTrace.exit(48557);
	}

	private void initView() {
		MethodTrace.enter(48552);
		oldPasswordEt = (ClearPasswordEditText) findViewById(IdRes2.user_module_modify_passwd_old_et);
		oldPasswordEt.setCopyAble(true);
		oldPasswordEt.setNeedEye(true);
		newPasswordEt = (ClearPasswordEditText) findViewById(IdRes2.user_module_modify_passwd_new_et);
		newPasswordEt.setCopyAble(true);
		newPasswordEt.setNeedEye(true);
		confirmPasswordEt = (ClearPasswordEditText) findViewById(IdRes2.user_module_modify_confirm_passwd_new_et);
		confirmPasswordEt.setCopyAble(false);
		confirmPasswordEt.setNeedEye(true);
		doneButton = (Button) findViewById(IdRes2.user_module_modify_passwd_done_btn);
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodTrace.enter(47697);
				MethodTrace.traceClick(v);
				// The rule check runs before the progress dialog appears, so a rejected password
				// only shows a toast and no request is sent.
				if ( !checkPasswordRules()) {
					MethodTrace.exit(47697);
					return;
				}
				showProgressDialog(LayoutRes.user_module_progress_dialog);
				String oldPassword = StringUtils.getAccountPasswd(oldPasswordEt.getText().toString());
				String newPassword = StringUtils.getAccountPasswd(newPasswordEt.getText().toString());
				ProviderFactory.getUserProvider().modifyPassword(oldPassword, newPassword, new LCBusinessHandler() {
					@Override
					public void handleBusiness(Message msg) {
						MethodTrace.enter(47694);
						// The reply can arrive after the screen is gone, and returning here keeps
						// the handler from dismissing a dialog or toasting on a destroyed
						// activity.
						if (isActivityDestory()) {
							MethodTrace.exit(47694);
							return;
						}
						dismissProgressDialog();
						// what 1 with arg1 0 is the success reply, and its obj is a Boolean saying
						// whether the change was accepted. True toasts success and fires the
						// re-login event, while false toasts the failure message.
						if (msg.what == 1 && msg.arg1 == 0) {
							Boolean result = (Boolean) msg.obj;
							if (result) {
								toast(StringRes2.user_account_safe_modify_password_success);
								sendReLoginEvent();
							} else
								toast(StringRes2.user_account_safe_modify_password_faild);

						} else if (msg.obj instanceof BusinessException) {
							// Any other reply is toasted only when it carries a BusinessException;
							// otherwise the dialog just closes.
							BusinessException exception = (BusinessException) msg.obj;
							toast(UniBusinessErrorTip.getErrorTip(exception, UpdatePasswordActivity.this));
						}
						MethodTrace.exit(47694);

					}
				});
				MethodTrace.exit(47697);
			}
		});
		// Filters and listeners are attached before updateDoneButton, so the button starts dimmed
		// and disabled while the fields are empty.
		setupInputFilters();
		initTitleBar();
		updateDoneButton(isInputValid());
		MethodTrace.exit(48552);
	}

	private void setupInputFilters() {
		MethodTrace.enter(48553);
		// All three fields report to this activity, which acts only on afterChanged.
		newPasswordEt.setTextChangeListener(this);
		confirmPasswordEt.setTextChangeListener(this);
		oldPasswordEt.setTextChangeListener(this);
		// Each field gets the same pair of filters: a WordInputFilter built from a pattern whose
		// negated class lists letters, digits and a set of ASCII symbols, and a LengthFilter that
		// stops input at 32 characters.
		newPasswordEt.setFilters(new InputFilter[] { new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32) });
		confirmPasswordEt.setFilters(new InputFilter[] { new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32) });
		oldPasswordEt.setFilters(new InputFilter[] { new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), new InputFilter.LengthFilter(32) });
		MethodTrace.exit(48553);
	}

	private void initTitleBar() {
		MethodTrace.enter(48556);
		titleBar = (CommonTitle) findViewById(IdRes2.title);
		titleBar.initView(DrawableRes2.user_module_title_back, 0, StringRes2.user_account_safe_modify_password);
		titleBar.setOnTitleClickListener(this);
		MethodTrace.exit(48556);
	}

	private boolean isInputValid() {
		MethodTrace.enter(48563);
		String oldPassword = oldPasswordEt.getText().toString();
		String newPassword = newPasswordEt.getText().toString();
		String confirmPassword = confirmPasswordEt.getText().toString();
		// Only lengths are checked here, and content rules wait for checkPasswordRules. For
		// example, old "a", new "abcdefgh" (8) and confirm "abcdefg" (7) gives false, because the
		// confirmation is one character short.
		boolean  flag =  (oldPassword.length() > 0 && newPassword.length() >= 8 && confirmPassword.length() >= 8);
		MethodTrace.exit(48563);
		return flag;
	}

	private void requestPasswordChange(String oldPassword, String newPassword) {
		MethodTrace.enter(48559);
		// Shows the same progress dialog as the done button, and the handler below dismisses it
		// unless the activity is already destroyed.
		showProgressDialog(LayoutRes.user_module_progress_dialog);
		ProviderFactory.getUserProvider().modifyPassword(oldPassword, newPassword, new LCBusinessHandler() {

			@Override
			public void handleBusiness(Message msg) {
				MethodTrace.enter(46825);
				if (isActivityDestory()) {
					MethodTrace.exit(46825);
					return;
				}
				dismissProgressDialog();
				// Same branching as the done button's handler, except that every non-success reply
				// here is treated as carrying a BusinessException.
				if (msg.what == 1 && msg.arg1 == 0) {
					Boolean result = (Boolean) msg.obj;
					if (result) {
						toast(StringRes2.user_account_safe_modify_password_success);
						sendReLoginEvent();
					} else
						toast(StringRes2.user_account_safe_modify_password_faild);

				} else {
					BusinessException exception = (BusinessException) msg.obj;
					toast(UniBusinessErrorTip.getErrorTip(exception, UpdatePasswordActivity.this));
				}
				MethodTrace.exit(46825);
			}
		});
		MethodTrace.exit(48559);
	}

	private void sendReLoginEvent() {
		MethodTrace.enter(48560);
		Bundle extra = new Bundle();
		// The flag and the "0" argument are handed to ReLoginEvent as they are, and notifyEvent
		// sends it only after a confirmed successful change.
		extra.putBoolean("NoInvalidToast", true);

		ReLoginEvent event = new ReLoginEvent("0", extra);
		event.notifyEvent();
		MethodTrace.exit(48560);
	}

	private void updateDoneButton(boolean valid) {
		MethodTrace.enter(48554);
		// The enabled state is recomputed from the fields, while the alpha follows the passed
		// flag. Every caller passes isInputValid(), so the two agree: alpha 1 when valid and 0.5
		// when not.
		doneButton.setEnabled(isInputValid());
		if (valid) {
			doneButton.setAlpha(1f);
		} else {
			doneButton.setAlpha(0.5f);
		}
		MethodTrace.exit(48554);
	}

	private boolean checkPasswordRules() {
		MethodTrace.enter(48558);
		String password = newPasswordEt.getText().toString();
		String checkPassword = confirmPasswordEt.getText().toString();
		// Compares the new entry with its confirmation. Any code other than the three below falls
		// through to the StringHelper.checkPassword test on the new password alone.
		int result = StringHelper.checkDevPwd(password, checkPassword);

		// Result codes of StringHelper.checkDevPwd, each shown with its own message
		if (result == 60001) {
			toast(getResources().getString(StringRes2.common_msg_pwd_modify_dif_pwd));
			MethodTrace.exit(48558);
			return false;

		} else if (result == 60002) {

			toast(getResources().getString(StringRes2.device_password_rule));
			MethodTrace.exit(48558);
			return false;

		} else if (result == 60003) {
			toast(getResources().getString(StringRes2.common_password_inconformity_rules));
			MethodTrace.exit(48558);
			return false;
		}

		// A pair that passes checkDevPwd can still be rejected here, with the same message as code
		// 60003.
		if ( !StringHelper.checkPassword(password)) {
			toast(StringRes2.common_password_inconformity_rules);
			MethodTrace.exit(48558);
			return false;
		}
		MethodTrace.exit(48558);
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(48551);
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, which finds every view in it.
		setContentView(LayoutRes.user_module_activity_setting_update_password);
		initView();
		MethodTrace.exit(48551);
	}

	@Override
	protected void onDestroy() {
		MethodTrace.enter(48555);
		super.onDestroy();
		newPasswordEt.setTextChangeListener(null);
		MethodTrace.exit(48555);
	}

	@Override
	public void beforeChanged(EditText editText, CharSequence charSequence, int i, int i2, int i3) {

	}

	@Override
	public void onTextChanged(EditText editText, CharSequence charSequence, int i, int i2, int i3) {

	}

	@Override
	public void afterChanged(EditText editText, Editable editable) {
		MethodTrace.enter(48562);
		updateDoneButton(isInputValid());
		MethodTrace.exit(48562);
	}

	@Override
	public void onCommonTitleClick(int i) {
		MethodTrace.enter(48561);
		// Index 0 closes the screen and index 2 runs submit; any other index is ignored.
		switch (i) {
		case 0:
			finish();
			break;
		case 2:
			submit();
			break;
		}
		MethodTrace.exit(48561);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
