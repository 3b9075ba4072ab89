/*
 * Shows a configuration screen with an enable toggle image, a save button in the title bar, a
 * device-name label and a time-section row. The screen passes user actions to a
 * MessagePushSettingPresenter and shows what the presenter sends back through the StatusView
 * callbacks. The save button and time-section row appear and disappear as the toggle and the
 * presenter's isMuted and isTalking answers change. Saving sends the toggle's selected state to
 * the presenter. Subscribe and cancel-subscribe result events from the event bus are forwarded to
 * the presenter's handleCommand.
 */
package com.mm.android.messagemodule.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.message.view.CallPresenter;
import app.message.view.StatusView;
import app.message.presenter.MessagePushSettingPresenter;

import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;

public class PushDoorConfigActivity<T extends CallPresenter> extends BaseMvpFragmentActivity<T> implements View.OnClickListener, StatusView {
    private View timeSectionLayout;
    private ImageView enableImage;
    private TextView timeSectionValue;
    private TextView deviceNameText;
    private TextView titleCenterView;
    private TextView saveText;

    @Override
    protected void initLayout() {
        MethodTrace.enter(5737);
        setContentView(LayoutRes.message_module_push_door_config_layout);
        MethodTrace.exit(5737);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(5739);
        // The cast to T is unchecked, so T must be a type this presenter can be assigned to. The
        // activity is passed as both constructor arguments.
        mPresenter = (T) new MessagePushSettingPresenter<>(this, this);
        MethodTrace.exit(5739);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(5740);
        // The presenter reads the launching Intent itself. stopTalk is then called before any view
        // event can reach the presenter.
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.stopTalk();
        MethodTrace.exit(5740);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(5738);
        titleCenterView = (TextView) findViewById(ViewIds.title_center);
        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(this);

        saveText = (TextView) findViewById(ViewIds.title_right_text);
        saveText.setText(StringIds.common_save);
        // Hidden at first. It only becomes visible once the enable image is selected, either by a
        // tap in onClick or by showFlag(true).
        saveText.setVisibility(View.GONE);
        saveText.setOnClickListener(this);

        deviceNameText = (TextView) findViewById(ViewIds.push_config_device_name);

        enableImage = (ImageView) findViewById(ViewIds.push_config_enable_img);
        enableImage.setOnClickListener(this);

        timeSectionLayout = findViewById(ViewIds.time_section_layout);
        timeSectionLayout.setOnClickListener(this);
        timeSectionValue = (TextView) findViewById(ViewIds.time_section_value);
        MethodTrace.exit(5738);
    }

    @Override
    public void showNothing() {
        MethodTrace.enter(5746);
        // The presenter's showNothing callback closes the screen instead of showing an empty
        // state.
        finish();
        MethodTrace.exit(5746);
    }

    @Override
    public void showNotice(String msg) {
        MethodTrace.enter(5744);
        // showNotice text goes only into the time-section value.
        timeSectionValue.setText(msg);
        MethodTrace.exit(5744);
    }

    @Override
    public void showWarning(String msg) {
        MethodTrace.enter(5742);
        // One warning string is written into both the title and the device-name label.
        titleCenterView.setText(msg);
        deviceNameText.setText(msg);
        MethodTrace.exit(5742);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(5741);
        MethodTrace.onClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();
        } else if (i == ViewIds.title_right_text) {
            // The saved value is the toggle image's current selected state, not a value stored in
            // the presenter.
            mPresenter.setMuted(enableImage.isSelected());
        } else if (i == ViewIds.push_config_enable_img) {
            // Turning the toggle on always selects it and shows save, but the time row is shown
            // only if the presenter reports isMuted. Turning it off only happens while isTalking
            // is true; otherwise the tap leaves everything unchanged.
            if (!enableImage.isSelected()) {
                enableImage.setSelected(true);
                saveText.setVisibility(View.VISIBLE);
                if (mPresenter.isMuted()) {
                    showIndex(View.VISIBLE);
                }
            } else {
                if (mPresenter.isTalking()) {
                    enableImage.setSelected(false);
                    saveText.setVisibility(View.GONE);
                    showIndex(View.GONE);
                }
            }
        } else if (i == ViewIds.time_section_layout) {
            // A tap on the time-section row only asks the presenter to startTalk. Its visibility
            // is controlled through showIndex.
            mPresenter.startTalk();
        }
        MethodTrace.exit(5741);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(5736);
        super.onMessageEvent(event);
        if (event instanceof MessageCenterEvent) {
            // Only these four subscription result codes reach the presenter. Other
            // MessageCenterEvent codes get only the base class handling.
            if ("message_subscribe_success".equals(event.getCode()) || "message_subscribe_failed".equals(event
                    .getCode()) || "message_cancel_subscribe_failed".equals(event.getCode())
                    || "message_cancel_subscribe_success".equals(event.getCode())) {
                mPresenter.handleCommand(event.getCode(), ((MessageCenterEvent) event).getBundle());
            }
        }
        MethodTrace.exit(5736);
    }

    @Override
    public void showIndex(int index) {
        MethodTrace.enter(5743);
        // Despite its name, index is used as a View visibility constant; onClick passes
        // View.VISIBLE or View.GONE.
        timeSectionLayout.setVisibility(index);
        MethodTrace.exit(5743);
    }

    @Override
    public void showFlag(boolean isChecked) {
        MethodTrace.enter(5745);
        enableImage.setSelected(isChecked);
        // Keeps the save button's visibility in step with the toggle, so save is offered only
        // while the toggle is selected.
        saveText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        MethodTrace.exit(5745);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
