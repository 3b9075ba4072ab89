/*
 * Shows the detail of a permission request message and lets the user answer it. The activity
 * creates its own ApplyPermissionPresenterImpl and hands it the launching intent. The presenter
 * then fills the screen through the ApplyPermissionView callbacks, which only set text, switch
 * section visibility and feed the device list adapter. The confirm and cancel buttons call
 * disablePush and enablePush on the presenter. hideForm sends a person-message refresh event and
 * closes the screen, and onDestroy asks any existing presenter to syncPushSettings.
 */
package com.mm.android.messagemodulephone.p_detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.view.PushSettingPresenter;
import app.message.view.ApplyPermissionView;
import app.message.presenter.ApplyPermissionPresenterImpl;

import com.mm.android.messagemodulephone.adapter.ApplyPermissionAdapter;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

public class ApplyPermissionDetailActivity<T extends PushSettingPresenter> extends BaseMvpActivity<T>
        implements View.OnClickListener, ApplyPermissionView {
    private TextView titleText;
    private TextView timeText;
    private ListView deviceList;
    /**
     * Backs deviceList. It is created in initData before the presenter is dispatched, and only
     * showPermissionList gives it data.
     */
    private ApplyPermissionAdapter adapter;
    /**
     * Row holding the confirm and cancel buttons. showPermissionCode sets its visibility directly
     * from the value the presenter passes.
     */
    private View buttonArea;
    private LinearLayout timeArea;
    private LinearLayout detailArea;
    private TextView snText;
    private TextView modelText;
    private LinearLayout browPeriodArea;
    private TextView browPeriodText;
    private LinearLayout depositInfoArea;
    private TextView depositExpiryText;
    private TextView depositEntrustText;

    @Override
    protected void initLayout() {
        MethodTrace.enter(15817);
        setContentView(LayoutRes.message_moudle_apply_permission_detail);
        MethodTrace.exit(15817);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(15818);
        // The lookups below only return these views once initLayout has set the content view.
        ImageView imageView = this.findViewById(ViewIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.title_btn_back);
        // The back image and both buttons share this activity as listener, and onClick tells them
        // apart by view id.
        imageView.setOnClickListener(this);
        TextView centerTitle = this.findViewById(ViewIds.title_center);
        centerTitle.setText(StringIds.push_detail);

        titleText = this.findViewById(ViewIds.msg_title);
        timeText = this.findViewById(ViewIds.time_text);
        View okBtn = this.findViewById(ViewIds.ok_btn);
        okBtn.setOnClickListener(this);
        View cancelBtn = this.findViewById(ViewIds.cancel_btn);
        cancelBtn.setOnClickListener(this);
        deviceList = this.findViewById(ViewIds.device_list);
        TextView hintText = this.findViewById(ViewIds.device_list_tip);

        buttonArea = this.findViewById(ViewIds.btn_area);
        timeArea = this.findViewById(ViewIds.time_area);

        detailArea = this.findViewById(ViewIds.ll_detail);
        TextView detailHint = this.findViewById(ViewIds.tv_detail_tip);
        snText = this.findViewById(ViewIds.tv_sn);
        modelText = this.findViewById(ViewIds.tv_model);
        browPeriodArea = this.findViewById(ViewIds.ll_brow_period);
        browPeriodText = this.findViewById(ViewIds.tv_brow_period);

        depositInfoArea = this.findViewById(ViewIds.ll_deposit_info);
        depositExpiryText = this.findViewById(ViewIds.tv_deposit_expiry_date);
        depositEntrustText = this.findViewById(ViewIds.tv_deposit_entrust_permission);
        MethodTrace.exit(15818);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(15820);
        // The adapter must be attached before dispatchIntentData, so that showPermissionList finds
        // a non-null adapter whenever the presenter calls it.
        adapter = new ApplyPermissionAdapter(this, LayoutRes.message_module_apply_detail_item);
        deviceList.setAdapter(adapter);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(15820);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(15819);
        // The same activity is passed as both the context and the ApplyPermissionView the
        // presenter reports to.
        mPresenter = (T) new ApplyPermissionPresenterImpl(this, this);
        MethodTrace.exit(15819);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(15821);
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 99 that reports RESULT_OK closes this screen. Other
        // codes, and cancelled results, leave it open.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            this.finish();
        }
        MethodTrace.exit(15821);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(15822);
        super.onDestroy();
        // The presenter is synced after super.onDestroy, whichever way the screen was closed. The
        // null check covers teardown before initPresenter ran.
        if (null != mPresenter) {
            mPresenter.syncPushSettings();
        }
        MethodTrace.exit(15822);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(15823);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.ok_btn) {
            mPresenter.disablePush();
        } else if (id == ViewIds.cancel_btn) {
            mPresenter.enablePush();
        }
        MethodTrace.exit(15823);
    }

    @Override
    public void showApplyError(String showMessage) {
        MethodTrace.enter(15824);
        // Error text replaces the message title rather than showing in a separate view.
        titleText.setText(showMessage);
        MethodTrace.exit(15824);
    }

    @Override
    public void showPermissionName(String name) {
        MethodTrace.enter(15825);
        // The permission name is written into the time text view.
        timeText.setText(name);
        MethodTrace.exit(15825);
    }

    @Override
    public void setApplyEnabled(boolean isEnable) {
        MethodTrace.enter(15826);
        // Only the time row is affected. Other sections keep their current visibility.
        if (isEnable) {
            timeArea.setVisibility(View.VISIBLE);
        } else {
            timeArea.setVisibility(View.GONE);
        }
        MethodTrace.exit(15826);
    }

    @Override
    public void showApplyResult(boolean depositApply, String expiredDate, String entrustPermission) {
        MethodTrace.enter(15827);
        // Expiry date and entrust permission are written only in the deposit case. Otherwise the
        // row is hidden and its old text stays.
        if (depositApply) {
            depositInfoArea.setVisibility(View.VISIBLE);
            depositExpiryText.setText(expiredDate);
            depositEntrustText.setText(entrustPermission);
        } else {
            depositInfoArea.setVisibility(View.GONE);
        }
        MethodTrace.exit(15827);
    }

    @Override
    public void showPermissionList(boolean isAble, List<ApplyPermissionBean> list) {
        MethodTrace.enter(15828);
        // When isAble is false the list is only hidden and the adapter keeps its previous data.
        // The list argument is ignored in that case.
        if (isAble) {
            deviceList.setVisibility(View.VISIBLE);
            adapter.setData(list);
        } else {
            deviceList.setVisibility(View.GONE);
        }
        MethodTrace.exit(15828);
    }

    @Override
    public void showApplyForm(String productSN, String productModel, String browPeriod) {
        MethodTrace.enter(15829);
        detailArea.setVisibility(View.VISIBLE);
        snText.setText(productSN);
        modelText.setText(productModel);
        // TextUtils.isEmpty treats null and "" alike, so either hides the period row. Any other
        // value is substituted into the device_brow_days format resource.
        if (TextUtils.isEmpty(browPeriod)) {
            browPeriodArea.setVisibility(View.GONE);
        } else {
            browPeriodArea.setVisibility(View.VISIBLE);
            browPeriodText.setText(String.format(getString(StringIds.device_brow_days), browPeriod));
        }
        MethodTrace.exit(15829);
    }

    @Override
    public void showPermissionCode(int visibility) {
        MethodTrace.enter(15830);
        // The caller supplies a View visibility constant such as View.GONE, which is applied
        // unchanged.
        buttonArea.setVisibility(visibility);
        MethodTrace.exit(15830);
    }

    @Override
    public void hideForm() {
        MethodTrace.enter(15831);
        // The refresh event is sent before finish so that listeners registered under
        // "message_center_person_msg_refresh" can reload the message list.
        MessageCenterEvent event = new MessageCenterEvent("message_center_person_msg_refresh");
        event.notifyEvent();
        this.finish();
        MethodTrace.exit(15831);
    }

    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        MethodTrace.enter(15832);
        // Forwards to the base class launcher. A result for code 99 comes back through
        // onActivityResult above.
        goToActivityForResult(intent, requestCode);
        MethodTrace.exit(15832);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus changes are reported to MethodTrace after the normal framework handling.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
