/*
 * Lets the user edit an area name and hands it back to the calling activity instead of saving it.
 * Through the BaseMvpActivity hooks, initLayout sets the layout, initView wires the title bar and
 * finds the input, and initData fills the input from the "areaName" extra. Saving validates the
 * trimmed text and returns it as the "name" extra with RESULT_OK.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class ModifyAreaNameActivity extends BaseMvpActivity implements View.OnClickListener{
    /*输入的区域名称*/
    private ClearPasswordEditText areaNameEdit;

    private void saveName(){
        // A blank name is rejected first, then a name that fails StringHelper.stringFilter, which
        // also puts focus back in the field. Each rejection leaves the screen open. For input "
        // Hall  " the caller receives "Hall".
        MethodTrace.begin(102049);
        if (areaNameEdit.getText().toString().trim().equals("")){
            showToastInfo(StringIds.error_name_is_null, Toast.LENGTH_SHORT);
            MethodTrace.end(102049);
            return;
        }
        if (!StringHelper.stringFilter(areaNameEdit.getText().toString().trim())) {
            showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
            areaNameEdit.requestFocus();
            MethodTrace.end(102049);
            return;
        }
        if ((areaNameEdit.getText() == null)
                || (areaNameEdit.getText().toString().trim().length() <= 0))
            showToastInfo(StringIds.error_name_is_null);
        else
        {
            Intent intent = new Intent();
            intent.putExtra("name", this.areaNameEdit.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
        MethodTrace.end(102049);
    }

    @Override
    protected void initData() {
        // Uses areaNameEdit, so it relies on initView having run first. A missing or empty extra
        // leaves the field empty, and the cursor is placed at the end of the text.
        MethodTrace.begin(102047);
        areaNameEdit.setText(TextUtils.isEmpty(this.getIntent().getStringExtra("areaName")) ? "":this.getIntent().getStringExtra("areaName"));
        areaNameEdit.setSelection(areaNameEdit.getEditableText().length());
        MethodTrace.end(102047);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(102045);
        setContentView(LayoutRes.device_module_fragment_modify_area_name);
        MethodTrace.end(102045);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(102046);
        //标题栏
        ImageView backImage = (ImageView)findViewById(ViewIds.title_left_image);
        backImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backImage.setOnClickListener(this);
        //保存按钮
        TextView saveText = (TextView)this.findViewById(ViewIds.title_right_text);
        saveText.setVisibility(View.VISIBLE);
        saveText.setText(this.getString(StringIds.common_save));
        saveText.setOnClickListener(this);

        TextView title = (TextView)findViewById(ViewIds.title_center);
        title.setText(StringIds.area_name);

        areaNameEdit = findViewById(ViewIds.area_name_edit);
        MethodTrace.end(102046);
    }

    @Override
    public void onClick(View view) {
        // Either right-side title control saves the name, while the back image closes without
        // setting a result.
        MethodTrace.begin(102048);
        MethodTrace.trackClick(view);
        int id = view.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_image || id == ViewIds.title_right_text) {
            saveName();
        }
        MethodTrace.end(102048);
    }
    /**
     * No presenter is created; this screen works only through its own views.
     */
    @Override
    protected void initPresenter()
    {
    }
    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        MethodTrace.traceWindowFocus(this, b);
    }
}
