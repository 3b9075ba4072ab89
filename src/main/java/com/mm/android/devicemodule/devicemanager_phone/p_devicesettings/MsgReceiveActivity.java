/*
 * Shows one on/off switch for message reception and leaves its state to a ChannelSwitchPresenter
 * built with this activity as context and view. The presenter gets the launch intent in initData.
 * A tap on the switch asks the presenter for the opposite of the switch's current selected state.
 * The shown state changes only when setSwitchState is called back.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ToggleSwitchPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.SwitchStateView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ChannelSwitchPresenter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class MsgReceiveActivity<T extends ToggleSwitchPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, SwitchStateView {
    private ImageView switchView;

    @Override
    protected void initLayout() {
        MethodTrace.enter(93290);
        setContentView(LayoutRes.device_module_msg_receive_layout);
        MethodTrace.exit(93290);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(93291);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.msg_set);
        ImageView backView = (ImageView) this.findViewById(ViewIds.title_left_image);
        backView.setOnClickListener(this);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);
        // The ImageView's selected flag is the only record of on/off that this activity keeps.
        this.switchView = (ImageView) this.findViewById(ViewIds.msg_receive_switch);
        this.switchView.setOnClickListener(this);
        MethodTrace.exit(93291);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(93292);
        this.mPresenter = (T) new ChannelSwitchPresenter(this, this);
        MethodTrace.exit(93292);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(93293);
        ((ToggleSwitchPresenter) this.mPresenter).dispatchIntentData(this.getIntent());
        MethodTrace.exit(93293);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93294);
        MethodTrace.traceClick(v);
        int id = v.getId();
        // The back image closes the screen without telling the presenter anything.
        if (id == ViewIds.title_left_image) {
            this.finish();
        } else if (id == ViewIds.msg_receive_switch) {
            ((ToggleSwitchPresenter) this.mPresenter).setToggle(!v.isSelected());
        }
        MethodTrace.exit(93294);
    }

    @Override
    public void setSwitchState(boolean isOn) {
        MethodTrace.enter(93295);
        // Later clicks invert this flag, so the switch follows the last state the presenter
        // reported, not just the user's taps.
        this.switchView.setSelected(isOn);
        MethodTrace.exit(93295);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
