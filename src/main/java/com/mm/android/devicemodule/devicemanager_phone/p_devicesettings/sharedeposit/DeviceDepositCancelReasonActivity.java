package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.module.res.DrawableRes;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceNamePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.IntentResultView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ShareCancelPresenter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class DeviceDepositCancelReasonActivity<T extends DeviceNamePresenter>
  extends BaseMvpActivity<T>
  implements View.OnClickListener, TextWatcher, IntentResultView
{
  /**
   * The reason input. It registers this activity as its TextWatcher so the counter follows every
   * edit.
   */
  private EditText reasonEdit;
  /**
   * Shows the current length of the reason over the fixed 255.
   */
  private TextView reasonNum;
  
  // Turns every character into a Java style unicode escape
  public String toUnicodeEscape(String paramString)
  {
    // Works on UTF-16 chars, so a character outside the Basic Multilingual Plane becomes two
    // escapes, one per surrogate. An empty input returns an empty string.
    MethodTrace.enter(52193);
    char[] arrayOfChar = paramString.toCharArray();
    int i = arrayOfChar.length;
    paramString = "";
    for (int j = 0; j < i; j++)
    {
      // Example: 'H' gives "48", which the loop below pads to "0048". Because a char is never
      // above 0xFFFF, the result never exceeds four digits.
      String str = Integer.toHexString(arrayOfChar[j]);
      // Pad to four hex digits
      while (str.length() < 4) {
        str = "0" + str;
      }
      paramString += "\\u" + str;
    }
    MethodTrace.exit(52193);
    return paramString;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    MethodTrace.enter(52191);
    // Counts chars of the full text, untrimmed. Example: typing "late" shows "4/255".
    String countText = paramEditable.toString().length() + "/255";
    this.reasonNum.setText(countText);
    MethodTrace.exit(52191);
  }
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  protected void initData()
  {
    // The presenter receives the launching intent before any submit can reach it.
    MethodTrace.enter(52189);
    ((DeviceNamePresenter)this.mPresenter).dispatchIntentData(getIntent());
    MethodTrace.exit(52189);
  }
  
  @Override
  protected void initLayout()
  {
    MethodTrace.enter(52186);
    setContentView(LayoutRes.device_module_device_deposit_cancel_reason);
    MethodTrace.exit(52186);
  }
  
  @Override
  protected void initPresenter()
  {
    MethodTrace.enter(52188);
    // The presenter receives this activity both as its context and as the IntentResultView it
    // reports back to.
    this.mPresenter = (T) new ShareCancelPresenter(this, this);
    MethodTrace.exit(52188);
  }
  
  @Override
  protected void initView()
  {
    MethodTrace.enter(52187);
    ((TextView)findViewById(ViewIds.title_center)).setText(StringIds.deposit_cancel);
    ImageView localImageView = (ImageView)findViewById(ViewIds.title_left_image);
    localImageView.setBackgroundResource(DrawableRes.title_btn_back);
    localImageView.setOnClickListener(this);
    TextView localTextView = (TextView)findViewById(ViewIds.title_right_text);
    localTextView.setText(StringIds.share_to_company_submit);
    localTextView.setVisibility(View.VISIBLE);
    localTextView.setOnClickListener(this);
    this.reasonNum = ((TextView)findViewById(ViewIds.reason_num));
    this.reasonEdit = ((EditText)findViewById(ViewIds.cancel_reason_edit));
    this.reasonEdit.addTextChangedListener(this);
    MethodTrace.exit(52187);
  }
  
  @Override
  public void onClick(View paramView)
  {
    MethodTrace.enter(52190);
    MethodTrace.traceClick(paramView);
    // The back button closes the screen without a result. Submit sends the trimmed, escaped
    // reason, so an all-space reason is sent as an empty string.
    int i = paramView.getId();
    if (i == ViewIds.title_left_image) {
      finish();
    } else if (i == ViewIds.title_right_text) {
      ((DeviceNamePresenter)this.mPresenter).saveDeviceName(toUnicodeEscape(this.reasonEdit.getText().toString().trim()));
    }
    MethodTrace.exit(52190);
  }
  
  @Override
  public void onIntentResult(Intent paramIntent)
  {
    MethodTrace.enter(52192);
    // The presenter's intent is returned unchanged as this activity's result.
    setResult(RESULT_OK, paramIntent);
    finish();
    MethodTrace.exit(52192);
  }
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    MethodTrace.traceWindowFocus(this, paramBoolean);
  }
}
