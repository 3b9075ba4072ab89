/*
 * Shows one lock key's name for editing and saves it to the device through
 * SmartLockUsernameSetTask. readIntent takes device, partSN, pwdType and the selected pwdDetail
 * from the intent forwarded by the key list. The save button sends the edited text with the
 * entry's user ID, then waits for onUsernameResult. On success the entry is appended to the
 * intent's "changedPwdDetailList" extra and the whole intent is returned with RESULT_OK; on
 * failure a toast is shown and the screen stays open.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.part;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.device.task.SmartLockUsernameSetTask;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

import java.util.ArrayList;

public class KeyDisplayDetailActivity extends BaseMvpActivity implements View.OnClickListener, SmartLockUsernameSetTask.UsernameListener {
    private ImageView titleLeftImage;
    private ImageView titleRightImage;
    private ImageView closeImage;
    private EditText pwdNameEdit;
    private int pwdType;
    private PwdDetail pwdDetail;
    /**
     * device and partSN are only handed on to the save task.
     */
    private Device device;
    private String partSN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(73844);
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.device_module_alarm_key_display_detail);
        // readIntent must run before initViews, which reads pwdType for the title and pwdDetail
        // for the text field.
        readIntent();
        initViews();
        MethodTrace.exit(73844);
    }

    private void readIntent() {
        MethodTrace.enter(73845);
        Intent intent = getIntent();
        if (null != intent) {
            device = (Device) intent.getSerializableExtra("device");
            partSN = (String) intent.getSerializableExtra("partSN");
            pwdDetail = (PwdDetail) intent.getSerializableExtra("pwdDetail");
            pwdType = intent.getIntExtra("pwdType", -1);
        }
        MethodTrace.exit(73845);
    }

    /**
     * The base class setup hooks are left empty; all setup runs from onCreate through readIntent
     * and initViews.
     */
    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {

    }

    private void initTitleBar() {
        MethodTrace.enter(73847);
        titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleRightImage = (ImageView) findViewById(ViewIds.title_right_image);
        // Unlike the list screen, the right title image is shown here and acts as the save button.
        titleRightImage.setBackgroundResource(DrawableRes2.title_save_btn);
        titleRightImage.setVisibility(View.VISIBLE);
        titleLeftImage.setOnClickListener(this);
        titleRightImage.setOnClickListener(this);
        MethodTrace.exit(73847);
    }

    private void initViews() {
        MethodTrace.enter(73846);
        initTitleBar();
        closeImage = (ImageView) findViewById(ViewIds.alarm_key_display_detail_close);
        closeImage.setOnClickListener(this);
        pwdNameEdit = (EditText) findViewById(ViewIds.alarm_key_display_detail_edit);
        updateTitle();
        showPwdName();
        MethodTrace.exit(73846);
    }

    /**
     * The progress dialog stays up until onUsernameResult hides it, on success and failure alike.
     */
    private void savePwd() {
        MethodTrace.enter(73850);
        showProgressDialog(StringIds.common_msg_connecting, false);
        // Sends the current text, which may be empty after the close button, with the ID from
        // pwdDetail; pwdDetail must be present in the intent.
        new SmartLockUsernameSetTask(device, KeyDisplayDetailActivity.this, partSN, pwdNameEdit.getText().toString(), pwdDetail.getIdName()).execute();
        MethodTrace.exit(73850);
    }

    private void showPwdName() {
        MethodTrace.enter(73849);
        // The field starts with the name the list screen showed for this entry.
        pwdNameEdit.setText(pwdDetail.getPwdName());
        MethodTrace.exit(73849);
    }

    private void updateTitle() {
        MethodTrace.enter(73848);
        // Same type mapping as the list screen; any other value leaves the title blank.
        String titleName = "";
        switch (pwdType) {
            case 1:
                titleName = getString(StringIds.part_detail_key_manager_card);
                break;
            case 2:
                titleName = getString(StringIds.part_detail_key_manager_code);
                break;
            case 3:
                titleName = getString(StringIds.part_detail_key_manager_finger);
                break;
            default:
                break;
        }
        TextView textView = (TextView) findViewById(ViewIds.title_center);
        textView.setText(titleName);
        MethodTrace.exit(73848);
    }

    @Override
    public void onUsernameResult(int result, String registerId, String userName, String groupID) {
        MethodTrace.enter(73852);
        hideProgressDialog();
        // Copied into final locals so the anonymous Runnable can capture them.
        final int result2 = result;
        final String registerId2 = registerId;
        final String userName2 = userName;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(79553);
                // Only a result of 1 counts as success; any other value keeps the screen open with
                // the text as typed.
                if (1 == result2) {
                    Intent intent = getIntent();
                    // Reading the existing list from the intent keeps renames from earlier visits,
                    // since the list screen forwards the same intent back here each time.
                    ArrayList<PwdDetail> pwdDetailList = (ArrayList<PwdDetail>) intent.getSerializableExtra("changedPwdDetailList");
                    if (null == pwdDetailList) {
                        pwdDetailList = new ArrayList<PwdDetail>();
                    }
                    // Entries are appended even for an ID already in the list; the list screen
                    // applies them in order, so the latest one wins.
                    pwdDetailList.add(new PwdDetail(registerId2, userName2));
                    intent.putExtra("changedPwdDetailList", pwdDetailList);
                    // The full intent is returned so the list screen can merge the changes and
                    // keep forwarding them.
                    KeyDisplayDetailActivity.this.setResult(RESULT_OK, intent);
                    KeyDisplayDetailActivity.this.finish();
                } else {
                    showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(79553);
            }
        });
        MethodTrace.exit(73852);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(73851);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            // Back finishes without setResult, so the caller gets RESULT_CANCELED and keeps its
            // names.
            finish();
        } else if (id == ViewIds.title_right_image) {
            savePwd();
        } else if (id == ViewIds.alarm_key_display_detail_close) {
            // Only clears the field; nothing reaches the device until save is pressed.
            pwdNameEdit.setText("");
        }
        MethodTrace.exit(73851);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
