/*
 * Manages the list of phone numbers stored for a device, backed by a presenter that reads the
 * launching intent and loads the phones. Swiping a row reveals three actions that call the
 * presenter directly. Tapping a row or the add button opens ArcPhoneManageAddActivity for result
 * 99, and a successful add reloads the list shortly after. The presenter can show and stop a wait
 * dialog through showPhoneEmpty and hidePhoneList. A stop that arrives before the dialog fragment
 * is resumed is held in hidePending and retried from onResumeFragments.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.PhonePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.PhoneView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPhonePresenter2;
import com.mm.android.devicemodule.devicemanager_phone.dialog.WaitDialog;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.DetailPhoneManageAdapter;
import com.mm.android.mobilecommon.entity.arc.ArcPhoneBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.List;

public class ArcPhoneManageActivity<T extends PhonePresenter> extends BaseMvpActivity<T> implements View.OnClickListener, PhoneView, OnItemClickListener {
    private SwipeRecyclerView phoneList;
    private DetailPhoneManageAdapter phoneAdapter;
    private WaitDialog waitDialog;
    /**
     * Set when hidePhoneList could not stop the dialog yet; cleared once the stop succeeds.
     */
    private boolean hidePending;
    /**
     * Builds three 70dp full-height items, adding them only to the second menu passed in. Their
     * adding order fixes the menu positions 0, 1 and 2 that menuClickListener switches on.
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu satopMenu, SwipeMenu eatopMenu, int viewType) {
            MethodTrace.enter(57080);
            int width = UIUtils.dip2px(ArcPhoneManageActivity.this, 70);
            SwipeMenuItem messageItem = new SwipeMenuItem(ArcPhoneManageActivity.this)
                    .setBackground(ResColor.color_common_btn_message_bg3_n)
                    .setImage(DrawableRes2.common_body_leftslide_note_n)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            SwipeMenuItem callerItem = new SwipeMenuItem(ArcPhoneManageActivity.this)
                    .setBackground(ResColor.color_common_btn_message_bg1_n)
                    .setImage(DrawableRes2.common_body_leftslide_phone_n)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            SwipeMenuItem deleteItem = new SwipeMenuItem(ArcPhoneManageActivity.this)
                    .setBackground(ResColor.color_common_btn_delete_bg_h)
                    .setImage(DrawableRes2.common_body_leftslide_delete_n)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            eatopMenu.addMenuItem(messageItem);
            eatopMenu.addMenuItem(callerItem);
            eatopMenu.addMenuItem(deleteItem);
            MethodTrace.exit(57080);
        }
    };

    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            MethodTrace.enter(79543);
            // The swipe menu is closed before any action, so the row snaps back whichever item was
            // tapped.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // Only direction -1 is acted on, which matches the menu that onCreateMenu fills.
            // Clicks reported with any other direction do nothing.
            if (direction == -1) {
                LogHelper.d("blue", "list第" + adapterPosition + "; 右侧菜单第" + menuPosition, null);
                // Positions follow the adding order in menuCreator: 2 is the delete-styled item
                // and calls setPhone, 1 is the phone item and saves with "CALL", and 0 is the note
                // item and saves with "SMS".
                if (menuPosition == 2) {
                    mPresenter.setPhone((ArcPhoneBean) phoneAdapter.getData(adapterPosition));
                } else if (menuPosition == 1) {
                    mPresenter.savePhone((ArcPhoneBean) phoneAdapter.getData(adapterPosition), "CALL");
                } else if (menuPosition == 0) {
                    mPresenter.savePhone((ArcPhoneBean) phoneAdapter.getData(adapterPosition), "SMS");
                }
            }
            MethodTrace.exit(79543);
        }
    };

    @Override
    public void showPhoneEmpty() {
        MethodTrace.enter(93478);
        // Showing a fragment on a destroyed activity's fragment manager would fail, so the request
        // is skipped in that case.
        if (!isDestroyed()) {
            // An existing dialog is reused. hidePhoneList clears the field after stopping it, so
            // the next call builds a new one.
            if (waitDialog == null) {
                waitDialog = new WaitDialog(this);
            }
            waitDialog.show(getSupportFragmentManager(), "phone_test");
        }
        MethodTrace.exit(93478);
    }

    @Override
    public void showPhones(List<ArcPhoneBean> phones) {
        MethodTrace.enter(93477);
        // The adapter is attached on every result, not in initView, so the list has no adapter
        // until the first load returns.
        phoneList.setAdapter(phoneAdapter);
        phoneAdapter.refreshDatas(phones);
        MethodTrace.exit(93477);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(93474);
        // The adapter is created before the load starts, so showPhones always finds it, even when
        // the result arrives early.
        phoneAdapter = new DetailPhoneManageAdapter(LayoutRes.device_module_phone_manage_item);
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.loadPhones();
        MethodTrace.exit(93474);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(93471);
        setContentView(LayoutRes.activity_arc_phone_manage);
        MethodTrace.exit(93471);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(93473);
        mPresenter = (T) new ArcPhonePresenter2(this, this);
        MethodTrace.exit(93473);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(93472);
        TextView titleText = findViewById(ViewIds.title_center);
        titleText.setText(StringIds.phone_manage);
        ImageView titleLeft = findViewById(ViewIds.title_left_image);
        titleLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeft.setOnClickListener(this);
        TextView titleRight = findViewById(ViewIds.title_right_text);
        titleRight.setText(StringIds.time_defence_add);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
        phoneList = findViewById(ViewIds.phone_list);
        phoneList.setLayoutManager(new LinearLayoutManager(this));
        phoneList.setSwipeMenuCreator(menuCreator);
        phoneList.setOnItemMenuClickListener(menuClickListener);
        phoneList.setOnItemClickListener(this);
        // Widens the centre title to a fixed 250dp so the longer title text has room next to the
        // back and add controls.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        layoutParams.width = UIUtils.dip2px(this, 250);
        titleText.setLayoutParams(layoutParams);
        MethodTrace.exit(93472);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(93476);
        // Request code 99 is shared by the add and edit paths. Only an OK result whose intent
        // carries addSuccess=true triggers a reload.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null) {//新增成功后收到返回
            boolean addSuccess = data.getBooleanExtra("addSuccess", false);
            if (addSuccess) {
                // The reload runs 200 ms later on a Handler created on this thread. It is not tied
                // to the activity lifecycle, so it runs even if the screen closes in between.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(78866);
                        mPresenter.loadPhones();
                        MethodTrace.exit(78866);
                    }
                }, 200);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(93476);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93475);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // At most 5 phones. A null phone list counts as below the limit and opens the add
            // screen.
            if (mPresenter.getPhones() != null && mPresenter.getPhones().size() >= 5) {
                showToastInfo(StringIds.phone_manage_max, 0);
            } else {
                Intent intent = new Intent();
                intent.putExtra("deviceSN", mPresenter.getPhoneName());
                intent.putExtra("arcPhoneBeanList", mPresenter.getPhones());
                intent.setClass(this, ArcPhoneManageAddActivity.class);
                goToActivityForResult(intent, 99);
            }
        }
        MethodTrace.exit(93475);
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        MethodTrace.enter(93480);
        Intent intent = new Intent();
        intent.setClass(this, ArcPhoneManageAddActivity.class);
        intent.putExtra("deviceSN", mPresenter.getPhoneName());
        intent.putExtra("arcPhoneBeanList", mPresenter.getPhones());
        // Only the row-tap path passes the tapped bean as "arcPhoneBean"; the add button sends
        // just the device name and the current list.
        intent.putExtra("arcPhoneBean", (Serializable) phoneAdapter.getData(adapterPosition));
        goToActivityForResult(intent, 99);
        MethodTrace.exit(93480);
    }

    @Override
    public void hidePhoneList() {
        MethodTrace.enter(93479);
        // The dialog is stopped only while it is resumed. Otherwise the stop is retried once the
        // activity's fragments resume. Clearing it makes the next showPhoneEmpty build a fresh dialog.
        if (waitDialog != null && !isDestroyed()) {
            // DialogFragment.show only schedules its transaction. Flushing it here lets isResumed
            // below reflect a show that was requested just before this stop.
            getSupportFragmentManager().executePendingTransactions();
        }
        // If waitDialog is null, nothing happens and hidePending keeps its previous value.
        if (waitDialog != null && waitDialog.isResumed()) {
            waitDialog.stopWaiting();
            waitDialog = null;
            hidePending = false;
        } else if (waitDialog != null) {
            hidePending = true;
        }
        MethodTrace.exit(93479);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // If the dialog is still not resumed, hidePhoneList sets the flag again, so the stop is
        // retried on each fragment resume until it succeeds.
        if (hidePending) {
            hidePhoneList();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
