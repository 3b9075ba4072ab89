/*
 * Asks for a device password and checks it together with the device serial passed in the
 * "resultString" extra. Tapping the right title text runs checkPassword. A result that holds key
 * -66 shows a password error and keeps the screen open. Any other result returns result code 99 to
 * the caller and closes the screen, while the left title image closes it with no result set.
 */
package com.mm.android.devicemodule.devicemanager_base.views;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.PasswordEditTextEasy4Ip;
import com.mm.buss.commonmodule.device.DeviceListCodec;

import java.util.Map;

import diagnostics.MethodTrace;

public class DeviceManagerDeviceCardDePwdActivity extends BaseMvpActivity
		implements View.OnClickListener{
	private TextView rightTextView;
	private PasswordEditTextEasy4Ip passwordEdit;
	
	private String deviceSn;

	@Override
	protected void initLayout() {
		MethodTrace.enter(52024);
		setContentView(LayoutRes.device_module_device_manager_devicecard_depwd);
		MethodTrace.exit(52024);
	}	

	@Override
	protected void initView() {
		MethodTrace.enter(52025);
		this.findViewById(ViewIds.title_left_image).setOnClickListener(this);
		rightTextView = (TextView) this.findViewById(ViewIds.title_right_text);
		rightTextView.setOnClickListener(this);
		passwordEdit = (PasswordEditTextEasy4Ip) this.findViewById(ViewIds.password_new_text);
		// Caps input at 32 characters, in addition to the word filter built with a single space.
		passwordEdit.setFilters(new InputFilter[]{new WordInputFilter(" "),new InputFilter.LengthFilter(32)});
		MethodTrace.exit(52025);

	}

	@Override
	protected void initData() {
		MethodTrace.enter(52026);
		
		deviceSn = getIntent().getStringExtra("resultString");
		
		MethodTrace.exit(52026);
	}

	@Override
	protected void initPresenter() {
		
	}

	@Override
	public void onClick(View v) {
		MethodTrace.enter(52027);
		MethodTrace.traceClick(v);
		int iId = v.getId();
		if(iId==ViewIds.title_left_image){
			finish();
		}else if (iId==ViewIds.title_right_text) {
			checkPassword();
		}
        MethodTrace.exit(52027);
	}

	protected void checkPassword() {
		MethodTrace.enter(52028);
		DeviceListCodec codec = DeviceListCodec.getInstance();
		// The password is trimmed before it is checked, so leading and trailing spaces are never
		// sent.
		Map<Integer, ?> resultMap = codec.importDevicesVerified(deviceSn, passwordEdit.getText().toString().trim());
		// -66: wrong password
		if(resultMap.containsKey(-66)) {
			showToastInfo(StringIds.login_psw_error, 0);
		} else {
			// The caller gets result code 99 only on this path, that is, when the codec's result
			// map has no -66 entry.
			setResult(99);
		    finish();
		}
		MethodTrace.exit(52028);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.traceWindowFocus(this, hasFocus);
	}
}
