/*
 * Lets the user edit a channel name and hands the saving to a presenter. The layout is set first,
 * then the views are wired, then a ChannelNamePresenterImpl is built with this activity as both
 * context and view, and finally that presenter is given the launch intent. Tapping save checks the
 * trimmed text locally and calls the presenter's start only when the checks pass. readInputText
 * supplies the trimmed text through the view interface.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.RefreshPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ChannelNamePresenterImpl;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class ModifyChannelNameActivity<T extends RefreshPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, DeviceInfoView2 {
    private ClearPasswordEditText nameEdit;

    @Override
    protected void initLayout() {
        MethodTrace.enter(51262);
        setContentView(LayoutRes.device_module_fragment_modify_channel_name);
        MethodTrace.exit(51262);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(51263);
        ImageView imageView = (ImageView) this.findViewById(ViewIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        imageView.setOnClickListener(this);

        TextView textView = (TextView) this.findViewById(ViewIds.title_right_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(StringIds.common_save);
        textView.setOnClickListener(this);

        TextView titleText = (TextView) this.findViewById(ViewIds.title_center);
        titleText.setText(StringIds.push_channel_name);
        this.nameEdit = (ClearPasswordEditText) findViewById(ViewIds.area_name_edit);
        // Limits input to 64 characters, whether typed or pasted; the save checks below do not
        // look at length again.
        this.nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});

        MethodTrace.exit(51263);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(51264);
        this.mPresenter = (T) new ChannelNamePresenterImpl(this, this);
        MethodTrace.exit(51264);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(51265);
        ((RefreshPresenter) this.mPresenter).dispatchIntentData(this.getIntent());
        // The edit box takes focus after the intent data has been handed to the presenter.
        this.nameEdit.setFocusable(true);
        this.nameEdit.setFocusableInTouchMode(true);
        this.nameEdit.requestFocus();
        MethodTrace.exit(51265);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(51266);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            this.finish();
        } else if (id == ViewIds.title_right_text) {
            this.saveChannelName();
        }
        MethodTrace.exit(51266);
    }

    private void saveChannelName() {
        MethodTrace.enter(51267);
        // Whitespace-only input counts as empty: "   " trims to "", which shows the name-is-null
        // toast without reaching the presenter.
        if (this.nameEdit.getText().toString().trim().equals("")) {
            this.showToastInfo(StringIds.error_name_is_null, Toast.LENGTH_SHORT);
            MethodTrace.exit(51267);
            return;
        }
        // The trimmed text is passed to StringHelper.stringFilter, and a name it rejects stops
        // here with an invalid-name toast.
        if (!StringHelper.stringFilter(this.nameEdit.getText().toString().trim())) {
            this.showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
            MethodTrace.exit(51267);
            return;
        }
        if (this.nameEdit.getText() != null && this.nameEdit.getText().toString().trim().length() > 0) {
            ((RefreshPresenter) this.mPresenter).start();
        } else {
            Toast.makeText(this, StringIds.error_name_is_null, Toast.LENGTH_SHORT).show();
        }
        MethodTrace.exit(51267);
    }

    @Override
    public void showMessage(String message) {
        MethodTrace.enter(51268);
        // Replaces whatever is in the edit box, including anything the user typed, with the given
        // text.
        this.nameEdit.setText(message);
        MethodTrace.exit(51268);
    }

    @Override
    public String readInputText() {
        MethodTrace.enter(51269);
        // The text is trimmed the same way as in saveChannelName, so the returned value is the one
        // that passed the checks.
        String name = this.nameEdit.getText().toString().trim();
        MethodTrace.exit(51269);
        return name;
    }

    @Override
    public void showLoading() {
        MethodTrace.enter(51270);
        // This view answers a loading request by closing the screen.
        this.finish();
        MethodTrace.exit(51270);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
