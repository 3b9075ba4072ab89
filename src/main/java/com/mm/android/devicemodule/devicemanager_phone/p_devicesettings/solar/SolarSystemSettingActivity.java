/*
 * Renames a solar system. The presenter reads the launch intent and supplies the current name and
 * id that fill the views, and the save label stays dimmed and disabled until the trimmed text
 * differs from that stored name. Tapping save validates the text and hands it to the presenter
 * behind a progress dialog. The presenter answers through showMode, which either returns the new
 * name to the caller or shows a toast. initData reads nameEditText and idText, so initView must
 * have run first.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.solar;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ModeView;
import com.mm.android.devicemodule.devicemanager_base.contract.SolarSystemPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SolarSystemPresenter2;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import diagnostics.MethodTrace;

/**
 * T is cast to SolarSystemPresenter at every use, while initPresenter always builds a
 * SolarSystemPresenter2.
 */
public class SolarSystemSettingActivity<T extends SolarSystemPresenter> extends BaseMvpActivity<T> implements ModeView, View.OnClickListener {
    private ClearPasswordEditText nameEditText;
    private TextView saveText;
    private TextView titleText;
    private TextView idText;


    /**
     * Puts the cursor at the trimmed text length, both now and each time the field gains focus;
     * that index never exceeds the raw length, so setSelection stays in range even when the text
     * has surrounding spaces.
     */
    private void selectNameEndOnFocus() {
        MethodTrace.B(92480);
        this.nameEditText.setSelection(this.nameEditText.getText().toString().trim().length());
        this.nameEditText.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {
            @Override
            public void onClearPasswordEditTextFocusChange(View view, boolean hasFocus) {
                MethodTrace.B(84817);
                if (hasFocus) {
                    SolarSystemSettingActivity.this.nameEditText.setSelection(SolarSystemSettingActivity.this.nameEditText.getText().toString().trim().length());
                }
                MethodTrace.F(84817);
            }
        });
        MethodTrace.F(92480);
    }

    private void initNameViews() {
        MethodTrace.B(92477);
        this.nameEditText = (ClearPasswordEditText) findViewById(ViewIds.solar_name_editview);
        this.idText = (TextView)findViewById(ViewIds.solar_setting_id_value);
        selectNameEndOnFocus();
        this.nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.B(101720);
                String nowText = s.toString().trim();
                LogUtil.i("info", "nowText=" + nowText);
                // Compares the trimmed input with the presenter's stored name, so 'Roof ' against
                // a stored 'Roof' still counts as unchanged and keeps save disabled. initData's
                // setText also lands here, which leaves save disabled right after loading.
                if (nowText.equals(((SolarSystemPresenter) SolarSystemSettingActivity.this.mPresenter).getSolarSystem().getName())) {
                    // The 0.33 alpha matches the disabled look set in initTitleBar.
                    SolarSystemSettingActivity.this.saveText.setAlpha(0.33f);
                    SolarSystemSettingActivity.this.saveText.setEnabled(false);
                } else {
                    SolarSystemSettingActivity.this.saveText.setAlpha(1.0f);
                    SolarSystemSettingActivity.this.saveText.setEnabled(true);
                }
                MethodTrace.F(101720);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        MethodTrace.F(92477);
    }

    private void initTitleBar() {
        MethodTrace.B(92476);
        ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        this.saveText = (TextView) findViewById(ViewIds.title_right_text);
        this.saveText.setVisibility(View.VISIBLE);
        this.saveText.setOnClickListener(this);
        // Save starts disabled; only the name watcher enables it again, once the text differs from
        // the stored name.
        this.saveText.setAlpha(0.33f);
        this.saveText.setEnabled(false);
        this.titleText = (TextView) findViewById(ViewIds.title_center);
        this.titleText.setText(StringIds.common_setting);
        MethodTrace.F(92476);
    }

    private void saveName() {
        MethodTrace.B(92468);
        // The keyboard is hidden even when validation fails, and the progress dialog shown on
        // success is hidden again in showMode.
        hideSoftKeyBoard();
        if (checkNameValid()) {
            showProgressDialog(StringIds.common_msg_wait, false);
            ((SolarSystemPresenter) this.mPresenter).setSystemName(this.nameEditText.getText().toString().trim());
        }
        MethodTrace.F(92468);
    }

    /**
     * Checks run in order: empty, then the character filter, then length above 63, all on the
     * trimmed text. The first failure shows its toast, refocuses the field and returns false.
     * Example: 64 accepted characters pass the first two checks and hit the too-long toast.
     */
    private boolean checkNameValid() {
        MethodTrace.B(92469);
        if (this.nameEditText.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, 0);
            this.nameEditText.requestFocus();
            MethodTrace.F(92469);
            return false;
        }else if (!StringHelper.stringFilter(this.nameEditText.getText().toString().trim())){
            showToastInfo(StringIds.common_name_invalid, 0);
            this.nameEditText.requestFocus();
            MethodTrace.F(92469);
            return false;
        } else if (this.nameEditText.getText().toString().trim().length() > 63) {
            showToastInfo(StringIds.remote_chn_chn_name_too_long, 0);
            this.nameEditText.requestFocus();
            MethodTrace.F(92469);
            return false;
        } else {
            MethodTrace.F(92469);
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(92467);
        MethodTrace.J(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            saveName();
        }
        MethodTrace.F(92467);
    }

    @Override
    public void showMode(int i) {
        MethodTrace.B(92470);
        hideProgressDialog();
        // 3149880: saved, 3149881: name already in use
        if (3149880 == i) {
            // The returned name is read from the field rather than from the presenter; the caller
            // receives it under new_solar_name with result code 211.
            String solarName = nameEditText.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("new_solar_name", solarName);
            this.setResult(211,intent);
            showToastInfo(StringIds.emap_save_success);
            finish();
        } else if (3149881 == i) {
            showToastInfo(StringIds.Solar_name_already_exist);
        }else {
            // Any code other than the two handled above is reported as a failed save, and the page
            // stays open.
            showToastInfo(StringIds.emap_save_failed);
        }
        MethodTrace.F(92470);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    @Override
    protected void initData() {
        // The presenter must receive the intent before getSolarSystem is read on the next lines.
        MethodTrace.B(92482);
        ((SolarSystemPresenter)this.mPresenter).dispatchIntentData(getIntent());
        this.nameEditText.setText(((SolarSystemPresenter) this.mPresenter).getSolarSystem().getName());
        this.idText.setText(((SolarSystemPresenter) this.mPresenter).getSolarSystem().getId());
        MethodTrace.F(92482);
    }

    @Override
    protected void initLayout() {
        MethodTrace.B(92472);
        setContentView(LayoutRes.device_module_solar_system_setting);
        MethodTrace.F(92472);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(92481);
        // Unchecked cast; the type argument is not verified at runtime.
        this.mPresenter = (T) new SolarSystemPresenter2(this);
        MethodTrace.F(92481);
    }

    @Override
    protected void initView() {
        MethodTrace.B(92473);
        // initTitleBar runs first so that saveText exists before the name watcher can touch it.
        initTitleBar();
        initNameViews();
        MethodTrace.F(92473);
    }
}
