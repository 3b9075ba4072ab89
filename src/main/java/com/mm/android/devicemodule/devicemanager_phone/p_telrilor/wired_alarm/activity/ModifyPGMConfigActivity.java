/*
 * Lets the user rename one PGM output of a wired alarm device and switch that output on or off.
 * The new name goes into a private preferences file named after the device IP. Each switch toggle
 * sends an output-state request on a new background thread. The result comes back through the
 * Handler, which either sets the switch or shows a failure toast. onCreate must read the intent
 * extras before initView, because the title bar shows the bean's name, and initData can only fill
 * the views after initView has found them.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.DrawableRes2;
import app.ui.module.strings.LayoutIds;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.company.NetSDK.NET_IN_SET_OUTPUT_STATE;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager.WiredDeviceManager;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.PGMDataBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.SwitchButton;
import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

public class ModifyPGMConfigActivity
  extends BaseActivity
{
  private EditText nameEditText;
  private PGMDataBean pgmData;
  private SwitchButton switchButton;
  private Device device;
  private ImageView backImage;

  /**
   * Created in the constructor without an explicit Looper, so messages from the worker thread are
   * handled on the thread that built the activity, where touching views is allowed.
   */
  @SuppressLint("HandlerLeak")
  private Handler handler;

  public ModifyPGMConfigActivity() {
    MethodTrace.enter(81697);
    handler = new Handler() {
      public void handleMessage(Message msg) {
          MethodTrace.enter(62285);
          switch (msg.what) {
              // Failure message, whose obj carries a string resource id to show as a toast.
              case 12334:
                  int stringId = (Integer) msg.obj;
                  showToast(stringId);
                  break;
              case 222:
                  // Success message, whose obj carries the action that was sent, so the switch is
                  // set to the state the device accepted.
                  if ((Boolean) msg.obj) {
                      switchButton.setOpened(true);
                  } else {
                      switchButton.setOpened(false);

                  }
                  break;
          }
          MethodTrace.exit(62285);
      }
    };
    MethodTrace.exit(81697);
  }

  /**
   * 设置输出状态
   *
   * @param action 是否点击开关操作(true 是 false 否)
   */
  private NET_IN_SET_OUTPUT_STATE buildOutputState(boolean action) {
    MethodTrace.enter(81700);
    // The channel comes from the bean's count and the type from its enabled flag. An enabled bean
    // with count 3 and action true gives action true, nChannel 3 and emType 1. A disabled bean
    // gives emType 2.
    NET_IN_SET_OUTPUT_STATE setOutState = new NET_IN_SET_OUTPUT_STATE();
    if (action){
      setOutState.action = true;
    }else {
      setOutState.action = false;
    }
    setOutState.nChannel = pgmData.getCount();
    if (pgmData.isEnabled()) {
      setOutState.emType = 1;//触发状态
    } else {
      setOutState.emType = 2;
    }
    MethodTrace.exit(81700);
    return setOutState;
  }

  private void initTitleBar() {
    MethodTrace.enter(81702);
    backImage = (ImageView) this.findViewById(ViewIds.title_left_image);
    backImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
    backImage.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        MethodTrace.enter(98282);
        MethodTrace.clickView(v);
        finish();
        MethodTrace.exit(98282);
      }
    });

    // Save only stores the name locally. The on/off state is sent to the device at the moment the
    // switch is toggled, not here.
    TextView saveButton = (TextView) this.findViewById(ViewIds.title_right_text);
    saveButton.setText(getString(StringIds.common_save));
    saveButton.setVisibility(View.VISIBLE);
    saveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MethodTrace.enter(91139);
        MethodTrace.clickView(v);
        // A blank or whitespace-only name shows the empty-name toast. A non-blank name that fails
        // StringHelper.stringFilter shows the invalid-name toast and keeps the screen open with
        // focus on the field.
        if (!nameEditText.getText().toString().trim().equals("")) {// 判断名称是不是空
//                                    先检测是否有非法字符
          if (StringHelper.stringFilter(nameEditText.getText().toString().trim())) {
            // RESULT_OK is set only after the name is written, so a caller reading the preferences
            // on return sees the new value.
            saveNameToPrefs();//设置并保存设置
            setResult(RESULT_OK);
            finish();
          } else {
            showToast(StringIds.common_name_invalid);
            nameEditText.requestFocus();
          }
        } else {
          Toast.makeText(ModifyPGMConfigActivity.this, StringIds.error_name_is_null, Toast.LENGTH_SHORT).show();
        }
        MethodTrace.exit(91139);
      }
    });
    final TextView textView = (TextView) findViewById(ViewIds.title_center);
    if (pgmData != null && pgmData.getName() != null) {
      textView.setText(pgmData.getName());
    }
    MethodTrace.exit(81702);
  }

  /**
   * 设置开关状态
   */
  private void setOutputStateAsync(final boolean action) {
    MethodTrace.enter(81699);
    // A new thread is started on every toggle, so quick repeated toggles can send overlapping
    // requests whose replies arrive in any order.
    new Thread(new Runnable() {
      @Override
      public void run() {
        MethodTrace.enter(78966);
        // The request is built inside the worker thread, so it reads pgmData at send time.
        if (WiredDeviceManager.getInstance().setOutputState(buildOutputState(action))) {
          Message message = handler.obtainMessage();
          message.what = 222;
          message.obj = action;
          handler.sendMessage(message);
        } else {
          Message message = handler.obtainMessage();
          message.obj = StringIds.setpgmconfig_failed;
          message.what = 12334;
          handler.sendMessage(message);
        }
        MethodTrace.exit(78966);
      }
    }).start();
    MethodTrace.exit(81699);
  }

  /**
   * 保存输出配置名称
   */
  private void saveNameToPrefs() {
    MethodTrace.enter(81704);
    String pgmName;
    if (nameEditText.getText() != null && !nameEditText.getText().toString().trim().equals("")) {
      // The untrimmed text is stored, so leading and trailing spaces are kept even though only the
      // trimmed text was checked.
      pgmName = nameEditText.getText().toString();
      // The key prefix depends on the enabled flag and the suffix is the channel count. A disabled
      // bean with count 2 stores under "OUTPUT_2", and an enabled one stores under
      // "SIREN_OUTPUT_2".
      String key = pgmData.isEnabled() ? "SIREN_OUTPUT_" : "OUTPUT_";
      SharedPreferences pref = getSharedPreferences("WIRED_ALARM_DEVICE_PGM_" + device.getIp(), MODE_PRIVATE);
      SharedPreferences.Editor editor = pref.edit();
      editor.putString(key + String.valueOf(pgmData.getCount()), pgmName);//通道号的输出口名称
      // commit writes synchronously, so the value is on disk before finish() runs.
      editor.commit();
    } else {
      Toast.makeText(ModifyPGMConfigActivity.this, StringIds.error_name_is_null, Toast.LENGTH_SHORT).show();
    }
    MethodTrace.exit(81704);
  }

  private void initData() {
    MethodTrace.enter(81703);
    if (pgmData != null) {
      nameEditText.setText(pgmData.getName());//名称
      // The switch is set only when the description exactly matches the localized open or closed
      // string. Any other description leaves the switch at its default.
      if(pgmData.getDesc().equals(getResources().getString(StringIds.pgm_config_state_open))){
        switchButton.setOpened(true);
      }else if(pgmData.getDesc().equals(getResources().getString(StringIds.pgm_config_state_close))){
        switchButton.setOpened(false);
      }
    }
    MethodTrace.exit(81703);
  }

  public void initView() {
    MethodTrace.enter(81701);
    initTitleBar();
    nameEditText = (EditText) findViewById(ViewIds.siren_output_name_et);
    switchButton = (SwitchButton) findViewById(ViewIds.switch_btn);

    EditText editText = nameEditText;
    // With no delegate, this watcher only enforces the 64-byte UTF-8 limit on the name.
    editText.addTextChangedListener(new ByteLimitTextWatcher(editText, null, 64));

    switchButton.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
      @Override
      public void toggleToOn(SwitchButton switchButton) {
        MethodTrace.enter(62530);
        setOutputStateAsync(true);
        MethodTrace.exit(62530);
      }

      @Override
      public void toggleToOff(SwitchButton switchButton) {
        MethodTrace.enter(62532);
        setOutputStateAsync(false);
        MethodTrace.exit(62532);
      }
    });
    MethodTrace.exit(81701);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    MethodTrace.enter(81698);
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.device_module_fragment_modify_pgm_config);
    if (getIntent() != null) {
      // The starting intent must carry "pgmdata" and "telriLorInfo" extras. The device is read
      // later for the preferences file name.
      pgmData = getIntent().getExtras().getParcelable("pgmdata");
      device = (Device) getIntent().getExtras().getSerializable("telriLorInfo");
    }
    // initView runs before initData, because initData writes into nameEditText and switchButton,
    // which initView looks up.
    initView();
    initData();
    MethodTrace.exit(81698);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    MethodTrace.windowFocusChanged(this, hasFocus);
  }
  /**
   * Wraps an optional TextWatcher. It clips newly typed or pasted text so the field's UTF-8 size
   * stays under maxBytes, then forwards every callback to the wrapped watcher.
   */
  public class ByteLimitTextWatcher implements TextWatcher {
    private EditText editText;
    private TextWatcher delegate;
    private int maxBytes;

    public ByteLimitTextWatcher(EditText editText, TextWatcher next, int maxBytes) {
      MethodTrace.enter(101557);
      this.editText = editText;
      this.delegate = next;
      // Negative and zero limits are stored as 0, which skips the clipping loop entirely, so the
      // field is unlimited.
      if (maxBytes <= 0)
        maxBytes = 0;
      this.maxBytes = maxBytes;
      MethodTrace.exit(101557);
    }

    @Override
    public void afterTextChanged(Editable s) {
      MethodTrace.enter(101560);
      if (delegate != null) {
        delegate.afterTextChanged(s);
      }
      MethodTrace.exit(101560);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
      MethodTrace.enter(101558);
      if (delegate != null) {
        delegate.beforeTextChanged(s, start, count, after);
      }
      MethodTrace.exit(101558);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      MethodTrace.enter(101559);
      if (s != null)
        s.toString();
      // Only insertions are clipped. Deletions have count 0 and are just forwarded.
      if (count > 0 && null != s) {
        int clipLen = count;
        try {
          // shorten the inserted part until the UTF-8 size drops below maxBytes
          while (maxBytes > 0) {
            String newString = s.toString().substring(0, start + clipLen)
                    + s.toString().substring(start + count);
            byte[] newBytes = newString.getBytes("utf-8");
            // The limit is exclusive: with maxBytes 64 the text may hold at most 63 bytes. With 60
            // bytes present and "abcd" pasted, 64 bytes is too many, so clipLen drops from 4 to 3.
            // That gives 63 bytes, and "abc" is kept.
            if (newBytes.length >= maxBytes) {
              if (clipLen-- > 0) {
                continue;
              }
            }
            // The text is rewritten only when something was actually cut, so input that already
            // fits is left untouched.
            if (!newString.equals(s.toString())) {
              editText.setText(newString);
              // The cursor is placed right after the part of the insertion that was kept.
              editText.setSelection(start + clipLen);
            }
            break;
          }

        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
      }
      if (delegate != null) {
        // The wrapped watcher receives an empty string instead of null or empty input.
        s = TextUtils.isEmpty(s) ? "" : s;
        delegate.onTextChanged(s, start, before, count);
      }
      MethodTrace.exit(101559);
    }
  }
}
