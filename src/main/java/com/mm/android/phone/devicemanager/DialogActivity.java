/*
 * Runs a small dialog-style screen whose behaviour is picked by the "type" intent extra: mode 1
 * checks a password, mode 2 names a device channel, mode 3 enters a name returned as "emapName",
 * mode 4 asks for a preset point number from 1 to 127, and modes 5 and 6 rename a group. initData
 * reads the extras and calls setupMode, which relies on initView having found nameEdit and the
 * buttons and on initPresenter having created the presenter. Each mode's listeners check input
 * through the presenter, then either finish directly with a result or hand an Intent to
 * presenter.handleIntent. showIntent, showEmptyState and hideKeyboard are the view callbacks that
 * end the screen.
 */
package com.mm.android.phone.devicemanager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.core.base.common.event.IntentEvent;
import app.core.base.common.contract.mvp.IntentPresenter;
import app.core.base.common.contract.mvp.IntentView;
import app.mvp.presenter.DialogPresenter;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.AesUtiles;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;

public class DialogActivity<T extends IntentPresenter> extends BaseMvpActivity implements IntentView {

    /**
     * Created in initPresenter as a DialogPresenter bound to this view; every name check, rename,
     * download call and result hand-off goes through it.
     */
    protected IntentPresenter presenter;
    /**
     * Taken from the "type" extra, defaulting to 0, which matches no branch in setupMode;
     * onKeyDown reads it again so mode 1 can swallow key presses.
     */
    private int dialogType;
    /**
     * Text field shared by modes 2 to 6; mode 1 hides it and uses the separate enter_password_edit
     * field instead.
     */
    private ClearPasswordEditText nameEdit;
    private View confirmButton;
    private View cancelButton;
    /**
     * Value of the "from" extra; when it equals "isPad", the mode 1 buttons also broadcast
     * IntentEvents for the confirm and cancel outcomes.
     */
    private String fromSource;

    /**
     * Returns true only after the trimmed text passes validateName and presenter.startDownload has
     * been called with it and both ids; the mode 2 confirm button uses the result to decide
     * whether to stop and hide the keyboard.
     */
    private boolean saveNameToDevice(int deviceId, int channelId) {
        MethodTrace.methodIn(1680);
        String text = this.nameEdit.getText().toString().trim();
        if (!validateName(text, deviceId, channelId)) {
            MethodTrace.methodOut(1680);
            return false;
        }
        this.presenter.startDownload(text, deviceId, channelId);
        MethodTrace.methodOut(1680);
        return true;
    }

    /**
     * Shows at most one toast and returns false unless the name is non-empty, known to
     * presenter.containsItem and allowed by hasPermission for the device. For example, an empty
     * string gives common_name_null, a known name without permission gives common_name_exist, and
     * an unknown name gives common_name_invalid.
     */
    private boolean validateName(String name, int deviceId, int channelId) {
        MethodTrace.methodIn(1681);
        if (name == null || name.length() == 0) {
            showToastInfo(R.string.common_name_null, 0);
            MethodTrace.methodOut(1681);
            return false;
        }
        if (this.presenter.containsItem(name)) {
            if (this.presenter.hasPermission(deviceId, name)) {
                MethodTrace.methodOut(1681);
                return true;
            }
            showToastInfo(R.string.common_name_exist, 0);
            MethodTrace.methodOut(1681);
            return false;
        }
        showToastInfo(R.string.common_name_invalid, 0);
        MethodTrace.methodOut(1681);
        return false;
    }

    /**
     * Same shape as validateName, but a known name is accepted either when it equals the old name
     * or when presenter.isAvailable approves it. For example, renaming "A" to "A" returns true
     * without consulting isAvailable, as long as containsItem("A") is true.
     */
    private boolean validateRename(String oldName, String newName) {
        MethodTrace.methodIn(1679);
        if (newName == null || newName.length() == 0) {
            showToastInfo(R.string.common_name_null, 0);
            MethodTrace.methodOut(1679);
            return false;
        }
        if (this.presenter.containsItem(newName)) {
            if (newName.equals(oldName)) {
                MethodTrace.methodOut(1679);
                return true;
            }
            if (this.presenter.isAvailable(newName)) {
                MethodTrace.methodOut(1679);
                return true;
            }
            showToastInfo(R.string.common_name_exist, 0);
            MethodTrace.methodOut(1679);
            return false;
        }
        showToastInfo(R.string.common_name_invalid, 0);
        MethodTrace.methodOut(1679);
        return false;
    }

    /**
     * View callback that closes the screen with RESULT_OK and no result data.
     */
    @Override
    public void showEmptyState() {
        MethodTrace.methodIn(1676);
        setResult(RESULT_OK);
        finish();
        MethodTrace.methodOut(1676);
    }

    /**
     * View callback that closes the screen with result code 0, the value of
     * Activity.RESULT_CANCELED.
     */
    @Override
    public void hideKeyboard() {
        MethodTrace.methodIn(1675);
        setResult(0);
        finish();
        MethodTrace.methodOut(1675);
    }

    /**
     * Wires the title, text watcher and both button listeners for the given mode. A mode outside 1
     * to 6 wires nothing, but the caret is still moved at the end.
     */
    protected void setupMode(int mode) {
        MethodTrace.methodIn(1678);
        if (mode == 5 || mode == 6) {
            setTitle(getString(R.string.common_name_input));
            final String groupName = getIntent().getStringExtra("groupName");
            // Defaults to -1 when absent; only mode 5 passes it on, to pauseDownload.
            final int channelId = getIntent().getIntExtra("channel_id", -1);
            this.nameEdit.setText(groupName);
            // The presenter's queryLabel returns the text it accepts. When that differs from what
            // was typed, the field is replaced and a toast is shown; setText here fires
            // onTextChanged again for the replaced text.
            this.nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    MethodTrace.methodIn(1599);
                    String obj = DialogActivity.this.nameEdit.getText().toString();
                    String queryLabel = DialogActivity.this.presenter.queryLabel(obj);
                    if (!obj.equals(queryLabel)) {
                        DialogActivity.this.nameEdit.setText(queryLabel);
                        Toast.makeText(DialogActivity.this, R.string.common_msg_illeagl_unicode, Toast.LENGTH_LONG).show();
                    }
                    // Moves the caret to the end after every change, including the replacement
                    // above, so typing continues at the end of the text.
                    DialogActivity.this.nameEdit.setSelection(DialogActivity.this.nameEdit.length());
                    MethodTrace.methodOut(1599);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1892);
                    MethodTrace.trackClick(view);
                    String trim = DialogActivity.this.nameEdit.getText().toString().trim();
                    // groupName, the name passed in, serves as the old name, so leaving it
                    // unchanged is accepted.
                    if (DialogActivity.this.validateRename(groupName, trim)) {
                        // Mode 5 passes the new name to pauseDownload with the channel and 0,
                        // while mode 6 renames the existing group from its old name.
                        if (mode == 5) {
                            DialogActivity.this.presenter.pauseDownload(trim, channelId, 0);
                        } else {
                            DialogActivity.this.presenter.renameItem(groupName, trim);
                        }
                        DialogActivity.this.hideSoftKeyBoard();
                        // The new name goes back under "groupName" through presenter.handleIntent;
                        // this handler never calls finish itself, so closing is left to the
                        // presenter's view callbacks.
                        Intent intent = new Intent();
                        intent.putExtra("groupName", trim);
                        DialogActivity.this.presenter.handleIntent(intent);
                        MethodTrace.methodOut(1892);
                        return;
                    }
                    MethodTrace.methodOut(1892);
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1657);
                    MethodTrace.trackClick(view);
                    DialogActivity.this.hideSoftKeyBoard();
                    // Cancel does not finish here; it asks the presenter to refresh and leaves
                    // closing to its callbacks.
                    DialogActivity.this.presenter.refreshList();
                    MethodTrace.methodOut(1657);
                }
            });
        } else if (mode == 3) {
            setTitle(getString(R.string.common_name_input));
            // A missing "name" extra leaves the field empty, and the confirm check below then
            // treats every name as new.
            final String name = getIntent().getStringExtra("name");
            if (name != null) {
                this.nameEdit.setText(name);
            }
            this.nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    MethodTrace.methodIn(1665);
                    String obj = DialogActivity.this.nameEdit.getText().toString();
                    String queryLabel = DialogActivity.this.presenter.queryLabel(obj);
                    if (!obj.equals(queryLabel)) {
                        DialogActivity.this.nameEdit.setText(queryLabel);
                        Toast.makeText(DialogActivity.this, R.string.common_msg_illeagl_unicode, Toast.LENGTH_LONG).show();
                    }
                    DialogActivity.this.nameEdit.setSelection(DialogActivity.this.nameEdit.length());
                    MethodTrace.methodOut(1665);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1666);
                    MethodTrace.trackClick(view);
                    DialogActivity.this.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    String trim = DialogActivity.this.nameEdit.getText().toString().trim();
                    if (trim == null || trim.length() == 0) {
                        DialogActivity.this.showToastInfo(R.string.common_name_null, 0);
                        MethodTrace.methodOut(1666);
                        return;
                    }
                    // Accepted when unchanged from the original or approved by
                    // presenter.isValidName; otherwise the common_name_exist toast is shown and
                    // the dialog stays open.
                    if (trim.equals(name) || DialogActivity.this.presenter.isValidName(trim)) {
                        DialogActivity.this.hideSoftKeyBoard();
                        Intent intent = new Intent();
                        intent.putExtra("emapName", trim);
                        DialogActivity.this.presenter.handleIntent(intent);
                        MethodTrace.methodOut(1666);
                        return;
                    }
                    DialogActivity.this.showToastInfo(R.string.common_name_exist, 0);
                    MethodTrace.methodOut(1666);
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1620);
                    MethodTrace.trackClick(view);
                    DialogActivity.this.hideSoftKeyBoard();
                    DialogActivity.this.presenter.refreshList();
                    MethodTrace.methodOut(1620);
                }
            });
        } else if (mode == 1) {
            // Outside touches are ignored, and onKeyDown consumes every key in this mode, so only
            // the two buttons can end it.
            setFinishOnTouchOutside(false);
            this.nameEdit.setVisibility(View.GONE);
            final ClearPasswordEditText clearPasswordEditText2 = (ClearPasswordEditText) findViewById(R.id.enter_password_edit);
            clearPasswordEditText2.setNeedEye(true);
            clearPasswordEditText2.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.RC_account_enter_password));
            // The stored password and the "isAes" flag select which decryption attempts the
            // confirm button makes.
            final String stringExtra = getIntent().getStringExtra("password");
            final boolean booleanExtra = getIntent().getBooleanExtra("isAes", false);
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isOldPasswordIsRight;
                    // SDK level captured before the check; it is read after finish to decide on
                    // the pre-Lollipop event.
                    int i = Build.VERSION.SDK_INT;
                    MethodTrace.methodIn(1661);
                    MethodTrace.trackClick(view);
                    String obj = clearPasswordEditText2.getText().toString();
                    // A direct match against the stored value is tried first, so a stored plain
                    // password needs no decryption.
                    if (obj.equals(stringExtra)) {
                        isOldPasswordIsRight = true;
                    } else {
                        // the stored password may be encrypted with one of several legacy schemes
                        String str = stringExtra;
                        // With isAes set, or in pad mode, the stored value is first decrypted with
                        // Aes256Utiles.decrypt. If that throws, decryptInsecurely is tried on API
                        // 23 and later, or decryptOld256 below that. If both throw, str keeps the
                        // stored value.
                        if (booleanExtra) {
                            try {
                                str = Aes256Utiles.decrypt("PASSWORD_KEY_PLACEHOLDER", str);
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        str = Aes256Utiles.decryptInsecurely("PASSWORD_KEY_PLACEHOLDER", stringExtra);
                                    } else {
                                        str = Aes256Utiles.decryptOld256("PASSWORD_KEY_PLACEHOLDER", stringExtra);
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } else if (ProviderFactory.getDmssCompatibleProvider().isPadMode()) {
                            try {
                                str = Aes256Utiles.decrypt("PASSWORD_KEY_PLACEHOLDER", stringExtra);
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                try {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        str = Aes256Utiles.decryptInsecurely("PASSWORD_KEY_PLACEHOLDER", stringExtra);
                                    } else {
                                        str = Aes256Utiles.decryptOld256("PASSWORD_KEY_PLACEHOLDER", stringExtra);
                                    }
                                } catch (Exception e22) {
                                    e22.printStackTrace();
                                }
                            }
                        } else {
                            // Neither flag nor pad mode, so the first comparison is against the
                            // stored value as it is.
                            str = stringExtra;
                        }
                        // Last attempt on a mismatch: decryptInsecurely128 on API 23 and later,
                        // AesUtiles.decrypt below. If it throws, str keeps the value from the
                        // earlier step. For example, when every decryption throws, the typed text
                        // is compared with the raw stored value again.
                        if (!obj.equals(str)) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    str = Aes256Utiles.decryptInsecurely128("PASSWORD_KEY_PLACEHOLDER", stringExtra);
                                } else {
                                    str = AesUtiles.decrypt("PASSWORD_KEY_PLACEHOLDER", stringExtra);
                                }
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                        isOldPasswordIsRight = obj.equals(str);
                    }
                    if (isOldPasswordIsRight) {
                        // Pad callers also get an event carrying the original intent.
                        if ("isPad".equals(DialogActivity.this.fromSource)) {
                            new IntentEvent("modify_password_ok_action", DialogActivity.this.getIntent()).notifyEvent();
                        }
                        DialogActivity.this.hideSoftKeyBoard();
                        // Returns the incoming intent as the result data, so the caller gets back
                        // its own extras.
                        DialogActivity.this.setResult(RESULT_OK, DialogActivity.this.getIntent());
                        DialogActivity.this.finish();
                        // On API levels below 21 an extra event is sent after finish.
                        if (i < 21) {
                            new IntentEvent("pwd_protection_right", DialogActivity.this.getIntent()).notifyEvent();
                        }
                        MethodTrace.methodOut(1661);
                        return;
                    }
                    // A wrong password only shows a toast; the dialog stays open for another try.
                    DialogActivity.this.showToastInfo(R.string.login_psw_error, 0);
                    MethodTrace.methodOut(1661);
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1662);
                    MethodTrace.trackClick(view);
                    if ("isPad".equals(DialogActivity.this.fromSource)) {
                        new IntentEvent("modify_password_cancel_action").notifyEvent();
                    }
                    DialogActivity.this.hideSoftKeyBoard();
                    DialogActivity.this.setResult(0);
                    DialogActivity.this.finish();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        new IntentEvent("pwd_protection_cancel").notifyEvent();
                    }
                    // When the "flag" extra is true, cancelling also logs out every account,
                    // finishes all activities and ends the process with exit code 0.
                    if (DialogActivity.this.getIntent().getBooleanExtra("flag", false)) {
                        LoginModule.instance().logOutAll();
                        MyApplication.getInstance().finishAllActivities();
                        System.exit(0);
                    }
                    MethodTrace.methodOut(1662);
                }
            });
        } else if (mode == 2) {
            setTitle(R.string.common_name_input);
            // Both ids default to 0 when absent and are passed unchanged to validateName and
            // startDownload.
            final int deviceId = getIntent().getIntExtra("deviceId", 0);
            final int channelId2 = getIntent().getIntExtra("channel_id", 0);
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1663);
                    MethodTrace.trackClick(view);
                    // A rejected name has already shown its toast, so the dialog stays open; only
                    // an accepted one hides the keyboard and calls stopAll.
                    if (DialogActivity.this.saveNameToDevice(deviceId, channelId2)) {
                        DialogActivity.this.hideSoftKeyBoard();
                        DialogActivity.this.presenter.stopAll();
                    }
                    MethodTrace.methodOut(1663);
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1664);
                    MethodTrace.trackClick(view);
                    DialogActivity.this.hideSoftKeyBoard();
                    DialogActivity.this.presenter.refreshList();
                    MethodTrace.methodOut(1664);
                }
            });
        } else if (mode == 4) {
            setTitle(getString(R.string.preview_preset_point_input));
            // Numeric keyboard, though the text is still parsed defensively below.
            this.nameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1894);
                    MethodTrace.trackClick(view);
                    int parseInt;
                    try {
                        // Empty text, non-digits and values beyond int range all make parseInt
                        // throw, and each gives the same range toast as an out-of-range number.
                        parseInt = Integer.parseInt(DialogActivity.this.nameEdit.getText().toString().trim());
                    } catch (Exception unused) {
                        DialogActivity.this.showToastInfo(R.string.preview_preset_point_range, 0);
                        MethodTrace.methodOut(1894);
                        return;
                    }
                    // Accepts 1 to 127 inclusive; for example "0" and "128" are rejected, while
                    // "1" and "127" are returned.
                    if (parseInt < 1 || parseInt > 127) {
                        DialogActivity.this.showToastInfo(R.string.preview_preset_point_range, 0);
                        MethodTrace.methodOut(1894);
                        return;
                    }
                    DialogActivity.this.hideSoftKeyBoard();
                    Intent intent = new Intent();
                    // Unlike the name modes, this result goes straight to setResult and finish
                    // under "point" without passing through the presenter.
                    intent.putExtra("point", parseInt);
                    DialogActivity.this.setResult(RESULT_OK, intent);
                    DialogActivity.this.finish();
                    MethodTrace.methodOut(1894);
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.methodIn(1636);
                    MethodTrace.trackClick(view);
                    DialogActivity.this.hideSoftKeyBoard();
                    DialogActivity.this.setResult(0);
                    DialogActivity.this.finish();
                    MethodTrace.methodOut(1636);
                }
            });
        }
        // Runs for every mode and places the caret after any preset text; in mode 1 it still acts
        // on the hidden name field.
        Editable text = this.nameEdit.getText();
        this.nameEdit.setSelection(text.toString().length());
        MethodTrace.methodOut(1678);
    }

    @Override
    protected void initData() {
        MethodTrace.methodIn(1673);
        // "from" and "type" must be read before setupMode, which branches on the type and reads
        // fromSource in mode 1.
        this.fromSource = getIntent().getStringExtra("from");
        this.dialogType = getIntent().getIntExtra("type", 0);
        setupMode(this.dialogType);
        MethodTrace.methodOut(1673);
    }

    @Override
    protected void initLayout() {
        MethodTrace.methodIn(1669);
        // The pad theme is set before setContentView, because an Android theme applies only to
        // views inflated after it is set.
        if (ProviderFactory.getDmssCompatibleProvider().isPadMode()) {
            setTheme(R.style.Theme_Dialog_ex_pad_title);
        }
        setContentView(R.layout.group_name);
        MethodTrace.methodOut(1669);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.methodIn(1672);
        this.presenter = new DialogPresenter<>(this);
        MethodTrace.methodOut(1672);
    }

    @Override
    protected void initView() {
        MethodTrace.methodIn(1671);
        this.nameEdit = (ClearPasswordEditText) findViewById(R.id.groupname_edit);
        // The show-password toggle is off for the name field; mode 1 turns it on for the password
        // field.
        this.nameEdit.setNeedEye(false);
        this.confirmButton = findViewById(R.id.group_confirm);
        this.cancelButton = findViewById(R.id.group_cancel);
        // In pad mode both text fields, the dividers and the title get dark-theme colours,
        // whichever mode is later chosen.
        if (ProviderFactory.getDmssCompatibleProvider().isPadMode()) {
            findViewById(R.id.root).setBackgroundResource(R.drawable.alert_dialog_corner_bg_black);
            findViewById(R.id.line).setBackgroundColor(Color.argb(255, 64, 78, 94));
            findViewById(R.id.line_horizontal).setBackgroundColor(Color.argb(255, 64, 78, 94));
            ClearPasswordEditText clearPasswordEditText = (ClearPasswordEditText) findViewById(R.id.enter_password_edit);
            clearPasswordEditText.setBackgroundColor(Color.argb(255, 34, 42, 51));
            clearPasswordEditText.setTextColor(Color.argb(255, 255, 255, 255));
            setTitleColor(Color.argb(255, 255, 255, 255));
            ClearPasswordEditText clearPasswordEditText2 = (ClearPasswordEditText) findViewById(R.id.groupname_edit);
            clearPasswordEditText2.setBackgroundColor(Color.argb(255, 34, 42, 51));
            clearPasswordEditText2.setTextColor(Color.argb(255, 255, 255, 255));
            setTitleColor(Color.argb(255, 255, 255, 255));
        }
        MethodTrace.methodOut(1671);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        MethodTrace.methodIn(1668);
        super.onCreate(bundle);
        MethodTrace.methodOut(1668);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        MethodTrace.methodIn(1674);
        // In mode 1 every key, back included, is reported as handled, so none of them can close
        // the password dialog.
        if (this.dialogType == 1) {
            MethodTrace.methodOut(1674);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(i, keyEvent);
        MethodTrace.methodOut(1674);
        return onKeyDown;
    }

    @Override
    public void showIntent(Intent intent) {
        MethodTrace.methodIn(1677);
        // A null intent is ignored and leaves the screen open; otherwise it becomes the RESULT_OK
        // data and the screen closes.
        if (intent != null) {
            setResult(RESULT_OK, intent);
            finish();
        }
        MethodTrace.methodOut(1677);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus changes are also reported to MethodTrace after the normal handling.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
