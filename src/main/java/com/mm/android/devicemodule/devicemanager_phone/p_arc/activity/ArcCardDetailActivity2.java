/*
 * Displays one ARC card's details, taken from the "card" and "device" intent extras, and links to
 * its arming-authority screen. initLayout sets the content view. initView looks up the title bar
 * and text fields and wires the clicks, then initData fills those fields, so initData depends on
 * initView having already stored every view. The device is never shown here; it is only passed on,
 * together with the same card bean, when the arming-authority row is tapped.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArmingAuthorityActivity2;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class ArcCardDetailActivity2 extends BaseMvpActivity {

    private TextView cardIdView;
    private TextView userNameView;
    private TextView passwordView;
    private TextView duressPasswordView;
    private ArcCardBean cardBean;
    private DeviceEntity deviceEntity;
    private TextView titleView;

    /**
     * Makes the back image close this screen and keeps the centre title view in a field so
     * initData can later put the card id in it.
     */
    private void initTitleBar() {
        MethodTrace.begin(77349);
        ImageView leftImage = findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(96630);
                MethodTrace.traceClick(v);
                finish();
                MethodTrace.end(96630);
            }
        });
        titleView = findViewById(ViewIds.title_center);
        MethodTrace.end(77349);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(77350);
        Intent recDataIntent = getIntent();
        // Both extras are required: the lines below dereference cardBean and its userInfo, and
        // deviceEntity is passed on unchecked.
        cardBean = (ArcCardBean) recDataIntent.getSerializableExtra("card");
        deviceEntity = (DeviceEntity) recDataIntent.getSerializableExtra("device");
        cardIdView.setText(cardBean.cardId);
        userNameView.setText(cardBean.userInfo.Name);
        passwordView.setText(cardBean.userInfo.Password);
        duressPasswordView.setText(cardBean.userInfo.DuressPassword);
        // The title repeats the card id shown in the first field.
        titleView.setText(cardBean.cardId);
        MethodTrace.end(77350);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(77347);
        // Must run before initView, whose findViewById lookups need this layout in place.
        setContentView(LayoutRes.activity_arc_detail_card);
        MethodTrace.end(77347);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(77348);
        initTitleBar();
        cardIdView = findViewById(ViewIds.device_edit_card_id_value);
        userNameView = findViewById(ViewIds.device_edit_username);
        passwordView = findViewById(ViewIds.cpet_device_edit_user_pwd);
        duressPasswordView = findViewById(ViewIds.cpet_device_edit_user_holding_code);
        findViewById(ViewIds.dtv_arc_user_arming_authority).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(61129);
                MethodTrace.traceClick(v);
                Intent intent = new Intent(ArcCardDetailActivity2.this, ArmingAuthorityActivity2.class);
                // The next screen receives the whole card bean under "authority", not just its id.
                intent.putExtra("authority", cardBean);
                intent.putExtra("device", deviceEntity);
                goToActivity(intent);
                MethodTrace.end(61129);
            }
        });
        MethodTrace.end(77348);

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
