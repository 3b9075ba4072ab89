/*
 * Shows a small dialog-styled screen that asks for a name, a preset point number or a password,
 * depending on the integer "type" extra, and returns the outcome through the activity result.
 * initData reads the extras and passes the type to setupByType, which sets the title and wires the
 * confirm and cancel buttons for that mode. The name modes validate input through the
 * DialogPresenter and hand their result intents to it. showIntent, showEmptyState and hideKeyboard
 * are the IntentView callbacks that close the screen with a result. The password mode compares the
 * typed text with a stored password, trying several decryptions before it rejects it.
 */
package com.mm.android.base.views;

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

import diagnostics.MethodTrace;
import app.core.base.common.event.IntentEvent;
import app.core.base.common.contract.mvp.IntentPresenter;
import app.core.base.common.contract.mvp.IntentView;
import app.mvp.presenter.DialogPresenter;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.AppManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.AesUtiles;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

/**
 * Serves as both the name editor and the password gate: the same layout is used for every mode,
 * and the mode decides which of its two edit fields is shown and which listeners are attached.
 */
public class PwdDialogActivity<T extends IntentPresenter> extends BaseMvpActivity implements IntentView {
    /**
     * The name or number field; it is hidden in password mode, yet setupByType still reads its
     * text at the end for every type.
     */
    private ClearPasswordEditText nameEdit;
    /**
     * Confirm and cancel views whose click listeners are set per mode in setupByType; for an
     * unknown type this class attaches none.
     */
    private View confirmButton;
    private View cancelButton;
    /**
     * Mode from the "type" extra, defaulting to 0: 1 is the password prompt, 2 a name with device
     * and channel ids, 3 a name limited to 20 characters, 4 a preset point, and 5 and 6 a group
     * name. onKeyDown also reads it.
     */
    private int type;
    /**
     * Created in initPresenter; every name check and result hand-off in the name modes goes
     * through it, so it must exist before setupByType runs.
     */
    protected IntentPresenter presenter;
    /**
     * Caller tag from the "from" extra; only the value "isPad" changes behaviour, making the
     * password mode also post modify-password events.
     */
    private String from;

    /**
     * Used by mode 2: it trims the typed name, checks it with checkNameAvailable, and only on
     * success calls presenter.startDownload with the name and both ids. On false, the toast shown
     * by the check is the only feedback, and the click handler stops there.
     */
    private boolean saveName(final int deviceid, final int channelid) {
        MethodTrace.enter(1067);
        final String name = this.nameEdit.getText().toString().trim();
        if (!this.checkNameAvailable(name, deviceid, channelid)) {
            MethodTrace.exit(1067);
            return false;
        } else {
            this.presenter.startDownload(name, deviceid, channelid);
            MethodTrace.exit(1067);
            return true;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty text, then
     * presenter.containsItem (false gives the invalid-name message), then presenter.hasPermission
     * for the device (false gives the name-exists message). For example, "  " trims to "" and
     * fails before the presenter is asked anything.
     */
    private boolean checkNameAvailable(String name, int deviceId, int channelId) {
        MethodTrace.enter(1068);
        if (name != null && name.length() != 0) {
            if (!this.presenter.containsItem(name)) {
                this.showToastInfo(R.string.common_name_invalid, 0);
                MethodTrace.exit(1068);
                return false;
            } else if (!this.presenter.hasPermission(deviceId, name)) {
                this.showToastInfo(R.string.common_name_exist, 0);
                MethodTrace.exit(1068);
                return false;
            } else {
                MethodTrace.exit(1068);
                return true;
            }
        } else {
            this.showToastInfo(R.string.common_name_null, 0);
            MethodTrace.exit(1068);
            return false;
        }
    }

    /**
     * Uses the same first two checks as checkNameAvailable, but the presenter.isAvailable test
     * applies only to a changed name. Confirming "Lobby" over an old name of "Lobby" therefore
     * passes as long as containsItem accepts it.
     */
    private boolean checkModifiedName(String oldName, String name) {
        MethodTrace.enter(1066);
        if (name != null && name.length() != 0) {
            if (!this.presenter.containsItem(name)) {
                this.showToastInfo(R.string.common_name_invalid, 0);
                MethodTrace.exit(1066);
                return false;
            } else if (!name.equals(oldName) && !this.presenter.isAvailable(name)) {
                this.showToastInfo(R.string.common_name_exist, 0);
                MethodTrace.exit(1066);
                return false;
            } else {
                MethodTrace.exit(1066);
                return true;
            }
        } else {
            this.showToastInfo(R.string.common_name_null, 0);
            MethodTrace.exit(1066);
            return false;
        }
    }

    /**
     * In every mode except the password prompt, keys go to the base handling, so Back closes the
     * dialog with the default canceled result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(1058);
        // The password prompt swallows all keys so it cannot be dismissed
        if (this.type == 1) {
            MethodTrace.exit(1058);
            return true;
        } else {
            boolean result = super.onKeyDown(keyCode, event);
            MethodTrace.exit(1058);
            return result;
        }
    }

    /**
     * IntentView callback: finishes with RESULT_OK and no data.
     */
    @Override
    public void showEmptyState() {
        MethodTrace.enter(1060);
        this.setResult(RESULT_OK);
        this.finish();
        MethodTrace.exit(1060);
    }

    /**
     * IntentView callback: a null intent is ignored and the dialog stays open; otherwise that
     * intent becomes the RESULT_OK data returned to the caller.
     */
    @Override
    public void showIntent(Intent i) {
        MethodTrace.enter(1062);
        if (i != null) {
            this.setResult(RESULT_OK, i);
            this.finish();
        }

        MethodTrace.exit(1062);
    }

    /**
     * Despite its name, this callback does not touch the keyboard; it finishes with result 0,
     * which is Activity.RESULT_CANCELED.
     */
    @Override
    public void hideKeyboard() {
        MethodTrace.enter(1059);
        this.setResult(0);
        this.finish();
        MethodTrace.exit(1059);
    }

    /**
     * Must run after initView and initPresenter, because every branch uses nameEdit, the buttons
     * or presenter. A type outside 1 to 6 matches no branch and only moves the cursor at the end.
     */
    protected void setupByType(final int type) {
        MethodTrace.enter(1064);
        // Modes 5 and 6 share the group-name editor and differ only on confirm: 5 calls
        // pauseDownload with the "channel_id" extra (default -1), while 6 renames the old group
        // name to the new one.
        if (type == 5 || type == 6) {
            this.setTitle(this.getString(R.string.common_name_input));
            final String groupName = this.getIntent().getStringExtra("groupName");
            final int id = this.getIntent().getIntExtra("channel_id", -1);
            // The old name is set before the watcher is attached, so it is not passed through
            // queryLabel.
            this.nameEdit.setText(groupName);
            this.nameEdit.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    MethodTrace.enter(1039);
                    String marks = PwdDialogActivity.this.nameEdit.getText().toString();
                    // queryLabel returns the text the presenter accepts. When that differs from
                    // the field, the field is replaced and the illegal-unicode toast is shown. The
                    // setText call fires this watcher again, and the repeats end once queryLabel
                    // returns its input unchanged.
                    String tempMarks = PwdDialogActivity.this.presenter.queryLabel(marks);
                    if (!marks.equals(tempMarks)) {
                        PwdDialogActivity.this.nameEdit.setText(tempMarks);
                        Toast.makeText(PwdDialogActivity.this, R.string.common_msg_illeagl_unicode, Toast.LENGTH_LONG).show();
                    }

                    // Puts the cursor back at the end, since setText moves it.
                    PwdDialogActivity.this.nameEdit.setSelection(PwdDialogActivity.this.nameEdit.length());
                    MethodTrace.exit(1039);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            });
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1042);
                    MethodTrace.traceClick(v);
                    String name = PwdDialogActivity.this.nameEdit.getText().toString().trim();
                    // Checks against the name the dialog was opened with, so an unchanged group
                    // name skips the availability test.
                    if (PwdDialogActivity.this.checkModifiedName(groupName, name)) {
                        if (type == 5) {
                            PwdDialogActivity.this.presenter.pauseDownload(name, id, 0);
                        } else {
                            PwdDialogActivity.this.presenter.renameItem(groupName, name);
                        }

                        PwdDialogActivity.this.hideSoftKeyBoard();
                        // The new name goes back as the "groupName" extra through
                        // presenter.handleIntent, after the mode-specific presenter call.
                        Intent intent = new Intent();
                        intent.putExtra("groupName", name);
                        PwdDialogActivity.this.presenter.handleIntent(intent);
                    }

                    MethodTrace.exit(1042);
                }
            });
            // Cancel sets no result here and only calls presenter.refreshList after hiding the
            // keyboard.
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1043);
                    MethodTrace.traceClick(v);
                    PwdDialogActivity.this.hideSoftKeyBoard();
                    PwdDialogActivity.this.presenter.refreshList();
                    MethodTrace.exit(1043);
                }
            });
        } else if (type == 2) {
            // Mode 2 starts with an empty field and takes the device and channel ids from the
            // extras, each defaulting to 0.
            this.setTitle(R.string.common_name_input);
            final int deviceId = this.getIntent().getIntExtra("deviceId", 0);
            final int channelId = this.getIntent().getIntExtra("channel_id", 0);
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1046);
                    MethodTrace.traceClick(v);
                    // The keyboard is hidden and stopAll called only after saveName accepts the
                    // name; a rejected name leaves the dialog open for another try.
                    if (PwdDialogActivity.this.saveName(deviceId, channelId)) {
                        PwdDialogActivity.this.hideSoftKeyBoard();
                        PwdDialogActivity.this.presenter.stopAll();
                    }

                    MethodTrace.exit(1046);
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1047);
                    MethodTrace.traceClick(v);
                    PwdDialogActivity.this.hideSoftKeyBoard();
                    PwdDialogActivity.this.presenter.refreshList();
                    MethodTrace.exit(1047);
                }
            });
        } else if (type == 3) {
            this.setTitle(this.getString(R.string.common_name_input));
            // Mode 3 reads the old name from the "name" extra. When it is absent the field starts
            // empty, name.equals(null) is false, and isValidName alone decides.
            final String oldName = this.getIntent().getStringExtra("name");
            if (oldName != null) {
                this.nameEdit.setText(oldName);
            }
            // The 20-character filter is set after the initial text, so it limits later edits.
            this.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

            this.nameEdit.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    MethodTrace.enter(1048);
                    String marks = PwdDialogActivity.this.nameEdit.getText().toString();
                    String tempMarks = PwdDialogActivity.this.presenter.queryLabel(marks);
                    if (!marks.equals(tempMarks)) {
                        PwdDialogActivity.this.nameEdit.setText(tempMarks);
                        Toast.makeText(PwdDialogActivity.this, R.string.common_msg_illeagl_unicode, Toast.LENGTH_LONG).show();
                    }

                    PwdDialogActivity.this.nameEdit.setSelection(PwdDialogActivity.this.nameEdit.length());
                    MethodTrace.exit(1048);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            });
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(2540);
                    MethodTrace.traceClick(v);
                    // Reapplies the 20-character filter before reading the text. The checks run in
                    // order: empty text first, then isValidName for a changed name; an unchanged
                    // name is accepted without it.
                    PwdDialogActivity.this.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    String name = PwdDialogActivity.this.nameEdit.getText().toString().trim();
                    if (name != null && name.length() != 0) {
                        if (!name.equals(oldName) && !PwdDialogActivity.this.presenter.isValidName(name)) {
                            PwdDialogActivity.this.showToastInfo(R.string.common_name_exist, 0);
                            MethodTrace.exit(2540);
                        } else {
                            PwdDialogActivity.this.hideSoftKeyBoard();
                            Intent intent = new Intent();
                            // The accepted name is returned as the "emapName" extra, unlike the
                            // "groupName" extra used by modes 5 and 6.
                            intent.putExtra("emapName", name);
                            PwdDialogActivity.this.presenter.handleIntent(intent);
                            MethodTrace.exit(2540);
                        }
                    } else {
                        PwdDialogActivity.this.showToastInfo(R.string.common_name_null, 0);
                        MethodTrace.exit(2540);
                    }

                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1038);
                    MethodTrace.traceClick(v);
                    PwdDialogActivity.this.hideSoftKeyBoard();
                    PwdDialogActivity.this.presenter.refreshList();
                    MethodTrace.exit(1038);
                }
            });
        } else if (type == 4) {
            // Mode 4 asks for a number on a numeric keyboard and returns it with setResult
            // directly, without going through the presenter.
            this.setTitle(this.getString(R.string.preview_preset_point_input));
            this.nameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1040);
                    MethodTrace.traceClick(v);

                    int point;
                    // Empty text, or a value too large for an int such as "99999999999", makes
                    // parseInt throw. It gets the same range toast as out-of-range numbers.
                    try {
                        point = Integer.parseInt(PwdDialogActivity.this.nameEdit.getText().toString().trim());
                    } catch (Exception e) {
                        PwdDialogActivity.this.showToastInfo(R.string.preview_preset_point_range, 0);
                        MethodTrace.exit(1040);
                        return;
                    }

                    // Accepts 1 to 127 inclusive: "127" returns point 127 with RESULT_OK, while
                    // "0" or "128" shows the range toast and keeps the dialog open.
                    if (point >= 1 && point <= 127) {
                        PwdDialogActivity.this.hideSoftKeyBoard();
                        Intent intent = new Intent();
                        intent.putExtra("point", point);
                        PwdDialogActivity.this.setResult(RESULT_OK, intent);
                        PwdDialogActivity.this.finish();
                        MethodTrace.exit(1040);
                    } else {
                        PwdDialogActivity.this.showToastInfo(R.string.preview_preset_point_range, 0);
                        MethodTrace.exit(1040);
                    }
                }
            });
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1041);
                    MethodTrace.traceClick(v);
                    PwdDialogActivity.this.hideSoftKeyBoard();
                    // Cancel in this mode closes at once with result 0.
                    PwdDialogActivity.this.setResult(0);
                    PwdDialogActivity.this.finish();
                    MethodTrace.exit(1041);
                }
            });
        } else if (type == 1) {
            // Mode 1 cannot be closed by touching outside, and onKeyDown swallows keys, so the two
            // buttons are the only way out. The password field with its eye toggle replaces the
            // hidden name field.
            this.setFinishOnTouchOutside(false);
            this.nameEdit.setVisibility(View.GONE);
            ClearPasswordEditText pwdEdit = (ClearPasswordEditText) this.findViewById(R.id.enter_password_edit);
            pwdEdit.setNeedEye(true);
            pwdEdit.setVisibility(View.VISIBLE);
            this.setTitle(this.getString(R.string.RC_account_enter_password));
            // The stored password and the isAes flag are read once from the extras and used by
            // every confirm click.
            final String pwd= this.getIntent().getStringExtra("password");
            final boolean isAes = this.getIntent().getBooleanExtra("isAes", false);
            this.confirmButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The SDK level chooses the decryption fallbacks and whether the pre-Lollipop
                    // pwd_protection events are posted.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    MethodTrace.enter(1045);
                    MethodTrace.traceClick(v);
                    String inputPassword = pwdEdit.getText().toString();
                    // A direct match with the stored value succeeds without any decryption.
                    if (inputPassword.equals(pwd)) {
                        if ("isPad".equals(PwdDialogActivity.this.from)) {
                            (new IntentEvent("modify_password_ok_action", PwdDialogActivity.this.getIntent())).notifyEvent();
                        }

                        PwdDialogActivity.this.hideSoftKeyBoard();
                        // The launch intent, with all of its extras, is returned as the RESULT_OK
                        // data; below API 21 a pwd_protection_right event is also posted after
                        // finish.
                        PwdDialogActivity.this.setResult(RESULT_OK, PwdDialogActivity.this.getIntent());
                        PwdDialogActivity.this.finish();
                        if (sdkVersion < 21) {
                            (new IntentEvent("pwd_protection_right", PwdDialogActivity.this.getIntent())).notifyEvent();
                        }

                        MethodTrace.exit(1045);
                    } else {
                        // The stored password may be encrypted; try the known schemes
                        String decryptPassword= pwd;
                        // Decryption is tried when isAes is set or the app is in pad mode. If it
                        // throws, decryptOld256 is used below API 23 and decryptInsecurely from 23
                        // on. Errors are only printed, so decryptPassword keeps pwd when both
                        // steps throw.
                        if(isAes) {
                            try {
                                decryptPassword= Aes256Utiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    if(sdkVersion < 23) {
                                        decryptPassword= Aes256Utiles.decryptOld256("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                                    } else {
                                        decryptPassword= Aes256Utiles.decryptInsecurely("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }else if (ProviderFactory.getDmssCompatibleProvider().isPadMode()) {
                            try {
                                decryptPassword= Aes256Utiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                            } catch (Exception e) {
                                e.printStackTrace();

                                try {
                                    if(sdkVersion < 23) {
                                        decryptPassword= Aes256Utiles.decryptOld256("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                                    } else {
                                        decryptPassword= Aes256Utiles.decryptInsecurely("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        } else {
                            decryptPassword= pwd;
                        }

                        // Runs whenever nothing has matched yet, including the plain branch:
                        // decryptInsecurely128 from API 23, AesUtiles.decrypt below it.
                        if (!inputPassword.equals(decryptPassword)) {
                            try {
                                if (sdkVersion >= 23) {
                                    decryptPassword = Aes256Utiles.decryptInsecurely128("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                                } else {
                                    decryptPassword = AesUtiles.decrypt("ENCRYPTION_KEY_PLACEHOLDER", pwd);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // On a match this repeats the direct-match success path exactly; otherwise
                        // the password-error toast is shown and the dialog stays open.
                        if (inputPassword.equals(decryptPassword)) {
                            if ("isPad".equals(PwdDialogActivity.this.from)) {
                                (new IntentEvent("modify_password_ok_action", PwdDialogActivity.this.getIntent())).notifyEvent();
                            }

                            PwdDialogActivity.this.hideSoftKeyBoard();
                            PwdDialogActivity.this.setResult(RESULT_OK, PwdDialogActivity.this.getIntent());
                            PwdDialogActivity.this.finish();
                            if (sdkVersion < 21) {
                                (new IntentEvent("pwd_protection_right", PwdDialogActivity.this.getIntent())).notifyEvent();
                            }
                        } else {
                            PwdDialogActivity.this.showToastInfo(R.string.login_psw_error, 0);
                        }

                        MethodTrace.exit(1045);
                    }

                }
            });
            // Cancel returns result 0 and posts modify_password_cancel_action for "isPad" callers;
            // below API 21 it also posts pwd_protection_cancel.
            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodTrace.enter(1044);
                    MethodTrace.traceClick(v);
                    if ("isPad".equals(PwdDialogActivity.this.from)) {
                        (new IntentEvent("modify_password_cancel_action")).notifyEvent();
                    }

                    PwdDialogActivity.this.hideSoftKeyBoard();
                    PwdDialogActivity.this.setResult(0);
                    PwdDialogActivity.this.finish();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        (new IntentEvent("pwd_protection_cancel", PwdDialogActivity.this.getIntent())).notifyEvent();
                    }

                    // When the "flag" extra is true, cancelling ends the app: all logins are
                    // logged out, both activity registries finish their activities, and the
                    // process exits.
                    if (PwdDialogActivity.this.getIntent().getBooleanExtra("flag", false)) {
                        LoginModule.instance().logOutAll();
                        MyApplication.getInstance().finishAllActivities();
                        AppManager.getAppManager().finishAllActivity();
                        System.exit(0);
                    }

                    MethodTrace.exit(1044);
                }
            });
        }

        // Runs for every type, including unknown ones, and places the cursor after any preset
        // text.
        String text = this.nameEdit.getText().toString();
        this.nameEdit.setSelection(text.length());
        MethodTrace.exit(1064);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(1056);
        // Both extras are read before setupByType runs. A missing "type" gives 0, which sets up no
        // mode.
        this.from = this.getIntent().getStringExtra("from");
        this.type = this.getIntent().getIntExtra("type", 0);
        this.setupByType(this.type);
        MethodTrace.exit(1056);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(1050);
        // The theme is set before setContentView, because a theme set after the views are inflated
        // does not restyle them.
        if (ProviderFactory.getDmssCompatibleProvider().isPadMode()) {
            this.setTheme(R.style.Theme_Dialog_ex_pad_title);
        }

        this.setContentView(R.layout.group_name);
        MethodTrace.exit(1050);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(1054);
        // Passes this activity to the presenter as its view.
        this.presenter = new DialogPresenter<>(this);
        MethodTrace.exit(1054);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(1052);
        // Both edit fields come from the group_name layout; setupByType looks up the password
        // field again for mode 1.
        this.nameEdit = (ClearPasswordEditText) this.findViewById(R.id.groupname_edit);
        this.nameEdit.setNeedEye(false);
        this.confirmButton = this.findViewById(R.id.group_confirm);
        this.cancelButton = this.findViewById(R.id.group_cancel);
        // Pad mode recolours the dialog dark: a dark background on both edit fields, divider lines
        // in a grey-blue, and white text and title.
        if (ProviderFactory.getDmssCompatibleProvider().isPadMode()) {
            this.findViewById(R.id.root).setBackgroundResource(R.drawable.alert_dialog_corner_bg_black);
            this.findViewById(R.id.line).setBackgroundColor(Color.argb(255, 64, 78, 94));
            this.findViewById(R.id.line_horizontal).setBackgroundColor(Color.argb(255, 64, 78, 94));
            ClearPasswordEditText pwdEdit = (ClearPasswordEditText) this.findViewById(R.id.enter_password_edit);
            pwdEdit.setBackgroundColor(Color.argb(255, 34, 42, 51));
            pwdEdit.setTextColor(Color.argb(255, 255, 255, 255));
            this.setTitleColor(Color.argb(255, 255, 255, 255));
            this.nameEdit.setBackgroundColor(Color.argb(255, 34, 42, 51));
            this.nameEdit.setTextColor(Color.argb(255, 255, 255, 255));
            this.setTitleColor(Color.argb(255, 255, 255, 255));
        }

        MethodTrace.exit(1052);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards the focus change to the tracer after the base handling.
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(1049);
        super.onCreate(savedInstanceState);
        // Stores this instance in a MyApplication field so other code can reach the open dialog;
        // nothing in this class clears it.
        MyApplication.getInstance().pwdDialog = this;
        MethodTrace.exit(1049);
    }
}
