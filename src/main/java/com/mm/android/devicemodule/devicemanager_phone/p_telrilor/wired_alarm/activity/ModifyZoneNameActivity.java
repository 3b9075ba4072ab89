/*
 * Lets the user edit a zone name, prefilled from the "preName" extra, and returns it to the
 * caller. The save action trims the text, checks it with StringHelper.stringFilter and then for
 * emptiness. On success it finishes with result code 11 and the name under "name", which is what
 * ModifyZoneConfigActivity checks for. Back finishes without a result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class ModifyZoneNameActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Name input; it is found in initView and filled in initData.
     */
    private ClearPasswordEditText nameEditText;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {
        // initData reads nameEditText, so it depends on initView having assigned it first.
        MethodTrace.enter(102616);
        // A missing or empty preName gives an empty field.
        nameEditText.setText(TextUtils.isEmpty(getIntent().getStringExtra("preName")) ? "" : getIntent().getStringExtra("preName"));
        // Places the cursor after the prefilled text.
        nameEditText.setSelection(nameEditText.getEditableText().length());
        MethodTrace.exit(102616);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(102614);
        setContentView(LayoutRes.device_module_fragment_modify_zone_name);
        MethodTrace.exit(102614);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(102615);
        ImageView titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImage.setOnClickListener(this);
        TextView titleText = (TextView) findViewById(ViewIds.title_right_text);
        // The right-hand title text is shown as the Save button, and its clicks go to saveName.
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(StringIds.common_save);
        titleText.setOnClickListener(this);
        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.zone_config_arm_name);
        nameEditText = (ClearPasswordEditText)findViewById(ViewIds.area_name_edit);
        MethodTrace.exit(102615);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102617);
        MethodTrace.onClickEventEnter(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            // Finishes without setResult, so the caller sees RESULT_CANCELED and keeps its current
            // name.
            finish();

        } else if (i == ViewIds.title_right_image
                || i == ViewIds.title_right_text) {
            saveName();

        }
        MethodTrace.exit(102617);
    }

    private void saveName() {
        MethodTrace.enter(102618);
        // The filter check comes first; only a name that passes it reaches the empty check.
        if (!StringHelper.stringFilter(nameEditText.getText().toString().trim())) {
            showToastInfo(StringIds.common_name_invalid, 0);
            MethodTrace.exit(102618);
            return;
        }
        if ( nameEditText.getText() != null && nameEditText.getText().toString().trim().length() > 0 ){
            Intent intent = new Intent();
            intent.putExtra("name", nameEditText.getText().toString().trim());
            // The caller's onActivityResult checks for result code 11, not RESULT_OK.
            setResult(11 ,intent);
            finish();
        }else{
            showToastInfo(StringIds.error_name_is_null);
        }
        MethodTrace.exit(102618);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
