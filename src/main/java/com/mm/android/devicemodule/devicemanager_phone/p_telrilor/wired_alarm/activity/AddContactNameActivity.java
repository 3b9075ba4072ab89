/*
 * Lets the user type a contact entry for a TelriLor device and sends it to the device as a fixed
 * 32-byte field. onCreate reads the device from the intent extras, then builds the title bar and a
 * phone-type input whose MaxBytesTextWatcher keeps the text under 33 UTF-8 bytes. Pressing the
 * right title text copies the trimmed text into a zero-filled 32-byte array. It then calls
 * TelriLorHelper.addContactName on a new thread with the device's login handle. That thread
 * reports back through the shared handler, which toasts the outcome and, on success only, finishes
 * with RESULT_OK.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;

import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

public class AddContactNameActivity  extends Activity implements View.OnClickListener{
    private Device device;
    private EditText nameEdit;

    /**
     * Receives results from the worker thread started in onClick. A what of 234343 means success
     * and 2234343 means failure, and obj holds the string resource id to toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler;

    /**
     * The Handler is created here, so it binds to the looper of the thread that constructs the
     * activity, which is the main thread. Toasts and finish therefore run on the UI thread even
     * though the messages come from a background thread.
     */
    public AddContactNameActivity() {
        MethodTrace.begin(94232);
        handler = new Handler() {
            public void handleMessage(Message msg) {
                MethodTrace.begin(77035);
                switch (msg.what) {
                    case 234343:
                        int resId_success = ((Integer) msg.obj).intValue();
                        Toast.makeText(AddContactNameActivity.this, resId_success, Toast.LENGTH_SHORT).show();
                        // Only the success path sets RESULT_OK and closes the screen. On failure
                        // the toast is shown and the user stays on the screen to try again.
                        AddContactNameActivity.this.setResult(RESULT_OK);
                        AddContactNameActivity.this.finish();
                        break;
                    case 2234343:
                        int resId_fail = ((Integer) msg.obj).intValue();
                        Toast.makeText(AddContactNameActivity.this, resId_fail, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                MethodTrace.end(77035);
            }
        };
        MethodTrace.end(94232);
    }

    /**
     * The back image closes without setting a result, while the right text button goes to this
     * activity's onClick, which sends the name.
     */
    private void initTitleBar() {
        MethodTrace.begin(94236);
        //返回按键
        ImageView backimage = (ImageView)findViewById(ViewIds.title_left_image);
        backimage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(59719);
                MethodTrace.trackClick(v);
                finish();
                MethodTrace.end(59719);
            }
        });
        //右按键
        TextView removImage = (TextView)findViewById(ViewIds.title_right_text);
        removImage.setOnClickListener(this);
        removImage.setVisibility(View.VISIBLE);
        removImage.setText(StringIds.smartconfig_step3);

        //标题
        TextView title = (TextView)findViewById(ViewIds.title_center);
        title.setText(StringIds.add_phone_number);
        MethodTrace.end(94236);
    }

    /**
     * Expects the intent extras to carry "telriLorInfo" as an TelriLorDevice. The device is only
     * used later, when the name is sent.
     */
    public void loadDevice()
    {
        MethodTrace.begin(94234);
        Bundle bundle = getIntent().getExtras();
        device = (TelriLorDevice) bundle.getSerializable("telriLorInfo");
        MethodTrace.end(94234);
    }

    /**
     * Must run after setContentView because it looks up views. The limit of 33 passed to the
     * watcher keeps the text strictly below 33 UTF-8 bytes, so it fits the 32-byte array built in
     * onClick. No delegate is chained.
     */
    public void initNameInput()
    {
        MethodTrace.begin(94235);
        this.initTitleBar();
        nameEdit = (EditText) this.findViewById(ViewIds.name_text);
        nameEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        nameEdit.addTextChangedListener(new MaxBytesTextWatcher(nameEdit, null, 33));
        nameEdit.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard right away so the user can type without tapping the field first.
        inputManager.showSoftInput(nameEdit, 0);
        MethodTrace.end(94235);
    }

    /**
     * Only the right title text is handled. The trimmed name's bytes are copied to the start of a
     * 32-byte array and the rest stays zero, so "12345" gives five bytes followed by 27 zeros.
     */
    public void onClick(View view) {
        MethodTrace.begin(94237);
        MethodTrace.trackClick(view);
        if (view.getId() == ViewIds.title_right_text) {
                String contactName =  nameEdit.getText().toString().trim();
                final byte[] nameBytes = new byte [32];
                System.arraycopy(contactName.getBytes(), 0, nameBytes, 0, contactName.getBytes().length);

                // The device call runs off the UI thread and reports only by posting to handler,
                // never touching views directly. device must already have been set by loadDevice.
                new Thread(new Runnable() {
                    public void run() {
                        MethodTrace.begin(71325);
                        if (TelriLorHelper.addContactName(LoginModule.instance().getLoginHandle(device), nameBytes)) {
                            Message msg = handler.obtainMessage();
                            msg.obj = Integer.valueOf(StringIds.setcontactlist_success);
                            msg.what = 234343;
                            handler.sendMessage(msg);
                        } else {
                            Message msg = handler.obtainMessage();
                            msg.obj = Integer.valueOf(StringIds.setcontactlist_failed);
                            msg.what = 2234343;
                            handler.sendMessage(msg);
                        }
                        MethodTrace.end(71325);
                    }
                }).start();

                // The keyboard is hidden at once, without waiting for the worker thread to finish.
                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
        }

        MethodTrace.end(94237);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // loadDevice runs before initNameInput, so device is set before any click can reach
        // onClick.
        MethodTrace.begin(94233);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_cloud_device_name);
        this.loadDevice();
        this.initNameInput();
        MethodTrace.end(94233);
    }

    /**
     * Caps an EditText's content at a byte length measured in UTF-8 by cutting newly inserted
     * characters from the end of the insertion. Every callback is also passed on to an optional
     * delegate.
     */
    public class MaxBytesTextWatcher implements TextWatcher
    {
        private int maxBytes;
        private TextWatcher delegate;
        private EditText editText;

        public MaxBytesTextWatcher(EditText editText,TextWatcher delegate ,int maxBytes)
        {
            // A limit of zero or less is stored as 0, which turns trimming off, because
            // onTextChanged only trims when maxBytes is above 0.
            MethodTrace.begin(97775);
            this.editText=editText;
            this.delegate=delegate;
            this.maxBytes=maxBytes;
            if(this.maxBytes<=0){
                this.maxBytes=0;
            }
            MethodTrace.end(97775);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            MethodTrace.begin(97778);
            if(this.delegate!=null){
                delegate.afterTextChanged(editable);
            }
            MethodTrace.end(97778);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            MethodTrace.begin(97776);
            if(this.delegate!=null){
                delegate.beforeTextChanged(charSequence, i, i1, i2);
            }
            MethodTrace.end(97776);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Here i is where the change starts and i2 is how many characters were inserted. A
            // pure deletion (i2 of 0) is never trimmed.
            MethodTrace.begin(97777);
            if(charSequence!=null){
                charSequence.toString();
                if(i2>0){
                    try {
                        if(maxBytes>0){
                            String targetStr;
                            int k=i2;
                            // Drop inserted characters from the end until the text fits the byte limit
                            do {
                                // Example with maxBytes 33: 30 ASCII characters are present and
                                // "abcde" is pasted at the end, so i is 30 and i2 is 5. Keeping 5,
                                // 4 and then 3 characters gives 35, 34 and 33 bytes, all at least
                                // 33, so k falls to 2. Keeping 2 gives 32 bytes, which passes, so
                                // only "ab" is appended and k stays 2. The && evaluates k-- only
                                // while the text is still too long.
                                targetStr=charSequence.toString().substring(0,i+k)+charSequence.toString().substring(i+i2);
                            }while (targetStr.getBytes("utf-8").length>=maxBytes&&(k--)>0);
                            // The text is written back only when it changed. setText fires this
                            // watcher again, but the shorter text already fits, so that second
                            // pass changes nothing. The cursor is placed right after the last
                            // inserted character that was kept.
                            if(!targetStr.equals(charSequence.toString())){

                                editText.setText(targetStr);
                                editText.setSelection(i+k);
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
            }
            if(this.delegate!=null){
                // The delegate gets an empty string in place of a null or empty sequence.
                if(TextUtils.isEmpty(charSequence)){
                    charSequence="";
                }
                delegate.onTextChanged(charSequence, i, i1, i2);
            }
            MethodTrace.end(97777);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        MethodTrace.traceWindowFocus(this, b);
    }
}
