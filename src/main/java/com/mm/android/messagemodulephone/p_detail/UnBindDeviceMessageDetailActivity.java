/*
 * Shows a device-unbind message and lets the user confirm or reject it. PersonalMessagePresenter
 * is created with this activity as its ItemListView and receives the launching intent in initData.
 * It then fills the screen through the view callbacks. Each callback sets one text view, and the
 * state, deal time and button rows also take a visibility passed straight to View.setVisibility.
 * The ok and cancel buttons call pausePlayback and resumePlayback, and hideItems sends a
 * person-message refresh event and finishes.
 */
package com.mm.android.messagemodulephone.p_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.view.PlaybackPresenter;
import app.message.view.ItemListView;
import app.message.presenter.PersonalMessagePresenter;

import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class UnBindDeviceMessageDetailActivity<T extends PlaybackPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, ItemListView {
    private TextView contentText;
    private TextView timeText;
    private TextView typeText;
    private TextView snText;
    private TextView stateText;
    private TextView dealTimeText;
    /**
     * stateArea and dealTimeArea wrap stateText and dealTimeText. showItemResult and showItem set
     * each row's visibility together with its text.
     */
    private View stateArea;
    private View dealTimeArea;
    private View buttonArea;
    private View okButton;
    private View cancelButton;

    @Override
    protected void initLayout() {
        MethodTrace.enter(10003);
        setContentView(LayoutRes.message_module_unbind_device_detail);
        MethodTrace.exit(10003);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(10004);
        ImageView imageView = this.findViewById(ViewIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.title_btn_back);
        imageView.setOnClickListener(this);
        TextView centerTitle = this.findViewById(ViewIds.title_center);
        centerTitle.setText(StringIds.push_detail);

        buttonArea = findViewById(ViewIds.btn_area);
        okButton = this.findViewById(ViewIds.ok_btn);
        okButton.setOnClickListener(this);
        cancelButton = this.findViewById(ViewIds.cancel_btn);
        cancelButton.setOnClickListener(this);
        contentText = this.findViewById(ViewIds.msg_content);
        timeText = this.findViewById(ViewIds.time_str);

        typeText = this.findViewById(ViewIds.type_str);
        snText = this.findViewById(ViewIds.sn_str);

        stateText = this.findViewById(ViewIds.state_str);
        dealTimeText = this.findViewById(ViewIds.dealtime_str);

        stateArea = findViewById(ViewIds.state_area);
        dealTimeArea = findViewById(ViewIds.dealtime_area);
        MethodTrace.exit(10004);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(10005);
        // This activity is both the context and the ItemListView that the presenter calls back.
        mPresenter = (T) new PersonalMessagePresenter<ItemListView>(this, this);
        MethodTrace.exit(10005);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(10006);
        // The fixed unbind tip is set before the presenter reads the intent, so the content line
        // is filled even if the presenter never touches it.
        setContent(getString(StringIds.unbind_msg_tips));
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(10006);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.enter(10007);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.ok_btn) {
            mPresenter.pausePlayback();
        } else if (id == ViewIds.cancel_btn) {
            mPresenter.resumePlayback();
        }
        MethodTrace.exit(10007);
    }

    /**
     * This is public but not one of the overridden view callbacks. Inside this class only initData
     * calls it.
     */
    public void setContent(String text) {
        MethodTrace.enter(10008);
        contentText.setText(text);
        MethodTrace.exit(10008);
    }

    /**
     * The permission name is written into the time row. showTip and showHint below fill the type
     * and serial rows the same way.
     */
    @Override
    public void showPermissionName(String name) {
        MethodTrace.enter(10009);
        timeText.setText(name);
        MethodTrace.exit(10009);
    }

    @Override
    public void showTip(String tip) {
        MethodTrace.enter(10010);
        typeText.setText(tip);
        MethodTrace.exit(10010);
    }

    @Override
    public void showHint(String text) {
        MethodTrace.enter(10011);
        snText.setText(text);
        MethodTrace.exit(10011);
    }

    @Override
    public void showItemResult(int visibility, String text) {
        MethodTrace.enter(10012);
        // The text is written even when the row is being hidden, so a later VISIBLE call shows the
        // last value.
        stateArea.setVisibility(visibility);
        stateText.setText(text);
        MethodTrace.exit(10012);
    }

    @Override
    public void showItem(int visibility, String text) {
        MethodTrace.enter(10013);
        dealTimeArea.setVisibility(visibility);
        dealTimeText.setText(text);
        MethodTrace.exit(10013);
    }

    @Override
    public void showPermissionCode(int visibility) {
        MethodTrace.enter(10014);
        // The caller supplies a View visibility constant, which is applied to the ok/cancel row
        // unchanged.
        buttonArea.setVisibility(visibility);
        MethodTrace.exit(10014);
    }

    @Override
    public void hideItems() {
        MethodTrace.enter(10015);
        // This sends the same refresh event as the permission detail screen before closing, so any
        // list listening for it can reload.
        MessageCenterEvent event = new MessageCenterEvent("message_center_person_msg_refresh");
        event.notifyEvent();
        this.finish();
        MethodTrace.exit(10015);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
