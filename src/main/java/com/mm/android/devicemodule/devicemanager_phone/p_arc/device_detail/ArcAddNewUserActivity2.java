/*
 * Collects a new user's name, numeric password and numeric holding code, plus authority and area
 * choices made on a separate screen, and hands them to the card presenter for saving. Three flags,
 * one per requirement (name, password, authority), are updated by text listeners and by the result
 * of the authority screen, and each change re-evaluates whether the save button is enabled. The
 * authority lists arrive only through onActivityResult, then go back out both to that screen and
 * to the presenter. The screen closes when the presenter calls hideUsers.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.talberel.huadesign.button.HDButton;
import com.mm.android.devicemodule.devicemanager_base.contract.UserCardView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcCardPresenter;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.GateWayNameInputFilter;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.util.ArrayList;
import java.util.List;

public class ArcAddNewUserActivity2 extends AbstractMultiPresenterActivity implements View.OnClickListener, UserCardView {

    private ClearPasswordEditText usernameEdit;
    private ClearPasswordEditText passwordEdit;
    /**
     * The holding code is sent with the save but never checked, so an empty value does not block
     * saving.
     */
    private ClearPasswordEditText holdingCodeEdit;

    private HDButton saveButton;

    private DeviceEntity device;
    /**
     * Both lists stay null until the authority screen returns RESULT_OK; they are then passed back
     * to that screen on the next visit and used when saving.
     */
    private ArrayList<String> authorityStatusList;
    private ArrayList<AreaRoomBean> areaRoomList;

    @InjectPresenter
    private ArcCardPresenter arcCardPresenter;

    /**
     * These boxed flags start as false rather than null, so unboxing them in updateSaveButton
     * cannot fail.
     */
    private Boolean nameFilled = false;
    private Boolean pwdFilled = false;
    private Boolean authoritySet = false;

    /**
     * Set from the "isFromAssociated" extra; when true, the password counts as filled whatever its
     * text.
     */
    private boolean fromAssociated = false;

    public ArcAddNewUserActivity2() {
        MethodTrace.enter(83289);
        MethodTrace.exit(83289);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(83294);
        setContentView(LayoutRes.activity_arc_add_new_user_2);
        MethodTrace.exit(83294);
    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        MethodTrace.enter(83295);
        setupTitleBar();
        Bundle bundle = this.getBundle();
        if (null != bundle) {
            device = (DeviceEntity) bundle.getSerializable(AppConstant.DEVICE);
            // When launched with this flag from the associated-user list, the screen treats the
            // password as optional by marking it filled up front.
            fromAssociated = bundle.getBoolean("isFromAssociated", false);
            if (fromAssociated){
                pwdFilled = true;
            }
        }
        findViewById(ViewIds.dtv_arc_user_arming_authority).setOnClickListener(this);
        saveButton = (HDButton) findViewById(ViewIds.btn_save);
        saveButton.setOnClickListener(this);
        usernameEdit = (ClearPasswordEditText) findViewById(ViewIds.device_edit_username);
        // Name input passes through a gateway-name character filter and a length filter configured
        // with 31.
        InputFilter[] filter = new InputFilter[]{new GateWayNameInputFilter(), new NameLengthFilter(31)};
        usernameEdit.setFilters(filter);
        passwordEdit = (ClearPasswordEditText) findViewById(ViewIds.cpet_device_edit_user_pwd);
        passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        holdingCodeEdit = (ClearPasswordEditText) findViewById(ViewIds.cpet_device_edit_user_holding_code);
        holdingCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Save starts disabled; only updateSaveButton enables it, once all three flags are true.
        saveButton.setEnabled(false);
        bindEvent();
        MethodTrace.exit(83295);
    }

    private void bindEvent() {
        MethodTrace.enter(83296);
        usernameEdit.setTextChangeListener(new ClearPasswordEditText.ITextChangeListener() {
            @Override
            public void beforeChanged(EditText editText, CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(EditText editText, CharSequence text, int start, int before, int count) {
                MethodTrace.enter(53056);
                // Whitespace-only input counts as empty because the text is trimmed first, so "  "
                // leaves nameFilled false.
                nameFilled = null != text && StringUtils.notNullNorEmpty(text.toString().trim());
                updateSaveButton(nameFilled, pwdFilled, authoritySet);
                MethodTrace.exit(53056);
            }

            @Override
            public void afterChanged(EditText editText, Editable editable) {

            }
        });
        passwordEdit.setTextChangeListener(new ClearPasswordEditText.ITextChangeListener() {
            @Override
            public void beforeChanged(EditText editText, CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(EditText editText, CharSequence text, int start, int before, int count) {
                MethodTrace.enter(99566);
                // Keeps pwdFilled true in associated mode, so clearing the password never disables
                // save there.
                if (fromAssociated) {
                    pwdFilled = true;
                } else {
                    pwdFilled = null != text && StringUtils.notNullNorEmpty(text.toString().trim());
                }
                updateSaveButton(nameFilled, pwdFilled, authoritySet);
                MethodTrace.exit(99566);
            }

            @Override
            public void afterChanged(EditText editText, Editable editable) {

            }
        });
        MethodTrace.exit(83296);
    }

    private void updateSaveButton(Boolean a, Boolean b, Boolean c) {
        MethodTrace.enter(83297);
        // Enabled only when all three flags are true; for example, a typed name and password with
        // no authority chosen gives true && true && false = false.
        saveButton.setEnabled(a && b && c);
        MethodTrace.exit(83297);
    }

    private void setupTitleBar() {
        MethodTrace.enter(83298);
        ImageView imageLeft = (ImageView) findViewById(ViewIds.title_left_image);
        imageLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        imageLeft.setOnClickListener(this);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.text_arc_add_new_user);
        MethodTrace.exit(83298);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(83290);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            this.finish();
        } else if (id == ViewIds.dtv_arc_user_arming_authority) {
            Intent intent = new Intent(this, CreateArcAuthorityActivity.class);
            // The current lists (null on the first visit) go to the authority screen under the
            // same keys this activity reads back in onActivityResult.
            intent.putExtra("Arc_AuthorityStatusList", authorityStatusList);
            intent.putExtra("Arc_AreaRoomList", areaRoomList);
            intent.putExtra(AppConstant.DEVICE, device);
            // Request code 10001 must match the check in onActivityResult, or the returned
            // selection is ignored.
            goToActivityForResult(intent, 10001);
        } else if (id == ViewIds.btn_save) {
            List<Integer> selectAreaIds = new ArrayList<>();
            // Without an area list from the authority screen, the click does nothing and no
            // progress dialog is shown.
            if (areaRoomList != null) {
                for (AreaRoomBean bean : areaRoomList) {
                    // Collects the ids of areas marked selected; for example, areas 1, 2 and 3
                    // with 1 and 3 selected give [1, 3].
                    if (bean.isMulSelected()) {
                        selectAreaIds.add(bean.getId());
                    }
                }
                arcCardPresenter.saveArcCard(device, usernameEdit.getText().toString(), passwordEdit.getText().toString(), holdingCodeEdit.getText().toString(), authorityStatusList, selectAreaIds);
                // The dialog stays up until the presenter calls showUserEmpty or hideUsers, both
                // of which hide it.
                showProgressDialog(StringIds.common_msg_wait, false);
            }
        }
        MethodTrace.exit(83290);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(83291);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // Both lists are replaced on every OK result, even when the new authority list is
            // empty.
            authorityStatusList = (ArrayList<String>) data.getSerializableExtra("Arc_AuthorityStatusList");
            areaRoomList = (ArrayList<AreaRoomBean>) data.getSerializableExtra("Arc_AreaRoomList");
            // authoritySet is only ever set to true here; a later result with an empty list leaves
            // it unchanged.
            if (authorityStatusList != null && authorityStatusList.size() > 0) {
                authoritySet = true;
                updateSaveButton(nameFilled, pwdFilled, authoritySet);
            }
        }
        MethodTrace.exit(83291);
    }

    @Override
    public void showUsers(List<ArcUserBean> userBeans) {

    }

    @Override
    public void showUserEmpty() {
        MethodTrace.enter(83292);
        // Hides the wait dialog but leaves the form open.
        this.hideProgressDialog();
        MethodTrace.exit(83292);
    }

    @Override
    public void hideUsers() {
        MethodTrace.enter(83293);
        // Hides the wait dialog and closes the screen; the back image is the only other way out.
        this.hideProgressDialog();
        this.finish();
        MethodTrace.exit(83293);
    }

    @Override
    public void showCards(List<ArcCardBean> cards) {

    }

    @Override
    public void showCardEmpty() {

    }

    @Override
    public void showNames(List<String> names) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
